/*
 * Sends two pushes through the cloud push service after initThirdSDK has set up the SDK, then
 * checks what is posted on the package-named channel. The main looper is idled after each
 * deliverPush so that queued work runs before the checks. A notification push shows the standard
 * title and text under id 123321. A message push adds a second notification built on the
 * notification_custom layout.
 */
package com.gartelor.devicemonitor.pushMsg

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.init.InitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PushMessageReceiverTest : AppTest() {

    @Test
    fun pushesPostTheAppsNotifications() {
        app.initThirdSDK()
        val push = PushServiceFactory.getCloudPushService()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The extras map is passed along, but only the title, the text and the target to open are
        // checked.
        assertTrue(push.deliverPush(MessageReceiver.notificationPush("阀井告警", "1001 高浓度", mapOf("k" to "v"))))
        shadowOf(Looper.getMainLooper()).idle()
        val notice = manager.getNotification(123321)
        assertEquals("com.gartelor.devicemonitor", notice.channelId)
        assertEquals("阀井告警", notice.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1001 高浓度", notice.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(InitActivity::class.java.name, shadowOf(notice.contentIntent).savedIntent.component!!.className)

        val message = CPushMessage("m1", "埋地告警", "3002 位移")
        push.deliverPush(MessageReceiver.messagePush(message))
        shadowOf(Looper.getMainLooper()).idle()
        // The message push adds a notification rather than replacing the first one, so the custom
        // notification is the only entry that is not the same object as notice.
        val custom = manager.allNotifications.single { it !== notice }
        assertEquals(R.layout.notification_custom, custom.contentView.layoutId)
        assertEquals("com.gartelor.devicemonitor", custom.channelId)
        assertEquals("埋地告警", custom.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(InitActivity::class.java.name, shadowOf(custom.contentIntent).savedIntent.component!!.className)
        // Dismissing the custom notification starts PushMessageIntentService.
        assertEquals(PushMessageIntentService::class.java.name, shadowOf(custom.deleteIntent).savedIntent.component!!.className)
    }
}
