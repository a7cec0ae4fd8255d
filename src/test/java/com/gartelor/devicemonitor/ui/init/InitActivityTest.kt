/*
 * Launches InitActivity in three stored states and checks its privacy dialog and the activity it
 * starts next. Consent is read back through local. On the agree path the push service's registered
 * flag is cleared before launch, and after agreeing a bindAccount call must report success. The
 * next screen is started after a delay, so the tests wait up to 4000 ms for it and then expect the
 * splash to be finishing.
 */
package com.gartelor.devicemonitor.ui.init

import android.widget.TextView
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.login.LoginActivity
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The splash screen, its privacy dialog and where it goes next. */
class InitActivityTest : AppTest() {

    /**
     * setup() runs create through resume, so the dialog and any stored fields are in place when it
     * returns.
     */
    private fun launch() = Robolectric.buildActivity(InitActivity::class.java).setup().get()

    /**
     * Each call looks in the latest dialog, so it sees whichever dialog is currently shown.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!

    @Test
    fun firstLaunchAgreeStoresConsentStartsPushAndOpensFirstLogin() {
        ReflectionHelpers.setField(PushServiceFactory.getCloudPushService(), "registered", false)
        val activity = launch()
        // The version name appears in one of the splash's text views.
        assertTrue(texts(activity).any { it.contains(AppUtils.getVersionName(activity)) })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The message fetch time is stored at launch, before any consent is given.
        assertTrue(local.getMessageGetTime()!!.isNotEmpty())

        dialogView(R.id.text_agree).performClick()
        assertTrue(local.getAgreePrivacy())
        // The callback writes the response into bound, so p coming back shows the bind call
        // succeeded.
        var bound: String? = null
        PushServiceFactory.getCloudPushService().bindAccount("p", object : CommonCallback {
            override fun onSuccess(response: String?) { bound = response }
            override fun onFailed(errorCode: String?, errorMessage: String?) {}
        })
        assertEquals("p", bound)

        // The next screen starts only after a delay, so the test waits up to 4000 ms for any
        // started activity.
        waitUntil(4000) { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("firstLogin", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeTwiceClosesTheApp() {
        val activity = launch()
        dialogView(R.id.text_disagree).performClick()
        // The first refusal keeps the dialog open and relabels the button; only the second refusal
        // finishes the activity.
        assertEquals("退出应用", dialogView(R.id.text_disagree).text.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)

        dialogView(R.id.text_disagree).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(local.getAgreePrivacy())
    }

    @Test
    fun agreedLaunchWithStoredLoginOpensTheMapWithoutDialog() {
        local.saveAgreePrivacy(true)
        loginAs()
        val activity = launch()
        // With consent already stored no dialog is created, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog())
        waitUntil(4000) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Collects the text of every TextView under the decor view, depth first.
     */
    private fun texts(activity: InitActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is TextView) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
