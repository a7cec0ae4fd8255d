/*
 * Runs MapActivity in two session cases: a stored login whose token the server rejects, and a
 * normal login ended from the user panel. In both cases the stored login is cleared and
 * MapActivity finishes. On expiry the app restarts at InitActivity through the application context
 * and auto-login is turned off. On logout LoginActivity opens without firstLogin.
 */
package com.gartelor.devicemonitor.ui.login

import android.view.View
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.init.InitActivity
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An expired session restarts the app; logout from the user panel. */
class SessionTest : AppTest() {

    @Test
    fun expiredTokenRestartsTheAppAndClearsTheUser() {
        // The real login is copied as JSON with its id removed and its token replaced, so it is
        // saved as a fresh login carrying a token the server refuses.
        val stored = Gson().toJsonTree(loginAs()).asJsonObject.apply { remove("id"); addProperty("Token", "bogus") }
        local.saveLoginInfo(Gson().fromJson(stored, LoginDao::class.java))
        local.setMessageGetTime("2024-01-01 00:00:00")
        // Auto-login is switched on here so the test can see the expiry path turn it off.
        local.autoLogin(true)
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == "身份信息已过期" }
        assertNull(local.getLoginInfo())
        assertEquals(false, local.autoLogin())
        // The restart is started from the application context, so it is read from app's shadow
        // rather than the activity's.
        assertEquals(InitActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(map.isFinishing)
    }

    @Test
    fun logoutFromTheUserPanelOpensTheLoginScreen() {
        loginAs()
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        val index = map.supportFragmentManager.findFragmentByTag(FragmentTag.INDEX.name) as IndexFragment
        index.viewModel!!.showUserInfoClick.execute()
        waitUntil { map.findViewById<View>(R.id.ic_logout) != null }
        (map.findViewById<View>(R.id.ic_logout)!!.parent as View).performClick()
        val next = shadowOf(map).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // firstLogin is false, the value LoginActivityTest shows unbinding the push account.
        assertFalse(next.getBooleanExtra("firstLogin", false))
        assertNull(local.getLoginInfo())
        assertTrue(map.isFinishing)
    }
}
