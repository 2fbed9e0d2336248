/*
 * Shows one expert's profile page. The expert id and name come from the launching intent, details
 * are requested from PlanFootballViewModel, and each delivery fills the header, fan count, follow
 * buttons and, the first time only, a tab pager with one tab per sport. Follow, unfollow (after a
 * confirm dialog) and shield or unshield from the settings popup all go through collectExpert with
 * a type value; a successful result fetches details again and posts ExpertSubscriptionEvent, so
 * the buttons redraw from fresh data. The app bar's scroll offset fades between the large header
 * and a compact bar, and PlanRefreshEvent or pull-to-refresh trigger another fetch.
 */
package com.evtanix.sports.ui.plan.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityExpertDetailsBinding
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.event.RefreshExpertDetailsEvent
import com.evtanix.sports.https.bean.ExpertDetailsBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.fragment.ExpertPlanListFragment
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.SportsUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity

import kotlin.math.abs

import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 专家详情页
 */
class ExpertDetailsActivity : BaseActivity<ActivityExpertDetailsBinding>(), AppBarLayout.OnOffsetChangedListener {
    /**
     * Tab fragments, filled once in the details observer and index-aligned with titles; the pager
     * adapter is built from this list.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Tab titles in the same order as fragmentList; the navigator count and onPageSelected both
     * read this list by index.
     */
    private val titles: MutableList<String> = ArrayList()

    /**
     * Replaced on every details delivery; click handlers check isInitialized first because a tap
     * can arrive before the first response.
     */
    lateinit var mExpertDetailsBean: ExpertDetailsBean
    /**
     * Set from each details response and passed as the chat id when the chat button opens a
     * conversation.
     */
    private lateinit var imUserId: String
    /**
     * Follow type requested by the last popup tap (0 to unshield, 2 to shield); the collect result
     * observer reads it to choose its toast.
     */
    var mFollowType = 0
    lateinit var mPlanFootballViewModel: PlanFootballViewModel
    private var isShield = false //是否是从屏蔽打开对话框
    /**
     * Stays -1 when the intent carries no expertId extra, and that value is still sent to the
     * fetch.
     */
    var mExpertId: Int = -1
    private var mExpertName: String = ""

