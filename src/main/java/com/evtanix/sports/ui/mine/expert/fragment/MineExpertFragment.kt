/*
 * Shows an expert's profile page: it loads the user profile and expert statistics from view models
 * shared with the host activity, then fills the header, counters and menu grid when their LiveData
 * callbacks fire. Statistics are requested again whenever the fragment becomes visible to the user
 * or a RefreshExpertFansEvent arrives. Menu rows open their screens through debounced click
 * handlers. onResume and onPause pair up to time how long the page is shown in analytics.
 */
package com.evtanix.sports.ui.mine.expert.fragment

import android.view.View
import android.widget.GridLayout
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evtanix.sports.customview.NavigationBar
import com.evtanix.sports.databinding.FragmentMineExpertBinding
import com.evtanix.sports.event.HomeBarChangeEvent
import com.evtanix.sports.event.RefreshExpertFansEvent
import com.evtanix.sports.https.bean.UserInfoBean
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.activity.AboutActivity
import com.evtanix.sports.ui.mine.activity.MyFollowActivity
import com.evtanix.sports.ui.mine.activity.PlanCollectionActivity
import com.evtanix.sports.ui.mine.activity.SettingActivity
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansBlockActivity
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansManagementActivity
import com.evtanix.sports.ui.mine.expert.activity.ExpertOrderActivity
import com.evtanix.sports.ui.mine.expert.activity.ExpertPlanActivity
import com.evtanix.sports.ui.mine.expert.activity.ExpertRevenueActivity
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineExpertFragment : BaseLazyFragment<FragmentMineExpertBinding>() {

    /**
     * Both view models are lateinit, so initViewModel has to run before initView, observe or the
     * event handler touches them.
     */
    private lateinit var mViewModel: LoginViewModel;
    private lateinit var mMineModel: MineViewModel;
    private var mUserInfo: UserInfoBean? = null

    companion object {
        const val FRAGMENT_NAME = "MineExpertFragment"

        fun newInstance(): MineExpertFragment {
            return MineExpertFragment()
        }
    }

    override fun onFirstUserVisible() {

    }

    override fun initView() {
        super.initView()
        setListeners()
        mViewModel.getUserInfo()
        mMineModel.getExpertStatistics()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        mMineModel.getExpertStatistics()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to the activity, so these instances and their LiveData are shared with other
        // fragments of the same host.
        mViewModel = getActivityViewModel(LoginViewModel::class.java)
        mMineModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getUserInfoCallback.observe(this) { info ->
            setView(info)
        }
        mMineModel.getExpertStatisticsCallback.observe(this) { bean ->
            if (bean != null) {
                // tvRevenue gets the shortened form while tvRevenueDetails below gets the full
                // value.
                binding.tvPlanCount.text = formatNumber(bean.planNum!!)
                binding.tvOrderCount.text = formatNumber(bean.orderNum!!)
                binding.tvRevenue.text = formatNumber(bean.revenue!!)
                binding.tvFansCount.text = formatNumber(bean.fanNum!!)
                binding.tvRevenueDetails.text = bean.revenue.toString()
            }
        }
    }

    private fun setView(info: UserInfoBean?) {
        mUserInfo = info;
        Glide.with(this)
            .load(mUserInfo?.avatar)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivHead)
        binding.tvName.text = mUserInfo?.userName ?: "登录/注册"
        binding.tvAddDays.text = getCreateTime(mUserInfo?.createTime)
        binding.tvExpertLabel.text = mUserInfo?.expertLabel.toString()
        // Grid positions are recomputed on each profile update, so children whose visibility has
        // changed get repacked.
        setSubItem()
    }

    private fun setSubItem() {
        // Lay out only the visible children, four per row
        var mRow = 0
        var mColumn = 0
        var index = 0
        for (i in 0 until binding.gridLayout.childCount) {
            val view: View = binding.gridLayout.getChildAt(i)
            if (view.visibility == View.VISIBLE) {
                val mParams = view.layoutParams as GridLayout.LayoutParams
                // index counts only visible children, so hidden views leave no gap: if child 2 is
                // hidden, child 3 takes index 2, row 0 column 2, and the fifth visible child takes
                // index 4, row 1 column 0. The 1f weights spread the cells evenly.
                mRow = index / 4
                mParams.rowSpec = GridLayout.spec(mRow, 1f)

                mColumn = index % 4
                mParams.columnSpec = GridLayout.spec(mColumn, 1f)
                view.layoutParams = mParams
                index++
            }
        }
    }

    private fun setListeners() {
        // The settings label forwards its click to the setting view, so both share one debounced
        // handler.
        binding.root.findViewById<View>(com.evtanix.sports.R.id.tv_settingWord).setOnClickListener { binding.setting.performClick() }
        binding.setting.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_SETTING)
            SettingActivity.start(
                mActivity,
                mUserInfo?.avatar,
                mUserInfo?.userName,
                mUserInfo?.phone,
                mUserInfo?.userId.toString(),
                mUserInfo?.userBindExpertName,
                mUserInfo?.department,
                "expert",
                mUserInfo?.uniqueId.toString(),
                mUserInfo?.expertUniqueid.toString()
            );
        }
        binding.llCollectLayout.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_PLAN_COLLECT)
            ActivityUtils.startActivity(PlanCollectionActivity::class.java)
        }
        binding.llAboutLayout.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_ABOUT)
            ActivityUtils.startActivity(AboutActivity::class.java)
        }
        binding.llCustomerServiceLayout.clickNoRepeat {
            // Builds a one-to-one IM conversation that is neither a group nor pinned, then opens
            // the chat screen on it.
            val info = ConversationInfo()
            info.setId("goal_api_1")
            info.setTitle("看球小料") //会话title
            info.setType(V2TIMConversation.V2TIM_C2C)
            info.setGroup(false)
            info.setTop(false)
            info.setIconPath("http://oss.kfcdn.example/img/kf.png")
            MessageChatActivity.start(mContext, info)
        }
        binding.llFollowLayout.clickNoRepeat {
            MyFollowActivity.start(mContext)
        }
        binding.llMessageLayout.clickNoRepeat {
            // Switches the home tab to messages by event instead of starting an activity, so the
            // host's navigation bar handles it.
            EventBus.getDefault().post(HomeBarChangeEvent(NavigationBar.tabFragmentMessage))
        }
        binding.llInviteLayout.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.getExpertShareUrl(), "邀请新用户")
        }
        binding.llPlanLayout.clickNoRepeat {
            ExpertPlanActivity.start(mContext)
        }
        binding.llOrderLayout.clickNoRepeat {
            ExpertOrderActivity.start(mContext)
        }
        binding.llFansLayout.clickNoRepeat {
            ExpertFansManagementActivity.start(mContext)
        }
        binding.llUserBlacklistedLayout.clickNoRepeat {
            ExpertFansBlockActivity.start(mContext)
        }
        binding.llRevenueLayout.clickNoRepeat {
            ExpertRevenueActivity.start(mContext)
        }
        // Second entry point to the same revenue screen as llRevenueLayout.
        binding.tvCheckDetails.clickNoRepeat {
            ExpertRevenueActivity.start(mContext)
        }
    }

    override fun useEventBus(): Boolean {
        // Returns true so the base class treats this fragment as an EventBus subscriber, which
        // onRefreshExpertFansEvent depends on.
        return true
    }

    private fun getCreateTime(time: Int?): String {
        // A missing or zero creation time yields an empty label rather than a day count.
        if (time == 0 || time == null) {
            return ""
        }
        // time is in seconds and is widened to Long before scaling to milliseconds, avoiding Int
        // overflow. The span is truncated to whole days: an account created 36 hours ago gives 1.
        var day = TimeUtils.getTimeSpan(System.currentTimeMillis(), time * 1000L, TimeConstants.DAY)
        // Accounts younger than a day would read 0, so the count is clamped to at least 1.
        if (day < 1) {
            day = 1
        }
        return "已加入看球有料" + day + "天"
    }

    private fun formatNumber(value: Int): String {
        // Values of 10000 and above are shown in units of ten thousand with one truncated decimal:
        // 12345 gives quotient 1 and remainder 2345, so decimal 2 and "1.2w"; 10500 gives decimal
        // 0 and "1w". Digits are cut, not rounded.
        return if (value < 10000) {
            value.toString()
        } else {
            val quotient = value / 10000
            val remainder = value % 10000
            val decimal = remainder / 1000
            if (decimal == 0) {
                "${quotient}w"
            } else {
                "${quotient}.${decimal}w"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshExpertFansEvent(event: RefreshExpertFansEvent?) {
        // Skips the reload when the host activity is already finishing.
        if (activity?.isFinishing == true) {
            return
        }
        if (event != null) {
            mMineModel.getExpertStatistics()
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(false)
        // Starts the page-view timing that onPause ends; the two calls must stay paired.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MINE)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MINE)
    }

}
