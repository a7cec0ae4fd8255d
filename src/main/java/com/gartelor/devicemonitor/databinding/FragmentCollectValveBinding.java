/*
 * Declares the views of the valve collection layout that carry ids, held as final fields, plus
 * static helpers that inflate fragment_collect_valve or bind an already inflated view through
 * ViewDataBinding, with the default or a given component. A concrete subclass supplies
 * setViewModel and the rebind logic, while mViewModel holds the value getViewModel returns. The
 * error list appears here as a nested binding of an included layout.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel;
import com.lihang.ShadowLayout;

/**
 * Callers reach views through these fields instead of findViewById; each is assigned once in the
 * constructor.
 */
public abstract class FragmentCollectValveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryImg;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final LinearLayout behaviorContainer;

  @NonNull
  public final ShadowLayout collectTitle;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView coverText;

  @NonNull
  public final FrameLayout errInfoGrid;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hideBar;

  @NonNull
  public final ImageView highImg;

  @NonNull
  public final TextView highText;

  @NonNull
  public final RelativeLayout inputErrSearch;

  /**
   * Binding of the included layout, giving access to that layout's own views and variables.
   */
  @NonNull
  public final LayoutCollectValveErrListBinding layoutCollectValveErrList;

  @NonNull
  public final ImageView loseImg;

  @NonNull
  public final TextView loseText;

  @NonNull
  public final ImageView lowImg;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final EditText queryDevText;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView sensorImg;

  @NonNull
  public final TextView sensorText;

  @NonNull
  public final ImageView waterImg;

  @NonNull
  public final TextView waterText;

  @Bindable
  protected CollectValveViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged and fixes how many observable slots the subclass may
   * register; the view arguments are stored exactly as given.
   */
  protected FragmentCollectValveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryImg, TextView batteryText, LinearLayout behaviorContainer,
      ShadowLayout collectTitle, ImageView coverImg, TextView coverText, FrameLayout errInfoGrid,
      View hideBar, ImageView highImg, TextView highText, RelativeLayout inputErrSearch,
      LayoutCollectValveErrListBinding layoutCollectValveErrList, ImageView loseImg,
      TextView loseText, ImageView lowImg, TextView lowText, EditText queryDevText,
      TextView searchEt, ImageView sensorImg, TextView sensorText, ImageView waterImg,
      TextView waterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryImg = batteryImg;
    this.batteryText = batteryText;
    this.behaviorContainer = behaviorContainer;
    this.collectTitle = collectTitle;
    this.coverImg = coverImg;
    this.coverText = coverText;
    this.errInfoGrid = errInfoGrid;
    this.hideBar = hideBar;
    this.highImg = highImg;
    this.highText = highText;
    this.inputErrSearch = inputErrSearch;
    this.layoutCollectValveErrList = layoutCollectValveErrList;
    this.loseImg = loseImg;
    this.loseText = loseText;
    this.lowImg = lowImg;
    this.lowText = lowText;
    this.queryDevText = queryDevText;
    this.searchEt = searchEt;
    this.sensorImg = sensorImg;
    this.sensorText = sensorText;
    this.waterImg = waterImg;
    this.waterText = waterText;
  }

  /**
   * The concrete subclass stores the value, marks its view-model bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CollectValveViewModel viewModel);

  @Nullable
  public CollectValveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentCollectValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component in place of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectValveBinding>inflateInternal(inflater, R.layout.fragment_collect_valve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller adds the root view itself.
   */
  @NonNull
  public static FragmentCollectValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectValveBinding>inflateInternal(inflater, R.layout.fragment_collect_valve, null, false, component);
  }

  /**
   * For a view already inflated from fragment_collect_valve, using the default component.
   */
  @NonNull
  public static FragmentCollectValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectValveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, which is why the cast to this type
    // holds.
    return (FragmentCollectValveBinding)bind(component, view, R.layout.fragment_collect_valve);
  }
}
