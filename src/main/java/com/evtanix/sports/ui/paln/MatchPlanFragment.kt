/*
 * Shows one match's plans as two swipeable pages, 命中 and 连红, with a row of tappable titles above
 * the pager. This fragment's arguments supply the match id and classify, which are copied into
 * each child list's arguments along with a search type: 2 for the first page and 3 for the second.
 * A free toggle flips its selected state and pushes 1 or 0 to both child lists through
 * changeIsFree. The titles list and the child list share one order, so title index, page index and
 * child index always refer to the same page.
 */
package com.evtanix.sports.ui.paln

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchPlanNewBinding
import com.evtanix.sports.view.ViewPagerHelper
import com.evtanix.sports.view.magicindicator.CustomNavigator

import dagger.hilt.android.AndroidEntryPoint

import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 赛事方案列表. The match id and classify are kept in the arguments, so the fragment that the
 * system re-creates lists the same match's plans.
 */
@AndroidEntryPoint
class MatchPlanFragment() :
    Hilt_MatchPlanFragment() {
    /**
     * These keys must match the ones the two getters below read back; with a mismatched key,
     * getInt returns 0.
     */
    constructor(match_id: Int, matchClassify: Int) : this() {
        arguments = bundleOf("match_id" to match_id, "match_classify_type" to matchClassify)
    }

    /**
     * Read fresh on every access; requireArguments throws IllegalStateException if the fragment
     * has no arguments.
     */
    private val match_id: Int get() = requireArguments().getInt("match_id")
    private val matchClassify: Int get() = requireArguments().getInt("match_classify_type")
    /**
     * Assigned in onCreateView and reassigned each time the view is rebuilt; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMatchPlanNewBinding
    //Fragment列表 (built on first use: the arguments are set after construction)
    private val fragmentList by lazy { initFragmentList() }

    //标题列表
    private val titles: List<String> = listOf("命中", "连红")

    /**
     * 创建方案列表
     */
    private fun initFragmentList(): List<MatchPlanListFragment> {
        // Order matters: index 0 pairs with titles[0] and index 1 with titles[1], because title
        // taps set currentItem to the same index.
        return listOf(
            //命中列表
            MatchPlanListFragment().apply {
                arguments = bundleOf(
                    "search_type" to 2,
                    "match_classify_type" to matchClassify,
                    "match_id" to match_id
                )
            },
            //连红列表
            MatchPlanListFragment().apply {
                arguments = bundleOf(
                    "search_type" to 3,
                    "match_classify_type" to matchClassify,
                    "match_id" to match_id
                )
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the fragment's own layoutInflater and not attached to the container, which
        // is returned to the framework as the view.
        binding = FragmentMatchPlanNewBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.free.setClick(lifecycleScope) {
            // The state is flipped first and the new state is sent, so the first tap selects the
            // toggle and sends 1 to both lists, and the next tap sends 0.
            binding.free.isSelected = !binding.free.isSelected
            fragmentList.forEach {
                it.changeIsFree(
                    if (binding.free.isSelected) 1
                    else 0
                )
            }
        }
        // A tap on the label is forwarded to the toggle through performClick, so both run the same
        // handler.
        binding.root.findViewById<View>(R.id.tv_free_word).setOnClickListener { binding.free.performClick() }
        // The lists sit in this fragment's own manager, so they go and come back with it.
        binding.viewPage.adapter = FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        // The navigator is attached before the indicator is bound to the pager.
        binding.indicator.navigator = createNavigator()
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
    }

    /**
     * 创建导航菜单
     */
    private fun createNavigator(): IPagerNavigator {
        return CustomNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    // Inflated with no parent, so the root's layout params are not resolved
                    // against a container.
                    val view = LayoutInflater.from(context).inflate(R.layout.plan_pager_title_layout, null)
                    view.findViewById<TextView>(R.id.title).text = titles[index]
                    return CommonPagerTitleView(context).apply {
                        contentView = view
                        onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                // The title's look follows the selected state of its inflated
                                // layout.
                                view.isSelected = true
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                view.isSelected = false
                            }

                            // Left empty: the titles change only on selection, not while a swipe
                            // is in progress.
                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                            }

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                            }
                        }
                        // Jumps the pager to the page behind this title, using the same index.
                        setClick(this@MatchPlanFragment.lifecycleScope) {
                            binding.viewPage.currentItem = index
                        }
                    }
                }

                // No indicator is supplied, so the selected title shows only through its own
                // selected state.
                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }
            }
            // Converts 4 dp to pixels for the screen density; at a density of 3.0 this is 12 px.
            horizontalMargin = ConvertUtils.dp2px(4f)
        }
    }


}
