/*
 * Shows a bottom sheet over the map that lists valve-pit errors, with one paged list per error
 * type and a tab strip bound to the pager. Tab taps, page swipes and the view model's
 * activeErrType field stay in step: each one either sets activeErrType or follows it, which moves
 * the pager and reloads that type's list. LiveData flags in the view model's uic ask the host
 * MapActivity to draw or clear markers or return to the index, and each observer resets its flag
 * to false after acting. Dragging the sheet fades and shrinks the error summary grid, and
 * expanding it turns on search mode.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectValve

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentCollectValveBinding
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.layout.base.adapter.FragViewPager2Adapter
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeValve
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import com.gartelor.devicemonitor.ui.map.fragment.collectValveErrList.CollectValveErrListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import frame.energy.mvvm.base.BaseFragment
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

class CollectValveFragment :
    BaseFragment<FragmentCollectValveBinding?, CollectValveViewModel?>(), MapFragmentInterface {

    /**
     * Assigned from the binding's behaviorContainer in initViewObservable and stays null if that
     * view is missing, so every use goes through a safe call.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Full height in pixels of the error grid while the sheet is collapsed; onSlide scales it,
     * e.g. 200px at slide offset 0.25 gives (200 * 0.75).toInt() = 150.
     */
    private var devErrContainerHeight = 0f
    /**
     * Guards the one-time build of tabs and pages in render; later render calls only refetch the
     * summary and raise renderMap.
     */
    private var isRender = false
    /**
     * Set once initViewObservable has run, so currentFragment only renders after the binding and
     * view model are wired.
     */
    private var isInit = false
    /**
     * Pages in tab order, shared with the pager adapter; lookups index it by ErrTypeValve.value
     * and map positions back with ErrTypeValve.valueOf, so the order must follow those numbers.
     */
    private val currentFragments = mutableListOf<Fragment>()
    /**
     * Tab labels in the same order as currentFragments; the tab adapter takes its count from this
     * list.
     */
    private val currentTitlePager = mutableListOf<String>()
    // The two callbacks put on the view model's fields, removed again in onDestroy.
    private var activeErrTypeCallBack: Observable.OnPropertyChangedCallback? = null
    private var queryDevTextCallBack: Observable.OnPropertyChangedCallback? = null


    /**
     * Gives BaseFragment the layout resource to inflate and bind.
     */
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_collect_valve
    }

    /**
     * Binding variable under which BaseFragment puts the view model into the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scoped to this fragment through ViewModelProvider; returns null when the factory instance is
     * null, which is why viewModel is used through safe calls.
     */
    override fun initViewModel(): CollectValveViewModel? {
        return AppViewModelFactory.getInstance(requireActivity().application)?.let {
            ViewModelProvider(this, it).get(CollectValveViewModel::class.java)
        }
    }

    override fun initViewObservable() {
        // Set before the first render so a currentFragment call from the host can render from now
        // on.
        isInit = true
        render()

        // getDimension already converts the resource to pixels as a float.
        devErrContainerHeight = resources.getDimension(R.dimen.dev_err_container_height_valve)
        binding?.behaviorContainer?.let { container ->
            behavior = BottomSheetBehavior.from(container)
        }
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Expanded: the grid is hidden and given zero height so the lists get the
                    // room, and search mode is switched on.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel?.sheetState?.set(BottomSheetBehavior.STATE_EXPANDED)
                        viewModel?.searchState?.set(true)
                        binding?.errInfoGrid?.let { grid ->
                            grid.alpha = 0f
                            val params = grid.layoutParams
                            params.height = 0
                            grid.layoutParams = params
                        }
                    }
                    // Collapsed: the grid is restored to full height and search is ended.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel?.sheetState?.set(BottomSheetBehavior.STATE_COLLAPSED)
                        viewModel?.searchState?.set(false)
                        binding?.errInfoGrid?.let { grid ->
                            grid.alpha = 1f
                            val params = grid.layoutParams
                            params.height = devErrContainerHeight.toInt()
                            grid.layoutParams = params
                        }
                        // Dropping focus means the next tap into the search field gains focus
                        // again, which re-expands the sheet through the focus listener.
                        binding?.queryDevText?.clearFocus()
                        // Clearing the query fires the queryDevText callback, which passes the
                        // empty text to the active list; ObservableField only notifies when the
                        // value changes, so nothing fires if it was already empty.
                        viewModel?.queryDevText?.set("")
                    }
                }

            }

            // slideOffset runs from 0 collapsed to 1 expanded, so at 0.5 the grid is half
            // transparent and half its full height.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding?.errInfoGrid?.let { grid ->
                    grid.alpha = 1 - slideOffset
                    val params = grid.layoutParams
                    params.height = (devErrContainerHeight * (1 - slideOffset)).toInt()
                    grid.layoutParams = params
                }
            }

        })

        // LiveData hands its last value to new observers, so resetting the flag to false keeps a
        // recreated view from navigating again.
        viewModel?.uic?.gotoIndex?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).gotoIndex()
                }
                viewModel?.uic?.gotoIndex?.value = false
            }
        })

        // Moves the pager to the chosen type's page without animation; the page callback then
        // finds the type already set and does not set it again.
        viewModel?.activeErrType?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ((sender as ObservableField<*>).get() as ErrTypeValve?)?.let { item ->
                    binding?.layoutCollectValveErrList?.errListContainer?.setCurrentItem(
                        item.value,
                        false
                    )
                    // Item lists are fetched only once the per-type count summary reports data.
                    if (viewModel?.errTypeNumDataState?.get() == DataState.HAS_DATA) {
                        viewModel?.getExcItem()
                    }
                }
            }
        }.also { activeErrTypeCallBack = it })

        // Tells the active page to show or clear its list; render has already filled
        // currentFragments, so indexing by type.value finds a page.
        viewModel?.uic?.errDataGetState?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { state ->
            val type = viewModel?.activeErrType?.get()
            type?.let {
                if (state == DataState.HAS_DATA) {
                    (currentFragments[type.value] as CollectValveErrListFragment).loadingData()
                } else {
                    (currentFragments[type.value] as CollectValveErrListFragment).cleanData()
                }
            }

        })

        // Draws markers for the active type's cached list from excListData, which may be null if
        // that type has not been fetched.
        viewModel?.uic?.renderMap?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    val type = viewModel?.activeErrType?.get()
                    val data = viewModel?.excListData?.get(type)
                    (requireActivity() as MapActivity).drawFJCollectErrMarker(
                        data
                    )
                }
                viewModel?.uic?.renderMap?.value = false
            }
        })

        // Clears the error markers on request and resets the flag, as the other uic observers do.
        viewModel?.uic?.cleanMap?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).cleanFJCollectErrMarker()
                }
                viewModel?.uic?.cleanMap?.value = false
            }
        })

        // Focusing the search field expands the sheet, and the sheet callback then turns on search
        // mode.
        binding?.queryDevText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                behavior?.let {
                    if (hasFocus && it.state != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

        // Forwards each query change to the page of the active type so it filters its list.
        viewModel?.queryDevText?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val type = viewModel?.activeErrType?.get()
                // activeErrType must be set before the query changes; the !! throws a
                // NullPointerException otherwise.
                val index = type?.value!!
                if (currentFragments[index] is CollectValveErrListFragment) {
                    (currentFragments[index] as CollectValveErrListFragment).setSearchData(
                        (sender as ObservableField<String>).get()
                    )
                }

            }
        }.also { queryDevTextCallBack = it })
    }

    // Builds the error tabs and pages on the first call; every call refetches the summary.
    private fun render() {
        // Copied on every render so the summary is fetched for the company currently chosen in the
        // host activity.
        if (requireActivity() is MapActivity) {
            viewModel?.selectCompanyId =
                (requireActivity() as MapActivity).selectCompany
        }
        // Refetched on every render, including repeat calls from currentFragment.
        viewModel?.getMonitorVPExcSum()

        if (!isRender) {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel?.sheetState?.set(BottomSheetBehavior.STATE_COLLAPSED)

            // Emptied before filling so a rebuild never adds a second set of pages or titles.
            currentFragments.clear()
            currentTitlePager.clear()
            // All seven pages show the VALVE_PIT device type, one per ErrTypeValve error.
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.LOW_ERR
                )
            )
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.HIGH_ERR
                )
            )
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.WATER_ERR
                )
            )
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.COVER_ERR
                )
            )
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.BATTER_ERR
                )
            )
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.LOSE_ERR
                )
            )
            currentFragments.add(
                CollectValveErrListFragment(
                    DevType.VALVE_PIT,
                    ErrTypeValve.SENSOR_ERR
                )
            )

            // Labels must stay aligned with the pages added above, since tab position selects
            // both.
            currentTitlePager.add(ErrTypeValve.LOW_ERR.label)
            currentTitlePager.add(ErrTypeValve.HIGH_ERR.label)
            currentTitlePager.add(ErrTypeValve.WATER_ERR.label)
            currentTitlePager.add(ErrTypeValve.COVER_ERR.label)
            currentTitlePager.add(ErrTypeValve.BATTER_ERR.label)
            currentTitlePager.add(ErrTypeValve.LOSE_ERR.label)
            currentTitlePager.add(ErrTypeValve.SENSOR_ERR.label)

            binding?.layoutCollectValveErrList?.tabs?.tabMode = 0
            binding?.layoutCollectValveErrList?.tabs?.setContentAdapter(object :
                KDTabAdapter() {
                // One tab per title, so the tab and page counts match.
                override fun getTabCount(): Int {
                    return currentTitlePager.size
                }

                override fun createTab(position: Int): KDTab {
                    return KDColorMorphingTextTab(
                        requireContext(),
                        currentTitlePager[position]
                    ).apply {
                        setHorizontalPadding(5f)
                        setSelectedTextColor(resources.getColor(R.color.colorPrimary))
                        setSelectedTextSize(14f)
                        setNormalTextColor(resources.getColor(R.color.textColor))
                        setNormalTextSize(14f)
                        // A tap only sets activeErrType; its callback moves the pager, and the tab
                        // strip follows the pager it is bound to.
                        setOnClickListener {
                            viewModel?.activeErrType?.set(ErrTypeValve.valueOf(position))
                        }
                    }
                }

                override fun createIndicator(): KDTabIndicator {
                    // The tabs view exists here because this adapter is set on it, so the non-null
                    // assertion holds.
                    return KDRecIndicator(binding?.layoutCollectValveErrList?.tabs!!).apply {
                        setIndicatorHeight(4f)
                        setIndicatorWidth(15f)
                        setCornerRadius(2f)
                        setColor(resources.getColor(R.color.colorPrimary))
                        setMode(1)
                    }
                }
            })
            // Binds the tab strip to the pager so swipes move the indicator and selected tab.
            binding?.layoutCollectValveErrList?.tabs?.setViewPager2(binding?.layoutCollectValveErrList?.errListContainer!!)

            // Pages are child fragments, managed by childFragmentManager and tied to this
            // fragment's lifecycle.
            binding?.layoutCollectValveErrList?.errListContainer?.adapter =
                FragViewPager2Adapter(childFragmentManager, lifecycle, currentFragments)
            binding?.layoutCollectValveErrList?.errListContainer?.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val preType = viewModel?.activeErrType?.get()
                    // Sets the type only when the swipe changed it, so a pager move caused by the
                    // activeErrType callback does not set the same value again.
                    if (preType != ErrTypeValve.valueOf(position)) {
                        viewModel?.activeErrType?.set(ErrTypeValve.valueOf(position))
                    }
                    // Loads the page only when that type's list is already cached; otherwise
                    // errDataGetState drives loading after a fetch.
                    if (viewModel?.excListData?.get(ErrTypeValve.valueOf(position)) != null) {
                        (currentFragments[position] as CollectValveErrListFragment).loadingData()
                    }

                    // Reapplies the current query to the newly shown page so the search filter
                    // holds across tabs.
                    if (currentFragments[position] is CollectValveErrListFragment) {
                        (currentFragments[position] as CollectValveErrListFragment).setSearchData(
                            viewModel?.queryDevText?.get()
                        )
                    }
                }
            })

            isRender = true
        } else {
            // A repeat render raises renderMap; with the cache just cleared, its observer only
            // clears the markers.
            viewModel?.uic?.renderMap?.value = true
        }
    }

    /**
     * Map camera, location and marker-drag events are not used by this screen, so these overrides
     * are empty.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }

    override fun onLocationChange(location: Location?) {

    }

    /**
     * Called by the host when this screen becomes current; before initViewObservable has run it
     * does nothing, since that method renders itself.
     */
    override fun currentFragment() {
        if (isInit) {
            render()
        }
    }

    override fun onMarkerDragStart(marker: Marker?) {

    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    override fun onMarkerDragEnd(marker: Marker?) {

    }

    /**
     * Only collapses the sheet and mirrors that state into the view model; no data is refetched
     * here.
     */
    override fun reload() {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        viewModel?.sheetState?.set(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * The view model can outlive this fragment, so it must not keep calling it.
     */
    override fun onDestroy() {
        super.onDestroy()
        activeErrTypeCallBack?.let { viewModel?.activeErrType?.removeOnPropertyChangedCallback(it) }
        queryDevTextCallBack?.let { viewModel?.queryDevText?.removeOnPropertyChangedCallback(it) }
    }

    /**
     * Removes this screen's error markers so they do not stay on the map after another screen
     * takes over.
     */
    override fun leaveFragment() {
        if (requireActivity() is MapActivity) {
            (requireActivity() as MapActivity).cleanFJCollectErrMarker()
        }
    }

    /**
     * Every marker clicked here must carry an FJMonitorModel as its object, because the cast
     * throws for null or any other type.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (requireActivity() is MapActivity) {
            (requireActivity() as MapActivity).gotoDetail(
                marker?.`object` as FJMonitorModel, FragmentTag.COLLECT_VALVE
            )
        }
        // Returning false leaves the map's own marker-click handling in place after opening the
        // detail view.
        return false
    }

    override fun onBack(): Boolean {
        // Raises gotoIndex so its observer sends the host back to the index; returning true marks
        // the back press as handled.
        viewModel?.uic?.gotoIndex?.value = true
        return true
    }

}
