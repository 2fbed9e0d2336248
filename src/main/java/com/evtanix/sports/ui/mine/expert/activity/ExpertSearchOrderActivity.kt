/*
 * Sets up an order search screen: a three-title tab strip over a ViewPager2 of three
 * ExpertSearchOrderListFragment pages, plus a keyword box. init builds the tab navigator first,
 * then the pages, and the strip and pager are passed together to CustomViewPager2Helper.bind. Tab
 * titles, fragment positions and the one-third tab width all assume the same count of three.
 * Tapping search does not touch the pages directly. It posts the box text as an
 * ExpertOrderSearchEvent on the default EventBus for any subscriber.
 */
package com.evtanix.sports.ui.mine.expert.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.event.ExpertOrderSearchEvent
import com.evtanix.sports.ui.mine.expert.fragment.ExpertSearchOrderListFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.SpaceFilter
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.evtanix.sports.databinding.ActivityMineExpertSearchOrderBinding
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

/**
 * 订单搜索页面
 */
class ExpertSearchOrderActivity : BaseActivity<ActivityMineExpertSearchOrderBinding>() {

    /**
     * The context only builds the explicit Intent; the launch itself goes through longan's
     * startActivity.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, ExpertSearchOrderActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        //初始化tab头
        initIndicator()

        //初始化Fragment
        initFragment()

        //设置状态栏
        updateStatusBar(false)

        //返回关闭页面
        binding.rlBackLayout.clickNoRepeat { finish() }

        // Assigning a new array replaces every filter set on the field before, including any from
        // the layout, so SpaceFilter is the only one in effect.
        binding.etKeyWords.filters = arrayOf(SpaceFilter())

        //点击搜索
        binding.tvSearch.clickNoRepeat {
            //搜索
            val keyWords = binding.etKeyWords.text.toString()
            // The text is sent as it is, so an empty box still posts an event with an empty
            // keyword.
            EventBus.getDefault().post(ExpertOrderSearchEvent(keyWords))
        }
    }

    /**
     * Fragment容器
     */
    private fun initFragment() {
        // Page order must match the titles in initIndicator. Position 0 pairs with the first
        // title, 1 with the second and 2 with the third, and each fragment gets its own position
        // as the argument.
        val fragments: MutableList<Fragment> = mutableListOf()
        fragments.add(ExpertSearchOrderListFragment.newInstance(0))
        fragments.add(ExpertSearchOrderListFragment.newInstance(1))
        fragments.add(ExpertSearchOrderListFragment.newInstance(2))
        // 加入ViewPage2
        binding.viewPage2.adapter =
            FragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        // 设置预加载
        binding.viewPage2.offscreenPageLimit = fragments.size
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPage2)
    }

    /**
     *  初始化Tab头
     */
    private fun initIndicator() {
        // Titles in tab order. getCount reads this list, but the width below is fixed at a third
        // of the screen.
        val indicatorList = listOf("全部", "足球", "篮球")

        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        // The selected title switches to the medium sans-serif face and deselected
                        // ones go back to plain sans-serif, on top of the color transition from
                        // the superclass.
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            Log.e("当前选中fragment", index.toString())
                            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        }
                    }
                // Each title takes a fixed third of the screen width whatever getCount returns.
                // For example, 1080 px gives 360 px per title, so a different tab count would no
                // longer fill the row exactly.
                commonPagerTitleView.width = ScreenUtils.getScreenWidth() / 3
                commonPagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                commonPagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                commonPagerTitleView.textSize = 14f
                commonPagerTitleView.text = indicatorList[index]
                // A tap only moves the pager; the strip is not changed directly here.
                commonPagerTitleView.clickNoRepeat {
                    binding.viewPage2.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    // MODE_EXACTLY draws the line at the fixed 20 dp lineWidth instead of the
                    // title's width. Height, width and radius are converted from dp to pixels for
                    // the current density.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(ContextCompat.getColor(mContext, R.color.red_main))
                    lineHeight = ConvertUtils.dp2px(2F).toFloat()
                    lineWidth = ConvertUtils.dp2px(20F).toFloat()
                    roundRadius = ConvertUtils.dp2px(8F).toFloat()
                }
                return indicator
            }
        }
        binding.indicator.navigator = navigator
    }
}
