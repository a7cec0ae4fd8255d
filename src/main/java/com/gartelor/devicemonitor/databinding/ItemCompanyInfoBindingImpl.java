/*
 * Implements the company row binding: one TextView at the root shows the VPModel's ENAME and
 * carries the click command. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and repeats only the
 * view work whose bits are set. invalidateAll sets bit 0x4, which both tested masks contain, so it
 * forces a full refresh.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.entity.model.VPModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemCompanyInfoBindingImpl extends ItemCompanyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public ItemCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a one-slot array, because the layout has a single bound
        // view and no id or include mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text and click handler are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 lies inside both masks (0x7 and 0x5)
                // that executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // BR.viewModel and BR.companySelectClick are the ids the matching setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VPModel) variable);
        }
        else if (BR.companySelectClick == variableId) {
            setCompanySelectClick((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VPModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new model refreshes both the text and the click
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCompanySelectClick(@Nullable BindingCommand<VPModel> CompanySelectClick) {
        this.mCompanySelectClick = CompanySelectClick;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask. For example, flags of 0x2 skip the ENAME read and
            // setText and only reattach the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.companySelectClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelENAME = null;
        VPModel viewModel = mViewModel;
        BindingCommand<VPModel> companySelectClick = mCompanySelectClick;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // A null model leaves viewModelENAME null, so setText below clears the label.
                    if (viewModel != null) {
                        // read viewModel.ENAME
                        viewModelENAME = viewModel.getENAME();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelENAME);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The current model is passed along with the command, so setting a new model
            // reattaches the click handler as well.
            ViewAdapter.onClickCommand(this.mboundView0, companySelectClick, false, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): companySelectClick
        flag 2 (0x4L): null
    flag mapping end*/
}
