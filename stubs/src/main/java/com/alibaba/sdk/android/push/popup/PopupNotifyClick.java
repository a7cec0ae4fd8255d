// Stand-in for the Aliyun push SDK's PopupNotifyClick: reads the opened notification (title, summary
// and extra map, as in MessageReceiver.notificationPush) from the popup activity's Intent and tells
// the listener; an Intent without a title is no notification and is ignored.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;

import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Activity activity, Intent intent) {
        if (intent == null || intent.getStringExtra(MessageReceiver.EXTRA_TITLE) == null) return;
        Map<String, String> extMap = (Map<String, String>) intent.getSerializableExtra(MessageReceiver.EXTRA_EXTRA_MAP);
        listener.onSysNoticeOpened(intent.getStringExtra(MessageReceiver.EXTRA_TITLE),
                intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY),
                extMap == null ? new HashMap<>() : extMap);
    }
}
