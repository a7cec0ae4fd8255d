/*
 * Shows the buried-pit alarm panel on the map screen: a bottom sheet holding a six-page pager of
 * alarm lists, one per ErrTypeBuried, with matching tabs and a device search field. State lives in
 * the view model, and the fragment watches its LiveData events (gotoIndex, errDataGetState,
 * renderMap, cleanMap) and two observable fields (activeErrType, queryDevText). It forwards them
 * to MapActivity for markers and navigation, or to the active list page. The selected type is kept
 * in step across tab clicks, pager swipes and activeErrType, and pages are found by using the
 * type's value as an index into currentFragments. initViewObservable must run first, and later
 * calls of currentFragment only fetch again and reset the pages.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectBuried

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
import com.gartelor.devicemonitor.databinding.FragmentCollectBuriedBinding
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.layout.base.adapter.FragViewPager2Adapter
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import frame.energy.mvvm.base.BaseFragment

import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

/**
 * The MapFragmentInterface overrides are how the host passes map events, back presses and panel
 * switches to this panel.
 */
class CollectBuriedFragment : BaseFragment<FragmentCollectBuriedBinding, CollectBuriedViewModel>(),
    MapFragmentInterface {
    /**
     * Filled once, in render; indexed by ErrTypeBuried.value everywhere else.
     */
    private val currentFragments = mutableListOf<Fragment>()
    /**
     * Tab titles, in the same order as currentFragments.
     */
    private val currentTitlePager = mutableListOf<String>()
    /**
     * Stays null until initViewObservable finds the sheet in the binding, so every use is
     * null-safe.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * True once the pager and tabs have been built, so later renders only reset the pages.
     */
    private var isRender = false
    /**
     * Set at the start of initViewObservable; currentFragment does nothing while it is false.
     */
    private var isInit = false
    /**
     * Full height in pixels of the error grid while the sheet is collapsed.
     */
    private var devErrContainerHeight = 0f
    // The two callbacks put on the view model's fields, removed again in onDestroy.
    private var activeErrTypeCallBack: Observable.OnPropertyChangedCallback? = null
    private var queryDevTextCallBack: Observable.OnPropertyChangedCallback? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_collect_buried
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this). A missing factory yields null,
     * which is why every use of viewModel goes through ?.
     */
    override fun initViewModel(): CollectBuriedViewModel? {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return if (factory != null) ViewModelProvider(
            this,
            factory
        ).get(CollectBuriedViewModel::class.java) else null
    }

    /**
     * Runs the first render, then wires up the sheet, the view model events and the search field.
     */
    override fun initViewObservable() {
        isInit = true
        render()
        // getDimension returns pixels, the same unit the layout height below expects.
        devErrContainerHeight = resources.getDimension(R.dimen.dev_err_container_height_buried)
        binding?.let {
            behavior = BottomSheetBehavior.from<LinearLayout>(it.behaviorContainer)
        }
        // Between collapsed (offset 0) and expanded (offset 1), the grid fades and shrinks in
        // step. With a 120 px dimension, for example, offset 0.25 gives alpha 0.75 and height 90
        // px.
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding?.errInfoGrid?.alpha = 1 - slideOffset
                val layoutParams = binding?.errInfoGrid?.layoutParams
                layoutParams?.apply {
                    height = (devErrContainerHeight * (1 - slideOffset)).toInt()
                }
                // Reassigning layoutParams is what makes the view lay itself out again; changing
                // the height field alone does not.
                binding?.errInfoGrid?.layoutParams = layoutParams
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Expanded means search mode: searchState is true and the grid is fully
                    // hidden, so it matches offset 1 exactly even if the last onSlide stopped
                    // short of it.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel?.sheetState?.set(BottomSheetBehavior.STATE_EXPANDED)
                        viewModel?.searchState?.set(true)
                        binding?.errInfoGrid?.alpha = 0f
                        val layoutParams = binding?.errInfoGrid?.layoutParams
                        layoutParams?.apply {
                            height = 0
                        }
                        binding?.errInfoGrid?.layoutParams = layoutParams
                    }
                    // Collapsing leaves search mode. The grid is restored, focus leaves the field
                    // and the query is emptied. ObservableField notifies only on a changed value,
                    // so a non-empty query sends "" to the active page through the queryDevText
                    // callback.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel?.sheetState?.set(BottomSheetBehavior.STATE_COLLAPSED)
                        viewModel?.searchState?.set(false)
                        binding?.errInfoGrid?.alpha = 1f
                        val layoutParams = binding?.errInfoGrid?.layoutParams
                        layoutParams?.apply {
                            height = devErrContainerHeight.toInt()
                        }
                        binding?.errInfoGrid?.layoutParams = layoutParams
                        binding?.queryDevText?.clearFocus()
                        viewModel?.queryDevText?.set("")
                    }
                }
            }
        })
        // One-shot event: it is acted on when true, then reset to false so a redelivered value
        // does nothing. The false value also reaches this observer and is ignored.
        viewModel?.uic?.gotoIndex?.observe(viewLifecycleOwner, {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).gotoIndex()
                }
                viewModel?.uic?.gotoIndex?.value = false
            }
        })
        // Moves the pager to the chosen type without animation. It then fetches that type's list,
        // but only once the per-type counts are HAS_DATA (compared by identity).
        // ErrTypeBuried.value must equal the page's index in currentFragments.
        viewModel?.activeErrType?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val errType = (sender as ObservableField<ErrTypeBuried?>).get()
                errType?.let {
                    val type = errType.value

                    binding?.layoutCollectBuriedErrList?.errListContainer?.setCurrentItem(type, false)
                    if (viewModel?.errTypeNumDataState?.get() === DataState.HAS_DATA) {
                        viewModel?.getExcItem()
                    }
                }
            }
        }.also { activeErrTypeCallBack = it })
        // Reports the list fetch result to the page of the active type: HAS_DATA loads it, and any
        // other state clears it.
        viewModel?.uic?.errDataGetState?.observe(viewLifecycleOwner, {
            viewModel?.activeErrType?.get()?.let { activeType ->
                if (it === DataState.HAS_DATA) {
                    (currentFragments[activeType.value] as CollectBuriedErrListFragment).loadingData()
                } else {
                    (currentFragments[activeType.value] as CollectBuriedErrListFragment).cleanData()
                }
            }
        })
        // get returns null when no list is cached for the active type, and that null is passed on
        // to drawMDCollectErrMarker as it is.
        viewModel?.uic?.renderMap?.observe(viewLifecycleOwner, {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).drawMDCollectErrMarker(viewModel?.excListData?.get(viewModel?.activeErrType?.get()))
                }
                viewModel?.uic?.renderMap?.value = false
            }
        })
        // Same true-then-reset pattern as gotoIndex.
        viewModel?.uic?.cleanMap?.observe(viewLifecycleOwner, {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).cleanMDCollectErrMarker()
                }
                viewModel?.uic?.cleanMap?.value = false
            }
        })
        //搜索框获得焦点时展开底部面板
        binding?.queryDevText?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus && behavior?.state != BottomSheetBehavior.STATE_EXPANDED) behavior?.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        // Each change of the search text goes only to the active page; the other pages pick it up
        // in onPageSelected. activeErrType must already be set, since its value is read with !!.
        viewModel?.queryDevText?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (currentFragments[viewModel?.activeErrType?.get()?.value!!] is CollectBuriedErrListFragment)
                    (currentFragments[viewModel?.activeErrType?.get()?.value!!] as CollectBuriedErrListFragment).setSearchData(
                        (sender as ObservableField<String>).get()
                    )
            }
        }.also { queryDevTextCallBack = it })

    }

    /**
     * Runs from initViewObservable and again on each later currentFragment call. Every call copies
     * the company chosen in MapActivity into the view model before getMonitorVPExcSum.
     */
    private fun render() {
        if (requireActivity() is MapActivity) {
            viewModel?.selectCompanyId = (requireActivity() as MapActivity).selectCompany
        }
        viewModel?.getMonitorVPExcSum()
        // The pager and tabs are built only on the first call. Later calls raise renderMap, which
        // only clears the markers since the summary fetch above has just emptied the cache, and
        // empty every page's list instead.
        if (!isRender) {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel?.sheetState?.set(BottomSheetBehavior.STATE_COLLAPSED)
            // The six pages and six titles are added in the same order, and position n in both
            // lists must be the type that ErrTypeBuried.valueOf(n) returns.
            currentFragments.clear()
            currentTitlePager.clear()
            currentFragments.add(
                CollectBuriedErrListFragment(
                    DevType.BURIED_PIT,
                    ErrTypeBuried.LOW_ERR
                )
            )
            currentFragments.add(
                CollectBuriedErrListFragment(
                    DevType.BURIED_PIT,
                    ErrTypeBuried.HIGH_ERR
                )
            )
            currentFragments.add(
                CollectBuriedErrListFragment(
                    DevType.BURIED_PIT,
                    ErrTypeBuried.BATTER_ERR
                )
            )
            currentFragments.add(
                CollectBuriedErrListFragment(
                    DevType.BURIED_PIT,
                    ErrTypeBuried.LOSE_ERR
                )
            )
            currentFragments.add(
                CollectBuriedErrListFragment(
                    DevType.BURIED_PIT,
                    ErrTypeBuried.OFFSET
                )
            )
            currentFragments.add(
                CollectBuriedErrListFragment(
                    DevType.BURIED_PIT,
                    ErrTypeBuried.VIB
                )
            )
            currentTitlePager.add(ErrTypeBuried.LOW_ERR.label)
            currentTitlePager.add(ErrTypeBuried.HIGH_ERR.label)
            currentTitlePager.add(ErrTypeBuried.BATTER_ERR.label)
            currentTitlePager.add(ErrTypeBuried.LOSE_ERR.label)
            currentTitlePager.add(ErrTypeBuried.OFFSET.label)
            currentTitlePager.add(ErrTypeBuried.VIB.label)
            binding?.layoutCollectBuriedErrList?.tabs?.tabMode = 0
            // 设置TabLayout的适配器
            binding?.layoutCollectBuriedErrList?.tabs?.contentAdapter =
                object : KDTabAdapter() { //填充Tab
                    override fun createTab(position: Int): KDTab {
                        // The title is taken from currentTitlePager at the same position as the
                        // page.
                        val tab = KDColorMorphingTextTab(requireContext(), currentTitlePager[position])
                        tab.setHorizontalPadding(5f)
                        tab.selectedTextColor = tab.resources.getColor(R.color.colorPrimary)
                        tab.selectedTextSize = 14f
                        tab.normalTextColor = tab.resources.getColor(R.color.textColor)
                        tab.normalTextSize = 14f
                        // A tab click only sets activeErrType. Its callback moves the pager, and
                        // onPageSelected then finds the type already equal and does not set it
                        // again.
                        tab.setOnClickListener { viewModel?.activeErrType?.set(ErrTypeBuried.valueOf(position)) }
                        return tab
                    }

                    override fun createIndicator(): KDTabIndicator {
                        val indicator = KDRecIndicator(binding?.layoutCollectBuriedErrList?.tabs!!)
                        indicator.indicatorHeight = 4f
                        indicator.indicatorWidth = 15f
                        indicator.cornerRadius = 2f
                        indicator.color = resources.getColor(R.color.colorPrimary)
                        indicator.mode = 1
                        return indicator
                    }

                    // One tab per title, six in all.
                    override fun getTabCount(): Int {
                        return currentTitlePager.size
                    }
                }
            binding?.layoutCollectBuriedErrList?.tabs?.setViewPager2(binding?.layoutCollectBuriedErrList?.errListContainer!!)
            // The pages are children of this fragment, held through childFragmentManager and this
            // fragment's lifecycle. The adapter gets the same list that later renders walk to
            // clear the pages.
            binding?.layoutCollectBuriedErrList?.errListContainer?.adapter =
                FragViewPager2Adapter(
                    childFragmentManager,
                    lifecycle,
                    currentFragments
                )
            binding?.layoutCollectBuriedErrList?.errListContainer?.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // On a swipe, this sets activeErrType; its callback then calls
                        // setCurrentItem on the page already shown and may fetch that type's list.
                        // The !== check stops a repeat when a tab click led here.
                        if (viewModel?.activeErrType?.get() !== ErrTypeBuried.valueOf(position)) viewModel?.activeErrType?.set(
                            ErrTypeBuried.valueOf(position)
                        )
                        // If this type's list was fetched before, the page requests its own list
                        // (after 200 ms).
                        if (viewModel?.excListData?.get(ErrTypeBuried.valueOf(position)) != null)
                            (currentFragments[position] as CollectBuriedErrListFragment).loadingData()
                        // Hands the current query to the newly shown page so the filter carries
                        // over, because the queryDevText callback only reaches the page that was
                        // active when the text changed.
                        when (currentFragments[position]) {
                            is CollectBuriedErrListFragment -> {
                                (currentFragments[position] as CollectBuriedErrListFragment).setSearchData(
                                    viewModel?.queryDevText?.get()
                                )
                            }
                        }


                    }
                })
            isRender = true
        } else {
            viewModel?.uic?.renderMap?.value = true
            for (item in currentFragments) {
                (item as CollectBuriedErrListFragment).cleanData()
            }
        }
    }

    /**
     * The marker's object is cast to MDMonitorModel without a check and passed on with
     * COLLECT_BURIED as the origin tag. Returning false reports the click as not consumed.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (requireActivity() is MapActivity) {
            (requireActivity() as MapActivity).gotoDetail(
                marker?.getObject() as MDMonitorModel,
                FragmentTag.COLLECT_BURIED
            )
        }
        return false
    }

    /**
     * Raising gotoIndex makes its observer call MapActivity.gotoIndex, and true reports the back
     * press as handled.
     */
    override fun onBack(): Boolean {
        viewModel?.uic?.gotoIndex?.value = true
        return true
    }

    /**
     * Location, camera and marker-drag events need no handling on this panel.
     */
    override fun onLocationChange(location: Location) {

    }

    override fun onCameraChange(cameraPosition: CameraPosition) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

    }

    override fun onMarkerDragStart(marker: Marker?) {

    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    override fun onMarkerDragEnd(marker: Marker?) {

    }

    /**
     * Called when this panel becomes the current one. Before initViewObservable has run, isInit is
     * false and nothing happens.
     */
    override fun currentFragment() {
        if (isInit) render()
    }

    /**
     * Only collapses the sheet; it also writes sheetState directly, the same value onStateChanged
     * would store.
     */
    override fun reload() {
        behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        viewModel?.sheetState?.set(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * The view model can outlive this fragment, so it must not keep calling it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The LiveData observers are tied to viewLifecycleOwner and are removed with it, so only
        // these two data-binding callbacks need removing by hand.
        activeErrTypeCallBack?.let { viewModel?.activeErrType?.removeOnPropertyChangedCallback(it) }
        queryDevTextCallBack?.let { viewModel?.queryDevText?.removeOnPropertyChangedCallback(it) }
    }

    /**
     * Clears the alarm markers drawn for this panel when the panel is left.
     */
    override fun leaveFragment() {
        if (requireActivity() is MapActivity) {
            (requireActivity() as MapActivity).cleanMDCollectErrMarker()
        }
    }
}
