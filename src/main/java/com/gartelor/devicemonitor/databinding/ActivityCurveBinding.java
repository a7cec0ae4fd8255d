/*
 * Abstract binding for the curve layout. The static inflate overloads create the layout by id
 * through the data-binding library, and the bind overloads attach to a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default one.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.curve.CurveViewModel;

/**
 * Base for the activity_curve binding. It exposes the container the activity adds its WebView to,
 * and holds the CurveViewModel for a subclass to bind.
 */
public abstract class ActivityCurveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout webContainer;

  @Bindable
  protected CurveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch; the curve subclass
   * passes 1.
   */
  protected ActivityCurveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  public abstract void setViewModel(@Nullable CurveViewModel viewModel);

  @Nullable
  public CurveViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts to this abstract type; root and attachToRoot pass to the
    // inflater unchanged.
    return ViewDataBinding.<ActivityCurveBinding>inflateInternal(inflater, R.layout.activity_curve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityCurveBinding>inflateInternal(inflater, R.layout.activity_curve, null, false, component);
  }

  @NonNull
  public static ActivityCurveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_curve layout.
    return (ActivityCurveBinding)bind(component, view, R.layout.activity_curve);
  }
}
