/*
 * Exposes the server API through one shared object. Every ApiHttpDataSource call is forwarded
 * unchanged to a wrapped data source, and its Observable<BaseResponse> is returned as is, with no
 * caching, mapping or thread switching here. The companion object builds that single instance on
 * the first getInstance call and hands back the same one afterwards, so the data source passed
 * first is the one all later callers use.
 */
package com.gartelor.devicemonitor.data

import com.gartelor.devicemonitor.data.source.ApiHttpDataSource
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.ErrTypeValve

import frame.energy.mvvm.base.BaseModel
import frame.energy.mvvm.http.BaseResponse

import io.reactivex.rxjava3.core.Observable

/**
 * Extends BaseModel and implements the same interface it wraps, so it can stand wherever an
 * ApiHttpDataSource is expected while all request work stays in the wrapped source.
 */
class ApiRepository private constructor(
        private val apiHttpDataSource: ApiHttpDataSource // 网络数据接口，所有请求都转交给它
) : BaseModel(), ApiHttpDataSource {
    override fun login(username: String, password: String): Observable<BaseResponse> {
        return apiHttpDataSource.login(username, password)
    }

    override fun fjMonitorList(token: String, epid: Int): Observable<BaseResponse> {
        return apiHttpDataSource.fjMonitorList(token, epid)
    }

    override fun monitorVPEntList(token: String): Observable<BaseResponse> {
        return apiHttpDataSource.monitorVPEntList(token)
    }

    /**
     * beginDate and endDate may be null and are passed through unchecked, so how a missing range
     * is handled is decided by the wrapped source.
     */
    override fun gmMonitorHisList(token: String, epid: Int, vpid: Long, beginDate: String?, endDate: String?, pageIndex: Int): Observable<BaseResponse> {
        return apiHttpDataSource.gmMonitorHisList(token, epid, vpid, beginDate, endDate, pageIndex)
    }

    override fun mDMonitorHisList(token: String, vpid: Long, startDate: String, endDate: String, pageIndex: Int, pageSize: Int): Observable<BaseResponse> {
        return apiHttpDataSource.mDMonitorHisList(token, vpid, startDate, endDate, pageIndex, pageSize)
    }

    override fun getMonitorVPExcSum(token: String, epid: Int): Observable<BaseResponse> {
        return apiHttpDataSource.getMonitorVPExcSum(token, epid)
    }

    override fun getMdMonitorVPExcSum(token: String, epid: Int): Observable<BaseResponse> {
        return apiHttpDataSource.getMdMonitorVPExcSum(token, epid)
    }


    override fun getFJExcList(token: String, epid: Int, devType: DevType, errTypeValve: ErrTypeValve): Observable<BaseResponse> {
        return apiHttpDataSource.getFJExcList(token, epid, devType, errTypeValve)
    }

    override fun updatePwd(token: String, username: String, pastPwd: String, newPwd: String): Observable<BaseResponse> {
        return apiHttpDataSource.updatePwd(token, username, pastPwd, newPwd)
    }

    override fun monitorVPExcpMsg(token: String, wkId: Int, epid: Int, startTime: String): Observable<BaseResponse> {
        return apiHttpDataSource.monitorVPExcpMsg(token, wkId, epid, startTime)
    }

    override fun getMonitorInfo(token: String, vpid: Int): Observable<BaseResponse> {
        return apiHttpDataSource.getMonitorInfo(token, vpid)
    }

    override fun checkAppVersion(): Observable<BaseResponse> {
        return apiHttpDataSource.checkAppVersion()
    }

    override fun getMDMonitorList(token: String, epid: Int): Observable<BaseResponse> {
        return apiHttpDataSource.getMDMonitorList(token, epid)
    }

    override fun getMDExcList(token: String, epid: Int, errTypeBuried: ErrTypeBuried): Observable<BaseResponse> {
        return apiHttpDataSource.getMDExcList(token, epid, errTypeBuried)
    }

    override fun getMDMonitorInfo(token: String, vpid: Int): Observable<BaseResponse> {
        return apiHttpDataSource.getMDMonitorInfo(token, vpid)
    }

    companion object {
        // 用变量存储 ApiRepository 单例
        @Volatile
        private var INSTANCE: ApiRepository? = null
        /**
         * Double-checked locking: the first read without the lock skips synchronizing once the
         * instance exists, and the second read inside the lock stops two threads that both saw
         * null from each building one. The argument matters only on the very first call, where a
         * null throws NullPointerException from !!; later arguments are ignored.
         */
        fun getInstance(apiHttpDataSource: ApiHttpDataSource?): ApiRepository? {
            if (INSTANCE == null) {
                synchronized(ApiRepository::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ApiRepository(apiHttpDataSource!!)
                    }
                }
            }
            return INSTANCE
        }
    }
}
