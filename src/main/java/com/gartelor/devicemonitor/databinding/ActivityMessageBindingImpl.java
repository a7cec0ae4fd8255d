/*
 * Keeps the message screen's views in step with a MessageViewModel: an ImageView that runs the
 * model's back command, a FrameLayout shown for NO_DATA, a ProgressBar shown while loading, a
 * TwinklingRefreshLayout shown when there is data, and a RecyclerView list. setViewModel,
 * invalidateAll and the two observable callbacks each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and recomputes only the view
 * properties whose mask they touch. Bit 0x1 marks a dataState change, 0x2 a change of the data
 * list, 0x4 a new view model and 0x8 a full invalidation. dataState and data are watched through
 * registration slots 0 and 1, which onFieldChange maps back to their handlers.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 of the bindings array is reserved for the view with id title, which the
        // constructor hands to the base class; slots 0 to 5 hold the tagged views kept as
        // mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of slots mapBindings fills: the six tagged views plus the title
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register, used as ids 0 and 1 by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the view's tag free; the
        // root instead receives the binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings applies every binding,
        // including the layout manager that is set only on 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in every mask executeBindings tests
                // (0xf, 0xd, 0xc, 0xe and 0x8), so this bit alone makes the next pass rebind
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including the all-ones start value before the first
        // invalidation.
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
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            // A value of another type passed under this id fails the cast with a
            // ClassCastException.
            setViewModel((com.gartelor.devicemonitor.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.message.MessageViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners of this binding that viewModel changed, and
        // requestRebind schedules executeBindings, which reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for viewModel.dataState
        // and 1 for viewModel.data; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 1 :
                return onChangeViewModelData((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.dao.MessageDao>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelDataState, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true so the base
        // class requests a rebind; any other property id returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.dao.MessageDao> ViewModelData, int fieldId) {
        // Marks bit 0x2 so the next pass re-reads data and itemBind and resets the adapter; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while this pass runs
        // set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataStateIsLoadingData = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.gartelor.devicemonitor.entity.dao.MessageDao> viewModelItemBind = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.gartelor.devicemonitor.entity.dao.MessageDao> viewModelItemBinding = null;
        com.gartelor.devicemonitor.ui.message.MessageViewModel viewModel = mViewModel;
        com.gartelor.devicemonitor.status.DataState viewModelDataStateGet = null;
        int viewModelDataStateIsNoDataViewVISIBLEViewGONE = 0;
        int viewModelDataStateIsLoadingDataViewVISIBLEViewGONE = 0;
        frame.energy.mvvm.binding.command.BindingCommand viewModelBack = null;
        int viewModelDataStateIsHasDataViewVISIBLEViewGONE = 0;
        com.lcodecore.tkrefreshlayout.RefreshListenerAdapter viewModelDataListener = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> viewModelDataState = null;
        boolean viewModelDataStateIsNoData = false;
        boolean viewModelDataStateIsHasData = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.dao.MessageDao> viewModelData = null;

        // 0xf covers the four source bits. Example: a dataState change alone gives 0x1, which
        // matches 0xd (visibility) but not 0xc or 0xe, so the click command, refresh listener and
        // adapter are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.getDataState();
                    }
                    // Points slot 0 at the dataState field read now, so its later changes reach
                    // onFieldChange as id 0.
                    updateRegistration(0, viewModelDataState);


                    // With no view model or no field the state stays null, so the three
                    // comparisons below are all false and every panel ends up GONE.
                    if (viewModelDataState != null) {
                        // read viewModel.dataState.get()
                        viewModelDataStateGet = viewModelDataState.get();
                    }


                    // read (viewModel.dataState.get()) == (com.gartelor.devicemonitor.status.DataState.LOADING_DATA)
                    viewModelDataStateIsLoadingData = (viewModelDataStateGet) == (com.gartelor.devicemonitor.status.DataState.LOADING_DATA);
                    // read (viewModel.dataState.get()) == (com.gartelor.devicemonitor.status.DataState.NO_DATA)
                    viewModelDataStateIsNoData = (viewModelDataStateGet) == (com.gartelor.devicemonitor.status.DataState.NO_DATA);
                    // read (viewModel.dataState.get()) == (com.gartelor.devicemonitor.status.DataState.HAS_DATA)
                    viewModelDataStateIsHasData = (viewModelDataStateGet) == (com.gartelor.devicemonitor.status.DataState.HAS_DATA);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDataStateIsLoadingData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDataStateIsNoData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDataStateIsHasData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.dataState.get()) == (com.gartelor.devicemonitor.status.DataState.NO_DATA) ? View.VISIBLE : View.GONE
                    viewModelDataStateIsNoDataViewVISIBLEViewGONE = ((viewModelDataStateIsNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.dataState.get()) == (com.gartelor.devicemonitor.status.DataState.LOADING_DATA) ? View.VISIBLE : View.GONE
                    viewModelDataStateIsLoadingDataViewVISIBLEViewGONE = ((viewModelDataStateIsLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.dataState.get()) == (com.gartelor.devicemonitor.status.DataState.HAS_DATA) ? View.VISIBLE : View.GONE
                    viewModelDataStateIsHasDataViewVISIBLEViewGONE = ((viewModelDataStateIsHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The back command and refresh listener depend only on which model is bound, so they
            // are re-read for 0x4 or 0x8 but not for observable changes.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.getBack();
                        // read viewModel.dataListener
                        viewModelDataListener = viewModel.getDataListener();
                    }
            }
            // The list and its item binding are re-read when the list notifies (0x2) as well as on
            // a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.getItemBind();
                    }
                    // Registers slot 1 on the list just read, so later list notifications set bit
                    // 0x2.
                    updateRegistration(1, viewModelData);


                    // read BindingCollectionAdapters.toItemBinding(viewModel.itemBind)
                    viewModelItemBinding = me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false, null);
            this.mboundView4.setOnRefreshListener(viewModelDataListener);
        }
        // At most one of the three views is visible: for LOADING_DATA the ProgressBar
        // (mboundView3) shows while the FrameLayout (mboundView2) and refresh layout (mboundView4)
        // are GONE; for a null state all three are GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelDataStateIsNoDataViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelDataStateIsLoadingDataViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelDataStateIsHasDataViewVISIBLEViewGONE);
        }
        // The linear layout manager is set only on a full invalidation such as the constructor's;
        // setViewModel's 0x4 does not match 0x8, so the manager is not replaced when the model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the RecyclerView the item binding and the merged list; the four trailing
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelData, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
