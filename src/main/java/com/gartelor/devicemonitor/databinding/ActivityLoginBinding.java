/*
 * Declares the typed binding for the activity_login form: twelve views from the layout as public
 * fields, plus a LoginViewModel. The inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.activity_login, the shorter ones adding DataBindingUtil's default
 * component. How the model reaches the views is left to the subclass through setViewModel.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.login.LoginViewModel;

/**
 * Base for the activity_login binding. It exposes the login form views (fields in alphabetical
 * order, the order the constructor takes them) and holds the LoginViewModel for a subclass to bind.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPassword;

  @NonNull
  public final ImageView icUsername;

  @NonNull
  public final RelativeLayout llLogin;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout passwordLl;

  @NonNull
  public final CheckBox rememberPasswordChe;

  @NonNull
  public final RelativeLayout rememberPasswordContainer;

  @NonNull
  public final TextView rememberPasswordText;

  @NonNull
  public final RelativeLayout settingContainer;

  @NonNull
  public final EditText username;

  @NonNull
  public final RelativeLayout usernameLl;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view argument is stored unchanged, so passing them out of order would bind the wrong
   * widget to a field; the two EditTexts and the five RelativeLayouts share types, so the compiler
   * cannot catch a swap among them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPassword,
      ImageView icUsername,
      RelativeLayout llLogin,
      Button login,
      EditText password,
      RelativeLayout passwordLl,
      CheckBox rememberPasswordChe,
      RelativeLayout rememberPasswordContainer,
      TextView rememberPasswordText,
      RelativeLayout settingContainer,
      EditText username,
      RelativeLayout usernameLl) {
    // The super call has to come first; the view fields are assigned after the base has recorded
    // the root and the slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.icPassword = icPassword;
    this.icUsername = icUsername;
    this.llLogin = llLogin;
    this.login = login;
    this.password = password;
    this.passwordLl = passwordLl;
    this.rememberPasswordChe = rememberPasswordChe;
    this.rememberPasswordContainer = rememberPasswordContainer;
    this.rememberPasswordText = rememberPasswordText;
    this.settingContainer = settingContainer;
    this.username = username;
    this.usernameLl = usernameLl;
  }

  /**
   * The subclass decides how setting the model turns into view updates.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root element's layout params are not applied, and the
    // caller attaches the root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate; it looks up or creates the binding for a view tree already built from
   * activity_login.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
