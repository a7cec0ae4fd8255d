/*
 * Implements the buried error-list layout binding, in which no view reads the view model. The
 * constructor locates the root, tab strip and pager by id, stores them and schedules one pass.
 * setViewModel only keeps the reference for getViewModel, and executeBindings only clears the
 * dirty bits, so binding never changes the views.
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
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel;

import github.xuqk.kdtablayout.KDTabLayout;

public class LayoutCollectBuriedErrListBindingImpl extends LayoutCollectBuriedErrListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, tabs to 1 and the pager to 2. Slot
        // 0 is the root, which needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.err_list_container, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCollectBuriedErrListBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCollectBuriedErrListBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, pager (slot 2) before
        // tabs (slot 1); swapping them would fail the casts.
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
                // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Only BR.viewModel is accepted; any other id reports false.
        if (BR.viewModel == variableId) {
            setViewModel((CollectBuriedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CollectBuriedViewModel ViewModel) {
        // Sets no dirty bit, sends no property notification and requests no rebind, so replacing
        // the view model changes no view.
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
