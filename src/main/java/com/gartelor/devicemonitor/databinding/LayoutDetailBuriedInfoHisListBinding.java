/*
 * Declares the view references and the view-model slot for the layout_detail_buried_info_his_list
 * layout, plus static inflate and bind entry points. Inside the info panel, the info binding
 * passes its own DetailBuriedViewModel down through setViewModel whenever its model changes or it
 * is fully invalidated. The concrete subclass decides how the model is applied to these views.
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
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel;

public abstract class LayoutDetailBuriedInfoHisListBinding extends ViewDataBinding {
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
   * The model last given to setViewModel; it is null until then.
   */
  @Bindable
  protected DetailBuriedViewModel mViewModel;

  /**
   * Stores the six views exactly as passed. The field count sets how many observable fields the
   * subclass watches.
   */
  protected LayoutDetailBuriedInfoHisListBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable DetailBuriedViewModel viewModel);

  @Nullable
  public DetailBuriedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static LayoutDetailBuriedInfoHisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailBuriedInfoHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBuriedInfoHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBuriedInfoHisListBinding>inflateInternal(inflater, R.layout.layout_detail_buried_info_his_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBuriedInfoHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBuriedInfoHisListBinding>inflateInternal(inflater, R.layout.layout_detail_buried_info_his_list, null, false, component);
  }

  /**
   * The cast holds only when view is the root of a layout_detail_buried_info_his_list tree.
   */
  public static LayoutDetailBuriedInfoHisListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailBuriedInfoHisListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDetailBuriedInfoHisListBinding)bind(component, view, R.layout.layout_detail_buried_info_his_list);
  }
}
