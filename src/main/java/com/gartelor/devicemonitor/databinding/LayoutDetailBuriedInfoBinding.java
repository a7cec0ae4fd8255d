/*
 * Declares the view references and the view-model slot for the layout_detail_buried_info layout,
 * plus the static ways to obtain a binding for it. inflate builds the view tree from that layout,
 * and bind wraps a view tree that is already inflated. Both use the default binding component
 * unless one is passed. The concrete subclass supplies setViewModel and the binding logic; this
 * class only stores the views handed to its constructor.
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
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel;

public abstract class LayoutDetailBuriedInfoBinding extends ViewDataBinding {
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

  @Bindable
  protected DetailBuriedViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass will watch.
   * The views are stored exactly as given, without checks.
   */
  protected LayoutDetailBuriedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable DetailBuriedViewModel viewModel);

  @Nullable
  public DetailBuriedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and the caller must
   * add it.
   */
  @NonNull
  public static LayoutDetailBuriedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailBuriedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies the layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutDetailBuriedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBuriedInfoBinding>inflateInternal(inflater, R.layout.layout_detail_buried_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBuriedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBuriedInfoBinding>inflateInternal(inflater, R.layout.layout_detail_buried_info, null, false, component);
  }

  /**
   * The cast succeeds only when view is the root of a layout_detail_buried_info tree.
   */
  public static LayoutDetailBuriedInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailBuriedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailBuriedInfoBinding)bind(component, view, R.layout.layout_detail_buried_info);
  }
}
