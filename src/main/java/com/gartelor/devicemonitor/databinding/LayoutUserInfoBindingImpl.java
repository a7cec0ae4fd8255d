/*
 * Binds the user-info panel to an IndexViewModel: the constructor finds every view, then
 * invalidateAll schedules the first executeBindings pass. One bit set, mDirtyFlags, records what
 * changed: the model reference, its appHasUpdate flag or its userInfo field. setViewModel and the
 * two onChange handlers set those bits under the object's lock. executeBindings takes and clears
 * them, reads only the model values they cover and moves its listeners onto the current
 * observables. It then pushes click commands, name and department text, and the update tip's text
 * and colour into the views.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.entity.dao.LoginDao;
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that carry no binding tag slots 9 to 16 of the bindings array; slots 0
        // to 8 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_container, 9);
        sViewsWithIds.put(R.id.user_info_title, 10);
        sViewsWithIds.put(R.id.ic_user_info, 11);
        sViewsWithIds.put(R.id.user_info_images, 12);
        sViewsWithIds.put(R.id.dev_debugger, 13);
        sViewsWithIds.put(R.id.update_image, 14);
        sViewsWithIds.put(R.id.privacy_image, 15);
        sViewsWithIds.put(R.id.ic_logout, 16);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Tip text whose wording and colour both follow appHasUpdate.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Row that runs the model's gotoRepass command.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Row that runs the model's logout command.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    public LayoutUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, and mapBindings fills them from the inflated tree before
        // the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for appHasUpdate and 1 for userInfo, which
        // matches onFieldChange and the two updateRegistration calls.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (CardView) bindings[12]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[2]
            );
        // Clears the binding tags on the tagged views so the tag is free for other use; setRootTag
        // then links the root view back to this binding.
        this.appPrivacy.setTag(null);
        this.appUpdate.setTag(null);
        this.deptName.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.userInfo.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets flag 3, which every mask in executeBindings includes, and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 3 alone already selects every section, so
                // earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those from field changes, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails the cast with
        // ClassCastException.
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
        // The field is written before the flag so the scheduled pass reads the new model; flag 2
        // re-runs every section because each mask includes 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding's viewModel property react, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for appHasUpdate and 1 for
        // userInfo; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppHasUpdate((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((ObservableField<LoginDao>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppHasUpdate(ObservableBoolean ViewModelAppHasUpdate, int fieldId) {
        // set() on these observables reports BR._all, so only a whole-value change marks flag 0;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableField<LoginDao> ViewModelUserInfo, int fieldId) {
        // Same rule for flag 1: userInfo.set(newLogin) marks 0x2, and only the name and department
        // section re-runs.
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
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserInfoWkName = null;
        int viewModelAppHasUpdateGetMboundView5AndroidColorColorPrimaryMboundView5AndroidColorTextColorVice = 0;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        IndexViewModel viewModel = mViewModel;
        String viewModelUserInfoDeptName = null;
        boolean viewModelAppHasUpdateGet = false;
        String viewModelAppHasUpdateGetMboundView5AndroidStringAppUpdateTipHasMboundView5AndroidStringAppUpdateTipNo = null;
        BindingCommand<Object> viewModelHideUserInfoClick = null;
        BindingCommand<Object> viewModelAppVersionClick = null;
        ObservableBoolean viewModelAppHasUpdate = null;
        BindingCommand<Object> viewModelAppPrivacyClick = null;
        BindingCommand<Object> viewModelGotoRepass = null;
        ObservableField<LoginDao> viewModelUserInfo = null;
        BindingCommand<Object> viewModelLogout = null;
        LoginDao viewModelUserInfoGet = null;

        // 0xf is the union of the section masks; with none of its bits set, all reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // The five commands hang off the model itself, so they are re-read only when the model
            // reference changes (0x4) or on a full invalidation (0x8), not when its observables
            // fire.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model every command stays null and is passed on as null below.
                    if (viewModel != null) {
                        // read viewModel.hideUserInfoClick
                        viewModelHideUserInfoClick = viewModel.getHideUserInfoClick();
                        // read viewModel.appVersionClick
                        viewModelAppVersionClick = viewModel.getAppVersionClick();
                        // read viewModel.appPrivacyClick
                        viewModelAppPrivacyClick = viewModel.getAppPrivacyClick();
                        // read viewModel.gotoRepass
                        viewModelGotoRepass = viewModel.getGotoRepass();
                        // read viewModel.logout
                        viewModelLogout = viewModel.getLogout();
                    }
            }
            // 0xd covers flag 0 as well as flags 2 and 3: appHasUpdate.set(true) sets 0x1, and 0x1
            // & 0xd is nonzero, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appHasUpdate
                        viewModelAppHasUpdate = viewModel.getAppHasUpdate();
                    }
                    // Moves the slot-0 listener onto the current observable and off a previous
                    // model's one; a null value only unregisters, so the old model's changes no
                    // longer reach this panel.
                    updateRegistration(0, viewModelAppHasUpdate);


                    // A null model or observable leaves the value false, which selects the
                    // no-update tip and the textColorVice colour.
                    if (viewModelAppHasUpdate != null) {
                        // read viewModel.appHasUpdate.get()
                        viewModelAppHasUpdateGet = viewModelAppHasUpdate.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAppHasUpdateGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.appHasUpdate.get() ? @color/colorPrimary : @color/textColorVice
                    viewModelAppHasUpdateGetMboundView5AndroidColorColorPrimaryMboundView5AndroidColorTextColorVice = viewModelAppHasUpdateGet ? getColorFromResource(mboundView5, R.color.colorPrimary) : getColorFromResource(mboundView5, R.color.textColorVice);
                    // read viewModel.appHasUpdate.get() ? @string/app_update_tip_has : @string/app_update_tip_no
                    viewModelAppHasUpdateGetMboundView5AndroidStringAppUpdateTipHasMboundView5AndroidStringAppUpdateTipNo = viewModelAppHasUpdateGet ? mboundView5.getResources().getString(R.string.app_update_tip_has) : mboundView5.getResources().getString(R.string.app_update_tip_no);
            }
            // 0xe pairs userInfo (0x2) with flags 2 and 3, so a new model or a full invalidation
            // also refreshes the name and department.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Same move for slot 1: the listener follows the current userInfo field, or is
                    // dropped when there is none.
                    updateRegistration(1, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // With no login held, both strings stay null and both text views are given
                    // null.
                    if (viewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().wkName
                        viewModelUserInfoWkName = viewModelUserInfoGet.getWkName();
                        // read viewModel.userInfo.get().deptName
                        viewModelUserInfoDeptName = viewModelUserInfoGet.getDeptName();
                    }
            }
        }
        // Commands are pushed under the same mask used to read them, so the views never receive
        // commands from a skipped read.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.appPrivacy, viewModelAppPrivacyClick, false, null);
            ViewAdapter.onClickCommand(this.appUpdate, viewModelAppVersionClick, false, null);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelHideUserInfoClick, false, null);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelGotoRepass, false, null);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelLogout, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when userInfo or the model changes; TextViewBindingAdapter.setText skips the
            // write when the text is unchanged.
            TextViewBindingAdapter.setText(this.deptName, viewModelUserInfoDeptName);
            TextViewBindingAdapter.setText(this.userName, viewModelUserInfoWkName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text and colour come from the same boolean in the same pass, so they always change
            // together.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAppHasUpdateGetMboundView5AndroidStringAppUpdateTipHasMboundView5AndroidStringAppUpdateTipNo);
            this.mboundView5.setTextColor(viewModelAppHasUpdateGetMboundView5AndroidColorColorPrimaryMboundView5AndroidColorTextColorVice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appHasUpdate
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.appHasUpdate.get() ? @color/colorPrimary : @color/textColorVice
        flag 5 (0x20L): viewModel.appHasUpdate.get() ? @color/colorPrimary : @color/textColorVice
        flag 6 (0x40L): viewModel.appHasUpdate.get() ? @string/app_update_tip_has : @string/app_update_tip_no
        flag 7 (0x80L): viewModel.appHasUpdate.get() ? @string/app_update_tip_has : @string/app_update_tip_no
    flag mapping end*/
}
