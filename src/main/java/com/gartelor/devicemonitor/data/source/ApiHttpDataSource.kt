package com.gartelor.devicemonitor.data.source

import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.ErrTypeValve

import frame.energy.mvvm.http.BaseResponse

import io.reactivex.rxjava3.core.Observable

/**
 * Every server request returns Observable<BaseResponse>. The payload is not typed here, so callers
 * read it from BaseResponse. vpid is Long in the two history lists.
 * gmMonitorHisList takes nullable dates and no page size, while mDMonitorHisList requires both
 * dates and a pageSize. monitorVPExcpMsg takes only a start time. getFJExcList filters by DevType
 * and ErrTypeValve, while getMDExcList filters by ErrTypeBuried only.
 */
interface ApiHttpDataSource {

    /**
     * login and checkAppVersion are the only calls without a token. Every other call takes it as
     * its first argument.
     */
    fun login(username: String, password: String): Observable<BaseResponse>
    /**
     * 阀井 设备列表
     *
     * @param token token值
     * @param epid  企业id
     * @return
     */
    fun fjMonitorList(token: String, epid: Int): Observable<BaseResponse>

    /**
     * @param token token值
     * @return
     */
    fun monitorVPEntList(token: String): Observable<BaseResponse>

    /**
     * 计量历史 列表
     *
     * @param token
     * @param epid
     * @param vpid
     * @param beginDate
     * @param endDate
     * @param pageIndex
     * @return
     */
    fun gmMonitorHisList(token: String, epid: Int, vpid: Long, beginDate: String?, endDate: String?, pageIndex: Int): Observable<BaseResponse>

    /**
     * 计量历史 列表
     *
     * @param token
     * @param vpid
     * @param startDate
     * @param endDate
     * @param pageIndex
     * @param pageSize
     * @return
     */
    fun mDMonitorHisList(token: String, vpid: Long, startDate: String, endDate: String, pageIndex: Int, pageSize: Int): Observable<BaseResponse>

    /**
     * 阀井 阀组异常统计
     *
     * @param token token值
     * @param epid  企业id
     * @return
     */
    fun getMonitorVPExcSum(token: String, epid: Int): Observable<BaseResponse>

    /**
     * 入户设备 阀组异常统计
     *
     * @param token
     * @param epid
     * @return
     */
    fun getMdMonitorVPExcSum(token: String, epid: Int): Observable<BaseResponse>

    /**
     * 阀井 阀组异常列表
     *
     * @param token        token值
     * @param epid         企业id
     * @param devType      设备类型
     * @param errTypeValve 异常类型
     * @return
     */
    fun getFJExcList(token: String, epid: Int, devType: DevType, errTypeValve: ErrTypeValve): Observable<BaseResponse>

    /**
     * 更新密码
     *
     * @param token    token值
     * @param username 用户名
     * @param pastPwd  旧密码
     * @param newPwd   新密码
     * @return
     */
    fun updatePwd(token: String, username: String, pastPwd: String, newPwd: String): Observable<BaseResponse>

    /**
     * 时间段内 阀组异常信息列表
     *
     * @param token     token值
     * @param wkId      用户id
     * @param epid      企业id
     * @param startTime 开始时间
     * @return
     */
    fun monitorVPExcpMsg(token: String, wkId: Int, epid: Int, startTime: String): Observable<BaseResponse>

    /**
     * 实时数据
     *
     * @param token
     * @param vpid
     * @return
     */
    fun getMonitorInfo(token: String, vpid: Int): Observable<BaseResponse>

    /**
     * 检测应用版本
     *
     * @return
     */
    fun checkAppVersion(): Observable<BaseResponse>

    /**
     * 入户设备列表
     *
     * @param token
     * @param epid
     * @return
     */
    fun getMDMonitorList(token: String, epid: Int): Observable<BaseResponse>

    /**
     * 入户设备异常列表
     *
     * @param token
     * @param epid
     * @param errTypeBuried
     * @return
     */
    fun getMDExcList(token: String, epid: Int, errTypeBuried: ErrTypeBuried): Observable<BaseResponse>

    /**
     * 入户测量单元实时数据
     *
     * @param token
     * @param vpid
     * @return
     */
    fun getMDMonitorInfo(token: String, vpid: Int): Observable<BaseResponse>
}
