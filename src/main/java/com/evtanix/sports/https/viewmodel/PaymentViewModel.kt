/*
 * Sells coins through a bottom-sheet payment picker and also loads the recharge options list.
 * showPaymentDialog binds a PaymentUtils to the Activity and builds the sheet, where the user
 * picks channel 1 or 2 into mPayType. The submit button calls submitOrder, which creates the order
 * and then opens the returned page in a web view or hands payData to PaymentUtils. PaymentUtils
 * reports the outcome through onPaySuccess or onPayFail, which post to onPayCallback.
 * showPaymentDialog must run before submitOrder, since it sets both mPayUtils and mPayType.
 */
package com.evtanix.sports.https.viewmodel

import android.app.Activity
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.blankj.utilcode.util.ToastUtils
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.ChargingOption
import com.evtanix.sports.https.bean.CoinOrderResBean
import com.evtanix.sports.https.remote.MineService
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.utils.PaymentUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

import okhttp3.RequestBody

class PaymentViewModel : BaseViewModel(), PaymentUtils.PayCallback {

    /**
     * Assigned anew on each showPaymentDialog call, and only read in submitOrder's success branch.
     */
    private lateinit var mPayUtils: PaymentUtils
    private var dialog: BottomSheetDialog? = null

    val getRechargeOptionsCallback = MyUnPeekLiveData<ChargingOption>() // 充值配置
    val getRechargeOptionsErrorCallback = MyUnPeekLiveData<ApiException>() // 充值配置
    val submitOrderCallback = MyUnPeekLiveData<CoinOrderResBean>() // 创建订单返回
    val submitOrderErrorCallback = MyUnPeekLiveData<ApiException>() // 创建订单错误信息返回
    /**
     * Set true by onPaySuccess and false by onPayFail.
     */
    val onPayCallback = MyUnPeekLiveData<Boolean>()

    /**
     * 获取充值配置
     */
    fun getRechargeOptions(model: GlobalLoadingViewModel? = null) {
        val params = ParamsManager().convert2RequestBody()
        // The result goes to getRechargeOptionsCallback and any ApiException to
        // getRechargeOptionsErrorCallback.
        launch(
            model,
            block = { RetrofitManager.getApiService(MineService::class.java).getChargingOptions(params).data() },
            success = { getRechargeOptionsCallback.setValue(it) },
            error = { getRechargeOptionsErrorCallback.setValue(it) },
        )
    }

    /**
     * 提交支付订单
     */
    private fun submitOrder(context: Activity, coin_id: Int, model: GlobalLoadingViewModel? = null) {
        // mPayType is read when the order is sent, so the channel is the one last chosen in the
        // dialog.
        val params = ParamsManager()
            .addParams("pay_channel", mPayType) // 支付方式 1:微信 2:支付宝
            .addParams("cz_type", 1)
            .addParams("custom_coin", 0) // 自定义充值
            .addParams("coin_id", coin_id) // 价格id
            .convert2RequestBody()
        launch(
            model,
            block = {
                RetrofitManager.getApiService(MineService::class.java)
                    .setCoinOrder(params).data()
            },
            success = {
                if (mPayType == 2 && (!it?.payFun.equals("sdk")) && it?.payData != null) {
                    PrivacyWebViewActivity.start(context, it.payData, "支付")
                } else {
                    // Channel 1 always takes this branch, even when payData is null.
                    mPayUtils.setPayType(mPayType).startPay(it?.payData)
                }
            },
            error = {
                ToastUtils.showShort("提交订单失败")
            }
        )
    }

    /**
     * Stays 0 until showPaymentDialog runs, and is reset to 1 each time the sheet is built.
     */
    private var mPayType = 0
    fun showPaymentDialog(context: Activity, price: Int = 0, coinId: Int? = 0) {
        // Binds a fresh PaymentUtils to this Activity, so payment results come back to this
        // ViewModel.
        mPayUtils = PaymentUtils(context, this@PaymentViewModel)
        // The dialog is reused while the Activity stays the same and rebuilt when it changes; the
        // content view is replaced below, so old listeners are dropped.
        if (dialog == null || (dialog?.context as? ContextWrapper)?.baseContext !== context) {
            dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        }
        // Inflated with no parent, because setContentView attaches it to the dialog.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_pay, null)
        dialog?.setContentView(view)

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dialog?.dismiss()
        }
        // Channel 1 is the default on every showing, matching the submit handler's first case.
        mPayType = 1
        val checkBox: CheckBox = view.findViewById(R.id.checkbox)
        val checkBoxWx: CheckBox = view.findViewById(R.id.checkbox_wx)
        view.findViewById<TextView>(R.id.tv_price).text = price.toString()
        view.findViewById<ConstraintLayout>(R.id.constraint_wx).setOnClickListener {
            checkBox.isChecked = false
            checkBoxWx.isChecked = true
            mPayType = 1
        }
        view.findViewById<ConstraintLayout>(R.id.constraint_aili).setOnClickListener {
            checkBoxWx.isChecked = false
            checkBox.isChecked = true
            mPayType = 2
        }
        // The analytics event uses the channel in effect at click time. A null coinId is sent as
        // 0. No loading model is passed.
        view.findViewById<TextView>(R.id.pay_submit).setOnClickListener {
            when (mPayType) {
                1 -> UMengUtil.onClickEvent(context, UMengEnum.PAYMENT_DIALOG_WECHAT)
                2 -> UMengUtil.onClickEvent(context, UMengEnum.PAYMENT_DIALOG_ALIPAY)
            }
            submitOrder(context, coinId ?: 0)
            // The sheet closes right after the order is sent, so the payment result comes later
            // through onPaySuccess or onPayFail.
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * 支付回调
     */
    override fun onPaySuccess() {
        // The sheet may already be closed by the submit click; dismissing it again is a no-op.
        dialog?.dismiss()
        onPayCallback.setValue(true)
    }

    override fun onPayFail() {
        dialog?.dismiss()
        onPayCallback.setValue(false)
    }

}
