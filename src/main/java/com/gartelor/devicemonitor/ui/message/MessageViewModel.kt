/*
 * Backs the message list and the item-tap action. getData reads pages of messages from the local
 * repository into an observable list, which is merged into the list the adapter binds to. It runs
 * once for the first page and again on each load-more. Tapping an item calls getMonInfo, which
 * picks one of two API calls by the item's DataType and turns the single record returned into
 * JSON. That JSON goes into uic.result, which the activity observes. onDestroy marks every loaded
 * message as read and saves it.
 */
package com.gartelor.devicemonitor.ui.message

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.entity.dao.MessageDao
import com.gartelor.devicemonitor.entity.response.GMMonitorResponse
import com.gartelor.devicemonitor.entity.response.MDMonitorResponse
import com.gartelor.devicemonitor.status.DataState
import com.google.gson.Gson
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
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import java.util.concurrent.TimeUnit

class MessageViewModel(
    application: Application,
    apiRepository: ApiRepository,
    private val mLocal: LocalRepository?
) :
    BaseViewModel<ApiRepository>(application, apiRepository) {
    /**
     * resultType is set before the request starts, so it matches the JSON when the activity reads
     * both in its observer.
     */
    val uic = UIC()
    /**
     * The adapter binds to data, and list is inserted into it in init, so items added to list
     * appear in the view.
     */
    val data = MergeObservableList<MessageDao>()
    val list = ObservableArrayList<MessageDao>()

    /**
     * Index of the last page loaded, where -1 means none. Example: after one non-empty load it is
     * 0, so the next call asks for page 1.
     */
    var pageIndex: Long = -1
    private val pageSize: Long = 10
    val dataState= ObservableField(DataState.NO_DATA)
    init {
        data.insertList(list)
    }

    /**
     * Each row uses item_message with the item as its viewModel variable. Through BR.toIndex it
     * also gets a command that calls getMonInfo with the item's VPID and DataType; both are
     * asserted non-null.
     */
    val itemBind = OnItemBind<MessageDao> { itemBinding, position, item ->
        itemBinding.set(BR.viewModel, R.layout.item_message)
            .bindExtra(
                BR.toIndex, BindingCommand(
                    BindingConsumer<MessageDao> { t ->
                        getMonInfo(t.VPID!!, t.DataType!!)
                    })
            )
    }

    /**
     * Only load-more is handled here; pull-to-refresh has no handler in this adapter.
     */
    val dataListener: RefreshListenerAdapter = object : RefreshListenerAdapter() {

        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
            super.onLoadMore(refreshLayout)
            getData(refreshLayout)
        }

    }

    /**
     * A refreshLayout of null marks the first load, which shows the loading state. A non-null
     * refreshLayout means load-more, which only stops that layout's spinner when it is done.
     */
    fun getData(refreshLayout: TwinklingRefreshLayout?) {
        Observable
            .timer(1, TimeUnit.SECONDS)
            //首次加载（非上拉加载）时显示加载中状态
            .doOnSubscribe(this).doOnSubscribe {
                if(refreshLayout==null) {
                    dataState.set(DataState.LOADING_DATA)
                }
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Because observeOn comes before subscribe, this local read runs on the main
                // thread, after the one-second timer.
                val page = mLocal?.getMessageList(pageIndex + 1, pageSize)
                // With no local repository, page is null and the !! throws here.
                val size = page?.size!!
                // pageIndex moves forward only when rows came back, so an empty result asks for
                // the same page again next time.
                if (size > 0) {
                    pageIndex++
                    this.list.addAll(page)

                }
                // The load-more spinner stops even when nothing was added.
                refreshLayout?.finishLoadmore()
                // The state comes from the size of the whole list, not of this page, so an empty
                // later page keeps HAS_DATA.
                if(this.list.size == 0){
                    dataState.set(DataState.NO_DATA)
                }else{
                    dataState.set(DataState.HAS_DATA)
                }
            }
    }

    inner class UIC {
        val result = SingleLiveEvent<String?>()
        var resultType = 0
    }

    /**
     * Type 0 calls getMonitorInfo, and any other type calls getMDMonitorInfo. Both use the stored
     * login token, which is asserted non-null.
     */
    fun getMonInfo(vpid: Int, type: Int) {
        uic.resultType = type
        if (type == 0) {
            model?.getMonitorInfo(mLocal?.getLoginInfo()?.Token!!, vpid)?.compose(
                RxUtils.exceptionTransformer()
            )?.compose(RxUtils.schedulersTransformer())?.doOnSubscribe(this)
                ?.doOnSubscribe { showDialog("获取设备信息中...") }
                ?.subscribe(object : ApiDisposableObserver<GMMonitorResponse?>() {
                    // The dialog is closed on both error and completion, so it is closed either
                    // way the request ends.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissDialog()
                    }

                    override fun onResult(headers: Map<String, String>?, response: GMMonitorResponse?) {
                        // The call counts as a success only with code 0 and exactly one record in
                        // the list. A null list throws at the !!.
                        if (response != null && response.code == 0 && response.list
                                ?.size!! == 1
                        ) {
                            val model = response.list?.get(0)
                            if (model != null) {
                                uic.result.value = Gson().toJson(model)
                            }
                        } else {
                            // Code 2 restarts the app, turns auto-login off and clears the stored
                            // user before showing a long toast.
                            if (response != null && response.code == 2) {
                                (getApplication() as AppApplication).restartApplication()
                                mLocal?.autoLogin(false)
                                mLocal?.cleanInfoUser()
                                ToastUtils.showLong("身份信息已过期")
                            } else {
                                // Any other response shows the server's message as a short toast.
                                ToastUtils.showShort(
                                    response?.message
                                )
                            }
                        }
                    }

                    override fun onComplete() {
                        dismissDialog()
                    }
                })
        } else {
            // Same flow as the type-0 branch, but it parses MDMonitorResponse.
            model?.getMDMonitorInfo(mLocal?.getLoginInfo()?.Token!!, vpid)?.compose(
                RxUtils.exceptionTransformer()
            )?.compose(RxUtils.schedulersTransformer())?.doOnSubscribe(this)
                ?.doOnSubscribe { showDialog("获取设备信息中...") }
                ?.subscribe(object : ApiDisposableObserver<MDMonitorResponse?>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissDialog()
                    }

                    override fun onResult(headers: Map<String, String>?, response: MDMonitorResponse?) {
                        if (response != null && response.code == 0 && response.list
                                ?.size!! == 1
                        ) {
                            val model = response.list?.get(0)
                            if (model != null) {
                                uic.result.value = Gson().toJson(model)
                            }
                        } else {
                            // Same code-2 handling as the type-0 branch.
                            if (response != null && response.code == 2) {
                                (getApplication() as AppApplication).restartApplication()
                                mLocal?.autoLogin(false)
                                mLocal?.cleanInfoUser()
                                ToastUtils.showLong("身份信息已过期")
                            } else {
                                ToastUtils.showShort(
                                    response?.message
                                )
                            }
                        }
                    }

                    override fun onComplete() {
                        dismissDialog()
                    }
                })
        }

    }

    /**
     * Every message loaded so far is marked read and written back before the base class tears
     * down.
     */
    override fun onDestroy() {
        list.forEach { item->
            item.read = true
            mLocal?.updateMessage(item)

        }
        super.onDestroy()
    }
}
