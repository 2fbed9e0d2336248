// Stand-in for Umeng's Huawei push channel org.android.agoo.huawei.HuaWeiRegister, written for this
// project from its call sites. No vendor channel exists here: registering does nothing.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {

    public static void register(Context context) {
        Log.i("HuaWeiRegister", "register: vendor push channel not available in this build");
    }
}
