/*
 * Shows two fragments in a swipeable pager with a tab strip above it. The fragment list and the
 * title list are built once, when the activity instance is constructed, and must match in length
 * and order. The navigator adapter counts tabs by titles and indexes into them, while the pager
 * adapter gets the fragments. initView connects the pager adapter, the navigator and the pager
 * binding, and it must run only after onCreate has inflated the binding.
 */
package com.evtanix.sports.ui.main.mine

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMyPlanMainBinding
import com.evtanix.sports.view.ViewPagerHelper
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class BuyPlanMainActivity : Hilt_BuyPlanMainActivity() {

    /**
     * Assigned in onCreate before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyPlanMainBinding

    /**
     * Built during instance construction, before onCreate, so the fragments exist before the
     * activity has any view.
     */
    private val fragmentList = initFragmentList()
    /**
     * Tab i shows titles[i] and must line up with fragmentList[i].
     */
    private var titles = initTitlelList()

  
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyPlanMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initFragmentList(): List<Fragment> {
        return listOf<Fragment>(
            MyBuyPlanFragment(),
            MyBuyModelFragment()
        )
    }

    private fun initTitlelList(): List<String> {
        return listOf("方案", "模型")
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        binding.viewPage.adapter = FragmentStatePagerAdapter(this, fragmentList)
        binding.indicator.setNavigator(createNavigator())
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        binding.bar.setBackOnClickListener { finish() }
    }

    private fun createNavigator(): IPagerNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titles, not fragmentList, so a longer titles list would add
            // a tab with no page behind it.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // The selected tab grows from the base 14f to 16f and turns bold.
                            // Deselecting resets the size to 14f and the typeface to normal.
                            textSize = 16f
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            textSize = 14f
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        }
                    }
                // ColorTransitionPagerTitleView blends between these two colours as the pager
                // scrolls, so the normal colour is gray_66 and the selected colour is black_33.
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@BuyPlanMainActivity, R.color.gray_66)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@BuyPlanMainActivity, R.color.black_33)
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.text = titles[index]
                // Tapping a tab moves the pager to that tab's page, and each title view keeps the
                // index it was created with.
                simplePagerTitleView.setClick(lifecycleScope) {
                    binding.viewPage.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth set below, not stretched to
                // the width of the tab or its text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@BuyPlanMainActivity,
                        R.color.red_cc1736
                    )
                )
                // The sizes are in dp and converted to pixels, giving a 20 by 3 dp bar with 2 dp
                // rounded corners, for example 60 by 9 px on a screen with density 3.
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(20f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                return indicator
            }
        }

        return navigator
    }


}
