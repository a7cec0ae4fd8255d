/*
 * Declares the binding for R.layout.activity_privacy, exposing the three views with ids
 * (privacyInfoTitle, privacyItemTitleBlank and webContainer) as final fields and holding the bound
 * PrivacyViewModel. The static inflate and bind methods obtain an instance through ViewDataBinding
 * with this layout. They use DataBindingUtil's default component unless a deprecated overload is
 * given one. A concrete subclass supplies setViewModel and the update logic.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.privacy.PrivacyViewModel;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout privacyInfoTitle;

  @NonNull
  public final View privacyItemTitleBlank;

  @NonNull
  public final FrameLayout webContainer;

  @Bindable
  protected PrivacyViewModel mViewModel;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout privacyInfoTitle, View privacyItemTitleBlank, FrameLayout webContainer) {
    // _localFieldCount is the number of observable slots the subclass registers; the view
    // arguments come from the subclass's mapBindings result.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyInfoTitle = privacyInfoTitle;
    this.privacyItemTitleBlank = privacyItemTitleBlank;
    this.webContainer = webContainer;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_privacy; the cast assumes the view came from
    // that layout.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
