/*
 * Drives the history-list panel from a DetailValveViewModel. This covers the start and end date
 * texts, three alternative views chosen by the history data state, the date click commands, a
 * pull-to-refresh listener, and a RecyclerView adapter over the history records. Four observables
 * of the model are registered as local fields 0 to 3 (end date, history list, data state, start
 * date), and a whole-value change in any of them sets its own bit in mDirtyFlags. setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the flag word, then
 * re-reads and applies only the groups whose masks match. Each observable's mask combines its own
 * bit with 0x30, so a new model or a full invalidate refreshes all of them.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.entity.model.FJHisModel;
import com.gartelor.devicemonitor.status.DataState;
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class LayoutDetailValveInfoHisListBindingImpl extends LayoutDetailValveInfoHisListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // These views have ids but no expressions. They go to slots 8 to 11, after the bound views
        // in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.his_search_data, 8);
        sViewsWithIds.put(R.id.ic_his_list, 9);
        sViewsWithIds.put(R.id.search_time_blank, 10);
        sViewsWithIds.put(R.id.ic_his_no_data, 11);
    }
    /**
     * Bound views without ids are held privately by slot: 0 is the root, 1 is a text that also
     * runs the start-date command, 4 is the no-data view, 5 the progress bar, 6 the refresh layout
     * and 7 the list.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDetailValveInfoHisListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 to 7 for views used by expressions, and 8 to 11 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDetailValveInfoHisListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tracked observables are endDate, hisData, hisDataState and startDate, in that slot
        // order.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view is fetched from its slot, and the tag used to find it is cleared once
        // the view is held in a field.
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
        setRootTag(root);
        // Starts with a full bind. Unless invalidateAll is called again, this pass is also the
        // only time the layout manager is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings, including the 0x20-only mask for the
                // layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no nested binding to ask, so only this flag word decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Bit 0x10 is in every group mask except the layout-manager one. Every value is
            // re-read from the new model, while the existing layout manager stays in place.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property. This is separate from the
        // view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 endDate, 1
        // hisData, 2 hisDataState, 3 startDate. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHisData((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.FJHisModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHisDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 3 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDate, int fieldId) {
        // A whole-value change (BR._all) sets bit 0x1, which only the end-date mask 0x31 picks up.
        // Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHisData(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.FJHisModel> ViewModelHisData, int fieldId) {
        // Bit 0x2 reruns only the adapter group, through mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHisDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelHisDataState, int fieldId) {
        // Bit 0x4 reruns only the visibility group, through mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        // Bit 0x8 reruns only the start-date group, through mask 0x38.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hisDataStateNoData = false;
        boolean hisDataStateLoadingData = false;
        boolean hisDataStateHasData = false;
        int hisDataStateNoDataVisibility = 0;
        int hisDataStateLoadingDataVisibility = 0;
        int hisDataStateHasDataVisibility = 0;
        java.lang.String viewModelEndDateGet = null;
        ObservableField<DataState> viewModelHisDataState = null;
        OnItemBind<FJHisModel> viewModelHisItemBind = null;
        DataState viewModelHisDataStateGet = null;
        MergeObservableList viewModelHisData = null;
        java.lang.String viewModelStartDateGet = null;
        RefreshListenerAdapter viewModelDevHisDataListener = null;
        BindingCommand<Object> viewModelSelectEndDateClick = null;
        BindingCommand<Object> viewModelSelectStartDateClick = null;
        DetailValveViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEndDate = null;
        ObservableField<String> viewModelStartDate = null;

        // 0x3f covers all six input bits. If none of them is set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    // Registering on every pass moves the listener to the current model's endDate
                    // field. A null field leaves slot 0 empty.
                    updateRegistration(0, viewModelEndDate);


                    // If there is no model or no field, viewModelEndDateGet stays null and the
                    // end-date text is set to null below.
                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.get()
                        viewModelEndDateGet = viewModelEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hisDataState
                        viewModelHisDataState = viewModel.getHisDataState();
                    }
                    // Slot 2 follows the current hisDataState field, so later state changes set
                    // bit 0x4.
                    updateRegistration(2, viewModelHisDataState);




                        // If the model or its state field is null, the state stays null, all three
                        // comparisons below are false and every state view is hidden.
                        if (viewModelHisDataState != null) {
                            // read viewModel.hisDataState.get()
                            viewModelHisDataStateGet = viewModelHisDataState.get();
                        }


                        // read DataState.NO_DATA == viewModel.hisDataState.get()
                        hisDataStateNoData = (DataState.NO_DATA == viewModelHisDataStateGet);
                        // The branch bits 0x40 to 0x800 are set only in the local dirtyFlags and
                        // never in mDirtyFlags, so they do not carry into the next pass.
                        if((dirtyFlags & 0x34L) != 0) {
                            if(hisDataStateNoData) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read DataState.LOADING_DATA == viewModel.hisDataState.get()
                        hisDataStateLoadingData = (DataState.LOADING_DATA == viewModelHisDataStateGet);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(hisDataStateLoadingData) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read DataState.HAS_DATA == viewModel.hisDataState.get()
                        hisDataStateHasData = (DataState.HAS_DATA == viewModelHisDataStateGet);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(hisDataStateHasData) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // each state shows its own view and hides it otherwise
                        hisDataStateNoDataVisibility = (hisDataStateNoData) ? View.VISIBLE : View.GONE;
                        // For example, state LOADING_DATA gives GONE, VISIBLE, GONE for the
                        // no-data view, the progress bar and the refresh layout. Any value other
                        // than the three named states hides all three views.
                        hisDataStateLoadingDataVisibility = (hisDataStateLoadingData) ? View.VISIBLE : View.GONE;
                        hisDataStateHasDataVisibility = (hisDataStateHasData) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    // Slot 3 tracks startDate in the same way slot 0 tracks endDate.
                    updateRegistration(3, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.get()
                        viewModelStartDateGet = viewModelStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // hisItemBind is read together with the list but is not observed. A new item
                    // binding therefore takes effect only with a list change, a new model or
                    // invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.hisData
                        viewModelHisData = viewModel.getHisData();
                        // read viewModel.hisItemBind
                        viewModelHisItemBind = viewModel.getHisItemBind();
                    }
                    // Registering the list in slot 1 lets its change events reach
                    // onChangeViewModelHisData.
                    updateRegistration(1, viewModelHisData);
            }
            // The click commands and the refresh listener are not observable, so they are read
            // only for a new model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectEndDateClick
                        viewModelSelectEndDateClick = viewModel.getSelectEndDateClick();
                        // read viewModel.selectStartDateClick
                        viewModelSelectStartDateClick = viewModel.getSelectStartDateClick();
                        // read viewModel.devHisDataListener
                        viewModelDevHisDataListener = viewModel.getDevHisDataListener();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both the text in slot 1 and searchTimeStart run the start-date command, while
            // searchTimeEnd runs the end-date command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSelectStartDateClick, false, null);
            // With a null model, the listener passed here is null.
            this.mboundView6.setOnRefreshListener(viewModelDevHisDataListener);
            ViewAdapter.onClickCommand(this.searchTimeEnd, viewModelSelectEndDateClick, false, null);
            ViewAdapter.onClickCommand(this.searchTimeStart, viewModelSelectStartDateClick, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // These are applied together, so when the state is one of the three named values
            // exactly one of these views is visible.
            this.mboundView4.setVisibility(hisDataStateNoDataVisibility);
            this.mboundView5.setVisibility(hisDataStateLoadingDataVisibility);
            this.mboundView6.setVisibility(hisDataStateHasDataVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on bit 0x20, so the RecyclerView gets a linear layout manager on the
            // first bind but not on a model or list change.
            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter is rebuilt when the list, the model or everything is invalidated. With a
            // null model, both the list and the item-bind source passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemBinding(viewModelHisItemBind), viewModelHisData, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only an end-date change, a new model or a full invalidate rewrites this text,
            // through mask 0x31.
            TextViewBindingAdapter.setText(this.searchTimeEnd, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The start-date text follows mask 0x38 in the same way.
            TextViewBindingAdapter.setText(this.searchTimeStart, viewModelStartDateGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.hisData
        flag 2 (0x4L): viewModel.hisDataState
        flag 3 (0x8L): viewModel.startDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): DataState.NO_DATA != viewModel.hisDataState.get()
        flag 7 (0x80L): DataState.NO_DATA == viewModel.hisDataState.get()
        flag 8 (0x100L): DataState.HAS_DATA != viewModel.hisDataState.get()
        flag 9 (0x200L): DataState.HAS_DATA == viewModel.hisDataState.get()
        flag 10 (0x400L): DataState.LOADING_DATA != viewModel.hisDataState.get()
        flag 11 (0x800L): DataState.LOADING_DATA == viewModel.hisDataState.get()
    flag mapping end*/
}
