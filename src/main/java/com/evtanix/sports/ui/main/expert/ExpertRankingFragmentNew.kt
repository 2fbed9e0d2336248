/*
 * Builds a two-tab ranking screen: a ViewPager with two child ranking fragments and a
 * MagicIndicator tab strip above it, all sharing one match classify type. onCreateView resolves
 * that type from the arguments, falling back to the field, and creates the children with their own
 * copy of it. It then runs initView, which depends on binding and fragmentList already being set.
 * initView offsets the tab strip below the status bar, installs the pager adapter, builds title
 * views and a line indicator by position, and passes indicator and pager to ViewPagerHelper.bind.
 */
package com.evtanix.sports.ui.main.expert

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.example.common.R
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.databinding.FragmentExpertRankingNewBinding
import com.evtanix.sports.view.ViewPagerHelper
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class ExpertRankingFragmentNew : Hilt_ExpertRankingFragmentNew {
    constructor() : super()

    /**
     * Value 1 applies when neither the constructor nor the arguments supply a type.
     */
    private var matchClassifyType = 1

    /**
     * The type is kept in this field and also in this fragment's arguments, so it is read back
     * after the framework recreates the fragment through the no-arg constructor.
     */
    constructor(matchClassifyType: Int) : this() {
        this.matchClassifyType = matchClassifyType
        arguments = bundleOf("match_classify_type" to matchClassifyType)
    }

    /**
     * Only valid after onCreateView has assigned it; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExpertRankingNewBinding

    /**
     * Matched to fragmentList by position: tab 0 labels ExpertRankingHitTargetFragmentNew1 and tab
     * 1 labels ExpertRankingHitTargetFragmentNew.
     */
    private val titles = listOf("最受欢迎", "上升最快")

    /**
     * Recreated with fresh child fragments on every onCreateView; getCount reads its size.
     */
    private lateinit var fragmentList: List<Fragment>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExpertRankingNewBinding.inflate(layoutInflater)
        // Arguments take priority; the field value is kept only when the bundle is null or lacks
        // the key. If built with 2, a framework-recreated instance starts at 1 but reads 2 back
        // from its arguments.
        matchClassifyType = arguments?.getInt("match_classify_type", matchClassifyType) ?: matchClassifyType
        // Both children receive the same type in separate bundles.
        fragmentList = listOf(
            ExpertRankingHitTargetFragmentNew1().apply {
                arguments = bundleOf("match_classify_type" to matchClassifyType)
            },
            ExpertRankingHitTargetFragmentNew().apply {
                arguments = bundleOf("match_classify_type" to matchClassifyType)
            }
        )
        initView()
        return binding.root
    }

    private fun initView() {
        // Throws ClassCastException unless the tab group's parent is a ConstraintLayout.
        val layoutParams = binding.indicatorGroup.layoutParams as ConstraintLayout.LayoutParams
        // Margin is status bar height plus the dimension truncated to pixels; a 72 px bar plus a
        // 132 px dimension gives 204 px.
        layoutParams.setMargins(
            0,
            BarUtils.getStatusBarHeight() + requireContext().resources.getDimension(R.dimen.indicator_group_height).toInt(),
            0,
            0
        )
        binding.indicatorGroup.layoutParams = layoutParams
        // Page order follows fragmentList, which fixes which title each page gets.
        binding.viewPage.setAdapter(FragmentStatePagerAdapter(requireActivity(), fragmentList))
        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // titles is indexed with positions below this count, so it must hold at least as
                // many entries as fragmentList.
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Selected title is drawn in medium weight, others in regular
                val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    // super still performs the library's colour update before the weight is
                    // changed.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }


                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    }
                }
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireActivity(), com.evtanix.sports.R.color.color000) //非选中的文字颜色
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireActivity(), com.evtanix.sports.R.color.color49) //选中的文字颜色
                simplePagerTitleView.textSize = 14f
                // index is always below fragmentList.size, which is two, matching the two titles.
                simplePagerTitleView.text = titles[index]
                // The lambda captures this tab's index, so a tap selects that page; the click is
                // registered with the fragment's lifecycleScope.
                simplePagerTitleView.setClick(lifecycleScope){
                    binding.viewPage.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line is always lineWidth wide; here that is 24 dp, which
                // is 72 px at density 3.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(requireActivity(), com.evtanix.sports.R.color.red_cc1736)) //底部线条颜色
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(24f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        // Attaches the navigator, whose adapter is already set above.
        indicator.navigator = commonNavigator
        // Runs only after the pager adapter and the navigator are both in place.
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
    }
}
