// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversationListener, written for this project
// from its call sites (ui/TimLoginCallback.kt). The stand-in has no connection, so it never calls it.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
