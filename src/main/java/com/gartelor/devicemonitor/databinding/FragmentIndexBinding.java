/*
 * Provides the typed handle for the fragment_index layout. Final fields give direct access to its
 * text labels, divider views, ShadowLayout panels, and the device-list, message and reload
 * containers with their icons. Two ViewStubProxy holders cover sub-layouts that are inflated
 * later. mViewModel keeps the @Bindable IndexViewModel, which is set through the abstract
 * setViewModel. The static inflate and bind methods resolve the binding from
 * R.layout.fragment_index, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewStubProxy;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel;
import com.lihang.ShadowLayout;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final View burledLine;

  @NonNull
  public final TextView burledText;

  @NonNull
  public final ShadowLayout changeMapToggle;

  @NonNull
  public final ShadowLayout dataTools;

  @NonNull
  public final RelativeLayout devList;

  @NonNull
  public final ImageView devListIcon;

  @NonNull
  public final ShadowLayout indexTitle;

  /**
   * A ViewStubProxy wraps a ViewStub. The company-select views exist only after that stub is
   * inflated, so callers reach them through this proxy rather than through a view field.
   */
  @NonNull
  public final ViewStubProxy layoutCompanySelect;

  /**
   * The same deferred holder, used for the user-info sub-layout.
   */
  @NonNull
  public final ViewStubProxy layoutUserInfo;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final RelativeLayout reloadList;

  @NonNull
  public final View toolsLines1;

  @NonNull
  public final View toolsLines2;

  @NonNull
  public final View valveLine;

  @NonNull
  public final TextView valveText;

  /**
   * Holds the IndexViewModel last given to the binding; getViewModel returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected IndexViewModel mViewModel;

  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View burledLine, TextView burledText, ShadowLayout changeMapToggle,
      ShadowLayout dataTools, RelativeLayout devList, ImageView devListIcon,
      ShadowLayout indexTitle, ViewStubProxy layoutCompanySelect, ViewStubProxy layoutUserInfo,
      RelativeLayout message, ImageView messageIcon, ImageView reloadIcon,
      RelativeLayout reloadList, View toolsLines1, View toolsLines2, View valveLine,
      TextView valveText) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view in parameter order; a subclass must pass them in exactly this order or
    // fields will hold the wrong views.
    this.burledLine = burledLine;
    this.burledText = burledText;
    this.changeMapToggle = changeMapToggle;
    this.dataTools = dataTools;
    this.devList = devList;
    this.devListIcon = devListIcon;
    this.indexTitle = indexTitle;
    this.layoutCompanySelect = layoutCompanySelect;
    this.layoutUserInfo = layoutUserInfo;
    this.message = message;
    this.messageIcon = messageIcon;
    this.reloadIcon = reloadIcon;
    this.reloadList = reloadList;
    this.toolsLines1 = toolsLines1;
    this.toolsLines2 = toolsLines2;
    this.valveLine = valveLine;
    this.valveText = valveText;
  }

  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent; the returned binding
    // is the same either way.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the root are not resolved against a container.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds or builds for a view already inflated from
    // fragment_index.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
