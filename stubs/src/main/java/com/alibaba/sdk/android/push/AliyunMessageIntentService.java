// Stand-in for the Aliyun push SDK's AliyunMessageIntentService: a Service that, when started with a
// push Intent (the same action and extras MessageReceiver reads), hands it to the callback its "type"
// extra names, on the main thread.
package com.alibaba.sdk.android.push;

import static com.alibaba.sdk.android.push.MessageReceiver.*;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_MESSAGE.equals(type)) {
            onMessage(this, intent.getParcelableExtra(EXTRA_MESSAGE));
        } else if (TYPE_NOTIFICATION.equals(type)) {
            onNotification(this, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY), extraMap(intent));
        } else if (TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotificationOpened(this, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY), extraJson(intent));
        } else if (TYPE_NOTIFICATION_CLICKED_WITH_NO_ACTION.equals(type)) {
            onNotificationClickedWithNoAction(this, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY),
                    extraJson(intent));
        } else if (TYPE_NOTIFICATION_REMOVED.equals(type)) {
            onNotificationRemoved(this, string(intent, EXTRA_MESSAGE_ID));
        } else if (TYPE_NOTIFICATION_RECEIVED_IN_APP.equals(type)) {
            onNotificationReceivedInApp(this, string(intent, EXTRA_TITLE), string(intent, EXTRA_SUMMARY),
                    extraMap(intent), intent.getIntExtra(EXTRA_OPEN_TYPE, 0), string(intent, EXTRA_OPEN_ACTIVITY),
                    string(intent, EXTRA_OPEN_URL));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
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
