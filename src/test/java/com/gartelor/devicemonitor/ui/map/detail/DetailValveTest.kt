/*
 * Drives the valve-pit detail fragment from the map. Tapping a marker shows the device's card and
 * centres the camera on it. The history button loads paged records bounded by a date range, and a
 * history row opens its record activity. Navigation hands off to an external map app. Back first
 * collapses the card, then returns to the fragment that opened the detail. Every getter starts
 * from shown() on each access, so frag, card and list follow whichever fragment is current after a
 * tap or back.
 */
package com.gartelor.devicemonitor.ui.map.detail

import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.hisInfoValve.HisInfoValveActivity
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexFragment
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchFragment
import com.gartelor.devicemonitor.utils.AMapUtil
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** A tall screen shows a whole page of history. */
@Config(qualifiers = "h1500dp")
class DetailValveTest : DetailTest() {

    private val frag get() = shown() as DetailValveFragment
    private val card get() = frag.binding!!.layoutValveDetailCard
    private val list get() = find<RecyclerView>(frag.requireView())
    /**
     * Only laid-out rows are children of the RecyclerView, so this reads what is on screen, not
     * every adapter item.
     */
    private fun rows() = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    @Test
    fun cardShowsTheTappedValvePitCentred() {
        openMap()
        tapMarker("GM1005")
        assertEquals(listOf("中华大街阀井", "GM1005", "中华大街阀井路口"),
            listOf(card.devName, card.devCode, card.addressText).map { it.text.toString() })
        // texts flattens the table in tree order, so each label is followed by its value; a
        // missing temperature shows as "--".
        assertEquals(listOf("浓度", "0.0 %LEL", "温度", "--", "电压", "3.6 MV", "电量", "85.0 %", "水位", "异常", "井盖", "异常"),
            texts(card.infoTable))
        val target = aMap.cameraPosition.target
        assertEquals(38.0395 to 114.4902, target.latitude to target.longitude)
        // This is an identity check: a visible marker must carry the very model object the view
        // model holds, not an equal copy.
        assertTrue(markers().any { it.`object` === frag.viewModel!!.data.get() && it.isVisible })
    }

    @Test
    fun historyPagesWithinTheDateRange() {
        openMap()
        tapMarker("GM1001")
        card.btnHis.performClick()
        waitUntil { list.childCount == 10 }
        val today = LocalDate.now()
        val (start, end) = listOf(R.id.search_time_start, R.id.search_time_end).map { frag.requireView().findViewById<TextView>(it)!!.text.toString() }
        // three months back; a day the month lacks rolls on into the next month
        assertTrue(start, LocalDate.parse(start) in today.minusMonths(3)..today.minusMonths(3).plusDays(3))
        assertEquals(today.toString(), end)
        assertEquals(listOf("正常", "正常", "燃气异常", "正常", "井盖异常", "水位异常", "燃气异常", "电池异常", "传感器异常", "正常"),
            rows().map { it[0] })
        val refresh = find<TwinklingRefreshLayout>(frag.requireView())
        refresh.startLoadMore()
        waitUntil { !refresh.isLoadingMore }
        // Twelve after one load-more means the range holds 12 records, so the second page added
        // only 2.
        assertEquals(12, frag.viewModel!!.hisList.size)
        refresh.startLoadMore()
        waitUntil { !refresh.isLoadingMore }
        // A further load-more adds nothing, and the fragment reports that everything is loaded
        // with a toast.
        assertEquals(listOf(12, "已全部加载"), listOf(frag.viewModel!!.hisList.size, ShadowToast.getTextOfLatestToast()))
        refresh.startRefresh()
        waitUntil { !refresh.isRefreshing }
        // Refresh drops the extra page and reloads only the first ten.
        assertEquals(10, frag.viewModel!!.hisList.size)
        pickDate(R.id.search_time_start, today.minusDays(30))
        // Each picked date re-queries. Starting 30 days back leaves 5 records, and also ending 10
        // days back leaves 3.
        waitUntil { frag.viewModel!!.hisList.size == 5 }
        pickDate(R.id.search_time_end, today.minusDays(10))
        waitUntil { frag.viewModel!!.hisList.size == 3 }
    }

