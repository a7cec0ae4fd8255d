/*
 * Turns pushes from the Aliyun push SDK into system notifications that open InitActivity.
 * onNotification and onMessage both pick a builder by API level: on 26+ they register
 * CHANNEL_ONE_ID and call getNotification, and below that they call getNotification25. onMessage
 * then goes through buildNotification, which swaps in a tap intent carrying the CPushMessage and
 * adds a dismissal intent aimed back at this service. The remaining callbacks only log.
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
import androidx.core.app.TaskStackBuilder
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.ui.init.InitActivity
import frame.energy.mvvm.utils.KLog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Push callbacks handled as a service. Both notification and message arrivals are posted through
 * the notification manager under one fixed id, so they stay after the service stops.
 */
class PushMessageIntentService : AliyunMessageIntentService() {

    companion object {
        /**
         * Every post from this class uses this id, so a new notification replaces the visible one
         * instead of stacking; PushMessageReceiver's NOTI_ID has the same value.
         */
        private const val NOTIFICATION_ID = 123321
        private const val TAG = "PushMessageIntentService"
    }

    /**
     * The channel registered on API 26+ and set on the notification in getNotification; its id
     * differs from PushMessageReceiver's, so the two classes end up with separate channels.
     */
    private var CHANNEL_ONE_ID = "channel_1"
    private var CHANNEL_ONE_NAME = "Channel One"


    /**
     * Notification pushes arrive here: title and summary become the notification's title and text,
     * while below API 26 the title only reaches the ticker; extraMap is logged but never shown.
     */
    override fun onNotification(context: Context, title: String, summary: String, extraMap: MutableMap<String, String>) {
        // TODO 处理推送通知

        KLog.i(TAG, "收到一条推送通知 ： $title, summary:$summary")

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notificationRet: Notification

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Re-creating a channel that already exists keeps its user settings and only updates
            // its name, so registering it on every arrival is allowed.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH))
            //Notification.Builder创建Notification，适配sdk26
            notificationRet = getNotification(title, summary, context)
        } else {
            notificationRet = getNotification25(title, summary, context)
        }
        manager.notify(NOTIFICATION_ID, notificationRet)
    }


    /**
     * Builds the API 26+ notification, whose tap rebuilds InitActivity's declared parent stack
     * with InitActivity on top.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private  fun getNotification(title: String, summary: String, context: Context): Notification {

        val notificationIntent = Intent(context, InitActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(InitActivity::class.java)
        stackBuilder.addNextIntent(notificationIntent)

        // From API 31 every PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there; older versions get FLAG_ONE_SHOT, which lets the intent be sent only once.
        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT

        }
        //获取PendingIntent
        val mPendingIntent: PendingIntent = stackBuilder
            .getPendingIntent(0, flag)!!
        //创建 Notification.Builder 对象
        val builder = Notification.Builder(this)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(summary)
            .setContentIntent(mPendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.setChannelId(CHANNEL_ONE_ID)
        }
        builder.setAutoCancel(true)

        val notification: Notification = builder.build()

        // Assigning flags replaces whatever the builder set, so FLAG_AUTO_CANCEL is the only flag
        // left and a tap removes the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL

        return  notification
    }


    /**
     * Builds the pre-26 notification without a channel: the title becomes only the ticker text,
     * the content title is a fixed string, and content is the text line. A null context throws at
     * the !! below, as would a null result from getPendingIntent.
     */
    private fun getNotification25(title: String?, content: String?, context: Context?): Notification {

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
        val notification = Notification.Builder(applicationContext)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setTicker(title)
            .setContentText(content)
            .setContentTitle("ashdash")
            .setContentIntent(mPendingIntent)
            .setAutoCancel(true)
            .build()

        notification.flags = Notification.FLAG_AUTO_CANCEL
        return notification
    }

    /**
     * Message pushes arrive as data only; buildNotification is what turns each one into a visible
     * notification.
     */
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        // TODO 处理推送消息
        KLog.i(TAG, "收到一条推送消息 ： " + "${cPushMessage.title}, content:${cPushMessage.content}")

        buildNotification(context, cPushMessage)
    }


    /**
     * This callback and the ones after it only log, so opening, dismissal, removal and in-app
     * arrival cause no further action.
     */
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {
        // TODO 处理点击事件
        KLog.i(TAG, "onNotificationOpened ：  : $title : $summary : $extraMap")

    }

    override fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String) {
        KLog.i(TAG, "onNotificationClickedWithNoAction ：  : $title : $summary : $extraMap")
    }

    override fun onNotificationRemoved(context: Context, messageId: String) {
        KLog.i(TAG, "onNotificationRemoved ： $messageId")
    }

    override fun onNotificationReceivedInApp(context: Context, title: String, summary: String,
        extraMap: MutableMap<String, String>, openType: Int, openActivity: String, openUrl: String) {
        // TODO 处理应用在前台收到通知
        KLog.i(TAG,
            "onNotificationReceivedInApp ：  : $title : $summary  $extraMap : $openType : $openActivity : $openUrl")

    }


    /**
     * Uses the same API split as onNotification, then replaces the built notification's content
     * and delete intents before posting it. Because it also posts under NOTIFICATION_ID, a message
     * push and a notification push overwrite each other's entry.
     */
    private fun buildNotification(context: Context, message: CPushMessage) {

        val notificationRet: Notification

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH))
            //Notification.Builder创建Notification，适配sdk26
            notificationRet = getNotification(message.title, message.content, context)
        } else {
            notificationRet = getNotification25(message.title, message.content, context)
        }

        // 自定义视图与下面的构建器目前都未被使用
        val views = RemoteViews(packageName, R.layout.notification_custom)
        views.setImageViewResource(R.id.custom_icon, R.mipmap.ic_launcher)
        views.setTextViewText(R.id.tv_custom_title, message.title)
        views.setTextViewText(R.id.tv_custom_content, message.content)
        views.setTextViewText(R.id.tv_custom_time, SimpleDateFormat("HH:mm").format(Date()))

        Notification.Builder(this)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(message.title)
            .setContentText(message.content)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setPriority(Notification.PRIORITY_DEFAULT)

        // Replaces the tap intent set in getNotification with one that also opens InitActivity and
        // carries the message.
        notificationRet.contentIntent = buildClickContent(context, message)
        notificationRet.deleteIntent = buildDeleteContent(context, message)

        // Posting under the fixed id replaces any notification this class showed before.
        manager.notify(NOTIFICATION_ID, notificationRet)
    }


    /**
     * Request code 1001 keeps this PendingIntent apart from the code-0 one that getNotification
     * creates for the same InitActivity stack.
     */
    private fun buildClickContent(context: Context, message: CPushMessage): PendingIntent {
        // A tap opens the app at its start, as onNotification's notification does. CPushMessage
        // must be Parcelable or Serializable for putExtra to accept it.
        val clickIntent = Intent(context, InitActivity::class.java)
        //封装数据
        clickIntent.putExtra("message key", message)
        // This makes the same mutability choice as getNotification.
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
        // A service intent must name its component; a dismissal comes back to this service.
        val deleteIntent = Intent(context, PushMessageIntentService::class.java)
        //封装数据
        deleteIntent.action = "your notification click action" // 设置动作，用来区分哪一个通知被点击
        // The message is attached under the same extra key the click intent uses.
        deleteIntent.putExtra("message key", message)
        val flag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT

        }
        // This shares code 1001 with buildClickContent without clashing, because a service
        // PendingIntent is a different kind from an activity one.
        return PendingIntent.getService(context, 1001, deleteIntent, flag)
    }


}
