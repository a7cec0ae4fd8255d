/*
 * Holds the single FJHisModel record that HisInfoValveActivity sets from its intent, and bindings
 * on this field refresh whenever it changes.
 */
package com.gartelor.devicemonitor.ui.hisInfoValve

import android.app.Application
import androidx.databinding.ObservableField
import com.gartelor.devicemonitor.entity.model.FJHisModel
import frame.energy.mvvm.base.BaseModel
import frame.energy.mvvm.base.BaseViewModel

class HisInfoValveViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val data = ObservableField<FJHisModel>()
}
