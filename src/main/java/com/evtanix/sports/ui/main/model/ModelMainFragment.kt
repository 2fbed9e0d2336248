/*
 * Hosts a ViewPager2 of match pages under a MagicIndicator tab strip, keeping the selected page, a
 * persisted classify type and MainActivity's page tag in step. initView wires the adapter, the tab
 * titles and line indicator, and the page callback, then opens the page that matches the stored
 * type. A tab click saves the type through SpManger and posts MatchClassifyTypeChangeEvent. This
 * fragment's own subscriber receives that event and moves the pager. EventBus registration lives
 * from onCreateView to onDestroyView.
 */
package com.evtanix.sports.ui.main.model

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentModelMianBinding
import com.evtanix.sports.even.MatchClassifyTypeChangeEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.ui.main.MainActivity
import com.evtanix.sports.view.ViewPagerHelper
import com.evtanix.sports.view.magicindicator.HomeFragmentPagerTitleView
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ModelMainFragment : Hilt_ModelMainFragment() {
    private lateinit var binding: FragmentModelMianBinding
    /**
     * Drives both the pager adapter and the tab count, and titles is indexed by the same
     * positions, so titles needs at least as many entries.
     */
    private val fragmentList: List<Fragment> = listOf(ModelFragment())
    private var titles: List<String> = listOf("足球")
    /**
     * Written by the page-change callback and read through getPage; it stays 0 until a page is
     * selected.
     */
    private var currentItem: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentModelMianBinding.inflate(layoutInflater)
        initView()
        // Registering after initView means binding is already assigned when an event handler
        // touches viewPage; the registration is undone in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        binding.indicatorGroup.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Uses the status bar height as a top margin so the tab strip sits below the status
            // bar.
            params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
            layoutParams = params
        }
        val adapter = FragmentStatePagerAdapter(requireActivity(), fragmentList)
        binding.viewPage.adapter = adapter
        binding.indicator.navigator = CommonNavigator(context).apply {
            this.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = fragmentList.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val title = HomeFragmentPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(requireActivity(), R.color.gray_5e)
                        paint?.isFakeBoldText = true
                        selectedColor = ContextCompat.getColor(requireActivity(), R.color.color000)
                        textSize = 18f
                        text = titles[index]
                        setClick(lifecycleScope) {
                            // Tab 0 maps to classify type 1, any other tab to type 2
                            val type = if (index == 0) 1 else 2
                            // The type is persisted before the event is posted, so subscribers
                            // that read SpManger see the new value. The post also reaches
                            // onExpertSubscriptionEvent here, which switches the page.
                            SpManger.changeMatchClassifyType(type)
                            EventBus.getDefault().post(MatchClassifyTypeChangeEvent(type))
                            (activity as MainActivity).setCurrentPage(String.format("1-%d", index))
                        }
                    }
                    return title
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the fixed 24dp lineWidth set below rather than matching
                    // the title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.colors =
                        ContextCompat.getColor(requireActivity(), R.color.red_cc1736)
                    indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                    indicator.lineWidth = ConvertUtils.dp2px(24f).toFloat()
                    indicator.roundRadius = ConvertUtils.dp2px(8f).toFloat()
                    return indicator
                }
            }
        }
        // Links the indicator to the pager so the highlighted tab follows page changes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
        // With swiping off, pages change only through setCurrentItem calls: the initial one below
        // and the one in the event handler.
        binding.viewPage.isUserInputEnabled = false
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Also reports the page to MainActivity as a tag like "1-0" for position 0.
                currentItem = position
                (activity as MainActivity).setCurrentPage(String.format("1-%d", position))
            }
        })
        // Restores the page from the stored type: 1 opens item 0 and any other value opens item 1.
        // Passing false jumps there without a scroll animation.
        binding.viewPage.setCurrentItem(
            if (SpManger.getMatchClassifyType() == 1) 0 else 1,
            false
        )
    }

    /**
     * Returns the position last reported by the page-change callback.
     */
    fun getPage(): Int {
        return currentItem
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: MatchClassifyTypeChangeEvent) {
        // Uses the same type-to-position mapping as the initial selection, so type 2 selects item
        // 1, without animation.
        binding.viewPage.setCurrentItem(if (event.type == 1) 0 else 1, false)
    }
}
