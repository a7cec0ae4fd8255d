// Stand-in for the Aliyun push SDK's MessageReceiver: a BroadcastReceiver that hands a received
// push to the callback its "type" extra names. A push is an Intent with action ACTION_RECEIVE and
// the extras below; messagePush/notificationPush make the two kinds that carry content, and
// CloudPushService.deliverPush broadcasts one to the app.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    /** Which callback: one of the TYPE_ values. */
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_NOTIFICATION_OPENED = "notificationOpened";
    public static final String TYPE_NOTIFICATION_CLICKED_WITH_NO_ACTION = "notificationClickedWithNoAction";
    public static final String TYPE_NOTIFICATION_REMOVED = "notificationRemoved";
    public static final String TYPE_NOTIFICATION_RECEIVED_IN_APP = "notificationReceivedInApp";
    /** A CPushMessage (TYPE_MESSAGE). */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    /** A HashMap of String to String; the opened/clicked callbacks get it as a JSON string. */
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    /** A data push, handed to onMessage. */
    public static Intent messagePush(CPushMessage message) {
        return new Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_MESSAGE).putExtra(EXTRA_MESSAGE, message);
    }

    /** A notification push, handed to onNotification. */
    public static Intent notificationPush(String title, String summary, Map<String, String> extraMap) {
        return new Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_NOTIFICATION).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUMMARY, summary).putExtra(EXTRA_EXTRA_MAP, new HashMap<>(extraMap));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The callback is chosen from the type extra alone and the action is never checked. The
        // Aliyun SDK's receiver, by contrast, is registered for separate notification-opened and
        // notification-removed actions as well as the RECEIVE action.
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_MESSAGE.equals(type)) {
            onMessage(context, intent.getParcelableExtra(EXTRA_MESSAGE));
        } else if (TYPE_NOTIFICATION.equals(type)) {
            onNotification(context, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY), extraMap(intent));
        } else if (TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotificationOpened(context, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY), extraJson(intent));
        } else if (TYPE_NOTIFICATION_CLICKED_WITH_NO_ACTION.equals(type)) {
            onNotificationClickedWithNoAction(context, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY),
                    extraJson(intent));
        } else if (TYPE_NOTIFICATION_REMOVED.equals(type)) {
            onNotificationRemoved(context, string(intent, EXTRA_MESSAGE_ID));
        } else if (TYPE_NOTIFICATION_RECEIVED_IN_APP.equals(type)) {
            onNotificationReceivedInApp(context, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY),
                    extraMap(intent), intent.getIntExtra(EXTRA_OPEN_TYPE, 0), string(intent, EXTRA_OPEN_ACTIVITY),
                    string(intent, EXTRA_OPEN_URL));
        }
    }

    static String string(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> extraMap(Intent intent) {
        Map<String, String> map = (Map<String, String>) intent.getSerializableExtra(EXTRA_EXTRA_MAP);
        return map == null ? new HashMap<>() : map;
    }

    static String extraJson(Intent intent) {
        return new JSONObject(extraMap(intent)).toString();
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary,
            String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
