/*
 * Abstract base view model for a refreshable, pageable RecyclerView bound through data binding. A
 * TwinklingRefreshLayout listener forwards pull-to-refresh and load-more gestures to refresh and
 * loadMore, and itemBind hands each item to the subclass's onItemBind to choose its binding. Rows
 * live in list, which the init block inserts into the MergeObservableList items, so an adapter
 * bound to items sees changes made to list. TkUic exposes observable flags that switch refresh and
 * load-more on or off.
 */
package com.gartelor.devicemonitor.layout.base

import android.app.Application

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.status.DataState
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import frame.energy.mvvm.base.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

/**
 * 针对刷新 加载更多
 * RecyclerView
 */
abstract class RecyclerViewBaseViewModel<T>(application: Application?, apiRepository:ApiRepository?): BaseViewModel<ApiRepository>(application!!, apiRepository){

    var recViewModel: RecyclerViewBaseViewModel<*> = this

    var dataState: ObservableField<DataState> = ObservableField()
    var tkUic: TkUic = TkUic()

    var listenerAdapter: RefreshListenerAdapter = object :RefreshListenerAdapter(){
        override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
            refresh(refreshLayout)
        }

        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            loadMore(refreshLayout)
        }
    }
    /**
     * The cast to T is unchecked because T is erased at runtime, so everything put into list must
     * be a T, or onItemBind fails when it uses the item.
     */
    var itemBind = OnItemBind<Any> { itemBinding, position, item ->
        onItemBind(itemBinding, position, item as T)
    }
    var items: MergeObservableList<Any> = MergeObservableList()

    var list: ObservableList<Any> = ObservableArrayList()

    init {
        items.insertList(list)
    }

    //加载更多
    fun loadMore(refreshLayout: TwinklingRefreshLayout){

    }

    abstract fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: T)

    //刷新
    fun refresh(refreshLayout: TwinklingRefreshLayout){

    }
    //设置RecyclerView 背景颜色
    fun setListBg(itemBinding: ItemBinding<*>, position: Int){
    }


    inner class TkUic: BaseObservable(){

        /**
         * Each setter calls notifyChange, so bound views re-read both flags whenever either one
         * changes.
         */
        var isEnableRefresh = true
            set(value) {
                field = value
                notifyChange()
            }

        var isEnableLoadMore = true
            set(value) {
                field = value
                notifyChange()
            }
    }
}
