/*
 * Abstract binding for the buried history layout. The static inflate overloads create the layout
 * by id through the data-binding library, and the bind overloads attach to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default one.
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
import com.gartelor.devicemonitor.ui.hisInfoBuried.HisInfoBuriedViewModel;

/**
 * Base for the activity_his_info_buried binding. It has no view fields and holds the
 * HisInfoBuriedViewModel for a subclass to bind.
 */
public abstract class ActivityHisInfoBuriedBinding extends ViewDataBinding {
  @Bindable
  protected HisInfoBuriedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch; the buried subclass
   * passes 2.
   */
  protected ActivityHisInfoBuriedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HisInfoBuriedViewModel viewModel);

  @Nullable
  public HisInfoBuriedViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityHisInfoBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisInfoBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts to this type; root and attachToRoot are handed to the
    // inflater unchanged.
    return ViewDataBinding.<ActivityHisInfoBuriedBinding>inflateInternal(inflater, R.layout.activity_his_info_buried, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHisInfoBuriedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisInfoBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityHisInfoBuriedBinding>inflateInternal(inflater, R.layout.activity_his_info_buried, null, false, component);
  }

  @NonNull
  public static ActivityHisInfoBuriedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisInfoBuriedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_his_info_buried layout.
    return (ActivityHisInfoBuriedBinding)bind(component, view, R.layout.activity_his_info_buried);
  }
}
