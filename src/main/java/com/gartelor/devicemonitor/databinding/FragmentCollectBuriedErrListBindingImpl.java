/*
 * Keeps an error-list screen in step with its view model: a no-data overlay, a refresh layout and
 * a RecyclerView inside a ScrollView. setViewModel, or a change reported by one of three observed
 * fields (list, dataState, items), ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The overlay shows only for NO_DATA, the RecyclerView only when list has entries, and
 * the adapter is fed from itemBind and items. Refresh is switched off and the linear layout
 * manager installed only on passes carrying the static-bindings bit.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

import frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCollectBuriedErrListBindingImpl extends FragmentCollectBuriedErrListBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * slots 0 to 3 already go to the tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // no_data_image takes slot 4, which is why mapBindings is asked for 5 slots and
        // bindings[4] is handed to the superclass.
        sViewsWithIds.put(R.id.no_data_image, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Overlay whose visibility follows dataState: VISIBLE for NO_DATA, GONE otherwise, including
     * when the view model or its state is null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Refresh layout; refresh is switched off on the static pass and its listener comes from
     * viewModel.loadMore.
     */
    @NonNull
    private final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout mboundView2;
    /**
     * VISIBLE only while list has entries; also the target of the item adapter and the linear
     * layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * mapBindings walks the root's view tree and fills a 5-entry array, placing each view by its
     * tag or id.
     */
    public FragmentCollectBuriedErrListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBuriedErrListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers: 0 list, 1 dataState, 2
        // items, matching the updateRegistration ids and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving it with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the static-bindings bit alone; every mask tested in
                // executeBindings includes 0x10, so the next pass recomputes every value and
                // applies every view. Before the first call the field holds all ones.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a view-model swap, a field change or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a CollectBuriedErrListViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every per-value mask (0x19, 0x1a, 0x1c, 0x18), so a new view model, or
            // null, refreshes list visibility, overlay, adapter and listener together.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property hear of the swap before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these case numbers must stay in
        // step with the ids used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableArrayList<com.gartelor.devicemonitor.entity.model.MDMonitorModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.MDMonitorModel>) object, fieldId);
        }
        // An unknown slot returns false, which requests no rebind.
        return false;
    }
    private boolean onChangeViewModelList(ObservableArrayList<com.gartelor.devicemonitor.entity.model.MDMonitorModel> ViewModelList, int fieldId) {
        // Only a change reported under BR._all marks the list dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelDataState, int fieldId) {
        // Bit 0x2 makes the next pass reread dataState and recompute the overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.MDMonitorModel> ViewModelItems, int fieldId) {
        // Bit 0x4 makes the next pass reread itemBind and items and set the adapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then clears the flags under the same lock the setters use, so a change that lands
        // while views are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelList = null;
        boolean viewModelDataStateIsNoData = false;
        boolean viewModelListSizeInt0 = false;
        int viewModelListSize = 0;
        com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListViewModel viewModel = mViewModel;
        com.lcodecore.tkrefreshlayout.RefreshListenerAdapter viewModelLoadMore = null;
        int viewModelDataStateIsNoDataViewVISIBLEViewGONE = 0;
        com.gartelor.devicemonitor.status.DataState viewModelDataStateGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBind = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> viewModelDataState = null;
        int viewModelListSizeInt0ViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelItems = null;

        // 0x1f covers bits 0 to 4; a pass with none of them set has nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is list (0x1) plus viewModel (0x8) plus static (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Points slot 0 at the list just read, or clears it when null, so a replaced
                    // list stops marking this binding dirty.
                    updateRegistration(0, viewModelList);


                    // With no view model or no list the size stays 0 and the list view is hidden;
                    // 3 entries give 3 > 0 and VISIBLE.
                    if (viewModelList != null) {
                        // read viewModel.list.size()
                        viewModelListSize = viewModelList.size();
                    }


                    // read viewModel.list.size() > 0
                    viewModelListSizeInt0 = (viewModelListSize) > (0);
                // Bits 0x100 and 0x80 are set only in this local copy, recording which side of the
                // size test was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelListSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelListSizeInt0ViewVISIBLEViewGONE = ((viewModelListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is items (0x4) plus viewModel plus static; itemBind and items are read together
            // because the adapter needs both.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.getItemBind();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Moves the slot-2 listener to the current items list.
                    updateRegistration(2, viewModelItems);
            }
            // 0x1a is dataState (0x2) plus viewModel plus static.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.getDataState();
                    }
                    // Moves the slot-1 listener to the current dataState field.
                    updateRegistration(1, viewModelDataState);


                    // A null field or a null value compares unequal to NO_DATA, so the overlay
                    // ends up GONE.
                    if (viewModelDataState != null) {
                        // read viewModel.dataState.get()
                        viewModelDataStateGet = viewModelDataState.get();
                    }


                    // read viewModel.dataState.get() == com.gartelor.devicemonitor.status.DataState.NO_DATA
                    viewModelDataStateIsNoData = (viewModelDataStateGet) == (com.gartelor.devicemonitor.status.DataState.NO_DATA);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDataStateIsNoData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.dataState.get() == com.gartelor.devicemonitor.status.DataState.NO_DATA ? View.VISIBLE : View.GONE
                    viewModelDataStateIsNoDataViewVISIBLEViewGONE = ((viewModelDataStateIsNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 is viewModel plus static only: loadMore is read straight from the view model
            // and not observed, so a new listener takes effect only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelDataStateIsNoDataViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x10; setViewModel and field changes never reach this block, so
        // these two settings are applied once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setEnableRefresh(false);
            ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model passes a null listener.
            this.mboundView2.setOnRefreshListener(viewModelLoadMore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // toItemBinding wraps itemBind as the per-row item binding and items is the backing
            // list; the four trailing nulls leave adapter, item ids, view-holder factory and diff
            // settings to the library. A null view model passes null for both.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.dataState
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): static bindings
        flag 5 (0x20L): viewModel.dataState.get() == com.gartelor.devicemonitor.status.DataState.NO_DATA ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.dataState.get() == com.gartelor.devicemonitor.status.DataState.NO_DATA ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
