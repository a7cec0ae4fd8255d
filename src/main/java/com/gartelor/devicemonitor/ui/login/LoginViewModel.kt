/*
 * View model for the login screen. It fills the username, password and two checkbox states from
 * the local repository, and submits automatically at construction when a password is stored and
 * auto-login is on. Otherwise the login command validates the form and submits. On success it
 * stores the login info, the password according to the remember flag, and the auto-login flag,
 * then binds the push account and opens the map screen. The checkbox commands keep auto-login from
 * being on while remember-password is off.
 */
package com.gartelor.devicemonitor.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.ui.map.MapActivity
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.KLog
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.StringUtils
import frame.energy.mvvm.utils.ToastUtils

/**
 * mLocal is nullable, and every local read and write below goes through ?., so a null repository
 * leaves the fields null and skips persistence.
 */
class LoginViewModel(
    application: Application,
    model: ApiRepository?,
    private val mLocal: LocalRepository?
) : BaseViewModel<ApiRepository>(application, model) {

    //是否显示密码
    var showPassword = ObservableField(false)

    //用户名
    var username = ObservableField(mLocal?.getLoginName())
    /**
     * Prefilled from the stored password, which submit keeps only when remember-password was
     * checked at the last successful login.
     */
    var password = ObservableField(mLocal?.getPassword())

    //记住密码
    var rememberPassword = ObservableField(StringUtils.hasText(mLocal?.getPassword()))

    //自动登陆
    var autoLogin = ObservableField(mLocal?.autoLogin())

    /**
     * Property initializers and init run in declaration order, so the fields above are already
     * filled when this check reads them. A stored password with auto-login true submits before the
     * user can touch the form.
     */
    init {
        //直接登录
        if (StringUtils.hasText(mLocal?.getPassword()) && autoLogin.get() == true && (username.get() != null && password.get() != null)) {
            submit(username.get()!!, password.get()!!)
        }
    }

    //切换按钮的点击事件
    val changePasswordShow = BindingCommand<Any>(BindingAction() {
        // showPassword starts as false, so get() is non-null and each click flips it.
        showPassword.set(showPassword.get()?.not())
    })

    val doLoginClick = BindingCommand<Any>(BindingAction() {
        verifyForm()
    })

    /**
     * Username is checked before password, and the first empty one shows its toast and returns, so
     * one click gives at most one message.
     */
    private fun verifyForm() {
        if (!StringUtils.hasText(username.get())) {
            ToastUtils.showShort("请输入用户名")
            return
        }

        if (!StringUtils.hasText(password.get())) {
            ToastUtils.showShort("请输入密码")
            return
        }

        submit(username.get()!!, password.get()!!)
    }

    /**
     * The login name is saved before the request, so it persists even if login fails. The loading
     * dialog appears on subscribe and is dismissed in onComplete or onError.
     */
    private fun submit(username: String, password: String) {
        mLocal?.saveLoginName(username)
        model?.login(            username,
                password
            )
                ?.compose(RxUtils.schedulersTransformer()) //线程调度
                ?.compose(RxUtils.exceptionTransformer())
                ?.doOnSubscribe {
                    showDialog("登录中...")
                }?.subscribe(object : ApiDisposableObserver<LoginDao>() {
                    override fun onResult(headers: Map<String, String>?, body: LoginDao?) {
                        // Only code 0 counts as success. A non-null body with another code shows
                        // its message if that message has text, and any other case shows the
                        // generic error.
                        if (body != null && body.code == 0) {
                            mLocal?.saveLoginInfo(body)
                            // The password is stored only when remember is checked, and cleared
                            // otherwise, which is what the init check relies on.
                            if (rememberPassword.get() == true) {
                                mLocal?.savePassword(password)
                            } else {
                                mLocal?.cleanPassword()
                            }
                            // The current auto-login state is persisted here, and init reads it at
                            // the next launch.
                            mLocal?.autoLogin(autoLogin.get())
                            //绑定阿里推送的账号
                            PushServiceFactory.getCloudPushService()
                                .bindAccount(body.PushCode, object : CommonCallback {
                                    override fun onSuccess(response: String?) {
                                    }

                                    // A bind failure only shows a toast. gotoMain below is called
                                    // right after bindAccount without waiting for this callback.
                                    override fun onFailed(errorCode: String?, errorMessage: String?) {
                                        ToastUtils.showLong("消息推送绑定异常...")
                                    }

                                })
                            gotoMain()
                        } else if(body!=null&& StringUtils.hasText(body.message)) {
                            ToastUtils.showLong(body.message)
                        }else{
                            ToastUtils.showLong("未知错误")
                        }

                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissDialog()
                    }
                })
    }

    private fun gotoMain() {
        startActivity(MapActivity::class.java)
        finish()
    }

    //记住密码的点击事件
    val rememberPasswordClick = BindingCommand<Any>(BindingAction() {
        // rememberPassword is initialized from hasText, so get() is non-null here.
        rememberPassword.set(rememberPassword.get()?.not())
        //如果不记住密码了，那么自动登录也要不选中
        if (rememberPassword.get() == false && autoLogin.get() == true) {
            autoLogin.set(false)
        }
    })

    //自动登录的点击事件
    val autoLoginClick = BindingCommand<Any>(BindingAction() {
        // Checking auto-login forces remember-password on. Unchecking auto-login leaves
        // remember-password unchanged.
        autoLogin.set(autoLogin.get()?.not())
        //如果选中了自动登录，那么 默认将记住密码  选中
        if (autoLogin.get() == true) {
            rememberPassword.set(true)
        }
    })


    inner class UIC {
        val privacyDialogShow = SingleLiveEvent<Boolean>()
    }

    /**
     * The third-party SDKs are initialized before the agreement flag is saved.
     */
    fun agreePrivacy(){
        (getApplication() as AppApplication).initThirdSDK()
        mLocal?.saveAgreePrivacy(true)
    }

    //解绑信息推送账号
    fun cleanMsgAccount() {


        // Success only logs the response, while failure both shows and logs the two error codes.
        PushServiceFactory.getCloudPushService().unbindAccount(object : CommonCallback {
            override fun onSuccess(response: String?) {
                KLog.i("解除消息推送账号绑定成功-> code1:$response")
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                ToastUtils.showLong("解除消息推送账号绑定错误-> code1:$errorCode\t code2:$errorMessage")
                KLog.e("解除消息推送账号绑定错误-> code1:$errorCode\t code2:$errorMessage")
            }
        })
    }
}
