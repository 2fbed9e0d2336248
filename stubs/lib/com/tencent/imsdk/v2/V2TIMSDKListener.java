// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMSDKListener, written for this project from its
// call sites. The stand-in V2TIMManager has no connection, so it never calls these.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onKickedOffline() {
    }
}
