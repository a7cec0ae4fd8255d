/*
 * Shows a paged, searchable list of FJMonitorModel and MDMonitorModel records through
 * RenderViewModel and passes a tapped record to the hosting MapActivity. The full unfiltered list
 * stays in data, and setData and queryData rebuild the view model's page source from it, clear the
 * shown rows and load the first page.
 */
package com.gartelor.devicemonitor.ui.map.fragment.render

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.databinding.FragmentRenderBinding
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.MapActivity
import frame.energy.mvvm.base.BaseFragment

/**
 *@package：com.gartelor.devicemonitor.ui.map.fragment.render
 *@Description: 渲染菜单
 * <p>
 * data defaults to null, which gives the no-argument constructor that the system recreates the
 * page with.
 */
class RenderFragment(private var data: List<*>? = null) : BaseFragment<FragmentRenderBinding, RenderViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_render
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // Links the view model's row list into the merged list that the view binds, so rows that
        // loadingMore appends appear; this runs before setData fills that list.
        viewModel?.items?.insertList(viewModel!!.list)
        // 初始化数据
        setData(data)
        // 跳转详情
        viewModel?.uic?.gotoDevDetail?.observe(viewLifecycleOwner
        ) { v ->
            v?.let {
                // Navigation to the detail screen happens only when the host is MapActivity; any
                // other host ignores the tap.
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).gotoDetail(it, FragmentTag.SEARCH)
                }
            }
        }
    }

    /**
     * Resets paging to the unfiltered records but leaves queryCount and queryText unchanged; with
     * no view model, only the field is stored.
     */
    private fun setData(data: List<*>?) {
        this.data = data
        viewModel?.let { viewModel ->
            viewModel.list.clear()
            viewModel.allData = data
            viewModel.pageIndex = 0
            viewModel.loadingMore(null)
        }
    }

    /**
     * Keeps records whose VPName or device code contains queryText, matching case-sensitively; a
     * null or empty query keeps every record of the two types, and records of other types are
     * dropped. With 40 matches, rows 0–14 load and queryCount becomes 40.
     */
    fun queryData(queryText: String?) {
        viewModel?.queryText?.set(queryText)
        val list: MutableList<Any?> = mutableListOf()
        data?.forEach {
            when (it) {
                is FJMonitorModel -> {
                    if (queryText.isNullOrEmpty() || it.VPName.toString().contains(queryText) || it.DevCode.toString().contains(queryText)) {
                        list.add(it)
                    }
                }
                is MDMonitorModel -> {
                    if (queryText.isNullOrEmpty() || it.VPName.toString().contains(queryText) || it.devCode.toString().contains(queryText)) {
                        list.add(it)
                    }
                }
            }
        }
        viewModel?.let { viewModel ->

            viewModel.list.clear()
            viewModel.allData = list
            viewModel.pageIndex = 0
            viewModel.loadingMore(null)
            viewModel.queryCount.set(list.size)
        }
    }

    /**
     * Replaces the stored records and reapplies the query in one step.
     */
    fun setData(data: List<*>?, queryText: String?) {
        this.data = data
        queryData(queryText)
    }
}
