/*
 * Declares the views of the valve-card layout as public final fields, plus a bindable
 * DetailValveViewModel, and leaves setViewModel to a concrete subclass. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_detail_valve_card. The non-deprecated forms supply DataBindingUtil's default
 * binding component.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel;

public abstract class LayoutDetailValveCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView btnHis;
  @NonNull
  public final RelativeLayout cutOffRule;
  @NonNull
  public final TextView cutOffRuleText;
  @NonNull
  public final RelativeLayout devAddress;
  @NonNull
  public final TextView devCode;
  @NonNull
  public final RelativeLayout devInfoContainer;
  @NonNull
  public final TextView devName;
  @NonNull
  public final ImageView icNavigation;
  @NonNull
  public final ImageView icPoint;
  @NonNull
  public final GridLayout infoTable;
  @NonNull
  public final TextView timeLabel;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final RelativeLayout uploadTime;
  // variables
  @Bindable
  protected DetailValveViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up from the layout; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected LayoutDetailValveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView btnHis, RelativeLayout cutOffRule, TextView cutOffRuleText,
      RelativeLayout devAddress, TextView devCode, RelativeLayout devInfoContainer, TextView devName,
      ImageView icNavigation, ImageView icPoint, GridLayout infoTable, TextView timeLabel,
      TextView timeText, RelativeLayout uploadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.btnHis = btnHis;
    this.cutOffRule = cutOffRule;
    this.cutOffRuleText = cutOffRuleText;
    this.devAddress = devAddress;
    this.devCode = devCode;
    this.devInfoContainer = devInfoContainer;
    this.devName = devName;
    this.icNavigation = icNavigation;
    this.icPoint = icPoint;
    this.infoTable = infoTable;
    this.timeLabel = timeLabel;
    this.timeText = timeText;
    this.uploadTime = uploadTime;
  }

  /**
   * LayoutDetailValveCardBindingImpl stores the model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DetailValveViewModel ViewModel);

  @Nullable
  public DetailValveViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static LayoutDetailValveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as parent, attaching the result only when attachToRoot is true; root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailValveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to create for the inflated view.
    return ViewDataBinding.<LayoutDetailValveCardBinding>inflateInternal(inflater, R.layout.layout_detail_valve_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutDetailValveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailValveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutDetailValveCardBinding>inflateInternal(inflater, R.layout.layout_detail_valve_card, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutDetailValveCardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailValveCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of the valve-card layout.
    return (LayoutDetailValveCardBinding)bind(bindingComponent, view, R.layout.layout_detail_valve_card);
  }
}