    /**
     * Reads mPlanFootballViewModel, so initViewModel must have assigned it before this runs.
     */
    override fun init(savedInstanceState: Bundle?) {
        mExpertId = intent.getIntExtra("expertId", -1)
        mExpertName = intent.getStringExtra("expertName") ?: ""

        // The request starts before listeners are wired; its result arrives later through observe.
        mPlanFootballViewModel.getExpertDetails(mExpertId)

        updateStatusBar(false)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.ivBack.clickNoRepeat {
            // A second double-tap check on top of clickNoRepeat before leaving the screen.
            if (SportsUtils.isDoubleClick()) return@clickNoRepeat
            finish()
        }
        binding.ivSetting.clickNoRepeat {
            if (!::mExpertDetailsBean.isInitialized) return@clickNoRepeat
            if (SportsUtils.isDoubleClick()) return@clickNoRepeat
            // Marks the next successful collect result as coming from the shield popup, so its
            // toast is shown.
            isShield = true
            showPopup(this, binding.ivSetting, mExpertDetailsBean.followType, mExpertId)

        }
        // Football (1) is the starting match type; onPageSelected switches it once tabs exist.
        binding.refreshHeader.setMatchType(1)
        // Pull-to-refresh fetches details again and also posts RefreshExpertDetailsEvent; the
        // spinner is stopped in the details observer when data arrives.
        binding.refreshLayout.setOnRefreshListener {
            mPlanFootballViewModel.getExpertDetails(mExpertId)
            EventBus.getDefault().post(RefreshExpertDetailsEvent())
        }
        binding.tvFollow.clickNoRepeat {
            if (!::mExpertDetailsBean.isInitialized) return@clickNoRepeat
            // followType 0 requests a follow (1), 1 asks for confirmation before requesting 0, and
            // any other value, such as the shielded 2 used by the popup, only shows a toast. The
            // analytics event below is sent for every tap once details exist, whichever branch
            // ran.
            when (mExpertDetailsBean.followType) {
                0 -> {
                    mPlanFootballViewModel.collectExpert(mExpertDetailsBean.expertId!!, 1)
                }

                1 -> {
                    showCancelDialog(mExpertDetailsBean) {
                        mPlanFootballViewModel.collectExpert(mExpertDetailsBean.expertId!!, 0)
                    }
                }

                else -> {
                    val toast = Toast.makeText(mContext, "关注失败，请先取消屏蔽", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_DETAIL_SUBSCRIBE, mExpertName)
        }
        // Same follow logic as tvFollow, for the compact bar shown once the header has collapsed.
        binding.tvSmallFollow.clickNoRepeat {
            if (!::mExpertDetailsBean.isInitialized) return@clickNoRepeat
            when (mExpertDetailsBean.followType) {
                0 -> {
                    mPlanFootballViewModel.collectExpert(mExpertDetailsBean.expertId!!, 1)
                }

                1 -> {
                    showCancelDialog(mExpertDetailsBean) {
                        mPlanFootballViewModel.collectExpert(mExpertDetailsBean.expertId!!, 0)
                    }
                }

                else -> {
                    val toast = Toast.makeText(mContext, "关注失败，请先取消屏蔽", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_DETAIL_SUBSCRIBE, mExpertName)
        }

        // The chat button is hidden when the HOME_TAB_MESSAGE cloud-control key is on; the chat
        // label copies its visibility and forwards taps to it.
        binding.tvChat.isVisible = !CloudControl.isControl(CloudControl.Key.HOME_TAB_MESSAGE)
        findViewById<View>(R.id.tv_chatWord).isVisible = binding.tvChat.isVisible
        findViewById<View>(R.id.tv_chatWord).setOnClickListener { binding.tvChat.performClick() }
        binding.tvChat.clickNoRepeat {
            // Opens a one-to-one chat with the expert's IM user id and chat type 1.
            val intent = Intent(this, TUIC2CChatActivity::class.java)
            intent.putExtra("chatId", imUserId)
            intent.putExtra("chatType", 1)
            startActivity(intent)
            UMengUtil.onClickEvent(mContext, UMengEnum.EXPERT_DETAIL_MESSAGE, mExpertName)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Assigns the lateinit view model that init, observe and every click handler use.
        mPlanFootballViewModel = getActivityViewModel(PlanFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Null deliveries are ignored, which leaves the refresh spinner running.
        mPlanFootballViewModel.getExpertDetailsCallback.observe(this) {
            if (it != null) {
                mExpertDetailsBean = it
                imUserId = it.imUserId.toString()
                // A URL containing ".gif" anywhere is loaded as an animated GIF into both the
                // large and small avatar; a null URL takes the plain branch, and both branches
                // fall back to the default head drawable.
                if (it.avatarUrl != null && it.avatarUrl!!.contains(".gif")) {
                    Glide.with(mContext).asGif().load(it.avatarUrl).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(binding.ivHead)
                    Glide.with(mContext).asGif().load(it.avatarUrl).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(binding.ivSmallHead)
                } else {
                    Glide.with(mContext).load(it.avatarUrl ?: "").placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(binding.ivHead)

                    Glide.with(mContext).load(it.avatarUrl ?: "").placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(binding.ivSmallHead)
                }
                binding.tvName.text = it.expertName ?: ""
                binding.tvSmallName.text = it.expertName ?: ""
                binding.tvLabels.text = it.labels ?: ""
                binding.tvAbstract.text = it.introduction ?: ""
                // Worked cases: null gives "0"; 8500 gives "8500"; 0 gives "0"; 12345 becomes
                // 12345 / 10000.0 = 1.2345 and shows as "1.2万".
                val result = when {
                    it.collectNum == null -> "0" // null 值，视为 0
                    it.collectNum!! in 1..9999 -> it.collectNum.toString() // 小于1W，直接显示数字
                    it.collectNum.toString() == "0" -> "0" // 数字为 0，特殊处理为 "0"
                    else -> String.format("%.1f万", it.collectNum!! / 10000.0) // 其余显示xx.x万格式
                }
                binding.tvFans.text = result
                // Only followType 1 shows the followed text; isSelected is true for every other
                // value, including shielded.
                binding.tvFollow.text = if (it.followType == 1) "已关注" else "关注"
                binding.tvFollow.isSelected = it.followType != 1
                binding.tvSmallFollow.text = if (it.followType == 1) "已关注" else "关注"
                binding.tvSmallFollow.isSelected = it.followType != 1
                binding.tvPlanCount.text = (it.planNum ?: 0).toString()

                // Tabs are built only on the first delivery, so later refreshes never add or
                // remove tabs. Each sport is added when its flag is 1 and its cloud-control key is
                // off, football first, so with both present index 0 is football and index 1 is
                // basketball.
                if (fragmentList.isEmpty()) {
                    if (it.isFootballExpert == 1 && !CloudControl.isControl(CloudControl.Key.EXPERT_HOME_FOOTBALL)) {
                        fragmentList.add(ExpertPlanListFragment.newInstance(it.expertId!!,it.expertName?:"", 1))
                        titles.add("足球")
                    }
                    if (it.isBasketballExpert == 1 && !CloudControl.isControl(CloudControl.Key.EXPERT_HOME_BASKETBALL)) {
                        fragmentList.add(ExpertPlanListFragment.newInstance(it.expertId!!,it.expertName?:"", 2))
                        titles.add("篮球")
                    }
                    //如果titles集合为空，则不显示viewPager2
                    if (titles.isEmpty()) {
                        // With no tabs, the empty layout replaces the data area and no pager
                        // adapter is set.
                        binding.rlEmptyLayout.isVisible = true
                        binding.nsvDataLayout.isVisible = false
                    } else {
                        binding.rlEmptyLayout.isVisible = false
                        binding.nsvDataLayout.isVisible = true
                        initIndicator()
                    }
                }

                // Shows the refreshed toast and stops the spinner only when this delivery ends a
                // pull-to-refresh.
                if (binding.refreshLayout.isRefreshing) {
                    val toast = Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT)
                    toast.show()
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        // Only success is handled: details are fetched again to redraw the buttons and
        // ExpertSubscriptionEvent is posted. When the shield popup started the request,
        // mFollowType 0 means unshielded and any other value means shielded; isShield is then
        // cleared.
        mPlanFootballViewModel.collectExpertCallback.observe(this) {
            if (it.isSuccess) {
                mPlanFootballViewModel.getExpertDetails(mExpertId)
                EventBus.getDefault().post(ExpertSubscriptionEvent())
                if (isShield) {
                    if (mFollowType == 0) {
                        Toast.makeText(mContext, "取消屏蔽成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, "屏蔽成功", Toast.LENGTH_SHORT).show()
                    }
                    isShield = false
                }
            }
        }
    }

    /**
     * 初始化导航器
     */
    private fun initIndicator() {
        //绑定viewPager2
        binding.viewPager2.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        // Must run after titles is filled, because the navigator takes its tab count and labels
        // from that list.
        binding.indicator.navigator = createNavigator()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The football page maps to match type 1 and the basketball page to 2, so the refresh
                // header follows the selected tab.
                val sportsType = if (titles[position] == "足球") {
                    1
                } else {
                    // Any title other than football maps to match type 2.
                    2
                }
                binding.refreshHeader.setMatchType(sportsType)
            }
        })
        // Links the indicator to the pager so the indicator follows page changes.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    /**
     * 创建CommonNavigator
     */
    private fun createNavigator(): IPagerNavigator {
        // Title views fade from gray to white as the selection moves; tapping a title jumps the
        // pager to that index.
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            //ColorTransitionPagerTitleView可以从一种颜色过渡到另一种颜色
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        //选中样式
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // Both states keep 14sp text, so only the typeface changes between
                            // selected and deselected.
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            textSize = 14f
                        }

                        //默认样式
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                            textSize = 14f
                        }
                    }
                simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.clickNoRepeat {
                    binding.viewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 20dp lineWidth instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(mContext, R.color.EB4425))
                indicator.lineHeight = ConvertUtils.dp2px(2f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(20f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(8f).toFloat()
                return indicator
            }
        }
        return navigator
    }

    /**
     * 取消关注弹窗
     */
    private fun showCancelDialog(item: ExpertDetailsBean, function: () -> Unit) {
        // The callback runs only when the cancel button is tapped, before the dialog closes; the
        // continue button just closes it.
        val binding = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val root = binding.root

        // 显示自定义弹窗
        val dialog = AppDialog.showCustomDialog(mContext, root, true)
        binding.tvCancelSubscription.text = "取消关注"
        binding.tvContinueSubscription.text = "继续关注"
        val fullTitle = "确定取消关注 ${item.expertName ?: ""} ?"
        val spannableString = SpannableString(fullTitle)

        // 设置颜色
        val blackColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_33))
        val endBlackColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_33))
        val redColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.EB4425))

        // 应用颜色
        spannableString.setSpan(blackColorSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(endBlackColorSpan, fullTitle.length - 1, fullTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(redColorSpan, 7, fullTitle.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置标题
        binding.title.text = spannableString

        binding.tvCancelSubscription.setOnClickListener {
            function()
            dialog.dismiss()
        }

        binding.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * followType 2 (shielded) requests 0, any other value requests 2. The request uses mExpertId;
     * the expertId argument only decides whether a tap sends anything. The popup is focusable,
     * shown below the anchor, and its background image reflects the current shield state.
     */
    private fun showPopup(context: Context, anchorView: View, followType: Int?, expertId: Int?) {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.popup_shield_layout, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // 获取锚点位置
        var location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true

        var img_bg = popupView.findViewById<ImageView>(R.id.img_bg)

        // A tap anywhere on the popup view sends the toggle and closes it.
        popupView.clickNoRepeat {
            expertId?.let {
                // 点击后改变 followType
                var currentFollowType = if (followType == 2) 0 else 2 // 切换 followType
                mPlanFootballViewModel.collectExpert(mExpertId, currentFollowType)
                mFollowType = currentFollowType
            }
            popupWindow.dismiss()
        }

        // 在锚点下方显示
        popupWindow.showAsDropDown(anchorView)
        if (followType == 2) {
            img_bg.background = ContextCompat.getDrawable(mContext, R.drawable.hide_pb)
        } else {
            img_bg.background = ContextCompat.getDrawable(mContext, R.drawable.show_pb)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Starts timing the page-view analytics event; onPause sends the matching end with the
        // same name.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_EXPERT_DETAILS, mExpertName)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_EXPERT_DETAILS, mExpertName)
    }

    /**
     * alpha is the collapsed fraction of the app bar. With a 300px range and an offset of -150,
     * alpha is 0.5: the top image fades to 0.5 and the compact views appear at 0.5. At offset -30,
     * alpha is exactly 0.1, so the compact views are still hidden.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset 表示 AppBarLayout 的偏移量
        val totalScrollRange = appBarLayout!!.totalScrollRange
        val alpha = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()//动态获取
        binding.ivTopBg.alpha = 1 - alpha
        if (alpha > 0.1f) {
            binding.vTopBg.isVisible = true
            binding.vIndicatorBg.isVisible = true
            binding.llSmallLayout.isVisible = true
            // 动态设置透明度或背景颜色
            binding.vTopBg.alpha = alpha
            binding.vIndicatorBg.alpha = alpha
            binding.llSmallLayout.alpha = alpha
        } else {
            binding.vTopBg.isVisible = false
            binding.vIndicatorBg.isVisible = false
            binding.llSmallLayout.isVisible = false
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, expertId: Int, expertName: String) {
            // When the EXPERT_HOME cloud-control key is on, the page is never opened. The context
            // passed in is used only to build the Intent; launching goes through the imported
            // startActivity.
            if (CloudControl.isControl(CloudControl.Key.EXPERT_HOME)) {
                return
            }
            Intent(context, ExpertDetailsActivity::class.java).also {
                it.putExtra("expertId", expertId)
                it.putExtra("expertName", expertName)
                startActivity(it)
            }
        }
    }

    /**
     * 收到方案刷新事件时重新获取专家详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: PlanRefreshEvent?) {
        // Skips the fetch while the activity is finishing; a null event is also ignored.
        if (isFinishing) {
            return
        }

        event?.let {
            mPlanFootballViewModel.getExpertDetails(mExpertId)
        }
    }

    /**
     * Returns true so this activity is treated as an EventBus subscriber, which onRefreshDataEvent
     * needs in order to receive PlanRefreshEvent.
     */
    override fun useEventBus(): Boolean = true
}
