/*
 * Provides the typed handle for the fragment_detail_valve layout. Final fields hold the included
 * valve card and valve info bindings, the search text view and the ShadowLayout title. The
 * @Bindable DetailValveViewModel is read through getViewModel and written by the subclass's
 * setViewModel. The static inflate and bind overloads resolve everything from
 * R.layout.fragment_detail_valve, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel;
import com.lihang.ShadowLayout;

/**
 * 地图阀井设备详情
 * */
public abstract class FragmentDetailValveBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the mapped views and registered there as a contained
   * binding.
   */
  @NonNull
  public final LayoutDetailValveCardBinding layoutValveDetailCard;

  @NonNull
  public final LayoutDetailValveInfoBinding layoutValveDetailInfo;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ShadowLayout searchTitle;

  /**
   * Holds the DetailValveViewModel last set on the binding; getViewModel returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected DetailValveViewModel mViewModel;

  protected FragmentDetailValveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDetailValveCardBinding layoutValveDetailCard,
      LayoutDetailValveInfoBinding layoutValveDetailInfo, TextView searchEt,
      ShadowLayout searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutValveDetailCard = layoutValveDetailCard;
    this.layoutValveDetailInfo = layoutValveDetailInfo;
    this.searchEt = searchEt;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewModel(@Nullable DetailValveViewModel viewModel);

  @Nullable
  public DetailValveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root goes into the given parent; either way the binding for that
    // root is returned.
    return ViewDataBinding.<FragmentDetailValveBinding>inflateInternal(inflater, R.layout.fragment_detail_valve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentDetailValveBinding>inflateInternal(inflater, R.layout.fragment_detail_valve, null, false, component);
  }

  @NonNull
  public static FragmentDetailValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailValveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds or creates for a view already inflated
    // from fragment_detail_valve.
    return (FragmentDetailValveBinding)bind(component, view, R.layout.fragment_detail_valve);
  }
}
