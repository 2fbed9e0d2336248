/*
 * Hosts a tabbed pager of five match pages for one sport. The int passed to newInstance picks the
 * sport: 1 gives football, anything else gives basketball. onCreateView reads that argument,
 * builds the child pages, then wires the ViewPager2 to a MagicIndicator title strip whose labels
 * come from titles. The overridden match members all forward to whichever child is the pager's
 * current item, so callers always see the visible page's state. Page changes are passed upward
 * through page and pageChange.
 */
package com.evtanix.sports.ui.main.match

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentCommonIndicatiorViewpageBinding
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment
import com.evtanix.sports.ui.basketball.BasketballMatchResultFragment
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleFragment
import com.evtanix.sports.ui.football.FootballMatchListFragment
import com.evtanix.sports.ui.football.FootballMatchResultFragment
import com.evtanix.sports.ui.football.FootballMatchScheduleFragment
import com.evtanix.sports.view.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MatchClassifyFragment : BaseMatchFragment() {

    companion object {
        /**
         * Stores the sport code under key "m". onCreateView reads it back, so it must be set
         * before the view is created.
         */
        fun newInstance(myArg: Int) =
            MatchClassifyFragment().apply {
                arguments = Bundle().apply {
                    putInt("m", myArg)
                }
            }
    }


    /**
     * Assigned in onCreateView. The forwarding members below read binding.viewPage and
     * fragmentList, so calling them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCommonIndicatiorViewpageBinding
    private lateinit var fragmentList: List<BaseMatchFragment>
    /**
     * getTitleView indexes this list by tab position, so it must hold one entry per child built in
     * initFragment. Both sports build five children, in this same order.
     */
    private val titles = listOf("全部", "进行中", "关注", "赛程", "赛果")

    //1=足球，2=篮球
    private var matchClassifyType: Int = 1

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads from the child at the pager's current item. For example, with the third tab showing,
     * index 2 returns that list's scope.
     */
    override val matchScope: Int get() {
        return fragmentList[binding.viewPage.currentItem].matchScope
    }

    override val day: String get() {
        return fragmentList[binding.viewPage.currentItem].day
    }

    /**
     * Forwards only to the visible child, so the other pages keep their own selections.
     */
    override fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        return fragmentList[binding.viewPage.currentItem].setSelectList(selectOptionPage, list)
    }

    override val selectList: List<Int> get() {
        return fragmentList[binding.viewPage.currentItem].selectList
    }

    override val selectOptionPage: Int get() {
        return fragmentList[binding.viewPage.currentItem].selectOptionPage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonIndicatiorViewpageBinding.inflate(layoutInflater)
        Log.d("测试", "MatchClassifyFragment-onCreateView")
        // Without arguments the type stays 1, and the football pages are built.
        arguments?.let {
            matchClassifyType = it.getInt("m")
        }
        // Must run before initView, which hands fragmentList to the adapter and sizes the
        // navigator from it.
        fragmentList = initFragment()
        initView()
        return binding.root
    }

    private fun initView() {

        binding.viewPage.adapter = FragmentStatePagerAdapter(requireActivity(), fragmentList)
        // Keeps one page on each side of the current one alive, so neighbouring tabs stay built
        // while swiping.
        binding.viewPage.offscreenPageLimit = 1
        val commonNavigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {

                // The tab count follows the child list, not titles, which is why the two lists
                // must match in length.
                override fun getCount() = fragmentList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return object : ColorTransitionPagerTitleView(context) {
                        /**
                         * The selected tab switches to a bold medium face and a deselected tab
                         * goes back to the normal face, so only the current title looks heavy.
                         */
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        }
                    }.apply {
                        normalColor = ContextCompat.getColor(requireActivity(), R.color.gray_66)
                        selectedColor = ContextCompat.getColor(requireActivity(), R.color.black_33)
                        textSize = 14f
                        text = titles[index]
                        // Tapping a title moves the pager to that tab's index. The pager's own
                        // callbacks then update the indicator and page.
                        setClick(lifecycleScope) {
                            binding.viewPage.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 18dp instead of
                        // the title's width. dp2px converts each dp value to pixels for the
                        // device's density.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(ContextCompat.getColor(requireActivity(), R.color.red_cc1736))
                        lineHeight = ConvertUtils.dp2px(3f).toFloat()
                        lineWidth = ConvertUtils.dp2px(18f).toFloat()
                        roundRadius = ConvertUtils.dp2px(8f).toFloat()
                    }
                }

            }
        }
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Records the new position in page before calling pageChange, so a listener that
                // reads page sees the new value.
                page = position
                pageChange(position)
            }
        })
    }

    private fun initFragment(): List<BaseMatchFragment> {
        // Only the value 1 gives football. Any other value, 2 included, selects the basketball
        // set.
        return if (matchClassifyType == 1) {
            listOf(
                FootballMatchListFragment().apply {
                    // The scope values run 1, 3, 2 rather than ascending: each is the list's
                    // search_type (3 live, 2 followed), in the tab order of titles.
                    arguments = bundleOf("match_scope" to 1)
                    // Each football child receives the pageChange value that this fragment holds
                    // at the moment initFragment runs.
                    pageChange = this@MatchClassifyFragment.pageChange
                },
                FootballMatchListFragment().apply {
                    arguments = bundleOf("match_scope" to 3)
                    pageChange = this@MatchClassifyFragment.pageChange
                },
                FootballMatchListFragment().apply {
                    arguments = bundleOf("match_scope" to 2)
                    pageChange = this@MatchClassifyFragment.pageChange
                },
                FootballMatchScheduleFragment().apply {
                    pageChange = this@MatchClassifyFragment.pageChange
                },
                FootballMatchResultFragment().apply {
                    pageChange = this@MatchClassifyFragment.pageChange
                },
            )
        } else {
            listOf(
                BasketballMatchListFragment().apply {
                    // Uses the same three scope values as the football lists, in the same tab
                    // order.
                    arguments = bundleOf("match_scope" to 1)
                },
                BasketballMatchListFragment().apply {
                    arguments = bundleOf("match_scope" to 3)
                },
                BasketballMatchListFragment().apply {
                    arguments = bundleOf("match_scope" to 2)
                },
                BasketballMatchScheduleFragment(),
                BasketballMatchResultFragment()
            )
        }
    }

}
