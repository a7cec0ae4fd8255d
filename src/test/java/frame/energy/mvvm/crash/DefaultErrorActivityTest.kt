/*
 * Checks the crash handler. An exception thrown on a background thread kills the process and
 * starts DefaultErrorActivity. Its details button shows the exception in a dialog. Its main button
 * either restarts at InitActivity or, when the config hides restart, only closes; both cases
 * finish the screen and kill the process again.
 */
package frame.energy.mvvm.crash

import android.app.AlertDialog
import android.content.Intent
import android.os.Process
import android.widget.Button
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.ui.init.InitActivity
import frame.energy.mvvm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess

class DefaultErrorActivityTest : AppTest() {

    /** An error no one catches, on a thread of the app; answers the crash screen it opens. */
    private fun crash(): DefaultErrorActivity {
        // join waits for the thread to die, so the uncaught-exception handling has run before the
        // kill is checked.
        Thread { throw IllegalStateException("boom in the map") }.apply { start(); join() }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Clearing the kill record makes later wasKilled checks see only the kill caused by the
        // button.
        ShadowProcess.clearKilledProcesses()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DefaultErrorActivity::class.java, intent).setup().get()
    }

    @Test
    fun anUncaughtErrorShowsTheCrashScreenWithRestartDetailsAndClose() {
        val screen = crash()
        screen.findViewById<Button>(R.id.custom_activity_on_crash_error_activity_more_info_button)!!.performClick()
        val details = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(details).message.contains("IllegalStateException: boom in the map"))

        val restart = screen.findViewById<Button>(R.id.custom_activity_on_crash_error_activity_restart_button)!!
        assertEquals(screen.getString(R.string.custom_activity_on_crash_error_activity_restart_app), restart.text)
        restart.performClick()
        assertEquals(InitActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing && ShadowProcess.wasKilled(Process.myPid()))

        ShadowProcess.clearKilledProcesses()
        // With isShowRestartButton false, the same button id closes without starting anything.
        CustomActivityOnCrash.install(app, CrashConfig().apply { isShowRestartButton = false })
        val closing = crash()
        closing.findViewById<Button>(R.id.custom_activity_on_crash_error_activity_restart_button)!!.performClick()
        assertNull(shadowOf(closing).nextStartedActivity)
        assertTrue(closing.isFinishing && ShadowProcess.wasKilled(Process.myPid()))
    }
}
