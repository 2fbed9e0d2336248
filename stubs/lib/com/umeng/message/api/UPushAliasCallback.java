// Stand-in for the callback type of Umeng push's PushAgent.setAlias/deleteAlias, written for this
// project from its call sites (which pass a lambda (isSuccess, message)).
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean isSuccess, String message);
}
