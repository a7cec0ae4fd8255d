/*
 * Declares the binding type for the fragment_search layout. It exposes the ViewPager2, the search
 * EditText, the ShadowLayout title and the KDTabLayout as public fields, and holds the
 * SearchViewModel that a concrete subclass binds to them. Callers get an instance from the inflate
 * or bind factories, which go through ViewDataBinding to the layout's implementation, and then
 * supply the view model with setViewModel.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchViewModel;
import com.lihang.ShadowLayout;

import github.xuqk.kdtablayout.KDTabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 renderContainer;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final ShadowLayout searchTitle;
    @NonNull
    public final KDTabLayout tabs;
    /**
     * Assigned through the subclass's setViewModel, which also schedules a rebind. getViewModel
     * returns it.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The four views arrive
     * already located by the subclass.
     */
    protected FragmentSearchBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final ViewPager2 renderContainer
        , final EditText searchEt
        , final ShadowLayout searchTitle
        , final KDTabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renderContainer = renderContainer;
        this.searchEt = searchEt;
        this.searchTitle = searchTitle;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the component set by DataBindingUtil.setDefaultComponent, which may be null.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentSearchBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // bind looks up the implementation for the fragment_search layout id. The cast expects the
        // view to be that layout's root.
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}
