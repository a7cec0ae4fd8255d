/*
 * Holds the state behind the device list: a row list filled page by page from allData, a layout
 * choice for each row, and the query text and count that the fragment sets. The fragment sets
 * allData, resets pageIndex and calls loadingMore(null) for the first page. Load-more on the
 * refresh layout then appends each further page after a one-second delay, and row taps are posted
 * to uic.gotoDevDetail.
 */
package com.gartelor.devicemonitor.ui.map.fragment.render

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.dic.DevColorState
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import frame.energy.mvvm.base.BaseModel
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.binding.command.BindingConsumer
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.utils.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import java.util.concurrent.TimeUnit

/**
 * @description: 渲染菜单
 */
class RenderViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {

    val uic = UIC()
    /**
     * 合并集合（替代ListView）
     */
    val items = MergeObservableList<Any>()
    /**
     * RecyclerView显示的数据
     */
    val list = ObservableArrayList<Any>()
    /**
     * 定义Item
     */
    val itemBind: OnItemBind<Any> =
        OnItemBind<Any> { itemBinding, position, item ->
            when (item) {
                is FJMonitorModel -> {
                    // Chooses the row layout by record type and binds its colour state and a click
                    // command that posts the record to gotoDevDetail.
                    itemBinding.set(BR.viewModel, R.layout.item_dev_valve)
                        .bindExtra(
                            BR.devColorState,
                            DevColorState.verifyFjState(item)
                        )
                        .bindExtra(
                            BR.devDetailClick,
                            BindingCommand(BindingConsumer<FJMonitorModel> {
                                uic.gotoDevDetail.value = it
                            })
                        )
                }
                is MDMonitorModel -> {
                    itemBinding.set(
                        BR.viewModel,
                        R.layout.item_dev_buried
                    ).bindExtra(
                        BR.devColorState,
                        DevColorState.verifyMdState(item)
                    ).bindExtra(
                        BR.devDetailClick,
                        BindingCommand(BindingConsumer<MDMonitorModel> {
                            uic.gotoDevDetail.value = it
                        })
                    )
                }
            }
        }
    /**
     * 查询文本
     */
    val queryText = ObservableField("")
    /**
     * 查询到的数量
     */
    val queryCount = ObservableInt(0)
    /**
     * 是否正在加载
     */
    private var loading = false
    /**
     * Counts the pages already appended; page n covers allData indices n*15 to n*15+14.
     */
    var pageIndex: Int = 0
    private val pageSize = 15
    /**
     * Paging source, which the fragment sets to the full or filtered records.
     */
    var allData: List<Any?>? = null
    val loadMore: RefreshListenerAdapter = object : RefreshListenerAdapter() {
        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            loadingMore(refreshLayout)
        }
    }

    /**
     * Appends the next page of allData to list. While a call is pending, another call returns
     * without adding rows. With 40 records and pageIndex 2, indices 30–44 are tried, 30–39 are
     * added, and the loop stops at 40. pageIndex rises even when nothing is added, and a null
     * allData adds nothing.
     */
    fun loadingMore(refreshLayout: TwinklingRefreshLayout?) {
        if (loading) {
            return
        }
        loading = true
        if (refreshLayout == null) {
            allData?.let {
                for (i in (pageIndex * pageSize) until (pageIndex + 1) * pageSize) {
                    if (i < it.size) {
                        list.add(it[i])
                    } else {
                        break
                    }
                }
            }
            pageIndex++
            loading = false
        } else {
            // Waits one second, then appends on the main thread. A toast appears once a page runs
            // past the last record, partial last page included.
            Observable.timer(1, TimeUnit.SECONDS)//延迟1秒发送
                .subscribeOn(Schedulers.newThread()) //设置被观察者执行在新线程
                .observeOn(AndroidSchedulers.mainThread()) //回调执行在主线程
                .subscribe {
                    allData?.let {
                        for (i in (pageIndex * pageSize) until (pageIndex + 1) * pageSize) {
                            if (i < it.size) {
                                list.add(it[i])
                            } else {
                                ToastUtils.showLong("已显示全部")
                                break
                            }
                        }
                    }
                    // Runs whether or not rows were added, so the load-more indicator stops before
                    // the flag is freed.
                    refreshLayout.finishLoadmore()
                    pageIndex++
                    loading = false
                }
        }
    }

    /**
     * Groups the one-shot events the fragment observes; gotoDevDetail carries the tapped
     * FJMonitorModel or MDMonitorModel.
     */
    inner class UIC {
        /***跳转详情*/
        val gotoDevDetail = SingleLiveEvent<Any?>()

    }

}
