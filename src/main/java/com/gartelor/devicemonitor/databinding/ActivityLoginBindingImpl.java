/*
 * Keeps the login screen's views in step with a LoginViewModel in both directions. setViewModel
 * and the observable-field callbacks set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Typing in the username or password EditText runs an inverse listener that writes
 * the text back into the matching ObservableField. The login button, the eye icon and the
 * remember-password row get their click commands from the view model.
 */
package com.gartelor.devicemonitor.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.login.LoginViewModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 rememberPassword, 0x2 showPassword, 0x4 username, 0x8 password, 0x10
 * the view model itself, 0x20 a full refresh. Each mask in executeBindings ORs together the bits
 * of the inputs that one view update depends on.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have ids take slots 7 to 13 of the array mapBindings fills. The
        // constructor reads slots 0 to 6 for the views it binds and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_login, 7);
        sViewsWithIds.put(R.id.username_ll, 8);
        sViewsWithIds.put(R.id.ic_username, 9);
        sViewsWithIds.put(R.id.password_ll, 10);
        sViewsWithIds.put(R.id.ic_password, 11);
        sViewsWithIds.put(R.id.setting_container, 12);
        sViewsWithIds.put(R.id.remember_password_text, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password EditText's text changes and copies that text into
        // viewModel.password. It reads mViewModel at call time, so it follows whichever model is
        // current, and does nothing if the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // through local field 3. So a rebind of the password text follows the user's
                    // own edit.
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, but for the username EditText and viewModel.username
     * (local field 2).
     */
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            ObservableField<String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Guarded By: this
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 14 views into the array the private constructor unpacks.
     * Passing sViewsWithIds lets it also find the views that have an id but no binding tag.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        // The views follow in the order the base constructor declares them.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[10]
            , (CheckBox) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[8]
            );
        // Clearing the tags drops the markers mapBindings used to find the bound views.
        this.login.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.password.setTag(null);
        this.rememberPasswordChe.setTag(null);
        this.rememberPasswordContainer.setTag(null);
        this.username.setTag(null);
        // setRootTag links this binding to root so later lookups on that view find it.
        // invalidateAll then schedules a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh because every mask tested in
                // executeBindings contains it (0x31, 0x32, 0x30, 0x34, 0x38 and 0x20 itself). It
                // is also the only bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        // This schedules executeBindings rather than running it here.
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
        // Only BR.viewModel belongs to this layout. Any other id returns false and is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is stored before the bit is set, so any pass that sees 0x10 reads the new
        // model. 0x10 hits every mask except 0x20, so the text watchers are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // rememberPassword, 1 showPassword, 2 username, 3 password.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRememberPassword((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPassword((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRememberPassword(ObservableField<Boolean> ViewModelRememberPassword, int fieldId) {
        // ObservableField.set reports a change with BR._all, so a new value sets bit 0x1 and
        // returns true. Any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPassword(ObservableField<Boolean> ViewModelShowPassword, int fieldId) {
        // A whole-value change of showPassword sets 0x2, which refreshes the eye icon and the
        // password input type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        // Sets 0x4, which refreshes only the username text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Sets 0x8, which refreshes only the password text.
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null. The checkbox stays
        // unchecked, the password is masked and the texts and commands are null.
        Boolean viewModelRememberPasswordGet = false;
        LoginViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRememberPasswordGet = false;
        Boolean viewModelShowPasswordGet = false;
        int viewModelShowPasswordInputType = 0;
        ObservableField<Boolean> viewModelRememberPassword = null;
        ObservableField<Boolean> viewModelShowPassword = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelUsername = null;
        String viewModelUsernameGet = null;
        ObservableField<String> viewModelPassword = null;
        Drawable viewModelShowPasswordGetIcEyeOpenIcEyeClose = null;
        BindingCommand<Object> viewModelRememberPasswordClick = null;
        BindingCommand<Object> viewModelDoLoginClick = null;
        BindingCommand<Object> viewModelChangePasswordShow = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.getRememberPassword()
                    if (viewModel != null) {
                        viewModelRememberPassword = viewModel.getRememberPassword();
                    }
                    // updateRegistration also runs with null, which removes the listener from a
                    // previous model's field so that field can no longer trigger rebinds here.
                    updateRegistration(0, viewModelRememberPassword);
                    // read viewModel.getRememberPassword().get()
                    if (viewModelRememberPassword != null) {
                        viewModelRememberPasswordGet = viewModelRememberPassword.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a field holding null leaves
                    // the box unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRememberPasswordGet = ViewDataBinding.safeUnbox(viewModelRememberPasswordGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.getShowPassword()
                    if (viewModel != null) {
                        viewModelShowPassword = viewModel.getShowPassword();
                    }
                    updateRegistration(1, viewModelShowPassword);
                    // read viewModel.getShowPassword().get()
                    if (viewModelShowPassword != null) {
                        viewModelShowPasswordGet = viewModelShowPassword.get();
                    }

                    // With true, the pass picks ic_eye_open and TYPE_CLASS_TEXT |
                    // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD. With false or null, it picks
                    // ic_eye_close and TYPE_TEXT_VARIATION_PASSWORD, which masks the typed
                    // characters.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPasswordGet = ViewDataBinding.safeUnbox(viewModelShowPasswordGet);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowPasswordGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getShowPassword().get() ? R.drawable.ic_eye_open : R.drawable.ic_eye_close
                    viewModelShowPasswordGetIcEyeOpenIcEyeClose = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPasswordGet) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_eye_open)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_eye_close)));
                    // read viewModel.getShowPassword().get() ? visible password : hidden password
                    viewModelShowPasswordInputType = (((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPasswordGet) ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD))) ;
            }
            // The three commands are plain getters rather than observables, so they are read again
            // only when the model itself changes or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDoLoginClick()
                        viewModelDoLoginClick = viewModel.getDoLoginClick();
                        // read viewModel.getChangePasswordShow()
                        viewModelChangePasswordShow = viewModel.getChangePasswordShow();
                        // read viewModel.getRememberPasswordClick()
                        viewModelRememberPasswordClick = viewModel.getRememberPasswordClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.getUsername()
                    if (viewModel != null) {
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Registered as local field 2, so a later username change sets bit 0x4 through
                    // onChangeViewModelUsername.
                    updateRegistration(2, viewModelUsername);
                    // read viewModel.getUsername().get()
                    if (viewModelUsername != null) {
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.getPassword()
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registered as local field 3, which onFieldChange routes to bit 0x8.
                    updateRegistration(3, viewModelPassword);
                    // read viewModel.getPassword().get()
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.login, viewModelDoLoginClick, false, null);
            // The eye icon mboundView3 carries the changePasswordShow command, and that command is
            // what is expected to flip showPassword and so bit 0x2.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelChangePasswordShow, false, null);
            ViewAdapter.onClickCommand(this.rememberPasswordContainer, viewModelRememberPasswordClick, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelShowPasswordGetIcEyeOpenIcEyeClose);

            // The input type is applied only when the build SDK value is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.password.setInputType(viewModelShowPasswordInputType);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        // The text watchers are attached only on a full refresh: once from the constructor and
        // again on any later invalidateAll. They read mViewModel when fired, so a later
        // setViewModel needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the unboxed value, so null shows as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.rememberPasswordChe, androidxDatabindingViewDataBindingSafeUnboxViewModelRememberPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.username, viewModelUsernameGet);
        }
    }
}
