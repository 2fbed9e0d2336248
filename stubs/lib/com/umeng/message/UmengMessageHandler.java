// Stand-in for Umeng push's com.umeng.message.UmengMessageHandler, written for this project from its
// call sites. The project subclasses it; since the stand-in PushAgent delivers no message, these
// methods are never called by it.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** Null means: no notification of the handler's own making. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
