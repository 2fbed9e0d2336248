/*
 * Shows the user's balance and a list of recharge options, lets the user pick one, and opens a
 * payment dialog through PaymentViewModel once the agreement checkbox and phone-binding checks
 * pass. init wires the views and listeners, builds the one-key verify helper, then requests the
 * options and the user info. observe sends view-model results to the balance text, the options
 * adapter and toasts. A successful payment or one-key login posts UpdateUserInfoEvent, which
 * updateUserInfo here answers by fetching user info again, so the balance refreshes. When no phone
 * is stored, onLogin starts one-key login through the listener built in initSdk, or falls back to
 * PhoneCodeLoginActivity.
 */
package com.evtanix.sports.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.CommonItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.evtanix.sports.R
import com.evtanix.sports.customview.TipsDialog
import com.evtanix.sports.databinding.ActivityMoneyChargingBinding
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.ChargingOption
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.https.viewmodel.PaymentViewModel
import com.evtanix.sports.ui.mine.adapter.RechargeOptionsAdapter
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员充值
 */
class MoneyChargingActivity  : BaseActivity<ActivityMoneyChargingBinding>() {

    /**
     * Assigned in initSdk; the one-key login observers call quitLoginPage on it, and those results
     * only arrive after the listener built in initSdk has fetched a token.
     */
    private lateinit var umVerifyHelper: UMVerifyHelper
    private lateinit var mTokenResultListener: UMTokenResultListener

    private lateinit var mPayModel: PaymentViewModel

