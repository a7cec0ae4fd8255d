package com.gartelor.devicemonitor.ui.map.collect

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.MapActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.os.Looper

/** The map screen after a stored login, with helpers to reach the alarm summaries as the user does. */
abstract class CollectTest : AppTest() {

    lateinit var controller: ActivityController<MapActivity>
    lateinit var activity: MapActivity
    val map: AMap get() = activity.binding!!.mapView.map

    /** Opens the map, waits for its devices, optionally picks a company, then taps the home button [label]. */
    fun <F : Fragment> open(label: String, user: String = "zhangsan", pwd: String = "123456", company: Int? = null): F {
        loginAs(user, pwd)
        controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        activity = controller.get()
        waitUntil {
            activity.viewModel!!.monitorListDataState.get() != DataState.LOADING_DATA &&
                (company != null || activity.fjMonitorContainer.isNotEmpty())
        }
        company?.let { activity.companyChange(it); waitUntil { activity.fjMonitorContainer.isNotEmpty() } }
        views(fragment<Fragment>(FragmentTag.INDEX).requireView()).first { it is TextView && it.text == label }.performClick()
        val tag = if (label == "阀井报警") FragmentTag.COLLECT_VALVE else FragmentTag.COLLECT_BURIED
        waitUntil { shown() == tag.name }
        return fragment(tag)
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> fragment(tag: FragmentTag): F = activity.supportFragmentManager.findFragmentByTag(tag.name) as F

    /** The screen shown: the fragment of the container that is not hidden. */
    fun shown(): String = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }.tag!!

    fun back() = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /** Lets the map screen's animations (the sheet) run to their end. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The objects of the markers visible on the map. */
    fun visibleMarkers(): List<Any?> = map.mapScreenMarkers.filter { it.isVisible }.map { it.`object` }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The visible texts of the list rows of [page]. */
    fun rows(page: Fragment): List<String> {
        val list = views(page.requireView()).filterIsInstance<RecyclerView>().single()
        list.itemAnimator = null
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { (views(list.getChildAt(it))[2] as TextView).text.toString() }
    }
}
