/*
 * Shows a search screen inside the map activity, with one tab and one pager page per device group,
 * each page a RenderFragment built from lists held by the hosting MapActivity. Setup runs in
 * initViewObservable, which hooks the view model's search text and back event, then calls getData
 * to copy the activity's two lists into searchDataContainer and render to rebuild the pages,
 * titles, tab adapter and page callback from them. Each change of the search text goes to the page
 * under the current tab, and each page selection hands that page its list plus the current text.
 * When the host returns to this screen, currentFragment fetches and renders again once setup has
 * run.
 */
package com.gartelor.devicemonitor.ui.map.fragment.search

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentSearchBinding
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.layout.base.adapter.FragViewPager2Adapter
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import com.gartelor.devicemonitor.ui.map.fragment.render.RenderFragment
import frame.energy.mvvm.base.BaseFragment
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

class SearchFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>(), MapFragmentInterface {

    /**
     * Device lists keyed by device type and filled by getData. If the host is not a MapActivity it
     * stays empty, so pages get null lists and titles end in "(null)".
     */
    private var searchDataContainer: Map<DevType, List<*>> = emptyMap()

    /**
     * Kept index-aligned: entry i of each list belongs to pager position i. render clears and
     * refills both.
     */
    private val currentFragments = mutableListOf<Fragment>()
    private val currentTitlePager = mutableListOf<String>()

