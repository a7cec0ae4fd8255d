/*
 * Provides the typed handle for the fragment_detail_buried layout. It exposes the included card
 * binding, the included info binding, the search text view and the ShadowLayout title as final
 * fields. It also holds the @Bindable DetailBuriedViewModel, which a concrete subclass pushes into
 * the views. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_detail_buried, so callers get the subclass instance without naming it.
 * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel;
import com.lihang.ShadowLayout;

/**
 * 地图埋点设备详情
 * */
public abstract class FragmentDetailBuriedBinding extends ViewDataBinding {
  /**
   * The subclass constructor takes this from the mapped views and registers it as a contained
   * binding, so it is rebound together with this one.
   */
  @NonNull
  public final LayoutDetailBuriedCardBinding layoutBuriedDetailCard;

  @NonNull
  public final LayoutDetailBuriedInfoBinding layoutBuriedDetailInfo;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ShadowLayout searchTitle;

  /**
   * getViewModel returns this as-is, possibly null; only a subclass's setViewModel assigns it and
   * schedules the rebind.
   */
  @Bindable
  protected DetailBuriedViewModel mViewModel;

  protected FragmentDetailBuriedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDetailBuriedCardBinding layoutBuriedDetailCard,
      LayoutDetailBuriedInfoBinding layoutBuriedDetailInfo, TextView searchEt,
      ShadowLayout searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBuriedDetailCard = layoutBuriedDetailCard;
    this.layoutBuriedDetailInfo = layoutBuriedDetailInfo;
    this.searchEt = searchEt;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewModel(@Nullable DetailBuriedViewModel viewModel);

  @Nullable
  public DetailBuriedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent; the returned
    // binding is the same either way.
    return ViewDataBinding.<FragmentDetailBuriedBinding>inflateInternal(inflater, R.layout.fragment_detail_buried, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBuriedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new root belongs to no view group until
    // the caller adds it.
    return ViewDataBinding.<FragmentDetailBuriedBinding>inflateInternal(inflater, R.layout.fragment_detail_buried, null, false, component);
  }

  @NonNull
  public static FragmentDetailBuriedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBuriedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind finds or builds for a view already inflated from
    // fragment_detail_buried.
    return (FragmentDetailBuriedBinding)bind(component, view, R.layout.fragment_detail_buried);
  }
}
