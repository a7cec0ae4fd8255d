/*
 * Creates or attaches the binding for the activity_his_info_valve layout and holds the
 * HisInfoValveViewModel it displays. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.gartelor.devicemonitor.ui.hisInfoValve.HisInfoValveViewModel;

/**
 * Base for the activity_his_info_valve binding. It has no view fields and holds the
 * HisInfoValveViewModel for a subclass to bind.
 */
public abstract class ActivityHisInfoValveBinding extends ViewDataBinding {
  @Bindable
  protected HisInfoValveViewModel mViewModel;

  protected ActivityHisInfoValveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable HisInfoValveViewModel viewModel);

  @Nullable
  public HisInfoValveViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityHisInfoValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisInfoValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHisInfoValveBinding>inflateInternal(inflater, R.layout.activity_his_info_valve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHisInfoValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisInfoValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view has no parent, so the inflater ignores
    // layout params on the layout's root element until the view is placed somewhere.
    return ViewDataBinding.<ActivityHisInfoValveBinding>inflateInternal(inflater, R.layout.activity_his_info_valve, null, false, component);
  }

  @NonNull
  public static ActivityHisInfoValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisInfoValveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_his_info_valve layout.
    return (ActivityHisInfoValveBinding)bind(component, view, R.layout.activity_his_info_valve);
  }
}
