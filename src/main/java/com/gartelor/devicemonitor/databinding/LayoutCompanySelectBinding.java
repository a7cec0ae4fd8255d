/*
 * Gives typed access to R.layout.layout_company_select. It exposes six views as public final
 * fields (a RecyclerView, a RelativeLayout, two ImageViews, an EditText and a ShadowLayout) plus
 * one bindable IndexViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass they produce implements setViewModel, and getViewModel returns what that setter stored,
 * null before the first call.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel;
import com.lihang.ShadowLayout;

public abstract class LayoutCompanySelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final RelativeLayout companySelect;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final EditText queryText;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final ShadowLayout selectCompany;

    @Bindable
    protected IndexViewModel mViewModel;

    /**
     * The six views are taken in alphabetical order of their field names, which fixes the argument
     * order a subclass must follow; each is stored unchanged.
     */
    protected LayoutCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView companyList, RelativeLayout companySelect, ImageView icBack,
          EditText queryText, ImageView searchImage, ShadowLayout selectCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyList = companyList;
        this.companySelect = companySelect;
        this.icBack = icBack;
        this.queryText = queryText;
        this.searchImage = searchImage;
        this.selectCompany = selectCompany;
    }

    public abstract void setViewModel(@Nullable IndexViewModel viewModel);

    @Nullable
    public IndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so the default component's binding adapters
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCompanySelectBinding>inflateInternal(inflater, R.layout.layout_company_select, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and the
        // parent's layout parameters are not applied.
        return ViewDataBinding.<LayoutCompanySelectBinding>inflateInternal(inflater, R.layout.layout_company_select, null, false, component);
    }

    public static LayoutCompanySelectBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCompanySelectBinding)bind(component, view, R.layout.layout_company_select);
    }
}
