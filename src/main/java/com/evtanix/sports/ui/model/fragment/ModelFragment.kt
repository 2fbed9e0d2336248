/*
 * Model tab page. It pushes the tab bar below the status bar and hosts a single ModelListFragment
 * in a ViewPager2. A MagicIndicator CommonNavigator supplies the tab titles, and
 * CustomViewPager2Helper connects the navigator to the pager. The status bar style is reapplied
 * whenever the page becomes visible. A UMeng show event starts in onResume and ends in onPause, so
 * it brackets the time the page is in the foreground.
 */
package com.evtanix.sports.ui.model.fragment

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.evtanix.sports.R
import com.evtanix.sports.customview.TransitionPagerTitleView
import com.evtanix.sports.databinding.FragmentModelBinding
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 模型页
 */
class ModelFragment : BaseLazyFragment<FragmentModelBinding>() {
    override fun initView() {
        binding.indicatorGroup.run {
            // The top margin equals the status bar height. The cast needs the tab bar's parent to
            // be a ConstraintLayout; any other parent throws ClassCastException.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
            }
        }

        val fragments = mutableListOf<Fragment>().apply {
            add(ModelListFragment())
        }

        binding.viewPage.adapter = FragmentStateAdapter(
            childFragmentManager, lifecycle, fragments
        )

        // getTitleView looks up titles by page index, while getCount uses fragments.size. Titles
        // therefore needs at least one entry per fragment, or adding a page throws
        // IndexOutOfBoundsException.
        val titles = listOf("足球")

        binding.indicator.navigator = CommonNavigator(mContext).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = fragments.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val pagerTitleView = TransitionPagerTitleView(context)
                    pagerTitleView.setText(titles[index])
                    // Normal and selected sizes are equal, so selecting a tab does not change its
                    // text size.
                    pagerTitleView.setNormalTextSize(18.0f)
                    pagerTitleView.setSelectedTextSize(18.0f)
                    pagerTitleView.setFontBold(true)
                    pagerTitleView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    return pagerTitleView
                }

                // Returning null means no indicator line is drawn under the tabs.
                override fun getIndicator(context: Context?): IPagerIndicator? = null
            }
        }

        // Runs after both the pager adapter and the navigator are set.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPage)
    }

    /**
     * Called on the first visibility, and onUserVisible covers each later one, so every showing
     * applies the same status bar style.
     */
    override fun onFirstUserVisible() {
        updateStatusBar(false)
    }

    override fun onUserVisible() {
        updateStatusBar(false)
    }


    override fun onResume() {
        super.onResume()
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MODEL)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MODEL)
    }

    companion object {
        const val FRAGMENT_NAME = "ModelFragment"

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): ModelFragment {
            return ModelFragment()
        }
    }
}
