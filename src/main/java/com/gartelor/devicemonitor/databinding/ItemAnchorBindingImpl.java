/*
 * Binds a single TextView, the layout's root, which shows the mViewModel string and carries
 * mAnchorSelectClick as its click command. Bit 0x1 marks a new command, 0x2 a new string and 0x4 a
 * full refresh, and executeBindings applies only the updates those bits cover. No observable
 * fields are registered, so rebinding happens only through the two setters or invalidateAll.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.BR;

import frame.energy.mvvm.binding.command.BindingCommand;

public class ItemAnchorBindingImpl extends ItemAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. With a bindings array of size 1, the root TextView sits at
        // slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mTextView;

    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemAnchorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mTextView = (android.widget.TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, so it refreshes both the text and the
                // click binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.anchorSelectClick is the click command and BR.viewModel the anchor string. Other ids
        // return false.
        if (BR.anchorSelectClick == variableId) {
            setAnchorSelectClick((BindingCommand<String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnchorSelectClick(@Nullable BindingCommand<String> AnchorSelectClick) {
        this.mAnchorSelectClick = AnchorSelectClick;
        synchronized(this) {
            // A command change alone (0x1) matches only mask 0x7, so only the click binding is
            // redone and the text stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorSelectClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new string (0x2) updates both the text and the click binding, because the click
            // binding also takes the string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no id can match and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        frame.energy.mvvm.binding.command.BindingCommand<java.lang.String> anchorSelectClick = mAnchorSelectClick;
        java.lang.String viewModel = mViewModel;
        // Example: after only setAnchorSelectClick the flags are 0x1, so this text block is
        // skipped and only the click binding below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The current string is passed as the last argument, which is why a string change also
            // rebinds the click.
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTextView, anchorSelectClick, false, viewModel);
        }
    }
}
