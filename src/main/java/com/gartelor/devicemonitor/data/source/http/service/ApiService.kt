/*
 * Declares the Retrofit endpoints of the monitoring backend, and every call returns an RxJava
 * Observable of BaseResponse, so callers subscribe and read the payload themselves. Only
 * checkAppVersion and login go without the access_token header; every other call sends it, so it
 * can only be made after a login has produced a token. Request bodies arrive as prebuilt
 * RequestBody objects, so callers own the serialisation.
 */
package com.gartelor.devicemonitor.data.source.http.service

import frame.energy.mvvm.http.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @GET("api/AppCfg/CfgPull")
    fun checkAppVersion(@Query("AID") apiId: Int): Observable<BaseResponse>

    /**
     * The body is built by the caller, and nothing here sets a content type.
     */
    @POST("api/Monitor/Login")
    fun login(@Body json: RequestBody): Observable<BaseResponse>

    @POST("api/Monitor/GMMonitorList")
    fun monitorList(@Header("access_token") access_token: String, @Body json: RequestBody): Observable<BaseResponse>

    /**
     * This POST overload and the GET one below share a name; Kotlin chooses between them by
     * whether the second argument is a RequestBody or an Int.
     */
    @POST("api/MDMonitor/MDMonitorList")
    fun getMDMonitorList(@Header("access_token") access_token: String, @Body json: RequestBody): Observable<BaseResponse>

    @GET("api/MDMonitor/List")
    fun getMDMonitorList(@Header("access_token") access_token: String, @Query("EPID") id: Int): Observable<BaseResponse>

    @GET("api/Monitor/MonitorVPEntList")
    fun monitorVPEntList(@Header("access_token") access_token: String): Observable<BaseResponse>

    @GET("api/MDMonitor/MDMonitorVPExcpSum")
    fun mDMonitorVPExcpSum(@Header("access_token") access_token: String, @Query("EPID") id: Int): Observable<BaseResponse>

    /**
     * Dates go through as plain strings in whatever format the caller builds, and pageIndex and
     * pageSize are passed unchanged for the server to page the history.
     */
    @GET("api/MDMonitor/HistoryList")
    fun mDMonitorHisList(
            @Header("access_token") access_token: String,
            @Query("VPID") id: Long,
            @Query("StartDate") startDate: String,
            @Query("EndDate") endDate: String,
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse>

    @GET("api/Monitor/MonitorVPExcpSum")
    fun monitorVPExcpSum(@Header("access_token") access_token: String, @Query("EPID") id: Int): Observable<BaseResponse>

    @GET("api/Monitor/MonitorVPExcpMsg")
    fun monitorVPExcpMsg(@Header("access_token") access_token: String, @Query("WKID") wk_id: Int,
                         @Query("EPID") ep_id: Int, @Query("StartTime") startTime: String,
    ): Observable<BaseResponse>

    @POST("api/Monitor/GMMonitorHisList")
    fun gmMonitorHisList(@Header("access_token") access_token: String, @Body json: RequestBody): Observable<BaseResponse>

    /**
     * This path lacks the api/ prefix the other endpoints carry, so it resolves to a different
     * place under the base URL.
     */
    @POST("Pass/UpdatePwd")
    fun updatePwd(@Header("access_token") access_token: String, @Body json: RequestBody): Observable<BaseResponse>
}
