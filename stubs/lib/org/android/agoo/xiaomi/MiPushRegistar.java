// Stand-in for Umeng's Xiaomi push channel org.android.agoo.xiaomi.MiPushRegistar, written for this
// project from its call sites. No vendor channel exists here: registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "register: vendor push channel not available in this build");
    }
}
