/*
 * Shows one buried device's monitoring record, received through the intent, by placing it in the
 * bound view model.
 */
package com.gartelor.devicemonitor.ui.hisInfoBuried

import android.os.Bundle
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.databinding.ActivityHisInfoBuriedBinding
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import frame.energy.mvvm.base.BaseActivity

class HisInfoBuriedActivity : BaseActivity<ActivityHisInfoBuriedBinding, HisInfoBuriedViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_his_info_buried
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The intent must carry an MDMonitorModel under infoData. A missing extra makes this
        // non-null cast throw.
        viewModel?.data?.set(intent.getSerializableExtra("infoData") as MDMonitorModel)
        val deptId = intent.getIntExtra("deptId", 0)
        // Extra details show only when deptId is 10001; a missing extra defaults to 0, which hides
        // them.
        viewModel?.showMore?.set(deptId == 10001)


    }

}
