// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversationManager, written for this project
// from its call sites (ui/TimLoginCallback.kt). There is no IM service here: nobody is logged in, so
// the unread total is an error reported on the main thread; listeners are kept but never called.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    /** This stand-in's own error code: nobody is logged in. */
    public static final int ERR_NOT_LOGGED_IN = -1;

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
        }
    }
}
