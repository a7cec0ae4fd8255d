/*
 * Declares the typed handle for the history-list layout shown inside the valve info panel. It has
 * fields for the search box, its two icons and the searchTimeStart, searchTimeEnd and
 * searchTimeBlank texts, plus the DetailValveViewModel the layout reads. The inflate overloads
 * build the views from R.layout.layout_detail_valve_info_his_list, and the bind overloads attach
 * to an existing view; ViewDataBinding supplies the instance in both cases. The panel binding
 * passes its own model in through setViewModel.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutDetailValveInfoHisListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hisSearchData;

  @NonNull
  public final ImageView icHisList;

  @NonNull
  public final ImageView icHisNoData;

  @NonNull
  public final TextView searchTimeBlank;

  @NonNull
  public final TextView searchTimeEnd;

  @NonNull
  public final TextView searchTimeStart;

  /**
   * Holds the model last given to setViewModel, and is null until one is given.
   */
  @Bindable
  protected DetailValveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments arrive
   * already cast from the slot array.
   */
  protected LayoutDetailValveInfoHisListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout hisSearchData, ImageView icHisList,
      ImageView icHisNoData, TextView searchTimeBlank, TextView searchTimeEnd,
      TextView searchTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisSearchData = hisSearchData;
    this.icHisList = icHisList;
    this.icHisNoData = icHisNoData;
    this.searchTimeBlank = searchTimeBlank;
    this.searchTimeEnd = searchTimeEnd;
    this.searchTimeStart = searchTimeStart;
  }

  /**
   * Implementations record the model and schedule a rebind. The panel binding calls this when its
   * own model changes or after a full invalidate.
   */
  public abstract void setViewModel(@Nullable DetailValveViewModel viewModel);

  @Nullable
  public DetailValveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDetailValveInfoHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailValveInfoHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the view is
    // created but not added to root.
    return ViewDataBinding.<LayoutDetailValveInfoHisListBinding>inflateInternal(inflater, R.layout.layout_detail_valve_info_his_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailValveInfoHisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailValveInfoHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutDetailValveInfoHisListBinding>inflateInternal(inflater, R.layout.layout_detail_valve_info_his_list, null, false, component);
  }

  @NonNull
  public static LayoutDetailValveInfoHisListBinding bind(@NonNull View view) {
    // Expects a view that was inflated from layout_detail_valve_info_his_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailValveInfoHisListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (LayoutDetailValveInfoHisListBinding)bind(component, view, R.layout.layout_detail_valve_info_his_list);
  }
}
