/*
 * Binds a company-selection panel to an IndexViewModel: a query EditText, a search/clear image, a
 * back icon, a progress bar and two RecyclerViews fed from observable merge lists. Changes arrive
 * through setViewModel or through listeners on four observables. Each of these ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and updates
 * only the views whose masks match. Text typed into the query field flows the other way, through
 * queryTextandroidTextAttrChanged into viewModel.companyQueryText. The dirty-flag word is guarded
 * by synchronizing on the binding object itself.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.status.DataState;
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.utils.StringUtils;

public class LayoutCompanySelectBindingImpl extends LayoutCompanySelectBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the view with id select_company slot 7 of the bindings array, which the private
        // constructor passes to the superclass as the ShadowLayout.
        sViewsWithIds.put(R.id.select_company, 7);
    }
    // views
    private final ProgressBar mboundView4;
    /**
     * Second RecyclerView at slot 6, filled from anchorSelectMergeList; it is visible only when
     * the company data state is HAS_DATA, the same as companyList.
     */
    private final RecyclerView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener queryTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyQueryText
            //         is viewModel.companyQueryText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(queryText);
            // localize variables for thread safety
            // viewModel
            IndexViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyQueryText != null
            boolean viewModelCompanyQueryTextJavaLangObjectNull = false;
            // viewModel.companyQueryText
            ObservableField<String> viewModelCompanyQueryText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyQueryText = viewModel.getCompanyQueryText();

                viewModelCompanyQueryTextJavaLangObjectNull = (viewModelCompanyQueryText) != (null);
                if (viewModelCompanyQueryTextJavaLangObjectNull) {




                    viewModelCompanyQueryText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-change bitmask: 0x1 query text, 0x2 company list, 0x4 anchor list, 0x8 company data
     * state, 0x10 view model replaced, 0x20 full invalidate. It starts with all bits set, but the
     * constructor's invalidateAll call replaces it with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCompanySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into an 8-slot array (indexes 0 to 7) before the private
        // constructor reads the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCompanySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching localFieldId
        // values 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[7]
            );
        // Tags are cleared once mapBindings has used them to locate each view, so the views carry
        // no binding tag afterwards.
        this.companyList.setTag(null);
        this.companySelect.setTag(null);
        this.icBack.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.queryText.setTag(null);
        this.searchImage.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every view, because 0x20 is part of every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask in
                // executeBindings includes it, so every view is rebound anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including those set by observable callbacks, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id for viewModel. Any other id is rejected with false so the
        // caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every source mask, so executeBindings re-reads every getter of
            // the new model and moves the four registrations to its fields. With null, every read
            // value stays null, and both lists and the progress bar are hidden.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding object that its viewModel property changed; this is
        // separate from scheduling the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 query text, 1
        // company list, 2 anchor list, 3 company data state. Returning true tells the framework a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyQueryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanySelectMergeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.VPModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAnchorSelectMergeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetAllCompanyDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyQueryText(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyQueryText, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // under any other field id is ignored, here and in the three handlers below.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 redoes the query text and the search/clear icon through mask 0x31.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCompanySelectMergeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.VPModel> ViewModelCompanySelectMergeList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 rebinds companyList's adapter and item binding through mask 0x32.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelAnchorSelectMergeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.String> ViewModelAnchorSelectMergeList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 rebinds mboundView6's adapter and item binding through mask 0x34.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelGetAllCompanyDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelGetAllCompanyDataState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 recomputes the visibility of both lists and the progress bar through mask
            // 0x38.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyQueryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyQueryText = null;
        com.gartelor.devicemonitor.status.DataState viewModelGetAllCompanyDataStateGet = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> viewModelGetAllCompanyDataState = null;
        android.graphics.drawable.Drawable stringUtilsHasTextViewModelCompanyQueryTextGetSearchImageAndroidDrawableIcCleanTextSearchImageAndroidDrawableIcSearch = null;
        boolean viewModelGetAllCompanyDataStateModelHasData = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.gartelor.devicemonitor.entity.model.VPModel> viewModelCompanySelectMergeList = null;
        BindingCommand<java.lang.Object> viewModelSearchCompanyBtnClick = null;
        BindingCommand<java.lang.Integer> viewModelCompanySelectStateChange = null;
        int viewModelGetAllCompanyDataStateModelLoadingDataViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.String> viewModelAnchorSelectMergeList = null;
        BindingCommand<frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.ScrollDataWrapper> viewModelCompanySelectScrollChange = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.gartelor.devicemonitor.entity.model.VPModel> viewModelCompanySelectItemBind = null;
        frame.energy.mvvm.view.iDecoration.SectionDecoration viewModelSectionDecoration = null;
        boolean viewModelGetAllCompanyDataStateModelLoadingData = false;
        BindingCommand<java.lang.Object> viewModelHideCompanySelectClick = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.String> viewModelAnchorSelectItemBind = null;
        boolean viewModelCompanyQueryTextHasText = false;
        int viewModelGetAllCompanyDataStateModelHasDataViewVISIBLEViewGONE = 0;
        // localize variables for thread safety
        IndexViewModel viewModel = mViewModel;

        // 0x3f covers all six dirty bits. Each inner mask joins one source bit with 0x10 and 0x20,
        // so replacing the view model or a full invalidate recomputes everything. For example,
        // typing in the query field sets only 0x1: 0x31 matches, but 0x30, 0x32, 0x34 and 0x38 do
        // not, so only the text and icon are rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // These commands and the section decoration are read without any observable
                // registration, so they are refreshed only when the view model itself changes or
                // everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.companySelectStateChange
                    viewModelCompanySelectStateChange = viewModel.getCompanySelectStateChange();
                    // read viewModel.sectionDecoration
                    viewModelSectionDecoration = viewModel.getSectionDecoration();
                    // read viewModel.companySelectScrollChange
                    viewModelCompanySelectScrollChange = viewModel.getCompanySelectScrollChange();
                    // read viewModel.searchCompanyBtnClick
                    viewModelSearchCompanyBtnClick = viewModel.getSearchCompanyBtnClick();
                    // read viewModel.hideCompanySelectClick
                    viewModelHideCompanySelectClick = viewModel.getHideCompanySelectClick();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.companyQueryText
                        viewModelCompanyQueryText = viewModel.getCompanyQueryText();
                    }
                    // Registers the field in slot 0 so its changes reach onFieldChange.
                    // Registering again on each pass follows a replaced view model, and a null
                    // argument clears the slot.
                    updateRegistration(0, viewModelCompanyQueryText);


                    if (viewModelCompanyQueryText != null) {
                        // read viewModel.companyQueryText.get()
                        viewModelCompanyQueryTextGet = viewModelCompanyQueryText.get();
                    }


                    // read StringUtils.hasText(viewModel.companyQueryText.get())
                    viewModelCompanyQueryTextHasText = StringUtils.hasText(viewModelCompanyQueryTextGet);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelCompanyQueryTextHasText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read StringUtils.hasText(viewModel.companyQueryText.get()) ? @drawable/ic_clean_text : @drawable/ic_search
                stringUtilsHasTextViewModelCompanyQueryTextGetSearchImageAndroidDrawableIcCleanTextSearchImageAndroidDrawableIcSearch = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchImage.getContext(), viewModelCompanyQueryTextHasText ? R.drawable.ic_clean_text : R.drawable.ic_search);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.companySelectMergeList
                        viewModelCompanySelectMergeList = viewModel.getCompanySelectMergeList();
                        // read viewModel.companySelectItemBind
                        viewModelCompanySelectItemBind = viewModel.getCompanySelectItemBind();
                    }
                    // Slot 1 observes the company merge list so its notifications reach
                    // onFieldChange and set bit 0x2.
                    updateRegistration(1, viewModelCompanySelectMergeList);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.anchorSelectItemBind
                        viewModelAnchorSelectItemBind = viewModel.getAnchorSelectItemBind();
                        // read viewModel.anchorSelectMergeList
                        viewModelAnchorSelectMergeList = viewModel.getAnchorSelectMergeList();
                    }
                    // Slot 2 observes the anchor merge list, feeding bit 0x4.
                    updateRegistration(2, viewModelAnchorSelectMergeList);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAllCompanyDataState
                        viewModelGetAllCompanyDataState = viewModel.getGetAllCompanyDataState();
                    }
                    // Slot 3 observes the data state field, feeding bit 0x8. It is registered even
                    // when null, so a field from an earlier view model stops being observed.
                    updateRegistration(3, viewModelGetAllCompanyDataState);


                    if (viewModelGetAllCompanyDataState != null) {
                        // read viewModel.getAllCompanyDataState.get()
                        viewModelGetAllCompanyDataStateGet = viewModelGetAllCompanyDataState.get();
                    }


                    // read viewModel.getAllCompanyDataState.get() == DataState.HAS_DATA
                    viewModelGetAllCompanyDataStateModelHasData = viewModelGetAllCompanyDataStateGet == DataState.HAS_DATA;
                    // read viewModel.getAllCompanyDataState.get() == DataState.LOADING_DATA
                    viewModelGetAllCompanyDataStateModelLoadingData = viewModelGetAllCompanyDataStateGet == DataState.LOADING_DATA;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelGetAllCompanyDataStateModelHasData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelGetAllCompanyDataStateModelLoadingData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read (viewModel.getAllCompanyDataState.get() == DataState.HAS_DATA) ? (View.VISIBLE) : (View.GONE)
                    viewModelGetAllCompanyDataStateModelHasDataViewVISIBLEViewGONE = ((viewModelGetAllCompanyDataStateModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.getAllCompanyDataState.get() == DataState.LOADING_DATA) ? (View.VISIBLE) : (View.GONE)
                    viewModelGetAllCompanyDataStateModelLoadingDataViewVISIBLEViewGONE = ((viewModelGetAllCompanyDataStateModelLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // companyList and mboundView6 share one visibility value, and the progress bar uses the
        // other.
        if ((dirtyFlags & 0x38L) != 0) {

            this.companyList.setVisibility(viewModelGetAllCompanyDataStateModelHasDataViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelGetAllCompanyDataStateModelLoadingDataViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelGetAllCompanyDataStateModelHasDataViewVISIBLEViewGONE);
        }
        // Layout managers and the query text watcher are installed only on a full invalidate
        // (0x20), not when the view model changes. They are therefore set at construction and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.companyList, frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView6, frame.energy.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // Only the inverse listener is supplied and the three text callbacks are null, so the
            // watcher's sole effect is pushing edits into companyQueryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, queryTextandroidTextAttrChanged);
        }
        // icBack runs hideCompanySelectClick and searchImage runs searchCompanyBtnClick. The
        // scroll and state commands and the section decoration go to companyList only.
        if ((dirtyFlags & 0x30L) != 0) {

            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setSectionDecoration(this.companyList, viewModelSectionDecoration);
            frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter.onScrollChangeCommand(this.companyList, viewModelCompanySelectScrollChange, viewModelCompanySelectStateChange);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.icBack, viewModelHideCompanySelectClick, false, null);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchImage, viewModelSearchCompanyBtnClick, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // companyList gets its adapter from the company merge list and its item binding. It is
            // rebuilt when slot 1, the view model or a full invalidate is dirty.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.companyList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCompanySelectItemBind), viewModelCompanySelectMergeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView6 is wired the same way from the anchor merge list and its item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelAnchorSelectItemBind), viewModelAnchorSelectMergeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the model's text into the EditText and switches the icon. This also runs
            // after the user types, because the inverse listener's set on companyQueryText marks
            // bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryText, viewModelCompanyQueryTextGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchImage, stringUtilsHasTextViewModelCompanyQueryTextGetSearchImageAndroidDrawableIcCleanTextSearchImageAndroidDrawableIcSearch);
        }
    }
}
