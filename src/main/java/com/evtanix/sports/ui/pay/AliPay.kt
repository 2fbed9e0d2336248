/*
 * Acts as a main-looper Handler singleton. It maps the Alipay result status carried by a message
 * to a toast, and for success or pending results it posts ReplyGetUserInfoEvent on the default
 * EventBus.
 */
package com.evtanix.sports.ui.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.evtanix.sports.Constant
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.manger.ToastManger
import org.greenrobot.eventbus.EventBus

/**
 * 支付宝 SDK 支付结果的处理：PayTask.payV2 在子线程返回后把结果（Map）作为 what = SDK_PAY_FLAG 的消息发到这里，
 * 在主线程提示结果；支付成功后刷新用户信息（球币余额）。
 */
class AliPay private constructor() : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        // Any message whose what differs from SDK_PAY_FLAG is ignored.
        if (msg.what != Constant.SDK_PAY_FLAG) return
        // If obj is missing or not a Map, result is null and the when falls to else, so a
        // malformed message shows the failure toast.
        val result = msg.obj as? Map<*, *>
        // resultStatus 9000 为支付成功，8000 为处理中（以服务端结果为准），6001 为用户取消
        when (result?.get("resultStatus")?.toString()) {
            "9000" -> {
                ToastManger.show("支付成功")
                EventBus.getDefault().post(ReplyGetUserInfoEvent)
            }
            "8000" -> {
                ToastManger.show("支付结果确认中")
                // A pending status triggers the same user-info refresh event as success.
                EventBus.getDefault().post(ReplyGetUserInfoEvent)
            }
            "6001" -> ToastManger.show("支付已取消")
            else -> ToastManger.show("支付失败")
        }
    }

    companion object {
        @Volatile
        private var instance: AliPay? = null

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") activity: Activity): AliPay =
            instance ?: synchronized(this) {
                // The volatile read skips the lock once an instance exists. The second check under
                // the companion's lock ensures only one AliPay is ever stored.
                instance ?: AliPay().also { instance = it }
            }
    }
}
