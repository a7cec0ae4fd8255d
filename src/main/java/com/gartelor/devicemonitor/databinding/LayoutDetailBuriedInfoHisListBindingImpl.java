/*
 * Binds a DetailBuriedViewModel to a history-list layout. The view model's start and end date
 * fields fill two text views. Its history list feeds a RecyclerView through an item binding. Its
 * data state decides which of a no-data panel, a progress bar or a refresh layout is shown.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and refreshes just the views they cover. Each
 * observable read from the view model is registered under a fixed slot (0 end date, 1 history
 * list, 2 data state, 3 start date), and onFieldChange maps that slot back to its dirty bit.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

public class LayoutDetailBuriedInfoHisListBindingImpl extends LayoutDetailBuriedInfoHisListBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at bindings
        // indices 8 to 11, after the tagged views at 0 to 7; the 12 passed to mapBindings is the
        // size of that array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.his_search_data, 8);
        sViewsWithIds.put(R.id.ic_his_list, 9);
        sViewsWithIds.put(R.id.search_time_blank, 10);
        sViewsWithIds.put(R.id.ic_his_no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tap target for picking the start date; it shares selectStartDateClick with searchTimeStart.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * No-data panel, visible only while the data state equals NO_DATA.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Progress indicator, visible only while the data state equals LOADING_DATA.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Pull-to-refresh container, visible only while the data state equals HAS_DATA and wired to
     * the view model's devHisDataListener.
     */
    @NonNull
    private final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout mboundView6;
    /**
     * History list: it gets a linear layout manager on full invalidation, and a new adapter
     * whenever the history list or the view model changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public LayoutDetailBuriedInfoHisListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBuriedInfoHisListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots later used with updateRegistration; the six
        // views go to the parent in the order its constructor declares them.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view is cast from its slot and its tag is cleared, because the tag only
        // served to let mapBindings find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchTimeEnd.setTag(null);
        this.searchTimeStart.setTag(null);
        // Stores this binding on the root view so that looking up the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone passes every mask tested in executeBindings,
                // so it subsumes any earlier bits. It is also the only bit that sets the
                // RecyclerView's layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter call or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id is refused by returning
        // false.
        if (BR.viewModel == variableId) {
            // The cast means an object of another type throws ClassCastException instead of being
            // refused.
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 passes every mask except the 0x20-only one. A new view model therefore
            // refreshes texts, commands, visibility and adapter, but keeps the existing layout
            // manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHisData((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.MDMonitorModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHisDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 3 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the history list registered in slot 1, which marks bit 0x2.
     */
    private boolean onChangeViewModelHisData(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.MDMonitorModel> ViewModelHisData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the data state in slot 2, which marks bit 0x4 and so drives the three
     * visibility updates.
     */
    private boolean onChangeViewModelHisDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelHisDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the start date in slot 3, which marks bit 0x8.
     */
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateGet = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelSelectEndDateClick = null;
        int viewModelHisDataStateNoDataViewVISIBLEViewGONE = 0;
        com.gartelor.devicemonitor.status.DataState viewModelHisDataStateGet = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelSelectStartDateClick = null;
        boolean viewModelHisDataStateLoadingData = false;
        int viewModelHisDataStateHasDataViewVISIBLEViewGONE = 0;
        // With a null view model every getter below is skipped, so texts, listeners, list and item
        // binding are set to null.
        com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelHisItemBind = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDate = null;
        com.lcodecore.tkrefreshlayout.RefreshListenerAdapter viewModelDevHisDataListener = null;
        boolean viewModelHisDataStateHasData = false;
        java.lang.String viewModelStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelHisData = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> viewModelHisDataState = null;
        boolean viewModelHisDataStateNoData = false;
        int viewModelHisDataStateLoadingDataViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5, so any source change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands and the refresh listener have no observable slot, so they are reread only
            // when the view model itself changed (0x10) or on full invalidation (0x20).
            if (((dirtyFlags & 0x30L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.selectEndDateClick
                        viewModelSelectEndDateClick = viewModel.getSelectEndDateClick();
                        // read viewModel.selectStartDateClick
                        viewModelSelectStartDateClick = viewModel.getSelectStartDateClick();
                        // read viewModel.devHisDataListener
                        viewModelDevHisDataListener = viewModel.getDevHisDataListener();
                    }
            }
            // Example: after endDate.set(...) the flags are just 0x1, so only this branch and the
            // end-date setText further down run.
            if (((dirtyFlags & 0x31L) != 0)) {


                    // read viewModel.endDate
                    viewModelEndDate = viewModel != null ? viewModel.getEndDate() : null;
                    // Moves slot 0's listener to the current end-date field, releasing any
                    // listener on a previous view model's field.
                    updateRegistration(0, viewModelEndDate);


                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.get()
                        viewModelEndDateGet = viewModelEndDate.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {


                    // read viewModel.hisData
                    viewModelHisData = viewModel != null ? viewModel.getHisData() : null;
                    // read viewModel.hisItemBind
                    viewModelHisItemBind = viewModel != null ? viewModel.getHisItemBind() : null;
                    // hisItemBind is read together with hisData because both feed the same
                    // setAdapter call; only the list itself is observed.
                    updateRegistration(1, viewModelHisData);
            }
            if (((dirtyFlags & 0x34L) != 0)) {


                    // read viewModel.hisDataState
                    viewModelHisDataState = viewModel != null ? viewModel.getHisDataState() : null;
                    // Re-registers slot 2 on the current state field, so later state changes
                    // arrive as bit 0x4.
                    updateRegistration(2, viewModelHisDataState);


                    // Example: a LOADING_DATA state gives false, true, false for the three
                    // comparisons, so only the progress bar becomes VISIBLE. A null state or any
                    // other value leaves all three views GONE.
                    if (viewModelHisDataState != null) {
                        // read viewModel.hisDataState.get()
                        viewModelHisDataStateGet = viewModelHisDataState.get();
                    }


                    // read viewModel.hisDataState.get() == DataState.NO_DATA
                    viewModelHisDataStateNoData = (viewModelHisDataStateGet) == (com.gartelor.devicemonitor.status.DataState.NO_DATA);
                    // read viewModel.hisDataState.get() == DataState.LOADING_DATA
                    viewModelHisDataStateLoadingData = (viewModelHisDataStateGet) == (com.gartelor.devicemonitor.status.DataState.LOADING_DATA);
                    // read viewModel.hisDataState.get() == DataState.HAS_DATA
                    viewModelHisDataStateHasData = (viewModelHisDataStateGet) == (com.gartelor.devicemonitor.status.DataState.HAS_DATA);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHisDataStateNoData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHisDataStateLoadingData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHisDataStateHasData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hisDataState.get() == DataState.NO_DATA ? View.VISIBLE : View.GONE
                    viewModelHisDataStateNoDataViewVISIBLEViewGONE = ((viewModelHisDataStateNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hisDataState.get() == DataState.LOADING_DATA ? View.VISIBLE : View.GONE
                    viewModelHisDataStateLoadingDataViewVISIBLEViewGONE = ((viewModelHisDataStateLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hisDataState.get() == DataState.HAS_DATA ? View.VISIBLE : View.GONE
                    viewModelHisDataStateHasDataViewVISIBLEViewGONE = ((viewModelHisDataStateHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x38L) != 0)) {


                    // read viewModel.startDate
                    viewModelStartDate = viewModel != null ? viewModel.getStartDate() : null;
                    // Re-registers slot 3 on the current start-date field.
                    updateRegistration(3, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.get()
                        viewModelStartDateGet = viewModelStartDate.get();
                    }
            }
        }
        // mboundView1 and searchTimeStart both run selectStartDateClick, and searchTimeEnd runs
        // selectEndDateClick.
        if ((dirtyFlags & 0x30L) != 0) {

            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSelectStartDateClick, false, null);
            this.mboundView6.setOnRefreshListener(viewModelDevHisDataListener);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchTimeEnd, viewModelSelectEndDateClick, false, null);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchTimeStart, viewModelSelectStartDateClick, false, null);
        }
        // Exactly one of panel, progress bar and refresh layout is shown when the state is
        // NO_DATA, LOADING_DATA or HAS_DATA; otherwise none is shown.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(viewModelHisDataStateNoDataViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelHisDataStateLoadingDataViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelHisDataStateHasDataViewVISIBLEViewGONE);
        }
        // Reached only on full invalidation, so replacing the view model keeps the existing layout
        // manager.
        if ((dirtyFlags & 0x20L) != 0) {

            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Wraps hisItemBind into an item binding and attaches it with hisData as the backing
            // list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelHisItemBind), viewModelHisData, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the end date; a null field or null value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTimeEnd, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Shows the start date under the same null rule as the end date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTimeStart, viewModelStartDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.hisData
        flag 2 (0x4L): viewModel.hisDataState
        flag 3 (0x8L): viewModel.startDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hisDataState.get() == DataState.NO_DATA ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hisDataState.get() == DataState.NO_DATA ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hisDataState.get() == DataState.HAS_DATA ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hisDataState.get() == DataState.HAS_DATA ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hisDataState.get() == DataState.LOADING_DATA ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hisDataState.get() == DataState.LOADING_DATA ? View.VISIBLE : View.GONE
    flag mapping end*/
}
