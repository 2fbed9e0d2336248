/*
 * Shows and edits the football match notification settings: whether notifications are allowed,
 * per-event switches, a start reminder choice and sample previews. Each visibility pass rechecks
 * the POST_NOTIFICATIONS permission and calls setNotificationEnabled, which rebuilds every control
 * from SpManger and greys out whatever cannot apply yet. Each user change is saved to SpManger
 * and, except for the follow switch, sent through mViewModel.setUserConfEdit. Turning a switch
 * off, or choosing no start notice, also logs an analytics event. Preview items post a sample
 * notification and highlight themselves for delayTime milliseconds.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.databinding.FragmentSettingFootballMatchNoticeBinding
import com.evtanix.sports.https.bean.FootballNotificationBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.utils.NotificationUtil
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingFootballMatchNoticeFragment :
    BaseLazyFragment<FragmentSettingFootballMatchNoticeBinding>() {
    companion object {
        private const val TAG = "SettingMatchNoticeFragment-----"
        /**
         * Builds the fragment with an empty arguments Bundle, since the screen reads all its state
         * from SpManger and the permission check.
         */
        fun newInstance(): SettingFootballMatchNoticeFragment {
            val args = Bundle()
            val fragment = SettingFootballMatchNoticeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in initViewModel; it must be assigned before observe() or any listener from setListener
     * runs.
     */
    lateinit var mViewModel: HomeFootballViewModel
    /**
     * Holds the last permission result from checkPermission, so the follow switch listener can
     * redraw without asking XXPermissions again.
     */
    private var mEnabled = false
    /**
     * Length in milliseconds of the highlight on a tapped preview item.
     */
    private val delayTime = 100L
    override fun onFirstUserVisible() {
        checkPermission()
    }

    /**
     * Runs on every return to the screen, so a permission granted or revoked in the system screen
     * opened by rlNotificationSetting shows up here.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        checkPermission()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.setUserConfEditCallback.observe(this) {

        }
    }

    override fun initView() {
        super.initView()
        setListener()
    }

    private fun checkPermission() {
        // Caches the result in mEnabled before redrawing, because setNotificationEnabled gets only
        // the flag and other listeners reuse the cached value.
        mEnabled = XXPermissions.isGranted(mContext, Permission.POST_NOTIFICATIONS)
        setNotificationEnabled(mEnabled)
    }

    private fun setListener() {
        // Opens the system permission page. The result is not read here; the next onUserVisible
        // picks it up.
        binding.rlNotificationSetting.clickNoRepeat {
            XXPermissions.startPermissionActivity(
                mContext,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
        }
        binding.sFollowMatchSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setFollowMatchNotice(isChecked)
            setNotificationEnabled(mEnabled)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_FOLLOW)
            }
        }
        binding.sStartingLineupSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setStartingLineup(isChecked)
            // The server gets 1 or 0, while SpManger keeps the Boolean.
            mViewModel.setUserConfEdit("football_lineup", if (isChecked) 1 else 0)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_LINEUP)
            }
        }
        binding.tvNotNotification.clickNoRepeat {
            binding.tvNotNotification.isSelected = true
            binding.tvBefore5Min.isSelected = false
            binding.tvBefore15Min.isSelected = false
            // This choice alone logs an analytics event, unlike the 5 and 15 minute options.
            SpManger.setFollowMatchStart(1)
            mViewModel.setUserConfEdit("football_match_start", 0)
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_START)
        }
        binding.tvBefore5Min.clickNoRepeat {
            binding.tvNotNotification.isSelected = false
            binding.tvBefore5Min.isSelected = true
            binding.tvBefore15Min.isSelected = false
            SpManger.setFollowMatchStart(2)
            mViewModel.setUserConfEdit("football_match_start", 5)
        }
        binding.tvBefore15Min.clickNoRepeat {
            binding.tvNotNotification.isSelected = false
            binding.tvBefore5Min.isSelected = false
            binding.tvBefore15Min.isSelected = true
            SpManger.setFollowMatchStart(3)
            mViewModel.setUserConfEdit("football_match_start", 15)
        }
        // The match-end switch drives both the half-time and full-time settings
        binding.sMatchEndSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setFollowMatchEnd(isChecked)
            // Both requests run in lifecycleScope, 500 ms apart. If that scope is cancelled during
            // the delay, football_end is not sent, even though SpManger already holds the new
            // value.
            lifecycleScope.launch {
                mViewModel.setUserConfEdit("football_mid", if (isChecked) 1 else 0)
                delay(500)
                mViewModel.setUserConfEdit("football_end", if (isChecked) 1 else 0)
            }
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_END)
            }
        }
        binding.sMatchGoalSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setFollowMatchGoal(isChecked)
            mViewModel.setUserConfEdit("football_goal", if (isChecked) 1 else 0)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_GOAL)
            }
        }
        binding.sRedCardSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setFollowMatchRed(isChecked)
            mViewModel.setUserConfEdit("football_red", if (isChecked) 1 else 0)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_CARD)
            }
        }
        binding.sCornerKickSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setFollowMatchKick(isChecked)
            mViewModel.setUserConfEdit("football_corner", if (isChecked) 1 else 0)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_CORNER)
            }
        }
        // Preview items: post a sample notification and briefly highlight the item
        binding.tvStartingLineup.clickNoRepeat {
            lifecycleScope.launch {
                binding.tvStartingLineup.isSelected = true
                // Passes check = false, as the other notify(mContext, title, text, ...) previews
                // in this file do.
                NotificationUtil.notify(
                    mContext,
                    "首发阵容公布",
                    String.format("您关注的 %s %s VS %s 首发阵容名单公布!", "奇幻赛事", "皇家马德里", "拜仁慕尼黑"),
                    check = false
                )
                delay(delayTime)
                binding.tvStartingLineup.isSelected = false
            }
        }
        binding.tvMatchStart.clickNoRepeat {
            lifecycleScope.launch {
                binding.tvMatchStart.isSelected = true
                // If the no-notice option is selected, neither branch posts anything, but the item
                // is still highlighted for delayTime.
                if (binding.tvBefore5Min.isSelected) {
                    NotificationUtil.notify(
                        mContext,
                        "比赛即将开始",
                        String.format("您关注的 %s %s VS %s 即将开始", "奇幻赛事", "皇家马德里", "拜仁慕尼黑"),
                        check = false
                    )
                } else if (binding.tvBefore15Min.isSelected) {
                    NotificationUtil.notify(
                        mContext,
                        "比赛还有15分钟开始",
                        String.format("您关注的 %s %s VS %s 即将开始", "奇幻赛事", "皇家马德里", "拜仁慕尼黑"),
                        check = false
                    )
                }
                delay(delayTime)
                binding.tvMatchStart.isSelected = false
            }
        }
        binding.tvMatchEnd.clickNoRepeat {
            // The sample bean here has second argument 8, type "over" and fifth argument false.
            // The goal, red card and corner previews use 2, their own type string and true, with
            // all other values the same.
            NotificationUtil.notify(
                mContext,
                FootballNotificationBean(
                    0,
                    8,
                    "over",
                    "32",
                    false,
                    false,
                    "奇幻赛事",
                    "皇家马德里",
                    "拜仁慕尼黑",
                    "1",
                    "0",
                    "1",
                    "0",
                    "1",
                    "0",
                    "3",
                    "2"
                ),
                false
            )
            // The notification is posted before the coroutine starts, so only the highlight is
            // delayed.
            lifecycleScope.launch {
                binding.tvMatchEnd.isSelected = true
                delay(delayTime)
                binding.tvMatchEnd.isSelected = false
            }
        }
        binding.tvMatchGoal.clickNoRepeat {
            NotificationUtil.notify(
                mContext,
                FootballNotificationBean(
                    0,
                    2,
                    "goal",
                    "32",
                    true,
                    false,
                    "奇幻赛事",
                    "皇家马德里",
                    "拜仁慕尼黑",
                    "1",
                    "0",
                    "1",
                    "0",
                    "1",
                    "0",
                    "3",
                    "2"
                ),
                false
            )
            lifecycleScope.launch {
                binding.tvMatchGoal.isSelected = true
                delay(delayTime)
                binding.tvMatchGoal.isSelected = false
            }
        }
        binding.tvMatchRedCard.clickNoRepeat {
            NotificationUtil.notify(
                mContext,
                FootballNotificationBean(
                    0,
                    2,
                    "red_card",
                    "32",
                    true,
                    false,
                    "奇幻赛事",
                    "皇家马德里",
                    "拜仁慕尼黑",
                    "1",
                    "0",
                    "1",
                    "0",
                    "1",
                    "0",
                    "3",
                    "2"
                ),
                false
            )
            lifecycleScope.launch {
                binding.tvMatchRedCard.isSelected = true
                delay(delayTime)
                binding.tvMatchRedCard.isSelected = false
            }
        }
        binding.tvCornerKick.clickNoRepeat {
            NotificationUtil.notify(
                mContext,
                FootballNotificationBean(
                    0,
                    2,
                    "corner_kicks",
                    "32",
                    true,
                    false,
                    "奇幻赛事",
                    "皇家马德里",
                    "拜仁慕尼黑",
                    "1",
                    "0",
                    "1",
                    "0",
                    "1",
                    "0",
                    "3",
                    "2"
                ),
                false
            )
            lifecycleScope.launch {
                binding.tvCornerKick.isSelected = true
                delay(delayTime)
                binding.tvCornerKick.isSelected = false
            }
        }
    }

    /**
     * Uses two levels of gating. enable is the permission alone, and it controls the status text
     * and the follow row. enable2 also needs the stored follow switch, and it controls every
     * per-event switch, option and preview. For example, with permission granted and follow off,
     * the text shows the enabled label and rlFollowLayout stays at alpha 1. llNotificationLayout
     * drops to 0.3 and all event controls are disabled. Without permission, both layouts drop to
     * 0.3.
     */
    private fun setNotificationEnabled(enable: Boolean) {
        val enable2 = enable && SpManger.getFollowMatchNotice()
        binding.tvNotificationEnabled.text =
            if (enable) {
                "已开启"
            } else {
                "未开启"
            }
        binding.rlFollowLayout.alpha = if (enable) {
            1f
        } else {
            0.3f
        }
        binding.llNotificationLayout.alpha = if (enable2) {
            1f
        } else {
            0.3f
        }
        // Setting isChecked to a value different from the one shown calls that switch's listener
        // if setListener has already run. The listener then saves the same value again and, for
        // the event switches, sends it to the server.
        binding.sFollowMatchSwitch.isChecked = SpManger.getFollowMatchNotice()
        binding.sStartingLineupSwitch.isEnabled = enable2
        binding.sStartingLineupSwitch.isChecked = SpManger.getStartingLineup()
        setMatchBeforeNotify(enable2)
        binding.sMatchEndSwitch.isEnabled = enable2
        binding.sMatchEndSwitch.isChecked = SpManger.getFollowMatchEnd()
        binding.sMatchGoalSwitch.isEnabled = enable2
        binding.sMatchGoalSwitch.isChecked = SpManger.getFollowMatchGoal()
        binding.sRedCardSwitch.isEnabled = enable2
        binding.sRedCardSwitch.isChecked = SpManger.getFollowMatchRed()
        binding.sCornerKickSwitch.isEnabled = enable2
        binding.sCornerKickSwitch.isChecked = SpManger.getFollowMatchKick()

        // Clearing isSelected here also ends any preview highlight still waiting on its delay.
        binding.tvStartingLineup.isEnabled = enable2
        binding.tvStartingLineup.isSelected = false
        binding.tvMatchStart.isEnabled = enable2
        binding.tvMatchStart.isSelected = false
        binding.tvMatchEnd.isEnabled = enable2
        binding.tvMatchEnd.isSelected = false
        binding.tvMatchGoal.isEnabled = enable2
        binding.tvMatchGoal.isSelected = false
        binding.tvMatchRedCard.isEnabled = enable2
        binding.tvMatchRedCard.isSelected = false
        binding.tvCornerKick.isEnabled = enable2
        binding.tvCornerKick.isSelected = false
    }

    /**
     * Only enables or disables the three start options and restores their selection. It does not
     * write SpManger or call the server.
     */
    private fun setMatchBeforeNotify(enable: Boolean) {
        binding.tvNotNotification.isEnabled = enable
        binding.tvBefore5Min.isEnabled = enable
        binding.tvBefore15Min.isEnabled = enable
        // SpManger.getFollowMatchStart() holds an option code, not minutes. 1 means no notice, 2 means
        // 5 minutes and 3 means 15 minutes; the server receives 0, 5 or 15. Any other stored value
        // leaves all three options unselected.
        when (SpManger.getFollowMatchStart()) {
            1 -> {
                binding.tvNotNotification.isSelected = true
                binding.tvBefore5Min.isSelected = false
                binding.tvBefore15Min.isSelected = false
            }
            2 -> {
                binding.tvNotNotification.isSelected = false
                binding.tvBefore5Min.isSelected = true
                binding.tvBefore15Min.isSelected = false
            }
            3 -> {
                binding.tvNotNotification.isSelected = false
                binding.tvBefore5Min.isSelected = false
                binding.tvBefore15Min.isSelected = true
            }
        }
    }
}
