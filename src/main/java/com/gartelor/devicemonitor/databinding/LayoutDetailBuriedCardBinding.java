/*
 * Abstract data-binding base for the layout_detail_buried_card layout. It holds final references
 * to the layout's text, image, grid and container views and to a bindable DetailBuriedViewModel,
 * while a concrete subclass supplies setViewModel and the binding logic. Instances come from the
 * static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that do the work.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel;

public abstract class LayoutDetailBuriedCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView btnHis;
    @NonNull
    public final RelativeLayout cutOffRule;
    @NonNull
    public final TextView cutOffRuleText;
    @NonNull
    public final RelativeLayout devAddress;
    @NonNull
    public final TextView devCode;
    @NonNull
    public final RelativeLayout devInfoContainer;
    @NonNull
    public final TextView devName;
    @NonNull
    public final ImageView icNavigation;
    @NonNull
    public final ImageView icPoint;
    @NonNull
    public final GridLayout infoTable;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RelativeLayout uploadTime;
    /**
     * Returned by getViewModel; it is null until a subclass assigns a view model.
     */
    @Bindable
    protected DetailBuriedViewModel mViewModel;

    /**
     * Called by a subclass once it has found the layout's views. _localFieldCount is the number of
     * observable slots that subclass may register.
     */
    protected LayoutDetailBuriedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView btnHis,
            RelativeLayout cutOffRule, TextView cutOffRuleText, RelativeLayout devAddress, TextView devCode,
            RelativeLayout devInfoContainer, TextView devName, ImageView icNavigation, ImageView icPoint,
            GridLayout infoTable, TextView timeLabel, TextView timeText, RelativeLayout uploadTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.btnHis = btnHis;
        this.cutOffRule = cutOffRule;
        this.cutOffRuleText = cutOffRuleText;
        this.devAddress = devAddress;
        this.devCode = devCode;
        this.devInfoContainer = devInfoContainer;
        this.devName = devName;
        this.icNavigation = icNavigation;
        this.icPoint = icPoint;
        this.infoTable = infoTable;
        this.timeLabel = timeLabel;
        this.timeText = timeText;
        this.uploadTime = uploadTime;
    }

    public abstract void setViewModel(@Nullable DetailBuriedViewModel viewModel);


    @Nullable
    public DetailBuriedViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static LayoutDetailBuriedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static LayoutDetailBuriedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the framework which layout to inflate and which concrete binding to
        // build for it.
        return ViewDataBinding.<LayoutDetailBuriedCardBinding>inflateInternal(inflater, R.layout.layout_detail_buried_card, root, attachToRoot, component);
    }



    @NonNull
    public static LayoutDetailBuriedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static LayoutDetailBuriedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<LayoutDetailBuriedCardBinding>inflateInternal(inflater, R.layout.layout_detail_buried_card, null, false, component);
    }


    @NonNull
    public static LayoutDetailBuriedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LayoutDetailBuriedCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_detail_buried_card instead of inflating a new
        // one; the layout id selects the matching binding.
        return (LayoutDetailBuriedCardBinding)bind(component, view, R.layout.layout_detail_buried_card);
    }
}
