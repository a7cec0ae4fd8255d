/*
 * Holds one company's error list for a device type and error type, and pages it into the bound
 * list. searchAllData fetches the full result into allData, filterData narrows allData by
 * queryText into searchData, and loadingMore copies searchData into list 15 rows at a time. A new
 * request clears allData, searchData and list as soon as it subscribes, so filtering and paging
 * always start from that request's data. filterData resets pageIndex and loads the first page
 * itself, and later pages come from the refresh layout's load-more callback.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList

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
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.entity.response.MDMonitorResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeBuried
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
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import java.util.concurrent.TimeUnit

class CollectBuriedErrListViewModel(
    application: Application,
    model: ApiRepository?,
    private val mLocal: LocalRepository?
) : BaseViewModel<ApiRepository>(application, model) {
    inner class UIC {
        val gotoDevDetail = SingleLiveEvent<MDMonitorModel>()
    }

    val uic = UIC()
    val items = MergeObservableList<MDMonitorModel>()
    val list = ObservableArrayList<MDMonitorModel>()
    /**
     * Each row sets BR.viewModel and item_dev_buried, BR.devColorState as the row's colour state,
     * and BR.devDetailClick as a click command that posts the row to gotoDevDetail.
     */
    val itemBind = OnItemBind<MDMonitorModel> { itemBinding, _, item ->
        itemBinding.set(BR.viewModel, R.layout.item_dev_buried)
        itemBinding.bindExtra(BR.devColorState, DevColorState.verifyMdState(item))
        itemBinding.bindExtra(BR.devDetailClick, BindingCommand<MDMonitorModel>(object : BindingConsumer<MDMonitorModel> {
            override fun call(t: MDMonitorModel) {
                uic.gotoDevDetail.value = t
            }
        }))
    }

    //分页大小
    private val pageSize = 15
    /**
     * Set while a page is being appended, so a second load-more call returns at once instead of
     * adding the same page twice.
     */
    private var loading = false
    /**
     * Counts the pages already copied into list; page n covers searchData indices n*15 through
     * n*15+14.
     */
    var pageIndex = 0

    /**
     * 加载更多
     */
    val loadMore: RefreshListenerAdapter = object : RefreshListenerAdapter() {
        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            loadingMore(refreshLayout)
        }
    }

    val dataState = ObservableField<DataState>(DataState.HAS_DATA)

    var queryText: String? = null

    var devType: DevType? = null

    var errTypeBuried: ErrTypeBuried? = null

    /**
     * items shows the contents of list, so every add or clear on list reaches the adapter.
     */
    init{
        items.insertList(list)
    }
    var allData: List<MDMonitorModel>?= null
    val searchData: MutableList<MDMonitorModel> = mutableListOf()

    fun searchAllData(companyId: Int?, devType: DevType?, errTypeBuried: ErrTypeBuried?) {
        val token = mLocal?.getLoginInfo()?.Token
        // If the token, company id, device type or error type is null, no request is made and only
        // a toast is shown.
        if (token != null  && devType != null && errTypeBuried != null && companyId != null) {
            model?.getMDExcList(token, companyId, errTypeBuried)
                ?.compose(RxUtils.schedulersTransformer()) //线程调度
                ?.compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                ?.doOnSubscribe(this)?.doOnSubscribe(Consumer<Disposable> {
                    // Clearing here, before the response arrives, keeps rows from an earlier
                    // search off the screen while the new one loads.
                    dataState.set(DataState.LOADING_DATA)
                    allData = null
                    searchData.clear()
                    list.clear()
                })
                ?.subscribe(object : ApiDisposableObserver<MDMonitorResponse>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dataState.set(DataState.NO_DATA)
                    }

                    override fun onResult(headers: Map<String, String>?, response: MDMonitorResponse?) {
                        // Code 2 means the login has expired: the app restarts, auto-login is
                        // turned off and the stored user is cleared.
                        if (response?.code == 2) {
                            (getApplication<Application>() as AppApplication).restartApplication()
                            mLocal?.autoLogin(false)
                            mLocal?.cleanInfoUser()
                            ToastUtils.showLong("身份信息已过期")
                            dataState.set(DataState.NO_DATA)
                        } else if (response?.list != null && response.code == 0 && response.list!!.size > 0) {
                            allData = response.list

                            // Running the filter here applies any query typed before the data
                            // arrived.
                            filterData()
                        } else {
                            dataState.set(DataState.NO_DATA)
                            val str = if (!response?.message.isNullOrEmpty()) response?.message else "未知错误"
                            ToastUtils.showShort(str)
                        }
                    }
                })
        } else {
            ToastUtils.showShort("参数错误")
        }
    }

    /**
     * 加载更多
     */
     fun loadingMore(refreshLayout: TwinklingRefreshLayout?) {
        if(loading){
            return
        }
        loading = true
        // A null layout comes from filterData and adds the page at once. Given a layout, the page
        // is added after a one-second timer on the main thread, and finishLoadmore then ends the
        // layout's loading state.
        if (refreshLayout == null) {
            val data = searchData
            // Example: with pageIndex 1 and 20 rows in searchData, the range is 15 until 30, so
            // rows 15 to 19 are added and the loop stops at 20. pageIndex still goes to 2.
            for (i in pageIndex * pageSize until (pageIndex + 1) * pageSize) {
                if (i < data.size) {
                    list.add(data[i])
                } else {
                    break
                }
            }
            pageIndex++
            loading = false
        } else {
            Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val data = searchData
                    for (i in pageIndex * pageSize until (pageIndex + 1) * pageSize) {
                        if (i < data.size) {
                            list.add(data[i])
                        } else {
                            // Shown whenever this page runs past the end of searchData, including
                            // a page that is only partly filled.
                            ToastUtils.showLong("已显示全部")
                            break
                        }
                    }
                    refreshLayout.finishLoadmore()
                    pageIndex++
                    loading = false
                }
        }

    }

    fun filterData() {
        val str = queryText
        list.clear()
        searchData.clear()
        // A null or empty query keeps every row of allData.
        if (str == null || str == "") {
            allData?.let { searchData.addAll(it) }
        } else {
            allData?.let {
                for (model in it) {
                    // A row matches when its devCode, as text, or its VPName contains the query;
                    // the match is case-sensitive.
                    if (("${model.devCode}").contains(str) || model.VPName?.contains(str) == true)
                        searchData.add(model)
                }
            }
        }
        // pageIndex goes back to 0 before loadingMore(null), so a new filter always shows the
        // first 15 matches.
        if(searchData.size > 0){
            pageIndex = 0
            loadingMore(null)
            dataState.set(DataState.HAS_DATA)
        } else {
            dataState.set(DataState.NO_DATA)
        }
    }
}
