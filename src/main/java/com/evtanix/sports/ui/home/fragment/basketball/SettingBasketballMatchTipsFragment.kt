/*
 * Shows and edits the stored basketball match alert settings: a master goal-alert switch, a choice
 * between all matches and followed matches, and sound and vibration switches. initView first loads
 * each control from SpManger and then attaches listeners that write every change back and log
 * analytics events. The master switch controls whether the other options are usable through
 * setAllTipsSwitchEnabled. When it is off, they are dimmed and disabled.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.os.Bundle
import android.util.Log
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.databinding.FragmentSettingBasketballMatchTipsBinding
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

class SettingBasketballMatchTipsFragment : BaseLazyFragment<FragmentSettingBasketballMatchTipsBinding>() {

    override fun onFirstUserVisible() {

    }

    override fun initView() {
        super.initView()
        // This must run before the listeners are attached. Otherwise, setting isChecked from the
        // stored values would fire the change listeners, which would write the same values back
        // and send analytics events.
        initSwitchStatus()
        binding.sGoalTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sGoalTipsSwitch----->$isChecked")
            SpManger.setBasketballMatchGoalTips(isChecked)
            // Turning the master switch off only dims and disables the other controls. The stored
            // range, sound and vibration values stay as they were.
            if (isChecked) {
                setAllTipsSwitchEnabled(true,1.0f)
            } else {
                setAllTipsSwitchEnabled(false,0.3f)
                UMengUtil.onClickEvent(mContext,UMengEnum.MATCH_SETTING_TIP)
            }
        }

        binding.rlAll.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = true
            binding.ivFollowMatchImage.isSelected = false
            binding.tvAllMatch.isSelected = true
            binding.tvFollowMatch.isSelected = false
            // Range codes are 1 for all matches and 2 for followed matches only. initSwitchStatus
            // maps the same codes back to the selected row.
            SpManger.setBasketballMatchTipsRange(1)
            UMengUtil.onClickEvent(mContext,UMengEnum.MATCH_SETTING_RANGE,"全部")
        }

        binding.rlFollow.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = false
            binding.ivFollowMatchImage.isSelected = true
            binding.tvAllMatch.isSelected = false
            binding.tvFollowMatch.isSelected = true
            SpManger.setBasketballMatchTipsRange(2)
            UMengUtil.onClickEvent(mContext,UMengEnum.MATCH_SETTING_RANGE,"仅关注")
        }

        binding.sSoundTipsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d(TAG, "sSoundTipsSwitch----->$isChecked")
            SpManger.setBasketballMatchSoundTips(isChecked)
            if (!isChecked){
                UMengUtil.onClickEvent(mContext,UMengEnum.MATCH_SETTING_SOUND)
            }
        }

        binding.sVibrateTipsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d(TAG, "sVibrateTipsSwitch----->$isChecked")
            SpManger.setBasketballVibrateTips(isChecked)
            if (!isChecked){
                UMengUtil.onClickEvent(mContext,UMengEnum.MATCH_SETTING_VIBRATION_SWITCH)
            }
        }
    }

    private fun initSwitchStatus(){
        binding.sGoalTipsSwitch.isChecked = SpManger.getBasketballMatchGoalTips()
        // Reads the switch that was just set, so the enabled state and alpha follow the stored
        // goal flag.
        if (binding.sGoalTipsSwitch.isChecked) {
            setAllTipsSwitchEnabled(true,1.0f)
        } else {
            setAllTipsSwitchEnabled(false,0.3f)
        }

        when(SpManger.getBasketballMatchTipsRange()){
            1 ->{
                binding.ivAllMatchImage.isSelected = true
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = true
                binding.tvFollowMatch.isSelected = false
            }

            2 -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = true
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = true
            }

            else -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = false
            }
        }

        binding.sSoundTipsSwitch.isChecked = SpManger.getBasketballMatchSoundTips()
        binding.sVibrateTipsSwitch.isChecked = SpManger.getBasketballVibrateTips()
    }

    /**
     * Alpha is applied to the whole llAllTipsLayout, for example 0.3 when the master switch is
     * off. Each row and switch is disabled separately, because alpha only changes how they look
     * and does not block taps.
     */
    private fun setAllTipsSwitchEnabled(enabled: Boolean,alpha:Float) {
        binding.llAllTipsLayout.alpha = alpha
        binding.rlAll.isEnabled = enabled
        binding.rlFollow.isEnabled = enabled
        binding.sSoundTipsSwitch.isEnabled = enabled
        binding.sVibrateTipsSwitch.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val TAG: String = "SettingBasketballMatchTipsFragment-----"

        /**
         * The arguments bundle is empty, and nothing in this class reads it.
         */
        fun newInstance(): SettingBasketballMatchTipsFragment {
            val args = Bundle()
            val fragment = SettingBasketballMatchTipsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
