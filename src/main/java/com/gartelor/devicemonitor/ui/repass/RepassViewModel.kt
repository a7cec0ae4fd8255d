/*
 * Backs the change-password form: four observable fields hold the account name and the three
 * password inputs, and submitClick runs verifyForm. verifyForm stops with a toast at the first
 * empty or mismatched input; otherwise submit sends updatePwd through ApiRepository with the
 * stored token. The response code decides the outcome: 0 finishes the screen, 2 clears the stored
 * login and restarts the app, and anything else shows the server message.
 */
package com.gartelor.devicemonitor.ui.repass

import android.app.Application
import androidx.databinding.ObservableField
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.entity.BaseResponse
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.StringUtils
import frame.energy.mvvm.utils.ToastUtils

/**
 * mLocal may be null; then loginName starts null and submit sends nothing.
 */
class RepassViewModel(
    application: Application,
    model: ApiRepository?,
    private val mLocal: LocalRepository?
) : BaseViewModel<ApiRepository>(application, model) {

    //登录账号
    val loginName = ObservableField(mLocal?.getLoginName())

    //原密码
    val oldPass = ObservableField<String>()

    //新密码
    val newPass = ObservableField<String>()

    //确认新密码
    val rePass = ObservableField<String>()

    //提交
    val submitClick = BindingCommand<Any>(BindingAction {
        verifyForm()
    })

    private fun verifyForm() {
        if (!StringUtils.hasText(oldPass.get())) {
            ToastUtils.showShort("请输入原密码")
            return
        }

        if (!StringUtils.hasText(newPass.get())) {
            ToastUtils.showShort("请输入新密码")
            return
        }

        if (!StringUtils.hasText(rePass.get())) {
            ToastUtils.showShort("请再次输入新密码")
            return
        }

        // Reached only after all three fields pass, so a mismatch such as "abc" against "abd"
        // stops here before any request.
        if (newPass.get() != rePass.get()) {
            ToastUtils.showShort("两次输入的新密码不一致")
            return
        }

        // A missing login name is sent as an empty string rather than blocking the request.
        submit(loginName.get() ?: "", oldPass.get()!!, newPass.get()!!)
    }

    private fun submit(username: String, pastPwd: String, newPwd: String) {
        // Without a stored token the method returns silently: no dialog, no request and no toast.
        val token = mLocal?.getLoginInfo()?.Token ?: return
        model?.updatePwd(token, username, pastPwd, newPwd)
            ?.compose(RxUtils.schedulersTransformer()) //线程调度
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.doOnSubscribe {
                // The progress dialog opens on subscribe, and both onComplete and onError close
                // it, so neither outcome leaves it on screen.
                showDialog("提交中...")
            }?.subscribe(object : ApiDisposableObserver<BaseResponse>() {
                override fun onResult(headers: Map<String, String>?, body: BaseResponse?) {
                    when (body?.code) {
                        //成功
                        0 -> {
                            ToastUtils.showLong(if (StringUtils.hasText(body.message)) body.message else "密码修改成功")
                            finish()
                        }
                        //身份过期
                        2 -> {
                            getApplication<AppApplication>().restartApplication()
                            mLocal?.autoLogin(false)
                            mLocal?.cleanInfoUser()
                            ToastUtils.showLong("身份信息已过期")
                        }
                        else -> {
                            // A null body also lands here and shows the generic error toast.
                            if (body != null && StringUtils.hasText(body.message)) {
                                ToastUtils.showLong(body.message)
                            } else {
                                ToastUtils.showLong("未知错误")
                            }
                        }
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
}
