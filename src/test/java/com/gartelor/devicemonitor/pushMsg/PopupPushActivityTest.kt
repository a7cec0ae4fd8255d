/*
 * Starts PopupPushActivity with a notification push intent built by the SDK's MessageReceiver and
 * aimed at the activity by setClass. The activity is expected to launch InitActivity and finish
 * itself straight away.
 */
package com.gartelor.devicemonitor.pushMsg

import android.content.Intent
import com.alibaba.sdk.android.push.MessageReceiver
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.ui.init.InitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PopupPushActivityTest : AppTest() {

    @Test
    fun openingAPopupPushStartsTheAppAndFinishes() {
        val intent = Intent(MessageReceiver.notificationPush("阀井告警", "1001 高浓度", emptyMap()))
            .setClass(app, PopupPushActivity::class.java)
        // setup() runs the whole create-to-resume lifecycle, so both the start and the finish must
        // have happened by the time it returns.
        val activity = Robolectric.buildActivity(PopupPushActivity::class.java, intent).setup().get()
        assertEquals(InitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
