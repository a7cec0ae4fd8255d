/*
 * Gives typed access to R.layout.layout_collect_valve_err_list: a ViewPager2 and a KDTabLayout as
 * public final fields, and one bindable CollectValveViewModel variable. The static inflate and
 * bind factories delegate to ViewDataBinding with this layout id, which yields the concrete
 * subclass. That subclass implements setViewModel, and getViewModel returns the value it stored.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class LayoutCollectValveErrListBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 errListContainer;

    @NonNull
    public final KDTabLayout tabs;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected CollectValveViewModel mViewModel;

    /**
     * Pager comes before tabs in the argument list; the subclass must pass its slots in this order
     * rather than slot order.
     */
    protected LayoutCollectValveErrListBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ViewPager2 errListContainer, KDTabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errListContainer = errListContainer;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable CollectValveViewModel viewModel);

    @Nullable
    public CollectValveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads taking an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCollectValveErrListBinding>inflateInternal(inflater, R.layout.layout_collect_valve_err_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and attachToRoot false: the root is returned detached, and the parent's layout
        // parameters are not applied.
        return ViewDataBinding.<LayoutCollectValveErrListBinding>inflateInternal(inflater, R.layout.layout_collect_valve_err_list, null, false, component);
    }

    public static LayoutCollectValveErrListBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCollectValveErrListBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (LayoutCollectValveErrListBinding)bind(component, view, R.layout.layout_collect_valve_err_list);
    }
}
