// Stand-in for the callback type of Umeng push's PushAgent.setThirdTokenCallback, written for this
// project from its call sites (which pass a lambda (type, token)).
package com.umeng.message.api;

public interface UPushThirdTokenCallback {

    void onToken(String type, String token);
}
