/*
 * Opens MapActivity after a stored login, drives the home fragment and reads the results from the
 * map's markers and polylines, the view models' observable fields and the views on screen.
 * openHome must run first in every test: it logs in, builds the activity, waits for the monitor
 * list and only then looks up IndexFragment by its tag. Clicks are mostly followed by idling the
 * main looper, sometimes for 400 ms, so that posted view work runs before views are read. Server
 * answers are waited for with waitUntil.
 */
package com.gartelor.devicemonitor.ui.map

import android.location.Location
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexFragment
import com.gartelor.devicemonitor.utils.AMapUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The map home (MapActivity + IndexFragment) reached with a stored login. */
class MapHomeTest : AppTest() {

    /**
     * Set by openHome. The getters below read through it, so none of them may be used before
     * openHome runs.
     */
    private lateinit var controller: ActivityController<MapActivity>
    private val activity get() = controller.get()
    /**
     * Reads the map of the activity's bound MapView afresh on each use.
     */
    private val map get() = activity.binding!!.mapView.map
    private lateinit var index: IndexFragment
    /**
     * Both index and its view model are valid only after openHome.
     */
    private val vm get() = index.viewModel!!

    private fun openHome(user: String = "zhangsan", pwd: String = "123456") {
        loginAs(user, pwd)
        controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        // The home fragment is looked up only once the monitor list state has reached HAS_DATA.
        waitUntil { activity.viewModel!!.monitorListDataState.get() == DataState.HAS_DATA }
        index = activity.supportFragmentManager.findFragmentByTag(FragmentTag.INDEX.name) as IndexFragment
    }

    /**
     * Runs main-looper tasks due within ms milliseconds; with 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Markers are told apart only by the type of model set as their object.
     */
    private inline fun <reified T> markers() = map.mapScreenMarkers.filter { it.`object` is T }
    /**
     * Both model types are matched by id, so a moved pit such as 3005 yields two markers for one
     * vpid.
     */
    private fun marker(vpid: Long) = map.mapScreenMarkers.filter { (it.`object` as? FJMonitorModel)?.VPID == vpid || (it.`object` as? MDMonitorModel)?.vpid == vpid }
    private fun pair(p: LatLng) = p.latitude to p.longitude
    /**
     * The icon's resource name is read from the bitmap's shadow, which records the resource the
     * bitmap was created from.
     */
    private fun icon(m: Marker) = app.resources.getResourceEntryName(shadowOf(m.options.icon.bitmap).createdFromResId)

    /**
     * A depth-first search that returns the first matching view, counting the root itself.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = when {
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }

    /**
     * Only views actually shown count, so hidden panels with the same label are skipped.
     */
    private fun text(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text && it.isShown }

    /** Clicks the shown text, or the clickable row around it. */
    private fun click(root: View, text: String) {
        // Walks up from the text view to the nearest view with a click listener.
        generateSequence(text(root, text)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The red dot next to a home button label. */
    private fun badge(label: String) = (text(index.binding!!.root, label)!!.parent as ViewGroup).getChildAt(1).visibility

    private fun back() {
        // Back is sent as a down event followed by an up event.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        idle()
    }

    @Test
    fun fragmentsSwitchAndDoubleBackExits() {
        openHome()
        // Opening search hides the index fragment and the valve markers, and going back to index
        // shows every marker again.
        activity.gotoSearch(0, null)
        idle()
        assertFalse(index.isVisible)
        assertTrue(markers<FJMonitorModel>().none { it.isVisible })
        activity.gotoIndex()
        idle()
        assertTrue(index.isVisible)
        assertTrue(map.mapScreenMarkers.all { it.isVisible })
        // other keys keep their own action
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_VOLUME_UP)) }
        assertFalse(ShadowToast.showedToast("再按一次退出程序"))
        // The first back press only shows the toast; a second press finishes the activity.
        back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun devicesOfTheCompanyAreDrawnByStateAndPosition() {
        openHome()
        // The valve no-coordinates toast is expected while the list loads.
        assertTrue(ShadowToast.showedToast("阀井无地图坐标信息"))
        assertEquals((1001L..1006L).toSet(), markers<FJMonitorModel>().map { (it.`object` as FJMonitorModel).VPID }.toSet())
        // The position of 1001 is used as given, while that of 1002 is first converted with
        // AMapUtil.gps84_To_Gcj02, so the fixture covers both cases.
        assertEquals(38.0421 to 114.5148, pair(marker(1001).single().options.position))
        AMapUtil.gps84_To_Gcj02(38.045, 114.4987)!!.let { assertEquals(it.wgLat to it.wgLon, pair(marker(1002).single().options.position)) }
        // Icons follow each device's state: valve_green, valve_red and valve_yellow for valves,
        // and md_location variants for pits.
        assertEquals(listOf("valve_green", "valve_red", "valve_yellow"), listOf(1001L, 1002L, 1006L).map { icon(marker(it).single()) })
        assertEquals(listOf("md_location_green", "md_location_red"), listOf(3001L, 3002L).map { icon(marker(it).single()) })
        // the moved buried pit: the move icon at the well, its own marker at the device, a dotted line between
        val moved = marker(3005)
        assertEquals(setOf("md_location_move", "md_location_yellow"), moved.map { icon(it) }.toSet())
        assertEquals(moved.map { pair(it.options.position) }.toSet(), map.polylines.single().options.points.map { pair(it) }.toSet())
        // a moved pit whose device has no position: its well marker alone
        activity.drawMdMaker(MDMonitorModel().apply { vpid = 3099; wellLat = 38.03; wellLng = 114.53; offsetStat = 1 })
        assertEquals(listOf("md_location_yellow"), marker(3099).map { icon(it) })
        assertEquals(1, map.polylines.size)
    }

