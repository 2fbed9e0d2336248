/*
 * Shows a model product's detail screen, with a web page for the model, its monthly price and
 * balance, a subscription switch and a pay button that either opens a purchase dialog or asks for
 * a free trial. initData first fills the fields from intent extras, and three ModelViewModel flows
 * are collected while the screen is started. Each flow either redraws through showData or reruns
 * initView and initData. showData sets the switch from over_time and free_on and stores the same
 * state under the "football_model" preference. The web page ends pull-to-refresh by calling
 * refreshEnd through the "android" JavaScript interface.
 */
package com.evtanix.sports.ui.main.model

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.common.R
import com.evtanix.common.setClick
import com.evtanix.common.ui.PrivacyWebViewActivity
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.databinding.ActivityModelDetailBinding
import com.evtanix.sports.databinding.DialogBuyPlanBinding
import com.evtanix.sports.even.UpdateModelEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity
import com.evtanix.sports.ui.main.model.bean.ModelViewModel
import com.evtanix.sports.util.SystemUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ModelDetailActivity : Hilt_ModelDetailActivity() {

    private val viewModel by viewModels<ModelViewModel>()
    /**
     * Holds the switch state in memory; showData and the imageSwitch click handler write it, and
     * each write is mirrored into "football_model".
     */
    private var isOpen: Boolean = false
    /**
     * A value above zero makes showData treat the model as active, whatever free_on says.
     */
    internal var over_time: Long = 0L
    /**
     * Checked only when over_time is not positive; 1 selects the free-for-new-customers display.
     */
    internal var free_on: Int = 0
    /**
     * 1 or 2 makes the pay button open the purchase dialog, and any other value asks for a free
     * trial; buyType maps 1, 2 and 3 to the button label.
     */
    internal var buy_type: Int = 0
    internal var open_msg = 0
    /**
     * Set in initData before any use; the modelInfoOption collector later overwrites it with
     * viewModel.modelGoodsId.
     */
    lateinit var modelGoodsId: String
    lateinit var balance: String
    var price: Int = 0
    lateinit var binding: ActivityModelDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar becomes translucent, so initView sizes topView to the status bar height
        // to keep content below it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        initView()
        initData()
        // Each collector is cancelled when the screen stops and starts again on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payStatus.collect {
                    // Comparing with true lets null and false both do nothing.
                    if (it == true) {
                        // Other subscribers are told to refresh, then initView and initData run
                        // again, which requests system info again and reloads the web page.
                        EventBus.getDefault().post(UpdateModelEvent)
                        initView()
                        initData()
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.modelInfoOption.collect {
                    it?.let {
                        // A null server data or field keeps the current value. These values
                        // replace the ones read from the intent extras before showData redraws.
                        price = it.data?.price ?: price
                        balance = it.data?.balance ?: balance
                        over_time = it.data?.over_time ?: over_time
                        free_on = it.data?.free_on ?: free_on
                        buy_type = it.data?.buy_type ?: buy_type
                        open_msg = it.data?.open_msg ?: open_msg
                        // The id comes from the view model, not from the response data.
                        modelGoodsId = viewModel.modelGoodsId
                        showData(viewModel.modelGoodsId, open_msg)
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.freeStatus.collect {
                    if (it == true) {
                        Log.e("launchAndRepeatWithViewLifecycle", it.toString())
                        initView()
                        initData()
                        // These lines run after initData, so they override whatever label and
                        // switch state initData produced.
                        binding.pay.text = "续费"
                        binding.imageSwitch.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Can run more than once, because the pay and free-trial success paths both call it again.
     */
    internal fun initView() {
        // The result is read later by showBuyDialog through systemInfoOption's is_show_phone.
        viewModel.systemInfo(SystemUtil.phoneType(), AppUtils.getAppVersionName())
        val layoutParams = binding.topView.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        binding.topView.layoutParams = layoutParams
        initWebView()
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        //禁用底部加载
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initWebView() {
        binding.webview.apply {
            webChromeClient = object : WebChromeClient() {
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    lifecycleScope.launch {
                    }
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.apply {
                // 基本设置
                //启用JavaScript
                javaScriptEnabled = true
                binding.webview.removeJavascriptInterface("searchBoxJavaBridge_")
                binding.webview.removeJavascriptInterface("accessibility")
                binding.webview.removeJavascriptInterface("accessibilityTraversal")

                // 以下设置可以禁止滚动条显示
                binding.webview.isScrollContainer = false // 不作为滚动容器
                binding.webview.isVerticalScrollBarEnabled = false // 禁止垂直滚动显示
                binding.webview.isHorizontalScrollBarEnabled = false // 禁止水平滚动显示

                //设置 WebView 缓存模式
                cacheMode = WebSettings.LOAD_NO_CACHE

                //控制WebView加载网络图片
                blockNetworkImage = true
                //WebView自动加载图片
                loadsImagesAutomatically = true
                //设置用户代理
                if (!settings.userAgentString.endsWith("; Android")) {
                    // The suffix is added only when missing, so repeated initView calls do not
                    // append it twice.
                    userAgentString = settings.userAgentString + "; Android"
                }
                //缩放至屏幕大小
                loadWithOverviewMode = true
                //是否允许加载文件使用的权限
                allowFileAccess = false
                //是否使用广泛的HTML窗口
                useWideViewPort = false
                //启用DOM存储
                domStorageEnabled = true
                //启用数据库
                databaseEnabled = true
                //混合内容采用兼容模式
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                //允许加载网络图片
                blockNetworkImage = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            // Page scripts can reach this activity as window.android; refreshEnd is the method
            // here marked for that access.
            addJavascriptInterface(this@ModelDetailActivity, "android") // 绑定java到js
        }
    }

    internal fun initData() {
        val bundle = intent.extras
        // Calling toString on a missing extra gives the text "null" instead of throwing.
        modelGoodsId = bundle?.getString("model_goods_id").toString()
        Log.e("initWebView", modelGoodsId)
        // The !! throws when the activity was started with no extras; missing int or long keys
        // read as 0.
        price = bundle!!.getInt("price")
        balance = bundle.getString("balance").toString()
        over_time = bundle.getLong("over_time")
        free_on = bundle.getInt("free_on")
        buy_type = bundle.getInt("buy_type")
        open_msg = bundle.getInt("open_msg")
        // When toastModel is set, drawing from the extras is skipped and left to the
        // modelInfoOption collector.
        if (!viewModel.toastModel) {
            showData(modelGoodsId, open_msg)
        }
        // The goods id is sent as the page's type parameter, with the stored login token.
        binding.webview.loadUrl("${com.evtanix.sports.Constant.h5Url}/#/pages/extend-model/extend-model?type=${modelGoodsId}&token=${SpManger.getToken()}")

        binding.refreshHeader.setMatchType(1)


        binding.back.setClick(lifecycleScope) {
            finish()
        }

        binding.pay.setClick(lifecycleScope) {
            //体验   购买
            if (buy_type == 1 || buy_type == 2) {
                showBuyDialog()
            } else {
                viewModel.modFree(
                    modelGoodsId
                )
            }
        }

        binding.imageSwitch.setClick(lifecycleScope) {
            // Flips the switch and isOpen together, saves the new state and then reports it to the
            // view model with the current open_msg.
            if (isOpen) {
                binding.imageSwitch.isChecked = false
                isOpen = false
            } else {
                binding.imageSwitch.isChecked = true
                isOpen = true
            }
            SPStaticUtils.put("football_model", isOpen)
            viewModel.switchStatus(modelGoodsId, open_msg)
        }
    }

    /**
     * Draws price and balance, then picks one of three cases, for example over_time 0 with free_on
     * 1 hides the balance and price icon, shows the new-customer label and turns the switch on.
     */
    internal fun showData(modelGoodsId: String, openMsg: Int) {
        binding.tvPrice.text = "$price/月"
        binding.tvMoney.text = "我的球币：$balance"
        buyType(buy_type)
        Log.e("我的球币", "==$over_time")
        if (over_time > 0) {
            isOpen = true
            binding.imageSwitch.isChecked = true
            // Reports the open state to the view model each time data is shown in this case, not
            // only when the user taps the switch.
            viewModel.switchStatus(modelGoodsId, openMsg)
            SPStaticUtils.put("football_model", true)
        } else {
            if (free_on == 1) {
                isOpen = true
                binding.ivPrice.visibility = View.GONE
                binding.tvPrice.text = "新客限免"
                binding.tvMoney.visibility = View.GONE
                binding.imageSwitch.isChecked = true
                viewModel.switchStatus(modelGoodsId, openMsg)
                SPStaticUtils.put("football_model", true)
            } else {
                // No switchStatus call here, so the view model is not told when the model is off.
                isOpen = false
                SPStaticUtils.put("football_model", false)
            }
        }
    }

    /**
     * Values other than 1, 2 and 3 leave the current label unchanged.
     */
    fun buyType(type: Int) {
        when (type) {
            1 -> {
                binding.pay.text = "新购"
            }

            2 -> {
                binding.pay.text = "续费"
            }

            3 -> {
                binding.pay.text = "体验"
            }
        }
    }

    /**
     * Keeps the latest purchase dialog so onDestroy can dismiss it.
     */
    private var buyPlanDialog: Dialog? = null

    private fun showBuyDialog(
    ) {
        val mBinding = DialogBuyPlanBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this, mBinding.root)
        dialog.window?.attributes?.apply {
            val ww = ScreenUtils.getScreenWidth()
            // Scales to 296/375 of the screen width, for example 1080 px gives 1080*296/375 = 852
            // px after integer division.
            width = (ww * 296) / 375
            // -2 is WRAP_CONTENT, so the height follows the dialog content.
            height = -2
            dialog.window?.attributes = this
        }
        mBinding.apply {
            close.setOnClickListener {
                dialog.dismiss()
            }
            // The close-word text runs the same dismiss as the close button.
            root.findViewById<View>(com.evtanix.sports.R.id.tv_closeWord).setOnClickListener { close.performClick() }
            checkboxGroup.setOnClickListener {
                mBinding.checkbox.isChecked = !mBinding.checkbox.isChecked
            }
            tvPrice.text = "$price/月"
            tvMoney.text = balance
            pay.setClick(lifecycleScope) {
                binding.pay.text
                if (mBinding.checkbox.isChecked) {
                    val isShowPhone =
                        viewModel.systemInfoOption.value?.data?.is_show_phone == 1
                    if (isShowPhone) {
                        // A user with an empty stored phone is sent to phone login instead of
                        // buying, and the dialog still closes below.
                        if (SpManger.getUserPhone() == "") {
                            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                        } else {
                            viewModel.modBug(modelGoodsId)
                        }
                    } else {
                        viewModel.modBug(modelGoodsId)
                    }
                    dialog.dismiss()
                } else {
                    ToastManger.show("请勾选并同意协议")
                }
            }
            //修改指定颜色文本
            mBinding.remind.addColorRegex(
                "《.+?》", ContextCompat.getColor(
                    this@ModelDetailActivity, com.evtanix.sports.R.color.red_cc1736
                )
            )
            // A clicked tag naming the purchase agreement opens it in PrivacyWebViewActivity with
            // goumaiUrl.
            mBinding.remind.setDiyTextClickListenner { tag ->
                //方法回调
                if (tag.contains("看球有料用户充值购买协议")) {
                    val intent =
                        Intent(this@ModelDetailActivity, PrivacyWebViewActivity::class.java)
                    intent.putExtra(
                        "url", com.evtanix.sports.Constant.goumaiUrl
                    )
                    ActivityUtils.startActivity(intent)
                }
            }
            //重新设置文本以应用颜色
            mBinding.remind.text = mBinding.remind.text
        }
        dialog.show()
        // Stored after show so onDestroy can dismiss the dialog if it is still open.
        buyPlanDialog = dialog
    }

    /**
     * Asks the page to run its refresh(), which should answer through refreshEnd.
     */
    private fun refresh() {
        binding.webview.evaluateJavascript("refresh()") {

        }
        // After 10 s the spinner is ended anyway if the page has not answered.
        lifecycleScope.launch {
            delay(10000)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed only after super.onDestroy returns.
        binding.webview.destroy()
        buyPlanDialog?.dismiss()
        buyPlanDialog = null
    }

    /**
     * JavaScript interface calls run off the main thread, so the view is changed inside
     * runOnUiThread.
     */
    @JavascriptInterface
    fun refreshEnd() {
        runOnUiThread {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }
}
