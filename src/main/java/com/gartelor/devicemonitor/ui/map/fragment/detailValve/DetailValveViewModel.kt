/*
 * Backs a detail screen for one valve device and its paged history list. The current device sits
 * in `data`. `toMore` opens the history card and loads page one, and the pull-to-refresh listener
 * reloads page one or appends the next page; both go through getHisData, which keeps `pageIndex`,
 * `hisList` and `hisDataState` in step with each request. Each history row gets a status text
 * built from its sensor, cover, water level and battery fields, plus a command that opens that
 * record's own detail screen. Navigation and date-picker requests reach the view through the
 * events held in `uic`.
 */
package com.gartelor.devicemonitor.ui.map.fragment.detailValve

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
import com.gartelor.devicemonitor.entity.model.FJHisModel
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.response.GMHisResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.ui.curve.CurveActivity
import com.gartelor.devicemonitor.ui.hisInfoValve.HisInfoValveActivity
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
import io.reactivex.rxjava3.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

/**
 * mLocal supplies the login token and company id for history requests, and is cleared when the
 * server reports an expired session.
 */
class DetailValveViewModel(application: Application, apiRepository: ApiRepository?, private val mLocal: LocalRepository?) :
    BaseViewModel<ApiRepository?>(application, apiRepository) {

    /**
     * When set, this company id is used in place of the login EPID; null falls back to the login
     * info.
     */
    var selectCompanyCode: Int? = null
    val data = ObservableField<FJMonitorModel>()

    /**
     * True while the history card is shown: toMore loads only when it changes from false, and
     * gotoBack closes the card before it asks to leave the screen.
     */
    val cardState: ObservableBoolean = ObservableBoolean(false)

    //历史数据
    var pageIndex = 1
    /**
     * Starts as NO_DATA; LOADING_DATA is set only by requests made without a refresh layout.
     */
    val hisDataState = ObservableField<DataState>(DataState.NO_DATA)
    val startDate = ObservableField<String>()
    val endDate = ObservableField<String>()
    /**
     * Wraps hisList (inserted in init), so rows added to or cleared from hisList show up in the
     * bound list.
     */
    val hisData = MergeObservableList<FJHisModel>()
    val hisList = ObservableArrayList<FJHisModel>()
    val hisItemBind = OnItemBind<FJHisModel> { itemBinding: ItemBinding<*>, _: Int, item: FJHisModel ->
        itemBinding.set(BR.viewModel, R.layout.item_dev_valve_his)
        val errList: MutableList<String> = ArrayList<String>()
        // A gas alarm takes priority: with SenseStat 0 and a nonzero AlarmStat, only the gas label
        // is added and the other checks are skipped.
        if (item.SenseStat == 0 && item.AlarmStat != 0) {
            errList.add("燃气")
        } else {
            if (item.SenseStat == 1) {
                errList.add("传感器")
            }
            if (item.CoverStat == 1) {
                errList.add("井盖")
            }
            if (item.WaterLevel == 1) {
                errList.add("水位")
            }
            // A missing battery value and a value below 10 both count as a battery fault.
            if (null == item.BatteryStat) {
                errList.add("电池")
            } else if (item.BatteryStat!! < 10) {
                errList.add("电池")
            }
        }
        // Labels are joined with "、" and the suffix is added once at the end. For example,
        // SenseStat 1, CoverStat 1 and BatteryStat 5 give "传感器、井盖、电池异常".
        val stat = if (errList.size > 0)
            errList.joinToString(
                separator = "、",
                prefix = "",
                postfix = "异常"
            ) else "正常"
        itemBinding.bindExtra(BR.stateText, stat)
        // The flag comes from comparing the text, so any fault label makes it true.
        itemBinding.bindExtra(BR.errState, stat != "正常")
        itemBinding.bindExtra(BR.toDetail, BindingCommand(object : BindingConsumer<FJHisModel> {
            override fun call(t: FJHisModel) {
                val bundle = Bundle()
                bundle.putSerializable("infoData", t)
                startActivity(HisInfoValveActivity::class.java, bundle)
            }
        }))
    }
    /**
     * Assigned in init because its callbacks call getHisData.
     */
    val devHisDataListener: RefreshListenerAdapter

    /**
     * Property initializers and init run in declaration order, so hisList already exists when it
     * is inserted here.
     */
    init {
        hisData.insertList(hisList)

        devHisDataListener = object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Page one is reset and old rows are cleared before the request, so the results
                // replace the list instead of adding to it.
                pageIndex = 1
                hisList.clear()
                getHisData(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // The page is advanced before the request; getHisData steps it back when the
                // request fails or returns no more rows.
                pageIndex++
                getHisData(refreshLayout)
            }
        }
    }

    /**
     * Passes a null layout, so the request shows the loading state instead of a refresh spinner.
     */
    val toMore: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            if (!cardState.get()) {
                cardState.set(true)
                pageIndex = 1
                hisList.clear()
                getHisData(null)
            }
        }
    })
    val gotoBack: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            if (cardState.get()) {
                cardState.set(false)
            } else {
                uic.toBack.value = true
            }
        }
    })
    val gotoGaoDeClick: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            uic.gotoGaoDe.value = true
        }
    })
    val selectStartDateClick: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            uic.selectStartDate.value = true
        }
    })
    val selectEndDateClick: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            uic.selectEndDate.value = true
        }
    })
    val gotoCurve: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            // DevCode may be null, in which case the bundle holds a null string under that key.
            bundle.putString("devCode", data.get()?.DevCode)
            startActivity(CurveActivity::class.java, bundle)
        }
    })

    /**
     * Sends one history request for the current device, company, date range and page. A non-null
     * refreshLayout marks a pull-to-refresh or load-more call, whose spinners are stopped on every
     * outcome. A null refreshLayout marks a first load driven by hisDataState.
     */
    fun getHisData(refreshLayout: TwinklingRefreshLayout?) {
        //优先使用选中的企业id，否则通过登录信息拿到企业id
        val companyCode =
            selectCompanyCode ?: mLocal?.getLoginInfo()?.EPID
        // Without a device VPID there is nothing to query, so nothing is requested. Each early
        // return stops the refresh layout's spinners.
        if (null == data.get() || null == data.get()?.VPID) {
            ToastUtils.showShort("设备编号未知")
            refreshLayout?.finishLoadmore()
            refreshLayout?.finishRefreshing()
            return
        }
        if (null == companyCode) {
            ToastUtils.showShort("企业编号未知")
            refreshLayout?.finishLoadmore()
            refreshLayout?.finishRefreshing()
            return
        }
        // A missing token ends the call without a toast.
        val token = mLocal?.getLoginInfo()?.Token
        if (null == token) {
            refreshLayout?.finishLoadmore()
            refreshLayout?.finishRefreshing()
            return
        }
        model?.gmMonitorHisList(
            token,
            companyCode,
            data.get()?.VPID!!,
            startDate.get(),
            endDate.get(),
            pageIndex
        )
            ?.compose(RxUtils.exceptionTransformer())
            ?.compose(RxUtils.schedulersTransformer())
            ?.doOnSubscribe(this)
            ?.doOnSubscribe { _: Disposable? ->
                if (refreshLayout == null) {
                    // Only loads without a refresh layout show the loading state, and they clear
                    // the list again on subscribe.
                    hisDataState.set(DataState.LOADING_DATA)
                    hisList.clear()
                }
            }
            ?.subscribe(object : ApiDisposableObserver<GMHisResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (refreshLayout == null) {
                        if (hisList.size == 0) {
                            hisDataState.set(DataState.NO_DATA)
                        }
                    } else {
                        refreshLayout.finishLoadmore()
                        refreshLayout.finishRefreshing()
                    }
                    // Steps the page back so that the next load more asks for the same page again.
                    pageIndex--
                }

                override fun onComplete() {
                    refreshLayout?.finishLoadmore()
                    refreshLayout?.finishRefreshing()
                }

                override fun onResult(headers: Map<String, String>?, body: GMHisResponse?) {
                    // Code 2 is treated as an expired session: the app restarts, auto-login is
                    // turned off and the stored user is cleared.
                    if (null != body && body.code == 2) {
                        (getApplication() as AppApplication).restartApplication()
                        mLocal?.autoLogin(false)
                        mLocal?.cleanInfoUser()
                        ToastUtils.showLong("身份信息已过期")
                    } else if (body?.code == 0 && null != body?.list && (body.list?.size ?: 0) > 0) {
                        hisList.addAll(body.list!!)
                        hisDataState.set(DataState.HAS_DATA)
                    } else {
                        // Any other reply shows the server message. When rows are already listed,
                        // this is treated as the end of the data and the page advance is undone;
                        // otherwise the list is marked empty.
                        ToastUtils.showShort(body?.message)
                        if (hisList.size > 0) {
                            ToastUtils.showShort("已全部加载")
                            pageIndex--
                        } else {
                            hisDataState.set(DataState.NO_DATA)
                        }
                    }
                }
            })
    }

    /**
     * The view observes these events; each command only sets one of them to true and leaves the
     * action to the view.
     */
    val uic: UIC = UIC()

    inner class UIC {
        val toBack: SingleLiveEvent<Boolean> = SingleLiveEvent()
        val selectStartDate: SingleLiveEvent<Boolean> = SingleLiveEvent()
        val selectEndDate: SingleLiveEvent<Boolean> = SingleLiveEvent()
        val gotoGaoDe: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }
}