    @Test
    fun reloadDrawsTheDevicesAgain() {
        openHome()
        index.binding!!.reloadList.performClick()
        // Reload sets LOADING_DATA and clears the valve markers before the new request answers.
        assertEquals(DataState.LOADING_DATA, activity.viewModel!!.monitorListDataState.get())
        assertTrue(markers<FJMonitorModel>().isEmpty())
        waitUntil { activity.viewModel!!.monitorListDataState.get() == DataState.HAS_DATA }
        assertEquals(6, markers<FJMonitorModel>().size)
        // After reload the counts are back to six valve markers and six entries in
        // mdMonitorContainer.
        assertEquals(6, activity.mdMonitorContainer.size)
    }

    @Test
    fun filterByDeviceType() {
        openHome()
        // Filter labels are clicked by their text; each filter shows one device type and hides the
        // other.
        click(index.binding!!.root, "阀井")
        assertTrue(markers<FJMonitorModel>().all { it.isVisible })
        // the moved pit's device marker and dotted line go with its well marker
        assertTrue(markers<MDMonitorModel>().none { it.isVisible } && !map.polylines.single().isVisible)
        click(index.binding!!.root, "埋地")
        assertTrue(markers<FJMonitorModel>().none { it.isVisible } && markers<MDMonitorModel>().all { it.isVisible } && map.polylines.single().isVisible)
        // For this user, homeClick makes every marker visible again.
        vm.homeClick.execute()
        idle()
        assertTrue(map.mapScreenMarkers.all { it.isVisible })
    }

    @Test
    fun adminPicksACompany() {
        openHome("admin", "admin888")
        // For admin, homeClick opens the company panel, and the 400 ms idle lets the panel show
        // before its list is awaited.
        vm.homeClick.execute()
        idle(400)
        val panel = index.binding!!.layoutCompanySelect.root
        waitUntil { vm.getAllCompanyDataState.get() == DataState.HAS_DATA && text(panel, "中原油气分公司") != null }
        // The merged list comes back in this order, with anchors A, H and Z.
        assertEquals(listOf("安平天然气公司", "华北燃气有限公司", "中原油气分公司"), vm.companySelectMergeList.map { it.ENAME })
        assertEquals(listOf("A", "H", "Z"), vm.anchorSelectMergeList.toList())
        val query = find(panel) { it is EditText } as EditText
        // Typing filters companies by a part of the name. No match sets NO_DATA, and clearing the
        // query restores the list before a company is picked.
        query.setText("燃气")
        idle()
        assertEquals(listOf("华北燃气有限公司"), vm.companySelectMergeList.map { it.ENAME })
        query.setText("无此单位")
        idle()
        assertEquals(DataState.NO_DATA, vm.getAllCompanyDataState.get())
        query.setText("")
        idle()
        // Picking a company reloads the monitor list for it: valves 2001 to 2004 and three pit
        // entries.
        click(panel, "安平天然气公司")
        waitUntil { activity.viewModel!!.monitorListDataState.get() == DataState.HAS_DATA }
        assertEquals((2001L..2004L).toSet(), markers<FJMonitorModel>().map { (it.`object` as FJMonitorModel).VPID }.toSet())
        assertEquals(3, activity.mdMonitorContainer.size)
        // nothing of the other companies stays, the moved pit's device marker and line neither
        assertTrue(marker(3005).isEmpty() && map.polylines.isEmpty())
        assertEquals("安平天然气公司", vm.selectCompanyName.get())
        // Both alarm badges follow the new company's counts, which arrive after its list.
        waitUntil { badge("阀井报警") == View.VISIBLE && badge("埋地报警") == View.VISIBLE }
        // a company without devices
        vm.homeClick.execute()
        idle(400)
        waitUntil { text(panel, "中原油气分公司") != null }
        // A company with no devices ends in NO_DATA, with an empty map and both badges gone.
        click(panel, "中原油气分公司")
        waitUntil { activity.viewModel!!.monitorListDataState.get() == DataState.NO_DATA }
        assertTrue(map.mapScreenMarkers.isEmpty())
        waitUntil { badge("阀井报警") == View.GONE && badge("埋地报警") == View.GONE }
    }

