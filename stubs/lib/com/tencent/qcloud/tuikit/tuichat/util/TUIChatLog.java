// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog, written for this project
// from its call sites (i, e), on android.util.Log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
