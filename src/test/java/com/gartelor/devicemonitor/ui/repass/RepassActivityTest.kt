/*
 * Walks the password-change screen against the API. The login-name row shows the logged-in
 * account. An empty old password, mismatched new passwords or a wrong old password each give their
 * own toast. A correct change finishes the screen, after which only the new password logs in. The
 * finally block sets the old password back with the login token, so later logins with it still
 * work.
 */
package com.gartelor.devicemonitor.ui.repass

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class RepassActivityTest : AppTest() {

    @Test
    fun changesThePasswordAfterCheckingTheFields() {
        val token = loginAs().Token!!
        val activity = Robolectric.buildActivity(RepassActivity::class.java).setup().get()
        // Each container's second child is its input field.
        fun row(id: Int) = activity.findViewById<ViewGroup>(id)!!.getChildAt(1) as TextView
        val submit = activity.findViewById<ViewGroup>(R.id.title)!!.getChildAt(2)
        fun submitWith(old: String, new: String, re: String): String? {
            row(R.id.old_pass_container).text = old
            row(R.id.new_pass_container).text = new
            row(R.id.re_pass_container).text = re
            // Resetting toasts first makes the wait end on this submit's toast rather than one
            // left over from the previous call.
            ShadowToast.reset()
            submit.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("zhangsan", row(R.id.login_code_container).text.toString())
        assertTrue(row(R.id.old_pass_container) is EditText)

        assertEquals("请输入原密码", submitWith("", "654321", "654321"))
        assertEquals("两次输入的新密码不一致", submitWith("123456", "654321", "654320"))
        assertEquals("原密码错误", submitWith("111111", "654321", "654321"))
        try {
            assertEquals("密码修改成功", submitWith("123456", "654321", "654321"))
            assertTrue(activity.isFinishing)
            assertEquals(0, api.login("zhangsan", "654321").blockingFirst().body!!.let { code(it) })
            assertEquals(1, api.login("zhangsan", "123456").blockingFirst().body!!.let { code(it) })
        } finally {
            api.updatePwd(token, "zhangsan", "654321", "123456").blockingFirst()
        }
    }

    private fun code(body: String) = com.google.gson.JsonParser.parseString(body).asJsonObject["code"].asInt
}
