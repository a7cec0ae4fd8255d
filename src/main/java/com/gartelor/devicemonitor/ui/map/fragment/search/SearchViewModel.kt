/*
 * Holds the search screen's state: queryDevText is the search text the fragment watches, and UIC
 * exposes gotoIndex, an event the fragment observes in order to leave the screen.
 */
package com.gartelor.devicemonitor.ui.map.fragment.search

import android.app.Application
import androidx.databinding.ObservableField
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.bus.event.SingleLiveEvent

class SearchViewModel(
    application: Application,
    apiRepository: ApiRepository,
    private val mLocal: LocalRepository
) :
    BaseViewModel<ApiRepository>(application, apiRepository) {
    var queryDevText = ObservableField<String>("")
    var uic: UIC = UIC()

    init {
        // Starts as false, so the observer ignores its first delivery.
        uic.gotoIndex.value = false
    }

    /**
     * A bound click that raises the same event as a back press.
     */
    val gotoIndexClick = BindingCommand<Any>(BindingAction {
        uic.gotoIndex.value = true
    })

    var cleanQueryText = BindingCommand<Any>(BindingAction {
        // Setting the text notifies the fragment's callback, so the current page is queried with
        // an empty string.
        queryDevText.set("")
    })

    inner class UIC {
        var gotoIndex = SingleLiveEvent<Boolean>()
    }
}
