/*
 * Receiver counterpart of PushMessageIntentService that turns pushes into notifications opening
 * InitActivity. onNotification picks getNotification or getNotification25 by API level and posts
 * under the fixed NOTI_ID, replacing its previous entry. onMessage goes through buildNotification
 * instead. That method fills a custom layout with title, content and an HH:mm arrival time and
 * attaches a tap intent carrying the CPushMessage. It also adds a dismissal intent to
 * PushMessageIntentService and posts under the message's hash code. The other callbacks only log.
 */
package com.gartelor.devicemonitor.pushMsg

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.init.InitActivity
import frame.energy.mvvm.utils.KLog
import java.text.SimpleDateFormat
import java.util.Date

/**
 *DESCRIBE:消息接收
 **/

class PushMessageReceiver : MessageReceiver() {

    companion object {
        const val REC_TAG = "receiver"
        /**
         * This has the same value as PushMessageIntentService's NOTIFICATION_ID, so a post from
         * onNotification here and one from that service replace each other.
         */
        private const val NOTI_ID = 123321
    }

    /**
     * This channel serves both onNotification's builders and the NotificationCompat builder in
     * buildNotification.
     */
    private var CHANNEL_ONE_ID = "com.gartelor.devicemonitor"
    private var CHANNEL_ONE_NAME = "zhjz"

    //消息回调函数, cPushMessage
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        /*
         * @param context  上下文
         * @param cPushMessage：推送的消息
         */
        KLog.e(
            "PushMessageReceiver",
            "onMessage, messageId: " + cPushMessage.messageId
                    + ", title: " + cPushMessage.title + ", content:" + cPushMessage.content
        )
        // The SDK does not display message pushes, so this call is what makes them visible.
        buildNotification(context, cPushMessage)
        KLog.i("PushMessageReceiver", "finish---2--")
    }


    //通知被打开回调函数
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {
        /*
         * @param context  上下文
         * @param title：  通知标题
         * @param summary：通知内容
         * @param extraMap 通知附加字段
         */

        KLog.e("PushMessageReceiver", "onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")
    }


    /**
     * This callback and the later ones log only; none of them opens a screen or changes a
     * notification.
     */
    override fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String) {
        KLog.e("PushMessageReceiver", "onNotificationClickedWithNoAction, title: $title, summary: " + summary + ", extraMap:" + extraMap)
    }

    /**
     * 应用处于前台时通知到达回调。
     */
    override fun onNotificationReceivedInApp(
        context: Context,
        title: String,
        summary: String,
        extraMap: MutableMap<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String,
    ) {
        KLog.e(
            "PushMessageReceiver",
            "onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl"
        )
    }


