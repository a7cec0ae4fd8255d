/*
 * Exercises MessageActivity against messages written to local storage. An empty store shows the
 * no-message view. A stored batch lists ten per page, newest first, with load-more for the rest.
 * Tapping a message toasts when its device is unknown; otherwise the activity finishes and hands
 * the map a result that opens that device's detail. Leaving the screen marks only the loaded
 * messages read.
 */
package com.gartelor.devicemonitor.ui.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.entity.dao.MessageDao
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

class MessageActivityTest : AppTest() {

    /** Stores [n] unread messages, message i pushed i minutes ago. */
    private fun store(n: Int, vpid: Int = 1001, type: Int = 0) = local.setMessageList((1..n).map { i ->
        MessageDao().apply {
            VPID = vpid; DataType = type; Msg = "告警$i"; read = false
            messagePushTime = Date(System.currentTimeMillis() - i * 60_000L)
        }
    }.toMutableList())

    private fun open() = Robolectric.buildActivity(MessageActivity::class.java).setup()

    private fun recycler(activity: MessageActivity) = find(activity.window.decorView) { it is RecyclerView } as RecyclerView

    /**
     * Depth-first search that checks a view before its children and gives null when nothing
     * matches.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    @Test
    fun listsStoredMessagesNewestFirstTenAPageWithLoadMoreAndBack() {
        val empty = open().get()
        Thread.sleep(1200)
        waitUntil { empty.viewModel!!.dataState.get() == DataState.NO_DATA }
        // Visibility is checked on the label's parent, the container that holds it.
        assertEquals(View.VISIBLE, find(empty.window.decorView) { it is TextView && it.text == "暂无消息" }!!.let { it.parent as View }.visibility)

        store(12)
        val activity = open().get()
        waitUntil { activity.viewModel!!.list.size == 10 }
        val list = recycler(activity)
        assertEquals(View.VISIBLE, (list.parent as View).visibility)
        assertEquals(10, list.adapter!!.itemCount)
        // Row 0 holding message 1, the most recent, shows the newest-first order. Load-more then
        // appends the two oldest, ending with message 12.
        assertEquals("告警1", list.getChildAt(0).findViewById<TextView>(R.id.message_body)!!.text.toString())

        (list.parent as TwinklingRefreshLayout).startLoadMore()
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals("告警12", activity.viewModel!!.list.last().Msg)

        // The title bar's first child acts as back, and finishing is seen once the main looper has
        // run.
        activity.findViewById<ViewGroup>(R.id.title)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingAMessageOpensItsDeviceOnTheMap() {
        loginAs()
        // VPID 9999 is expected to match no device, so the tap only toasts and the screen stays
        // open. The box is emptied afterwards so this message cannot appear in the second part.
        store(1, vpid = 9999)
        val unknown = open().get()
        waitUntil { recycler(unknown).childCount == 1 }
        (recycler(unknown).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(unknown.isFinishing)
        app.getMessageBox()!!.removeAll()

        store(1, vpid = 3002, type = 2)
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        map.gotoMessage()
        val request = shadowOf(map).nextStartedActivityForResult
        val messages = Robolectric.buildActivity(MessageActivity::class.java, request.intent).setup().get()
        waitUntil { recycler(messages).childCount > 0 } // the map's poll may store the server's older ones too
        (recycler(messages).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        waitUntil { messages.isFinishing }

        // Robolectric only records the started activity, so its result is handed back by hand. The
        // map then shows the buried-device detail for vpid 3002.
        shadowOf(map).receiveResult(request.intent, shadowOf(messages).resultCode, shadowOf(messages).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = map.supportFragmentManager.fragments.single { it is DetailBuriedFragment }
        assertTrue(detail.isVisible)
        assertEquals(3002L, (map.getDetailRenderData() as MDMonitorModel).vpid)
    }

    @Test
    fun leavingMarksTheLoadedMessagesRead() {
        store(12)
        val controller = open()
        waitUntil { controller.get().viewModel!!.list.size == 10 }
        controller.pause().stop().destroy()
        // Sorted oldest first: the two oldest messages, left on the unloaded second page, stay
        // unread, and the ten loaded ones are read.
        val read = app.getMessageBox()!!.all.sortedBy { it.messagePushTime }.map { it.read }
        assertEquals(listOf(false, false) + List(10) { true }, read)
    }
}
