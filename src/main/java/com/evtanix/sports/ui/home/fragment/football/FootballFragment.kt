/*
 * Hosts the football match screen: five child pages (all, in-play, follow, schedule, results) in a
 * ViewPager2 under a tab indicator, plus a filter popup that either opens
 * FootballCompetitionFiltrateActivity or asks HomeFootballViewModel for a competition list. The
 * current tab is kept in the static mCurrentIndex. The page callback sets it, and the popup
 * handler, setSearchType and the list observer read it. getLotteryData records mFilterIndex, maps
 * the tab to mSearchType and requests the list. When the result arrives, observe() picks the
 * jingCai or beiDan competition ids by mFilterIndex and posts them in a HomeFootballFiltrateEvent,
 * while EventBus subscribers refresh the follow count, start list requests and jump back to the
 * first tab.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.sports.R
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.customview.HomeFootballFilterPopup
import com.evtanix.sports.databinding.FragmentFootballBinding
import com.evtanix.sports.event.FollowEmptyViewEvent
import com.evtanix.sports.event.FootballFiltrateAiEvent
import com.evtanix.sports.event.FootballFiltrateLotteryEvent
import com.evtanix.sports.event.FootballPopupListEvent
import com.evtanix.sports.event.HomeFootballFiltrateEvent
import com.evtanix.sports.event.UpdateFootballFollowCountEvent
import com.evtanix.sports.https.bean.FootballPopupListBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.gson.Gson
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.View
import android.widget.TextView

/**
 * desc   :足球
 */
class FootballFragment : BaseLazyFragment<FragmentFootballBinding>() {

    companion object {
        private const val TAG = "FootballFragment-----"
        /**
         * Static, so it is shared by every instance and outlives view recreation; it mirrors the
         * ViewPager2 position and is read by the filter popup, setSearchType and the list
         * observer.
         */
        var mCurrentIndex = 0

        fun newInstance(): FootballFragment {
            return FootballFragment()
        }
    }

    /**
     * Created in initIndicator; the title views' onSelected and onDeselected set its side paddings
     * back to zero on every selection change.
     */
    private lateinit var mCommonNavigator: CommonNavigator

    private lateinit var mViewModel: HomeFootballViewModel

    /**
     * Number of followed football matches last read from FollowDataUtils; it is refreshed each
     * time addRedNum runs with match type 1.
     */
    private var mFollowCount = 0

    /**
     * Filter mode, set by getLotteryData or copied from a child page's static mFiltrateIndex;
     * observe() treats 2 as jingCai and 3 as beiDan and sends an empty id list for any other
     * value.
     */
    var mFilterIndex = 1

    /**
     * Search type string derived from the tab by setSearchType: "1" all, "3" in-play, "2" follow,
     * "4" schedule, "5" results, "0" for any other index.
     */
    var mSearchType = "1"

    /**
     * Date passed to the filter screen; only the schedule and results tabs copy a value into it,
     * the all and in-play tabs reset it to empty.
     */
    var mDate = ""

    /**
     * Tab titles in the same order as the pages added in initViewPager2; the navigator adapter
     * takes its count and labels from this list, so both lists must stay aligned.
     */
    val titlesList = mutableListOf<String>()

    /**
     * Rebuilding the navigator re-runs getTitleView for each tab, which calls addRedNum and so
     * refreshes the follow count shown in tvCount.
     */
    override fun onFirstUserVisible() {
        binding.indicator.navigator.notifyDataSetChanged()
    }

