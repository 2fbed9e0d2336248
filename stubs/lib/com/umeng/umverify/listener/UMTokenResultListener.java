// Stand-in for Umeng's one-key login com.umeng.umverify.listener.UMTokenResultListener, written for
// this project from its call sites. Both methods get a JSON string (see model.UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
