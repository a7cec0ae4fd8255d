/*
 * Holds the curve screen's WebView loading flag for data binding. CurveActivity and its JavaScript
 * bridge switch it on and off.
 */
package com.gartelor.devicemonitor.ui.curve

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.gartelor.devicemonitor.data.LocalRepository
import frame.energy.mvvm.base.BaseViewModel

class CurveViewModel(application: Application, localRepository: LocalRepository) :
    BaseViewModel<LocalRepository>(application, localRepository) {

    //WebView加载动画开关  开启true
    val webLoading = ObservableBoolean(false)

}
