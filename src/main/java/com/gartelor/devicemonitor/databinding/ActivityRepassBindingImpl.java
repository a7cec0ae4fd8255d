/*
 * Binds the change-password screen to a RepassViewModel. Three password EditTexts stay in two-way
 * sync with the view model's oldPass, newPass and rePass fields, one TextView shows loginName, and
 * two TextViews run the back and submitClick commands when clicked. A bitmask in mDirtyFlags
 * records what changed: setViewModel, invalidateAll and the field listeners set bits and request a
 * rebind, and executeBindings later takes and clears the mask and refreshes only the views whose
 * bits are set. Text the user types flows back into the view model through three
 * InverseBindingListeners.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

public class ActivityRepassBindingImpl extends ActivityRepassBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 20-entry bindings array. Slots 7 to 19 hold views found
     * by id, while slots 0 to 6 hold the bound views found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.re_pass_tips, 8);
        sViewsWithIds.put(R.id.login_info_blank_1, 9);
        sViewsWithIds.put(R.id.login_code_container, 10);
        sViewsWithIds.put(R.id.login_code_label, 11);
        sViewsWithIds.put(R.id.old_pass_container, 12);
        sViewsWithIds.put(R.id.old_pass_label, 13);
        sViewsWithIds.put(R.id.login_info_blank_2, 14);
        sViewsWithIds.put(R.id.new_pass_container, 15);
        sViewsWithIds.put(R.id.new_pass_label, 16);
        sViewsWithIds.put(R.id.re_pass_container, 17);
        sViewsWithIds.put(R.id.re_pass_label, 18);
        sViewsWithIds.put(R.id.login_info_blank_3, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clicking this view runs viewModel.back.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Clicking this view runs viewModel.submitClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.loginName one way; it gets no text watcher, so edits never flow back.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Kept in two-way sync with viewModel.oldPass.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Kept in two-way sync with viewModel.newPass.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Kept in two-way sync with viewModel.rePass.
     */
    @NonNull
    private final android.widget.EditText mboundView6;

    public ActivityRepassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills 20 slots: id-matched views through sViewsWithIds, and
        // tagged views into slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRepassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching registration
        // ids 0 to 3 in executeBindings and onFieldChange. The id-found views are passed in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag once the view has been found; every bound view gets the same step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // Comes last, after every view field is assigned, because it schedules the first full bind
        // that touches them. It also replaces the all-ones starting mask with flag 5 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone is enough for a full refresh: every mask in executeBindings
                // includes 0x20, and it is the only bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet caught up with its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            // A value that is not a RepassViewModel makes this cast throw ClassCastException.
            setViewModel((com.gartelor.devicemonitor.ui.repass.RepassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.repass.RepassViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of masks 0x31, 0x32, 0x30, 0x34 and 0x38 but not 0x20. A new
            // view model therefore re-reads all four fields, moves their registrations and rebinds
            // texts and clicks, while the text watchers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is rePass, 1 oldPass, 2 newPass
        // and 3 loginName. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRePass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRePass(androidx.databinding.ObservableField<java.lang.String> ViewModelRePass, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as rePass, but it sets bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule, but it sets bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginName(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule, but it sets bit 0x8.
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
            // Copying and clearing the mask under the lock means a change that arrives while views
            // update sets a new bit and is handled in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRePassGet = null;
        java.lang.String viewModelOldPassGet = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelBack = null;
        java.lang.String viewModelNewPassGet = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelSubmitClick = null;
        java.lang.String viewModelLoginNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRePass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
        com.gartelor.devicemonitor.ui.repass.RepassViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginName = null;

        // 0x3f covers all six flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block reads one field when its own bit, the view-model bit 0x10 or the
            // full-refresh bit 0x20 is set; here the field's own bit is 0x1, for rePass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePass
                        viewModelRePass = viewModel.getRePass();
                    }
                    // Registering under id 0 listens to the current field and drops any earlier
                    // one. With a null view model the field is null, so listening stops and the
                    // text is later set to null.
                    updateRegistration(0, viewModelRePass);


                    if (viewModelRePass != null) {
                        // read viewModel.rePass.get()
                        viewModelRePassGet = viewModelRePass.get();
                    }
            }
            // Example: typing into the old-password field sets only 0x2, which matches 0x32 but
            // not 0x31, 0x30, 0x34 or 0x38. Only oldPass is re-read, and only mboundView4 is
            // rewritten.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPass
                        viewModelOldPass = viewModel.getOldPass();
                    }
                    updateRegistration(1, viewModelOldPass);


                    if (viewModelOldPass != null) {
                        // read viewModel.oldPass.get()
                        viewModelOldPassGet = viewModelOldPass.get();
                    }
            }
            // The commands depend only on the view model itself, so no per-field bit is tested.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.getBack();
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.getSubmitClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPass
                        viewModelNewPass = viewModel.getNewPass();
                    }
                    updateRegistration(2, viewModelNewPass);


                    if (viewModelNewPass != null) {
                        // read viewModel.newPass.get()
                        viewModelNewPassGet = viewModelNewPass.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginName
                        viewModelLoginName = viewModel.getLoginName();
                    }
                    updateRegistration(3, viewModelLoginName);


                    if (viewModelLoginName != null) {
                        // read viewModel.loginName.get()
                        viewModelLoginNameGet = viewModelLoginName.get();
                    }
            }
        }
        // Click commands are rebound only on a view model change or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false, null);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSubmitClick, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs with null text when the view model or its loginName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText untouched when its text is
            // unchanged, so writing back what the user just typed does not loop through the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOldPassGet);
        }
        // Only flag 5 attaches the watchers, so they are set on each invalidateAll rather than on
        // every view model change. Each watcher calls the matching inverse listener after the text
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNewPassGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRePassGet);
        }
    }
    /**
     * Runs when the user edits mboundView4 and copies its text into viewModel.oldPass, which sets
     * bit 0x2 through onFieldChange and schedules a rebind. With no view model or no oldPass
     * field, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.get()
            //         is viewModel.oldPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPass
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
            // viewModel.oldPass != null
            boolean viewModelOldPassJavaLangObjectNull = false;
            // viewModel
            com.gartelor.devicemonitor.ui.repass.RepassViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPass = viewModel.getOldPass();

                viewModelOldPassJavaLangObjectNull = (viewModelOldPass) != (null);
                if (viewModelOldPassJavaLangObjectNull) {




                    viewModelOldPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the old-password listener, but for mboundView5 and viewModel.newPass, whose
     * change sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.get()
            //         is viewModel.newPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPass
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
            // viewModel.newPass != null
            boolean viewModelNewPassJavaLangObjectNull = false;
            // viewModel
            com.gartelor.devicemonitor.ui.repass.RepassViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPass = viewModel.getNewPass();

                viewModelNewPassJavaLangObjectNull = (viewModelNewPass) != (null);
                if (viewModelNewPassJavaLangObjectNull) {




                    viewModelNewPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the old-password listener, but for mboundView6 and viewModel.rePass, whose change
     * sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePass.get()
            //         is viewModel.rePass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rePass
            androidx.databinding.ObservableField<java.lang.String> viewModelRePass = null;
            // viewModel
            com.gartelor.devicemonitor.ui.repass.RepassViewModel viewModel = mViewModel;
            // viewModel.rePass != null
            boolean viewModelRePassJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRePass = viewModel.getRePass();

                viewModelRePassJavaLangObjectNull = (viewModelRePass) != (null);
                if (viewModelRePassJavaLangObjectNull) {




                    viewModelRePass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rePass
        flag 1 (0x2L): viewModel.oldPass
        flag 2 (0x4L): viewModel.newPass
        flag 3 (0x8L): viewModel.loginName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
