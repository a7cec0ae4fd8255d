/*
 * Checks PrivacyActivity. A WebView in the container loads a page ending in privicy.html while a
 * sibling ProgressBar is visible. The spinner hides once the web client reports the page finished,
 * and the title bar's first child finishes the activity.
 */
package com.gartelor.devicemonitor.ui.privacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PrivacyActivityTest : AppTest() {

    @Test
    fun showsThePrivacyPageWhileLoadingAndGoesBack() {
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val web = activity.findViewById<ViewGroup>(R.id.web_container)!!.getChildAt(0) as WebView
        val spinner = (activity.window.decorView.findViewById<ViewGroup>(R.id.web_container)!!.parent as ViewGroup)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.single { it is ProgressBar } }
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("privicy.html"))
        assertEquals(View.VISIBLE, spinner.visibility)

        // Robolectric's WebView loads nothing, so the finish callback is invoked by hand and the
        // looper is idled for whatever it posts.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, spinner.visibility)

        activity.findViewById<ViewGroup>(R.id.privacy_info_title)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
