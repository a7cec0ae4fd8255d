/*
 * Adjusts an activity's window and display metrics and gates repeated clicks, all as stateless
 * helpers except for three shared fields. setCustomDensity captures the original density the first
 * time it runs and reuses it afterwards, so those fields must stay untouched between calls.
 * canClick keeps one timestamp for every caller in the process. doMonitorSoftKeyboard hands back
 * the listener it registers so the caller can remove it later.
 */
package com.gartelor.devicemonitor.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import frame.energy.mvvm.utils.KLog

object ActivityUtil {
    /**
     * Zero means the original density has not been captured yet; setCustomDensity uses that to run
     * its one-time setup.
     */
    private var sNoncompatDensity: Float = 0f
    private var sNoncompatScaledDensity: Float = 0f
    /**
     * Shared by all callers, so a click anywhere starts the 500 ms window for every other caller.
     */
    private var lastClick: Long = 0
    /**
     * 隐藏系统状态栏和虚拟按键
     */
    fun hideNavigationBar(activity: Activity) {
        // Flags are added only as the API level allows, so older devices get a subset of them.
        var uiFlags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE + View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // XOR turns the fullscreen bit on here because no earlier step set it.
            uiFlags = uiFlags xor View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            uiFlags = uiFlags xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        val params = activity.window.attributes
        //下面两个FLAG，只有在Android4.4以上才能使用
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        activity.window.attributes = params
        // Applying the flags to the decor view is what actually hides the bars; the window
        // attribute change above is separate.
        activity.window.decorView.systemUiVisibility = uiFlags
    }

    /**
     * 请求屏幕常亮
     */
    fun requestWakeLock(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        val powerManager = activity.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        // A new lock is created on each call, so a fresh lock is not yet held and the check
        // passes.
        val wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE, "")
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
            // released when the activity is destroyed, as its window's keep-screen-on flag is
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) wakeLock.release()
            })
        }
    }


    fun canClick(): Boolean {
        // Example: lastClick 0 lets the first call pass; a second call 300 ms later returns false
        // without moving lastClick.
        if (System.currentTimeMillis() - lastClick >= 500) {
            lastClick = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * 设置自定义的尺寸
     */
    fun setCustomDensity(activity: Activity, application: Application) {
        val appDisplayMetrics = application.resources.displayMetrics

        KLog.d("ScreenConfig", "before targetDensity: ${appDisplayMetrics.density} targetScaleDensity:${appDisplayMetrics.scaledDensity} targetDensityDpi:${appDisplayMetrics.densityDpi}")

        // Only the first call captures the unmodified density and registers the callback, so later
        // calls scale from the original values.
        if (sNoncompatDensity == 0f) {
            sNoncompatDensity = appDisplayMetrics.density
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        // A font-scale change refreshes the scaled density so the ratio below
                        // follows the user's text size.
                        sNoncompatScaledDensity = application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {}
            })
        }

        //注意是target宽度
        val targetDensity = appDisplayMetrics.widthPixels / 800f
        val targetScaleDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()

        KLog.d("ScreenConfig", "after targetDensity: $targetDensity targetScaleDensity:$targetScaleDensity targetDensityDpi:$targetDensityDpi")

        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaleDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        // Both the application and the activity metrics are set so resources loaded through either
        // context use the same values.
        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaleDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }

    /**
     * 监听软键盘显示状态
     */
    fun doMonitorSoftKeyboard(rootView: View, listener: OnSoftKeyboardShowListener?): ViewTreeObserver.OnGlobalLayoutListener {
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            KLog.e("TAG", "${r.bottom}#$screenHeight")
            // The keyboard counts as shown when the hidden strip exceeds a third of the root
            // height. Example: height 1800 and bottom 1000 leave 800 > 600, so true.
            val isShow = screenHeight - r.bottom > screenHeight / 3
            // Runs on every global layout, so the listener may receive the same value repeatedly.
            listener?.hasShow(isShow)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(observer)
        return observer
    }

    interface OnSoftKeyboardShowListener {
        fun hasShow(isShow: Boolean)
    }
}
