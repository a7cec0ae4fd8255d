/*
 * Shows a paged list of valve devices in an error state for the company selected in MapActivity.
 * The device type and error type travel in the fragment arguments and are read back through
 * getters. initData copies them into the view model, and initViewObservable starts the first query
 * and routes row clicks to MapActivity.gotoDetail. The host calls setSearchData, loadingData and
 * cleanData to filter, reload or empty the list.
 */
package com.gartelor.devicemonitor.ui.map.fragment.collectValveErrList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentCollectValveErrListBinding
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.status.ErrTypeValve
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.MapActivity

import frame.energy.mvvm.base.BaseFragment

@Suppress("DEPRECATION")
class CollectValveErrListFragment() :
    BaseFragment<FragmentCollectValveErrListBinding?, CollectValveErrListViewModel?>() {

    // The types are kept in the arguments, so a fragment that the system recreates has them too.
    constructor(devType: DevType, errTypeValve: ErrTypeValve) : this() {
        arguments = Bundle().apply {
            putSerializable("devType", devType)
            putSerializable("errTypeValve", errTypeValve)
        }
    }

    /**
     * Both getters read the arguments on each access; requireArguments throws if the no-argument
     * constructor ran without arguments, and the cast throws if a key holds null.
     */
    private val devType get() = requireArguments().getSerializable("devType") as DevType
    private val errTypeValve get() = requireArguments().getSerializable("errTypeValve") as ErrTypeValve

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_collect_valve_err_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CollectValveErrListViewModel? {
        val factory: AppViewModelFactory? = AppViewModelFactory.getInstance(requireActivity().application)
        // Null when no factory is available; BaseFragment then falls back to its default provider.
        return factory?.let { ViewModelProvider(this, it).get(CollectValveErrListViewModel::class.java) }
    }

    override fun initViewObservable() {
        // The company comes from MapActivity.selectCompany, so this cast throws if the fragment is
        // hosted by another activity.
        viewModel?.searchAllData((requireActivity() as MapActivity).selectCompany, devType, errTypeValve)

        viewModel?.uic?.gotoDevDetail?.observe(viewLifecycleOwner) {
            // The detail tag depends on the type: VALVE_PIT opens the collect-valve detail, and
            // every other type opens the buried one.
            if (it != null && requireActivity() is MapActivity) {
                (requireActivity() as MapActivity).gotoDetail(
                    it,
                    if (devType == DevType.VALVE_PIT) FragmentTag.COLLECT_VALVE else FragmentTag.COLLECT_BURIED
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.errTypeValve = errTypeValve
        viewModel?.devType = devType
    }

    /**
     * An unchanged query, such as null followed by null, skips filtering, so repeating the same
     * text does not reset the list to its first page.
     */
    fun setSearchData(queryText: String?) {
        if (viewModel?.queryText != queryText) {
            viewModel?.queryText = queryText
            viewModel?.filterData()
        }
    }

    fun loadingData() {
        // This triggers a fresh request; the view model clears the old rows when the request is
        // subscribed.
        viewModel?.searchAllData((requireActivity() as MapActivity).selectCompany, devType, errTypeValve)
    }

    /**
     * This clears the cached response, the filtered copy and the shown rows without any request;
     * pageIndex keeps its value until the next filterData.
     */
    fun cleanData() {
        viewModel?.allData = null
        viewModel?.searchData?.clear()
        viewModel?.list?.clear()
    }
}
