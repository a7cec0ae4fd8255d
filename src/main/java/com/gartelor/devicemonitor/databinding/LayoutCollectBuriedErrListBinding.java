/*
 * Gives typed access to R.layout.layout_collect_buried_err_list: a ViewPager2 and a KDTabLayout as
 * public final fields, and one bindable CollectBuriedViewModel variable. Callers create it through
 * the static inflate or bind factories, which hand off to ViewDataBinding to build the concrete
 * subclass. setViewModel is implemented there, and getViewModel returns whatever it stored.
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
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class LayoutCollectBuriedErrListBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 errListContainer;

    @NonNull
    public final KDTabLayout tabs;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected CollectBuriedViewModel mViewModel;

    /**
     * The two views arrive in this argument order, pager first, even though the subclass finds the
     * tabs in an earlier slot.
     */
    protected LayoutCollectBuriedErrListBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ViewPager2 errListContainer, KDTabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errListContainer = errListContainer;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable CollectBuriedViewModel viewModel);

    @Nullable
    public CollectBuriedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent; the ones that
        // take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCollectBuriedErrListBinding>inflateInternal(inflater, R.layout.layout_collect_buried_err_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must attach it.
        return ViewDataBinding.<LayoutCollectBuriedErrListBinding>inflateInternal(inflater, R.layout.layout_collect_buried_err_list, null, false, component);
    }

    public static LayoutCollectBuriedErrListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCollectBuriedErrListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (LayoutCollectBuriedErrListBinding)bind(component, view, R.layout.layout_collect_buried_err_list);
    }
}
