// Stand-in for the Aliyun push SDK's CloudPushService: registers this device, keeps the bound
// account, and (host side) hands the app the pushes it is given.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

public interface CloudPushService {

    /** Succeeds, answering the package name, once PushServiceFactory.init was called. */
    void register(Context context, CommonCallback callback);

    /** Keeps {@code account} and answers it; fails before register or for an empty account. */
    void bindAccount(String account, CommonCallback callback);

    /** Drops the bound account and answers it (null if none was bound); fails before register. */
    void unbindAccount(CommonCallback callback);

    /** Host side: the account bound now, null if none. */
    String getAccount();

    /**
     * Host side: the push channel gives this device a push, an Intent made by
     * MessageReceiver.messagePush/notificationPush (or with the extras MessageReceiver reads). Once
     * registered, it is broadcast within the app's package to its MessageReceiver; returns whether
     * it was.
     */
    boolean deliverPush(Intent push);
}
