/*
 * Hosts the change-password form and binds RepassViewModel to the layout through BR.viewModel.
 */
package com.gartelor.devicemonitor.ui.repass

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.ActivityRepassBinding
import frame.energy.mvvm.base.BaseActivity

class RepassActivity : BaseActivity<ActivityRepassBinding, RepassViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_repass
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The model is built through AppViewModelFactory; if getInstance returns null, no model is
     * created and null is returned.
     */
    override fun initViewModel(): RepassViewModel? {
        val factory = AppViewModelFactory.getInstance(application)
        return factory?.let { ViewModelProvider(this, it)[RepassViewModel::class.java] }
    }

}
