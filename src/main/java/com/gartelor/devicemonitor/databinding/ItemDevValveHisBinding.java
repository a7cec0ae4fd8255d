/*
 * Declares the views and bindable variables of the item_dev_valve_his layout, plus static
 * factories that inflate or bind it by R.layout.item_dev_valve_his. The subclass constructor hands
 * in the four views. The abstract setters, implemented in ItemDevValveHisBindingImpl, store each
 * variable and schedule a rebind, and the getters return the stored values. errState is a boxed
 * Boolean and may be null, which the implementation shows as the normal state.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.entity.model.FJHisModel;

import frame.energy.mvvm.binding.command.BindingCommand;

public abstract class ItemDevValveHisBinding extends ViewDataBinding {
    /**
     * Text view that receives the toDetail click handler.
     */
    @NonNull
    public final TextView detail;
    /**
     * Located by id only; no binding expression writes to it.
     */
    @NonNull
    public final RelativeLayout stateContainer;
    /**
     * Shows ic_error or ic_normal depending on errState.
     */
    @NonNull
    public final ImageView stateImage;
    /**
     * Shows the view model's beginTime after formatting.
     */
    @NonNull
    public final TextView timeText;
    /**
     * Each bindable field holds the last value passed to its setter and is null until then.
     */
    @Bindable
    protected FJHisModel mViewModel;
    @Bindable
    protected Boolean mErrState;
    @Bindable
    protected String mStateText;
    @Bindable
    protected BindingCommand<FJHisModel> mToDetail;

    /**
     * _localFieldCount is the number of observable fields tracked; ItemDevValveHisBindingImpl
     * passes 0.
     */
    protected ItemDevValveHisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detail
        , RelativeLayout stateContainer
        , ImageView stateImage
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.stateContainer = stateContainer;
        this.stateImage = stateImage;
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable FJHisModel viewModel);
    @Nullable
    public FJHisModel getViewModel() {
        return mViewModel;
    }

    public abstract void setErrState(@Nullable Boolean errState);
    @Nullable
    public Boolean getErrState() {
        return mErrState;
    }

    public abstract void setStateText(@Nullable String stateText);
    @Nullable
    public String getStateText() {
        return mStateText;
    }

    public abstract void setToDetail(@Nullable BindingCommand<FJHisModel> ToDetail);
    @Nullable
    public BindingCommand<FJHisModel> getToDetail() {
        return mToDetail;
    }

    @NonNull
    public static ItemDevValveHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDevValveHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDevValveHisBinding>inflateInternal(inflater, R.layout.item_dev_valve_his, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDevValveHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDevValveHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ItemDevValveHisBinding>inflateInternal(inflater, R.layout.item_dev_valve_his, null, false, component);
    }
    public static ItemDevValveHisBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_dev_valve_his layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDevValveHisBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDevValveHisBinding)bind(component, view, R.layout.item_dev_valve_his);
    }
}
