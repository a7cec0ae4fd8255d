/*
 * Turns the app's monitoring queries into calls on the Retrofit-style ApiService, and most methods
 * return that service's Observable unchanged. The list queries share one pattern. A DefListRequest
 * wraps a ReqQueryModel whose must list holds single-entry maps from an operator name to a field
 * name followed by its operand values. Gson turns the request into JSON, which is sent as an
 * application/json RequestBody. Simpler endpoints pass their arguments straight through. The class
 * keeps no state beyond the ApiService, and callers obtain the shared instance through
 * getInstance.
 */
package com.gartelor.devicemonitor.data.source.http

import com.gartelor.devicemonitor.data.source.ApiHttpDataSource
import com.gartelor.devicemonitor.data.source.http.service.ApiService
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.ReqQueryModel
import com.gartelor.devicemonitor.entity.request.DefListRequest
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.ErrTypeValve
import com.google.gson.Gson

import frame.energy.mvvm.http.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The private constructor forces creation through the companion's getInstance, so every caller
 * shares the one ApiService captured on the first call.
 */
class ApiHttpDataSourceImpl private constructor(private val apiService: ApiService) :
    ApiHttpDataSource {
    /**
     * The credentials go in a JSON object body with the keys username and password, not as form or
     * query parameters.
     */
    override fun login(username: String, password: String): Observable<BaseResponse> {
        val paramsMap = mapOf("username" to username, "password" to password)
        val strEntity = Gson().toJson(paramsMap)
        return apiService.login(
            strEntity.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * Filters by enterprise id and a fixed SSID set, and orders by DetectDate. It sets no paging,
     * so any page limit is left to the server.
     */
    override fun fjMonitorList(token: String, epid: Int): Observable<BaseResponse> {
        val list = DefListRequest()
        val req = ReqQueryModel()
        req.must  = ArrayList()
        // Each condition has the shape operator to [field, operands...]. For example, epid 5
        // serializes as {"eq":["EPID",5]}.
        req.must!!.add(mapOf<String, List<Any>>("eq" to listOf("EPID",epid)))
        req.must!!.add(mapOf<String, List<Any>>("in" to listOf("SSID", 7, 8, 9, 10, 119)))
        list.query = req
        // The order entry maps a field name to an integer flag, and this class always passes 0.
        list.order= arrayListOf(mapOf<String,Int>("DetectDate" to 0))
        val jsonStr = Gson().toJson(list)
        return apiService.monitorList(token,jsonStr.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /**
     * Sends only the token, with no query body.
     */
    override fun monitorVPEntList(token: String): Observable<BaseResponse> {
        return apiService.monitorVPEntList(token)
    }

    /**
     * beginDate and endDate are optional and independent, so the range can be open at either end,
     * or at both ends when both are null.
     */
    override fun gmMonitorHisList(
        token: String,
        epid: Int,
        vpid: Long,
        beginDate: String?,
        endDate: String?,
        pageIndex: Int
    ): Observable<BaseResponse> {
        val list = DefListRequest()
        val req = ReqQueryModel()
        var beginDateMap:Map<String, List<Any>>? = null

        if(beginDate!=null){
            // The day string gets " 00.00.00" appended, so a beginDate D becomes "D 00.00.00",
            // parsed with the given pattern and compared with gte on BeginTime. This makes the
            // start inclusive from midnight.
            beginDateMap = mapOf<String, List<Any>>("gte" to listOf("BeginTime", listOf("timestamp","yyyy-mm-dd hh24.mi.ss",beginDate+" 00.00.00")))
        }
        var endDateMap:Map<String, List<Any>>? = null
        if(endDate != null){
            // " 23.59.59" is appended, so an endDate D matches BeginTime values up to the last
            // second of day D.
            endDateMap = mapOf<String, List<Any>>("lte" to listOf("BeginTime", listOf("timestamp","yyyy-mm-dd hh24.mi.ss",endDate+" 23.59.59")))
        }
        // History is ordered by BeginTime, the same field the date bounds filter on.
        val paramOrder = mapOf<String,Int>("BeginTime" to 0)

        req.must  = mutableListOf()
        req.must!!.add(mapOf<String, List<Any>>("eq" to listOf("EPID",epid)))
        req.must!!.add(mapOf<String, List<Any>>("eq" to listOf("VPID",vpid)))
        if(beginDateMap!=null) {
            req.must!!.add(beginDateMap)
        }
        if(endDateMap!=null) {
            req.must!!.add(endDateMap)
        }
        list.query = req
        list.order= arrayListOf(paramOrder)
        // The page size is fixed at 10, and pageIndex is passed through unchanged, so its base
        // comes from the caller.
        list.paging = arrayOf(pageIndex,10)
        val jsonStr = Gson().toJson(list)
        return apiService.gmMonitorHisList(token,jsonStr.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /**
     * Unlike gmMonitorHisList, this passes the range and paging as separate arguments, and the
     * caller chooses pageSize.
     */
    override fun mDMonitorHisList(
        token: String,
        vpid: Long,
        startDate: String,
        endDate: String,
        pageIndex: Int,
        pageSize: Int
    ): Observable<BaseResponse> {
        return apiService.mDMonitorHisList(token,vpid,startDate,endDate,pageIndex,pageSize)
    }

    /**
     * Passes straight through to the service's monitorVPExcpSum call.
     */
    override fun getMonitorVPExcSum(token: String, epid: Int): Observable<BaseResponse> {
        return apiService.monitorVPExcpSum(token, epid)
    }

    override fun getMdMonitorVPExcSum(token: String, epid: Int): Observable<BaseResponse> {
        return apiService.mDMonitorVPExcpSum(token, epid)
    }

    /**
     * Builds the same kind of list query as fjMonitorList, sent to the same monitorList endpoint,
     * but narrowed to one fault type. The device type chooses the SSID set.
     */
    override fun getFJExcList(
        token: String,
        epid: Int,
        devType: DevType,
        errTypeValve: ErrTypeValve
    ): Observable<BaseResponse> {
        val list = DefListRequest()
        val req = ReqQueryModel()
        val epidMap = mapOf<String, List<Any>>("eq" to listOf("EPID",epid))

        // BURIED_PIT selects SSID 114 alone, and every other DevType falls back to the five-value
        // SSID set also used by fjMonitorList.
        val typeMap = if(DevType.BURIED_PIT==devType) mapOf<String, List<Any>>("in" to listOf("SSID", 114))
        else mapOf<String, List<Any>>("in" to listOf("SSID", 7, 8, 9, 10, 119))
        // This when is used as an expression over an enum, so it must cover every ErrTypeValve
        // constant. Adding a constant without a branch here fails to compile.
        val errMap = when(errTypeValve){
            ErrTypeValve.LOW_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("AlarmStat",1))
            }
            ErrTypeValve.HIGH_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("AlarmStat",2))
            }
            ErrTypeValve.WATER_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("WaterLevel",1))
            }
            ErrTypeValve.COVER_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("CoverStat",1))
            }
            ErrTypeValve.BATTER_ERR -> {
                mapOf<String, List<Any>>("lte" to listOf("BatteryStat",10))
            }
            ErrTypeValve.LOSE_ERR -> {
                mapOf<String, List<Any>>("gt" to listOf("OUTSTAT",0))
            }
            ErrTypeValve.SENSOR_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("SenseStat",1))
            }
        }
        // Stays null unless a second condition is needed, and is added after errMap only in that
        // case.
        var senseMap:Map<String, List<Any>>? = null
        /**
         * 根据故障类型，过滤逻辑
         *  低报： AlarmStat=1 and SenseStat=0
            高报： AlarmStat=2 and SenseStat=0
            进水： （WaterLevel==1)
            井盖打开：(CoverStat==1)
            电量不足： （BatteryStat<=10）
            失联： （OUTSTAT>0）
            传感器故障： (SenseStat=1)
         */
        when(errTypeValve){
            // For LOW_ERR and HIGH_ERR, the extra SenseStat = 0 entry means an alarm is listed
            // only when the sensor itself reports no fault.
            ErrTypeValve.LOW_ERR , ErrTypeValve.HIGH_ERR ->{
                senseMap = mapOf<String, List<Any>>("eq" to listOf("SenseStat",0))
            }
            else -> {
            }
        }

        // The order of entries in must is the order of appending: EPID, SSID set, the fault
        // condition, then the optional SenseStat entry.
        req.must  = mutableListOf()
        req.must!!.add(epidMap)
        req.must!!.add(typeMap)
        req.must!!.add(errMap)
        if(senseMap!=null) {
            req.must!!.add(senseMap)
        }
        list.query = req
        list.order= arrayListOf(mapOf<String,Int>("DetectDate" to 0))
        val jsonStr = Gson().toJson(list)
        return apiService.monitorList(token,jsonStr.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /**
     * The username, old password and new password go together in one JSON body, alongside the
     * token.
     */
    override fun updatePwd(
        token: String,
        username: String,
        pastPwd: String,
        newPwd: String
    ): Observable<BaseResponse> {
        val paramsMap = mapOf("username" to username, "pastPwd" to pastPwd, "newPwd" to newPwd)
        val strEntity = Gson().toJson(paramsMap)
        return apiService.updatePwd(token, strEntity.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /**
     * Passes the work id, enterprise id and startTime string through to the service, with no
     * reformatting.
     */
    override fun monitorVPExcpMsg(
        token: String,
        wkId: Int,
        epid: Int,
        startTime: String
    ): Observable<BaseResponse> {
        return apiService.monitorVPExcpMsg(token, wkId, epid,startTime)
    }

    /**
     * Reuses the monitorList endpoint with a VPID filter and the shared SSID set. It sets no order
     * and no paging.
     */
    override fun getMonitorInfo(token: String, vpid: Int): Observable<BaseResponse> {
        val list = DefListRequest()
        val req = ReqQueryModel()
        req.must = mutableListOf(
            mapOf<String, List<Any>>("eq" to listOf("VPID", vpid)),
            mapOf<String, List<Any>>("in" to listOf("SSID", 7, 8, 9, 10, 119))
        )
        list.query = req
        val jsonStr = Gson().toJson(list)
        return apiService.monitorList(token, jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * The argument 9 is a fixed value passed on every call, and nothing from the caller reaches
     * this request.
     */
    override fun checkAppVersion(): Observable<BaseResponse> {
        return apiService.checkAppVersion(9)
    }

    /**
     * Uses the getMDMonitorList overload that takes an epid. The query-body overload serves
     * getMDExcList and getMDMonitorInfo.
     */
    override fun getMDMonitorList(token: String, epid: Int): Observable<BaseResponse> {
        return apiService.getMDMonitorList(token, epid)
    }

    override fun getMDExcList(
        token: String,
        epid: Int,
        errTypeBuried: ErrTypeBuried
    ): Observable<BaseResponse> {
        val list = DefListRequest()
        val req = ReqQueryModel()
        val epidMap = mapOf<String, List<Any>>("eq" to listOf("EPID",epid))
        // An exhaustive when expression, like the one in getFJExcList, so each ErrTypeBuried
        // constant needs exactly one branch here.
        val errMap = when(errTypeBuried){
            ErrTypeBuried.LOW_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("AlarmStat",1))
            }
            ErrTypeBuried.HIGH_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("AlarmStat",2))
            }
            ErrTypeBuried.VIB -> {
                mapOf<String, List<Any>>("neq" to listOf("VibType",0))
            }
            ErrTypeBuried.OFFSET -> {
                mapOf<String, List<Any>>("eq" to listOf("OffsetStat",1))
            }
            ErrTypeBuried.BATTER_ERR -> {
                mapOf<String, List<Any>>("lte" to listOf("BatteryStat",10))
            }
            ErrTypeBuried.LOSE_ERR -> {
                mapOf<String, List<Any>>("eq" to listOf("OnlineStat",0))

            }
        }
        // Used only for LOW_ERR and HIGH_ERR, and then appended last.
        var systemErrMap: Map<String, List<Any>>? = null
        /**
         * 根据故障类型，过滤逻辑
         *  低报： ErrC1==0 and AlarmStat=1
            高报： ErrC1==0 and AlarmStat=2
            振动：  VibType!=0
            地偏：  OffsetStat=1
            电量不足： （BatteryStat<=10）
            失联： （OnlineStat==0）
         */
        when(errTypeBuried){
            // For the two alarm levels, the extra ErrC1 = 0 entry keeps only devices whose ErrC1
            // field is zero.
            ErrTypeBuried.LOW_ERR , ErrTypeBuried.HIGH_ERR ->{
                systemErrMap = mapOf<String, List<Any>>("eq" to listOf("ErrC1",0))
            }
            else -> {
            }
        }

        // No SSID condition is added here, unlike the valve query, so the filter has EPID, the
        // fault condition and, for alarms, ErrC1.
        req.must  = mutableListOf()
        req.must!!.add(epidMap)
        req.must!!.add(errMap)
        if(systemErrMap!=null) {
            req.must!!.add(systemErrMap)
        }
        list.query = req
        list.order= arrayListOf(mapOf<String,Int>("DetectDate" to 0))
        val jsonStr = Gson().toJson(list)
        // Calls the getMDMonitorList overload that takes a JSON body, not the epid overload used
        // by the method above.
        return apiService.getMDMonitorList(token,jsonStr.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    /**
     * Filters on VPID only, with no order, no paging and no device-type condition.
     */
    override fun getMDMonitorInfo(token: String, vpid: Int): Observable<BaseResponse> {
        val list = DefListRequest()
        val req = ReqQueryModel()
        val vpidMap = mapOf<String, List<Any>>("eq" to listOf("VPID",vpid))

        req.must  = mutableListOf()
        req.must!!.add(vpidMap)
        list.query = req
        val jsonStr = Gson().toJson(list)
        return apiService.getMDMonitorList(token,jsonStr.toRequestBody("application/json".toMediaTypeOrNull()))
    }

    companion object {
        @Volatile
        private var INSTANCE: ApiHttpDataSourceImpl?= null

        /**
         * Uses double-checked locking. Only the first successful call uses its apiService, and
         * later calls return the existing instance and ignore their argument.
         */
        fun getInstance(apiService: ApiService): ApiHttpDataSourceImpl? {
            if (INSTANCE == null) {
                synchronized(ApiHttpDataSourceImpl::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ApiHttpDataSourceImpl(apiService)
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Clears the shared instance, so the next getInstance call builds a new one from whatever
         * ApiService it is given.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }

}
