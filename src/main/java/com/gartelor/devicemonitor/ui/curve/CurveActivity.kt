/*
 * Shows a device's history curve by loading a bundled HTML page into a WebView created at runtime.
 * It exposes a bridge object to the page's JavaScript under the name energy_android. The page
 * pulls the device code and the curve endpoint through that bridge. It drives the loading
 * indicator through the view model's webLoading flag and reports errors or empty results as
 * toasts. The WebView is torn down in onDestroy.
 */
package com.gartelor.devicemonitor.ui.curve

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.ActivityCurveBinding
import com.gartelor.devicemonitor.layout.js.CurveJavaScript
import frame.energy.mvvm.base.BaseActivity
import frame.energy.mvvm.http.NetworkUtil
import frame.energy.mvvm.utils.ToastUtils

class CurveActivity: BaseActivity<ActivityCurveBinding, CurveViewModel>() {

    private var mWebView:WebView? = null

    private var devCode: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_curve
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Yields null when the factory is unavailable; the later viewModel calls in this class use
     * safe calls and then do nothing.
     */
    override fun initViewModel(): CurveViewModel? {
        val factory = AppViewModelFactory.getInstance(application)
        return factory?.let {
            ViewModelProvider(this, it).get(CurveViewModel::class.java)
        }
    }

    override fun initData() {
        super.initData()
        // Null when the launching intent has no devCode extra; the page then receives null from
        // getDevCode.
        devCode = intent.getStringExtra("devCode")
    }

    override fun initViewObservable() {
        initWeb()//初始化WebView
    }

    /**
     *  初始化WebView
     */
    private fun initWeb(){
        mWebView = WebView(this)
        binding?.webContainer?.addView(mWebView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        // Turned on before loading, so the indicator shows until the page calls reloadFinish.
        viewModel?.webLoading?.set(true)
        mWebView?.settings?.javaScriptEnabled = true

        // Registered before loadUrl so the bridge exists when the page's scripts first run.
        mWebView?.addJavascriptInterface(curveJavaScript, "energy_android")
        mWebView?.loadUrl("file:///android_asset/curve.html")
    }

    /**
     * Each annotated method is callable from the page's JavaScript. The WebView invokes them on
     * its own background thread, not on the main thread.
     */
    private val curveJavaScript = object :CurveJavaScript{
        //获取当前设备编号
        @JavascriptInterface
        override fun getDevCode(): String? {
            return devCode
        }

        @JavascriptInterface
        override fun setErr(log: String) {
            ToastUtils.showShort(log)
        }

        @JavascriptInterface
        override fun reloading() {
            viewModel?.webLoading?.set(true)
        }

        @JavascriptInterface
        override fun reloadFinish() {
            viewModel?.webLoading?.set(false)
        }

        @JavascriptInterface
        override fun noData() {
            //无数据
            ToastUtils.showShort("无数据")
        }

        @JavascriptInterface
        override fun getCurveUrl(): String {
            // Plain concatenation, so the base returned by NetworkUtil.getUrl() must already end
            // with a slash.
            return NetworkUtil.getUrl() + "Api/Monitor/DevHistoryCurve2"
        }
    }

    override fun onDestroy() {
        // Hidden and cleared of child views before destroy() releases the WebView's resources.
        mWebView?.let {
            it.visibility = View.GONE
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }

}
