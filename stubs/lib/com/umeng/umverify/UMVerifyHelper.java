// Stand-in for Umeng's one-key login com.umeng.umverify.UMVerifyHelper, written for this project from
// its call sites. One-key login (carrier number verification) is not available here: the environment
// check, the pre-login and every token request report failure, so the app takes its phone-code path.
// Results are JSON strings that model.UMTokenRet.fromJson reads, delivered on the main thread.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {

    private static final String TAG = "UMVerifyHelper";
    /** This stand-in's own failure code: one-key login is not available. */
    public static final String CODE_UNAVAILABLE = "-1";
    private static final String MSG_UNAVAILABLE = "one-key login is not available in this build";

    private static UMVerifyHelper sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private boolean loggerEnable;
    private boolean closeAuthPageReturnBack;

    private UMVerifyHelper() {
    }

    /** One helper per process; each call replaces its result listener. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new UMVerifyHelper();
        }
        sInstance.authListener = listener;
        return sInstance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }

    /** The secret is not checked: there is no verification service to present it to. */
    public void setAuthSDKInfo(String secretInfo) {
    }

    /** Reports to the result listener that the environment cannot do one-key login. */
    public void checkEnvAvailable(int type) {
        reportTokenFailed();
    }

    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        if (listener != null) {
            final String result = failureJson();
            mainHandler.post(() -> listener.onTokenFailed(UMTokenRet.fromJson(result).getCode(), result));
        }
    }

    /** No login page can be shown and no token exists: reports failure to the result listener. */
    public void getLoginToken(Context context, int timeout) {
        reportTokenFailed();
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void closeAuthPageReturnBack(boolean returnBack) {
        this.closeAuthPageReturnBack = returnBack;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    /** No login page is ever shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void reportTokenFailed() {
        final UMTokenResultListener listener = authListener;
        final String result = failureJson();
        if (loggerEnable) {
            Log.i(TAG, "token failed: " + result);
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onTokenFailed(result));
        }
    }

    private static String failureJson() {
        return UMTokenRet.toJson(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
    }
}
