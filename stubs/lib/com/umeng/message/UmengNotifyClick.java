// Stand-in for Umeng push's com.umeng.message.UmengNotifyClick, written for this project from its
// call sites. It would hand a push message carried by an activity's intent to onMessage; the
// stand-in push delivers no message, so onMessage is never called.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    public abstract void onMessage(UMessage msg);
}