    private lateinit var mLoginModel: LoginViewModel
    private var mAdapter: RechargeOptionsAdapter? = null

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initViewModel() {
        mPayModel = getActivityViewModel(PaymentViewModel::class.java)
        mLoginModel = getActivityViewModel(LoginViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        mLoginModel.getUserInfoCallback.observe(this) {
            // A null user info shows the balance as "0", the same as the error callback below.
            val balance = it?.balance ?: "0"
            binding.tvMoney.text = balance
        }
        mLoginModel.getUserInfoErrorCallback.observe(this) {
            binding.tvMoney.text = "0"

        }
        // A null response and a request error both go through setAdapter with an empty list, which
        // swaps the data layout for the error view.
        mPayModel.getRechargeOptionsCallback.observe(this) {
            if (it != null) {
                setAdapter(it.list)
            } else {
                setAdapter(emptyList())
            }
        }
        mPayModel.getRechargeOptionsErrorCallback.observe(this) {
            setAdapter(emptyList())
        }
        mPayModel.onPayCallback.observe(this) {
            if (it) {
                EventBus.getDefault().post(UpdateUserInfoEvent())
                UMengUtil.onClickEvent(mContext, UMengEnum.PAYMENT_DIALOG_SUCCESS)
            } else {
                UMengUtil.onClickEvent(mContext, UMengEnum.PAYMENT_DIALOG_FAIL)
            }
        }

        mLoginModel.oneKeyLoginCallback.observe(this) {
            // The authorization page is closed first, so every result code below runs with it
            // dismissed.
            umVerifyHelper.quitLoginPage()
            when (it.code()) {
                1 -> {
                    showToast("登录成功")
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                }
                5002 -> {
                    mLoginModel.showConfirmLogin(this, layoutInflater)
                }
                else -> {
                    // Unlisted codes show the server message as a toast, and show nothing when the
                    // message is null.
                    it.message()?.run {
                        showToast(this)
                    }
                }
            }
        }
        mLoginModel.oneKeyLoginErrorCallback.observe(this) {
            showToast("登录失败")
            umVerifyHelper.quitLoginPage()
        }

        mLoginModel.mergeUserCallback.observe(this) {
            it?.run {
                showToast("合并成功")
            }
        }
        mLoginModel.mergeUserErrorCallback.observe(this) {
            it?.errorMessage?.run {
                showToast(this)
            }
        }
    }

    /**
     * initView must run before onRefresh so the adapter exists when the options arrive, and
     * initSdk must run before the buy button can reach onLogin.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initSdk()
        updateStatusBar(false)
        onRefresh()
        //获取用户信息
        mLoginModel.getUserInfo()
    }


    private fun initView() {
        binding.remind.reset()
            .setDiyTextColor(
                "我已阅读并同意《用户购买协议》",
                "《.+?》", ContextCompat.getColor(this, R.color.EB4425)
            ) {
                UMengUtil.onClickEvent(mContext, UMengEnum.RECHARGE_CENTER_AGREEMENT)
                PrivacyWebViewActivity.start(mContext, Constant.getPurchaseUrl(), "购买协议")
            }
        mAdapter = RechargeOptionsAdapter()
        binding.recyclerView.adapter = mAdapter
        val dimen = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_10)
        binding.recyclerView.addItemDecoration(
            CommonItemDecoration(
                dimen, dimen, 0, 0, 0, 0
            )
        )
        //选中
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.setSelected(position)
            // If the item or its price is missing, the value is null and the event is sent with
            // the text "null".
            val integer = mAdapter?.data?.get(position)?.price
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.RECHARGE_CENTER_MONEY,
                integer.toString()
            )
        }

    }


    private fun initListener() {
        binding.ivWallet.clickNoRepeat {
            //余额明细点击
            UMengUtil.onClickEvent(mContext, UMengEnum.RECHARGE_CENTER_DETAIL)
            ActivityUtils.startActivity(CoinDetailActivity::class.java)
        }
        // The retry button on the error view requests the recharge options again.
        binding.errorView.setReply {
            onRefresh()
        }

        // Tapping anywhere on the group row toggles the checkbox, the same as tapping the box
        // itself.
        binding.checkboxGroup.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        //点击购买
        binding.buy.clickNoRepeat {
            // The pay event is logged before the checks, so it is recorded even when no option is
            // selected or the agreement is unchecked.
            UMengUtil.onClickEvent(mContext, UMengEnum.RECHARGE_CENTER_PAY)
            // With no selected option the click ends silently, with no toast.
            val selected = mAdapter?.getSelected() ?: return@clickNoRepeat
            val selected1 = binding.checkbox.isChecked
            if (!selected1) {
                showToast("请先勾选同意协议")
                return@clickNoRepeat
            }
            //先检测绑定手机
            if (!CloudControl.isControl(CloudControl.Key.MINE_PHONE)) {
                val userPhone = SpManger.getUserPhone()
                if (userPhone.isEmpty()) {
                    TipsDialog(mContext)
                        .setTitle("请先绑定手机号")
                        .setMessage("")
                        .setLeftButton("取消")
                        .setRightButton("立即绑定") {
                            onLogin()
                        }
                        .build()
                        .show()
                    return@clickNoRepeat
                }
            }
            // The chosen option's price and coin_id are passed on, and the result comes back
            // through onPayCallback.
            mPayModel.showPaymentDialog(this, selected.price, selected.coin_id)
        }
    }

    private fun initSdk() {
        umVerifyHelper = UMengUtil.initVerify(this)
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                // Dismisses the loading dialog shown by onLogin before the code is checked.
                hideLoadingDialog()
                //{"code:"600001","msg","唤起授权页成功"}
                val model: UMTokenRet = UMTokenRet.fromJson(s)
                // Code 600001 is only logged; only 600000 carries a token, which is passed to
                // oneKeyLogin, whose result goes to oneKeyLoginCallback.
                if ("600001" == model.code) {
                    Log.i("UMeng_Verify", "唤起授权页成功：$s")
                }
                if ("600000" == model.code) {
                    Log.i("UMeng_Verify", "获取token成功：$s")
                    mLoginModel.oneKeyLogin(model.token, mInlineLoadingViewModel4WholePageLoading)
                }
            }

            override fun onTokenFailed(s: String) {
                hideLoadingDialog()
                // When the JSON cannot produce a model, the code is null and nothing is started,
                // but the cleanup below still runs.
                val model: UMTokenRet? = UMTokenRet.fromJson(s)
                when (model?.code) {
                    null -> {
                    }
                    "700001" -> {
                        //700001 用户点击切换按钮，若希望获取其他认证能力，可参考此回调处理
                        ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                    }
                    "700000" -> {
                        //700000 用户点击返回按钮，若希望获取其他认证能力，可参考此回调处理
                    }
                    else -> {
                        //其他原因导致授权页拉起失败，若希望获取其他认证能力，可参考此回调处理
                        ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                    }
                }
                // Every failure path ends by hiding the helper's loading state and closing its
                // login page.
                umVerifyHelper.hideLoginLoading()
                umVerifyHelper.quitLoginPage()
            }
        }
    }


    private fun onRefresh() {
        mPayModel.getRechargeOptions(mLoadingViewModel)
    }

    private fun setAdapter(list: List<ChargingOption.Item>?) {
        // A null or empty list hides the data layout and shows the error view, whose retry calls
        // onRefresh.
        if (list.isNullOrEmpty()) {
            binding.layoutData.isVisible = false
            binding.errorView.isVisible = true
        } else {
            binding.layoutData.isVisible = true
            binding.errorView.isVisible = false
        }
        // The adapter gets a fresh mutable copy, or null when the list is null.
        mAdapter?.setNewInstance(list?.toMutableList())

    }

    private fun onLogin() {
        if (UMengUtil.UMENG_VERIFY_AVAILABLE) {
            // The listener is set before getLoginToken so that both the success and failure
            // callbacks reach mTokenResultListener.
            umVerifyHelper.setAuthListener(mTokenResultListener)
            umVerifyHelper.getLoginToken(this, 10000)
            showLoadingDialog("正在唤起授权页")
        } else {
            // Without one-key verification, SMS-code login is the only route.
            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
        }
    }

    /**
     * Runs on the main thread because it triggers the request whose result updates the balance
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        mLoginModel.getUserInfo()
    }
    override fun onResume() {
        super.onResume()
        // Paired with onShowEventEnd in onPause, so each visible period of the screen is timed as
        // one show event.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_PAYMENT)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_PAYMENT)
    }

}
