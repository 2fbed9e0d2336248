/*
 * Shows a basketball competition filter screen with a single fragment page in a ViewPager2 and a
 * MagicIndicator tab strip above it. start packs the competition ids, the home pager index, the
 * filter index, the search type and the date into Intent extras. init reads them back and then
 * builds the pager, which builds the indicator, so that the fragment receives those values.
 * useEventBus opts in to event delivery, and a FiltrateEmptyViewEvent on the main thread moves the
 * pager back to page 0.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.databinding.ActivityBasketballCompetitionFiltrateBinding
import com.evtanix.sports.event.FiltrateEmptyViewEvent
import com.evtanix.sports.ui.home.fragment.basketball.filtrate.BasketballFiltrateCompetitionFragment
import com.evtanix.sports.utils.CustomViewPager2Helper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class BasketballCompetitionFiltrateActivity : BaseActivity<ActivityBasketballCompetitionFiltrateBinding>() {

    companion object {
        private const val TAG = "BasketballCompetitionFiltrateActivity-----"

        /**
         * The extra keys written here must match the ones init reads; the id array and both
         * strings are read with !!, so they must be supplied.
         */
        @JvmStatic
        public fun start(
            context: Context,
            competitionIdArray: IntArray,
            homeViewpagerCurrentIndex: Int,
            filterIndex: Int,
            searchType: String,
            date: String
        ) {
            val intent = Intent(context, BasketballCompetitionFiltrateActivity::class.java)
            intent.putExtra("competitionIdArray", competitionIdArray)
            intent.putExtra("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
            intent.putExtra("filterIndex", filterIndex)
            intent.putExtra("searchType", searchType)
            intent.putExtra("date", date)
            startActivity(intent)
        }

        var mPagerIndex : Int = 0

        // 标题
        private val titlesList: MutableList<String> = mutableListOf("赛事")

    }

    // Indicator
    private lateinit var mCommonNavigator: CommonNavigator
    // 当前首页指标
    private var mHomeViewpagerCurrentIndex: Int = 0
    // ids
    private var mCompetitionIdArray : IntArray = IntArray(0)
    private var mFilterIndex : Int = 1
    private var mSearchType : String = "1"
    private var mDate : String = ""

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)

        // A missing competitionIdArray, searchType or date extra throws a NullPointerException
        // here. The two Int extras fall back to 0 instead.
        mCompetitionIdArray = intent.getIntArrayExtra("competitionIdArray")!!
        mHomeViewpagerCurrentIndex = intent.getIntExtra("homeViewpagerCurrentIndex",0)
        mFilterIndex = intent.getIntExtra("filterIndex",0)
        mSearchType = intent.getStringExtra("searchType")!!
        mDate = intent.getStringExtra("date")!!

        // This has to run after the fields above are filled, because the fragment is created from
        // them.
        initViewPager2()

        binding.llBackLayout.clickNoRepeat {
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun initViewPager2() {
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(
            BasketballFiltrateCompetitionFragment.newInstance(
                mCompetitionIdArray,
                mHomeViewpagerCurrentIndex,
                mFilterIndex,
                mSearchType,
                mDate
            )
        )
        // Viewpager2
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.viewPager2.apply {
            // The limit equals the page count, which is 1 here, so every page stays built rather
            // than being recreated when it goes offscreen.
            offscreenPageLimit = fragmentList.size
            setAdapter(adapter)
            // Swiping is turned off, so the page changes only through a tab click or the
            // empty-view event.
            isUserInputEnabled = false
            currentItem = 0
        }

        // The indicator is set up after the adapter is attached, so CustomViewPager2Helper.bind at
        // the end of initIndicator links the tabs to a pager that already has its page.
        initIndicator()

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    // Indicator
    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        binding.indicator.apply {

            // The tab count comes from titlesList, which holds one title, so the strip shows a
            // single tab with index 0.
            mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titlesList.size
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                        // Together with the colour change from gray_99 to white, selection
                        // switches the tab to bold 16sp, and deselection at 147 switches it back
                        // to normal 14sp.
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            setTextSize(16F)
                        }
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL) //设置字体是否加粗
                            setTextSize(14f) //设置字体大小
                        }
                    }
                    // 普通状态字体颜色
                    simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                    // 选中状态字体颜色
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                    simplePagerTitleView.text = titlesList[index]
                    // 字体padding
                    simplePagerTitleView.setPadding(ConvertUtils.dp2px(12f),0,ConvertUtils.dp2px(12f),0)
                    // 点击回调
                    simplePagerTitleView.clickNoRepeat {
                        // The tab index is used directly as the pager position; this works because
                        // tabs and pages share the same order and count.
                        binding.viewPager2.currentItem = index
                    }
                    // 设置
                    badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                    // With auto-cancel off, any badge set on this wrapper stays visible when the
                    // tab is selected.
                    badgePagerTitleView.isAutoCancelBadge = false

                    return badgePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CustomLinePagerIndicator(context)
                    indicator.setBitmap(
                        R.drawable.ic_home_indicator,
                        6,
                        18
                    )
                    return indicator
                }
            }
            // The navigator must be assigned before the helper call at the end of this method
            // binds the indicator to the pager.
            navigator = mCommonNavigator
            // 设置整个指示器的高度
            val lp = layoutParams
            // dp2px converts 45dp into pixels for the device's screen density before the height is
            // written back through layoutParams.
            lp.height = ConvertUtils.dp2px(45f)
            layoutParams = lp

        }
        // 绑定
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateEmptyViewEvent(event: FiltrateEmptyViewEvent?) {
        // Once the activity is finishing, the event is ignored so the pager is not changed during
        // teardown.
        if (this.isFinishing) {
            return
        }
        if (event != null) {
            // Any non-null event sends the pager to the first page. A null event leaves the pager
            // unchanged.
            binding.viewPager2.currentItem = 0
        }
    }

}
