/*
 * Prepares startup state. At construction it reads the stored privacy flag to decide whether the
 * dialog must appear. It also stamps a message-fetch time when none is stored. agreePrivacy starts
 * third-party SDKs through the application and then saves consent.
 */
package com.gartelor.devicemonitor.ui.init

import android.app.Application
import androidx.databinding.ObservableField
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.LocalRepository
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.utils.DateUtils
import java.util.Date

class InitViewModel(application: Application, private val mLocal: LocalRepository?) :
    BaseViewModel<LocalRepository>(application,mLocal) {

    /**
     * APP 版本号
     */
    var versionName = ObservableField<String>("")

    /**
     * 封装一个界面发生改变的观察者
     */
    val uic: UIC = UIC()

    init {
        //是否同意过隐私协议
        uic.privacyDialogShow.value = mLocal != null && !mLocal.getAgreePrivacy()
        //初始化获取消息时间
        if (mLocal?.getMessageGetTime() == null || mLocal.getMessageGetTime() == "")
            // Only an absent or empty stored time is replaced with the current moment, formatted
            // like 2024-01-31 08:05:00, so an existing value survives restarts.
            mLocal?.setMessageGetTime(DateUtils.dateStr(Date(), "yyyy-MM-dd HH:mm:ss"))
    }

    fun agreePrivacy(){
        (getApplication() as AppApplication).initThirdSDK()
        mLocal?.saveAgreePrivacy(true)
    }

    inner class UIC{
        val privacyDialogShow = SingleLiveEvent<Boolean>()
    }


}
