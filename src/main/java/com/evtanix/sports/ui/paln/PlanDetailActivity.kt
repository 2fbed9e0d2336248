/*
 * Shows a plan's detail screen and lets the user collect or un-collect the plan, subscribe to or
 * unsubscribe from its expert, open the expert or match detail screens, and buy the plan through a
 * dialog. onCreate inflates the binding, and initView then wires every click handler and starts
 * loading both WebViews. After that, four collectors tied to the STARTED state consume the view
 * model's detail, abstract, content and navigation flows. Click handlers read the latest
 * `viewModel.detail.value` when they run, so before the detail arrives they do nothing or fall
 * back to defaults. The two finished flags are shared with the collectors and are set by the
 * WebViewClients.
 */
package com.evtanix.sports.ui.paln

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.PrivacyWebViewActivity
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPlanDetailBinding
import com.evtanix.sports.databinding.DialogBuyPlanBinding
import com.evtanix.sports.databinding.DialogCancelSubscriptionConfirmBinding
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanDetail
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity
import com.evtanix.sports.ui.football.FootballMatchDetailActivity
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlanDetailActivity : Hilt_PlanDetailActivity() {
    lateinit var binding: ActivityPlanDetailBinding

    internal val viewModel: PlanDetailViewModel by viewModels()
    /**
     * Holds the most recently shown buy dialog.
     */
    private var buyPlanDialog: Dialog? = null

    /**
     * Becomes true when the content WebView reports its page finished, and is never reset in this
     * class; abstractFinished works the same way for the abstract WebView.
     */
    var contentFinished = false
    var abstractFinished = false

    // 网页内容
    var content = ""
    var abstractText = ""

    // true 足球
    // false 篮球
    var matchInfo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The plan, its abstract and its content go through their collectors; the abstract and
        // content are pushed into the web pages once those have loaded.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detail.collect(PlanDetailCollector(this@PlanDetailActivity))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.abstract.collect(PlanDetailAbstractCollector(this@PlanDetailActivity))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.content.collect(PlanDetailContentCollector(this@PlanDetailActivity))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect(PlanDetailNavigationCollector)
            }
        }

        collectLoadingDialog(this, viewModel)
    }


    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }

        // The error view's retry requests the plan detail again from the view model.
        binding.errorView.setReply { viewModel.getPlanDetail() }

        binding.bar.setRightOnClickListener {
            val planInfo = viewModel.detail.value?.data?.plan_info
            // When collect_type is 1, planCollect(0) is called; when it is 2, a toast asks the
            // user to unblock first; when it is null, the detail isn't loaded and nothing happens.
            // Any other value, such as 0, calls planCollect(1).
            when (planInfo?.collect_type) {
                1 -> {
                    viewModel.planCollect(0)
                }
                2 -> {
                    ToastManger.show("收藏失败，请先取消屏蔽")
                }
                null -> {

                }
                else -> {
                    viewModel.planCollect(1)
                }
            }
        }
        // Both WebViews load the same page URL, and only these callbacks record that loading has
        // finished.
        binding.abstractWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                abstractFinished = true
            }
        }

        binding.contentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                contentFinished = true
            }
        }

        binding.abstractWebView.loadUrl(com.evtanix.sports.Constant.planWebViewUrl)
        binding.contentWebView.loadUrl(com.evtanix.sports.Constant.planWebViewUrl)


        binding.pay.setClick(lifecycleScope) {
            showBuyDialog()
        }

        binding.subscriptionGroup.setOnClickListener {
            // Without loaded expert info the tap is ignored.
            val expertInfo = viewModel.detail.value?.data?.expert_info ?: return@setOnClickListener
            val followType = expertInfo.follow_type
            val expertId = expertInfo.expert_id
            // A follow_type of 2 only shows a toast; 1 asks for confirmation before calling
            // expertSubscription(id, 0); any other value calls expertSubscription(id, 1) directly,
            // but only when expert_id is non-null.
            if (followType == 2) {
                ToastManger.show("订阅失败，请先取消屏蔽")
            } else if (followType == 1) {
                showCancelDialog(expertInfo) {
                    // The status is set to 3 only after the user confirms, and always before the
                    // request is sent.
                    binding.subscriptionGroup.setStatus(3)
                    expertInfo.expert_id?.let { id ->
                        viewModel.expertSubscription(id, 0)
                    }
                }
            } else {
                if (expertId != null) {
                    binding.subscriptionGroup.setStatus(3)
                    viewModel.expertSubscription(expertId, 1)
                }
            }

        }

        // If expert_id is null, the elvis return leaves the handler without starting any screen.
        binding.ivHead.setOnClickListener {
            ActivityUtils.startActivity(bundleOf("expert_id" to (viewModel.detail.value?.data?.expert_info?.expert_id
                ?: return@setOnClickListener)), ExpertDetailActivity::class.java)
        }

        binding.matchInfoGroup.setOnClickListener {
            val data = viewModel.detail.value?.data ?: return@setOnClickListener

            val planInfo = data.plan_info ?: return@setOnClickListener


            // A match_type of 1 opens the football match screen and 2 opens the basketball one;
            // any other value, or a missing match_id, does nothing.
            when (planInfo.match_type) {
                1 -> {
                    //足球
                    ActivityUtils.startActivity(bundleOf("match_id" to (data.match_info?.match_id
                        ?: return@setOnClickListener)),
                        FootballMatchDetailActivity::class.java)
                }
                2 -> {
                    //篮球
                    ActivityUtils.startActivity(bundleOf("match_id" to (data.match_info?.match_id
                        ?: return@setOnClickListener)),
                        BasketballMatchDetailActivity::class.java)
                }
            }
        }
    }

    private fun showBuyDialog() {
        val binding = DialogBuyPlanBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this, binding.root)
        dialog.window?.run {
            val layoutParams = attributes
            // The width scales the 296-wide design to the screen on a 375 base, using integer
            // maths: 1080 px gives 1080 * 296 / 375 = 852.
            layoutParams.width = ScreenUtils.getScreenWidth() * 296 / 375
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        binding.root.findViewById<android.view.View>(R.id.tv_closeWord).setOnClickListener { binding.close.performClick() }

        binding.checkboxGroup.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }

        // If the detail isn't loaded, the dialog shows price "0" and balance 0.
        binding.tvPrice.text = viewModel.detail.value?.data?.plan_info?.price ?: "0"
        binding.tvMoney.text = (viewModel.detail.value?.data?.user_info?.balance ?: 0).toString()
        binding.pay.setClick(lifecycleScope) {
            // When is_show_phone is 1 and no phone is stored, the user is sent to phone login. In
            // that case the dialog stays open and pay() is not called.
            val isShow = viewModel.systemInfoOption.value?.data?.is_show_phone == 1
            if (isShow && SpManger.getUserPhone() == "") {
                ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                return@setClick
            }

            // Payment is sent only with the agreement box ticked, and the dialog closes right
            // after the request is made.
            if (binding.checkbox.isChecked) {
                viewModel.pay()
                dialog.dismiss()
            } else {
                ToastManger.show("请勾选并同意协议")
            }
        }

        // The non-greedy `.+?` colours each 《…》 title on its own instead of one span from the
        // first 《 to the last 》.
        binding.remind.addColorRegex("《.+?》", ContextCompat.getColor(this, R.color.red_cc1736))
        // The agreement page opens only when the tapped text contains the purchase agreement's
        // title; taps on any other text do nothing.
        binding.remind.setDiyTextClickListenner {
            if (it.contains("看球有料用户充值购买协议")) {
                val intent = Intent(this, PrivacyWebViewActivity::class.java)
                intent.putExtra("url",com.evtanix.sports.Constant.goumaiUrl)
                ActivityUtils.startActivity(intent)
            }
        }
        // Assigning the text to itself passes it through the view's setter again, now that the
        // regex and click listener are installed.
        binding.remind.text = binding.remind.text
        dialog.show()
        buyPlanDialog = dialog
    }

    /**
     * Shows a confirmation before unsubscribing, and `function` runs only if the right button is
     * pressed.
     */
    private fun showCancelDialog(item: PlanDetail.ExpertInfo, function: () -> Unit) {
        val binding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this, binding.root, true)
        // 确定取消订阅 专家名 ?
        val s = "确定取消订阅 ${item.expert_name ?: ""} ?"
        val string = SpannableString(s)
        val span = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_33))
        val span1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_cc1736))
        val span2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_33))
        // The prefix is black, the last character "?" is black, and index 7 up to length-1 is red.
        // For a name "AB" the string has length 11, so "AB " (7..10) is red; a null name gives
        // length 9 and only the space at 7 is red.
        string.setSpan(span, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(span2, s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(span1, 7, s.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.title.text = string

        binding.left.setOnClickListener {
            dialog.dismiss()
        }

        // The callback runs before the dialog is dismissed.
        binding.right.setOnClickListener {
            function()
            dialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both WebViews are destroyed together with the activity, so they are never used after
        // this point.
        binding.abstractWebView.destroy()
        binding.contentWebView.destroy()
    }
}
