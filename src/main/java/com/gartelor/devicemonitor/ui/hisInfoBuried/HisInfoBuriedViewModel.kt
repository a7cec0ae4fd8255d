/*
 * Bound state for the buried-device history screen: the record to display and whether extra
 * details are shown.
 */
package com.gartelor.devicemonitor.ui.hisInfoBuried

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import frame.energy.mvvm.base.BaseModel
import frame.energy.mvvm.base.BaseViewModel

class HisInfoBuriedViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Starts false, so extra details stay hidden unless the activity sets it.
     */
    val showMore = ObservableBoolean(false)

    val data = ObservableField<MDMonitorModel>()

}
