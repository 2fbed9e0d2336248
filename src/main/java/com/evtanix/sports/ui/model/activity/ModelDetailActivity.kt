/*
 * Shows the detail page for one model item: an H5 page in a web view, plus a pay bar and a notice
 * switch. The data is a ModelListBean.Item that is either passed in the intent or fetched by goods
 * id. init reads the intent, renders the page or starts a refresh, and wires the click handlers.
 * observe routes every ModelViewModel and LoginViewModel result back into mBean and the views.
 * mBean and mGoodsId are the shared state read by initView, showHideContent, onPay and the
 * analytics hooks. Buying needs a saved phone: without one, onLogin tries UMeng one-key login or
 * falls back to PhoneCodeLoginActivity.
 */
package com.evtanix.sports.ui.model.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityModelDetailBinding
import com.evtanix.sports.event.BuyModelRefreshEvent
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.ModelListBean
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.https.viewmodel.ModelViewModel
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.LauncherHelper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * 模型详细
 */
class ModelDetailActivity : BaseActivity<ActivityModelDetailBinding>() {

    /**
     * Current model item. It is null until the intent supplies it or a detail request returns, and
     * most view code skips or stops while it is null.
     */
    private var mBean: ModelListBean.Item? = null
    /**
     * Goods id used by every request and in the H5 URL. It comes from the bean when one is passed,
     * else from the "model_goods_id" extra, and initView overwrites it from the bean each time it
     * renders.
     */
    private var mGoodsId: String? = null
    private lateinit var mViewModel: ModelViewModel
    private lateinit var mLoginModel: LoginViewModel
    private lateinit var mLauncherHelper: LauncherHelper
    private lateinit var umVerifyHelper: UMVerifyHelper
    /**
     * Built in initSdk, but attached to umVerifyHelper only when onLogin starts a one-key login.
     */
    private lateinit var mTokenResultListener: UMTokenResultListener

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        // Result callback for screens started through mLauncherHelper: RESULT_OK refetches the
        // detail, and any other code closes this page.
        mLauncherHelper = LauncherHelper(this) { resultCode: Int, _: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                onRefresh()
            } else {
                //返回结果非成功，关闭本页面
                finish()
            }
        }
        // Makes the top view as tall as the status bar plus dp_44. For example, a 72 px status bar
        // and a 132 px dp_44 give 204 px.
        binding.topView.run {
            layoutParams = layoutParams.apply {
                height =
                    BarUtils.getStatusBarHeight() + resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt()
            }
        }
        // The "bean" extra wins: when it is present, its model_goods_id is used even if a
        // "model_goods_id" extra was also put.
        mBean = intent.getSerializableExtra("bean") as ModelListBean.Item?
        mGoodsId = if (mBean != null) mBean?.model_goods_id else intent.getStringExtra("model_goods_id")

        binding.webview.init()
        // With a passed bean, the page renders at once from it. Otherwise nothing is filled in
        // until the detail request answers in getModelDetailCallback.
        if (mBean != null) {
            initView()
        } else {
            onRefresh()
        }
        setRedTextInTextView()
        // Must run during init because onLogin uses the lateinit umVerifyHelper and
        // mTokenResultListener, which are set only here.
        initSdk()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.pay.clickNoRepeat { onPay() }
        binding.back.clickNoRepeat { finish() }
        // Optimistic toggle: the click flips isCheck and the open/close labels before the request
        // is sent, and setModelNoticeErrorCallback flips them back on failure. The click is
        // ignored until both the bean and the goods id exist.
        binding.imageSwitch.clickNoRepeat {
            val bean = mBean ?: return@clickNoRepeat
            val id = mGoodsId ?: return@clickNoRepeat
            bean.isCheck = !bean.isCheck
            binding.open.isVisible = bean.isCheck
            binding.close.isVisible = !bean.isCheck
            mViewModel.setModelNotice(id, bean.isCheck, mLoadingViewModel)
        }
    }

    /**
     * init and observe both use these lateinit fields, so this must have run before either of
     * them.
     */
    override fun initViewModel() {
        mViewModel = getActivityViewModel(ModelViewModel::class.java)
        mLoginModel = getActivityViewModel(LoginViewModel::class.java)
    }

    override fun observe() {
        // A null result keeps the old bean, but the refresh still ends, the page re-renders and
        // the web view reloads.
        mViewModel.getModelDetailCallback.observe(this) {
            it?.let {
                mBean = it
            }
            binding.refreshLayout.finishRefresh()
            initView()
            //下拉刷新时，刷新H5
            binding.webview.reload()
        }
        mViewModel.getModelDetailErrorCallback.observe(this) {
            //请求失败，直接跳错误页
            binding.refreshLayout.finishRefresh()
            // The error page opens only when a model name is known. With no bean (started by id
            // only), a failed request just ends the refresh.
            mBean?.model_name?.let { mLauncherHelper.startErrorActivity(it) }
        }
        mLoginModel.getTokenCallback.observe(this) {
            // Reached after onWebLoad found no saved token. onWebLoad loads the page only if
            // SpManger now holds a token; otherwise it requests one again.
            onWebLoad()
        }
        mViewModel.buyModelCallback.observe(this) {
            // Refetches the detail so that buy_type and balance are redrawn, then posts both
            // refresh events for subscribers elsewhere.
            onRefresh()
            showToast("购买成功")
            EventBus.getDefault().post(BuyModelRefreshEvent())
            EventBus.getDefault().post(UpdateUserInfoEvent())

            // onUMengClickEvent ignores names it does not list, including the empty fallback, so
            // nothing is sent when the bean or its name is missing.
            onUMengClickEvent("支付成功", mBean?.model_name ?: "")
        }
        mViewModel.buyModelErrorCallback.observe(this) {
            it?.errorMessage?.let { showToast(it) }

            onUMengClickEvent("支付失败", mBean?.model_name ?: "")
        }
        mViewModel.buyFreeModelCallback.observe(this) {
            // A free purchase refreshes and posts only BuyModelRefreshEvent: no toast, no
            // user-info event and no analytics.
            onRefresh()
            EventBus.getDefault().post(BuyModelRefreshEvent())
        }
        mViewModel.buyFreeModelErrorCallback.observe(this) {
            it?.errorMessage?.let { showToast(it) }
        }
        mViewModel.setModelNoticeCallback.observe(this) {
            //通知修改成功，发送刷新事件
            EventBus.getDefault().post(BuyModelRefreshEvent())
            // The "通知关闭" event is sent only when the saved value is off.
            mBean?.let {
                if (!it.isCheck) {
                    //通知关闭
                    onUMengClickEvent("通知关闭", it.model_name ?: "")
                }
            }
        }
        mViewModel.setModelNoticeErrorCallback.observe(this) {
            //失败，返回原来的状态
            mBean?.let {
                // Reverts the optimistic flip made by the switch click. showHideContent then
                // redraws the row and saves the reverted value via SpManger.
                it.isCheck = !it.isCheck
                showHideContent()
            }
            showToast("网络错误")
        }
        mLoginModel.oneKeyLoginCallback.observe(this) {
            // Closes the one-key authorization page first, whatever the result. Code 1 reports
            // success, 5002 hands over to LoginViewModel.showConfirmLogin, and any other code
            // shows the server message when there is one.
            umVerifyHelper.quitLoginPage()
            when (it!!.code()) {
                1 -> {
                    showToast("登录成功")
                    //通知刷新用户信息
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                }
                5002 -> {
                    mLoginModel.showConfirmLogin(this, layoutInflater)
                }
                else -> {
                    it.message()?.let { it1 -> showToast(it1) }
                }
            }
        }
        mLoginModel.oneKeyLoginErrorCallback.observe(this) {
            umVerifyHelper.quitLoginPage()
            showToast("网络错误")
        }
    }

    private fun initView() {
        // The body runs in the async network-check callback. When offline, it opens the error page
        // with the model name, or the fallback text. When online, it loads the web page first,
        // even without a bean, and only then fills the pay bar.
        NetworkUtils.isAvailableAsync {
            if (!it) {
                mLauncherHelper.startErrorActivity(mBean?.model_name ?: "网络错误")
                return@isAvailableAsync
            }
            onWebLoad()
            val bean = mBean ?: run {
                binding.payGroup.isVisible = false
                return@isAvailableAsync
            }
            binding.payGroup.isVisible = true
            mGoodsId = bean.model_goods_id
            // isCheck is recomputed from open_msg on every render, so after a refresh the server
            // value replaces any local toggle.
            bean.isCheck = bean.open_msg == 1
            // buy_type 1 and 2 show the price, the balance (defaulting to "0") and the agreement.
            // Every other value shows tvNew and hides the price views.
            when (bean.buy_type) {
                1, 2 -> {
                    binding.tvNew.isVisible = false
                    binding.agreement.isVisible = true
                    binding.constraintInfo.isVisible = true
                    binding.tvUnit.isVisible = true
                    binding.ivPrice.isVisible = true
                    binding.tvPriceUnit.isVisible = true
                    binding.tvPrice.text = String.format("%s", bean.price)
                    binding.tvMoney.text = String.format("我的球币 %s", (bean.balance ?: "0"))
                }
                else -> {
                    binding.tvNew.isVisible = true
                    binding.constraintInfo.isVisible = false
                    binding.agreement.isVisible = false
                    binding.tvUnit.isVisible = false
                    binding.ivPrice.isVisible = false
                    binding.tvPriceUnit.isVisible = false
                }
            }
            // For buy_type values outside 1–3, the button keeps its previous text. onPay reads
            // this text, so only buy_type 1 logs the "新购" analytics event.
            when (bean.buy_type) {
                1 -> binding.pay.text = "新购"
                2 -> binding.pay.text = "续费"
                3 -> binding.pay.text = "立即体验"
            }
            showHideContent()
        }
    }

    private fun showHideContent() {
        // Requires mBean to be set. The notice row shows only when buy_type is 1 or 2,
        // show_open_msg is 1 and the name is not "赛前先知"; for example, buy_type 3 always hides it.
        // When shown, the switch and labels mirror isCheck, and the value is saved with
        // SpManger.setModelNotice.
        val bean = mBean!!
        when (bean.buy_type) {
            1, 2 -> {
            }
            else -> {
                binding.llNotice.isVisible = false
                return
            }
        }

        if (bean.show_open_msg != 1) {
            binding.llNotice.isVisible = false
            return
        }

        //赛前先知没有通知
        if (bean.model_name == "赛前先知") {
            binding.llNotice.isVisible = false
            return
        }

        binding.llNotice.isVisible = true
        val check = bean.isCheck
        binding.imageSwitch.isChecked = check
        binding.open.isVisible = check
        binding.close.isVisible = !check
        SpManger.setModelNotice(check)
    }

    private fun onLogin() {
        //友盟一键登录
        if (UMengUtil.UMENG_VERIFY_AVAILABLE) {
            umVerifyHelper.setAuthListener(mTokenResultListener)
            umVerifyHelper.getLoginToken(this, 10000)
            showLoadingDialog("正在唤起授权页")
        } else {
            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
        }
    }

    private fun initSdk() {
        //友盟一键登录
        umVerifyHelper = UMengUtil.initVerify(this)
        mTokenResultListener = object : UMTokenResultListener {
            // Code "600001" only logs. "600000" passes the token to oneKeyLogin, whose answer
            // arrives in oneKeyLoginCallback. Any other code in this callback is ignored, though
            // the loading dialog is still hidden.
            override fun onTokenSuccess(s: String) {
                hideLoadingDialog()
                val ret = UMTokenRet.fromJson(s)
                if ("600001" == ret.code) {
                    Log.i("UMeng_Verify", "唤起授权页成功：$s")
                }
                if ("600000" == ret.code) {
                    Log.i("UMeng_Verify", "获取token成功：$s")

                    //获取token成功,直接登录
                    val token = ret.token
                    mLoginModel.oneKeyLogin(token, mInlineLoadingViewModel4WholePageLoading)
                }
            }

            override fun onTokenFailed(s: String?) {
                hideLoadingDialog()
                val ret = UMTokenRet.fromJson(s)
                // ret?.code is null both when parsing yields null and when the code is missing,
                // and it is then treated like "700000". "700001" and every unlisted code open
                // phone-code login. Every path then hides the loading and closes the authorization
                // page.
                when (ret?.code) {
                    "700001" -> {
                        ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                    }
                    "700000", null -> {
                        //不处理
                    }
                    else -> {
                        Log.e("UMeng_Verify", "onTokenFailed: $s")

                        //唤起验证码登陆
                        ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                    }
                }
                umVerifyHelper.hideLoginLoading()
                umVerifyHelper.quitLoginPage() //获取token失败 ，关闭当前授权页
            }

        }
    }

    /**
     * 加载网页
     */
    private fun onWebLoad() {
        val token = SpManger.getToken()
        // With no saved token, it asks LoginViewModel for one, and getTokenCallback calls back
        // here. Otherwise, for goods id 12 and token ab, the URL is h5Url +
        // "/#/pages/extend-model/extend-model?type=12&token=ab". mGoodsId must be non-null at this
        // point.
        if (token.isNullOrEmpty()) {
            mLoginModel.getToken()
        } else {
            //有token
            val url = Constant.h5Url + "/#/pages/extend-model/extend-model?type=" + mGoodsId!! + "&token=" + token
            binding.webview.loadUrl(url)
        }
    }

    /**
     * 去付款
     */
    private fun onPay() {
        // The click does nothing until a bean exists. The analytics check goes by the button text
        // rather than buy_type.
        val bean = mBean ?: return
        if (binding.pay.text == "新购") {
            val modelName = bean.model_name ?: ""
            onUMengClickEvent("新购", modelName)
        }
        when (bean.buy_type) {
            1, 2 -> {
                //云控未通过，手机号未登录，一键登录
                if ((!CloudControl.isControl(CloudControl.Key.MINE_PHONE) && SpManger.getUserPhone().isEmpty())) {
                    onLogin()
                    return
                }
                if (!binding.checkbox.isChecked) {
                    showToast("请阅读并同意勾选购买协议")
                    return
                }
                mViewModel.buyModel(mGoodsId!!, mLoadingViewModel)
            }
            else -> {
                // Free path: it needs only a saved phone. Cloud control and the agreement checkbox
                // are not consulted here.
                if (SpManger.getUserPhone().isEmpty()) {
                    //用户未登录，一键登录
                    onLogin()
                    return
                } else {
                    mViewModel.buyFreeModel(mGoodsId!!, mLoadingViewModel)
                }
            }
        }
    }

    private fun onRefresh() {
        //查询模型详情
        mGoodsId?.let {
            mViewModel.getModelDetail(it, mLoadingViewModel)
        }
    }

    //部分文字变色
    private fun setRedTextInTextView() {
        // "我已阅读并同意" has 7 characters, so "《" is at index 7 and "》" at 14. That makes endIndex 15,
        // and indices 7 to 14 (the bracketed title) turn red.
        val originalText = "我已阅读并同意" + "《用户购买协议》"
        val spannableString = SpannableString(originalText)

        //设置部分文字的颜色为红色
        val redColor = ContextCompat.getColor(this, R.color.red_main) // 获取红色的颜色值
        //左闭右开  从“《”开始到结束为红色
        val startIndex = originalText.indexOf("《")
        val endIndex = originalText.indexOf("》") + 1

        spannableString.setSpan(ForegroundColorSpan(redColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //将带有颜色的 SpannableString 设置到 TextView
        binding.remind.text = spannableString

        // The whole TextView is clickable, not only the red part. A click opens the purchase
        // agreement page and logs the "购买协议" event for the current model.
        binding.remind.setOnClickListener {
            //跳购买协议
            PrivacyWebViewActivity.start(mContext, Constant.getPurchaseUrl(), "用户购买协议")
            val modelName = mBean?.model_name ?: ""
            onUMengClickEvent("购买协议", modelName)
        }
        //重新赋值文本
        binding.remind.text = binding.remind.text
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released after the base class has run its own teardown.
        binding.webview.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this brackets a show event named by the current model. Nothing is
        // sent while mBean or its name is null.
        onShowEventStart()
    }

    override fun onPause() {
        super.onPause()
        onShowEventEnd()
    }

    //进入模块
    private fun onShowEventStart() {
        mBean?.let {
            it.model_name?.let { it1 ->
                onUMengClickEvent("进入", it1)
            }
        }
    }

    //退出模块
    private fun onShowEventEnd() {
        mBean?.let {
            it.model_name?.let { it1 ->
                onUMengClickEvent("离开", it1)
            }
        }
    }

    private fun onUMengClickEvent(key: String, modelName: String) {
        // Maps an action key plus one of five model names to a UMengEnum value. "进入" and "离开" use
        // the show start and end calls, and every other key records a click event with mContext.
        // An unlisted key or name sends nothing.
        when (key) {
            "离开" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onShowEventEnd(UMengEnum.SHOW_MODEL_MIDFIELD)
                    "异常扫描" -> UMengUtil.onShowEventEnd(UMengEnum.SHOW_MODEL_ABNORMAL)
                    "智能追踪" -> UMengUtil.onShowEventEnd(UMengEnum.SHOW_MODEL_TRACK)
                    "绝杀预警" -> UMengUtil.onShowEventEnd(UMengEnum.SHOW_MODEL_WARNING)
                    "赛前先知" -> UMengUtil.onShowEventEnd(UMengEnum.SHOW_MODEL_FORESEE)
                }
            }
            "进入" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onShowEventStart(UMengEnum.SHOW_MODEL_MIDFIELD)
                    "异常扫描" -> UMengUtil.onShowEventStart(UMengEnum.SHOW_MODEL_ABNORMAL)
                    "智能追踪" -> UMengUtil.onShowEventStart(UMengEnum.SHOW_MODEL_TRACK)
                    "绝杀预警" -> UMengUtil.onShowEventStart(UMengEnum.SHOW_MODEL_WARNING)
                    "赛前先知" -> UMengUtil.onShowEventStart(UMengEnum.SHOW_MODEL_FORESEE)
                }
            }
            "确认支付" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_DETAIL_PAY)
                    "异常扫描" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_ABNORMAL_PAY)
                    "智能追踪" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_DETAIL_PAY)
                    "绝杀预警" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_WARNING_PAY)
                    "赛前先知" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_DETAIL_PAY)
                }
            }
            "支付成功" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_DETAIL_SUCCESS)
                    "异常扫描" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_ABNORMAL_SUCCESS)
                    "智能追踪" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_DETAIL_SUCCESS)
                    "绝杀预警" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_WARNING_SUCCESS)
                    "赛前先知" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_DETAIL_SUCCESS)
                }
            }
            "支付失败" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_DETAIL_FAIL)
                    "异常扫描" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_ABNORMAL_FAIL)
                    "智能追踪" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_DETAIL_FAIL)
                    "绝杀预警" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_WARNING_FAIL)
                    "赛前先知" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_DETAIL_FAIL)
                }
            }
            "通知关闭" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_DETAIL_NOTICE)
                    "异常扫描" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_ABNORMAL_NOTICE)
                    "智能追踪" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_DETAIL_NOTICE)
                    "绝杀预警" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_WARNING_NOTICE)
                    "赛前先知" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_DETAIL_NOTICE)
                }
            }
            "购买协议" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_DETAIL_AGREEMENT)
                    "异常扫描" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_ABNORMAL_AGREEMENT)
                    "智能追踪" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_DETAIL_AGREEMENT)
                    "绝杀预警" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_WARNING_AGREEMENT)
                    "赛前先知" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_DETAIL_AGREEMENT)
                }
            }
            "新购" -> {
                when (modelName) {
                    "中场推荐" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_MIDFIELD_DETAIL_NEW)
                    "异常扫描" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_ABNORMAL_NEW)
                    "智能追踪" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_TRACK_DETAIL_NEW)
                    "绝杀预警" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_DETAIL_WARNING_NEW)
                    "赛前先知" -> UMengUtil.onClickEvent(mContext, UMengEnum.MODEL_FORESEE_DETAIL_NEW)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, goodsId: String) {
            // The id-only variant: init finds no "bean" extra, so the page stays empty until the
            // detail request returns.
            val intent = Intent(context, ModelDetailActivity::class.java)
            intent.putExtra("model_goods_id", goodsId)
            startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, bean: ModelListBean.Item) {
            val intent = Intent(context, ModelDetailActivity::class.java)
            // The cast selects the Serializable putExtra overload, which init reads back with
            // getSerializableExtra under the same "bean" key.
            intent.putExtra("bean", bean as Serializable)
            startActivity(intent)
        }
    }

}
