// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUILogin, written for this project from its call
// sites (login(context, sdkAppId, userId, userSig, callback)). There is no IM service here: login
// fails, reported to the callback on the main thread, and nobody is logged in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    /** This stand-in's own error code: the IM service is not available. */
    public static final int ERR_IM_UNAVAILABLE = -1;

    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onError(ERR_IM_UNAVAILABLE, "IM service is not available in this build"));
        }
    }
}
