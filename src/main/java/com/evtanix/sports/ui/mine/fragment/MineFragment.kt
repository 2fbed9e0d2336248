/*
 * Shows the signed-in user's profile page and its menu of shortcuts. After initViewModel assigns
 * the view model, initView attaches click handlers and requests the user info. The observer in
 * observe hands each result to setView, which fills the header, shows or hides each menu entry
 * from cloud-control flags, and then repacks the visible grid cells. Each click handler logs an
 * analytics event where one is set and opens another screen. onResume and onPause start and end
 * the page's show-event timing.
 */
package com.evtanix.sports.ui.mine.fragment

import android.view.View
import android.widget.GridLayout
import androidx.lifecycle.Observer
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evtanix.sports.customview.NavigationBar
import com.evtanix.sports.customview.ShareBottomPopup
import com.evtanix.sports.databinding.FragmentMineBinding
import com.evtanix.sports.event.HomeBarChangeEvent
import com.evtanix.sports.https.bean.UserInfoBean
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.ui.message.ui.MessageChatActivity
import com.evtanix.sports.ui.mine.activity.AboutActivity
import com.evtanix.sports.ui.mine.activity.ExpertShieldManageActivity
import com.evtanix.sports.ui.mine.activity.MoneyChargingActivity
import com.evtanix.sports.ui.mine.activity.MyBuyActivity
import com.evtanix.sports.ui.mine.activity.MyFollowActivity
import com.evtanix.sports.ui.mine.activity.PlanCollectionActivity
import com.evtanix.sports.ui.mine.activity.SettingActivity
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import org.greenrobot.eventbus.EventBus

class MineFragment : BaseLazyFragment<FragmentMineBinding>() {
    companion object {
        const val FRAGMENT_NAME = "MineFragment"

        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * lateinit, so initViewModel must assign it before initView calls getUserInfo, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: LoginViewModel

    /**
     * Holds the last bean from the observer. It is null before the first result arrives, so a
     * settings click made earlier passes null profile fields.
     */
    private var mUserInfo: UserInfoBean? = null

    /**
     * Left empty because the data request is made in initView instead.
     */
    override fun onFirstUserVisible() {}

    override fun initView() {
        super.initView()
        setListeners()
        mViewModel.getUserInfo()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(LoginViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getUserInfoCallback.observe(this, Observer {
            setView(it)
        })
    }

    /**
     * A null bean still updates the page: the name shows the login/register placeholder, the
     * balance shows "0" and the join text is empty.
     */
    private fun setView(bean: UserInfoBean?) {
        mUserInfo = bean
        // With both the disk and memory caches skipped, Glide fetches the avatar URL again on
        // every call rather than reusing a cached image.
        Glide.with(this).load(mUserInfo?.avatar).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(binding.ivHead)
        binding.tvName.text = mUserInfo?.userName ?: "登录/注册"
        binding.tvMoney.text = mUserInfo?.balance ?: "0"
        binding.tvAddDays.text = getCreateTime(mUserInfo?.createTime)
        // Each entry is hidden when CloudControl.isControl returns true for its key and shown
        // otherwise. The visibility is set on every call, so it follows the current flags.
        binding.llCoin.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_PAY)) View.GONE else View.VISIBLE
        binding.llMessageLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_MESSAGE)) View.GONE else View.VISIBLE
        binding.llOrderLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_ORDER)) View.GONE else View.VISIBLE
        binding.llFollowLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_FOLLOW)) View.GONE else View.VISIBLE
        binding.llCollectLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_COLLECT)) View.GONE else View.VISIBLE
        binding.llCustomerServiceLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_SERVICE)) View.GONE else View.VISIBLE
        binding.llHideLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_SHIELD)) View.GONE else View.VISIBLE
        binding.llAboutLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_ABOUT)) View.GONE else View.VISIBLE
        binding.llInviteLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MINE_SHARE)) View.GONE else View.VISIBLE
        // Must run after the visibility updates above, because it reads them to decide which cells
        // to place.
        setSubItem()
    }

    // Lays the visible grid items out again in four columns, skipping hidden ones
    private fun setSubItem() {
        val childCount = binding.gridLayout.childCount
        // zi counts only visible cells, so hidden cells leave no gaps. For example, with six
        // children and the second hidden, the five visible cells land at (row 0, col 0..3) and
        // then (row 1, col 0).
        var zi = 0
        for (i in 0 until childCount) {
            val view = binding.gridLayout.getChildAt(i)
            if (view.visibility == View.VISIBLE) {
                val params = view.layoutParams as GridLayout.LayoutParams
                params.rowSpec = GridLayout.spec(zi / 4, 1f)
                // The weight of 1f lets each column take an equal share of the spare width.
                params.columnSpec = GridLayout.spec(zi % 4, 1f)
                // Assigning the params back makes the view request a new layout, so the new row
                // and column specs take effect.
                view.layoutParams = params
                zi++
            }
        }
    }

    private fun setListeners() {
        // Forwards the label's click to the setting button, so both share one handler and its
        // repeat-click guard.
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
                "user",
                "",
                ""
            )
        }
        binding.llCollectLayout.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_PLAN_COLLECT)
            ActivityUtils.startActivity(PlanCollectionActivity::class.java)
        }
        binding.llOrderLayout.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_BUY_HISTORY)
            ActivityUtils.startActivity(MyBuyActivity::class.java)
        }
        binding.llHideLayout.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_SHIELD)
            ActivityUtils.startActivity(ExpertShieldManageActivity::class.java)
        }
        binding.llAboutLayout.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_ABOUT)
            ActivityUtils.startActivity(AboutActivity::class.java)
        }
        binding.ivWallet.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.MINE_RECHARGE)
            ActivityUtils.startActivity(MoneyChargingActivity::class.java)
        }
        binding.llCustomerServiceLayout.clickNoRepeat {
            // Builds a one-to-one conversation by hand for a fixed customer-service id and opens
            // the chat directly, without fetching the conversation first.
            val data = ConversationInfo()
            data.id = "goal_api_1"
            data.title = "看球小料"
            data.type = 1
            data.isGroup = false
            data.isTop = false
            data.iconPath = "http://cdn.app.example/img/kf.png"
            MessageChatActivity.start(mContext, data)
        }
        binding.llFollowLayout.clickNoRepeat {
            MyFollowActivity.start(mContext)
        }
        binding.llMessageLayout.clickNoRepeat {
            // 跳转消息tab
            EventBus.getDefault().post(HomeBarChangeEvent(NavigationBar.tabFragmentMessage))
        }
        binding.llInviteLayout.clickNoRepeat {
            ShareBottomPopup.show(mContext)
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(false)
        // Paired with onShowEventEnd in onPause, so the time the page is shown is measured per
        // resume.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MINE)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MINE)
    }

    /**
     * time is in seconds. Multiplying by 1000L widens it to Long before the product is formed, so
     * a value such as 1,700,000,000 does not overflow Int.
     */
    private fun getCreateTime(time: Int?): String {
        // A null or zero time means the join date is unknown, so no text is shown.
        if (time == null || time == 0) {
            return ""
        }
        var timeSpan = TimeUtils.getTimeSpan(
            System.currentTimeMillis(),
            time * 1000L,
            TimeConstants.DAY
        )
        // Clamped so that a user who joined less than a day ago, for example ten hours ago (span
        // 0), sees 1 day instead of 0.
        if (timeSpan < 1L) {
            timeSpan = 1L
        }
        return "已加入看球有料${timeSpan}天"
    }
}
