/*
 * Shows one plan's details: the expert, the linked football or basketball match, the price and
 * unlock state, and the summary and body as HTML inside two WebViews. init reads the intent
 * extras, wires the click handlers, loads a template page into both WebViews and requests the
 * details. observe then renders each response and keeps mPlanDetailsBean, mCollectType and the ids
 * for later clicks. Collecting, following, buying and one-key login all go through the view
 * models. Their success callbacks, or the UpdateUserInfoEvent a login posts, request the details
 * again so the page is redrawn from server state.
 */
package com.evtanix.sports.ui.plan.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.formatPlanTimeText
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPlanDetailsBinding
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.PlanDetailsBean
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.SportsUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PlanDetailsActivity : BaseActivity<ActivityPlanDetailsBinding>() {
    /**
     * HTML for the body WebView: the plan content with each newline turned into a br tag, written
     * once the WebView reports its page finished.
     */
    var mContent = ""
    var mAbstract = ""
    /**
     * Set to true only when a response carries no match info. No other line of this class reads
     * it.
     */
    var mMatchInfo = false
    /**
     * Set by the summary WebView's onPageFinished. The coroutine started in observe polls it
     * before injecting mAbstract.
     */
    var abstractFinished = false
    /**
     * Same as abstractFinished, but for the body WebView and mContent.
     */
    var contentFinished = false
    /**
     * Holds the latest successful details response. Click handlers that read it check
     * isInitialized first, except the pay, agreement and match-info handlers.
     */
    lateinit var mPlanDetailsBean: PlanDetailsBean
    lateinit var mPlanFootballViewModel: PlanFootballViewModel
    private lateinit var mLoginModel: LoginViewModel
    /**
     * Collect state from the last response: -1 until loaded, 1 means collected, and 2 makes the
     * collect click refuse with a toast. Any other value is treated as not collected.
     */
    private var mCollectType = -1
    /**
     * Cleared after the first details emission, so the read count is written only from the first
     * response.
     */
    private var isFirstIn = true
    private var mAvatar = ""
    /**
     * Countdown for a timed activity. It is kept so a later refresh or onDestroy can cancel it
     * before a new one starts.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Plan id from the intent, or -1 when the extra is missing. It is sent unchanged with every
     * details, collect and buy request.
     */
    private var mPlanId = -1
    /**
     * Starts from the intent extra, then is replaced by planInfo.departmentId on each successful
     * response.
     */
    private var mDepartmentId = 0;
    /**
     * Chat user id taken from expertInfo on each response. The chat click reads it, so it is only
     * assigned once details have loaded.
     */
    private lateinit var imUseId: String
    private var mExpertName = ""
    private var mTitle = ""
    /**
     * Listener built in initSdk. It is attached to umVerifyHelper only when oneKeyLogin runs.
     */
    private lateinit var mTokenResultListener: UMTokenResultListener;
    private lateinit var umVerifyHelper: UMVerifyHelper

    companion object {
        private val TAG = "PlanDetailsActivity-----"

        /**
         * 这个类的入口
         */
        @JvmStatic
        fun start(context: Context, planId: Int, name: String, title: String, departmentId: Int) {
            val intent = Intent(context, PlanDetailsActivity::class.java)
            intent.putExtra("planId", planId)
            intent.putExtra("name", name)
            intent.putExtra("title", title)
            intent.putExtra("departmentId", departmentId)
            startActivity(intent)
        }
    }

    /**
     * Each callback below redraws part of the page. The details callback is the central one: it
     * decides which groups are visible, the price and lock state, the match status text and the
     * follow button.
     */
    override fun observe() {
        super.observe()
        mPlanFootballViewModel.getPlanDetailsCallback.observe(this) {
            // The loading view is hidden on every emission. A null value then leaves the previous
            // data on screen.
            binding.loadView.isGone = true
            it?.run {
                binding.layoutData.isVisible = true
                binding.errorView.isGone = true
                mPlanDetailsBean = this
                // From here on the response's departmentId replaces the one from the intent for
                // all later requests.
                mDepartmentId = this.planInfo?.departmentId!!
                imUseId = this.expertInfo?.imUserId.toString()
                //收藏赛事
                binding.ivCollect.isVisible = true
                findViewById<View>(R.id.tv_collectWord).isVisible = true
                // collectType 1 selects the icon. The raw value is also kept in mCollectType for
                // the click handler.
                binding.ivCollect.isSelected = this.planInfo?.collectType == 1
                mCollectType = this.planInfo.collectType!!
                binding.tvTitle.text = this.planInfo.title ?: ""
                binding.tvPublishTime.text =
                    (this.planInfo?.publishTime ?: 0L).formatPlanTimeText().toString()
                // This overwrites the name from the intent, so onPause reports the server's expert
                // name once details have loaded.
                mExpertName = this.expertInfo?.expertName.toString()
                if (isFirstIn) {
                    // Done only on the first emission, so refreshes after collecting or following
                    // do not change the read count.
                    binding.tvReadCount.text = this.planInfo.lookNum ?: "0"
                }
                Glide.with(mContext)
                    .load(this.expertInfo?.avatarUrl ?: "")
                    .placeholder(R.drawable.ic_default_head)
                    .into(binding.ivHead)
                binding.tvName.text = this.expertInfo?.expertName ?: ""
                mAvatar = this.expertInfo?.avatarUrl.toString()
                // The label row shows only for a non-empty string. Null or "" hides it.
                if (this.expertInfo?.labels != null && this.expertInfo.labels.length > 0) {
                    binding.tvLabels.isVisible = true
                    binding.tvLabels.text = this.expertInfo.labels
                } else {
                    binding.tvLabels.isGone = true
                }
                // With match info, both team logos fall back to a football placeholder when
                // matchType is 1 and to a basketball one otherwise.
                if (this.matchInfo != null) {
                    binding.matchInfoGroup.isVisible = true
                    binding.tvLeagueName.text = this.matchInfo.competitionName ?: ""
                    binding.tvTime.text = this.matchInfo.matchTimeStr ?: ""
                    binding.tvHostTeamName.text = this.matchInfo.homeTeamName ?: ""
                    Glide.with(mContext)
                        .load(this.matchInfo.homeTeamLogo ?: "")
                        .placeholder(if (this.planInfo.matchType == 1) R.drawable.ic_default_football_red else R.drawable.ic_default_basketball_red)
                        .error(if (this.planInfo.matchType == 1) R.drawable.ic_default_football_red else R.drawable.ic_default_basketball_red)
                        .into(binding.ivHostTeam)
                    binding.tvVisitingTeamName.text = this.matchInfo.awayTeamName ?: ""
                    Glide.with(mContext)
                        .load(this.matchInfo.awayTeamLogo ?: "")
                        .placeholder(if (this.planInfo.matchType == 1) R.drawable.ic_default_football_red else R.drawable.ic_default_basketball_red)
                        .error(if (this.planInfo.matchType == 1) R.drawable.ic_default_football_red else R.drawable.ic_default_basketball_red)
                        .into(binding.ivVisitingTeam)
                } else {
                    mMatchInfo = true
                    binding.matchInfoGroup.isVisible = false
                }


                // Adds strike-through to the existing paint flags while keeping the others.
                binding.tvOriginalPrice.paintFlags =
                    binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOriginalPrice.text =
                    String.format("原价 %s球币", this.planInfo.originalPrice ?: 0)
                binding.tvPrice.text = this.planInfo.price ?: "0"
                // The lock is shown by default and hidden below when the plan is paid or free.
                binding.lockGroup.isVisible = true
                // Paid and free plans look the same: no pay bar and no lock. Only plans that are
                // neither reach the activity checks.
                if (this.planInfo.isPay == 1) {
                    binding.llPay.isVisible = false
                    binding.lockGroup.isGone = true
                } else if (this.planInfo.isFree == 1) {
                    binding.llPay.isVisible = false
                    binding.lockGroup.isGone = true
                } else {
                    //判断是否是活动 没有活动不显示优惠活动标签和倒计时
                    if (this.planInfo.activityType == 1) {
                        binding.llPay.isVisible = true
                        binding.llAdvertise.isVisible = false
                        binding.llLabel.isVisible = true
                        binding.tvOriginalPrice.isVisible = true
                        binding.tvAdvertise.text = "新人首免"
                    } else {
                        if (this.planInfo.activityType == 2) {
                            binding.llPay.isVisible = true
                            binding.llAdvertise.isVisible = true
                            binding.llLabel.isVisible = true
                            binding.tvOriginalPrice.isVisible = true
                            binding.tvAdvertise.text = "限时秒杀"
                            // activityEndTime is in seconds. A missing value becomes 0, which
                            // onCountDown treats as already expired.
                            onCountDown(this.planInfo.activityEndTime ?: 0)
                        } else {
                            binding.llPay.isVisible = true
                            binding.llAdvertise.isVisible = false
                            binding.llLabel.isVisible = false
                        }
                    }
                }

                if (this.planInfo.content != null && this.planInfo.content.length > 0) {
                    // HTML ignores raw newlines, so each one becomes a br tag before being
                    // injected as innerHTML.
                    mContent = this.planInfo.content.replace("\n", "<br/>")
                    binding.contentGroup.isVisible = true
                    var next = false
                    // Polls every 100 ms until the body WebView has finished loading its template,
                    // then injects the content once and stops. JSONObject.quote turns the HTML
                    // into a valid JavaScript string literal, so quotes and backslashes in it
                    // cannot break the script. The loop runs in lifecycleScope and ends with the
                    // activity if the page never finishes. Each details emission with content
                    // starts a new loop.
                    lifecycleScope.launch {
                        // 等网页加载完成后再写入内容
                        while (!next) {
                            if (contentFinished) {
                                binding.contentWebView.evaluateJavascript(
                                    "document.body.innerHTML = ${JSONObject.quote(mContent)}", null
                                )
                                next = true
                            }
                            delay(100)
                        }
                    }
                } else {
                    binding.contentGroup.isVisible = false
                }

                // Same wait-then-inject step for the summary WebView. An empty summary hides its
                // group instead.
                if (this.planInfo.abstract != null && this.planInfo.abstract.length > 0) {
                    mAbstract = this.planInfo.abstract.replace("\n", "<br/>")
                    var next = false
                    lifecycleScope.launch {
                        // 等网页加载完成后再写入内容
                        while (!next) {
                            if (abstractFinished) {
                                binding.abstractWebView.evaluateJavascript(
                                    "document.body.innerHTML = ${JSONObject.quote(mAbstract)}", null
                                )
                                next = true
                            }
                            delay(100)
                        }
                    }
                } else {
                    binding.abstractGroup.isVisible = false
                }

                //篮球
                if (this.planInfo.matchType != 1) {
                    // statusId 1 shows not started with the VS icon. Statuses 2 to 9 show a red
                    // live label with the scores. Ids in Constant.basketballEndedStatus show the
                    // finished label in gray with scores. Anything else, including null, shows the
                    // pending label. The numbered branches are checked first, so an id from 1 to 9
                    // never reaches the ended-set branch.
                    when (this.matchInfo?.statusId) {
                        1 -> {
                            binding.tvMatchStatus.text = "未开赛"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.gray_99
                                )
                            )
                            binding.ivVs.isVisible = true
                            binding.llScoreLayout.isGone = true
                        }

                        2 -> {
                            binding.tvMatchStatus.text = "第一节"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        3 -> {
                            binding.tvMatchStatus.text = "第一节完"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        4 -> {
                            binding.tvMatchStatus.text = "第二节"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        5 -> {
                            binding.tvMatchStatus.text = "第二节完"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        6 -> {
                            binding.tvMatchStatus.text = "第三节"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        7 -> {
                            binding.tvMatchStatus.text = "第三节完"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        8 -> {
                            binding.tvMatchStatus.text = "第四节"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        9 -> {
                            binding.tvMatchStatus.text = "加时"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        in Constant.basketballEndedStatus -> {
                            binding.tvMatchStatus.text = "完场"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.gray_99
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo?.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo?.awayBifen.toString()
                        }

                        else -> {
                            binding.tvMatchStatus.text = "待定"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.gray_99
                                )
                            )
                            binding.ivVs.isVisible = true
                            binding.llScoreLayout.isGone = true
                        }
                    }
                } else {
                    // Football table: 1 not started, 2 to 4 live halves and half-time with scores,
                    // Constant.footballEndedStatus finished, else pending. For example, statusId 4
                    // shows the second-half label in red with the scores.
                    when (this.matchInfo?.statusId) {
                        1 -> {
                            binding.tvMatchStatus.text = "未开赛"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.gray_99
                                )
                            )
                            binding.ivVs.isVisible = true
                            binding.llScoreLayout.isGone = true
                        }

                        2 -> {
                            binding.tvMatchStatus.text = "上半场"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        3 -> {
                            binding.tvMatchStatus.text = "中场"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        4 -> {
                            binding.tvMatchStatus.text = "下半场"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.red_main
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo.awayBifen.toString()
                        }

                        in Constant.footballEndedStatus -> {
                            binding.tvMatchStatus.text = "完场"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.gray_99
                                )
                            )
                            binding.ivVs.isGone = true
                            binding.llScoreLayout.isVisible = true
                            binding.tvHomeTeamScore.text = this.matchInfo?.homeBifen.toString()
                            binding.tvVisitTeamScore.text = this.matchInfo?.awayBifen.toString()
                        }

                        else -> {
                            binding.tvMatchStatus.text = "待定"
                            binding.tvMatchStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailsActivity,
                                    R.color.gray_99
                                )
                            )
                            binding.ivVs.isVisible = true
                            binding.llScoreLayout.isGone = true
                        }
                    }
                }

                //关注
                when (this.expertInfo?.followType) {
                    0 -> {
                        binding.tvFollow.isSelected = true
                        binding.tvFollow.text = "关注"
                    }

                    1 -> {
                        binding.tvFollow.isSelected = false
                        binding.tvFollow.text = "已关注"
                    }

                    2 -> {
                        binding.tvFollow.isSelected = true
                        binding.tvFollow.text = "关注"
                    }
                }
            }

            // Runs after every emission, null included.
            isFirstIn = false
        }

        // On a details failure the content and the collect controls are hidden but keep their
        // space. The error view's retry requests the details again.
        mPlanFootballViewModel.getPlanDetailsErrorCallback.observe(this) {
            binding.layoutData.isGone = true
            binding.errorView.isVisible = true
            binding.ivCollect.isInvisible = true
            findViewById<View>(R.id.tv_collectWord).isInvisible = true
        }

        // The server holds the new collect state, so the details are fetched again to update the
        // icon and mCollectType.
        mPlanFootballViewModel.collectPlanCallback.observe(this) {
            if (it.isSuccess) {
                mPlanFootballViewModel.getPlanDetails(mPlanId, mDepartmentId)
            }
        }

        // After a follow change the details are fetched again, and ExpertSubscriptionEvent tells
        // other subscribers that a follow changed.
        mPlanFootballViewModel.collectExpertCallback.observe(this) {
            if (it.isSuccess) {
                mPlanFootballViewModel.getPlanDetails(mPlanId, mDepartmentId)
                EventBus.getDefault().post(ExpertSubscriptionEvent())
            }
        }

        mPlanFootballViewModel.buyPlanCallback.observe(this) {
            // A message containing the success word gets the fixed success toast. Any other
            // message is shown as it is. PlanRefreshEvent is posted in both cases.
            if (it.message().toString().contains("成功")) {
                showToast("支付成功")
            } else {
                showToast(it.message().toString())
            }

            EventBus.getDefault().post(PlanRefreshEvent())
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_PAY_SUCCESS,
                mPlanDetailsBean.expertInfo?.expertName.toString(),
                mPlanDetailsBean.planInfo?.title.toString()
            )
        }

        // Shows the error text when there is one and always logs the payment-failure event.
        mPlanFootballViewModel.buyPlanErrorCallback.observe(this) {
            it?.errorMessage?.let { it1 -> showToast(it1) }
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_PAY_FAIL,
                mPlanDetailsBean.expertInfo?.expertName.toString(),
                mPlanDetailsBean.planInfo?.title.toString()
            )
        }

        // The authorization page is closed whatever the result. Code 1 posts UpdateUserInfoEvent,
        // which updateUserInfo in this class receives to reload the details. Code 5002 hands over
        // to showConfirmLogin. Any other code shows the server message.
        mLoginModel.oneKeyLoginCallback.observe(this) {
            umVerifyHelper.quitLoginPage()
            when (it.code()) {
                1 -> {
                    showToast("登录成功")
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                }

                5002 -> {
                    mLoginModel.showConfirmLogin(this@PlanDetailsActivity, layoutInflater)
                }

                else ->
                    it.message()?.let { it1 -> showToast(it1) }
            }
        }

        mLoginModel.oneKeyLoginErrorCallback.observe(this) {
            showToast("登录失败")
            umVerifyHelper.quitLoginPage()
        }
    }

    /**
     * endTime is an epoch time in seconds. Any running timer is cancelled first, because every
     * refresh of a timed-activity plan calls this again. The remaining seconds drive a timer that
     * ticks once a second. For example, 90061 seconds left gives 1 day, 1 hour, 1 minute and 1
     * second, shown as 0 1, 0 1, 0 1, 0 1. When the timer ends it reloads the details so the page
     * reflects the ended activity.
     */
    private fun onCountDown(endTime: Int) {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null;
        }
        // Subtracting a Long makes time a Long, so time * 1000 cannot overflow an Int.
        val time = endTime - System.currentTimeMillis() / 1000
        // An end time already passed, or missing as 0, shows all zeros and starts no timer.
        if (time < 1) {
            binding.tvDay1.text = "0"
            binding.tvDay2.text = "0"
            binding.tvHour1.text = "0"
            binding.tvHour2.text = "0"
            binding.tvMinute1.text = "0"
            binding.tvMinute2.text = "0"
            binding.tvSecond1.text = "0"
            binding.tvSecond2.text = "0"
        } else {
            mCountDownTimer = object : CountDownTimer(time * 1000, 1000) {
                override fun onFinish() {
                    mPlanFootballViewModel.getPlanDetails(mPlanId, mDepartmentId)
                }

                override fun onTick(millisUntilFinished: Long) {
                    val day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    // Each unit is taken from the same remaining milliseconds and reduced by the
                    // size of the next larger unit. The day count is not reduced.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    // Each value is split into a tens digit and a units digit for its pair of
                    // TextViews.
                    binding.tvDay1.text = (day / 10).toString()
                    binding.tvDay2.text = (day % 10).toString()
                    binding.tvHour1.text = (hours / 10).toString()
                    binding.tvHour2.text = (hours % 10).toString()
                    binding.tvMinute1.text = (minutes / 10).toString()
                    binding.tvMinute2.text = (minutes % 10).toString()
                    binding.tvSecond1.text = (seconds / 10).toString()
                    binding.tvSecond2.text = (seconds % 10).toString()
                }
            }.start()
        }
    }

    /**
     * 设置 TextView 中文本的指定位置为红色
     * @param textView TextView 对象
     * @param text 要设置为红色的文本
     */
    private fun setRedTextInTextView(textView: TextView, text: String) {
        // 创建一个 SpannableString 对象来处理文本样式
        val fullText = "我已阅读并同意$text"
        val spannableString = SpannableString(fullText)

        // 设置指定文本的颜色为红色
        val redColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.EB4425))
        spannableString.setSpan(redColor, 7, text.length + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 将修改后的文本设置到 TextView 中
        textView.text = spannableString
    }

    /**
     * 关注再次确认的弹窗
     */
    private fun showCancelDialog(item: PlanDetailsBean, function: () -> Unit) {
        // This local binding belongs to the dialog and hides the activity's binding inside this
        // function.
        val binding: DialogCancelSubscriptionBinding =
            DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(mContext, binding.root, true)


        // For example, the name 张三 gives an 11-character string. Indices 0 to 7, the prefix and
        // its space, are white. Indices 7 to 10, the name and the space before the question mark,
        // are red. The final question mark is white again.
        val str = "确定取消关注 " + "${item.expertInfo?.expertName ?: ""}" + " ?"
        binding.tvCancelSubscription.text = "取消关注"
        binding.tvContinueSubscription.text = "继续关注"
        val spannableStr = SpannableString(str)
        val whiteSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white))
        val redSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_main))
        spannableStr.setSpan(whiteSpan, 0, "确定取消关注 ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)),
            str.length - 1,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStr.setSpan(
            redSpan,
            "确定取消关注 ".length,
            str.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.title.text = spannableStr
        // The confirm button runs the passed action before dismissing. The other button only
        // dismisses.
        binding.tvCancelSubscription.setOnClickListener {
            function.invoke()
            dialog.dismiss()
        }
        binding.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The WebView clients are set before loadUrl so no onPageFinished is missed. The details
     * request goes out last, after every handler that reacts to the page is ready.
     */
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false, R.color.gray_black_new)
        mPlanId = intent.getIntExtra("planId", -1)
        mExpertName = intent.getStringExtra("name") ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        // The default here is -1, while the field starts at 0. Either way the value is replaced
        // once a response arrives.
        mDepartmentId = intent.getIntExtra("departmentId", -1)

        initSdk()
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

        // Both WebViews load the same template page. Their text is injected later by the polling
        // coroutines in observe.
        binding.abstractWebView.loadUrl(Constant.getPlanUrl())
        binding.contentWebView.loadUrl(Constant.getPlanUrl())

        binding.ivBack.clickNoRepeat {
            this.finish()
        }

        //收藏
        binding.ivCollect.clickNoRepeat {
            // Ignored until details exist, because both the toggle and the analytics read
            // mPlanDetailsBean.
            if (!::mPlanDetailsBean.isInitialized) return@clickNoRepeat
            if (SportsUtils.isDoubleClick()) {
                return@clickNoRepeat
            }
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_DETAIL_COLLECT,
                mPlanDetailsBean.expertInfo?.expertName.toString(),
                mPlanDetailsBean.planInfo?.title.toString()
            )
            // A collect state of 2 is refused locally with a toast and no request. Otherwise the
            // state is toggled: 1 sends 0, and 0 or any other value sends 1.
            if (mCollectType == 2) {
                Toast.makeText(mContext, "收藏失败，请先取消屏蔽", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            mPlanFootballViewModel.collectPlan(
                mPlanId,
                if (mCollectType == 1) 0 else 1,
                mDepartmentId
            )

        }
        //聊天
        binding.ivChat.isVisible =
            !CloudControl.isControl(CloudControl.Key.HOME_TAB_MESSAGE)
        findViewById<View>(R.id.tv_chatWord).isVisible = binding.ivChat.isVisible
        binding.ivChat.clickNoRepeat {
            // Builds a one-to-one conversation with the expert's IM id, displayed name and avatar
            // from the last response.
            val conversationInfo = ConversationInfo()
            conversationInfo.id = imUseId
            conversationInfo.title = binding.tvName.text.toString()
            conversationInfo.type = 1
            conversationInfo.isGroup = false
            conversationInfo.isTop = false
            conversationInfo.iconPath = mAvatar
            MessageChatActivity.start(mContext, conversationInfo)
        }
        setRedTextInTextView(binding.remind, "《用户购买协议》")
        binding.remind.setOnClickListener {
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_PAY_AGREEMENT,
                mPlanDetailsBean.expertInfo?.expertName.toString(),
                mPlanDetailsBean.planInfo?.title.toString()
            )
            PrivacyWebViewActivity.start(mContext, Constant.getPurchaseUrl(), "用户购买协议")
        }
        binding.remind.text = binding.remind.text
        // Login is checked before the agreement. When the MINE_PHONE control is off and no phone
        // is stored, the click starts one-key login and stops. Otherwise the agreement checkbox
        // must be ticked before the purchase request is sent.
        binding.pay.clickNoRepeat {
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_DETAIL_PAY,
                mPlanDetailsBean.expertInfo?.expertName.toString(),
                mPlanDetailsBean.planInfo?.title.toString()
            )
            if (!CloudControl.isControl(CloudControl.Key.MINE_PHONE)) {
                if (SpManger.getUserPhone().isEmpty()) {
                    oneKeyLogin()
                    return@clickNoRepeat
                }
            }
            if (!binding.checkbox.isChecked) {
                showToast("请勾选并同意协议")
                return@clickNoRepeat
            }
            mPlanFootballViewModel.buyPlan(mPlanId, mDepartmentId, mLoadingViewModel)
        }
        //关注
        binding.tvFollow.clickNoRepeat {
            if (!::mPlanDetailsBean.isInitialized) return@clickNoRepeat
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_DETAIL_SUBSCRIBE,
                mPlanDetailsBean.expertInfo?.expertName.toString(),
                mPlanDetailsBean.planInfo?.title.toString()
            )
            // followType 0 follows right away with action 1. Type 1 first asks for confirmation
            // and then sends action 2. Any other value only shows a toast, so no request is made.
            when (mPlanDetailsBean.expertInfo?.followType) {
                0 -> {
                    mPlanFootballViewModel.collectExpert(
                        mPlanDetailsBean.expertInfo?.expertId!!,
                        1
                    )
                }

                1 -> {
                    showCancelDialog(mPlanDetailsBean, fun() {
                        mPlanFootballViewModel.collectExpert(
                            mPlanDetailsBean.expertInfo?.expertId!!,
                            2
                        )
                    })
                }

                else -> {
                    Toast.makeText(mContext, "关注失败，请先取消屏蔽", Toast.LENGTH_SHORT).show()
                    return@clickNoRepeat
                }
            }
        }
        //跳转用户主页
        binding.ivHead.clickNoRepeat {
            if (!::mPlanDetailsBean.isInitialized) return@clickNoRepeat
            ExpertDetailsActivity.start(
                mContext,
                mPlanDetailsBean.expertInfo?.expertId!!,
                mPlanDetailsBean.expertInfo?.expertName ?: ""
            )
        }

        //跳转足球或者篮球详情
        binding.matchInfoGroup.clickNoRepeat {
            // Opens match details only when the HOME_TAB_MATCH control is off. matchType 1 opens
            // football, 2 opens basketball, and other values do nothing.
            if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH)) {
                if (mPlanDetailsBean.planInfo?.matchType == 1) {
                    FootballMatchDetailsActivity.start(
                        mContext,
                        mPlanDetailsBean.planInfo?.matchId.toString()
                    )
                } else if (mPlanDetailsBean.planInfo?.matchType == 2) {
                    BasketballMatchDetailsActivity.start(
                        mContext,
                        mPlanDetailsBean.planInfo?.matchId.toString()
                    )
                }
            }

        }

        //错误试图点击
        binding.errorView.setReply {
            mPlanFootballViewModel.getPlanDetails(mPlanId, mDepartmentId)
        }
        //加载方案详情
        mPlanFootballViewModel.getPlanDetails(mPlanId, mDepartmentId)
    }

    /**
     * observe and init both use these lateinit view models, so they must be assigned before either
     * runs.
     */
    override fun initViewModel() {
        super.initViewModel()
        mPlanFootballViewModel = getActivityViewModel(PlanFootballViewModel::class.java)
        mLoginModel = getActivityViewModel(LoginViewModel::class.java)
    }

    /**
     * Creates the verify helper and the token listener once. oneKeyLogin attaches the listener
     * before each token request.
     */
    private fun initSdk() {
        umVerifyHelper = UMengUtil.initVerify(this)
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                hideLoadingDialog()
                val ret: UMTokenRet = UMTokenRet.fromJson(s)
                if ("600001" == ret.code) {
                    //拉起授权页成功
                    Log.i("UMeng_Verify", "拉起授权页成功：$s")
                }
                //授权成功，用户点击授权页登录按钮时，SDK请求运营商取号成功，注意不代表唯一标识获取成功
                if ("600000" == ret.code) {
                    Log.i("UMeng_Verify", "获取token成功：$s")
                    // The carrier token is exchanged through the login view model, and the result
                    // arrives in oneKeyLoginCallback.
                    mLoginModel.oneKeyLogin(ret.token, mInlineLoadingViewModel4WholePageLoading)

                }
            }

            // The loading dialog is hidden, then the error code is checked. 700000 does nothing,
            // and 700001 or any other code opens the SMS code login page. In every case the SDK's
            // loading and authorization page are closed afterwards.
            override fun onTokenFailed(s: String) {
                hideLoadingDialog()
                //SDK获取token返回的错误码
                val ret: UMTokenRet? = UMTokenRet.fromJson(s)
                ret?.code?.let {
                    when (it) {
                        "700001" -> {
                            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                        }

                        "700000" -> {

                        }

                        else -> {
                            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                        }
                    }
                }
                umVerifyHelper.hideLoginLoading()
                umVerifyHelper.quitLoginPage()
            }
        }
    }

    /**
     * 一键登录
     */
    private fun oneKeyLogin() {
        // When the verify SDK is available, the listener is attached and a token is requested with
        // a timeout argument of 10000, while a loading dialog is shown. Otherwise the flow falls
        // back straight to the SMS code login page.
        if (UMengUtil.UMENG_VERIFY_AVAILABLE) {
            umVerifyHelper.setAuthListener(mTokenResultListener)
            umVerifyHelper.getLoginToken(this, 10000)
            showLoadingDialog("正在唤起授权页")
        } else {
            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
        }
    }

    /**
     * Runs on the main thread after a login anywhere posts UpdateUserInfoEvent, so the paid state
     * and price are reloaded for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        mPlanFootballViewModel.getPlanDetails(
            mPlanId,
            mDepartmentId
        )
    }

    /**
     * Returning true has the base activity register this class with EventBus, which updateUserInfo
     * needs in order to receive events.
     */
    override fun useEventBus() = true

    override fun onResume() {
        super.onResume()
        // Starts the page-view event that onPause ends with the same name and title, so each
        // visible period is one pair.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_PLAN_DETAIL, mExpertName,mTitle)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_PLAN_DETAIL, mExpertName,mTitle)
    }

    /**
     * The timer is cancelled before super.onDestroy so its tick and finish callbacks stop touching
     * the views and the view model.
     */
    override fun onDestroy() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }
}
