/*
 * Holds the privacy screen's loading flag, which PrivacyActivity sets true on page start and false
 * on page finish.
 */
package com.gartelor.devicemonitor.ui.privacy

import android.app.Application
import androidx.databinding.ObservableBoolean
import frame.energy.mvvm.base.BaseModel
import frame.energy.mvvm.base.BaseViewModel

class PrivacyViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    //WebView加载动画开关  开启true
    val webLoading = ObservableBoolean(false)

}
