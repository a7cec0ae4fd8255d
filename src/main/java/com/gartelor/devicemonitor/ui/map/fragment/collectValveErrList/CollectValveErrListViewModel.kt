/*
 * Fetches the error list for a company, device type and error type, keeps the whole response in
 * allData, narrows it by queryText into searchData, and feeds list in pages of pageSize rows.
 * items wraps list for the binding adapter, and itemBind gives each row its layout, colour state
 * and a click command that posts to uic.gotoDevDetail. filterData needs allData to be set; it
 * resets pageIndex and shows the first page, and later pages come from loadingMore when the
 * refresh layout asks for more. dataState drives the loading, data and empty states of the layout.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectValveErrList

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.dic.DevColorState
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.response.GMMonitorResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeValve
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.binding.command.BindingConsumer
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.ToastUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

@SuppressLint("CheckResult")
class CollectValveErrListViewModel(
    application: Application,
    apiRepository: ApiRepository?,
    private val mLocal: LocalRepository?
) : BaseViewModel<ApiRepository?>(application, apiRepository) {
    /**
     * Rows added per page; page n covers searchData indexes n*15 through n*15+14.
     */
    private val pageSize = 15
    /**
     * The unfiltered response; it is null before the first result and again while a request is in
     * flight.
     */
    var allData: MutableList<FJMonitorModel>? = null
    var devType: DevType? = null
    var queryText: String? = null
    var errTypeValve: ErrTypeValve? = null
    /**
     * Stops overlapping loadingMore calls while a delayed page is still pending.
     */
    private var loading = false
    var pageIndex = 0

    val uic: UIC = UIC()

    val items: MergeObservableList<FJMonitorModel> = MergeObservableList()

    val list: ObservableArrayList<FJMonitorModel> = ObservableArrayList()

    // Binds the row model, its colour state and its click command.
    val itemBind: OnItemBind<FJMonitorModel> = OnItemBind { itemBinding, _, item ->
        itemBinding.set(BR.viewModel, R.layout.item_dev_valve)
        // The colour state is computed from the item each time a row is bound.
        itemBinding.bindExtra(BR.devColorState, DevColorState.verifyFjState(item))
        itemBinding.bindExtra(BR.devDetailClick, BindingCommand(BindingConsumer<FJMonitorModel> { t -> uic.gotoDevDetail.value = t }))
    }

    inner class UIC {
        val gotoDevDetail = SingleLiveEvent<FJMonitorModel?>()
    }

    init {
        // list is the only sublist of items, so adds and clears on list reach the adapter through
        // items.
        items.insertList(list)
    }

    val loadMore: RefreshListenerAdapter = object : RefreshListenerAdapter() {
        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            loadingMore(refreshLayout)
        }
    }

    val dataState = ObservableField(DataState.HAS_DATA)

    val searchData: MutableList<FJMonitorModel> = mutableListOf()

    fun searchAllData(
        companyId: Int?,
        devType: DevType?,
        errTypeValve: ErrTypeValve?
    ) {
        // A missing token or any null argument shows a toast and sends no request.
        val token = mLocal?.getLoginInfo()?.Token
        if (token == null || devType == null || errTypeValve == null || companyId == null) {
            ToastUtils.showShort("参数错误")
            return
        }
        model?.getFJExcList(
            token, companyId, devType, errTypeValve
        )
            ?.compose(RxUtils.schedulersTransformer()) //线程调度
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)?.doOnSubscribe {
                // Runs on subscribe, so old rows are cleared and the loading state is shown while
                // the request is pending.
                dataState.set(DataState.LOADING_DATA)
                allData = null
                searchData.clear()
                list.clear()
            }
            ?.subscribe(object : ApiDisposableObserver<GMMonitorResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dataState.set(DataState.NO_DATA)
                }

                override fun onResult(headers: Map<String, String>?, body: GMMonitorResponse?) {
                    // Code 2 restarts the app, turns off auto-login and clears the stored user.
                    // Code 0 with a non-empty list stores the rows and filters them. Anything
                    // else, including code 0 with an empty list or a null body, sets NO_DATA and
                    // toasts the server message or a fallback text.
                    if (body?.code == 2) {
                        (getApplication<Application>() as AppApplication).restartApplication()
                        mLocal?.autoLogin(false)
                        mLocal?.cleanInfoUser()
                        ToastUtils.showLong("身份信息已过期")
                        dataState.set(DataState.NO_DATA)
                    } else if (body?.code == 0 && (body.list?.size ?: 0) > 0) {
                        allData = body.list
                        filterData()
                    } else {
                        dataState.set(DataState.NO_DATA)
                        ToastUtils.showShort(if (!body?.message.isNullOrEmpty()) body?.message else "未知错误")
                    }
                }
            })
    }

    fun loadingMore(refreshLayout: TwinklingRefreshLayout?) {
        if (loading) return
        loading = true
        // A null layout is the synchronous path that filterData uses for the first page.
        if (refreshLayout == null) {
            val newData = searchData
            // Example: pageIndex 1 covers indexes 15 to 29; with 20 rows, only 15 to 19 are added
            // before the break. pageIndex still advances by one.
            for (i in pageIndex * pageSize until (pageIndex + 1) * pageSize) {
                if (i >= newData.size) break
                list.add(newData[i])
            }
            pageIndex++
            loading = false
        } else {
            // With a layout, the page is added after a one-second timer and observed on the main
            // thread, so list is only changed there.
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val newData = searchData
                    for (i in pageIndex * pageSize until (pageIndex + 1) * pageSize) {
                        // At the end of searchData the toast appears; with 30 rows and pageIndex
                        // 2, the first index, 30, triggers it at once.
                        if (i >= newData.size) {
                            ToastUtils.showLong("已显示全部")
                            break
                        }
                        list.add(newData[i])
                    }
                    // finishLoadmore ends the layout's load-more indicator, whether or not any
                    // rows were added.
                    refreshLayout.finishLoadmore()
                    pageIndex++
                    loading = false
                }
        }
    }

    fun filterData() {
        list.clear()
        searchData.clear()
        // A null or empty query keeps everything; otherwise a row matches when DevCode as a string
        // or VPName contains the query, case-sensitive.
        if (queryText == null || queryText == "") {
            // searchData gets a copy of the elements, so clearing searchData later leaves allData
            // intact.
            allData?.let { searchData.addAll(it) }
        } else {
            allData?.forEach {
                if (it.DevCode.toString().contains(queryText!!) || it.VPName?.contains(queryText!!) == true) {
                    searchData.add(it)
                }
            }
        }
        // A non-empty result restarts paging at page 0 and loads it at once; for example, 40
        // matches show 15 rows, and the other 25 arrive through load-more.
        if (searchData.size > 0) {
            pageIndex = 0
            loadingMore(null)
            dataState.set(DataState.HAS_DATA)
        } else {
            dataState.set(DataState.NO_DATA)
        }
    }
}
