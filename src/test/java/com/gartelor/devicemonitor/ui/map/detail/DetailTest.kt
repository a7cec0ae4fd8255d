/*
 * Base for map detail tests. openMap logs in, builds MapActivity and waits for both device
 * containers to fill. tapMarker clicks the visible marker whose object reports the wanted device
 * code, and the other helpers read which fragment is visible and the text it shows.
 */
package com.gartelor.devicemonitor.ui.map.detail

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.MapView
import androidx.fragment.app.Fragment
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.map.MapActivity
import org.robolectric.Robolectric

/** The map after a stored login, with its devices drawn; details are opened by tapping markers. */
abstract class DetailTest : AppTest() {

    lateinit var map: MapActivity

    fun openMap() {
        loginAs()
        map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        waitUntil { map.fjMonitorContainer.size == 6 && map.mdMonitorContainer.size == 6 }
    }

    val aMap get() = map.findViewById<MapView>(R.id.map_view)!!.map

    fun markers(): List<Marker> = aMap.mapScreenMarkers

    /** Taps the map marker of the device with this code. */
    fun tapMarker(devCode: String) {
        aMap.clickMarker(markers().first { it.isVisible && devCodeOf(it.`object`) == devCode })
        waitUntil { true }
    }

    /**
     * Reflection lets markers of any model class with getDevCode match. A null object gives null,
     * and an object without that getter makes getMethod throw.
     */
    private fun devCodeOf(o: Any?): String? = o?.javaClass?.getMethod("getDevCode")?.invoke(o) as String?

    fun back() {
        map.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { true }
    }

    fun shown(): Fragment = map.supportFragmentManager.fragments.single { it.isVisible }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * all lists views depth first, parent before children, so find returns the outermost match and
 * throws when there is none.
 */
inline fun <reified T : View> find(view: View): T = all(view).filterIsInstance<T>().first()

fun all(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
