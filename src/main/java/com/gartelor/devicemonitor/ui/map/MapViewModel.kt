/*
 * Fetches two monitoring lists for the selected company, one through fjMonitorList and one through
 * getMDMonitorList, and exposes them to data-bound views. Each load reads the token and company id
 * from LocalRepository, subscribes to the ApiRepository call and collects the results into a
 * private temporary list. Both observers report to dataResponse when they finish, whether they
 * complete or fail. dataResponse counts these reports with reqLen and copies both temporary lists
 * into the observable lists only from the second report onward. A response with code 2 restarts
 * the app and clears the stored login.
 */
package com.gartelor.devicemonitor.ui.map

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.entity.response.GMMonitorResponse
import com.gartelor.devicemonitor.entity.response.MDMonitorResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.FragmentTag
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.ToastUtils

class MapViewModel(application: Application, apiRepository: ApiRepository?, val mLocal: LocalRepository?)
    : BaseViewModel<ApiRepository>(application, apiRepository) {

    /**
     * A value of 0 means no company is selected, so both loads fall back to the EPID from the
     * login info.
     */
    val selectCompanyCode = ObservableInt(0)
    val uic = UIC()  //界面事件
    val fjMonitorList = ObservableArrayList<FJMonitorModel>()  //阀井列表
    /**
     * Collects the results of the current request; the observable list is only replaced in
     * dataResponse.
     */
    val fjTemp: MutableList<FJMonitorModel> = ArrayList()
    val mdMonitorList = ObservableArrayList<MDMonitorModel>()
    val mdTemp: MutableList<MDMonitorModel> = ArrayList()
    /**
     * Set to NO_DATA when both published lists are empty, otherwise set to HAS_DATA.
     */
    val monitorListDataState = ObservableField<DataState>(DataState.NO_DATA)

    inner class UIC {
        val currentTag = SingleLiveEvent<FragmentTag>()
    }

    init {
        //默认显示首页
        uic.currentTag.value = FragmentTag.INDEX

        // A login without an EPID leaves the code at 0, which makes each load use loginInfo.EPID
        // instead.
        mLocal?.getLoginInfo()?.let {
            it.EPID?.let { pid ->
                selectCompanyCode.set(pid.toInt())
            }
        }
    }

    /**
     * Counts finished requests; it is only incremented and never reset here.
     */
    var reqLen = 0

    //获取阀井的状态数据
    fun loadFjMonitorList() {
        val loginInfo = mLocal?.getLoginInfo()
        if (loginInfo != null) {
            val token = loginInfo.Token
            // For example, if the selected code is 0 the login's EPID is used; if it is 15, then
            // 15 is sent.
            val pid = if (selectCompanyCode.get() == 0) loginInfo.EPID else selectCompanyCode.get()

            if (token != null && pid != null) {
                // doOnSubscribe clears fjTemp before each subscription, so entries from an earlier
                // request are not mixed in.
                model?.fjMonitorList(token, pid)
                    ?.compose(RxUtils.exceptionTransformer())
                    ?.compose(RxUtils.schedulersTransformer())
                    ?.doOnSubscribe(this)
                    ?.doOnSubscribe { fjTemp.clear() }
                    ?.subscribe(object : ApiDisposableObserver<GMMonitorResponse>() {
                        // The partial results are dropped, but dataResponse is still counted, so
                        // the other list can still be published.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            fjTemp.clear()
                            dataResponse()
                        }

                        override fun onResult(headers: Map<String, String>?, body: GMMonitorResponse?) {
                            // Code 2 signals expired credentials. Auto-login is turned off and the
                            // user info is cleared. A code of 0 with an empty or missing list adds
                            // nothing.
                            if (body != null && body.code != null && body.code == 2) {
                                //身份信息已过期
                                getApplication<AppApplication>().restartApplication()
                                mLocal?.autoLogin(false)
                                mLocal?.cleanInfoUser()
                                ToastUtils.showLong("身份信息已过期")
                            } else if (body != null && body.code != null && body.code == 0 && body.list != null && body.list!!.size > 0) {
                                fjTemp.addAll(body.list!!)
                            }
                        }

                        override fun onComplete() {
                            dataResponse()
                        }
                    })
            } else {
                // No request is made here, so dataResponse is not called and reqLen does not
                // advance.
                ToastUtils.showShort("参数错误，无法请求。")
            }
        }
    }

    //获取MD监测数据
    fun loadMdMonitorList() {
        val loginInfo = mLocal?.getLoginInfo()
        if (loginInfo != null) {
            val token = loginInfo.Token
            // This follows the same fallback rule as the valve-well load.
            val pid = if (selectCompanyCode.get() == 0) loginInfo.EPID else selectCompanyCode.get()

            if (token != null && pid != null) {
                model?.getMDMonitorList(token, pid)
                    ?.compose(RxUtils.exceptionTransformer())
                    ?.compose(RxUtils.schedulersTransformer())
                    ?.doOnSubscribe(this)
                    ?.doOnSubscribe { mdTemp.clear() }
                    ?.subscribe(object : ApiDisposableObserver<MDMonitorResponse>() {
                        // This mirrors the valve-well error path: mdTemp is emptied and the
                        // request still counts as finished.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mdTemp.clear()
                            dataResponse()
                        }

                        override fun onResult(headers: Map<String, String>?, body: MDMonitorResponse?) {
                            if (body != null && body.code != null && body.code == 2) {
                                //身份信息已过期
                                getApplication<AppApplication>().restartApplication()
                                mLocal?.autoLogin(false)
                                mLocal?.cleanInfoUser()
                                ToastUtils.showLong("身份信息已过期")
                            } else if (body != null && body.code != null && body.code == 0 && body.list != null && body.list!!.size > 0) {
                                mdTemp.addAll(body.list!!)
                            }
                        }

                        override fun onComplete() {
                            dataResponse()
                        }
                    })
            } else {
                ToastUtils.showShort("参数错误，无法请求。")
            }
        }
    }

    //处理返回结果，两个请求都结束后才刷新列表
    private fun dataResponse(){
        // Example: the first callback raises reqLen to 1 and returns; the second raises it to 2
        // and publishes both lists.
        reqLen++
        if (reqLen<=1) {
            return
        }

        //刷新状态数据
        fjMonitorList.clear()
        // A list whose request failed was cleared in onError, so it is published as empty.
        fjMonitorList.addAll(fjTemp)

        //刷新状态数据
        mdMonitorList.clear()
        mdMonitorList.addAll(mdTemp)

        if (fjMonitorList.size == 0 && mdMonitorList.size == 0){
            monitorListDataState.set(DataState.NO_DATA)
        }else{
            monitorListDataState.set(DataState.HAS_DATA)
        }
    }

}
