/*
 * Holds the binding for the fragment_collect_buried_err_list layout: one view reference,
 * noDataImage, plus a bindable CollectBuriedErrListViewModel that a concrete subclass sets. The
 * static inflate and bind overloads route to the library with this layout's id and fall back to
 * the default component when none is passed.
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
import com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListViewModel;

public abstract class FragmentCollectBuriedErrListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDataImage;

  @Bindable
  protected CollectBuriedErrListViewModel mViewModel;

  /**
   * Stores the image as given; the view model starts out null until the subclass sets it.
   */
  protected FragmentCollectBuriedErrListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noDataImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
  }

  public abstract void setViewModel(@Nullable CollectBuriedErrListViewModel viewModel);

  @Nullable
  public CollectBuriedErrListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: root gives layout parameters and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentCollectBuriedErrListBinding>inflateInternal(inflater, R.layout.fragment_collect_buried_err_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBuriedErrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<FragmentCollectBuriedErrListBinding>inflateInternal(inflater, R.layout.fragment_collect_buried_err_list, null, false, component);
  }

  public static FragmentCollectBuriedErrListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBuriedErrListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectBuriedErrListBinding)bind(component, view, R.layout.fragment_collect_buried_err_list);
  }
}
