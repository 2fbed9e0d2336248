// Stand-in for Umeng push's com.umeng.message.PushAgent, written for this project from its call sites.
// There is no push service here: registration reports failure (no device token), alias calls answer
// not-done, and no message is ever delivered to the handlers set on it.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

public class PushAgent {

    private static final String TAG = "PushAgent";
    /** Code this stand-in reports for every request: the push service is not available. */
    public static final String CODE_UNAVAILABLE = "-1";
    private static final String DESC_UNAVAILABLE = "push service is not available in this build";

    private static PushAgent sInstance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /** Kept; never called, since no vendor channel hands out a token here. */
    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        this.thirdTokenCallback = callback;
    }

    /** Registration fails: there is no push service, so no device token exists. */
    public void register(final UPushRegisterCallback callback) {
        Log.i(TAG, "register: " + DESC_UNAVAILABLE);
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure(CODE_UNAVAILABLE, DESC_UNAVAILABLE));
        }
    }

    public void enable(final UPushSettingCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure(CODE_UNAVAILABLE, DESC_UNAVAILABLE));
        }
    }

    /** No device is registered, so the alias is not set. */
    public void setAlias(String alias, String type, final UPushAliasCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onMessage(false, DESC_UNAVAILABLE));
        }
    }

    public void deleteAlias(String alias, String type, final UPushAliasCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onMessage(false, DESC_UNAVAILABLE));
        }
    }

    /** Start-up statistics of the push SDK: nothing to report here. */
    public void onAppStart() {
        Log.i(TAG, "onAppStart: " + DESC_UNAVAILABLE);
    }
}
