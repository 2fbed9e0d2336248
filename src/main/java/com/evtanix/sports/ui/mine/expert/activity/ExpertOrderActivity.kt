/*
 * Shows the expert's orders as three swipeable list pages (all, football, basketball) under a tab
 * bar, with a back button, a search entry and a calendar date filter. init() builds the tab bar
 * before the pager, then CustomViewPager2Helper links binding.indicator to binding.viewPage2. A
 * chosen date is not applied here: it is posted on EventBus as an ExpertOrderDateSelectedEvent for
 * any subscriber to handle. The visible page index is kept in the companion's mCurrentIndex, which
 * outlives any one instance of this screen.
 */
package com.evtanix.sports.ui.mine.expert.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.CalendarOrderFilterPopup
import com.evtanix.sports.databinding.ActivityMineExpertOrderBinding
import com.evtanix.sports.event.ExpertOrderDateSelectedEvent
import com.evtanix.sports.ui.mine.expert.fragment.ExpertOrderListFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus

class ExpertOrderActivity : BaseActivity<ActivityMineExpertOrderBinding>() {

    companion object {
        /**
         * In this file it is only written by onPageSelected. It starts at 0 and is not reset when
         * the screen is reopened, so it keeps the last page seen in an earlier instance until a
         * page is selected again.
         */
        var mCurrentIndex: Int = 0

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, ExpertOrderActivity::class.java))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initIndicator()
        initFragment()
        updateStatusBar(false)
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        binding.ivSearch.clickNoRepeat {
            ExpertSearchOrderActivity.start(mContext)
        }
        // Tapping the text label replays a click on the search icon, so both share one debounced
        // handler.
        findViewById<View>(R.id.tv_searchWord).setOnClickListener { binding.ivSearch.performClick() }
        binding.ivFiltrate.clickNoRepeat {
            //弹出日历筛选框
            CalendarOrderFilterPopup.show(mContext){
                // The date is posted only when isShow is true. Otherwise the popup callback does
                // nothing.
                date,isShow->
                if (isShow){
                    EventBus.getDefault().post(ExpertOrderDateSelectedEvent(date))
                }
            }
        }
        // This forwards to the filter icon, the same way the search label does.
        findViewById<View>(R.id.tv_filtrateWord).setOnClickListener { binding.ivFiltrate.performClick() }
    }

    private fun initFragment() {
        val fragmentList = arrayListOf<Fragment>()
        // Page order must match the titles list in initIndicator. Index 0 pairs with 全部, 1 with 足球
        // and 2 with 篮球.
        fragmentList.add(ExpertOrderListFragment.newInstance(0))
        fragmentList.add(ExpertOrderListFragment.newInstance(1))
        fragmentList.add(ExpertOrderListFragment.newInstance(2))

        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.viewPage2.adapter = adapter
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPage2)
        binding.viewPage2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This fires both on swipes and when a tab click sets currentItem, so
                // mCurrentIndex follows either path.
                mCurrentIndex = position
            }
        })
    }

    private fun initIndicator() {
        val list = listOf("全部", "足球", "篮球")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = list.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : ColorTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        Log.e("当前选中fragment", "$index")
                        // The selected title switches to the medium weight and the white selected
                        // colour. onDeselected restores the regular face.
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                    }
                }.apply {
                    val screenWidth = ScreenUtils.getScreenWidth()
                    // The three titles split the screen evenly. On a 1080 px wide screen each tab
                    // is 360 px wide. The divisor is fixed at 3, not taken from list.size.
                    width = screenWidth / 3
                    normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                    selectedColor = ContextCompat.getColor(mContext, R.color.white)
                    textSize = 14f
                    text = list[index]
                    clickNoRepeat {
                        // Setting currentItem drives the pager, and the helper binding then moves
                        // the indicator.
                        binding.viewPage2.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY keeps the underline at lineWidth (20 dp) whatever the title's
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    colors = ContextCompat.getColor(mContext, R.color.red_main)
                    lineHeight = ConvertUtils.dp2px(2f).toFloat()
                    lineWidth = ConvertUtils.dp2px(20f).toFloat()
                    roundRadius = ConvertUtils.dp2px(8f).toFloat()
                }
            }
        }
        binding.indicator.navigator = commonNavigator
    }
}
