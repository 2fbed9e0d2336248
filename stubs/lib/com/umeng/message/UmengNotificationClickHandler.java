// Stand-in for Umeng push's com.umeng.message.UmengNotificationClickHandler, written for this project
// from its call sites. The project subclasses it; no notification is shown by the stand-in push, so
// no click reaches it.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void openActivity(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
    }

    public void openUrl(Context context, UMessage msg) {
    }

    public void dismissNotification(Context context, UMessage msg) {
    }
}
