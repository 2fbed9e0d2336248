/*
 * Hosts two HomeClassifyFragmentNew pages, for classify types 1 and 2, in a ViewPager2, with a tab
 * indicator above it. Users cannot swipe between pages. A tab click saves the chosen type in
 * SpManger and posts a MatchClassifyTypeChangeEvent. This fragment subscribes to that event and
 * turns the type into a page index. Each page selection is reported to MainActivity and kept in
 * currentItem, which getPage returns. The first page shown comes from the type stored in SpManger.
 */
package com.evtanix.sports.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentHomeBinding
import com.evtanix.sports.even.MatchClassifyTypeChangeEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.ui.main.MainActivity
import com.evtanix.sports.ui.search.SearchActivity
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
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Page order matches titles and the click mapping below: index 0 carries type 1 and index 1
     * carries type 2, both in the constructor and under the match_classify_type argument key.
     */
    private val fragmentList = listOf(HomeClassifyFragmentNew(1).apply {
        arguments = bundleOf(Pair("match_classify_type", 1))
    }, HomeClassifyFragmentNew(2).apply {
        arguments = bundleOf(Pair("match_classify_type", 2))
    })

    /**
     * Indexed by the navigator's getTitleView, so it must hold one entry per page in fragmentList.
     */
    private var titles = listOf("足球", "篮球")

    private lateinit var binding: FragmentHomeBinding

    /**
     * Updated only in onPageSelected, so it holds the index of the last selected page and starts
     * at 0.
     */
    private var currentItem = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        initView()
        // Registered here and unregistered in onDestroyView, so onExpertSubscriptionEvent only
        // receives events while binding has a live view.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        val layoutParams = binding.indicatorGroup.layoutParams as ConstraintLayout.LayoutParams
        // The top margin equals the status bar height, which places the indicator group just below
        // the status bar.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.indicatorGroup.layoutParams = layoutParams
        val homeVpAdapter = FragmentStatePagerAdapter(requireActivity(), fragmentList)
        binding.viewPage.adapter = homeVpAdapter
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = fragmentList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = HomeFragmentPagerTitleView(context)
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.gray_5e
                    )
                )
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireActivity(), R.color.color000)
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.text = titles[index]
                // Index 0 maps to type 1 and any other index to type 2. The type is saved, then
                // posted as an event that this fragment also receives, which switches the page.
                // MainActivity is then told the page as "1-<index>", for example "1-1" for the
                // second tab.
                simplePagerTitleView.setClick(lifecycleScope) {
                    val type = if (index == 0) {
                        1
                    } else {
                        2
                    }
                    SpManger.changeMatchClassifyType(type)
                    EventBus.getDefault().post(MatchClassifyTypeChangeEvent(type))
                    (activity as MainActivity).setCurrentPage(String.format("1-%d", index))
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // In exact mode the line keeps the fixed 24dp width set below instead of following
                // the title width. The line is 3dp high with an 8dp corner radius.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_cc1736
                    )
                )
                linePagerIndicator.lineHeight =
                    ConvertUtils.dp2px(3f).toFloat()
                linePagerIndicator.lineWidth =
                    ConvertUtils.dp2px(24f).toFloat()
                linePagerIndicator.roundRadius =
                    ConvertUtils.dp2px(8f).toFloat()
                return linePagerIndicator
            }
        }
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
        // With swiping off, the page changes only through setCurrentItem: the initial call below
        // or the event handler.
        binding.viewPage.isUserInputEnabled = false
        binding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs for every selection, including programmatic ones, so MainActivity gets the same
            // "1-<position>" string as a tab click does.
            override fun onPageSelected(position: Int) {
                currentItem = position
                (activity as MainActivity).setCurrentPage(String.format("1-%d", position))
            }
        })
        val currentType = SpManger.getMatchClassifyType()
        // A stored type of 1 opens page 0, and any other value opens page 1. Passing false skips
        // the scroll animation.
        binding.viewPage.setCurrentItem(if(currentType == 1) 0 else 1, false)
        binding.search.setOnClickListener {
            ActivityUtils.startActivity(requireActivity(), SearchActivity::class.java)
        }
    }

    fun getPage(): Int {
        return currentItem
    }

    /**
     * Delivered on the main thread, which the view update needs. Type 1 selects page 0 and
     * anything else selects page 1, without animation. Reselecting the current page changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: MatchClassifyTypeChangeEvent) {
        binding.viewPage.setCurrentItem(if(event.type == 1) 0 else 1, false)
    }
}
