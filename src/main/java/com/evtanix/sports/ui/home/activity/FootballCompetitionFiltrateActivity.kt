/*
 * Shows a full-screen football filter with up to four tabbed pages: a competition list, and, when
 * the home pager index is 0 or 1, conditions, handicap and goals pages. init reads the launch
 * extras, builds the shared titlesList, and then calls initViewPager2, which calls initIndicator
 * before adding pages. Tabs and pages are pruned by the same CloudControl keys in the same order,
 * so each tab index matches its page index. The saved FiltrateUtils index picks the first page,
 * and a FiltrateEmptyViewEvent sends the pager back to page 0.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.databinding.ActivityFootballCompetitionFiltrateBinding
import com.evtanix.sports.event.FiltrateEmptyViewEvent
import com.evtanix.sports.ui.home.fragment.football.filtrate.FootballFiltrateCompetitionFragment
import com.evtanix.sports.ui.home.fragment.football.filtrate.FootballFiltrateConditionsFragment
import com.evtanix.sports.ui.home.fragment.football.filtrate.FootballFiltrateGoalsFragment
import com.evtanix.sports.ui.home.fragment.football.filtrate.FootballFiltrateHandicapFragment
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.FiltrateUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballCompetitionFiltrateActivity :
    BaseActivity<ActivityFootballCompetitionFiltrateBinding>() {
    companion object {
        private const val TAG = "FootballCompetitionFiltrateActivity-----"
        /**
         * Not read or written by any code in this class.
         */
        var mPagerIndex = 0
        /**
         * Kept in the companion, so it is shared by every instance. It is rebuilt in each init and
         * read by the indicator adapter's getCount and getTitleView.
         */
        private var titlesList: MutableList<String>? = null
        @JvmStatic
        fun start(
            context: Context,
            competitionIdArray: IntArray,
            homeViewpagerCurrentIndex: Int,
            filterIndex: Int,
            searchType: String,
            date: String
        ) {
            // The extra keys must match the ones read in init. There, a missing int array or a
            // missing string extra throws through the !! operator.
            val starter = Intent(context, FootballCompetitionFiltrateActivity::class.java)
            starter.putExtra("competitionIdArray", competitionIdArray)
            starter.putExtra("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
            starter.putExtra("filterIndex", filterIndex)
            starter.putExtra("searchType", searchType)
            starter.putExtra("date", date)
            // Launches through the imported longan startActivity helper rather than through the
            // passed context.
            startActivity(starter)
        }
    }

    private lateinit var mCommonNavigator: CommonNavigator
    private var mHomeViewpagerCurrentIndex = 0
    private var mCompetitionIdArray: IntArray = intArrayOf()
    /**
     * The field starts at 1, but init replaces it with the extra and falls back to 0 when the
     * extra is absent.
     */
    private var mFilterIndex = 1
    private var mSearchType: String = "1"
    private var mDate: String = ""
    /**
     * Opts into the base class's EventBus handling, so that onFiltrateEmptyViewEvent can receive
     * events.
     */
    override fun useEventBus(): Boolean = true
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mCompetitionIdArray = intent.getIntArrayExtra("competitionIdArray")!!
        mHomeViewpagerCurrentIndex = intent.getIntExtra("homeViewpagerCurrentIndex", 0)
        mFilterIndex = intent.getIntExtra("filterIndex", 0)
        mSearchType = intent.getStringExtra("searchType")!!
        mDate = intent.getStringExtra("date")!!
        // Must be filled before initViewPager2 runs, because initIndicator sizes and labels its
        // tabs from this list.
        titlesList = when (mHomeViewpagerCurrentIndex) {
            0, 1 -> mutableListOf("赛事", "条件", "让球", "进球数")
            else -> mutableListOf("赛事")
        }
        // Each removal here mirrors a skipped fragment in initViewPager2. For example, with index
        // 0 and only MATCH_FILTER_CONDITION controlled, the titles become 赛事, 让球, 进球数, and the
        // pages become Competition, Handicap, Goals. Both lists have three entries and stay
        // aligned.
        if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_LEAGUE)) {
            titlesList?.removeIf { s -> s == "赛事" }
        }
        if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_CONDITION)) {
            titlesList?.removeIf { s -> s == "条件" }
        }
        if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_ASIA)) {
            titlesList?.removeIf { s -> s == "让球" }
        }
        if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_GOAL)) {
            titlesList?.removeIf { s -> s == "进球数" }
        }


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

    private fun initViewPager2() {
        initIndicator()
        val fragments = mutableListOf<Fragment>()
        // The competition page gets every launch value. It is the only page that receives the
        // filter index, search type and date.
        if (!CloudControl.isControl(CloudControl.Key.MATCH_FILTER_LEAGUE)) {
            fragments.add(
                FootballFiltrateCompetitionFragment.newInstance(
                    mCompetitionIdArray,
                    mHomeViewpagerCurrentIndex,
                    mFilterIndex,
                    mSearchType,
                    mDate,
                )
            )
        }
        // Any other home index leaves just the competition page, matching the single 赛事 title.
        when (mHomeViewpagerCurrentIndex) {
            0, 1 -> {
                if (!CloudControl.isControl(CloudControl.Key.MATCH_FILTER_CONDITION)) {
                    fragments.add(
                        FootballFiltrateConditionsFragment.newInstance(
                            mHomeViewpagerCurrentIndex
                        )
                    )
                }
                if (!CloudControl.isControl(CloudControl.Key.MATCH_FILTER_ASIA)) {
                    fragments.add(
                        FootballFiltrateHandicapFragment.newInstance(
                            mHomeViewpagerCurrentIndex
                        )
                    )
                }

                if (!CloudControl.isControl(CloudControl.Key.MATCH_FILTER_GOAL)) {
                    fragments.add(
                        FootballFiltrateGoalsFragment.newInstance(
                            mHomeViewpagerCurrentIndex
                        )
                    )
                }

            }
        }


        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager2.apply {
            // Keeps every filter page alive off screen, so switching tabs does not recreate a page
            // and lose what the user picked.
            offscreenPageLimit = fragments.size
            setAdapter(adapter)
            // Swiping is off. Pages change only through tab clicks, the restored index below, or
            // the empty-view event.
            isUserInputEnabled = false
        }
        // Waits until the activity is started before it applies the remembered page, and jumps
        // there without animation.
        lifecycleScope.launchWhenStarted {
            // There are at most four pages, so any stored index above 3 falls back to 0. For
            // example, 5 selects page 0, while 2 selects page 2.
            if (FiltrateUtils.homeFootballFiltrateIndex > 3) {
                binding.viewPager2.setCurrentItem(0, false)
            } else {
                binding.viewPager2.setCurrentItem(FiltrateUtils.homeFootballFiltrateIndex, false)
            }
        }
        // Joins the indicator to the pager so that the tab highlight follows the current page.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)

    }

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        val indicator = binding.indicator
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads the shared list when called, so the tab count matches the titles that init
                // pruned.
                return titlesList!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                // The selected tab turns white and bold at 16sp. The other tabs return to gray_99,
                // normal weight and 14sp.
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            textSize = 16f
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                            textSize = 14f
                        }
                    }.apply {
                        normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                        selectedColor = ContextCompat.getColor(mContext, R.color.white)
                        text = titlesList!![index]
                        setPadding(
                            ConvertUtils.dp2px(12f),
                            0, ConvertUtils.dp2px(12f),
                            0
                        )
                        // Tapping a tab scrolls the pager to the same index. This works only
                        // because titles and fragments are pruned in matching order.
                        clickNoRepeat {
                            binding.viewPager2.setCurrentItem(index)
                        }
                    }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                // Keeps any badge visible when its tab is selected, instead of clearing it on
                // selection.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePagerIndicator(context).apply {
                    // Draws the indicator line with the ic_home_indicator bitmap through
                    // CustomLinePagerIndicator.
                    setBitmap(
                        R.drawable.ic_home_indicator,
                        6,
                        18
                    )
                }
            }
        }
        indicator.navigator = mCommonNavigator
        val layoutParams = binding.indicator.layoutParams
        // Sets the tab strip's height to 45dp after the navigator is attached.
        layoutParams.height = ConvertUtils.dp2px(45f)
        binding.indicator.layoutParams = layoutParams
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateEmptyViewEvent(event: FiltrateEmptyViewEvent?) {
        // Events that arrive while the activity is finishing are ignored, and so is a null event.
        // Any other event returns the pager to the first page.
        if (isFinishing) return
        event?.let {
            binding.viewPager2.setCurrentItem(0)
        }
    }
}
