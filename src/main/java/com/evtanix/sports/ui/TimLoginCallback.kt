package com.evtanix.sports.ui

import android.util.Log
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * IM login result for MainActivity.setTIMListener. After a successful login the unread total is
 * read once and then followed through the conversation listener; both feed the navigation bar
 * badge through setUnReadCount.
 */
class TimLoginCallback(private val userId: String, private val activity: MainActivity) : TUICallback() {
    override fun onSuccess() {
        Log.i("MainActivity-----", "TIM登录成功:$userId")
        V2TIMManager.getConversationManager().addConversationListener(object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                activity.setUnReadCount(totalUnreadCount.toInt())
            }
        })
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) {
                activity.setUnReadCount(t.toInt())
            }

            override fun onError(code: Int, desc: String?) {
                Log.w("MainActivity-----", "未读数获取失败 code:$code, desc:$desc")
            }
        })
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        Log.w("MainActivity-----", "TIM登录失败:$userId code:$errorCode, desc:$errorMessage")
    }
}
