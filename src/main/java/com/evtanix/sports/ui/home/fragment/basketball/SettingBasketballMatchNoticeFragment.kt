/*
 * Builds the basketball match-notification settings screen: notification permission gates the
 * follow switch, and permission plus the stored follow flag gate every other control. Each time
 * the page becomes visible, checkPermission re-reads the permission and calls
 * setNotificationEnabled, which redraws enabled, alpha, checked and selected states from SpManger.
 * Click handlers write the new choice to SpManger first, and for start time and match end also
 * send it through mViewModel.setUserConfEdit. The two simulate buttons post sample local
 * notifications. mViewModel is lateinit, so initViewModel must run before observe and before any
 * click that reaches it.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.databinding.FragmentSettingBasketballMatchNoticeBinding
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.utils.NotificationUtil
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingBasketballMatchNoticeFragment : BaseLazyFragment<FragmentSettingBasketballMatchNoticeBinding>() {
    private lateinit var mViewModel: HomeFootballViewModel
    private var mEnabled: Boolean = false
    /**
     * Milliseconds a simulate button stays selected after it is tapped, as a brief press flash.
     */
    private val delayTime = 100L

    companion object {
        private const val TAG = "SettingMatchNoticeFragment-----"

        fun newInstance(): SettingBasketballMatchNoticeFragment {
            val args = Bundle()
            val fragment =  SettingBasketballMatchNoticeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFirstUserVisible() {
        // Runs on the first visibility and again on each later visibility, so a permission changed
        // in the system page opened below shows up when the user returns.
        checkPermission()
    }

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
        mViewModel.setUserConfEditCallback.observe(this) {}
    }

    override fun initView() {
        super.initView()
        //通知栏
        binding.rlNotificationSetting.clickNoRepeat {
            // Opens the permission page and does not update the UI itself; onUserVisible refreshes
            // the state on return.
            XXPermissions.startPermissionActivity(mContext, "android.permission.POST_NOTIFICATIONS")
        }

        //关注比赛通知
        binding.sFollowMatchSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setBasketballFollowMatchNotice(isChecked)
            // Saves first, then redraws, so isSub reads the new value. The redraw sets this switch
            // to the value just stored, which equals isChecked, so its state does not change.
            setNotificationEnabled(mEnabled)
            if (!isChecked) {
                //仅在关闭时打点
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_FOLLOW)
            }
        }

        //比赛开始通知
        binding.tvNotNotification.clickNoRepeat {
            binding.tvNotNotification.isSelected = true
            binding.tvBefore5Min.isSelected = false
            binding.tvBefore15Min.isSelected = false
            // Two encodings are kept: SpManger stores a button code (1, 2 or 3) that
            // setNotificationEnabled maps back to a selection, while the server gets minutes. For
            // example, the 5-minute button stores 2 and sends 5.
            SpManger.setBasketballFollowMatchStart(1)
            mViewModel.setUserConfEdit("basketball_match_start", 0)
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_START)
        }
        binding.tvBefore5Min.clickNoRepeat {
            binding.tvNotNotification.isSelected = false
            binding.tvBefore5Min.isSelected = true
            binding.tvBefore15Min.isSelected = false
            SpManger.setBasketballFollowMatchStart(2)
            mViewModel.setUserConfEdit("basketball_match_start", 5)
        }
        binding.tvBefore15Min.clickNoRepeat {
            binding.tvNotNotification.isSelected = false
            binding.tvBefore5Min.isSelected = false
            binding.tvBefore15Min.isSelected = true
            SpManger.setBasketballFollowMatchStart(3)
            mViewModel.setUserConfEdit("basketball_match_start", 15)
        }

        //比赛完场通知
        binding.sMatchEndSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == SpManger.getBasketballFollowMatchEnd()) return@setOnCheckedChangeListener
            SpManger.setBasketballFollowMatchEnd(isChecked)
            mViewModel.setUserConfEdit("basketball_end", if (isChecked) 1 else 0)
            if (!isChecked) {
                //仅在关闭时打点
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_NOTICE_END)
            }
        }

        //模拟比赛开始通知
        binding.tvMatchStart.clickNoRepeat {
            // Runs in the fragment's lifecycleScope, so the delay and deselect below are cancelled
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                binding.tvMatchStart.isSelected = true
                // A notification is posted only when the 5-minute or 15-minute option is selected.
                // With the no-notification option selected, the button still flashes but nothing
                // is posted.
                if (binding.tvBefore5Min.isSelected) {
                    val content = String.format("您关注的 %s %s VS %s 即将开始", "NBA", "湖人", "马刺")
                    NotificationUtil.notify(
                        mContext,
                        "比赛即将开始",
                        content,
                        check = false
                    )
                } else if (binding.tvBefore15Min.isSelected) {
                    val content = String.format("您关注的 %s %s VS %s 即将开始", "NBA", "湖人", "马刺")
                    NotificationUtil.notify(
                        mContext,
                        "比赛还有15分钟开始",
                        content,
                        check = false
                    )
                }
                delay(delayTime)
                binding.tvMatchStart.isSelected = false
            }
        }
        //模拟比赛完场通知
        binding.tvMatchEnd.clickNoRepeat {
            lifecycleScope.launch {
                binding.tvMatchEnd.isSelected = true
                // A fixed sample score, not data from a real match.
                val content = "关注比赛完场: NBA 湖人 120-110 马刺"
                NotificationUtil.notify(
                    mContext,
                    "看球有料",
                    content,
                    check = false
                )
                delay(delayTime)
                binding.tvMatchEnd.isSelected = false
            }
        }
    }

    /**
     * 检查是否有通知权限
     */
    private fun checkPermission() {
        // Stored in mEnabled so the follow switch listener can redraw with the same permission
        // result without checking it again.
        mEnabled = XXPermissions.isGranted(mContext, "android.permission.POST_NOTIFICATIONS")
        setNotificationEnabled(mEnabled)
    }

    private fun setNotificationEnabled(enabled: Boolean) {
        // Example: permission granted but follow off gives isSub false. The follow row stays at
        // full opacity and enabled, while the start, end and simulate controls drop to 0.3 alpha
        // and are disabled.
        val isSub = enabled && SpManger.getBasketballFollowMatchNotice()
        binding.tvNotificationEnabled.text = (if (enabled) "已开启" else "未开启")
        binding.rlFollowLayout.alpha = if (enabled) 1f else 0.3f
        binding.llNotificationLayout.alpha = if (isSub) 1f else 0.3f
        binding.llSimulateLayout.alpha = if (isSub) 1f else 0.3f
        binding.sFollowMatchSwitch.isEnabled = enabled
        binding.sFollowMatchSwitch.isChecked = SpManger.getBasketballFollowMatchNotice()
        binding.tvNotNotification.isEnabled = isSub
        binding.tvBefore5Min.isEnabled = isSub
        binding.tvBefore15Min.isEnabled = isSub
        binding.sMatchEndSwitch.isEnabled = isSub
        binding.sMatchEndSwitch.isChecked = SpManger.getBasketballFollowMatchEnd()
        // Any stored value other than 1, 2 or 3 leaves the current selection unchanged.
        when (SpManger.getBasketballFollowMatchStart()) {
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
        binding.tvMatchStart.isEnabled = isSub
        // Clears any flash left selected, for example when a visibility refresh arrives before the
        // simulate coroutine deselects the button.
        binding.tvMatchStart.isSelected = false
        binding.tvMatchEnd.isEnabled = isSub
        binding.tvMatchEnd.isSelected = false
    }
}