//有消息被删除回调函数，messageId：被删除的消息ID
    override fun onNotificationRemoved(context: Context, messageId: String) {
        KLog.e("PushMessageReceiver", "onNotificationRemoved")
    }


    /**
     * Handles notification pushes: it builds with the API-specific helper and posts under NOTI_ID,
     * so a newer push replaces the older one, and extraMap is only logged.
     */
    override fun onNotification(context: Context, title: String, summary: String, extraMap: MutableMap<String, String>) {

        KLog.e("PushMessageReceiver", "Receive notification, title: $title, summary: $summary, extraMap: $extraMap")

        // Every system service and builder here takes the callback's context.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationRet: Notification

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH))
            //Notification.Builder创建Notification，适配sdk26
            notificationRet = getNotification(title, summary, context)
        } else {
            notificationRet = getNotification25(title, summary, context)
        }
        manager.notify(NOTI_ID, notificationRet)

        KLog.i("PushMessageReceiver", "finish---1--")
    }


    /**
     * Has the same shape as the service's version but is built from the callback context; a tap
     * rebuilds InitActivity's parent stack and auto-cancels the notification.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private  fun getNotification(title: String, summary: String, context: Context): Notification {

        val notificationIntent = Intent(context, InitActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(InitActivity::class.java)
        stackBuilder.addNextIntent(notificationIntent)

        // API 31+ requires an explicit mutability flag, so FLAG_IMMUTABLE is used there; older
        // versions use FLAG_ONE_SHOT, so the tap intent fires once.
        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT

        }
        //获取PendingIntent
        val mPendingIntent: PendingIntent = stackBuilder
            .getPendingIntent(0, flag)!!
        //创建 Notification.Builder 对象
        val builder = Notification.Builder(context)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(summary)
            .setContentIntent(mPendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.setChannelId(CHANNEL_ONE_ID)
        }
        builder.setAutoCancel(true)

        val notification: Notification = builder.build()

        // The assignment overwrites the builder's flags, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL

        return  notification
    }

    /**
     * Title and content are non-null here, unlike in the service's version: the title becomes the
     * ticker while the content title is a fixed string. A null context throws at the !! below.
     */
    private fun getNotification25(title: String, content: String, context: Context?): Notification {

        val notificationIntent = Intent(context, InitActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context!!)
        stackBuilder.addParentStack(InitActivity::class.java)
        stackBuilder.addNextIntent(notificationIntent)

        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT

        }
        //获取PendingIntent
        val mPendingIntent: PendingIntent = stackBuilder
            .getPendingIntent(0, flag)!!

        //创建 Notification.Builder 对象
        val notification = Notification.Builder(context)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setTicker(title)
            .setContentText(content)
            .setContentTitle("阀井监测")
            .setContentIntent(mPendingIntent)
            .setAutoCancel(true)
            .build()

        notification.flags = Notification.FLAG_AUTO_CANCEL
        return notification
    }


    /**
     * Shows a message push on its own entry: two messages with different hash codes post two
     * notifications, while two onNotification pushes share NOTI_ID and only the latest stays.
     */
    private fun buildNotification(context: Context, message: CPushMessage) {

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The custom view gets the launcher icon, title, content and the local arrival time as
        // HH:mm, for example 09:05; setContent below makes it the notification's view.
        val views = RemoteViews(context.packageName, R.layout.notification_custom)
        views.setImageViewResource(R.id.custom_icon, R.mipmap.ic_launcher)
        views.setTextViewText(R.id.tv_custom_title, message.title)
        views.setTextViewText(R.id.tv_custom_content, message.content)
        views.setTextViewText(R.id.tv_custom_time, SimpleDateFormat("HH:mm").format(Date()))


        // On API 26+ a notification is shown only on a channel: the one onNotification uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH))
        // NotificationCompat takes the channel id directly and ignores it below API 26, so one
        // builder covers every version.
        val notification = NotificationCompat.Builder(context, CHANNEL_ONE_ID)
            .setContent(views)
            .setContentTitle(message.title) //消息标题
            .setContentText(message.content) //消息内容
            .setSmallIcon(R.mipmap.ic_launcher) //小图标
            .setDefaults(Notification.DEFAULT_VIBRATE) //设置默认震动
            .setPriority(Notification.PRIORITY_DEFAULT) //设置重要级别
            .setAutoCancel(true)
            .build()

        // A tap opens the app at its start, as onNotification's notification does.
        notification.contentIntent = buildClickContent(context, message)
        // Dismissing the entry starts PushMessageIntentService with the message attached.
        notification.deleteIntent = buildDeleteContent(context, message)

        // The id is message.hashCode(), which may be negative; messages with equal hash codes
        // replace each other's entry.
        manager.notify(message.hashCode(), notification)
        notification.flags = NotificationCompat.FLAG_AUTO_CANCEL
    }


    /**
     * Request code 1001 separates this from the code-0 PendingIntent that the onNotification path
     * builds for the same stack.
     */
    private fun buildClickContent(context: Context, message: CPushMessage): PendingIntent {
        val clickIntent = Intent(context, InitActivity::class.java)
        //封装数据
        // The whole CPushMessage travels as the "message key" extra.
        clickIntent.putExtra("message key", message)

        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT

        }
        return TaskStackBuilder.create(context)
            .addParentStack(InitActivity::class.java)
            .addNextIntent(clickIntent)
            .getPendingIntent(1001, flag)!!
    }

    private fun buildDeleteContent(context: Context, message: CPushMessage): PendingIntent {
        // A service intent must name its component: the app's push service.
        val deleteIntent = Intent(context, PushMessageIntentService::class.java)
        //封装数据
        deleteIntent.action = "your notification click action" // 设置动作，用来区分哪一个通知被点击
        deleteIntent.putExtra("message key", message)
        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT

        }
        // This shares code 1001 with buildClickContent, but a service PendingIntent and an
        // activity one never match each other.
        return PendingIntent.getService(context, 1001, deleteIntent, flag)
    }

}
