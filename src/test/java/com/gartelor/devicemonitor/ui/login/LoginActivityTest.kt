/*
 * Exercises LoginActivity against the fixture server, with the push SDK set up before each test.
 * Tests type into the bound fields, click views by id and wait for a started activity. They then
 * read the outcome from local and from the push service's bound account. Toggling remember decides
 * whether the password is stored, auto-login is tied to remember, and the firstLogin extra decides
 * whether opening the screen drops the push binding.
 */
package com.gartelor.devicemonitor.ui.login

import android.content.Intent
import android.text.InputType
import android.widget.CheckBox
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.map.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log in, auto-login, the password and remember/auto-login toggles, unbinding the push account. */
class LoginActivityTest : AppTest() {

    /**
     * This is a getter, so each use asks the factory again rather than holding one instance.
     */
    private val push get() = PushServiceFactory.getCloudPushService()

    /**
     * initThirdSDK runs before every test, so the push account calls below work on an SDK that has
     * been set up.
     */
    @Before
    fun consented() = app.initThirdSDK()

    /**
     * firstLogin defaults to true, the value that leaves an existing push binding in place.
     */
    private fun launch(firstLogin: Boolean = true) = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("firstLogin", firstLogin)).setup().get()

    private fun LoginActivity.type(name: String, pwd: String) {
        binding!!.username.setText(name)
        binding!!.password.setText(pwd)
    }

    /**
     * This peeks rather than takes, so the start stays queued for a later nextStartedActivity.
     */
    private fun LoginActivity.opened() = shadowOf(this).peekNextStartedActivity()?.component?.className

    @Test
    fun loginStoresTheUserBindsPushAndOpensTheMap() {
        val activity = launch()
        activity.type("zhangsan", "123456")
        // Remember starts unchecked, as the toggle test asserts, so this click turns it on.
        activity.findViewById<android.view.View>(R.id.remember_password_container)!!.performClick()
        activity.findViewById<android.view.View>(R.id.login)!!.performClick()
        waitUntil { activity.opened() != null }
        // taken off the queue, so the second login below waits for its own start
        assertEquals(MapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("张三", local.getLoginInfo()!!.WkName)
        assertEquals("zhangsan", local.getLoginName())
        // The account bound at login is the user's PushCode, wk21.
        assertEquals("wk21", push.getAccount())
        assertEquals("123456", local.getPassword())
        // Remembering the password alone leaves auto-login off.
        assertEquals(false, local.autoLogin())

        // unchecking remember drops the stored password at the next login
        val again = launch()
        again.findViewById<android.view.View>(R.id.remember_password_container)!!.performClick()
        again.findViewById<android.view.View>(R.id.login)!!.performClick()
        waitUntil { again.opened() != null }
        assertEquals("", local.getPassword())
    }

    @Test
    fun badOrEmptyInputStaysOnTheLoginScreenWithItsMessage() {
        val activity = launch()
        val login = activity.findViewById<android.view.View>(R.id.login)!!
        activity.type("", "123456")
        login.performClick()
        // An empty name or password is rejected with a toast at once. Only the wrong password
        // reaches the server, which is why that case is waited for.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast())
        activity.type("zhangsan", "")
        login.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        activity.type("zhangsan", "wrong")
        login.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        // After the failed request the latest dialog is closed, nothing is started and no login is
        // stored, but the typed name is kept.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(activity.opened())
        assertNull(local.getLoginInfo())
        assertEquals("zhangsan", local.getLoginName())
    }

    @Test
    fun savedPasswordWithAutoLoginLogsInWithoutATap() {
        local.saveLoginName("zhangsan")
        local.savePassword("123456")
        // With the name, password and auto-login flag stored, launching the screen alone logs in.
        local.autoLogin(true)
        val activity = launch()
        waitUntil { activity.opened() != null }
        assertEquals(MapActivity::class.java.name, activity.opened())
        // 10002 is the EPID in the default user's fixture login.
        assertEquals(10002, local.getLoginInfo()!!.EPID)
    }

    @Test
    fun togglesOfPasswordVisibilityRememberAndAutoLogin() {
        val activity = launch()
        val vm = activity.viewModel!!
        // The eye icon is found by position, as the third child of the password field's parent.
        val eye = activity.binding!!.password.let { (it.parent as android.view.ViewGroup).getChildAt(2) }
        val hidden = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        assertEquals(hidden, activity.binding!!.password.inputType)
        eye.performClick()
        // Each click switches between the hidden and visible password input types, and the change
        // is waited for rather than read at once.
        waitUntil { activity.binding!!.password.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD }
        eye.performClick()
        waitUntil { activity.binding!!.password.inputType == hidden }

        val remember = activity.findViewById<CheckBox>(R.id.remember_password_che)!!
        assertFalse(remember.isChecked)
        // Turning auto-login on also checks remember, and unchecking remember afterwards turns
        // auto-login off again.
        vm.autoLoginClick.execute()
        assertEquals(true, vm.autoLogin.get())
        waitUntil { remember.isChecked }
        activity.findViewById<android.view.View>(R.id.remember_password_container)!!.performClick()
        waitUntil { !remember.isChecked }
        assertEquals(false, vm.autoLogin.get())
    }

    @Test
    fun loginScreenWithoutFirstLoginUnbindsThePushAccount() {
        val bind = object : CommonCallback {
            override fun onSuccess(response: String?) {}
            override fun onFailed(errorCode: String?, errorMessage: String?) {}
        }
        push.bindAccount("wk21", bind)
        // With firstLogin true the binding stays, while false unbinds it, so the account then
        // reads back as null.
        launch(firstLogin = true)
        assertEquals("wk21", push.getAccount())
        launch(firstLogin = false)
        assertNull(push.getAccount())
    }
}
