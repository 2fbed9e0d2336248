/*
 * Shows basketball matches as a ViewPager2 of five child fragments, with a MagicIndicator tab bar
 * built from titlesList, whose order must match the page order. The companion's mCurrentIndex is
 * updated on every page change. The filter popup reads it either to request the competition list
 * through HomeBasketballViewModel or to open the competition filter activity with the current
 * page's static filter state. When the view model delivers a list, observe forwards its
 * competition ids in a HomeBasketballFiltrateEvent. EventBus subscribers rebuild the tab views
 * when the follow count changes, re-request the list, or jump back to the first page.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.graphics.Typeface
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.R
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.customview.HomeBasketballFilterPopup
import com.evtanix.sports.databinding.FragmentBasketballBinding
import com.evtanix.sports.event.BasketballFiltrateLotteryEvent
import com.evtanix.sports.event.FollowEmptyViewEvent
import com.evtanix.sports.event.HomeBasketballFiltrateEvent
import com.evtanix.sports.event.UpdateBasketballFollowCountEvent
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.activity.BasketballCompetitionFiltrateActivity
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballFragment : BaseLazyFragment<FragmentBasketballBinding>() {

    companion object {

        private const val TAG = "BasketballFragment-----"

        /**
         * Lives in the companion, so every instance shares it; values 0–4 follow the page order in
         * initViewPager2, and onPageSelected keeps it current.
         */
        var mCurrentIndex = 0

        fun newInstance(): BasketballFragment {
            val fragment = BasketballFragment()
            return fragment
        }
    }

    private lateinit var mViewModel: HomeBasketballViewModel
    private lateinit var mCommonNavigator: CommonNavigator

    /**
     * Tab index equals page index: tapping tab i sets viewPager2.currentItem to i, so this list
     * and mPageFragmentList must stay in the same order.
     */
    val titlesList = ArrayList<String>()
    private var mFollowCount = 0
    private lateinit var redDotView: TextView
    /**
     * These three are overwritten from the current page's companion state just before the filter
     * activity starts; getLotteryData also rewrites mSearchType.
     */
    var mFilterIndex = 1
    var mSearchType = "1"
    var mDate = ""

    /**
     * notifyDataSetChanged makes the navigator call getTitleView again for every tab, which reruns
     * addRedNum and refreshes the follow count badge.
     */
    override fun onFirstUserVisible() {
        binding.indicator.navigator.notifyDataSetChanged()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        binding.indicator.navigator.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()

        // The titles must be added before initViewPager2, because initIndicator's adapter reports
        // titlesList.size as the tab count.
        val matchAll = mContext.getString(R.string.home_match_all)
        val matchInPlay = mContext.getString(R.string.home_match_in_play)
        val matchFollow = mContext.getString(R.string.home_match_follow)
        val matchSchedule = mContext.getString(R.string.home_match_schedule)
        val matchResults = mContext.getString(R.string.home_match_result)
        titlesList.add(matchAll)
        titlesList.add(matchInPlay)
        titlesList.add(matchFollow)
        titlesList.add(matchSchedule)
        titlesList.add(matchResults)

        initViewPager2()
        // INVISIBLE hides the filter button but keeps its space in the layout.
        if(CloudControl.isControl(CloudControl.Key.MATCH_TAB_FILTER)) {
            binding.rlFiltrate.visibility = View.INVISIBLE
        }else{
            binding.rlFiltrate.visibility = View.VISIBLE
        }
        binding.rlFiltrate.clickNoRepeat {
            // Popup position 1 requests the competition list for the current page; position 2
            // opens the filter screen; any other value does nothing.
            HomeBasketballFilterPopup.show(binding.ivFiltrate, mContext, position = {
                when (it) {
                    1 -> {
                        getLotteryData()
                    }

                    2 -> {
                        // 打开当前页的赛事筛选页面
                        val ids = when (mCurrentIndex) {
                            0 -> {
                                mSearchType = "1"
                                mFilterIndex = BasketballAllFragment.mFiltrateIndex
                                mDate = ""
                                BasketballAllFragment.mCompetitionIdList
                            }

                            1 -> {
                                mSearchType = "3"
                                mFilterIndex = BasketballInPlayFragment.mFiltrateIndex
                                mDate = ""
                                BasketballInPlayFragment.mCompetitionIdList
                            }

                            3 -> {
                                mSearchType = "4"
                                mFilterIndex = BasketballScheduleFragment.mFiltrateIndex
                                mDate = BasketballScheduleFragment.mDate
                                BasketballScheduleFragment.mCompetitionIdList
                            }

                            4 -> {
                                mSearchType = "5"
                                mFilterIndex = BasketballResultsFragment.mFiltrateIndex
                                mDate = BasketballResultsFragment.mDate
                                BasketballResultsFragment.mCompetitionIdList
                            }

                            else -> {
                                arrayListOf()
                            }
                        }
                        BasketballCompetitionFiltrateActivity.start(
                            mContext,
                            ids.toIntArray(),
                            mCurrentIndex,
                            mFilterIndex,
                            mSearchType,
                            mDate
                        )
                    }
                }
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // mViewModel is lateinit, so observe and getLotteryData throw
        // UninitializedPropertyAccessException if they run before this assignment.
        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // A null result is ignored. An empty or null jingCai posts an empty id list. Otherwise
        // each entry's competitionId, which must be non-null, is collected; for ids 5 and 9 the
        // event carries [5, 9], mCurrentIndex and 2.
        mViewModel.getBasketballCompetitionListCallback.observe(this) {
            if (it != null) {
                if (it.jingCai.isNullOrEmpty()) {
                    EventBus.getDefault()
                        .post(HomeBasketballFiltrateEvent(emptyList(), mCurrentIndex, 2))
                } else {
                    val compList = arrayListOf<Int>()
                    for (i in it.jingCai!!.indices) {
                        compList.add(it.jingCai!![i].competitionId!!)
                    }
                    EventBus.getDefault()
                        .post(HomeBasketballFiltrateEvent(compList.toList(), mCurrentIndex, 2))
                }
            }
        }
    }

    /**
     * 初始化ViewPager2
     */
    private fun initViewPager2() {

        // The insertion order sets page indices 0–4, which mCurrentIndex, pageChange,
        // getLotteryData and the filter popup all rely on.
        val mPageFragmentList = arrayListOf<Fragment>()

        mPageFragmentList.add(BasketballAllFragment.newInstance())
        mPageFragmentList.add(BasketballInPlayFragment.newInstance())
        mPageFragmentList.add(BasketballFollowFragment.newInstance())
        mPageFragmentList.add(BasketballScheduleFragment.newInstance())
        mPageFragmentList.add(BasketballResultsFragment.newInstance())

        val adapter =
            FragmentStateAdapter(childFragmentManager, lifecycle, fragments = mPageFragmentList)
        // A limit equal to the page count keeps all five child fragments alive once they are
        // created, so their static filter state stays in use.
        binding.viewPager2.offscreenPageLimit = mPageFragmentList.size
        binding.viewPager2.adapter = adapter
        binding.viewPager2.setCurrentItem(0)
        // The pager must already have its adapter here, because initIndicator binds the tab bar to
        // it.
        initIndicator()

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Set before pageChange, so any filter action after a swipe uses the new page's
                // state.
                mCurrentIndex = position

                pageChange(position)

            }
        })
    }

    /**
     * Only the follow page (2) hides the filter icon; every other listed page shows it, and
     * positions outside 0–4 leave it unchanged.
     */
    private fun pageChange(position: Int) {
        when (position) {
            0 -> {
                binding.ivFiltrate.visibility = View.VISIBLE
            }

            1 -> {
                binding.ivFiltrate.visibility = View.VISIBLE
            }

            2 -> {
                binding.ivFiltrate.visibility = View.INVISIBLE
            }

            3 -> {
                binding.ivFiltrate.visibility = View.VISIBLE
            }

            4 -> {
                binding.ivFiltrate.visibility = View.VISIBLE
            }
        }
    }


    private fun initIndicator() {
        mCommonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the tabs across the bar instead of letting them scroll.
        mCommonNavigator.isAdjustMode = true
        mCommonNavigator.setEnablePivotScroll(false)
        mCommonNavigator.leftPadding = ConvertUtils.dp2px(0f)
        mCommonNavigator.rightPadding = ConvertUtils.dp2px(0f)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titlesList.size
            }

            // Runs once per tab each time the navigator is notified, so the badge logic below
            // repeats for every index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val badgeView = BadgePagerTitleView(context)

                // Only acts when SpManger.getMatchType() is 2. It writes to binding.tvCount, not
                // to badgeView. Examples: 150 followed matches show "99+", 42 show "42", and 0
                // hides the count.
                fun addRedNum() {
                    if (SpManger.getMatchType() == 2) {
                        mFollowCount = FollowDataUtils.getBasketballFollowData().size

                        // 设置文本和可见性
                        if (mFollowCount > 0) {
                            // 当 mFollowCount 大于 99 时，显示 "99+"，否则显示 mFollowCount 的文本
                            if (mFollowCount > 99) {
                                binding.tvCount.text = "99+"
                            } else {
                                binding.tvCount.text = mFollowCount.toString()
                            }
                            // 设置 TextView 可见
                            binding.tvCount.visibility = View.VISIBLE
                        } else {
                            // 当 mFollowCount 小于或等于 0 时，隐藏 TextView
                            binding.tvCount.visibility = View.GONE
                        }
                    }
                }

                val mSimplePagerTitleView = object : ColorTransitionPagerTitleView(context) {

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)

                        post {
                            typeface = Typeface.DEFAULT_BOLD
                        }
                        textSize = 16f

                        mCommonNavigator.leftPadding = 0
                        mCommonNavigator.rightPadding = 0
                        gravity = Gravity.CENTER
                        // Both states give tab 1 a width of 70dp and every other tab 60dp, so
                        // selection changes only the text size (16 vs 14) and the weight.
                        if (index == 1) {
                            layoutParams.width = ConvertUtils.dp2px(70f)
                        } else {
                            layoutParams.width = ConvertUtils.dp2px(60f)
                        }
                    }


                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)

                        post {
                            typeface = Typeface.DEFAULT
                        }
                        textSize = 14f

                        mCommonNavigator.leftPadding = 0
                        mCommonNavigator.rightPadding = 0
                        gravity = Gravity.CENTER
                        if (index == 1) {
                            layoutParams.width = ConvertUtils.dp2px(70f)
                        } else {
                            layoutParams.width = ConvertUtils.dp2px(60f)
                        }
                    }

                }
                mSimplePagerTitleView.apply {
                    this.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                    this.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                    this.text = titlesList[index]
                    // Setting currentItem fires onPageSelected, which updates mCurrentIndex; the
                    // tap is also logged as an analytics event under the tab's title.
                    this.clickNoRepeat {
                        binding.viewPager2.currentItem = index
                        //友盟统计
                        UMengUtil.onClickEvent(
                            mContext,
                            UMengEnum.MATCH_BASKETBALL_TAB,
                            titlesList[index]
                        )
                    }
                }
                addRedNum()
                badgeView.innerPagerTitleView = mSimplePagerTitleView
                return badgeView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CustomLinePagerIndicator(context)
                indicator.setBitmap(R.drawable.ic_home_indicator, 6, 18)
                return indicator
            }
        }
        binding.indicator.navigator = mCommonNavigator
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }


    /**
     * Rebuilding the tab views recounts the followed matches through addRedNum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBasketballFollowCountEvent(event: UpdateBasketballFollowCountEvent?) {
        // This guard, repeated in each subscriber, skips work while the host activity is
        // finishing.
        if (activity?.isFinishing == true) return

        if (event != null) {
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballFiltrateLotteryEvent(event: BasketballFiltrateLotteryEvent?) {
        if (activity?.isFinishing == true) return

        getLotteryData()
    }

    /**
     * Only in match type 2: an empty follow list sends the pager back to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEmptyViewEvent(event: FollowEmptyViewEvent?) {
        if (activity?.isFinishing == true) return

        if (SpManger.getMatchType() != 2) return

        if (event != null) {
            binding.viewPager2.setCurrentItem(0)
        }
    }

    /**
     * Maps the page to a search type: 0→"1", 1→"3", 3→"4", 4→"5", and anything else, including the
     * follow page, falls back to "1". The schedule and results pages also pass their companion
     * date. The response arrives through getBasketballCompetitionListCallback in observe.
     */
    fun getLotteryData() {
        mSearchType = when (mCurrentIndex) {
            0 -> {
                "1"
            }

            1 -> {
                "3"
            }

            3 -> {
                "4"
            }

            4 -> {
                "5"
            }

            else -> {
                "1"
            }
        }
        when(mSearchType){
            "4"->{
                mViewModel.getBasketballCompetitionList(
                    mSearchType,
                    BasketballScheduleFragment.mDate
                )
            }
            "5"->{
                mViewModel.getBasketballCompetitionList(
                    mSearchType,
                    BasketballResultsFragment.mDate
                )
            }
            else->{
                mViewModel.getBasketballCompetitionList(mSearchType)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
