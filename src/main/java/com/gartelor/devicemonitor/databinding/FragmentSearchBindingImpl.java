/*
 * Binds a SearchViewModel to a search header. The EditText is kept two-way in sync with the view
 * model's queryDevText field, a clear icon is shown only when that text has content, and the back
 * and clear icons run click commands. Bit 0x1 marks a change in queryDevText, 0x2 a new view model
 * and 0x4 a full refresh from invalidateAll. Typed text flows back through
 * searchEtandroidTextAttrChanged into queryDevText. The field's change notice then sets 0x1, which
 * refreshes the clear icon and the EditText text.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchViewModel;

import frame.energy.mvvm.utils.StringUtils;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4, 5 and 6 hold the title, the tab layout and the ViewPager2, found by id. The
        // base class receives them together with the EditText from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.render_container, 6);
    }
    @NonNull
    private final RelativeLayout mContentLayout;
    @NonNull
    private final ImageView mBackIcon;
    @NonNull
    private final ImageView mClearIcon;
    // Writes the edited search text back into viewModel.queryDevText
    private InverseBindingListener searchEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // viewModel.queryDevText != null
            boolean viewModelQueryDevTextJavaLangObjectNull = false;
            // viewModel.queryDevText
            androidx.databinding.ObservableField<java.lang.String> viewModelQueryDevText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartelor.devicemonitor.ui.map.fragment.search.SearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its queryDevText field is null, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {


                viewModelQueryDevText = viewModel.getQueryDevText();

                viewModelQueryDevTextJavaLangObjectNull = (viewModelQueryDevText) != (null);
                if (viewModelQueryDevTextJavaLangObjectNull) {




                    // Setting the field notifies the observer registered under id 0, which marks
                    // 0x1. The rebind's setText then finds the EditText already holding this text
                    // and leaves it unchanged, so the update loop stops there.
                    viewModelQueryDevText.set(((java.lang.String) callbackArg_0));
                }
            }


        }
    };

    /**
     * All bits set keeps every bit dirty until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is watched, queryDevText under id 0, so the local field count is 1.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.lihang.ShadowLayout) bindings[4]
            , (github.xuqk.kdtablayout.KDTabLayout) bindings[5]
            );
        this.mContentLayout = (android.widget.RelativeLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mBackIcon = (android.widget.ImageView) bindings[1];
        this.mBackIcon.setTag(null);
        this.mClearIcon = (android.widget.ImageView) bindings[3];
        this.mClearIcon.setTag(null);
        this.searchEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask of executeBindings, so this one bit refreshes all views and
                // also attaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0x7 and 0x6 but not in 0x4. A new view model therefore rebinds the
            // text, the clear icon and the click commands without adding the text watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryDevText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryDevText(ObservableField<java.lang.String> ViewModelQueryDevText, int fieldId) {
        // Only a whole-object notice (BR._all) counts. Returning true lets the base class schedule
        // a rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryDevTextGet = null;
        int stringUtilsHasTextViewModelQueryDevTextGetViewVISIBLEViewGONE = 0;
        com.gartelor.devicemonitor.ui.map.fragment.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelQueryDevText = null;
        frame.energy.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelGotoIndexClick = null;
        frame.energy.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelCleanQueryText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.queryDevText
                    viewModelQueryDevText = viewModel.getQueryDevText();
                }
                // Re-registering under id 0 moves the observer to the current view model's field,
                // or drops it when that field is null.
                updateRegistration(0, viewModelQueryDevText);


                if (viewModelQueryDevText != null) {
                    // read viewModel.queryDevText.get()
                    viewModelQueryDevTextGet = viewModelQueryDevText.get();
                }


                // The clear icon is VISIBLE only when StringUtils.hasText returns true for the
                // current text, otherwise GONE. For example, text "ab" shows the icon when that
                // method accepts it.
                boolean stringUtilsHasTextViewModelQueryDevTextGet = StringUtils.hasText(viewModelQueryDevTextGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(stringUtilsHasTextViewModelQueryDevTextGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                stringUtilsHasTextViewModelQueryDevTextGetViewVISIBLEViewGONE = ((stringUtilsHasTextViewModelQueryDevTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The commands are reread only for a new view model or a full refresh, because a text
        // change (0x1) cannot replace them.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.gotoIndexClick
                viewModelGotoIndexClick = viewModel.getGotoIndexClick();
                // read viewModel.cleanQueryText
                viewModelCleanQueryText = viewModel.getCleanQueryText();

            }


            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, both icons receive null commands.
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBackIcon, viewModelGotoIndexClick, false, null);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mClearIcon, viewModelCleanQueryText, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mClearIcon.setVisibility(stringUtilsHasTextViewModelQueryDevTextGetViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, viewModelQueryDevTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full refresh (0x4). Only the inverse listener is
            // supplied, so every text change in the EditText runs searchEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
    }
}
