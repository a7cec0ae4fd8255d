/*
 * Backs a screen that shows counts of valve-pit fault categories and a map of the devices in the
 * chosen category. getMonitorVPExcSum zeroes the counts, drops cached device lists, fetches the
 * per-category totals, defaults the active category to LOW_ERR, and then calls getExcItem.
 * getExcItem asks the view to clear the map, loads the device list for the active category only
 * when its count is positive and nothing is cached, and signals renderMap through the UIC events
 * once a list is available. Both requests take the token and company id from the login record, and
 * both treat response code 2 as an expired login.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectValve

import android.app.Application

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.response.FJMonitorVPExcSum
import com.gartelor.devicemonitor.entity.response.GMMonitorResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeValve

import com.google.android.material.bottomsheet.BottomSheetBehavior

import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.binding.command.BindingConsumer
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.ToastUtils

class CollectValveViewModel(application: Application, apiRepository: ApiRepository?, private val mLocal: LocalRepository?) : BaseViewModel<ApiRepository>(application, apiRepository) {

    val sheetState = ObservableInt(BottomSheetBehavior.STATE_COLLAPSED)
    val queryDevText = ObservableField("")
    val activeErrType = ObservableField<ErrTypeValve>()
    /**
     * Values are nullable because the server fields are copied in directly; getExcItem treats a
     * null count as 0.
     */
    val errTypeNumData = ObservableArrayMap<ErrTypeValve, Int?>()
    val searchState = ObservableBoolean(false)
    val uic = UIC()
    val errTypeNumDataState = ObservableField(DataState.NO_DATA)
    /**
     * Null until the first request fills it from the login EPID; later requests reuse it, so a
     * value assigned from outside takes precedence over the login company.
     */
    var selectCompanyId: Int? = null

    /**
     * Counts start at zero before any request, so bound views and getExcItem see 0 rather than a
     * missing key.
     */
    init {
        cleanErrNum()
    }

    //刷新数据
    val reloading = BindingCommand<Any>(BindingAction {
        getMonitorVPExcSum()
    })


    //清空搜索按钮点击
    val cleanQueryText = BindingCommand<Any>(BindingAction {
        queryDevText.set("")
    })

    //返回首页按钮点击
    val gotoIndexClick = BindingCommand<Any>(BindingAction {
        uic.gotoIndex.value = true
    })

    val excItemDataState = ObservableField(DataState.NO_DATA)
    /**
     * Cache of device lists per category; a null entry, or a key removed by cleanAllData, means
     * the list has not been loaded and getExcItem will request it.
     */
    val excListData = mutableMapOf<ErrTypeValve, List<FJMonitorModel>?>(
        ErrTypeValve.LOW_ERR to null, ErrTypeValve.HIGH_ERR to null, ErrTypeValve.WATER_ERR to null,
        ErrTypeValve.COVER_ERR to null, ErrTypeValve.BATTER_ERR to null, ErrTypeValve.LOSE_ERR to null,
        ErrTypeValve.SENSOR_ERR to null
    )
    private fun cleanErrNum() {
        errTypeNumData[ErrTypeValve.LOW_ERR] = 0
        errTypeNumData[ErrTypeValve.HIGH_ERR] = 0
        errTypeNumData[ErrTypeValve.COVER_ERR] = 0
        errTypeNumData[ErrTypeValve.BATTER_ERR] = 0
        errTypeNumData[ErrTypeValve.LOSE_ERR] = 0
        errTypeNumData[ErrTypeValve.WATER_ERR] = 0
        errTypeNumData[ErrTypeValve.SENSOR_ERR] = 0
    }

    fun getMonitorVPExcSum() {
        // A refresh zeroes the counts and empties the cache, so every category's list is fetched
        // again on demand instead of showing stale devices.
        cleanErrNum()
        cleanAllData()
      mLocal?.let {
          it.getLoginInfo()?.let { loginDao ->
              loginDao.Token?.let { token ->
                  if (selectCompanyId == null) selectCompanyId = mLocal?.getLoginInfo()?.EPID
                  model?.getMonitorVPExcSum(token, selectCompanyId!!)?.compose(RxUtils.schedulersTransformer())
                      ?.compose(RxUtils.exceptionTransformer())
                      ?.doOnSubscribe(this)
                      ?.doOnSubscribe { errTypeNumDataState.set(DataState.LOADING_DATA) }
                      ?.subscribe(
                          object : ApiDisposableObserver<FJMonitorVPExcSum?>() {
                              override fun onResult(headers: Map<String, String>?, body: FJMonitorVPExcSum?) {
                                  // code 2：身份信息过期，重启应用并清除登录信息
                                  if (body?.code == 2) {
                                      (getApplication() as AppApplication).restartApplication()
                                      // After the restart is requested, auto-login is turned off
                                      // and the stored user is cleared, so the next launch asks
                                      // for credentials.
                                      mLocal?.autoLogin(false)
                                      mLocal?.cleanInfoUser()
                                      ToastUtils.showLong("身份信息已过期")
                                  } else {
                                      // Success needs code 0 and a model; for example, ALARML = 3
                                      // sets the LOW_ERR count to 3.
                                      if (body?.code == 0 && body.model != null) {
                                          errTypeNumData[ErrTypeValve.LOW_ERR] = body.model?.ALARML
                                          errTypeNumData[ErrTypeValve.HIGH_ERR] = body.model?.ALARMH
                                          errTypeNumData[ErrTypeValve.COVER_ERR] = body.model?.COVER
                                          errTypeNumData[ErrTypeValve.BATTER_ERR] = body.model?.BATTERY
                                          errTypeNumData[ErrTypeValve.LOSE_ERR] = body.model?.DEVOUT
                                          errTypeNumData[ErrTypeValve.WATER_ERR] = body.model?.WATER
                                          errTypeNumData[ErrTypeValve.SENSOR_ERR] = body.model?.SENSE
                                          errTypeNumDataState.set(DataState.HAS_DATA)
                                          // An existing selection survives a refresh; only the
                                          // first load picks LOW_ERR.
                                          if (activeErrType.get() == null) activeErrType.set(ErrTypeValve.LOW_ERR)
                                          getExcItem()
                                      } else {
                                          // Any other code shows the server message and leaves the
                                          // counts at the zeros set at the start.
                                          ToastUtils.showShort(body?.message)
                                          errTypeNumDataState.set(DataState.NO_DATA)
                                      }
                                  }

                              }

                              override fun onError(e: Throwable) {
                                  super.onError(e)
                                  // The error path clears only the loading state; counts stay
                                  // zeroed from the start of the call.
                                  errTypeNumDataState.set(DataState.NO_DATA)
                              }
                          })
              }

          }
      }
    }

    /**
     * Example: active LOW_ERR with count 3 and no cached list triggers a request; a count of 0
     * only clears the map and leaves excItemDataState unchanged. A null activeErrType looks up a
     * null count, which becomes 0, so nothing loads.
     */
    fun getExcItem() {
        cleanMap()
        if ((errTypeNumData[activeErrType.get()] ?: 0) > 0) {
            // A cached list skips the network and goes straight to renderMap in the else branch
            // below.
            if (excListData[activeErrType.get()] == null) {
                mLocal?.let {
                    it.getLoginInfo()?.let { loginDao ->
                        loginDao.Token?.let { token ->
                            if (selectCompanyId == null) selectCompanyId = mLocal?.getLoginInfo()?.EPID
                            // activeErrType is non-null here because a positive count can only be
                            // found under a real key.
                            model?.getFJExcList(token, selectCompanyId!!, DevType.VALVE_PIT, activeErrType.get()!!)
                                ?.compose(RxUtils.schedulersTransformer())
                                ?.compose(RxUtils.exceptionTransformer())
                                ?.doOnSubscribe(this)
                                ?.doOnSubscribe {
                                    // The state is published twice: the field for data binding and
                                    // the one-shot event for the fragment's observer.
                                    excItemDataState.set(DataState.LOADING_DATA)
                                    uic.errDataGetState.value = DataState.LOADING_DATA
                                }
                                ?.subscribe(
                                    object : ApiDisposableObserver<GMMonitorResponse?>() {
                                        override fun onResult(
                                            headers: Map<String, String>?,
                                            body: GMMonitorResponse?
                                        ) {
                                            // code 2：身份信息过期，重启应用并清除登录信息
                                            if (body?.code == 2) {
                                                (getApplication() as AppApplication).restartApplication()
                                                mLocal?.autoLogin(false)
                                                mLocal?.cleanInfoUser()
                                                ToastUtils.showLong("身份信息已过期")
                                                excItemDataState.set(DataState.NO_DATA)
                                                uic.errDataGetState.value = DataState.NO_DATA
                                            } else {
                                                // For a null list the safe call yields null, not
                                                // false, so only a non-empty list passes this check.
                                                if (body?.code == 0 && body.list?.isNullOrEmpty() == false) {
                                                    // The list is stored under the category that is
                                                    // active when the response arrives;
                                                    // activeErrTypeClick refuses changes while loading,
                                                    // so this matches the requested category.
                                                    excListData[activeErrType.get()!!] = body.list
                                                    excItemDataState.set(DataState.HAS_DATA)
                                                    uic.errDataGetState.value = DataState.HAS_DATA
                                                    // Rendering is triggered after the cache is filled,
                                                    // so the view can read the list from excListData.
                                                    renderMap()

                                                } else {
                                                    excItemDataState.set(DataState.NO_DATA)
                                                    uic.errDataGetState.value = DataState.NO_DATA
                                                    // A null or empty message is replaced with the
                                                    // fallback text.
                                                    ToastUtils.showShort(if (!body?.message.isNullOrEmpty()) body?.message else "未知错误")
                                                }
                                            }

                                        }

                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            // Both states go back to NO_DATA so the loading
                                            // indicator stops and category clicks are accepted
                                            // again.
                                            excItemDataState.set(DataState.NO_DATA)
                                            uic.errDataGetState.value = DataState.NO_DATA
                                        }
                                    })
                        }
                    }
                }
            } else renderMap()
        }
    }


    //枚举错误分类点击
    val activeErrTypeClick = BindingCommand<ErrTypeValve>(object : BindingConsumer<ErrTypeValve> {
        override fun call(t: ErrTypeValve) {
            // Re-clicking the current category is ignored, and so is any change while a list is
            // loading; this method only updates the field and starts no request.
            if (t != activeErrType.get() && excItemDataState.get() != DataState.LOADING_DATA) {
                activeErrType.set(t)
            }
        }
    })

    private fun cleanMap(){
        // Each set emits a new one-shot event; the true value only acts as a trigger.
        uic.cleanMap.value=true
    }
    private fun renderMap(){
        uic.renderMap.value=true
    }
    fun cleanAllData(){
        excListData.clear()
    }

    /**
     * One-shot signals for the fragment to navigate, show the list load state, and clear or redraw
     * the map.
     */
    inner class UIC {
        val gotoIndex = SingleLiveEvent<Boolean>()
        val errDataGetState = SingleLiveEvent<DataState?>()
        val cleanMap = SingleLiveEvent<Boolean>()
        val renderMap = SingleLiveEvent<Boolean>()
    }
}
