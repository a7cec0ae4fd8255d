/*
 * Shows the login screen, creating LoginViewModel through the app's view-model factory and binding
 * it as the layout's viewModel variable. The startup screen passes firstLogin=true when no login
 * info is saved. For any other launch, setup first asks the view model to clear the message
 * account.
 */
package com.gartelor.devicemonitor.ui.login

import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.ActivityLoginBinding
import com.gartelor.devicemonitor.layout.dialog.PrivacyPolicyDialog
import frame.energy.mvvm.base.BaseActivity

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun initViewModel(): LoginViewModel? {
        val factory = AppViewModelFactory.getInstance(application)
        return factory?.let { ViewModelProvider(this, it)[LoginViewModel::class.java] }
    }

    override fun initViewObservable() {
        // A missing extra counts as false, so clearing runs on every launch that does not pass
        // firstLogin=true.
        if (!intent.getBooleanExtra("firstLogin",false)){
            viewModel?.cleanMsgAccount()
        }
        // Runs after the view model call, using the binding generated for the password field. A
        // null binding skips it.
        binding?.password?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * 隐私政策对话框的监听
      */
    private val privacyPolicyDialogListener = object:PrivacyPolicyDialog.PrivacyPolicyListener{
        override fun disagreeClick() {
            finish()
        }

        override fun agreeClick() {
            viewModel?.agreePrivacy()
        }

    }

}