    /**
     * Set once initViewObservable runs and reset in onDestroy; currentFragment rebuilds only while
     * it is true.
     */
    private var isInit = false
    private var isRender = false
    // The search text callback, removed again in onDestroy, and the pager's page callback, which
    // render replaces.
    private var queryDevTextCallBack: Observable.OnPropertyChangedCallback? = null
    private var pageChangeCallBack: ViewPager2.OnPageChangeCallback? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_search
    }

    override fun initViewModel(): SearchViewModel? {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return if (factory != null) {
            ViewModelProvider(this, factory).get(SearchViewModel::class.java)
        } else {
            null
        }

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        isInit = true
        //监听输入框变化
        viewModel?.queryDevText?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                currentFragmentQuery()
            }
        }.also { queryDevTextCallBack = it })
        // The handler resets the event to false after acting, and the true check keeps that reset
        // from sending the activity to its index view a second time.
        viewModel?.uic?.gotoIndex?.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).gotoIndex()
                }
                viewModel?.uic?.gotoIndex?.value = false
            }
        })
        // A searchEvent of 1 on the activity asks for the keyboard as soon as the screen is set
        // up.
        if (requireActivity() is MapActivity) {
            if ((requireActivity() as MapActivity).searchEvent == 1)
                searchRequestFocus()
        }

        // getData must run before render, which reads searchDataContainer.
        getData()
        render()
    }

    private fun currentFragmentQuery() {
        // If the binding is null, the VALVE_PIT value is used as the index. The index must fall
        // within the two pages that render adds.
        val current = binding?.tabs?.currentItem ?: DevType.VALVE_PIT.value
        if (currentFragments[current] is RenderFragment) {
            (currentFragments[current] as RenderFragment).queryData(viewModel?.queryDevText?.get())
        }
    }

    /**
     * Rebuilds all page state from searchDataContainer. Titles are a label plus the list size in
     * parentheses; for example, five valve pits give the label followed by "(5)". A new pager
     * adapter is set on every call.
     */
    private fun render() {
        currentFragments.clear()
        currentTitlePager.clear()

        currentFragments.add(RenderFragment(searchDataContainer[DevType.VALVE_PIT]))
        currentFragments.add(RenderFragment(searchDataContainer[DevType.BURIED_PIT]))

        currentTitlePager.add(
            DevType.VALVE_PIT.label + "("
                    + searchDataContainer[DevType.VALVE_PIT]?.size + ")"
        )
        currentTitlePager.add(
            DevType.BURIED_PIT.label + "("
                    + searchDataContainer[DevType.BURIED_PIT]?.size + ")"
        )

        binding?.tabs?.setTabMode(0)
        binding?.tabs?.setContentAdapter(object : KDTabAdapter() {

            override fun getTabCount(): Int {
                return currentTitlePager.size
            }

            override fun createIndicator(): KDTabIndicator {
                // The !! throws if the binding is gone when the tab layout asks for an indicator.
                return KDRecIndicator(binding?.tabs!!).apply {
                    setIndicatorHeight(4F) //指定指示器高度，dp
                    setIndicatorWidth(25f) //指定指示器宽度，dp
                    setCornerRadius(2f) //指定指示器的圆角 dp
                    setColor(resources.getColor(R.color.colorPrimary))
                    setMode(1)
                }
            }

            override fun createTab(position: Int): KDTab {
                return KDColorMorphingTextTab(requireContext(), currentTitlePager[position]).apply {
                    setHorizontalPadding(10F) //设置 tab 内容的 padding，dp
                    //设置选中字体颜色
                    setSelectedTextColor(resources.getColor(R.color.colorPrimary))
                    //设置选中字体大小
                    setSelectedTextSize(14F)
                    //设置未选中字体颜色
                    setNormalTextColor(resources.getColor(R.color.textColor))
                    //设置未选中字体大小，sp
                    setNormalTextSize(14F)
                    //点击事件
                    setOnClickListener {
                        // Moving the pager fires onPageSelected below, which loads that page's
                        // data.
                        binding?.renderContainer?.currentItem = position
                    }
                }
            }

        })
        if (binding?.tabs != null)
        //绑定ViewPager2
            binding?.tabs?.setViewPager2(binding?.renderContainer!!)

        binding?.renderContainer?.adapter =
            FragViewPager2Adapter(childFragmentManager, lifecycle, currentFragments)
        // The old callback is removed first so that repeated renders keep a single listener.
        // Without this, each render from currentFragment would add another one, and setData would
        // run once per stacked callback.
        pageChangeCallBack?.let { binding?.renderContainer?.unregisterOnPageChangeCallback(it) }
        binding?.renderContainer?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Looks up the list for DevType.valueOf(position) and passes it with the current
                // search text, so the page that comes into view shows the active filter.
                if (currentFragments[position] is RenderFragment)
                    (currentFragments[position] as RenderFragment).
                        setData(searchDataContainer[DevType.valueOf(position)],
                            viewModel?.queryDevText?.get())
            }
        }.also { pageChangeCallBack = it })
        isRender = true
    }

    override fun reload() {

    }

    override fun onLocationChange(location: Location) {
    }

    private fun searchRequestFocus() {
        // After a 100 ms delay the field takes focus and opens the keyboard. The searchEvent
        // flag is read again inside the block because it may change during the wait.
        binding?.searchEt?.postDelayed({
            // The block runs 100 ms later, so the activity and the searchEvent flag are checked
            // again at that point.
            if (requireActivity() is MapActivity) {
                if ((requireActivity() as MapActivity).searchEvent == 1) {
                    binding?.searchEt?.isFocusable = true
                    binding?.searchEt?.isFocusableInTouchMode = true
                    binding?.searchEt?.requestFocus()
                    // The cast throws if the binding or the view is null by then, because the
                    // expression becomes null.
                    val inputManager: InputMethodManager =
                        binding?.searchEt?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(binding?.searchEt, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }, 100)

    }

    /**
     * Reads both containers from the activity on every call, so a later render picks up the lists
     * it holds at that moment: fj data goes under VALVE_PIT and md data under BURIED_PIT.
     */
    private fun getData() {
        if (requireActivity() is MapActivity) {
            val fjDataObj = (requireActivity() as MapActivity).fjMonitorContainer
            val mdDataObj = (requireActivity() as MapActivity).mdMonitorContainer
            this.searchDataContainer = mapOf(DevType.VALVE_PIT to fjDataObj,
                DevType.BURIED_PIT to mdDataObj)
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returns false without handling the marker.
        return false
    }

    override fun onMarkerDrag(marker: Marker?) {
    }

    override fun onMarkerDragEnd(marker: Marker?) {
    }

    override fun onMarkerDragStart(marker: Marker?) {
    }

    /**
     * Called by the host when this screen becomes active. Focus is requested every time, but data
     * is rebuilt only after initViewObservable has set isInit.
     */
    override fun currentFragment() {
        searchRequestFocus()
        if (isInit) {
            getData()
            render()
        }
    }

    override fun leaveFragment() {
        // Empties the search field so the screen opens blank the next time.
        binding?.searchEt?.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
        isInit = false
        // The view model can outlive this fragment, and the callback would otherwise keep a
        // reference to it. The gotoIndex observer is already tied to viewLifecycleOwner.
        queryDevTextCallBack?.let { viewModel?.queryDevText?.removeOnPropertyChangedCallback(it) }
    }

    override fun onBack(): Boolean {
        // Consumes the back press and raises gotoIndex, whose observer sends MapActivity back to
        // its index view.
        viewModel?.uic?.gotoIndex?.value = true
        return true
    }
}
