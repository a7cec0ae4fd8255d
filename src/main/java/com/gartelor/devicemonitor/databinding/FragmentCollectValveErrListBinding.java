/*
 * Declares the binding for the valve error-list layout: a field for the no-data image, the
 * view-model slot, and static helpers that inflate fragment_collect_valve_err_list or bind an
 * existing view through ViewDataBinding. The concrete subclass supplies setViewModel and the
 * rebind logic.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.collectValveErrList.CollectValveErrListViewModel;

public abstract class FragmentCollectValveErrListBinding extends ViewDataBinding {
  /**
   * Has an id but no binding expression; the subclass constructor passes it in from slot 4 of its
   * bindings array.
   */
  @NonNull
  public final ImageView noDataImage;

  /**
   * Returned by getViewModel; null until setViewModel runs.
   */
  @Bindable
  protected CollectValveErrListViewModel mViewModel;

  /**
   * The subclass passes 3 here, one slot each for its observed list, state and items.
   */
  protected FragmentCollectValveErrListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noDataImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
  }

  /**
   * The subclass implementation stores the value, marks the view-model bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CollectValveErrListViewModel viewModel);

  @Nullable
  public CollectValveErrListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectValveErrListBinding>inflateInternal(inflater, R.layout.fragment_collect_valve_err_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectValveErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectValveErrListBinding>inflateInternal(inflater, R.layout.fragment_collect_valve_err_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCollectValveErrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectValveErrListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectValveErrListBinding)bind(component, view, R.layout.fragment_collect_valve_err_list);
  }
}
