/*
 * Chooses a payment route from the configured type and reports the outcome through PayCallback.
 * Only type 2 has a working route, through the Alipay SDK's PayTask.
 */
package com.evtanix.sports.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.evtanix.sports.https.bean.AlPayBean

/**
 * 调起 SDK 支付。payType 1 微信，2 支付宝；结果通过 [PayCallback] 在主线程回调。
 */
class PaymentUtils(private val activity: Activity, private val callback: PayCallback) {

    interface PayCallback {
        fun onPaySuccess()
        fun onPayFail()
    }

    /**
     * Starts at 0, which falls into the unsupported branch, so setPayType must be called before
     * startPay for a payment to go ahead. setPayType returns this for chaining.
     */
    private var mPayType = 0

    fun setPayType(payType: Int): PaymentUtils {
        mPayType = payType
        return this
    }

    /**
     * payData 为下单接口返回的 pay_data（支付宝为 orderInfo 字符串）
     */
    fun startPay(payData: String?) {
        // Null or empty pay data fails at once, on the calling thread, without reaching any SDK.
        if (payData.isNullOrEmpty()) {
            callback.onPayFail()
            return
        }
        when (mPayType) {
            2 -> aliPay(payData)
            else -> {
                // 工程中没有接入微信支付 SDK，无法调起微信 App 支付
                Log.e(TAG, "startPay: 不支持的支付方式 $mPayType")
                callback.onPayFail()
            }
        }
    }

    /**
     * PayTask.payV2 会阻塞到支付流程结束，所以放在子线程执行，resultStatus 为 9000 表示支付成功
     */
    private fun aliPay(orderInfo: String) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val result = try {
                AlPayBean.getBean(PayTask(activity).payV2(orderInfo, true))
            } catch (e: Exception) {
                Log.e(TAG, "aliPay: ", e)
                null
            }
            handler.post {
                // A null result from a thrown exception, or any status other than 9000, counts as
                // a failure.
                if (result?.resultStatus == "9000") callback.onPaySuccess() else callback.onPayFail()
            }
        }.start()
    }

    companion object {
        private const val TAG = "PaymentUtils"
    }
}
