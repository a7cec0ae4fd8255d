/*
 * Binds a RenderViewModel to a list screen made of a search container and search text, a query
 * count, a refreshable RecyclerView and an empty-state layout. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them and updates just the views whose inputs changed. Bits 0x1 to 0x8 stand
 * for the observed list, query count, query text and items, 0x10 for a new view model and 0x20 for
 * the full refresh that invalidateAll requests. Each pass re-registers the observables it reads,
 * so their changes reach onFieldChange under ids 0 to 3.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.render.RenderViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import frame.energy.mvvm.utils.StringUtils;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Views that FragmentRenderBinding does not expose are kept in private fields here. The base class
 * holds the two views passed to its constructor, searchContainer and the mViewModel field.
 */
public class FragmentRenderBindingImpl extends FragmentRenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.no_data_image to slot 7 of the bindings array. Slots 0 to 6, filled by
        // mapBindings, are the views read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_image, 7);
    }
    @NonNull
    private final RelativeLayout mContentLayout;
    @NonNull
    private final TextView mSearchText;
    @NonNull
    private final TextView mQueryCountText;
    @NonNull
    private final RelativeLayout mEmptyLayout;
    @NonNull
    private final TwinklingRefreshLayout mRefreshLayout;
    @NonNull
    private final RecyclerView mListView;

    /**
     * All bits set keeps every bit dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentRenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one slot for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding watches, matching ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mContentLayout = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then tags the root with this
        // binding.
        this.mContentLayout.setTag(null);
        this.mSearchText = (android.widget.TextView) bindings[2];
        this.mSearchText.setTag(null);
        this.mQueryCountText = (android.widget.TextView) bindings[3];
        this.mQueryCountText.setTag(null);
        this.mEmptyLayout = (android.widget.RelativeLayout) bindings[4];
        this.mEmptyLayout.setTag(null);
        this.mRefreshLayout = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5];
        this.mRefreshLayout.setTag(null);
        this.mListView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mListView.setTag(null);
        this.searchContainer.setTag(null);
        setRootTag(root);
        // invalidateAll runs only after every view field is assigned, because it schedules the
        // first full pass over them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the flags, and true
            // again after any setter call or observed change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the single bit 0x20 is enough, because every mask in executeBindings
                // includes 0x20. One bit therefore refreshes all views and also runs the setup
                // block that is guarded by 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is accepted. Any other id returns false, so the
        // caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((RenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is in every mask except the 0x20-only setup block. A new view model therefore rereads
     * all of its members and re-registers their observers, but the refresh switch and the layout
     * manager are not set again.
     */
    public void setViewModel(@Nullable RenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the list, 1 the query count, 2
        // the query text and 3 the items. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableArrayList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelQueryCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelQueryText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableArrayList<Object> ViewModelList, int fieldId) {
        // Only a whole-object notice (BR._all) marks the list dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelQueryCount(ObservableInt ViewModelQueryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryText(ObservableField<java.lang.String> ViewModelQueryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(MergeObservableList<Object> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListSize = 0;
        java.lang.String searchText = null;
        java.lang.String javaLangStringValueOfViewModelQueryCountGet = null;
        com.gartelor.devicemonitor.ui.map.fragment.render.RenderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelQueryCount = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQueryText = null;
        int emptyLayoutVisibility = 0;
        int viewModelListSizeInt0ViewVISIBLEViewGONE = 0;
        int searchContainerViewVISIBLEViewGONE = 0;
        OnItemBind<Object> viewModelItemBind = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        com.lcodecore.tkrefreshlayout.RefreshListenerAdapter viewModelLoadMore = null;

        // 0x3f covers all six input bits. Each nested block runs only for the bits its result
        // depends on, plus 0x10 and 0x20. Example: a list change sets 0x1, so only the 0x31 work
        // runs and only the empty layout and list visibility change.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelList = viewModel != null ? viewModel.getList() : null;

                // Registering under id 0 replaces any earlier list observer, so after a view model
                // swap the old list stops triggering rebinds.
                updateRegistration(0, viewModelList);
                // A null view model or null list counts as size 0, which shows the empty layout
                // and hides the list.
                viewModelListSize = viewModelList != null ? viewModelList.size() : 0;
                boolean viewModelListSizeEqualsInt0 = (viewModelListSize) == (0);
                boolean viewModelListSizeInt0 = (viewModelListSize) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelListSizeEqualsInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelListSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Since the size is either 0 or greater, exactly one of the empty layout and
                    // the list is shown.
                    emptyLayoutVisibility = ((viewModelListSizeEqualsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelListSizeInt0ViewVISIBLEViewGONE = ((viewModelListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x32L) != 0) {
                viewModelQueryCount = viewModel != null ? viewModel.getQueryCount() : null;

                updateRegistration(1, viewModelQueryCount);

                    // A null ObservableInt gives the text "0". A count of 12 becomes "12".
                    javaLangStringValueOfViewModelQueryCountGet = java.lang.String.valueOf((viewModelQueryCount != null) ? viewModelQueryCount.get() : 0);
                }
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // With no view model the listener stays null, and that null is what
                        // setOnRefreshListener receives below.
                        viewModelLoadMore = viewModel.getLoadMore();
                    }
                }
            if ((dirtyFlags & 0x38L) != 0) {
                // The item binding and the items are read together because setAdapter needs both.
                // A change to the items alone (0x8) re-sets the adapter with the current item
                // binding.
                viewModelItemBind = viewModel != null ? viewModel.getItemBind() : null;
                viewModelItems = viewModel != null ? viewModel.getItems() : null;

                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                viewModelQueryText = viewModel != null ? viewModel.getQueryText() : null;

                updateRegistration(2, viewModelQueryText);

                    // A null view model or null field leaves searchText null. The search container
                    // is VISIBLE only when StringUtils.hasText returns true for this text,
                    // otherwise GONE.
                    searchText = (viewModelQueryText != null) ? viewModelQueryText.get() : null;
                    boolean searchTextHasText = StringUtils.hasText(searchText);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(searchTextHasText) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    searchContainerViewVISIBLEViewGONE = (searchTextHasText) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSearchText, searchText);
                this.searchContainer.setVisibility(searchContainerViewVISIBLEViewGONE);
            }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mQueryCountText, javaLangStringValueOfViewModelQueryCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mEmptyLayout.setVisibility(emptyLayoutVisibility);
            this.mListView.setVisibility(viewModelListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Guarded by 0x20 alone, so pull-to-refresh is turned off and a linear layout manager
            // is set only on full invalidation, never on a view model swap.
            this.mRefreshLayout.setEnableRefresh(false);
            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mListView, frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mRefreshLayout.setOnRefreshListener(viewModelLoadMore);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Gives the adapter the MergeObservableList together with its item binding. A null
            // view model passes null for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mListView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);
        }
    }
}
