/*
 * Drives the map home screen under Robolectric and checks where each of its controls leads: marker
 * taps to the two detail fragments, the device-list button and search box to the search, the alarm
 * labels to the summaries, the message button and user panel to other activities, and the update
 * check. Each test starts with openHome, which builds MapActivity after a login and polls until
 * its view model reports HAS_DATA. The helpers all read the activity through controller, so none
 * may run before openHome. back and click drain the main looper so that the fragment transactions
 * they start have run before the next assertion.
 */
package com.gartelor.devicemonitor.ui.map

import android.app.Activity
import android.os.Looper
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedFragment
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexFragment
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchFragment
import com.gartelor.devicemonitor.ui.message.MessageActivity
import com.gartelor.devicemonitor.ui.privacy.PrivacyActivity
import com.gartelor.devicemonitor.ui.repass.RepassActivity
import com.lihang.ShadowLayout
import com.xuexiang.xupdate.XUpdate
import frame.energy.mvvm.http.NetworkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From the map home (MapActivity + IndexFragment) to the screens it opens. */
class MapNavTest : AppTest() {

    /**
     * Set only in openHome; every helper that touches the activity reads it through this
     * controller.
     */
    private lateinit var controller: ActivityController<MapActivity>
    /**
     * A getter, so each use reads controller.get() again rather than keeping an instance from one
     * moment.
     */
    private val activity get() = controller.get()

    /** Logs in, launches the map home and waits for both device lists. */
    private fun openHome(): IndexFragment {
        loginAs()
        controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        // The ?. calls let the condition read false, instead of throwing, while viewModel or its
        // state is still null during setup.
        waitUntil { activity.viewModel?.monitorListDataState?.get() == DataState.HAS_DATA }
        return shown(FragmentTag.INDEX) as IndexFragment
    }

    /**
     * Looks a fragment up by the name of its FragmentTag. The !! turns a missing screen into an
     * exception, and the visibility check fails one that is attached but hidden.
     */
    private fun shown(tag: FragmentTag) =
        activity.supportFragmentManager.findFragmentByTag(tag.name)!!.also { assertTrue(it.isVisible) }

