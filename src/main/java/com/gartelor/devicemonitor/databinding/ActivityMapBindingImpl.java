/*
 * Shows the map screen's progress bar only while the view model's monitor-list state is
 * LOADING_DATA, and hides it otherwise. setViewModel and changes to that observable state set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears those
 * bits, registers on the current state field and sets the bar's visibility. The map view and
 * fragment container are found by id but have no bound values here.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.status.DataState;
import com.gartelor.devicemonitor.ui.map.MapViewModel;

public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-only views take slots 2 and 3. Slot 0 is the root and slot 1 the progress
        // bar, both found by their binding tags.
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.fragments_container, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    // Guarded By: this
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views in all, the size of the array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the monitor-list state tracked as id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (MapView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 the state field, 0x2 the view model, 0x4 a full refresh. Each lies
                // inside the 0x7 mask, so any one of them forces the visibility update.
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
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before bit 0x2 is set, so a pass that sees the bit reads the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonitorListDataState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonitorListDataState(ObservableField<DataState> ViewModelMonitorListDataState, int fieldId) {
        // ObservableField.set reports BR._all, so each new state value sets 0x1 and triggers a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a state change during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        int viewModelMonitorListDataStateLoadingDataViewVISIBLEViewGONE = 0;
        DataState viewModelMonitorListDataStateGet = null;
        ObservableField<DataState> viewModelMonitorListDataState = null;
        boolean viewModelMonitorListDataStateIsLoading = false;
        MapViewModel viewModel = mViewModel;

        // Example: a LOADING_DATA state gives View.VISIBLE. Any other state, a null state or a
        // null model makes the comparison false and gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.getMonitorListDataState()
                    if (viewModel != null) {
                        viewModelMonitorListDataState = viewModel.getMonitorListDataState();
                    }
                    // Registering with null when there is no model removes the listener from a
                    // previous model's state field.
                    updateRegistration(0, viewModelMonitorListDataState);
                    // read viewModel.getMonitorListDataState().get()
                    if (viewModelMonitorListDataState != null) {
                        viewModelMonitorListDataStateGet = viewModelMonitorListDataState.get();
                    }


                    // read viewModel.getMonitorListDataState().get() == DataState.LOADING_DATA
                    viewModelMonitorListDataStateIsLoading = (viewModelMonitorListDataStateGet) == (DataState.LOADING_DATA);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMonitorListDataStateIsLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.getMonitorListDataState().get() == DataState.LOADING_DATA ? View.VISIBLE : View.GONE
                    viewModelMonitorListDataStateLoadingDataViewVISIBLEViewGONE = ((viewModelMonitorListDataStateIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hiding uses GONE, so the bar takes no layout space when hidden.
            this.mboundView1.setVisibility(viewModelMonitorListDataStateLoadingDataViewVISIBLEViewGONE);
        }
    }
}
