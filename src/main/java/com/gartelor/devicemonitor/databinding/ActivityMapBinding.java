/*
 * Declares the map screen's binding: a bindable MapViewModel slot, the fragment container and the
 * MapView. Factory methods either inflate R.layout.activity_map or attach to a view already
 * inflated from it. Each shorter overload fills in DataBindingUtil's default component and calls
 * the longer one, which hands the work to ViewDataBinding's inflateInternal or bind. A subclass
 * supplies setViewModel.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.MapViewModel;

public abstract class ActivityMapBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final MapView mapView;

  @Bindable
  protected MapViewModel mViewModel;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentsContainer, MapView mapView) {
    // _localFieldCount is the number of observables the subclass tracks; ActivityMapBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentsContainer = fragmentsContainer;
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
