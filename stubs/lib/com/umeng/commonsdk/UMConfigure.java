// Stand-in for Umeng common's com.umeng.commonsdk.UMConfigure, written for this project from its call
// sites (preInit, init, submitPolicyGrantResult, setLogEnabled, setProcessEvent, DEVICE_TYPE_PHONE,
// getOaid). The served com.umeng.umsdk:common 9.5.6 cannot load in the JVM host: its classes (class
// file version 51) lack the stack map frames the JVM verifier requires (VerifyError in
// UMConfigure.checkShareSdk). There is no Umeng service here: settings are kept, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean logEnabled;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean policyGranted;
    private static volatile boolean processEvent;
    private static volatile boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        log("preInit channel=" + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
        log("init channel=" + channel + " deviceType=" + deviceType + " (no Umeng service in this build)");
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    /** There is no advertising id (OAID) on this host: answers null on the main thread. */
    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
        }
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d("UMConfigure", message);
        }
    }
}
