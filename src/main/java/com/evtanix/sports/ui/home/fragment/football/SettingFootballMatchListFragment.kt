/*
 * Shows four on/off options for the football match list, each a switch paired with a background
 * image whose selected state mirrors it. When the view is built, each switch and its image take
 * the value stored in SpManger. After that, each toggle writes the new value back and posts a
 * FootballRefreshSettingEvent so that subscribers can redraw with the changed options. The
 * starting states are set before any listener is attached, so that first sync neither writes back
 * nor posts events.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.os.Bundle
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.utils.SpManger
import com.evtanix.sports.databinding.FragmentSettingFootballMatchListBinding
import com.evtanix.sports.event.FootballRefreshSettingEvent
import org.greenrobot.eventbus.EventBus

class SettingFootballMatchListFragment :
    BaseLazyFragment<FragmentSettingFootballMatchListBinding>() {

    companion object {
        private const val TAG = "SettingMatchListFragment-----"
        /**
         * Arguments are an empty Bundle, since the fragment's state comes only from SpManger.
         */
        fun newInstance(): SettingFootballMatchListFragment {
            val args = Bundle()
            val fragment = SettingFootballMatchListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        initSwitchStatus()
    }

    /**
     * Each option is read twice from SpManger, once for the switch and once for its image, so both
     * start out agreeing.
     */
    private fun initSwitchStatus() {
        binding.sLeagueRankingsSwitch.isChecked = SpManger.getDisplayLeagueRankings()
        binding.ivLeagueRankingsBg.isSelected = SpManger.getDisplayLeagueRankings()

        binding.sRedAndYellowCardsSwitch.isChecked = SpManger.getDisplayRedAndYellow()
        binding.ivRedAndYellowCardsBg.isSelected = SpManger.getDisplayRedAndYellow()

        binding.sAttackStrengthSwitch.isChecked = SpManger.getDisplayAttackStrength()
        binding.ivAttackStrengthBg.isSelected = SpManger.getDisplayAttackStrength()

        binding.sAttackPerformanceSwitch.isChecked = SpManger.getDisplayAttackPerformance()
        binding.ivAttackPerformanceBg.isSelected = SpManger.getDisplayAttackPerformance()

        // Listeners are attached only after the starting states are set; attached earlier, the
        // isChecked assignments above would fire them and post four refresh events on every view
        // creation.
        binding.sLeagueRankingsSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setDisplayLeagueRankings(isChecked)
            binding.ivLeagueRankingsBg.isSelected = isChecked
            // A new event is posted on every toggle, with no payload; receivers must read the
            // current values from SpManger themselves.
            EventBus.getDefault().post(FootballRefreshSettingEvent())
        }
        binding.sRedAndYellowCardsSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setDisplayRedAndYellow(isChecked)
            binding.ivRedAndYellowCardsBg.isSelected = isChecked
            EventBus.getDefault().post(FootballRefreshSettingEvent())

        }
        binding.sAttackStrengthSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setDisplayAttackStrength(isChecked)
            binding.ivAttackStrengthBg.isSelected = isChecked
            EventBus.getDefault().post(FootballRefreshSettingEvent())

        }
        binding.sAttackPerformanceSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpManger.setDisplayAttackPerformance(isChecked)
            binding.ivAttackPerformanceBg.isSelected = isChecked
            EventBus.getDefault().post(FootballRefreshSettingEvent())

        }
    }

    /**
     * Nothing is loaded lazily, because everything happens in initView.
     */
    override fun onFirstUserVisible() {}
}
