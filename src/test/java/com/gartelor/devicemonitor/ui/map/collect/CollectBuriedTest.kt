/*
 * Checks the buried-pit alarm summary opened from the home's label: its six counts, each alarm
 * type drawn on the map, marker taps, the search sheet over the alarm list, and its restoration
 * after a recreation. openBuried goes through CollectTest.open and then waits for the summary's
 * counts. alarmMarkers tells the summary's markers from the home's by comparing object identity
 * with mdMonitorContainer. page finds the child list fragment of one alarm type. ownCallbacks
 * reads BaseObservable's private callback registry by reflection and counts only the callbacks
 * whose class name starts with the fragment's own class name.
 */
package com.gartelor.devicemonitor.ui.map.collect

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.CallbackRegistry
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedFragment
import com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The buried-pit alarm summary of the map screen. */
class CollectBuriedTest : CollectTest() {

    /**
     * Set by openBuried, and set again from the fragment manager after a recreation.
     */
    private lateinit var collect: CollectBuriedFragment

    private fun openBuried() {
        collect = open("埋地报警")
        waitUntil { collect.viewModel!!.excItemDataState.get() == DataState.HAS_DATA }
    }

    /**
     * Each count cell is the parent of the view with the given id; its fourth child, at index 3,
     * shows the count.
     */
    private fun cell(id: Int) = collect.requireView().findViewById<View>(id)!!.parent as ViewGroup

    /** The buried pits drawn by the summary (the home's own markers are other objects). */
    private fun alarmMarkers() = map.mapScreenMarkers.filter { marker ->
        marker.isVisible && marker.`object` is MDMonitorModel && activity.mdMonitorContainer.none { it === marker.`object` }
    }

    /**
     * distinct collapses a device drawn by more than one marker, so each code appears once.
     */
    private fun alarmCodes() = alarmMarkers().map { (it.`object` as MDMonitorModel).devCode }.distinct()

    /**
     * single throws when no page, or more than one page, has the given type.
     */
    private fun page(type: ErrTypeBuried) = collect.childFragmentManager.fragments
        .filterIsInstance<CollectBuriedErrListFragment>().single { it.viewModel!!.errTypeBuried == type }

    @Test
    fun sixCountsAndEachTypeOnTheMap() {
        openBuried()
        val ids = listOf(R.id.low_text, R.id.high_text, R.id.battery_text, R.id.lose_text, R.id.offset_text, R.id.vib_text)
        // All six alarm types count one device each.
        assertEquals(List(6) { "1" }, ids.map { (cell(it).getChildAt(3) as TextView).text.toString() })
        // Before any cell is tapped, only MD3002 is drawn by the summary.
        assertEquals(listOf("MD3002"), alarmCodes())
        val expected = mapOf(R.id.high_text to "MD3003", R.id.battery_text to "MD3006", R.id.lose_text to "MD3004",
            R.id.vib_text to "MD3006", R.id.offset_text to "MD3005")
        // Each tap replaces the drawn devices with that type's one; the battery and vibration
        // types both lead to MD3006.
        for ((id, code) in expected) {
            cell(id).performClick()
            waitUntil { alarmCodes() == listOf(code) }
        }
    }

    @Test
    fun markerTapOpensDetailAndLeavingRemovesTheMarkers() {
        openBuried()
        // single also checks that exactly one alarm marker is drawn at the start.
        map.clickMarker(alarmMarkers().single())
        waitUntil { shown() == FragmentTag.BURIED_DETAIL.name }
        back()
        // Coming back from the detail, the summary draws the same device again.
        waitUntil { shown() == FragmentTag.COLLECT_BURIED.name && alarmCodes() == listOf("MD3002") }
        back()
        waitUntil { shown() == FragmentTag.INDEX.name }
        // Back on the home, no summary marker is left visible; the home's own markers are excluded
        // by identity.
        assertTrue(alarmMarkers().isEmpty())
    }

    @Test
    fun alarmListSearchSheetAndDetail() {
        openBuried()
        cell(R.id.battery_text).performClick()
        waitUntil { rows(page(ErrTypeBuried.BATTER_ERR)) == listOf("胜利大街埋地桩") }
        val vm = collect.viewModel!!
        collect.binding!!.queryDevText.requestFocus()
        // Typing into the focused search expands the sheet, and 3001 is not in the battery list,
        // so the list empties.
        collect.binding!!.queryDevText.setText("3001")
        settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, vm.sheetState.get())
        assertEquals(emptyList<String>(), rows(page(ErrTypeBuried.BATTER_ERR)))
        BottomSheetBehavior.from(collect.binding!!.behaviorContainer).state = BottomSheetBehavior.STATE_COLLAPSED
        settle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, vm.sheetState.get())
        // With the sheet collapsed, the full battery list is shown again.
        assertEquals(listOf("胜利大街埋地桩"), rows(page(ErrTypeBuried.BATTER_ERR)))
        // The first TextView labelled 详情 in the page opens that row's detail.
        views(page(ErrTypeBuried.BATTER_ERR).requireView()).first { it is TextView && it.text == "详情" }.performClick()
        waitUntil { shown() == FragmentTag.BURIED_DETAIL.name }
        back()
        waitUntil { shown() == FragmentTag.COLLECT_BURIED.name }
    }

    /** This fragment's own callbacks on a view-model field. */
    private fun ownCallbacks(field: BaseObservable) = (BaseObservable::class.java.getDeclaredField("mCallbacks")
        .apply { isAccessible = true }.get(field) as CallbackRegistry<*, *, *>).copyCallbacks()
        .count { it.javaClass.name.startsWith(CollectBuriedFragment::class.java.name) }

    @Test
    fun theSummaryComesBackWhenTheActivityIsRecreated() {
        openBuried()
        cell(R.id.battery_text).performClick()
        waitUntil { rows(page(ErrTypeBuried.BATTER_ERR)) == listOf("胜利大街埋地桩") }
        // The activity field of CollectTest must be replaced with the recreated instance, or the
        // later lookups would read the old one.
        activity = controller.recreate().get()
        waitUntil { shown() == FragmentTag.COLLECT_BURIED.name }
        collect = fragment(FragmentTag.COLLECT_BURIED)
        val vm = collect.viewModel!!
        // After the recreation the fragment holds exactly one callback on each of the two fields.
        assertEquals(listOf(1, 1), listOf(ownCallbacks(vm.activeErrType), ownCallbacks(vm.queryDevText)))
        waitUntil { rows(page(ErrTypeBuried.BATTER_ERR)) == listOf("胜利大街埋地桩") }
        // the page shown is the one the search reaches
        collect.binding!!.queryDevText.setText("3001")
        settle()
        assertEquals(emptyList<String>(), rows(page(ErrTypeBuried.BATTER_ERR)))
    }
}
