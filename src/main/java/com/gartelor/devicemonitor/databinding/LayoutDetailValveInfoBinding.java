/*
 * Declares the typed handle for the valve-detail info layout: one public final field per view that
 * code needs by id, plus the view model the layout's expressions read. The static inflate
 * overloads create the views from R.layout.layout_detail_valve_info, and the bind overloads attach
 * to a view that is already inflated. Each route ends in ViewDataBinding, which returns the
 * binding for this layout, so callers get an instance without naming the subclass. A caller then
 * hands it a DetailValveViewModel through setViewModel, and the subclass turns that into view
 * updates.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel;

public abstract class LayoutDetailValveInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView behaviorAddressText;

  @NonNull
  public final LinearLayout behaviorContainer;

  @NonNull
  public final RelativeLayout behaviorDevAddress;

  @NonNull
  public final TextView behaviorDevCode;

  @NonNull
  public final RelativeLayout behaviorDevInfoContainer;

  @NonNull
  public final TextView behaviorDevName;

  @NonNull
  public final ImageView behaviorIcPoint;

  @NonNull
  public final RelativeLayout devInfoHisContainer;

  @NonNull
  public final View hideBar;

  /**
   * Holds the last value passed to setViewModel. Subclasses assign it and getViewModel returns it,
   * so it is null until a model is set.
   */
  @Bindable
  protected DetailValveViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observables the subclass will track.
   */
  protected LayoutDetailValveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView behaviorAddressText, LinearLayout behaviorContainer,
      RelativeLayout behaviorDevAddress, TextView behaviorDevCode,
      RelativeLayout behaviorDevInfoContainer, TextView behaviorDevName,
      ImageView behaviorIcPoint, RelativeLayout devInfoHisContainer, View hideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorAddressText = behaviorAddressText;
    this.behaviorContainer = behaviorContainer;
    this.behaviorDevAddress = behaviorDevAddress;
    this.behaviorDevCode = behaviorDevCode;
    this.behaviorDevInfoContainer = behaviorDevInfoContainer;
    this.behaviorDevName = behaviorDevName;
    this.behaviorIcPoint = behaviorIcPoint;
    this.devInfoHisContainer = devInfoHisContainer;
    this.hideBar = hideBar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. A null model is accepted
   * and leaves the bound texts empty.
   */
  public abstract void setViewModel(@Nullable DetailValveViewModel viewModel);

  @Nullable
  public DetailValveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDetailValveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailValveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return ViewDataBinding.<LayoutDetailValveInfoBinding>inflateInternal(inflater, R.layout.layout_detail_valve_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailValveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailValveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutDetailValveInfoBinding>inflateInternal(inflater, R.layout.layout_detail_valve_info, null, false, component);
  }

  @NonNull
  public static LayoutDetailValveInfoBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from layout_detail_valve_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailValveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for this layout id on the view belongs to this
    // type.
    return (LayoutDetailValveInfoBinding)bind(component, view, R.layout.layout_detail_valve_info);
  }
}
