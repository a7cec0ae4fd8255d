/*
 * Drives the search opened from the map home over the devices MapActivity already holds. The tests
 * check the per-tab counts, pages of fifteen rows, filtering by name and by code, opening a detail
 * from a row, and the search surviving a recreation of the activity. activity is assigned at the
 * start of each test, and every helper reads it. idle drains the main looper, optionally moving
 * the clock forward first. page reaches a pager page through the search fragment's child fragment
 * manager, under "f" plus the adapter's item id, which is the tag FragmentStateAdapter gives its
 * fragments.
 */
package com.gartelor.devicemonitor.ui.map

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexFragment
import com.gartelor.devicemonitor.ui.map.fragment.render.RenderFragment
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The search over the devices loaded on the map. */
class SearchTest : AppTest() {

    /**
     * Assigned by each test. theSearchComesBackWhenTheActivityIsRecreated reassigns it after
     * recreate, since the recreated activity is a new instance.
     */
    private lateinit var activity: MapActivity

    /**
     * With the default of 0 only work already due runs; a larger value also runs work posted with
     * a delay up to that time.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun shown(tag: FragmentTag) =
        activity.supportFragmentManager.findFragmentByTag(tag.name)!!.also { assertTrue(it.isVisible) }

    private fun back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /**
     * Depth-first search returning the first view of the given class, the root itself included, or
     * null if there is none.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    /** The pager's page at [position], under the tag the pager gives it. */
    private fun page(search: SearchFragment, position: Int) = search.childFragmentManager
        .findFragmentByTag("f" + search.binding!!.renderContainer.adapter!!.getItemId(position)) as RenderFragment

    @Test
    fun searchTheLoadedDevices() {
        loginAs()
        activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        waitUntil { activity.viewModel?.monitorListDataState?.get() == DataState.HAS_DATA }
        // a company with more valve pits than one page: 6 loaded from the server (1007 has no coordinates) + 14
        val loaded = activity.fjMonitorContainer.toList()
        // Adding straight to the container the search reads gives 6 + 14 = 20 valve pits, more
        // than the 15 one page shows.
        repeat(14) { i -> activity.fjMonitorContainer.add(FJMonitorModel().apply { VPName = "备用阀井$i"; DevCode = "GX$i" }) }
        (shown(FragmentTag.INDEX) as IndexFragment).binding!!.devList.performClick()
        idle(200)
        val search = shown(FragmentTag.SEARCH) as SearchFragment
        val tabs = search.binding!!.tabs
        // Each tab label carries its count: 20 valve pits and 6 buried pits.
        assertEquals(listOf("阀井(20)", "埋地(6)"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })

        val valves = page(search, 0)
        val rows = valves.viewModel!!.list
        // The first page holds 15 of the 20 rows; loading more brings the remaining 5 and then the
        // toast that everything is shown.
        assertEquals(15, rows.size)
        find(valves.binding!!.root, TwinklingRefreshLayout::class.java)!!.startLoadMore()
        waitUntil { rows.size == 20 }
        assertEquals("已显示全部", ShadowToast.getTextOfLatestToast())

        search.binding!!.searchEt.setText("东关")
        idle()
        assertEquals(listOf(loaded.first { it.VPID == 1001L }), rows.toList())
        // Matches the codes of all six server devices and none of the added GX codes, so the rows
        // equal the snapshot in its order.
        search.binding!!.searchEt.setText("GM100")
        idle()
        assertEquals(loaded, rows.toList())
        assertEquals(6, valves.viewModel!!.queryCount.get())
        search.binding!!.searchEt.setText("不存在")
        idle()
        assertEquals(0, rows.size)

        // the buried tab, filtered by code
        search.binding!!.searchEt.setText("MD300")
        // The query is typed before the buried tab is selected, so that tab must apply the current
        // text when it is shown; all 6 buried codes match.
        tabs.getChildAt(1).performClick()
        idle()
        val buried = page(search, 1)
        assertEquals(6, buried.viewModel!!.list.size)

        // a row opens its detail; Back returns to the search
        tabs.getChildAt(0).performClick()
        search.binding!!.searchEt.setText("东关")
        idle()
        val rv = find(valves.binding!!.root, RecyclerView::class.java)!!
        // A RecyclerView creates its child rows only once it has been measured and laid out, so
        // both are done by hand here.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val row = rv.getChildAt(0)
        // Walks the row's subtree level by level, starting with the row itself, and clicks the
        // first view that has a click listener. The sequence ends when a level has no children,
        // because ifEmpty then returns null.
        generateSequence(listOf(row)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().first { it.hasOnClickListeners() }.performClick()
        idle()
        assertEquals("东关阀井", (shown(FragmentTag.VALVE_DETAIL) as DetailValveFragment).viewModel!!.data.get()!!.VPName)
        back()
        shown(FragmentTag.SEARCH)
        back()
        shown(FragmentTag.INDEX)
    }

    @Test
    fun theSearchComesBackWhenTheActivityIsRecreated() {
        loginAs()
        val controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        activity = controller.get()
        waitUntil { activity.viewModel?.monitorListDataState?.get() == DataState.HAS_DATA }
        (shown(FragmentTag.INDEX) as IndexFragment).binding!!.devList.performClick()
        idle(200)
        // recreate yields a new activity, which then has to load its device lists again before the
        // search is checked.
        activity = controller.recreate().get()
        waitUntil { activity.viewModel?.monitorListDataState?.get() == DataState.HAS_DATA }
        val search = shown(FragmentTag.SEARCH) as SearchFragment
        idle(200)
        search.binding!!.searchEt.setText("东关")
        idle()
        // The restored search fragment and its pager page must still filter by the typed name.
        assertEquals(listOf("东关阀井"), page(search, 0).viewModel!!.list.map { (it as FJMonitorModel).VPName })
    }
}
