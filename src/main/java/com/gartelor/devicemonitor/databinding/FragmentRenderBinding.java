/*
 * Declares the binding for R.layout.fragment_render: two view fields, a bindable RenderViewModel,
 * and static factories that inflate or bind that layout. Each factory ends in inflateInternal or
 * bind with the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.render.RenderViewModel;

public abstract class FragmentRenderBinding extends ViewDataBinding {
  // views
  public final ImageView noDataImage;
  public final LinearLayout searchContainer;
  // variables
  @Bindable
  protected RenderViewModel mViewModel;

  protected FragmentRenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noDataImage, LinearLayout searchContainer) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
    this.searchContainer = searchContainer;
  }

  public abstract void setViewModel(@Nullable RenderViewModel ViewModel);

  @Nullable
  public RenderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenderBinding>inflateInternal(inflater, R.layout.fragment_render, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentRenderBinding>inflateInternal(inflater, R.layout.fragment_render, null, false, component);
  }

  public static FragmentRenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from fragment_render.
    return (FragmentRenderBinding)bind(component, view, R.layout.fragment_render);
  }
}
