/*
 * Drives PushMessageIntentService with two pushes in order and reads the NotificationManager
 * shadow under id 123321 after each. The first is a notification push sent through startCommand;
 * the second is a message push sent by calling onStartCommand directly. Both use the same id, so
 * the second notification replaces the first. Each must open InitActivity, and the message one
 * also sends its dismissal back to the service.
 */
package com.gartelor.devicemonitor.pushMsg

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.ui.init.InitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushMessageIntentServiceTest : AppTest() {

    @Test
    fun pushesToTheServicePostItsNotification() {
        val service = Robolectric.buildService(PushMessageIntentService::class.java,
            MessageReceiver.notificationPush("阀井告警", "1001 高浓度", emptyMap())).create().startCommand(0, 1).get()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // posted, not only shown while the service runs in the foreground
        val notice = manager.getNotification(123321)
        // Zero means startForeground was never called on the service.
        assertEquals(0, shadowOf(service).lastForegroundNotificationId)
        // The service posts on channel_1, while PushMessageReceiverTest expects the receiver's
        // notifications on the package-named channel.
        assertEquals("channel_1", notice.channelId)
        assertEquals("阀井告警", notice.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1001 高浓度", notice.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(InitActivity::class.java.name, shadowOf(notice.contentIntent).savedIntent.component!!.className)

        // Called on the already created service, this push replaces the earlier notification
        // because both use id 123321.
        service.onStartCommand(MessageReceiver.messagePush(CPushMessage("m1", "埋地告警", "3002 位移")), 0, 2)
        val message = manager.getNotification(123321)
        assertEquals("3002 位移", message.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(InitActivity::class.java.name, shadowOf(message.contentIntent).savedIntent.component!!.className)
        // a dismissal comes back to this service
        assertEquals(PushMessageIntentService::class.java.name, shadowOf(message.deleteIntent).savedIntent.component!!.className)
    }
}
