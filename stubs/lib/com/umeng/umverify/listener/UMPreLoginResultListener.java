// Stand-in for Umeng's one-key login com.umeng.umverify.listener.UMPreLoginResultListener, written for
// this project from its call sites.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
