/*
 * Hosts a two-page plan screen whose ViewPager2 shows football and basketball plan fragments, each
 * included only when its CloudControl key is not controlled. The chosen match type is kept in
 * SpManger as 1 for football or 2 for basketball. initView reads it to pick the starting tab, and
 * both set...Pager methods write it back. Tab clicks post a ChangeMatchTypePageEvent, which this
 * fragment also receives on the main thread.
 */
package com.evtanix.sports.ui.plan.fragment

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter
import com.evtanix.sports.databinding.FragmentPlanBinding
import com.evtanix.sports.event.ChangeMatchTypePageEvent
import com.evtanix.sports.ui.MainActivity
import com.evtanix.sports.ui.plan.activity.PlanSearchActivity
import com.evtanix.sports.ui.plan.fragment.basketball.BasketballPlanFragment
import com.evtanix.sports.ui.plan.fragment.football.FootballPlanFragment
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 方案
 */
class PlanFragment : BaseLazyFragment<FragmentPlanBinding>() {

    private var mMatchType = -1

    /**
     * initFragment fills this once, football first and basketball second, so with both tabs
     * enabled football is page 0 and basketball page 1.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var titles: List<String> = listOf("足球", "篮球")

    companion object {
        const val FRAGMENT_NAME = "PlanFragment"

        fun newInstance(): PlanFragment {
            val fragment = PlanFragment()
            return fragment
        }

        private const val TAG = "PlanFragment-----"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {
        updateStatusBar(false)
    }

    override fun onUserVisible() {
        super.onUserVisible()

        updateStatusBar(false)
    }

    override fun initView() {
        super.initView()

        // Must run before the adapter is built, because the adapter is handed fragmentList and the
        // page count depends on which tabs initFragment kept.
        initFragment()
        val adapter = FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        // With only two pages, a limit of 1 keeps the unselected page alive while switching.
        binding.viewPager2.offscreenPageLimit = 1
        binding.viewPager2.adapter = adapter
        //禁止左右滑动
        binding.viewPager2.isUserInputEnabled = false

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        // 1 = 足球, 2 = 篮球
        when (SpManger.getMatchType()) {
            // A stored value other than 1 or 2 matches neither branch, so neither tab is styled
            // here.
            1 -> {
                setFootballPager()
                // launchWhenStarted suspends until the lifecycle reaches STARTED, so the page is
                // set once the fragment is started rather than during initView.
                lifecycleScope.launchWhenStarted {
                    binding.viewPager2.setCurrentItem(0, false)
                }

            }

            2 -> {
                // If the basketball tab is disabled, a stored 2 falls back to football styling,
                // which also overwrites the stored type with 1.
                if (CloudControl.isControl(CloudControl.Key.PLAN_TAB_BASKETBALL)) {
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
            // This fragment subscribes to the same event, so the post comes back to
            // onChangeMatchTypePageEvent and reapplies this tab.
            EventBus.getDefault().post(ChangeMatchTypePageEvent(1))
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_TAB_FOOTBALL)
        }

        binding.rlBasketballLayout.clickNoRepeat {
            setBasketballPager()
            binding.viewPager2.setCurrentItem(1, false)
            EventBus.getDefault().post(ChangeMatchTypePageEvent(2))
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_TAB_BASKETBALL)
        }

        binding.rlSearchLayout.clickNoRepeat {
            PlanSearchActivity.start(mContext)
        }

        // This runs after the stored-type switch above, so a controlled football tab overrides
        // that choice and the basketball selection is broadcast.
        if (CloudControl.isControl(CloudControl.Key.PLAN_TAB_FOOTBALL)) {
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

    /**
     * A controlled key removes both the page and its tab header. For example, with
     * PLAN_TAB_FOOTBALL controlled the list holds only the basketball fragment.
     */
    private fun initFragment() {
        if (!CloudControl.isControl(CloudControl.Key.PLAN_TAB_FOOTBALL)) {
            fragmentList.add(FootballPlanFragment.newInstance())
        } else {
            binding.rlFootballLayout.visibility = View.GONE
        }
        if (!CloudControl.isControl(CloudControl.Key.PLAN_TAB_BASKETBALL)) {
            fragmentList.add(BasketballPlanFragment.newInstance())
        } else {
            binding.rlBasketballLayout.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeMatchTypePageEvent(event: ChangeMatchTypePageEvent?) {
        // Events are dropped once the host activity is finishing. With no activity attached, the
        // check is skipped and handling continues.
        if (null != activity && requireActivity().isFinishing) {
            return
        }
        // Events are also dropped while MainActivity's current index is 1.
        if (MainActivity.mCurrentIndex == 1) {
            return
        }
        // A null event, or a type other than 1 or 2, reaches the empty else branch and changes
        // nothing.
        when (event?.matchType) {
            1 -> {
                setFootballPager()
                binding.viewPager2.setCurrentItem(0, false)
            }

            2 -> {
                setBasketballPager()
                binding.viewPager2.setCurrentItem(1, false)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        //统计方案页曝光
        UMengUtil.onShowEventStart(UMengEnum.SHOW_PLAN)
    }

    /**
     * Ends the exposure timing started in onResume, so each resume and pause pair brackets one
     * visible period.
     */
    override fun onPause() {
        super.onPause()
        //统计方案页曝光
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_PLAN)
    }

    /**
     * Styles football as selected, with its icon shown and bold medium text, and basketball as
     * unselected, then stores 1. setBasketballPager mirrors this and stores 2.
     */
    private fun setFootballPager() {
        binding.rlFootballLayout.isSelected = true
        binding.rlBasketballLayout.isSelected = false
        binding.ivFootball.visibility = View.VISIBLE
        binding.tvFootball.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        binding.tvFootball.isSelected = true
        binding.ivBasketball.visibility = View.GONE
        binding.tvBasketball.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        binding.tvBasketball.isSelected = false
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
}
