package com.gartelor.devicemonitor.data

import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.AppCfgPullEntity
import com.gartelor.devicemonitor.entity.BaseResponse
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.entity.model.FJErrCountModel
import com.gartelor.devicemonitor.entity.model.MDErrCountModel
import com.gartelor.devicemonitor.entity.response.FJMonitorVPExcSum
import com.gartelor.devicemonitor.entity.response.GMHisResponse
import com.gartelor.devicemonitor.entity.response.GMMonitorResponse
import com.gartelor.devicemonitor.entity.response.MDMonitorResponse
import com.gartelor.devicemonitor.entity.response.MDMonitorVPExcSum
import com.gartelor.devicemonitor.entity.response.MonitorVPEntListResponse
import com.gartelor.devicemonitor.entity.response.MonitorVPExcpMsgResponse
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.ErrTypeValve
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import frame.energy.mvvm.http.BaseResponse as RawResponse

/** Every ApiRepository call through the real Retrofit client against the stub server, parsed as the app parses it. */
class ApiRepositoryTest : AppTest() {

    private inline fun <reified T> Observable<RawResponse>.parse(): T = Gson().fromJson(blockingFirst().body, T::class.java)

    @Test
    fun loginGoodAndBadExpiredTokenAndUpdateConfig() {
        val good = api.login("zhangsan", "123456").parse<LoginDao>()
        assertEquals(listOf(0, 10002, 21, "张三", "wk21"), listOf(good.code, good.EPID, good.WkID, good.WkName, good.PushCode))
        assertTrue(good.Token!!.isNotEmpty())
        val bad = api.login("zhangsan", "wrong").parse<LoginDao>()
        assertTrue(bad.code != 0 && bad.Token == null && !bad.message.isNullOrEmpty())

        assertEquals(2, api.fjMonitorList("expired", 10002).parse<GMMonitorResponse>().code)
        assertEquals(2, api.monitorVPExcpMsg("expired", 21, 10002, "2000-01-01 00:00:00").parse<MonitorVPExcpMsgResponse>().code)

        val cfg = api.checkAppVersion().parse<AppCfgPullEntity>()
        assertEquals(listOf(0, "2.0", "apk/devicemonitor-2.0.apk", 0), listOf(cfg.code, cfg.vcode, cfg.apkUrl, cfg.isForce))
    }

    @Test
    fun deviceListsByCompanyAndDeviceType() {
        val token = loginAs().Token!!
        fun valves(epid: Int) = api.fjMonitorList(token, epid).parse<GMMonitorResponse>().list!!.map { it.VPID!!.toInt() }.sorted()
        assertEquals((1001..1007).toList(), valves(10002))
        assertEquals((2001..2004).toList(), valves(10003))
        assertEquals(11, valves(10001).size) // the admin's EPID: every company
        assertEquals((3001..3006).toList(), api.getMDMonitorList(token, 10002).parse<MDMonitorResponse>().list!!.map { it.vpid!!.toInt() }.sorted())
        assertEquals(listOf(1003L), api.getMonitorInfo(token, 1003).parse<GMMonitorResponse>().list!!.map { it.VPID })
        assertEquals(listOf(3005L), api.getMDMonitorInfo(token, 3005).parse<MDMonitorResponse>().list!!.map { it.vpid })
        assertEquals(3, api.monitorVPEntList(token).parse<MonitorVPEntListResponse>().list!!.size)
    }

    @Test
    fun eachAlarmCountEqualsItsListSize() {
        val token = loginAs().Token!!
        val fj = api.getMonitorVPExcSum(token, 10002).parse<FJMonitorVPExcSum>().model!!
        val fjCounts = listOf<(FJErrCountModel) -> Int>({ it.ALARML }, { it.ALARMH }, { it.WATER }, { it.COVER },
                { it.BATTERY }, { it.DEVOUT }, { it.SENSE }).map { it(fj) }
        val fjLists = ErrTypeValve.values().map {
            api.getFJExcList(token, 10002, DevType.VALVE_PIT, it).parse<GMMonitorResponse>().list!!.size
        }
        assertEquals(fjCounts, fjLists)
        val md = api.getMdMonitorVPExcSum(token, 10002).parse<MDMonitorVPExcSum>().model!!
        val mdCounts = listOf<(MDErrCountModel) -> Int?>({ it.AlarmL }, { it.AlarmH }, { it.Battery }, { it.DevOut },
                { it.Offset }, { it.Vib }).map { it(md) }
        val mdLists = ErrTypeBuried.values().map { api.getMDExcList(token, 10002, it).parse<MDMonitorResponse>().list!!.size }
        assertEquals(mdCounts, mdLists)
        assertTrue(fjLists.count { it > 0 } > 3 && mdLists.count { it > 0 } > 3)
    }

    @Test
    fun historyListsByDateRangeAndPage() {
        val token = loginAs().Token!!
        val end = LocalDate.now().toString()
        val start = LocalDate.now().minusMonths(3).toString()
        val gm = (1..3).map { api.gmMonitorHisList(token, 10002, 1001, start, end, it).parse<GMHisResponse>() }
        assertEquals(listOf(10, 2, 0), gm.map { it.list!!.size })
        assertEquals(listOf(0, 0, 0), gm.map { it.code })
        assertTrue(gm[2].message!!.isNotEmpty())
        val times = gm.flatMap { it.list!! }.map { it.BeginTime!! }
        assertEquals(times.sortedDescending(), times)
        assertTrue(times.last() >= start)
        assertEquals(15, api.gmMonitorHisList(token, 10002, 1001, null, null, 1).parse<GMHisResponse>().amount!!.toInt())

        val md = (1..3).map { api.mDMonitorHisList(token, 3001, start, end, it, 10).parse<MDMonitorResponse>().list!! }
        assertEquals(listOf(10, 1, 0), md.map { it.size })
        val mdTimes = md.flatten().map { it.DetectDate!! }
        assertEquals(mdTimes.sortedDescending(), mdTimes)
        val yesterday = LocalDate.now().minusDays(1).toString() // a one-day range holds that whole day
        assertEquals(1, api.mDMonitorHisList(token, 3001, yesterday, yesterday, 1, 10).parse<MDMonitorResponse>().list!!.size)
    }

    @Test
    fun alarmMessagesSinceATime() {
        val login = loginAs()
        fun since(time: String) = api.monitorVPExcpMsg(login.Token!!, login.WkID!!, login.EPID!!, time)
                .parse<MonitorVPExcpMsgResponse>().list!!
        val all = since(LocalDate.now().minusDays(40).toString() + " 00:00:00")
        assertEquals(6, all.size)
        val third = all[2].BeginTime!!.substring(0, 19).replace('T', ' ')
        assertEquals(all.drop(3).map { it.VPID }, since(third).map { it.VPID })
    }

    @Test
    fun passwordChange() {
        val token = loginAs().Token!!
        try {
            assertTrue(api.updatePwd(token, "zhangsan", "wrong", "654321").parse<BaseResponse>().code != 0)
            assertEquals(0, api.updatePwd(token, "zhangsan", "123456", "654321").parse<BaseResponse>().code)
            assertNull(api.login("zhangsan", "123456").parse<LoginDao>().Token)
            assertEquals(0, api.login("zhangsan", "654321").parse<LoginDao>().code)
        } finally {
            api.updatePwd(token, "zhangsan", "654321", "123456").blockingFirst()
        }
        assertEquals(0, api.login("zhangsan", "123456").parse<LoginDao>().code)
    }
}
