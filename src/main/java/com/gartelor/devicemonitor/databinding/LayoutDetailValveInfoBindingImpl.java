/*
 * Keeps the valve info panel in step with a DetailValveViewModel. It shows the device name, code
 * and address of the model's current record, and it passes the same model down to the embedded
 * history-list binding. Changes are tracked as bits in mDirtyFlags, set by setViewModel, by
 * invalidateAll and by change events from the observable record field that executeBindings
 * registers. executeBindings takes and clears those bits under the lock, re-reads only what the
 * set bits cover, writes the results to the views, and then runs the nested binding's pending
 * work.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel;

public class LayoutDetailValveInfoBindingImpl extends LayoutDetailValveInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The view at slot 1 hosts the history-list layout, and
        // that layout's binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_valve_info_his_list"},
            new int[] {5},
            new int[] {R.layout.layout_detail_valve_info_his_list});
        // These views carry ids but no expressions. They are mapped to slots 6 to 10 so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.behavior_container, 6);
        sViewsWithIds.put(R.id.hide_bar, 7);
        sViewsWithIds.put(R.id.behavior_dev_info_container, 8);
        sViewsWithIds.put(R.id.behavior_dev_address, 9);
        sViewsWithIds.put(R.id.behavior_ic_point, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included history list. Its pending updates run at the end of this class's
     * executeBindings.
     */
    @NonNull
    private final com.gartelor.devicemonitor.databinding.LayoutDetailValveInfoHisListBinding mboundView1;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to the invalidate
     * bit 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDetailValveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array by slot number. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDetailValveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables: only viewModel.data, which is registered as
        // local field 0.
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
        // mapBindings found these views through their tags. The tags are cleared now that the
        // views are held in fields.
        this.behaviorAddressText.setTag(null);
        this.behaviorDevCode.setTag(null);
        this.behaviorDevName.setTag(null);
        this.devInfoHisContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gartelor.devicemonitor.databinding.LayoutDetailValveInfoHisListBinding) bindings[5];
        // Links the included binding to this one, so it is handled as part of this binding rather
        // than as a separate root.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Forces the first full bind. Until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which both masks in executeBindings (0x7 and 0x6)
                // test, so the next pass re-reads everything.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, because its views are not covered by this class's
        // flag word.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any bit is set here or if the nested binding still has
            // work.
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
        // BR.viewModel is the variable id for viewModel. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DetailValveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailValveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is added. executeBindings therefore re-reads the record (mask 0x7) and
            // also forwards the model to the nested binding (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its viewModel property changed. This is
        // separate from rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the history list observes with the same lifecycle as this
        // panel.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 holds viewModel.data, and
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJMonitorModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJMonitorModel> ViewModelData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Other field ids return false and
        // cause no rebind.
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
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataDevCode = null;
        java.lang.String viewModelDataVPName = null;
        java.lang.String viewModelDataVPAddr = null;
        com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel viewModel = mViewModel;
        com.gartelor.devicemonitor.entity.model.FJMonitorModel viewModelDataGet = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJMonitorModel> viewModelData = null;

        // Any of the three bits means the record may differ, so the whole chain of model, data
        // field and record is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Re-registers slot 0 on every pass, so the listener moves to the current model's
                // data field. A null field leaves the slot empty.
                updateRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }


                // If there is no model, no data field or an empty field, the three strings stay
                // null and the texts below are set to null.
                if (viewModelDataGet != null) {
                    // read viewModel.data.get().getDevCode()
                    viewModelDataDevCode = viewModelDataGet.getDevCode();
                    // read viewModel.data.get().getVPName()
                    viewModelDataVPName = viewModelDataGet.getVPName();
                    // read viewModel.data.get().getVPAddr()
                    viewModelDataVPAddr = viewModelDataGet.getVPAddr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.behaviorAddressText, viewModelDataVPAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.behaviorDevCode, viewModelDataDevCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.behaviorDevName, viewModelDataVPName);
        }
        // A change to the record alone (bit 0x1) does not send the model again. Only a new model
        // or a full invalidate does that.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setViewModel(viewModel);
        }
        // Runs the nested binding's pending updates now, after the model has been handed to it.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
