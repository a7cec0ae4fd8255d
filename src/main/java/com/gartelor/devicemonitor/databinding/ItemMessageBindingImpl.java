/*
 * Implements the message row binding by keeping a bit set of which variables changed, which
 * executeBindings turns into view updates. A setter stores its value, marks its bit and asks for a
 * rebind. When the rebind runs, executeBindings takes and clears the bits. It then sets the row
 * text from MessageDao.getMsg, hides the ShadowLayout when getRead is true, and attaches the click
 * command to the second TextView with the view model as its argument. Every read or write of the
 * dirty bits happens under the object's lock.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.entity.dao.MessageDao;
import com.lihang.ShadowLayout;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ShadowLayout mboundView3;

    // bit 0x1: toIndex, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 is messageBody, 2 is the clickable text, 3 is the
        // ShadowLayout. No view is found by id alone and there are no includes, so both lookup
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.messageBody.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing drops any pending 0x1 or 0x2. This loses nothing,
                // because both masks in executeBindings (0x6 and 0x7) include 0x4, so every view
                // is refreshed.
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
        // BR.toIndex selects toIndex and BR.viewModel selects viewModel, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false, meaning it was not consumed.
        if (BR.toIndex == variableId) {
            // The cast checks only the raw BindingCommand type: an object of another class throws
            // ClassCastException, while null is accepted.
            setToIndex((BindingCommand<MessageDao>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToIndex(@Nullable BindingCommand<MessageDao> ToIndex) {
        // The field is written before the dirty bit, so a binding pass that sees the bit also sees
        // the new value.
        this.mToIndex = ToIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toIndex);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MessageDao ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so no field change
        // ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter that runs while views are being updated sets a
        // fresh bit, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRead = null;
        int viewModelReadViewGONEViewVISIBLE = 0;
        BindingCommand<MessageDao> toIndex = mToIndex;
        com.gartelor.devicemonitor.entity.dao.MessageDao viewModel = mViewModel;
        java.lang.String viewModelMsg = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both values stay null, so the text is cleared and the
                // unboxed read flag is false.
                if (viewModel != null) {
                    // read viewModel.read
                    viewModelRead = viewModel.getRead();
                    // read viewModel.msg
                    viewModelMsg = viewModel.getMsg();
                }


                // read ViewDataBinding.safeUnbox(viewModel.read)
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRead = ViewDataBinding.safeUnbox(viewModelRead);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.read) ? View.GONE : View.VISIBLE
                viewModelReadViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x7 fires on any change. When only toIndex changed (0x1), the current mViewModel,
        // already copied into the local above, is still passed as the click argument.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, toIndex, false, viewModel);
        }
        // Text and visibility are refreshed only for 0x2 or 0x4, so replacing just the command
        // leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(viewModelReadViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.messageBody, viewModelMsg);
        }
    }
}
