/*
 * Builds the home screen's football and basketball pager and keeps the highlighted tab row, the
 * pager position and the stored match type (1 football, 2 basketball) in step. initView fills the
 * page list from CloudControl, restores the stored type, wires the tab and settings rows, and
 * posts ChangeMatchTypePageEvent on tab clicks. onChangeMatchTypePageEvent applies incoming events
 * through the same two styling methods. Those methods are the only writers of SpManger's match
 * type here, so the stored type follows the last tab shown.
 */
package com.evtanix.sports.ui.home.fragment

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter
import com.evtanix.sports.databinding.FragmentHomeBinding
import com.evtanix.sports.event.ChangeMatchTypePageEvent
import com.evtanix.sports.ui.MainActivity
import com.evtanix.sports.ui.home.activity.BasketballSettingActivity
import com.evtanix.sports.ui.home.activity.FootballSettingActivity
import com.evtanix.sports.ui.home.fragment.basketball.BasketballFragment
import com.evtanix.sports.ui.home.fragment.football.FootballFragment
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  description : 首页
 */

class HomeFragment : BaseLazyFragment<FragmentHomeBinding>() {

    companion object {
        private const val TAG = "HomeFragment-----"
        const val FRAGMENT_NAME = "HomeFragment"

        fun newInstance() = HomeFragment()

    }

    private var mMatchType = -1
    private val fragmentList = ArrayList<Fragment>()
    private var titles: List<String> = listOf("足球", "篮球")

    /**
     * The status bar is set on first display and again each time the fragment becomes visible
     * later.
     */
    override fun onFirstUserVisible() {
        updateStatusBar(false)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        updateStatusBar(false)
    }

    override fun initView() {
        super.initView()
        initFragment()
        val adapter =
            FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        // With both pages present the limit is 2, so both page fragments stay created and tab
        // switches do not rebuild them.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter = adapter
        // Swiping is off, so the page only changes through the tab rows and events, which also
        // update the tab styling and SpManger.getMatchType().
        binding.viewPager2.isUserInputEnabled = false
        // Any stored value other than 1 or 2 styles no tab and leaves the pager on its first page.
        when (SpManger.getMatchType()) {
            1 -> {
                setFootballPager()
                // launchWhenStarted holds the page change until the lifecycle is STARTED, after
                // the adapter set above is attached.
                lifecycleScope.launchWhenStarted {
                    binding.viewPager2.setCurrentItem(0, false)
                }
            }

            2 -> {
                // With the basketball tab cloud-controlled only the football page exists, so a
                // stored 2 falls back to football, and setFootballPager rewrites the stored type
                // to 1.
                if (CloudControl.isControl(CloudControl.Key.MATCH_TAB_BASKETBALL)) {
                    setFootballPager()
                } else {
                    setBasketballPager()
                    lifecycleScope.launchWhenStarted {
                        binding.viewPager2.setCurrentItem(1, false)
                    }
                }
            }
        }
        binding.rlFootballLayout.clickNoRepeat {
            setFootballPager()
            binding.viewPager2.setCurrentItem(0, false)
            // Other subscribers learn of the switch; the styling and the page were already changed
            // directly above.
            EventBus.getDefault().post(ChangeMatchTypePageEvent(1))
            UMengUtil.onClickEvent(mContext, UMengEnum.HOME_TAB_FOOTBALL)
        }

        binding.rlBasketballLayout.clickNoRepeat {
            setBasketballPager()
            binding.viewPager2.setCurrentItem(1, false)
            EventBus.getDefault().post(ChangeMatchTypePageEvent(2))
            UMengUtil.onClickEvent(mContext, UMengEnum.HOME_TAB_BASKETBALL)
        }

        binding.rlSettingLayout.clickNoRepeat {
            // Any stored value other than 1 opens the basketball settings.
            if (SpManger.getMatchType() == 1) {
                FootballSettingActivity.start(mContext, false)
            } else {
                BasketballSettingActivity.start(mContext, false)
            }
        }
        // 由于足球云控了，默认需要显示篮球
        if (CloudControl.isControl(CloudControl.Key.MATCH_TAB_FOOTBALL)) {
            // This runs after the stored-type restore, so a hidden football tab moves the screen
            // to basketball and stores 2.
            binding.viewPager2.setCurrentItem(1, false)
            setBasketballPager()
            EventBus.getDefault().post(ChangeMatchTypePageEvent(2))
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()
    }

    private fun setFootballPager() {
        binding.rlFootballLayout.isSelected = true
        binding.rlBasketballLayout.isSelected = false

        binding.ivFootball.visibility = View.VISIBLE
        binding.tvFootball.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        binding.tvFootball.isSelected = true

        binding.ivBasketball.visibility = View.GONE
        binding.tvBasketball.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        binding.tvBasketball.isSelected = false
        // The next initView restore and the settings row both read this value.
        SpManger.setMatchType(1)
    }

    private fun setBasketballPager() {
        binding.rlFootballLayout.isSelected = false
        binding.rlBasketballLayout.isSelected = true

        binding.ivFootball.visibility = View.GONE
        binding.tvFootball.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        binding.tvFootball.isSelected = false

        binding.ivBasketball.visibility = View.VISIBLE
        binding.tvBasketball.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        binding.tvBasketball.isSelected = true
        SpManger.setMatchType(2)
    }

    /**
     * Pages are added in order, football first, so a hidden football tab leaves basketball at
     * index 0; each excluded page also hides its tab row.
     */
    private fun initFragment() {
        if (!CloudControl.isControl(CloudControl.Key.MATCH_TAB_FOOTBALL)) {
            fragmentList.add(FootballFragment.newInstance())
        } else {
            binding.rlFootballLayout.visibility = View.GONE
        }
        if (!CloudControl.isControl(CloudControl.Key.MATCH_TAB_BASKETBALL)) {
            fragmentList.add(BasketballFragment.newInstance())
        } else {
            binding.rlBasketballLayout.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeMatchTypePageEvent(event: ChangeMatchTypePageEvent?) {
        // Stops the handler from touching the binding while the host activity is finishing.
        if (activity?.isFinishing == true) return
        // Events are dropped while MainActivity.mCurrentIndex equals 0.
        if (MainActivity.mCurrentIndex == 0)
            return
        // A null event or a matchType other than 1 or 2 changes nothing.
        event?.let {
            when (it.matchType) {
                1 -> {
                    setFootballPager()
                    binding.viewPager2.setCurrentItem(0, false)
                }

                2 -> {
                    setBasketballPager()
                    binding.viewPager2.setCurrentItem(1, false)
                }
            }
        }
    }

    /**
     * Returns true to the base fragment; onChangeMatchTypePageEvent receives events only while
     * this fragment is registered with EventBus.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause, so the recorded show time covers the resumed
        // period.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_HOME)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_HOME)
    }

}
