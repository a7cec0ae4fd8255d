/*
 * Checks the buried-pit detail opened by a marker tap: the card's fields, the camera centred on
 * the pit, the pages of history with state text and alarm flag, Back collapsing the open sheet,
 * and a history record opening its own activity. The tall screen set by @Config lets a whole page
 * of ten history rows be laid out at once. frag, card and list are getters, so each use reads the
 * fragment shown at that moment.
 */
package com.gartelor.devicemonitor.ui.map.detail

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.databinding.ItemDevBuriedHisBinding
import com.gartelor.devicemonitor.ui.hisInfoBuried.HisInfoBuriedActivity
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/** A tall screen shows a whole page of history. */
@Config(qualifiers = "h1500dp")
class DetailBuriedTest : DetailTest() {

    private val frag get() = shown() as DetailBuriedFragment
    private val card get() = frag.binding!!.layoutBuriedDetailCard
    /**
     * Finds the RecyclerView of the history list in the current fragment's view.
     */
    private val list get() = find<RecyclerView>(frag.requireView())

    @Test
    fun cardShowsTheTappedBuriedPitCentred() {
        openMap()
        tapMarker("MD3006")
        assertEquals(listOf("胜利大街埋地桩", "MD3006", "胜利大街埋地桩旁绿化带"),
            listOf(card.devName, card.devCode, card.addressText).map { it.text.toString() })
        // The info table reads as label and value pairs, in the order the card shows them.
        assertEquals(listOf("浓度", "0.0 %LEL", "位移", "正常", "电压", "3.5 V", "电量", "7.0 %", "振动类型", "振动报警", "振动等级", "2"),
            texts(card.infoTable))
        val target = aMap.cameraPosition.target
        // The camera target must equal the pit's coordinates exactly, not only within a tolerance.
        assertEquals(38.0444 to 114.541, target.latitude to target.longitude)
        // The marker drawn for the detail holds the same model instance as the detail's data.
        assertTrue(markers().any { it.`object` === frag.viewModel!!.data.get() && it.isVisible })
    }

    @Test
    fun historyPagesWithStateTextErrorFlagAndRecord() {
        openMap()
        tapMarker("MD3001")
        card.btnHis.performClick()
        // The first page of history is ten rows.
        waitUntil { list.childCount == 10 }
        // The end date of the search defaults to today.
        assertEquals(LocalDate.now().toString(), frag.requireView().findViewById<TextView>(R.id.search_time_end)!!.text.toString())
        val rows = (0 until 10).map { DataBindingUtil.getBinding<ItemDevBuriedHisBinding>(list.getChildAt(it))!! }
        assertEquals(listOf("正常", "正常", "燃气异常", "震动异常", "燃气传感器异常", "电池异常", "位移异常", "GPS异常", "正常", "井盖异常"),
            rows.map { it.stateText })
        // The alarm flag is set exactly on the rows whose state text is not 正常.
        assertEquals(rows.map { it.stateText != "正常" }, rows.map { it.errState })
        val refresh = find<TwinklingRefreshLayout>(frag.requireView())
        refresh.startLoadMore()
        waitUntil { !refresh.isLoadingMore }
        // Loading more adds one record, 11 in all; the next load finds none and shows the toast.
        assertEquals(11, frag.viewModel!!.hisList.size)
        refresh.startLoadMore()
        waitUntil { !refresh.isLoadingMore }
        assertEquals(listOf(11, "已全部加载"), listOf(frag.viewModel!!.hisList.size, ShadowToast.getTextOfLatestToast()))
        // Back collapses the open card and stays on the detail
        val sheet = BottomSheetBehavior.from(frag.binding!!.layoutBuriedDetailInfo.behaviorContainer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With the history open, the sheet is expanded once its animation has finished.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        back()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertTrue(shown() is DetailBuriedFragment)

        // rows[3] is the fourth record of the first page, a vibration alarm, which is then
        // expected among the texts of the opened activity.
        rows[3].detail.performClick()
        waitUntil { true }
        val intent = shadowOf(map).nextStartedActivity
        assertEquals(HisInfoBuriedActivity::class.java.name, intent.component!!.className)
        // Starts the history activity with the intent the detail sent.
        val info = Robolectric.buildActivity(HisInfoBuriedActivity::class.java, intent).setup().get()
        val shown = texts(info.window.decorView)
        // The list of texts found is the failure message, so a missing value shows everything that
        // was there.
        assertTrue(shown.toString(), shown.containsAll(listOf("MD3001", "和平路埋地桩", "钻孔机振动")))
        // the more-details part is for the admin company (10001) only
        assertTrue(all(info.window.decorView).single { it is TextView && it.text == "催化燃烧" }.isShown.not())
    }
}
