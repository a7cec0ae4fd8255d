/*
 * Holds screen state over LocalRepository and exposes one observable loading flag, starting false,
 * for data-bound views to watch.
 */
package com.gartelor.devicemonitor.layout.viewModel

import androidx.databinding.ObservableBoolean
import com.gartelor.devicemonitor.data.LocalRepository
import frame.energy.mvvm.base.BaseApplication
import frame.energy.mvvm.base.BaseViewModel

class DetailCurveViewModel (application: BaseApplication) : BaseViewModel<LocalRepository>(application){

    var loadingWeb  =  ObservableBoolean(false)
}
