// Stand-in for Umeng's OPPO push channel org.android.agoo.oppo.OppoRegister, written for this
// project from its call sites. No vendor channel exists here: registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "register: vendor push channel not available in this build");
    }
}
