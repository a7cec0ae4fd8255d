/*
 * Declares the binding for R.layout.activity_repass, exposing thirteen views with ids as final
 * fields and holding the bound RepassViewModel. The fields are the loginCode, oldPass, newPass and
 * rePass containers and labels, three loginInfoBlank views, rePassTips and title. The static
 * inflate and bind methods obtain an instance through ViewDataBinding with this layout. They use
 * DataBindingUtil's default component unless a deprecated overload is given one. A concrete
 * subclass supplies setViewModel and the bindings.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.repass.RepassViewModel;

public abstract class ActivityRepassBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loginCodeContainer;

  @NonNull
  public final TextView loginCodeLabel;

  @NonNull
  public final View loginInfoBlank1;

  @NonNull
  public final View loginInfoBlank2;

  @NonNull
  public final View loginInfoBlank3;

  @NonNull
  public final RelativeLayout newPassContainer;

  @NonNull
  public final TextView newPassLabel;

  @NonNull
  public final RelativeLayout oldPassContainer;

  @NonNull
  public final TextView oldPassLabel;

  @NonNull
  public final RelativeLayout rePassContainer;

  @NonNull
  public final TextView rePassLabel;

  @NonNull
  public final TextView rePassTips;

  @NonNull
  public final RelativeLayout title;

  @Bindable
  protected RepassViewModel mViewModel;

  protected ActivityRepassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginCodeContainer, TextView loginCodeLabel, View loginInfoBlank1,
      View loginInfoBlank2, View loginInfoBlank3, RelativeLayout newPassContainer,
      TextView newPassLabel, RelativeLayout oldPassContainer, TextView oldPassLabel,
      RelativeLayout rePassContainer, TextView rePassLabel, TextView rePassTips,
      RelativeLayout title) {
    // The arguments are positional, so swapping two of the same type, such as two RelativeLayout
    // containers or two TextView labels, would store views in the wrong fields without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCodeContainer = loginCodeContainer;
    this.loginCodeLabel = loginCodeLabel;
    this.loginInfoBlank1 = loginInfoBlank1;
    this.loginInfoBlank2 = loginInfoBlank2;
    this.loginInfoBlank3 = loginInfoBlank3;
    this.newPassContainer = newPassContainer;
    this.newPassLabel = newPassLabel;
    this.oldPassContainer = oldPassContainer;
    this.oldPassLabel = oldPassLabel;
    this.rePassContainer = rePassContainer;
    this.rePassLabel = rePassLabel;
    this.rePassTips = rePassTips;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RepassViewModel viewModel);

  @Nullable
  public RepassViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepassBinding>inflateInternal(inflater, R.layout.activity_repass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<ActivityRepassBinding>inflateInternal(inflater, R.layout.activity_repass, null, false, component);
  }

  @NonNull
  public static ActivityRepassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_repass; the cast assumes the view came from
    // that layout.
    return (ActivityRepassBinding)bind(component, view, R.layout.activity_repass);
  }
}
