/*
 * Declares the typed binding for the item_dev_buried layout. It exposes the device-name TextView
 * and the FrameLayout for the state image as final public fields. It also holds three bindable
 * values: the MDMonitorModel, a DevColorState and a detail click command. The static inflate and
 * bind methods pass R.layout.item_dev_buried to ViewDataBinding and return this type; the setters
 * are abstract and the getters return the last stored value.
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
import com.gartelor.devicemonitor.entity.model.MDMonitorModel;

import frame.energy.mvvm.binding.command.BindingCommand;

public abstract class ItemDevBuriedBinding extends ViewDataBinding {
  @NonNull
  public final TextView devName;

  @NonNull
  public final FrameLayout devStateImage;

  @Bindable
  protected MDMonitorModel mViewModel;

  @Bindable
  protected DevColorState mDevColorState;

  @Bindable
  protected BindingCommand<MDMonitorModel> mDevDetailClick;

  /**
   * The two views come from the subclass, already looked up in the inflated layout, and cannot
   * change for the life of the binding because the fields are final.
   */
  protected ItemDevBuriedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView devName, FrameLayout devStateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devName = devName;
    this.devStateImage = devStateImage;
  }

  public abstract void setViewModel(@Nullable MDMonitorModel viewModel);

  @Nullable
  public MDMonitorModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDevColorState(@Nullable DevColorState devColorState);

  @Nullable
  public DevColorState getDevColorState() {
    return mDevColorState;
  }

  public abstract void setDevDetailClick(
      @Nullable BindingCommand<MDMonitorModel> DevDetailClick);

  @Nullable
  public BindingCommand<MDMonitorModel> getDevDetailClick() {
    return mDevDetailClick;
  }

  @NonNull
  public static ItemDevBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, after which the four-argument overload inflates into
    // root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDevBuriedBinding>inflateInternal(inflater, R.layout.item_dev_buried, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevBuriedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no container layout params.
    return ViewDataBinding.<ItemDevBuriedBinding>inflateInternal(inflater, R.layout.item_dev_buried, null, false, component);
  }

  public static ItemDevBuriedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevBuriedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_dev_buried layout.
    return (ItemDevBuriedBinding)bind(component, view, R.layout.item_dev_buried);
  }
}