    private fun back() {
        // Calls onKeyDown directly with a key-down event rather than dispatching through the
        // window, so only Back handling in onKeyDown is exercised.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks the view bound to a label, matched by its text or, for an input box, by its hint.
     */
    private fun click(root: View, text: String) {
        // The first match in depth-first order wins, so a label repeated deeper in the tree is
        // never reached.
        find(root) { it is TextView && (it.text.toString() == text || it.hint?.toString() == text) }!!.let {
            // the bound view is the label itself or a row around it
            generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order search: a matching view is returned before its children are looked at, children
     * are tried in index order, and null comes back when nothing matches.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = when {
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun tappingMarkerOpensItsDetail() {
        openHome()
        val map = activity.binding!!.mapView.map
        // first throws if no marker holds the valve pit with VPID 1001, so a device the map failed
        // to draw fails here.
        val valve = map.mapScreenMarkers.first { (it.`object` as? FJMonitorModel)?.VPID == 1001L }
        map.clickMarker(valve)
        shadowOf(Looper.getMainLooper()).idle()
        // The detail's view model is expected to hold the very model of the tapped marker, checked
        // by its name.
        assertEquals("东关阀井", (shown(FragmentTag.VALVE_DETAIL) as DetailValveFragment).viewModel!!.data.get()!!.VPName)
        back()
        shown(FragmentTag.INDEX)
        // isVisible keeps out any hidden marker that holds the same buried pit, so the tap goes to
        // the one the user could see.
        map.clickMarker(map.mapScreenMarkers.first { (it.`object` as? MDMonitorModel)?.vpid == 3001L && it.isVisible })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("和平路埋地桩", (shown(FragmentTag.BURIED_DETAIL) as DetailBuriedFragment).viewModel!!.data.get()!!.VPName)
    }

    @Test
    fun deviceListButtonAndSearchBoxOpenSearch() {
        val index = openHome()
        index.binding!!.devList.performClick()
        // Advances the clock 200 ms so that delayed work started by opening the search has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val search = shown(FragmentTag.SEARCH) as SearchFragment
        // Opened from the list button, the search box must not take focus.
        assertFalse(search.binding!!.searchEt.hasFocus())
        back()
        shown(FragmentTag.INDEX)
        // The search box on the home is found by its hint.
        click(index.binding!!.root, "设备名称/编号")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        shown(FragmentTag.SEARCH)
        // Focus is read through the fragment found at the first opening, so this also requires the
        // same search fragment to be shown again.
        assertTrue(search.binding!!.searchEt.hasFocus())
    }

    @Test
    fun alarmLabelsOpenTheSummaries() {
        val index = openHome()
        click(index.binding!!.root, "阀井报警")
        shown(FragmentTag.COLLECT_VALVE)
        back()
        click(index.binding!!.root, "埋地报警")
        shown(FragmentTag.COLLECT_BURIED)
        // The vibrator's shadow keeps the duration of the last vibration; after the two label taps
        // it must be 30 ms.
        assertEquals(30L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun messageButtonOpensMessagesForResult() {
        openHome().binding!!.message.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the oldest started intent from the shadow's queue, so each
        // call consumes one.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, started.component!!.className)
        // The request code travels as an int extra; 0 is the default read back if the extra is
        // missing.
        assertEquals(99, started.getIntExtra("requestCode", 0))
    }

    /** The screen the map home started is [type], and it comes up. */
    private fun <T : Activity> opens(type: Class<T>) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        assertFalse(Robolectric.buildActivity(type, intent).setup().get().isFinishing)
    }

    @Test
    fun userPanelOpensPasswordChangeAndPrivacy() {
        val index = openHome()
        // Runs the view model's command directly to open the user panel, instead of finding and
        // tapping the user button.
        index.viewModel!!.showUserInfoClick.execute()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = index.binding!!.layoutUserInfo.root
        click(panel, "修改密码")
        // Each opens call consumes one intent, so the two panel entries must be checked in the
        // order they were tapped.
        opens(RepassActivity::class.java)
        click(panel, "隐私政策")
        opens(PrivacyActivity::class.java)
    }

    @Test
    fun updateCheckWithTheServersAppConfig() {
        val index = openHome()
        val vm = index.viewModel!!
        // the red dot on the user button
        val badge = find(index.binding!!.indexTitle) { it is ShadowLayout && (it.parent as View).hasOnClickListeners() }!!
        waitUntil { vm.appHasUpdate.get() }
        assertEquals(View.VISIBLE, badge.visibility)
        vm.showUserInfoClick.execute()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = index.binding!!.layoutUserInfo.root
        click(panel, "版本更新")
        waitUntil { XUpdate.getLastPromptedEntity()?.versionName == "2.0" }
        XUpdate.getLastPromptedEntity()!!.let {
            // The download URL is the base URL from NetworkUtil plus the apk path carrying the
            // version name.
            assertEquals("${NetworkUtil.getUrl()}apk/devicemonitor-2.0.apk", it.downloadUrl)
            assertFalse(it.isForce)
        }
        // The finally block clears both properties, so later tests in the same JVM do not inherit
        // the changed server version or forced flag.
        try {
            // a forced update runs the flow as soon as the screen resumes
            System.setProperty("stubserver.vcode", "3.0")
            System.setProperty("stubserver.isforce", "1")
            // Pausing and resuming the activity makes it check for an update again with the new
            // properties.
            controller.pause().resume()
            waitUntil { XUpdate.getLastPromptedEntity()?.versionName == "3.0" }
            assertTrue(XUpdate.getLastPromptedEntity()!!.isForce)
            // the server's version is the app's own: no badge, and the entry says so
            System.setProperty("stubserver.vcode", "1.0")
            controller.pause().resume()
            // Once the server's version equals the app's own, appHasUpdate falls back to false and
            // the badge is hidden.
            waitUntil { !vm.appHasUpdate.get() }
            assertEquals(View.GONE, badge.visibility)
            click(panel, "版本更新")
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        } finally {
            System.clearProperty("stubserver.vcode")
            System.clearProperty("stubserver.isforce")
        }
    }
}
