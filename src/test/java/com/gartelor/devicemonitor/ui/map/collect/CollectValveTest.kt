/*
 * Checks the valve-pit alarm summary: per-type counts for a chosen company, how a type chosen by
 * cell, tab or page is drawn on the map, search over the alarm list, paging of fifteen rows, the
 * search sheet, and leaving it again. openValve goes through CollectTest.open, with an optional
 * login and company, and waits for the counts. markerCodes reads every visible valve marker, so
 * its assertions also require the home's valve markers to be hidden while the summary is up. page
 * finds the child list fragment of one alarm type.
 */
package com.gartelor.devicemonitor.ui.map.collect

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeValve
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.collectValveErrList.CollectValveErrListFragment
import com.gartelor.devicemonitor.status.FragmentTag
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The valve-pit alarm summary of the map screen. */
class CollectValveTest : CollectTest() {

    private lateinit var collect: CollectValveFragment

    /**
     * The defaults are the login open uses; a company, when given, is selected before the summary
     * is opened.
     */
    private fun openValve(user: String = "zhangsan", pwd: String = "123456", company: Int? = null) {
        collect = open("阀井报警", user, pwd, company)
        waitUntil { collect.viewModel!!.excItemDataState.get() == DataState.HAS_DATA }
    }

    /**
     * The parent of the view with the id is the count cell, whose fourth child, at index 3, is the
     * count badge.
     */
    private fun cell(id: Int) = collect.requireView().findViewById<View>(id)!!.parent as ViewGroup

    private fun markerCodes() = visibleMarkers().filterIsInstance<FJMonitorModel>().map { it.DevCode }

    /**
     * single throws when zero, or more than one, page has the type.
     */
    private fun page(type: ErrTypeValve) = collect.childFragmentManager.fragments
        .filterIsInstance<CollectValveErrListFragment>().single { it.viewModel!!.errTypeValve == type }

    @Test
    fun countsOfTheSelectedCompanyAndZeroTypesRequestNothing() {
        openValve("admin", "admin888", company = 10003)
        val ids = listOf(R.id.low_text, R.id.high_text, R.id.water_text, R.id.cover_text, R.id.battery_text,
            R.id.lose_text, R.id.sensor_text)
        // A hidden badge is written as "-", so the list records both the counts and which badges
        // are shown.
        val badges = ids.map { cell(it).getChildAt(3) as TextView }
            .map { if (it.visibility == View.VISIBLE) it.text.toString() else "-" }
        // For company 10003 only the low, battery and lose types have devices, one each.
        assertEquals(listOf("1", "-", "-", "-", "1", "1", "-"), badges)
        assertEquals(listOf("GM2002"), markerCodes())
        cell(R.id.high_text).performClick()
        waitUntil { markerCodes().isEmpty() }
        // A type counted as zero clears the markers but leaves the state at HAS_DATA, which shows
        // no request was made.
        assertEquals(DataState.HAS_DATA, collect.viewModel!!.excItemDataState.get()) // no request went out
    }

    @Test
    fun aTypeByClickTabOrPageDrawsItsDevices() {
        openValve()
        assertEquals(listOf("GM1002"), markerCodes())
        cell(R.id.battery_text).performClick()
        // Tapping the battery cell draws both of its devices in this order.
        waitUntil { markerCodes() == listOf("GM1002", "GM1006") }
        // The camera moves to the drawn devices: latitude 38.045, give or take 0.01.
        assertEquals(38.045, map.cameraPosition.target.latitude, 0.01)
        collect.binding!!.layoutCollectValveErrList.tabs.getChildAt(1).performClick()
        waitUntil { markerCodes() == listOf("GM1003") }
        // The enum's value serves as the page index, so setting the pager's page also sets the
        // active type.
        collect.binding!!.layoutCollectValveErrList.errListContainer.currentItem = ErrTypeValve.LOSE_ERR.value
        waitUntil { markerCodes() == listOf("GM1004") }
        assertEquals(ErrTypeValve.LOSE_ERR, collect.viewModel!!.activeErrType.get())
    }

