/*
 * Implements the valve error-list layout binding, where nothing in the layout is bound to the view
 * model. Construction finds the root, tabs and pager through the id table and schedules one pass.
 * The stored view model is only reachable through getViewModel, and a binding pass just resets the
 * dirty bits, so binding never updates the views.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel;

import github.xuqk.kdtablayout.KDTabLayout;

public class LayoutCollectValveErrListBindingImpl extends LayoutCollectValveErrListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the id lookup are tabs 1 and pager 2. Slot 0 is the root, found without
        // an id.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.err_list_container, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCollectValveErrListBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCollectValveErrListBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // Slot 2 (pager) is passed before slot 1 (tabs) to match the base constructor; reversing
        // them would fail the casts.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[2]
                , (KDTabLayout) bindings[1]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here, which keeps hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CollectValveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CollectValveViewModel ViewModel) {
        // No dirty bit, notification or rebind request follows, so a new view model leaves every
        // view unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
