/*
 * Declares the views and bindable variables of the item_dev_valve layout, together with static
 * factories that inflate or bind it. The subclass constructor hands in the views. The abstract
 * setters, implemented by ItemDevValveBindingImpl, store each variable and schedule a rebind,
 * while the getters return what was stored. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.item_dev_valve, so the object returned is the binding created
 * for that layout.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.dic.DevColorState;
import com.gartelor.devicemonitor.entity.model.FJMonitorModel;

import frame.energy.mvvm.binding.command.BindingCommand;

public abstract class ItemDevValveBinding extends ViewDataBinding {
    /**
     * Text view that the implementation fills with the model's VPName.
     */
    @NonNull
    public final TextView devName;
    /**
     * Container located by id only; no binding expression writes to it.
     */
    @NonNull
    public final FrameLayout devStateImage;
    /**
     * Each bindable field holds the last value passed to its setter and is null until then.
     */
    @Bindable
    protected FJMonitorModel mViewModel;
    @Bindable
    protected DevColorState mDevColorState;
    @Bindable
    protected BindingCommand<FJMonitorModel> mDevDetailClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemDevValveBindingImpl passes 0.
     */
    protected ItemDevValveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView devName
        , FrameLayout devStateImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devName = devName;
        this.devStateImage = devStateImage;
    }

    public abstract void setViewModel(@Nullable FJMonitorModel viewModel);
    @Nullable
    public FJMonitorModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDevColorState(@Nullable DevColorState devColorState);
    @Nullable
    public DevColorState getDevColorState() {
        return mDevColorState;
    }

    public abstract void setDevDetailClick(@Nullable BindingCommand<FJMonitorModel> devDetailClick);
    @Nullable
    public BindingCommand<FJMonitorModel> getDevDetailClick() {
        return mDevDetailClick;
    }

    @NonNull
    public static ItemDevValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDevValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDevValveBinding>inflateInternal(inflater, R.layout.item_dev_valve, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDevValveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDevValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDevValveBinding>inflateInternal(inflater, R.layout.item_dev_valve, null, false, component);
    }
    /**
     * view must be the root of an inflated item_dev_valve layout.
     */
    public static ItemDevValveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDevValveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDevValveBinding)bind(component, view, R.layout.item_dev_valve);
    }
}