    @Test
    fun alarmListFiltersBySearchAndOpensDetail() {
        openValve()
        cell(R.id.battery_text).performClick()
        waitUntil { rows(page(ErrTypeValve.BATTER_ERR)) == listOf("西街阀井", "裕华路阀井") }
        // Read right after the text is set, without idling, so the list must filter as soon as the
        // text changes.
        collect.binding!!.queryDevText.setText("1006")
        assertEquals(listOf("裕华路阀井"), rows(page(ErrTypeValve.BATTER_ERR)))
        views(page(ErrTypeValve.BATTER_ERR).requireView()).first { it is TextView && it.text == "详情" }.performClick()
        waitUntil { shown() == FragmentTag.VALVE_DETAIL.name }
        back()
        waitUntil { shown() == FragmentTag.COLLECT_VALVE.name }
    }

    @Test
    fun alarmListShowsFifteenRowsAPage() {
        openValve()
        val vm = page(ErrTypeValve.LOW_ERR).viewModel!!
        waitUntil { vm.dataState.get() == DataState.HAS_DATA }
        Thread.sleep(300) // the page's own request and the one its summary starts
        // Waits a second time so that allData is replaced only after both responses have come in.
        waitUntil { vm.dataState.get() == DataState.HAS_DATA }
        vm.allData = MutableList(20) { FJMonitorModel().apply { VPName = "井$it"; DevCode = "D$it" } }
        // Of the 20 models, filterData shows the first page of 15.
        vm.filterData()
        assertEquals(15, vm.list.size)
        val refresh = views(page(ErrTypeValve.LOW_ERR).requireView()).filterIsInstance<TwinklingRefreshLayout>().single()
        refresh.startLoadMore()
        waitUntil { vm.list.size == 20 }
        // A second load with nothing left shows the toast and leaves the list at 20.
        refresh.startLoadMore()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已显示全部" }
        assertEquals(20, vm.list.size)
    }

    @Test
    fun searchSheetExpandsOnFocusAndClearsOnCollapse() {
        openValve()
        val vm = collect.viewModel!!
        // Focus alone expands the sheet and turns the search state on.
        collect.binding!!.queryDevText.requestFocus()
        settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, vm.sheetState.get())
        assertTrue(vm.searchState.get())
        collect.binding!!.queryDevText.setText("GM")
        // Child 1 of the search field's parent is the button that empties the query.
        cell(R.id.query_dev_text).getChildAt(1).performClick()
        assertEquals("", vm.queryDevText.get())
        collect.binding!!.queryDevText.setText("GM")
        // Collapsing the sheet clears the query both in the view model and in the field.
        BottomSheetBehavior.from(collect.binding!!.behaviorContainer).state = BottomSheetBehavior.STATE_COLLAPSED
        settle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, vm.sheetState.get())
        assertEquals("", vm.queryDevText.get())
        assertEquals("", collect.binding!!.queryDevText.text.toString())
    }

    @Test
    fun leavingRemovesTheAlarmMarkersAndReturnsHome() {
        openValve()
        // The alarm markers are captured while the summary is shown, so that their removal can be
        // checked afterwards.
        val alarm = map.mapScreenMarkers.filter { it.isVisible && it.`object` is FJMonitorModel }
        back()
        waitUntil { shown() == FragmentTag.INDEX.name }
        // None of these markers remain in the map's list, so leaving removes them rather than only
        // hiding them.
        assertTrue(map.mapScreenMarkers.none { it in alarm })
        // The home's visible valve markers are again exactly the container's devices, in the same
        // order.
        assertEquals(activity.fjMonitorContainer, visibleMarkers().filterIsInstance<FJMonitorModel>())
        views(fragment<Fragment>(FragmentTag.INDEX).requireView())
            .first { it is TextView && it.text == "阀井报警" }.performClick()
        waitUntil { shown() == FragmentTag.COLLECT_VALVE.name && markerCodes() == listOf("GM1002") }
        // The first ImageView in the summary is the control that returns to the home.
        views(collect.requireView()).filterIsInstance<ImageView>().first().performClick()
        waitUntil { shown() == FragmentTag.INDEX.name }
        assertEquals(activity.fjMonitorContainer, visibleMarkers().filterIsInstance<FJMonitorModel>())
    }
}
