/*
 * Backs a map screen that shows how many buried devices have each error type and, for the selected
 * type, a list of the affected devices. getMonitorVPExcSum resets the counts and the per-type
 * cache, then fetches the counts using the stored login token and company id. On success it
 * selects LOW_ERR if nothing is selected and calls getExcItem. getExcItem fires a clear-map event,
 * then either renders from excListData or fetches, caches and renders the list for activeErrType.
 * Observable fields carry state for data binding, while the UIC events carry one-shot signals to
 * the view.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectBuried

import android.app.Application

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.entity.response.MDMonitorResponse
import com.gartelor.devicemonitor.entity.response.MDMonitorVPExcSum
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeBuried

import com.google.android.material.bottomsheet.BottomSheetBehavior

import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.binding.command.BindingConsumer
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.ToastUtils

class CollectBuriedViewModel(application: Application, model: ApiRepository, private val mLocal:LocalRepository) :
    BaseViewModel<ApiRepository>(application, model) {
    /**
     * 当前选择的企业id
     * */
    var selectCompanyId: Int? = null

    /**
     * 搜索框展开状态
     * */
    val sheetState = ObservableInt(BottomSheetBehavior.STATE_COLLAPSED)

    /**
     * 查询设备的输入内容
     * */
    val queryDevText = ObservableField("")

    /**
     * Selected error type; it stays null until a successful count load picks LOW_ERR, and
     * getExcItem stops early while it is null.
     */
    val activeErrType = ObservableField<ErrTypeBuried>()

    /**
     * 各异常类型的数量
     * */
    val errTypeNumData = ObservableArrayMap<ErrTypeBuried, Int>()

    /**
     * 查询中的状态,默认false
     * */
    val searchState = ObservableBoolean(false)

    /**
     * ui视图对其他元素的指令操作
     * */
    val uic = UIC()

    /**
     * 异常数量的状态显示状态
     * */
    val errTypeNumDataState = ObservableField(DataState.NO_DATA)

    /**
     * 重新加载异常数量
     * */
    val reloading = BindingCommand<Any>(BindingAction {
        // Reloading reruns the whole count request, which also empties the list cache.
        getMonitorVPExcSum()
    })

    /**
     * 异常详细列表的状态
     * */
    val excItemDataState = ObservableField(DataState.NO_DATA)

    /**
     * 异常项目的缓存
     * 以异常项目为key
     * */
    val excListData = mutableMapOf<ErrTypeBuried, List<MDMonitorModel>?>(
        ErrTypeBuried.LOW_ERR to null,
        ErrTypeBuried.HIGH_ERR to null,
        ErrTypeBuried.BATTER_ERR to null,
        ErrTypeBuried.LOSE_ERR to null,
        ErrTypeBuried.OFFSET to null,
        ErrTypeBuried.VIB to null
    )

    /**
     * Runs after the property initializers above it, so errTypeNumData already exists here; moving
     * that field below this block would leave it null when cleanErrNum runs.
     */
    init {
        cleanErrNum()
    }

    /**
     * 清除搜索框
     * */
    val cleanQueryText = BindingCommand<Any>(BindingAction {
        queryDevText.set("")
    })

    /**
     * 跳转首页
     * */
    val gotoIndexClick = BindingCommand<Any>(BindingAction {
        uic.gotoIndex.value = true
    })

    /**
     * 异常类型点击
     * */
    val activeErrTypeClick = BindingCommand<ErrTypeBuried>(BindingConsumer {
        // A click on the type already selected, or any click while a list is loading, is ignored;
        // this only updates the field and does not call getExcItem itself.
        if (it != activeErrType.get() && excItemDataState.get() != DataState.LOADING_DATA) {
            activeErrType.set(it)
        }
    })

    /**
     * 清空数量展示的内容
     * */
    private fun cleanErrNum() {
        errTypeNumData.put(ErrTypeBuried.LOW_ERR, 0)
        errTypeNumData.put(ErrTypeBuried.HIGH_ERR, 0)
        errTypeNumData.put(ErrTypeBuried.BATTER_ERR, 0)
        errTypeNumData.put(ErrTypeBuried.LOSE_ERR, 0)
        errTypeNumData.put(ErrTypeBuried.OFFSET, 0)
        errTypeNumData.put(ErrTypeBuried.VIB, 0)
    }

    /**
     * 获取异常数量列表
     * */
    fun getMonitorVPExcSum(){
        cleanErrNum()
        cleanAllData()
        // Without a token the method returns with the counts zeroed and the cache cleared, but
        // errTypeNumDataState keeps its previous value.
        val token = mLocal.getLoginInfo()?.Token?:return
        // Once set, selectCompanyId is kept, so the login EPID is only a fallback for the first
        // call.
        selectCompanyId = selectCompanyId?:mLocal.getLoginInfo()?.EPID
        // The request passes through the scheduler and exception transformers before subscribe,
        // and the view model itself is also handed to doOnSubscribe.
        model?.getMdMonitorVPExcSum(token,selectCompanyId!!)
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.doOnSubscribe {
                errTypeNumDataState.set(DataState.LOADING_DATA)
            }
            ?.subscribe(object:ApiDisposableObserver<MDMonitorVPExcSum>(){
                override fun onError(e: Throwable) {
                    super.onError(e)
                    errTypeNumDataState.set(DataState.NO_DATA)
                }
                override fun onResult(headers: Map<String, String>?, body: MDMonitorVPExcSum?) {
                    // Code 2 restarts the application, turns off auto login, clears the stored
                    // user and shows an expiry toast, leaving every count at zero.
                    if (body?.code == 2){
                        (getApplication() as AppApplication).restartApplication()
                        mLocal.autoLogin(false)
                        mLocal.cleanInfoUser()
                        ToastUtils.showLong("身份信息已过期")
                        return
                    }
                    val model = body?.model
                    // Any code other than 0, or a missing model, shows the server message and
                    // marks the counts as having no data.
                    if (body?.code != 0 || model == null){
                        ToastUtils.showShort(body?.message)
                        errTypeNumDataState.set(DataState.NO_DATA)
                        return
                    }
                    // Each count in the response is copied to its error type; for example, AlarmL
                    // 3 and Vib 0 give LOW_ERR 3 and VIB 0.
                    errTypeNumData.put(ErrTypeBuried.LOW_ERR,model.AlarmL)
                    errTypeNumData.put(ErrTypeBuried.HIGH_ERR,model.AlarmH)
                    errTypeNumData.put(ErrTypeBuried.BATTER_ERR,model.Battery)
                    errTypeNumData.put(ErrTypeBuried.LOSE_ERR,model.DevOut)
                    errTypeNumData.put(ErrTypeBuried.OFFSET,model.Offset)
                    errTypeNumData.put(ErrTypeBuried.VIB,model.Vib)
                    errTypeNumDataState.set(DataState.HAS_DATA)
                    //异常数量获取到后可以自动切和显示第一条异常
                    if(activeErrType.get() == null){
                        activeErrType.set(ErrTypeBuried.LOW_ERR)
                    }
                    // The cache was emptied at the start of this method, so this always requests
                    // the list again when the selected type has a positive count.
                    getExcItem()
                }
            })
    }

    /**
     * 获取某一项的异常数据
     * */
    fun getExcItem(){
        //先清空图形，如果之前已加载过相同类型的，则先清图再渲染，刚刚准备获取的数据则先不管
        cleanMap()
        // The map is cleared even when nothing follows: a null selection, a type with no count
        // entry, or a count of 0 or less returns here. For example, OFFSET with a count of 0
        // clears the map and draws nothing.
        val num = errTypeNumData[activeErrType.get()]?:return
        if (num<=0){
            return
        }
        // A missing key, as after cleanAllData, reads as null just like an unfilled entry, so both
        // cases lead to a request.
        if (excListData[activeErrType.get()] == null){
            val token = mLocal.getLoginInfo()?.Token?:return
            selectCompanyId = selectCompanyId?:mLocal.getLoginInfo()?.EPID
            model?.getMDExcList(token,selectCompanyId!!,activeErrType.get()!!)
                ?.compose(RxUtils.schedulersTransformer())
                ?.compose(RxUtils.exceptionTransformer())
                ?.doOnSubscribe(this)
                ?.doOnSubscribe {
                    // Loading is set on both the bound field and the one-shot event, and the bound
                    // field makes activeErrTypeClick ignore clicks until the request ends.
                    excItemDataState.set(DataState.LOADING_DATA)
                    uic.errDataGetState.value = DataState.LOADING_DATA
                }
                ?.subscribe(object: ApiDisposableObserver<MDMonitorResponse>(){
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        excItemDataState.set(DataState.NO_DATA)
                        uic.errDataGetState.value = DataState.NO_DATA
                    }

                    override fun onResult(headers: Map<String, String>?, body: MDMonitorResponse?) {
                        // Handles expiry the same way as the count request, and also sets both
                        // list states to no data so that clicks are accepted again.
                        if (body?.code == 2){
                            (getApplication() as AppApplication).restartApplication()
                            mLocal.autoLogin(false)
                            mLocal.cleanInfoUser()
                            ToastUtils.showLong("身份信息已过期")
                            excItemDataState.set(DataState.NO_DATA)
                            uic.errDataGetState.value = DataState.NO_DATA
                            return//不再进行后续的赋值
                        }
                        val list = body?.list
                        // A null or empty list counts as a failure, so nothing is cached and the
                        // next getExcItem for this type requests again.
                        if (body?.code != 0 || list == null || list.size<=0){
                            excItemDataState.set(DataState.NO_DATA)
                            uic.errDataGetState.value = DataState.NO_DATA
                            // A null or empty message is replaced by a fallback text.
                            ToastUtils.showShort(if (!body?.message.isNullOrEmpty()) body?.message else "未知错误")
                            return
                        }

                        // The list is stored under the type that is selected when the response
                        // arrives, and then the render event fires.
                        excListData[activeErrType.get()!!] = list
                        excItemDataState.set(DataState.HAS_DATA)
                        uic.errDataGetState.value = DataState.HAS_DATA
                        //数据展示到图上
                        renderMap()
                    }
                })
        }else{
            //如果有缓存数据，则直接渲染图像
            renderMap()
        }
    }

    /**
     * 清空数据图标
     * */
    private fun cleanMap(){
        // The observer acts on true and then resets the event to false.
        uic.cleanMap.value = true
    }

    /**
     * 渲染图标
     * */
    private fun renderMap(){
        // Fired both after a fresh list is cached and when a cached list is found.
        uic.renderMap.value = true
    }

    /**
     * 清除异常列表的缓存数据
     * */
    fun cleanAllData(){
        // Removes the keys rather than setting them to null.
        excListData.clear()
    }

    /**
     * Holds the events the view observes for navigation, list load state, and clearing and
     * rendering the map; the view model only sets them.
     */
    inner class UIC{
        /**
         * 跳转到主页面
         * */
        val gotoIndex = SingleLiveEvent<Boolean>()
        /**
         * 异常列表数据的获取状态
         * */
        val errDataGetState = SingleLiveEvent<DataState>()
        /**
         * 清除图形
         * */
        val cleanMap = SingleLiveEvent<Boolean>()
        /**
         * 渲染图形
         * */
        val renderMap = SingleLiveEvent<Boolean>()
    }
}