    /**
     * DatePickerDialog months are zero-based while LocalDate's monthValue runs 1 to 12, hence the
     * minus one. The date reaches the field only when the positive button is clicked.
     */
    private fun pickDate(id: Int, date: LocalDate) {
        frag.requireView().findViewById<View>(id)!!.performClick()
        waitUntil { true }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
    }

    @Test
    fun historyRowOpensItsRecord() {
        openMap()
        tapMarker("GM1001")
        card.btnHis.performClick()
        waitUntil { list.childCount == 10 }
        // Row 2 is the third history entry. Its detail button's start is only recorded by
        // Robolectric, so the record activity is built from that same intent.
        list.getChildAt(2).findViewById<View>(R.id.detail)!!.performClick()
        waitUntil { true }
        val intent = shadowOf(map).nextStartedActivity
        assertEquals(HisInfoValveActivity::class.java.name, intent.component!!.className)
        val info = Robolectric.buildActivity(HisInfoValveActivity::class.java, intent).setup().get()
        val shown = texts(info.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("GM1001", "东关阀井", "24.0 %LEL")))
    }

    @Test
    fun navigationOpensTheAMapRouteOrAsksToInstallAMap() {
        openMap()
        tapMarker("GM1002")
        val navigate = card.icNavigation.parent as View
        // With checkActivities on, an intent that no installed activity resolves cannot start. So
        // the first click finds no navigation app and gives the download prompt.
        shadowOf(app).checkActivities(true)
        navigate.performClick()
        assertEquals("请下载高德导航...", ShadowToast.getTextOfLatestToast())
        val amap = ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity")
        // Registering an activity with a VIEW filter for the androidamap scheme makes the route
        // intent resolve on the second click.
        shadowOf(app.packageManager).addActivityIfNotPresent(amap)
        shadowOf(app.packageManager).addIntentFilterForActivity(amap,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("androidamap") })
        navigate.performClick()
        assertEquals("已打开高德导航...", ShadowToast.getTextOfLatestToast())
        // The expected destination goes through AMapUtil.gps84_To_Gcj02 as well, so the check
        // follows that function's output rather than fixed numbers.
        val gcj = AMapUtil.gps84_To_Gcj02(38.045, 114.4987)!!
        assertEquals("androidamap://route?sourceApplication=amap&dlat=${gcj.wgLat}&dlon=${gcj.wgLon}&dname=西街阀井&dev=0&t=0",
            shadowOf(map).nextStartedActivity.data.toString())
    }

    @Test
    fun backClosesTheCardThenReturnsWhereTheDetailWasOpened() {
        openMap()
        tapMarker("GM1001")
        val vm = frag.viewModel!!
        card.btnHis.performClick()
        waitUntil { vm.hisList.size == 10 }
        // The first back only collapses the card; the detail fragment stays shown with cardState
        // false.
        back()
        assertTrue(shown() is DetailValveFragment && !vm.cardState.get())
        back()
        assertTrue(shown() is IndexFragment)
        // Leaving the detail clears the view model's device and history, and 13 markers are
        // visible on the index again.
        assertEquals(listOf(null, 0, 13), listOf(vm.data.get(), vm.hisList.size, markers().count { it.isVisible }))

        (shown() as IndexFragment).viewModel!!.gotoSearchClick.execute(0)
        waitUntil { true }
        val row = find<RecyclerView>(shown().requireView()).getChildAt(0)
        // The row's tap target is taken as the first view in it with a click listener, whatever
        // its id.
        all(row).first { it.hasOnClickListeners() }.performClick()
        waitUntil { true }
        assertTrue(shown() is DetailValveFragment)
        back()
        assertTrue(shown() is SearchFragment)

        // Third route: a long click on the valve-pit collection opens CollectValveFragment. Its
        // valve markers must be visible before one can be tapped.
        back()
        (shown() as IndexFragment).viewModel!!.gotoCollectLongClick.execute(DevType.VALVE_PIT)
        waitUntil { shown() is CollectValveFragment && markers().any { it.isVisible && it.`object` is FJMonitorModel } }
        tapMarker("GM1002")
        assertTrue(shown() is DetailValveFragment)
        back()
        assertTrue(shown() is CollectValveFragment)
    }
}
