/*
 * Holds the typed views of the user-info panel layout as non-null final fields, plus one
 * IndexViewModel slot for the model bound to it. The static inflate and bind factories build an
 * instance from R.layout.layout_user_info through ViewDataBinding, which returns the concrete
 * subclass. That subclass supplies setViewModel and moves model values into the views.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appPrivacy;
    @NonNull
    public final RelativeLayout appUpdate;
    @NonNull
    public final TextView deptName;
    @NonNull
    public final RelativeLayout devDebugger;
    @NonNull
    public final ImageView icLogout;
    @NonNull
    public final ImageView icUserInfo;
    @NonNull
    public final ImageView privacyImage;
    @NonNull
    public final ImageView updateImage;
    @NonNull
    public final RelativeLayout userInfo;
    @NonNull
    public final RelativeLayout userInfoContainer;
    @NonNull
    public final CardView userInfoImages;
    @NonNull
    public final RelativeLayout userInfoTitle;
    @NonNull
    public final TextView userName;
    @Bindable
    protected IndexViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout and are stored as given;
     * _localFieldCount tells the base class how many observable slots the subclass will register
     * listeners on.
     */
    protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout appPrivacy, RelativeLayout appUpdate, TextView deptName
        , RelativeLayout devDebugger, ImageView icLogout, ImageView icUserInfo, ImageView privacyImage
        , ImageView updateImage, RelativeLayout userInfo, RelativeLayout userInfoContainer
        , CardView userInfoImages, RelativeLayout userInfoTitle, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPrivacy = appPrivacy;
        this.appUpdate = appUpdate;
        this.deptName = deptName;
        this.devDebugger = devDebugger;
        this.icLogout = icLogout;
        this.icUserInfo = icUserInfo;
        this.privacyImage = privacyImage;
        this.updateImage = updateImage;
        this.userInfo = userInfo;
        this.userInfoContainer = userInfoContainer;
        this.userInfoImages = userInfoImages;
        this.userInfoTitle = userInfoTitle;
        this.userName = userName;
    }

    public abstract void setViewModel(@Nullable IndexViewModel viewModel);

    @Nullable
    public IndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params and the caller must add getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and wraps its root in the matching binding; component is handed to
        // the binding for use by binding adapters.
        return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root has no layout params until the caller attaches it.
        return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
    }

    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already the root of an inflated layout_user_info; nothing is
        // inflated here.
        return (LayoutUserInfoBinding)bind(component, view, R.layout.layout_user_info);
    }
}
