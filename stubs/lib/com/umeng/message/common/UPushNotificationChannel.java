// Stand-in for Umeng push's com.umeng.message.common.UPushNotificationChannel, written for this
// project from its call sites. Describes the default push channel; nothing is posted on it, since
// the stand-in push delivers no message.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {

    public static final String DEFAULT_CHANNEL_ID = "upush_default";

    public static NotificationChannel getDefaultMode(Context context) {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
