/*
 * Shows two ranking pages in a ViewPager under a MagicIndicator tab strip, with both pages given
 * the same match classify type. onCreateView inflates the binding, settles matchClassifyType from
 * the arguments, and builds the two child fragments with that type in their own arguments. Only
 * then does it call initView, which needs both binding and fragmentList. initView moves the tab
 * strip below the status bar, installs the pager adapter and builds a CommonNavigator. That
 * navigator picks each title from titles at the same position as its page in fragmentList, so the
 * two lists must stay the same length.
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
import com.evtanix.sports.databinding.FragmentExpertRankingBinding
import com.evtanix.sports.view.ViewPagerHelper
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class ExpertRankingFragment : Hilt_ExpertRankingFragment {
    constructor() : super()


    /**
     * Default used when the fragment is created without a type and no arguments carry one.
     */
    private var matchClassifyType = 1

    /**
     * The type is also stored in this fragment's own arguments, so an instance the framework
     * recreates through the no-arg constructor keeps it.
     */
    constructor(matchClassifyType: Int) : this() {
        this.matchClassifyType = matchClassifyType
        arguments = bundleOf("match_classify_type" to matchClassifyType)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExpertRankingBinding

    private val titles = listOf("命中榜", "连红榜")

    /**
     * Rebuilt with new child instances every time the view is created; its size sets the tab
     * count.
     */
    private lateinit var fragmentList: List<Fragment>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpertRankingBinding.inflate(layoutInflater)
        // The argument wins and the field is only the fallback when the bundle or key is missing.
        // For example, built with 3 and later recreated by the framework with the field back at 1,
        // the restored arguments still give 3.
        matchClassifyType = arguments?.getInt("match_classify_type", matchClassifyType) ?: matchClassifyType
        // Each child gets its own bundle holding the same type, so both pages receive one value.
        fragmentList = listOf(
            ExpertRankingContinuousFragment().apply {
                arguments = bundleOf("match_classify_type" to matchClassifyType)
            },
            ExpertRankingHitTargetFragment().apply {
                arguments = bundleOf("match_classify_type" to matchClassifyType)
            }
        )
        initView()
        return binding.root
    }

    private fun initView() {
        // The cast assumes the tab group's parent is a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = binding.indicatorGroup.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus the dimension in pixels, truncated to Int;
        // a 63 px bar and a 132 px dimension give 195 px.
        layoutParams.setMargins(
            0,
            BarUtils.getStatusBarHeight() + requireContext().resources.getDimension(R.dimen.indicator_group_height).toInt(),
            0,
            0
        )
        binding.indicatorGroup.layoutParams = layoutParams
        // Page order follows fragmentList, so page 0 is ExpertRankingContinuousFragment and page 1
        // is ExpertRankingHitTargetFragment.
        binding.viewPage.setAdapter(FragmentStatePagerAdapter(requireActivity(), fragmentList))
        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from fragmentList while getTitleView reads titles by index, so a
                // longer fragmentList would throw there.
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Selected title is drawn in medium weight, others in regular
                val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    // Calling super keeps the library's colour change; the override only adds the
                    // weight switch.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }


                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    }
                }
                // ColorTransitionPagerTitleView blends from normalColor to selectedColor as the
                // pager scrolls, so both are set before use.
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireActivity(), com.evtanix.sports.R.color.gray_66)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireActivity(), com.evtanix.sports.R.color.black_33)
                // With no unit given, the text size is read as sp.
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.text = titles[index]
                // Each title view captures its own index, so a tap jumps to that page; the click
                // is registered with the fragment's lifecycleScope.
                simplePagerTitleView.setClick(lifecycleScope){
                    binding.viewPage.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth whatever the title width; dp2px scales
                // by density, so 16 dp at density 3 is 48 px.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(requireActivity(), com.evtanix.sports.R.color.red_cc1736))
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(16f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        // Assigning the navigator attaches it to the indicator; its adapter is already in place at
        // this point.
        indicator.navigator = commonNavigator
        // Runs last, once the indicator has its navigator and the pager has its adapter.
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
    }
}
