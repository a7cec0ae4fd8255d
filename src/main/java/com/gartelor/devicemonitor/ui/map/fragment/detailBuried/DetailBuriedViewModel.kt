/*
 * Backs the detail card of a buried device on the map. It holds the selected device, whether its
 * history card is open, a date range and a paged history list for the layout to bind to. Opening
 * the card through toMore, pull-to-refresh and load-more each reset or advance pageIndex and then
 * call getHisData, which fetches one page and appends it to hisList. In init, hisList is merged
 * into hisData, so hisData follows it. Clicks that need the fragment, such as back, the date
 * pickers and gotoGaoDe, are passed out as SingleLiveEvents on uic.
 */
package com.gartelor.devicemonitor.ui.map.fragment.detailBuried

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.entity.response.MDMonitorResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.ui.curve.CurveActivity
import com.gartelor.devicemonitor.ui.hisInfoBuried.HisInfoBuriedActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.binding.command.BindingConsumer
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.ToastUtils

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

/**
 * The LocalRepository supplies the login Token and EPID used for requests and for the deptId
 * extra, and its user info is cleared when the session expires.
 */
class DetailBuriedViewModel(application: Application, model: ApiRepository?, val mLocal:LocalRepository?) :
    BaseViewModel<ApiRepository>(application, model) {
    /**
     * When set, this is used instead of the login EPID as the company code in history requests.
     */
    var selectCompanyCode: Int? = null

    /**
     * 点击的设备信息
     */
    val data = ObservableField<MDMonitorModel>()

    /**
     * 地图卡片打开状态
     */
    val cardState = ObservableBoolean(false)

    /**
     * 页码，加载的第几页
     */
    var pageIndex = 1

    /**
     * 历史信息状态，有无数据等
     */
    val hisDataState = ObservableField<DataState>(DataState.NO_DATA)

    /**
     * 开始日期
     */
    val startDate = ObservableField<String>()

    /**
     * 结束日期
     */
    val endDate = ObservableField<String>()

    /**
     * 全部历史信息数据
     */
    val hisData = MergeObservableList<MDMonitorModel>()

    /**
     * 历史信息
     */
    val hisList = ObservableArrayList<MDMonitorModel>()

    /**
     * 历史信息UI
     */
    val hisItemBind =
        OnItemBind<MDMonitorModel> { itemBinding, _, item ->
            itemBinding.set(BR.viewModel, R.layout.item_dev_buried_his)
            // Builds the item's state text from its flag fields, and each null check decides
            // whether a missing value counts as a fault.
            val list = mutableListOf<String>()
            // A gas reading (errC1 == 0) with alarmStat null or non-zero shows only the gas alarm
            // and skips every other check.
            if (((item.errC1 != null && item.errC1 == 0) && (item.alarmStat==null || item.alarmStat!=0))) {
                list.add("燃气")
            } else {
                // In this branch a null or non-zero errC1 is a gas sensor fault, while most of the
                // other flags count only when they are exactly 1.
                if (item.errC1 == null || item.errC1 != 0) {
                    list.add("燃气传感器")
                }
                if (item.errGps != null && item.errGps == 1) {
                    list.add("GPS")
                }
                if (item.errAcc != null && item.errAcc == 1) {
                    list.add("加速传感器")
                }
                if (item.coverStat != null && item.coverStat == 1) {
                    list.add("井盖")
                }
                if (item.waterLevel != null && item.waterLevel == 1) {
                    list.add("水位")
                }
                if (item.offsetStat != null && item.offsetStat == 1) {
                    list.add("位移")
                }
                if (item.errRom != null && item.errRom == 1) {
                    list.add("存储")
                }
                if (item.errRelu != null && item.errRelu == 1) {
                    list.add("磁阻")
                }
                // Like errC1, vibType counts as a fault when it is null or non-zero.
                if (item.vibType == null || item.vibType != 0) {
                    list.add("震动")
                }
                // A missing battery value is reported the same way as a level below 10, so 9 is
                // listed and 10 is not.
                if (item.batteryStat != null) {
                    if (item.batteryStat!! < 10) {
                        list.add("电池")
                    }
                } else {
                    list.add("电池")
                }
            }
            // Names are joined with the ideographic comma and given the 异常 suffix. For example,
            // errGps = 1 and batteryStat = 5, with errC1 = 0, alarmStat = 0 and vibType = 0, gives
            // GPS、电池异常, while an empty list gives 正常.
            val err = if (list.isNotEmpty()) {
                list.joinToString("\u3001", "", "异常")
            } else {
                "正常"
            }
            itemBinding.bindExtra(BR.stateText, err) // 当前item的状态
            // errState is found by comparing against the exact "正常" text, so changing that text
            // above breaks this flag.
            itemBinding.bindExtra(BR.errState, err != "正常") // 当前item是否异常
            // The command receives the clicked record and opens its history detail with it as
            // infoData, and deptId is added only when a login EPID exists.
            itemBinding.bindExtra(BR.toDetail, BindingCommand<MDMonitorModel>(BindingConsumer {
                val bundle = Bundle()
                mLocal?.getLoginInfo()?.EPID?.let { bundle.putInt("deptId", it) }
                bundle.putSerializable("infoData", it)
                startActivity(HisInfoBuriedActivity::class.java, bundle)
            })
            )
        }
    /**
     * Holds the events the fragment observes for actions the view model does not perform itself.
     */
    val uic = UIC()

    init {
        // Inserting hisList into the merged list makes hisData reflect every add and clear on
        // hisList.
        hisData.insertList(hisList)
    }

    /**
     * Pull-to-refresh restarts at page 1 and clears the list first, while load-more advances the
     * page and appends. getHisData steps pageIndex back when a page fails or comes back empty.
     */
    val devHisDataListener = object : RefreshListenerAdapter() {
        //下拉刷新
        override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
           pageIndex = 1
            hisList.clear()
            getHisData(refreshLayout)
        }

        //加载更多
        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
            pageIndex++
            getHisData(refreshLayout)
        }
    }
    /**
     * 跳转历史信息
     */
    val toMore = BindingCommand<Any?>(BindingAction {
        // This acts only when the card is closed, so repeated clicks do not reload. Passing null
        // marks a first load, which shows the loading state.
        if (!cardState.get()) {
            cardState.set(true)
            pageIndex = 1
            hisList.clear()
            getHisData(null)
        }
    })

    /**
     * 返回
     */
    val gotoBack = BindingCommand<Any?>(BindingAction {
        // Back closes an open history card first, and only a second back asks the fragment to
        // leave.
        if (cardState.get()) {
            cardState.set(false)
        } else {
            uic.toBack.value = true
        }
    })

    /**
     * 跳转高德地图
     */
    val gotoGaoDeClick = BindingCommand<Any?>(BindingAction {
        uic.gotoGaoDe.value = true
    })
    /**
     * 选择开始日期
     */
    val selectStartDateClick = BindingCommand<Any?>(BindingAction {
        uic.selectStartDate.value = true
    })
    /**
     * 选择结束日期
     */
    val selectEndDateClick = BindingCommand<Any?>(BindingAction {
        uic.selectEndDate.value = true
    })
    /**
     * 跳转数据
     */
    val gotoCurve = BindingCommand<Any?>(BindingAction {
        val bundle = Bundle()
        // devCode may be null when no device is set, and it is passed on as is.
        bundle.putString("devCode", data.get()?.devCode)
        startActivity(CurveActivity::class.java,bundle)
    })


    /**
     * Each event is set to true to trigger the fragment once, and the value carries no other
     * meaning.
     */
    inner class UIC{
        val toBack = SingleLiveEvent<Boolean>()
        val selectStartDate = SingleLiveEvent<Boolean>()
        val selectEndDate = SingleLiveEvent<Boolean>()
        val gotoGaoDe = SingleLiveEvent<Boolean>()
    }

    /**
     * 获取历史信息
     */
    @SuppressLint("CheckResult")
    fun getHisData(refreshLayout: TwinklingRefreshLayout?) {
        // A selected company code takes priority over the login epid. Without either, the toast
        // below is shown, nothing is fetched and the refresh layout's spinners stop.
        var code = selectCompanyCode
        if(code==null){
            code=mLocal?.getLoginInfo()?.EPID
        }
        if(data.get()?.vpid!=null){
            if(code!=null){
                val token = mLocal?.getLoginInfo()?.Token
                if(token!=null){
                    // Requests page pageIndex for the device's vpid between the two dates.
                    // startDate and endDate must be set before this runs, because the !! calls
                    // throw on null.
                    model?.mDMonitorHisList(token,data.get()?.vpid!!,startDate.get()!!,endDate.get()!!,pageIndex,10)
                        ?.compose(RxUtils.exceptionTransformer())
                        ?.compose(RxUtils.schedulersTransformer())
                        ?.doOnSubscribe(this)
                        ?.doOnSubscribe {
                            // Only a call without a refresh layout, as from toMore, shows loading
                            // and empties the list here. Refresh has already cleared the list, and
                            // load-more must keep it.
                            if (refreshLayout==null) {
                                hisDataState.set(DataState.LOADING_DATA)
                                hisList.clear()
                            }
                        }
                        ?.subscribe(object :
                            ApiDisposableObserver<MDMonitorResponse?>() {
                            override fun onResult(
                                headers: Map<String, String>?,
                                body: MDMonitorResponse?
                            ) {
                                // Code 2 means the session has expired, so the app restarts, auto
                                // login is turned off and the stored user info is cleared.
                                val sessionExpired =body!=null&&body.code!=null&&body.code == 2
                                if(sessionExpired){
                                    (getApplication<Application>() as AppApplication).restartApplication()
                                    mLocal?.autoLogin(false)
                                    mLocal?.cleanInfoUser()
                                    ToastUtils.showLong("身份信息已过期")
                                }else{
                                    // Only code 0 with a non-empty list appends and marks data
                                    // present. Any other reply falls to the branch below.
                                    if (body!=null&&body.code!=null&&body.code == 0&&body.list!=null&& body.list!!.size >0) {
                                        hisList.addAll(body.list!!)
                                        hisDataState.set(DataState.HAS_DATA)
                                    } else {
                                        ToastUtils.showShort(body?.message)
                                        // An empty page after earlier pages means the end was
                                        // reached, so pageIndex steps back. For example, if page 4
                                        // comes back empty it returns to 3, and the next load-more
                                        // requests 4 again.
                                        if (hisList.size>0) {
                                            ToastUtils.showShort("已全部加载")
                                            --pageIndex
                                        }else {
                                            hisDataState.set(DataState.NO_DATA)
                                        }
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                // A first load that fails with nothing shown switches to the empty
                                // state, while refresh and load-more just stop their spinners.
                                if (refreshLayout==null) {
                                    if (hisList.size==0) {
                                        hisDataState.set(DataState.NO_DATA)
                                    }
                                } else {
                                    refreshLayout?.finishLoadmore()
                                    refreshLayout?.finishRefreshing()
                                }
                                // The page counter steps back on every error, so the same page is
                                // tried again. After a failed refresh it goes from 1 to 0, and the
                                // next load-more requests page 1.
                                --pageIndex
                            }

                            // Stops both spinners after a result, and with a null layout these
                            // calls do nothing.
                            override fun onComplete() {
                                refreshLayout?.finishLoadmore()
                                refreshLayout?.finishRefreshing()
                            }
                        })
                } else {
                    // Without a token nothing is fetched and no message is shown; only the
                    // spinners are stopped.
                    refreshLayout?.finishLoadmore()
                    refreshLayout?.finishRefreshing()
                }
            }else{
                ToastUtils.showShort("企业编号未知")
                refreshLayout?.finishLoadmore()
                refreshLayout?.finishRefreshing()
            }
        }else{
            // Without a selected device vpid no request is made.
            ToastUtils.showShort("设备编号未知")
            refreshLayout?.finishLoadmore()
            refreshLayout?.finishRefreshing()
        }

    }
}
