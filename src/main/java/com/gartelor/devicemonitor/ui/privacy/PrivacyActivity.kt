/*
 * Shows the privacy policy page in a WebView created in code and placed into the layout's
 * webContainer. The WebView's page callbacks drive PrivacyViewModel.webLoading, the switch for the
 * loading animation. onDestroy tears the WebView down before the activity finishes.
 */
package com.gartelor.devicemonitor.ui.privacy

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.databinding.ActivityPrivacyBinding
import frame.energy.mvvm.base.BaseActivity

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding, PrivacyViewModel>() {

    /**
     * Null until initViewObservable runs; onDestroy skips the teardown in that case.
     */
    private var mWebView: WebView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_privacy
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        initWeb()//初始化WebView
    }

    /**
     *  初始化WebView
     */
    private fun initWeb() {
        // Built with the activity as context and sized to fill the container, so its lifetime is
        // tied to this activity.
        mWebView = WebView(this)
        binding?.webContainer?.addView(mWebView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The loading animation runs from the page start to its finish.
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel?.webLoading?.set(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel?.webLoading?.set(false)
            }
        }
        // Set before loadUrl so the loading state already shows before the first onPageStarted
        // callback arrives.
        viewModel?.webLoading?.set(true)
        mWebView?.loadUrl(PRIVACY_URL)
    }

    override fun onDestroy() {
        // Hide, detach children and destroy the WebView before super.onDestroy.
        mWebView?.let {
            it.visibility = View.GONE
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }

    companion object {
        //隐私政策页面
        private const val PRIVACY_URL = "http://www.privacy-host.example:11675/privicy.html"
    }
}
