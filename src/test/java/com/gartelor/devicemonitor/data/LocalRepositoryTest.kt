/*
 * Checks LocalRepository against the fixture data: loginAs, local, api and app come from AppTest,
 * and each test reads back what the repository wrote, counting ObjectBox rows through app's boxes.
 * The login test stores, replaces and then clears, in that order. The message test pages through
 * the stored list and then marks every row read.
 */
package com.gartelor.devicemonitor.data

import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.entity.dao.MessageDao
import com.gartelor.devicemonitor.entity.response.MonitorVPExcpMsgResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** LocalRepository keeps the login and the messages in the app's ObjectBox store. */
class LocalRepositoryTest : AppTest() {

    @Test
    fun loginIsStoredReplacedAndCleared() {
        val login = loginAs()
        val stored = local.getLoginInfo()!!
        // The expected values are the fixture fields of the default loginAs() user. They are
        // compared as one list, so a failure shows every field at once.
        assertEquals(listOf(login.Token, 10002, 21, "张三", "运行科", "华北燃气有限公司", "wk21"),
                listOf(stored.Token, stored.EPID, stored.WkID, stored.WkName, stored.DeptName, stored.EName, stored.PushCode))
        loginAs("admin", "admin888")
        // A second login replaces the first rather than adding a row, so the box holds exactly
        // one.
        assertEquals(1L, app.getLoginBox()!!.count())
        assertEquals(listOf(10001, "admin"), listOf(local.getLoginInfo()!!.EPID, local.getLoginName()))
        local.cleanInfoUser()
        assertNull(local.getLoginInfo())
    }

    @Test
    fun messagesAreStoredNewestFirstAndMarkedRead() {
        val login = loginAs()
        val body = api.monitorVPExcpMsg(login.Token!!, login.WkID!!, login.EPID!!, "2000-01-01 00:00:00").blockingFirst().body
        val received = Gson().fromJson(body, MonitorVPExcpMsgResponse::class.java).list!!
        local.setMessageList(received.map { MessageDao(it) }.toMutableList())
        assertTrue(local.getHasMsgState())
        // Pages 0 and 1, each of size 4, over the six received messages give 4 and 2 rows. Joined,
        // they must be the server's list reversed, newest first.
        val pages = listOf(local.getMessageList(0, 4), local.getMessageList(1, 4))
        assertEquals(listOf(4, 2), pages.map { it.size })
        assertEquals(received.reversed().map { it.VPID }, pages.flatten().map { it.VPID })
        pages.flatten().forEach { it.read = true; local.updateMessage(it) }
        // getHasMsgState turns false once every stored row is read. The count stays at 6, so
        // updateMessage changes rows in place.
        assertFalse(local.getHasMsgState())
        assertEquals(6L, app.getMessageBox()!!.count())
    }
}
