/*
 * Declares the typed binding for the item_dev_buried_his layout. It exposes four views as final
 * public fields: the detail and time TextViews, the state RelativeLayout and its ImageView. It
 * holds four bindable values: the MDMonitorModel, a nullable Boolean error state, a state label
 * String and a detail command. Each value is written through an abstract setter and read back by a
 * plain getter, while the static inflate and bind methods route to ViewDataBinding with
 * R.layout.item_dev_buried_his and return this type.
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
import com.gartelor.devicemonitor.entity.model.MDMonitorModel;

import frame.energy.mvvm.binding.command.BindingCommand;

public abstract class ItemDevBuriedHisBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final RelativeLayout stateContainer;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected MDMonitorModel mViewModel;

  /**
   * This is a boxed Boolean, so besides true and false it can be null when no state has been set.
   */
  @Bindable
  protected Boolean mErrState;

  @Bindable
  protected String mStateText;

  @Bindable
  protected BindingCommand<MDMonitorModel> mToDetail;

  /**
   * The subclass supplies the four views looked up from the inflated layout, in the order detail,
   * stateContainer, stateImage, timeText.
   */
  protected ItemDevBuriedHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, RelativeLayout stateContainer, ImageView stateImage,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.stateContainer = stateContainer;
    this.stateImage = stateImage;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable MDMonitorModel viewModel);

  @Nullable
  public MDMonitorModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrState(@Nullable Boolean errState);

  @Nullable
  public Boolean getErrState() {
    return mErrState;
  }

  public abstract void setStateText(@Nullable String stateText);

  @Nullable
  public String getStateText() {
    return mStateText;
  }

  public abstract void setToDetail(@Nullable BindingCommand<MDMonitorModel> ToDetail);

  @Nullable
  public BindingCommand<MDMonitorModel> getToDetail() {
    return mToDetail;
  }

  @NonNull
  public static ItemDevBuriedHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevBuriedHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDevBuriedHisBinding>inflateInternal(inflater, R.layout.item_dev_buried_his, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevBuriedHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevBuriedHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemDevBuriedHisBinding>inflateInternal(inflater, R.layout.item_dev_buried_his, null, false, component);
  }

  public static ItemDevBuriedHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevBuriedHisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on view being the root of an item_dev_buried_his
    // layout.
    return (ItemDevBuriedHisBinding)bind(component, view, R.layout.item_dev_buried_his);
  }
}
