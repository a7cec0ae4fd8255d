/*
 * Displays one history record: the caller passes an FJHisModel as the "infoData" extra, and
 * initData puts it into the view model's observable field, which the layout reads through the
 * viewModel binding variable.
 */
package com.gartelor.devicemonitor.ui.hisInfoValve

import android.os.Bundle
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.databinding.ActivityHisInfoValveBinding
import com.gartelor.devicemonitor.entity.model.FJHisModel
import frame.energy.mvvm.base.BaseActivity

class HisInfoValveActivity : BaseActivity<ActivityHisInfoValveBinding, HisInfoValveViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_his_info_valve
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The extra must be present and be an FJHisModel, otherwise this non-null cast fails.
        viewModel?.data?.set(intent.getSerializableExtra("infoData") as FJHisModel)
    }

}