    @Test
    fun userPanelShowsTheUser() {
        openHome()
        vm.showUserInfoClick.execute()
        idle(400)
        val panel = index.binding!!.layoutUserInfo.root
        // The panel shows the stored login's name and department, plus its fixed entries.
        listOf("张三", "运行科", "版本更新", "隐私政策", "修改密码", "退出登录").forEach { assertTrue(it, text(panel, it) != null) }
        // The new-version line appears only after an answer arrives, so it is waited for.
        waitUntil { text(panel, "发现新版本") != null }
        // Back first closes the panel, and the activity does not finish.
        back()
        idle(400)
        assertFalse(panel.isShown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun alarmBadgesFromBothCounts() {
        openHome()
        // Each badge turns visible once its own count arrives, so both are waited for.
        waitUntil { badge("阀井报警") == View.VISIBLE && badge("埋地报警") == View.VISIBLE }
    }

    @Test
    fun newAlarmMessagesAreStoredAndBadged() {
        // An old fetch time makes the first poll return all six messages, and the poll then moves
        // the stored time forward.
        local.setMessageGetTime("2000-01-01 00:00:00")
        openHome()
        waitUntil { local.getMessageGetTime() != "2000-01-01 00:00:00" && vm.hasMessage.get() }
        val stored = local.getMessageList(0, 20)
        assertEquals(6, stored.size)
        assertTrue(stored.none { it.read == true })
        // The second child of message is its unread dot.
        assertEquals(View.VISIBLE, index.binding!!.message.getChildAt(1).visibility)
        // read them all: the next poll finds nothing new and clears the badge
        stored.forEach { it.read = true; local.updateMessage(it) }
        // Reload triggers the next poll, and the stored count stays at six, so no message is
        // stored twice.
        index.binding!!.reloadList.performClick()
        waitUntil { !vm.hasMessage.get() }
        assertEquals(6, local.getMessageList(0, 20).size)
        assertEquals(View.GONE, index.binding!!.message.getChildAt(1).visibility)
    }

    @Test
    fun recentreOnTheLastFix() {
        openHome()
        val here = Location("gps").apply { latitude = 38.05; longitude = 114.51 }
        // The first fix recentres the camera on it.
        map.simulateLocation(here)
        idle()
        assertEquals(38.05 to 114.51, pair(map.cameraPosition.target))
        // Picking a filter leaves mapToggle false, and the toggle click then moves the camera back
        // to the last fix.
        click(index.binding!!.root, "阀井")
        assertEquals(false, vm.mapToggle.get())
        index.binding!!.changeMapToggle.performClick()
        idle()
        assertEquals(38.05 to 114.51, pair(map.cameraPosition.target))
        // After a fix with no coordinates set, the toggle shows the no-permission toast instead of
        // moving the camera.
        map.simulateLocation(Location("gps"))
        index.binding!!.changeMapToggle.performClick()
        idle()
        assertEquals("无GPS权限，无法定位到自身位置。", ShadowToast.getTextOfLatestToast())
    }
}
