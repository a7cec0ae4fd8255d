/*
 * Runs the startup screen. It shows the app version, then either shows a privacy-policy dialog or
 * waits two seconds and routes to login or the map. InitViewModel decides in its init whether the
 * dialog is needed and stores that choice in privacyDialogShow. The observer here then shows the
 * dialog or starts navigation. Agreeing records consent and then navigates, while disagreeing
 * closes the app screen. onDestroy dismisses the dialog and cancels any pending navigation timer.
 */
package com.gartelor.devicemonitor.ui.init

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.ActivityInitBinding
import com.gartelor.devicemonitor.layout.dialog.PrivacyPolicyDialog
import com.gartelor.devicemonitor.ui.login.LoginActivity
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.utils.AppUtils
import frame.energy.mvvm.base.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class InitActivity : BaseActivity<ActivityInitBinding, InitViewModel>() {
    /**
     * Kept so onDestroy can cancel navigation if the screen closes within the two seconds.
     */
    private var toIndexDis: Disposable? = null
    /**
     * Created on first request and reused, so repeated true events show the same instance.
     */
    private var privacyPolicyDialog: PrivacyPolicyDialog? = null
    override fun initViewObservable() {
        viewModel?.versionName?.set(AppUtils.getVersionName(this))
        // The view model set this value before this observer existed. Observing delivers that
        // stored value once, choosing the dialog or navigation.
        viewModel?.uic?.privacyDialogShow?.observe(this, { show ->
            if (show == true) {
                if (privacyPolicyDialog == null)
                    privacyPolicyDialog = PrivacyPolicyDialog(this,privacyPolicyDialogListener)
                privacyPolicyDialog?.show()
            } else {
                gotoMain()
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_init
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): InitViewModel? {
        //使用自定义的ViewModelFactory来创建InitViewModel
        val factory = AppViewModelFactory.getInstance(application)
        // With a null factory no view model exists, and every null-safe call in this class does
        // nothing.
        return factory?.let { ViewModelProvider(this, it)[InitViewModel::class.java] }
    }

    override fun stateBarColor(): Int {
        return getColor(R.color.white)
    }

    private fun gotoMain(){
        // After two seconds on the main thread, missing login info opens LoginActivity with
        // firstLogin=true and saved info opens MapActivity. Either way this screen finishes, so
        // Back cannot return to it.
        toIndexDis = Observable.timer(2, TimeUnit.SECONDS)
            .doOnSubscribe(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val model = viewModel?.model
                val loginInfo = model?.getLoginInfo()
                if (loginInfo == null) {
                    val bundle = Bundle()
                    bundle.putBoolean("firstLogin", true)
                    startActivity(LoginActivity::class.java, bundle)
                } else {
                    startActivity(MapActivity::class.java)
                }
                finish()
            }
    }
    override fun onDestroy() {
        privacyPolicyDialog?.dismiss()
        // Stops the timer so it cannot launch another activity after this one is destroyed.
        if(toIndexDis != null && !toIndexDis!!.isDisposed){
            toIndexDis?.dispose()
            toIndexDis = null
        }
        super.onDestroy()
    }

    private val privacyPolicyDialogListener = object:PrivacyPolicyDialog.PrivacyPolicyListener{
        override fun disagreeClick() {
            finish()
        }

        override fun agreeClick() {
            // Consent is stored and SDKs started before the navigation timer begins.
            viewModel?.agreePrivacy()
            gotoMain()
        }
    }
}
