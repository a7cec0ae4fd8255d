/*
 * Declares the typed binding for the item_company_info layout: it holds the row's VPModel and a
 * click command as bindable fields. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding and return this type. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The getters only return the value that was last stored.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.entity.model.VPModel;

import frame.energy.mvvm.binding.command.BindingCommand;

public abstract class ItemCompanyInfoBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel and written only through the abstract setter, so it stays null until
   * a subclass stores a model.
   */
  @Bindable
  protected VPModel mViewModel;

  @Bindable
  protected BindingCommand<VPModel> mCompanySelectClick;

  protected ItemCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VPModel viewModel);

  @Nullable
  public VPModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCompanySelectClick(
      @Nullable BindingCommand<VPModel> CompanySelectClick);

  @Nullable
  public BindingCommand<VPModel> getCompanySelectClick() {
    return mCompanySelectClick;
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, then calls the four-argument overload, which
    // attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyInfoBinding>inflateInternal(inflater, R.layout.item_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached, gets no container layout params, and
    // must be added by the caller.
    return ViewDataBinding.<ItemCompanyInfoBinding>inflateInternal(inflater, R.layout.item_company_info, null, false, component);
  }

  public static ItemCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated item_company_info layout.
    return (ItemCompanyInfoBinding)bind(component, view, R.layout.item_company_info);
  }
}
