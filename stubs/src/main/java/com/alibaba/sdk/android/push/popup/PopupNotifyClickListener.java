// Stand-in for the Aliyun push SDK's PopupNotifyClickListener: told when a vendor-channel popup notification was opened.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {

    void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
