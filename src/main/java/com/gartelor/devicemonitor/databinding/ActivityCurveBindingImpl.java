/*
 * Concrete curve binding: the constructor casts the mapped slots and schedules a first pass.
 * setViewModel and a webLoading change only set dirty bits and request a rebind. executeBindings
 * later takes and clears the bits, re-registers the listener on the current model's webLoading,
 * and sets the ProgressBar visibility. After its initial value, mDirtyFlags is written only inside
 * synchronized(this) blocks.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

/**
 * Binds a CurveViewModel: the ProgressBar over the web container is shown while
 * viewModel.webLoading is true. Dirty bits: 0x1 webLoading, 0x2 a replaced model, 0x4 a full
 * invalidation.
 */
public class ActivityCurveBindingImpl extends ActivityCurveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This slot number must match the bindings[2] cast in the private constructor.
        sViewsWithIds.put(R.id.web_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityCurveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the ProgressBar by tag, the web container by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCurveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, viewModel.webLoading.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, so the ProgressBar gets a visibility before any model is
        // set; with no model it is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone satisfies the 0x7 mask every block in
                // executeBindings tests.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.curve.CurveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.curve.CurveViewModel ViewModel) {
        // The field is written before bit 0x2 is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered by updateRegistration(0, ...);
                // returning true makes the base class request a rebind.
                return onChangeViewModelWebLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebLoading(androidx.databinding.ObservableBoolean ViewModelWebLoading, int fieldId) {
        // Only whole-value notifications count; ObservableBoolean.set notifies with id 0 whenever
        // the value actually changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWebLoadingViewVISIBLEViewGONE = 0;
        com.gartelor.devicemonitor.ui.curve.CurveViewModel viewModel = mViewModel;
        boolean viewModelWebLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelWebLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.webLoading
                    viewModelWebLoading = viewModel.getWebLoading();
                }
                // Re-registering each pass moves the listener to the current model's webLoading
                // and off the old one; a null model unregisters slot 0.
                updateRegistration(0, viewModelWebLoading);


                if (viewModelWebLoading != null) {
                    // read viewModel.webLoading.get()
                    viewModelWebLoadingGet = viewModelWebLoading.get();
                }
            // Bit 0x10 (loading) or 0x8 (not loading) marks the ternary branch in the local copy
            // only. Neither bit falls in 0x7, so they do not change what is written.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWebLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.webLoading.get() ? View.VISIBLE : View.GONE
                viewModelWebLoadingViewVISIBLEViewGONE = ((viewModelWebLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelWebLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.webLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.webLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
