// Stand-in for TUIKit's com.tencent.qcloud.tuicore.util.ToastUtil, written for this project from its
// call sites (toastShortMessage), shown with the application context on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {

    public static void toastShortMessage(final String message) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
