// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMManager, written for this project from its call
// sites. There is no IM service here: nobody is ever logged in (getLoginStatus answers
// V2TIM_STATUS_LOGOUT), so logging out succeeds at once; SDK listeners are kept but never called.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public int getLoginStatus() {
        return V2TIM_STATUS_LOGOUT;
    }

    /** Nobody is logged in, so the logout is done: reports success on the main thread. */
    public void logout(final V2TIMCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }
}
