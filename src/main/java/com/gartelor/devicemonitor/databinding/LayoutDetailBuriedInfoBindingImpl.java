/*
 * Binds the buried-device info panel to a DetailBuriedViewModel and drives a nested history-list
 * binding included inside it. The dirty bits are 0x1 for a change of viewModel.data, 0x2 for
 * setViewModel and 0x4 for invalidateAll. executeBindings copies the model's address, code and
 * name into three text views. It then passes the model down to the nested binding when the model
 * changed or everything was invalidated, and runs the nested binding's pending work in the same
 * pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the nested
 * binding, so the two stay in step.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

public class LayoutDetailBuriedInfoBindingImpl extends LayoutDetailBuriedInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has eleven slots. The history-list layout is included inside the view
        // in slot 1, and its binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_buried_info_his_list"},
            new int[] {5},
            new int[] {R.layout.layout_detail_buried_info_his_list});
        // Slots 6–10 are found by id; the others come from the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.behavior_container, 6);
        sViewsWithIds.put(R.id.hide_bar, 7);
        sViewsWithIds.put(R.id.behavior_dev_info_container, 8);
        sViewsWithIds.put(R.id.behavior_dev_address, 9);
        sViewsWithIds.put(R.id.behavior_ic_point, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for the included history list, assigned once in the constructor.
     */
    @Nullable
    private final com.gartelor.devicemonitor.databinding.LayoutDetailBuriedInfoHisListBinding mboundView1;

    public LayoutDetailBuriedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBuriedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.data, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.behaviorAddressText.setTag(null);
        this.behaviorDevCode.setTag(null);
        this.behaviorDevName.setTag(null);
        this.devInfoHisContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child makes this binding its parent, so the child's rebind requests go
        // through this binding.
        this.mboundView1 = (com.gartelor.devicemonitor.databinding.LayoutDetailBuriedInfoHisListBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which also invalidates the child, and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Also invalidates the child, so a full refresh reaches the history list too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the child has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the child, so lifecycle-aware data inside the history list follows
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set reports, marks 0x1. Any other id returns false.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel> ViewModelData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change during this pass sets fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataVPAddr = null;
        com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel viewModel = mViewModel;
        com.gartelor.devicemonitor.entity.model.MDMonitorModel viewModelDataGet = null;
        java.lang.String viewModelDataDevCode = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelData = null;
        java.lang.String viewModelDataVPName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.data
                if (viewModel != null) {
                    viewModelData = viewModel.getData();
                }
                // Moves the listener for local field 0 to the current data field. With a null
                // model, no field is watched and the three texts below are set to null.
                updateRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().VPAddr()
                        viewModelDataVPAddr = viewModelDataGet.getVPAddr();
                        // read viewModel.data.get().devCode()
                        viewModelDataDevCode = viewModelDataGet.getDevCode();
                        // read viewModel.data.get().VPName()
                        viewModelDataVPName = viewModelDataGet.getVPName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.behaviorAddressText, viewModelDataVPAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.behaviorDevCode, viewModelDataDevCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.behaviorDevName, viewModelDataVPName);
        }
        // A data-only change (0x1) does not hand the model to the child again, because the child
        // already received this model on an earlier 0x2 or 0x4 pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, so the history list updates in the same pass as
        // this panel.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
