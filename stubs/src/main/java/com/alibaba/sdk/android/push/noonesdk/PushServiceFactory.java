// Stand-in for the Aliyun push SDK's PushServiceFactory: keeps the application context and the one
// CloudPushService, which answers from the registration and account it was given.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {

    private static Context appContext;
    private static final Service SERVICE = new Service();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class Service implements CloudPushService {

        private boolean registered;
        private String account;

        @Override
        public void register(Context context, CommonCallback callback) {
            if (appContext == null) {
                callback.onFailed("NOT_INITIALIZED", "PushServiceFactory.init was not called");
                return;
            }
            // Registration is only marked locally, with no network call and no app key check, and
            // the answer is the package name; the Aliyun SDK registers the device with its push
            // servers.
            registered = true;
            callback.onSuccess(appContext.getPackageName());
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (!registered) {
                callback.onFailed("NOT_REGISTERED", "bindAccount before register");
            } else if (account == null || account.isEmpty()) {
                callback.onFailed("EMPTY_ACCOUNT", "bindAccount with an empty account");
            } else {
                this.account = account;
                callback.onSuccess(account);
            }
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            if (!registered) {
                callback.onFailed("NOT_REGISTERED", "unbindAccount before register");
                return;
            }
            String old = account;
            account = null;
            callback.onSuccess(old);
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public boolean deliverPush(Intent push) {
            if (!registered) return false;
            appContext.sendBroadcast(new Intent(push).setPackage(appContext.getPackageName()));
            return true;
        }
    }
}
