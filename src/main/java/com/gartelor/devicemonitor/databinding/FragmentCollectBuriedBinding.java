/*
 * Declares the view references and the bindable view model for the fragment_collect_buried layout,
 * with static factories that inflate that layout or bind an existing view of it. The constructor
 * only stores the views a concrete subclass hands it. setViewModel is left to that subclass, and
 * getViewModel returns whatever mViewModel it last stored. Every inflate and bind overload funnels
 * into inflateInternal or the library bind with this layout id, using the default component when
 * none is given.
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
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel;
import com.lihang.ShadowLayout;

public abstract class FragmentCollectBuriedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryImg;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final LinearLayout behaviorContainer;

  @NonNull
  public final ShadowLayout collectTitle;

  @NonNull
  public final FrameLayout errInfoGrid;

  @NonNull
  public final View hideBar;

  @NonNull
  public final ImageView highImg;

  @NonNull
  public final TextView highText;

  @NonNull
  public final RelativeLayout inputErrSearch;

  /**
   * This is the binding of an included layout, not a plain view; that layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutCollectBuriedErrListBinding layoutCollectBuriedErrList;

  @NonNull
  public final ImageView loseImg;

  @NonNull
  public final TextView loseText;

  @NonNull
  public final ImageView lowImg;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final ImageView offsetImg;

  @NonNull
  public final TextView offsetText;

  @NonNull
  public final EditText queryDevText;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView vibImg;

  @NonNull
  public final TextView vibText;

  @Bindable
  protected CollectBuriedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are stored
   * exactly as passed, with no null checks.
   */
  protected FragmentCollectBuriedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryImg, TextView batteryText, LinearLayout behaviorContainer,
      ShadowLayout collectTitle, FrameLayout errInfoGrid, View hideBar, ImageView highImg,
      TextView highText, RelativeLayout inputErrSearch,
      LayoutCollectBuriedErrListBinding layoutCollectBuriedErrList, ImageView loseImg,
      TextView loseText, ImageView lowImg, TextView lowText, ImageView offsetImg,
      TextView offsetText, EditText queryDevText, TextView searchEt, ImageView vibImg,
      TextView vibText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryImg = batteryImg;
    this.batteryText = batteryText;
    this.behaviorContainer = behaviorContainer;
    this.collectTitle = collectTitle;
    this.errInfoGrid = errInfoGrid;
    this.hideBar = hideBar;
    this.highImg = highImg;
    this.highText = highText;
    this.inputErrSearch = inputErrSearch;
    this.layoutCollectBuriedErrList = layoutCollectBuriedErrList;
    this.loseImg = loseImg;
    this.loseText = loseText;
    this.lowImg = lowImg;
    this.lowText = lowText;
    this.offsetImg = offsetImg;
    this.offsetText = offsetText;
    this.queryDevText = queryDevText;
    this.searchEt = searchEt;
    this.vibImg = vibImg;
    this.vibText = vibText;
  }

  public abstract void setViewModel(@Nullable CollectBuriedViewModel viewModel);

  @Nullable
  public CollectBuriedViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<FragmentCollectBuriedBinding>inflateInternal(inflater, R.layout.fragment_collect_buried, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBuriedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBuriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentCollectBuriedBinding>inflateInternal(inflater, R.layout.fragment_collect_buried, null, false, component);
  }

  public static FragmentCollectBuriedBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_collect_buried, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBuriedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this view.
    return (FragmentCollectBuriedBinding)bind(component, view, R.layout.fragment_collect_buried);
  }
}
