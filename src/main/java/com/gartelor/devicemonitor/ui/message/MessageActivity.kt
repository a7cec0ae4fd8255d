/*
 * Hosts the message list screen: it gets its view model from the app-wide factory and binds it to
 * the layout. In initData it resets paging and loads the first page. When the view model's result
 * event delivers a JSON string, the screen hands that string and the result type back to the
 * caller and finishes.
 */
package com.gartelor.devicemonitor.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.ActivityMessageBinding
import frame.energy.mvvm.base.BaseActivity

class MessageActivity : BaseActivity<ActivityMessageBinding, MessageViewModel>() {

    override fun initViewModel(): MessageViewModel? {
        val factory: AppViewModelFactory? = AppViewModelFactory.getInstance(application)
        // With no factory this returns null, and every later viewModel?. call on this screen does
        // nothing.
        return if (factory != null) {
            ViewModelProvider(
                this,
                factory
            ).get(MessageViewModel::class.java)
        } else {
            null
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message
    }

    override fun initViewObservable() {
        viewModel?.uic?.result?.observe(
            this, { res ->
                if (res != null) {
                    // The result code is sent both as an extra and as the activity result, so the
                    // caller can check either one.
                    val intent = Intent().putExtra(
                        "resultCode",
                        result_code
                    ).putExtra("resultType", viewModel?.uic?.resultType).putExtra("bean", res)
                    setResult(result_code, intent)
                    finish()
                }
            })
    }

    override fun initData() {
        super.initData()
        // With -1, the first getData asks for page 0, because it requests pageIndex + 1.
        viewModel?.pageIndex = -1
        // The list is cleared so that running initData again does not add the first page a second
        // time.
        viewModel?.list?.clear()
        viewModel?.getData(null)
    }

    companion object{
        const val result_code  = 99
    }
}
