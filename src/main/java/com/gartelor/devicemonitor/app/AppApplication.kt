/*
 * Opens the ObjectBox store when the process starts and hands out boxes for login and message
 * records. Push registration runs at startup only if the stored privacy flag is set; otherwise
 * initThirdSDK stays public for a later call. restartApplication resets navigation to
 * InitActivity.
 */
package com.gartelor.devicemonitor.app

import android.content.Intent
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.gartelor.devicemonitor.data.source.local.LocalSpDataSourceImpl
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.entity.dao.MessageDao
import com.gartelor.devicemonitor.entity.dao.MyObjectBox
import com.gartelor.devicemonitor.ui.init.InitActivity
import frame.energy.mvvm.base.AppManager
import frame.energy.mvvm.base.BaseApplication
import frame.energy.mvvm.utils.KLog
import io.objectbox.Box
import io.objectbox.BoxStore

class AppApplication : BaseApplication() {

    private lateinit var boxStore: BoxStore

    override fun onCreate() {
        super.onCreate()
        boxStore = MyObjectBox.builder().androidContext(this).build()
        //同意过隐私协议才初始化第三方SDK
        if (LocalSpDataSourceImpl.getInstance(this).getAgreePrivacy()) initThirdSDK()
    }

    /**
     * Needs onCreate to have run, because reading the lateinit store earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getLoginBox(): Box<LoginDao>? = boxStore.boxFor(LoginDao::class.java)

    fun getMessageBox(): Box<MessageDao>? = boxStore.boxFor(MessageDao::class.java)

    /**
     * 初始化需要用户同意隐私协议的第三方SDK（推送）
     */
    fun initThirdSDK() {
        // Initialises the push factory, then registers with its cloud service; both outcomes are
        // only logged.
        PushServiceFactory.init(this)
        PushServiceFactory.getCloudPushService().register(this, object : CommonCallback {
            override fun onSuccess(response: String?) {
                KLog.i("推送注册成功: $response")
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                KLog.i("推送注册失败: $errorCode $errorMessage")
            }
        })
    }

    /**
     * 登录失效：关闭所有界面，从启动页重新开始
     */
    fun restartApplication() {
        // Finishes the tracked activities first, then starts InitActivity in a fresh task.
        // NEW_TASK is required because this starts from the Application context rather than an
        // activity.
        AppManager.appManager.finishAllActivity()
        startActivity(Intent(this, InitActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