    /**
     * Same rebuild each time the fragment becomes visible again, so follow changes made on other
     * screens show up in the count.
     */
    override fun onUserVisible() {
        super.onUserVisible()

        binding.indicator.navigator.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        // 全部
        var title0 = mContext.getString(R.string.home_match_all)
        // 滚球
        var title1 = mContext.getString(R.string.home_match_in_play)
        // 收藏
        var title2 = mContext.getString(R.string.home_match_follow)
        // 赛程
        var title3 = mContext.getString(R.string.home_match_schedule)
        // 赛果
        var title4 = mContext.getString(R.string.home_match_result)

        // 标题
        titlesList.add(title0)
        titlesList.add(title1)
        titlesList.add(title2)
        titlesList.add(title3)
        titlesList.add(title4)

        // Must run after the titles are added, because the indicator adapter built inside reads
        // titlesList for its count and labels.
        initViewPager2()


        // 进球
        binding.btnHomeGoal.clickNoRepeat {
            // Builds a fixed goal payload in which only the home team's change flag is true,
            // parses it with Gson into a FootballPopupListBean and posts it as a
            // FootballPopupListEvent to every subscriber.
            val jsonStr = "{\n" +
                    "\t\"type\": \"football_popup\",\n" +
                    "\t\"content\": [{\n" +
                    "\t\t\"type\": \"jq\",\n" +
                    "\t\t\"status_id\": 4,\n" +
                    "\t\t\"match_id\": 4156067,\n" +
                    "\t\t\"start_min\": \"60\",\n" +
                    "\t\t\"home_team\": {\n" +
                    "\t\t\t\"name\": \"顿涅茨克矿工青年队\",\n" +
                    "\t\t\t\"num\": 3,\n" +
                    "\t\t\t\"change\": true\n" +
                    "\t\t},\n" +
                    "\t\t\"away_team\": {\n" +
                    "\t\t\t\"name\": \"敖德萨黑海人青年队\",\n" +
                    "\t\t\t\"num\": 2,\n" +
                    "\t\t\t\"change\": false\n" +
                    "\t\t}\n" +
                    "\t}]\n" +
                    "}"
            val jsonObject = Gson().fromJson(jsonStr, FootballPopupListBean::class.java)
            EventBus.getDefault().post(FootballPopupListEvent(jsonObject))
        }

        // 客队进球
        binding.btnVisitingGoal.clickNoRepeat {
            // Same goal payload with the change flag moved from the home team to the away team.
            val jsonStr = "{\n" +
                    "\t\"type\": \"football_popup\",\n" +
                    "\t\"content\": [{\n" +
                    "\t\t\"type\": \"jq\",\n" +
                    "\t\t\"status_id\": 4,\n" +
                    "\t\t\"match_id\": 4156067,\n" +
                    "\t\t\"start_min\": \"60\",\n" +
                    "\t\t\"home_team\": {\n" +
                    "\t\t\t\"name\": \"顿涅茨克矿工青年队\",\n" +
                    "\t\t\t\"num\": 3,\n" +
                    "\t\t\t\"change\": false\n" +
                    "\t\t},\n" +
                    "\t\t\"away_team\": {\n" +
                    "\t\t\t\"name\": \"敖德萨黑海人青年队\",\n" +
                    "\t\t\t\"num\": 2,\n" +
                    "\t\t\t\"change\": true\n" +
                    "\t\t}\n" +
                    "\t}]\n" +
                    "}"
            val jsonObject = Gson().fromJson(jsonStr, FootballPopupListBean::class.java)
            EventBus.getDefault().post(FootballPopupListEvent(jsonObject))
        }

        // 取消进球
        binding.btnCancelGoal.clickNoRepeat {
            // Same payload with type jq_back in place of jq and the away team flagged as changed.
            val jsonStr = "{\n" +
                    "\t\"type\": \"football_popup\",\n" +
                    "\t\"content\": [{\n" +
                    "\t\t\"type\": \"jq_back\",\n" +
                    "\t\t\"status_id\": 4,\n" +
                    "\t\t\"match_id\": 4156067,\n" +
                    "\t\t\"start_min\": \"60\",\n" +
                    "\t\t\"home_team\": {\n" +
                    "\t\t\t\"name\": \"顿涅茨克矿工青年队\",\n" +
                    "\t\t\t\"num\": 3,\n" +
                    "\t\t\t\"change\": false\n" +
                    "\t\t},\n" +
                    "\t\t\"away_team\": {\n" +
                    "\t\t\t\"name\": \"敖德萨黑海人青年队\",\n" +
                    "\t\t\t\"num\": 2,\n" +
                    "\t\t\t\"change\": true\n" +
                    "\t\t}\n" +
                    "\t}]\n" +
                    "}"
            val jsonObject = Gson().fromJson(jsonStr, FootballPopupListBean::class.java)
            EventBus.getDefault().post(FootballPopupListEvent(jsonObject))
        }

        // 红卡
        binding.btnRedCard.clickNoRepeat {
            // Same payload with type red, again with the away team flagged as changed.
            val jsonStr = "{\n" +
                    "\t\"type\": \"football_popup\",\n" +
                    "\t\"content\": [{\n" +
                    "\t\t\"type\": \"red\",\n" +
                    "\t\t\"status_id\": 4,\n" +
                    "\t\t\"match_id\": 4156067,\n" +
                    "\t\t\"start_min\": \"60\",\n" +
                    "\t\t\"home_team\": {\n" +
                    "\t\t\t\"name\": \"顿涅茨克矿工青年队\",\n" +
                    "\t\t\t\"num\": 3,\n" +
                    "\t\t\t\"change\": false\n" +
                    "\t\t},\n" +
                    "\t\t\"away_team\": {\n" +
                    "\t\t\t\"name\": \"敖德萨黑海人青年队\",\n" +
                    "\t\t\t\"num\": 2,\n" +
                    "\t\t\t\"change\": true\n" +
                    "\t\t}\n" +
                    "\t}]\n" +
                    "}"
            val jsonObject = Gson().fromJson(jsonStr, FootballPopupListBean::class.java)
            EventBus.getDefault().post(FootballPopupListEvent(jsonObject))
        }

        // 取消红卡
        binding.btnCancelRedCard.clickNoRepeat {
            // Same payload with type red_back, the counterpart of the red card payload above.
            val jsonStr = "{\n" +
                    "\t\"type\": \"football_popup\",\n" +
                    "\t\"content\": [{\n" +
                    "\t\t\"type\": \"red_back\",\n" +
                    "\t\t\"status_id\": 4,\n" +
                    "\t\t\"match_id\": 4156067,\n" +
                    "\t\t\"start_min\": \"60\",\n" +
                    "\t\t\"home_team\": {\n" +
                    "\t\t\t\"name\": \"顿涅茨克矿工青年队\",\n" +
                    "\t\t\t\"num\": 3,\n" +
                    "\t\t\t\"change\": false\n" +
                    "\t\t},\n" +
                    "\t\t\"away_team\": {\n" +
                    "\t\t\t\"name\": \"敖德萨黑海人青年队\",\n" +
                    "\t\t\t\"num\": 2,\n" +
                    "\t\t\t\"change\": true\n" +
                    "\t\t}\n" +
                    "\t}]\n" +
                    "}"
            val jsonObject = Gson().fromJson(jsonStr, FootballPopupListBean::class.java)
            EventBus.getDefault().post(FootballPopupListEvent(jsonObject))
        }



        // 筛选搜索显示
        if (CloudControl.isControl(CloudControl.Key.MATCH_TAB_FILTER)) {
            // INVISIBLE rather than GONE keeps the filter area's space in the header when the
            // cloud switch hides it, so the layout does not shift.
            binding.rlFiltrate.visibility = View.INVISIBLE
        } else {
            binding.rlFiltrate.visibility = View.VISIBLE
        }

        // 筛选单击事件
        binding.rlFiltrate.clickNoRepeat {
            // The popup receives the current tab and calls back with the chosen option index; each
            // branch below handles one index, and an index outside 1 to 6 does nothing.
            HomeFootballFilterPopup.show(
                binding.ivFiltrate,
                mContext,
                mCurrentIndex
            ) { index: Int ->
                when (index) {
                    // 足球让球今日开售
                    1 -> {
                        // Requests competitions with filter mode 2, so when the response arrives
                        // observe() sends the jingCai competition ids to the child pages.
                        getLotteryData(2)
                    }
                    // 足球筛选
                    2 -> {
                        // Copies the current tab's own filter state from its static fields so the
                        // filter screen opens with that tab's selected competitions; the follow
                        // tab (index 2) falls to else, gets an empty list and keeps whatever
                        // mSearchType, mFilterIndex and mDate held before.
                        val list = when (mCurrentIndex) {
                            0 -> {
                                mSearchType = "1"
                                mFilterIndex = FootBallAllFragment.mFiltrateIndex
                                mDate = ""
                                FootBallAllFragment.mCompetitionIdList
                            }

                            1 -> {
                                mSearchType = "3"
                                mFilterIndex = FootballInPlayFragment.mFiltrateIndex
                                mDate = ""
                                FootballInPlayFragment.mCompetitionIdList
                            }

                            3 -> {
                                mSearchType = "4"
                                mFilterIndex = FootballScheduleFragment.mFiltrateIndex
                                mDate = FootballScheduleFragment.mDate
                                FootballScheduleFragment.mCompetitionIdList
                            }

                            4 -> {
                                mSearchType = "5"
                                mFilterIndex = FootballResultsFragment.mFiltrateIndex
                                mDate = FootballResultsFragment.mDate
                                FootballResultsFragment.mCompetitionIdList
                            }

                            else -> {
                                arrayListOf()
                            }
                        }
                        // Set to 0 for this option; options 3, 4, 5 and 6 set 1, 2, 3 and 6 before
                        // opening their screen or posting their event.
                        FiltrateUtils.homeFootballFiltrateIndex = 0
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            list.toIntArray(),
                            mCurrentIndex,
                            mFilterIndex,
                            mSearchType,
                            mDate
                        )
                    }
                    // 今天让球
                    3 -> {
                        // The search type comes from the current tab here, since this option does
                        // not copy a child page's filter state.
                        setSearchType()
                        FiltrateUtils.homeFootballFiltrateIndex = 1
                        val now = TimeUtils.getNowString()
                        // TimeUtils.getNowString uses the yyyy-MM-dd HH:mm:ss pattern by default,
                        // so the first ten characters are today's yyyy-MM-dd part; the screen
                        // opens with no preselected ids and filter index 0.
                        val date = now.substring(0, 10)
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            intArrayOf(),
                            mCurrentIndex,
                            0,
                            mSearchType,
                            date
                        )
                    }
                    // 让球开售
                    4 -> {
                        // Same launch as option 3; only the homeFootballFiltrateIndex value
                        // differs.
                        setSearchType()
                        FiltrateUtils.homeFootballFiltrateIndex = 2
                        val now = TimeUtils.getNowString()
                        val date = now.substring(0, 10)
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            intArrayOf(),
                            mCurrentIndex,
                            0,
                            mSearchType,
                            date
                        )
                    }
                    // 今日开售
                    5 -> {
                        // Same launch again, with homeFootballFiltrateIndex set to 3.
                        setSearchType()
                        FiltrateUtils.homeFootballFiltrateIndex = 3
                        val now = TimeUtils.getNowString()
                        val date = now.substring(0, 10)
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            intArrayOf(),
                            mCurrentIndex,
                            0,
                            mSearchType,
                            date
                        )
                    }
                    // 最新推荐
                    6 -> {
                        // Opens no screen; it only posts the current tab index in a
                        // FootballFiltrateAiEvent for subscribers to act on.
                        FiltrateUtils.homeFootballFiltrateIndex = 6
                        EventBus.getDefault().post(FootballFiltrateAiEvent(mCurrentIndex))
                    }
                }
            }
        }
    }

    /**
     * mViewModel is lateinit, so it must be assigned here before observe() registers on it or
     * getLotteryData issues a request.
     */
    override fun initViewModel() {
        super.initViewModel()

        // 足球viewModel
        mViewModel =
            getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    @SuppressLint("WrongConstant")
    override fun observe() {
        super.observe()

        // 足球赛事列表
        mViewModel.getFootballCompetitionListCallback.observe(this) {
            // A null result is ignored and no event is posted.
            if (it == null) {
                return@observe
            }

            // 高级筛选传递给下级页面
            var list = mutableListOf<Int>()
            // mFilterIndex and mCurrentIndex are read when the response arrives, not when it was
            // requested. For example, getLotteryData(2) on the in-play tab ends here with
            // mFilterIndex 2 and posts the jingCai ids with tab index 1. A missing competitionId
            // becomes 0 and a missing list becomes empty.
            if (mFilterIndex == 2) {
                list = it.jingCai?.map { bean -> bean.competitionId ?: 0 }?.toMutableList() ?: mutableListOf()
            } else if (mFilterIndex == 3) {
                list = it.beiDan?.map { bean -> bean.competitionId ?: 0 }?.toMutableList() ?: mutableListOf()
            }
            EventBus.getDefault().post(HomeFootballFiltrateEvent(list, mCurrentIndex, mFilterIndex))
        }
    }


    /**
     * Overwrites only mSearchType, using mCurrentIndex; mFilterIndex and mDate are left untouched.
     */
    fun setSearchType() {

        mSearchType = when (mCurrentIndex) {
            // 全部
            0 -> {
                "1"
            }

            // 滚球
            1 -> {
                "3"
            }

            // 收藏
            2 -> {
                "2"
            }

            // 赛程
            3 -> {
                "4"
            }

            // 赛果
            4 -> {
                "5"
            }

            else -> {
                "0"
            }
        }
    }


    private fun initViewPager2() {
        // Page order must match titlesList; the page callback below treats position 2 as the
        // follow page.
        val list = mutableListOf<Fragment>()

        // 全部
        list.add(FootBallAllFragment.newInstance())
        // 滚球
        list.add(FootballInPlayFragment.newInstance())
        // 收藏
        list.add(FootballFollowFragment.newInstance())
        // 赛程
        list.add(FootballScheduleFragment.newInstance())
        // 赛果
        list.add(FootballResultsFragment.newInstance())

        // offscreenPageLimit is then set to the page count, so ViewPager2 keeps all five pages
        // attached rather than recreating them while the user swipes.
        val mFragmentAdapter =
            FragmentStateAdapter(
                childFragmentManager,
                lifecycle,
                list
            )

        // 设置缓存的页面个数
        binding.viewPager2.offscreenPageLimit = list.size

        binding.viewPager2.adapter = mFragmentAdapter

        // 设置默认加载的页面的下标
        binding.viewPager2.currentItem = 0

        initIndicator()

        // 设置Viewpager2 监听
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the static mCurrentIndex in step with the visible page; the filter icon is
                // hidden with INVISIBLE on the follow page so the header does not shift.
                mCurrentIndex = position
                if (position == 2) {
                    binding.ivFiltrate.visibility = View.INVISIBLE
                } else {
                    binding.ivFiltrate.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        // adjustMode spreads the titles across the indicator width; pivot scrolling is off and
        // both side paddings are zero.
        mCommonNavigator.adjustMode = true
        mCommonNavigator.isEnablePivotScroll = false
        mCommonNavigator.leftPadding = ConvertUtils.dp2px(0f)
        mCommonNavigator.rightPadding = ConvertUtils.dp2px(0f)
        binding.indicator.navigator = mCommonNavigator.apply {
            mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titlesList.size
                }

                @SuppressLint("SetTextI18n")
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Runs once per tab on every navigator rebuild, so addRedNum below updates
                    // tvCount five times per rebuild with the same count; each tab is a
                    // BadgePagerTitleView wrapping a ColorTransitionPagerTitleView.
                    val titleView = BadgePagerTitleView(context)

                    // 红点数量
                    addRedNum()

                    val colorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(
                        context
                    ) {
                        @SuppressLint("WrongConstant")
                        override fun onSelected(index: Int, totalCount: Int) {
                            // Selected style is bold text at 16sp, centered, with the bold
                            // typeface applied later through post; the in-play tab (index 1) is
                            // 70dp wide and the others 60dp, the same widths onDeselected uses, so
                            // tab widths never change on selection.
                            super.onSelected(index, totalCount)
                            // 标题文字加粗
                            post {
                                typeface = Typeface.DEFAULT_BOLD
                            }
                            textSize = 16f
                            mCommonNavigator.leftPadding = 0
                            mCommonNavigator.rightPadding = 0
                            gravity = Gravity.CENTER

                            // 滚球需要特殊处理一下
                            if (index == 1) {
                                layoutParams.width = ConvertUtils.dp2px(70f)
                            } else {
                                layoutParams.width = ConvertUtils.dp2px(60f)
                            }
                        }

                        @SuppressLint("WrongConstant")
                        override fun onDeselected(index: Int, totalCount: Int) {
                            // Deselected style is regular weight at 14sp, centered, with the same
                            // widths as the selected style.
                            super.onDeselected(index, totalCount)
                            post {
                                typeface = Typeface.DEFAULT
                            }
                            textSize = 14f
                            mCommonNavigator.leftPadding = 0
                            mCommonNavigator.rightPadding = 0
                            gravity = Gravity.CENTER
                            // 滚球需要特殊处理一下
                            if (index == 1) {
                                layoutParams.width = ConvertUtils.dp2px(70f)
                            } else {
                                layoutParams.width = ConvertUtils.dp2px(60f)
                            }
                        }
                    }
                    // ColorTransitionPagerTitleView blends the text color between gray_99 and
                    // white as the pager scrolls between tabs.
                    colorTransitionPagerTitleView.normalColor =
                        ContextCompat.getColor(mContext, R.color.gray_99)
                    colorTransitionPagerTitleView.selectedColor =
                        ContextCompat.getColor(mContext, R.color.white)
                    colorTransitionPagerTitleView.text = titlesList[index]

                    // 单击事件
                    colorTransitionPagerTitleView.clickNoRepeat {
                        // Switching the page fires onPageSelected, which updates mCurrentIndex;
                        // the tap is then logged as a UMeng click event carrying the title text.
                        binding.viewPager2.currentItem = index
                        UMengUtil.onClickEvent(
                            mContext,
                            UMengEnum.MATCH_FOOTBALL_TAB,
                            titlesList[index]
                        )
                    }

                    titleView.setInnerPagerTitleView(colorTransitionPagerTitleView)
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // Draws the indicator with the ic_home_indicator bitmap through
                    // CustomLinePagerIndicator.
                    val indicator = CustomLinePagerIndicator(context)
                    indicator.setBitmap(R.drawable.ic_home_indicator, 6, 18)
                    return indicator
                }

                fun updateRedNum(
                    textView: TextView,
                    index: Int,
                ) {
                    // This only applies when SpManger.getMatchType() is 1. Otherwise the view's
                    // visibility and text are left as they were.
                    if (SpManger.getMatchType() != 1) {
                        return
                    }
                    mFollowCount = FollowDataUtils.getFootballFollowData().size
                    textView.visibility = when (mFollowCount > 0 && index == 2) {
                        true -> {
                            if (mFollowCount > 99) {
                                textView.text = "99+"
                            } else {
                                textView.text = mFollowCount.toString()
                            }
                            View.VISIBLE
                        }

                        else -> View.GONE
                    }
                }

                // Only for match type 1: it shows tvCount with the follow count, showing "99+"
                // above 99 (120 becomes 99+, 7 stays 7), and hides it with GONE at 0. For other
                // match types tvCount is left as it was.
                fun addRedNum() {
                    if (SpManger.getMatchType() != 1) {
                        return
                    }
                    mFollowCount = FollowDataUtils.getFootballFollowData().size
                    binding.tvCount.visibility = when (mFollowCount > 0) {
                        true -> {
                            if (mFollowCount > 99) {
                                binding.tvCount.text = "99+"
                            } else {
                                binding.tvCount.text = mFollowCount.toString()
                            }
                            View.VISIBLE
                        }

                        else -> View.GONE
                    }
                }
            }
        }
        // Bound only after the navigator and its adapter are set on binding.indicator.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }

    // 收藏数量修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFootballFollowCountEvent(event: UpdateFootballFollowCountEvent?) {

        // Nothing is done while the host activity is finishing.
        if (activity?.isFinishing == true) {
            return
        }

        event?.let {
            // A non-null event rebuilds the tab titles, which re-runs addRedNum and refreshes the
            // follow count.
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateLotteryEvent(event: FootballFiltrateLotteryEvent?) {

        if (activity?.isFinishing == true) {
            return
        }

        event?.let {
            // Lets other screens start a competition list request with their own filter mode; the
            // result returns through observe() like one started from the popup.
            getLotteryData(event.index)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEmptyViewEvent(event: FollowEmptyViewEvent?) {

        // 退出界面
        if (activity?.isFinishing == true) {
            return
        }

        // Only handled for match type 1; any other type ignores the event.
        if (SpManger.getMatchType() != 1) {
            return
        }
        event?.let {
            // Moves to the first page, the all-matches tab, which fires onPageSelected and resets
            // mCurrentIndex to 0.
            binding.viewPager2.currentItem = 0
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Stores the filter mode before the request so observe() can pick jingCai (2) or beiDan (3)
     * from the response. The schedule and results tabs also send the date currently held in that
     * child's static mDate, and other tabs send none. For example, getLotteryData(3) on the
     * schedule tab requests type "4" with FootballScheduleFragment.mDate.
     */
    fun getLotteryData(index: Int) {
        mFilterIndex = index
        setSearchType()
        if (mSearchType == "4") {
            mViewModel.getFootballCompetitionList(mSearchType, FootballScheduleFragment.mDate)
        } else if (mSearchType == "5") {
            mViewModel.getFootballCompetitionList(mSearchType, FootballResultsFragment.mDate)
        } else {
            mViewModel.getFootballCompetitionList(mSearchType)
        }
    }
}
