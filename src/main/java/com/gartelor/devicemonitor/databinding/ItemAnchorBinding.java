/*
 * Declares the binding type for the item_anchor layout. It carries two bound variables, a String
 * shown by the item and a BindingCommand<String> bound to its click. It has no view fields.
 * Callers create it with inflate or bind and then set both variables through the abstract setters
 * that the concrete subclass implements.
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

import com.gartelor.devicemonitor.R;

import frame.energy.mvvm.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public abstract class ItemAnchorBinding extends ViewDataBinding {
    /**
     * The click command. The subclass rebinds it whenever either variable changes.
     */
    @Bindable
    protected BindingCommand<String> mAnchorSelectClick;
    /**
     * The String the item displays. getViewModel returns it.
     */
    @Bindable
    protected String mViewModel;

    protected ItemAnchorBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        // The subclass passes 0 here, since no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable String viewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }
    public abstract void setAnchorSelectClick(@Nullable BindingCommand<String> anchorSelectClick);

    @Nullable
    public BindingCommand<String> getAnchorSelectClick() {
        return mAnchorSelectClick;
    }
    /**
     * Falls back to DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static ItemAnchorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemAnchorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ItemAnchorBinding>inflateInternal(inflater, R.layout.item_anchor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemAnchorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent container, so no layout parameters come from a parent.
        return ViewDataBinding.<ItemAnchorBinding>inflateInternal(inflater, R.layout.item_anchor, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAnchorBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemAnchorBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Resolves the implementation for the item_anchor layout id. The view must be that
        // layout's root for the cast to hold.
        return (ItemAnchorBinding)bind(bindingComponent, view, R.layout.item_anchor);
    }
}
