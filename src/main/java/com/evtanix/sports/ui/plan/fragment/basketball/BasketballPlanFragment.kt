/*
 * Shows the basketball plan screen: a horizontal strip of today's focus matches, a horizontal list
 * of hot experts, and a three-tab pager of plan lists. All of it is driven by
 * PlanBasketballViewModel: refreshAllData starts the focus-match and expert requests, and observe
 * turns the LiveData results into list contents, visibility and the grouped list used by the
 * bottom popup. EventBus links it to other screens in both directions. It posts free-only,
 * refresh, collect and popup-data events, and it reloads on socket, refresh and subscription
 * events. mMatchId and mcollect carry a follow request's arguments through to the follow callback.
 */
package com.evtanix.sports.ui.plan.fragment.basketball

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.customview.MoreFocusBasketballMatchBottomPopup
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.databinding.FragmentBasketballPlanBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.BasketballWatchOnlyForFreeEvent
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.event.MoreFocusBasketballMatchEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.viewmodel.PlanBasketballViewModel
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.ui.plan.activity.MoreExpertListActivity
import com.evtanix.sports.ui.plan.adapter.BasketballFocusMatchListAdapter
import com.evtanix.sports.ui.plan.adapter.HotExpertListAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.appbar.AppBarLayout
import java.util.LinkedList
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballPlanFragment : BaseLazyFragment<FragmentBasketballPlanBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {

        fun newInstance(): BasketballPlanFragment {
            return BasketballPlanFragment()
        }

        private const val TAG = "BasketballPlanFragment-----"
        /**
         * Lives in the companion, so the selected tab index is shared by every instance and
         * updated only by the pager callback below.
         */
        var mCurrentIndex = 0 //当前页面索引
    }

    lateinit var mPlanBasketballViewModel: PlanBasketballViewModel
    private lateinit var mBasketballFocusMatchListAdapter: BasketballFocusMatchListAdapter
    lateinit var mHotExpertListAdapter: HotExpertListAdapter
    /**
     * Focus matches regrouped by date for the more-matches popup. It stays null until the first
     * successful focus load, and an empty list means that load returned nothing.
     */
    private var popupDataList: MutableList<FocusBasketballMatchListBean>? = null

    override fun useEventBus(): Boolean {
        return true
    }


    private var symbol = true

    //替换title的fragmentlist集合
    private val fragmentList = mutableListOf<Fragment>()

    //title集合
    private val titles = listOf("最受欢迎", "上升最快", "开赛时间")

    //日期集合
    private var dateList = mutableListOf<String>()

    /**
     * Free-only filter flag, toggled between 0 and 1 by tvFree and sent to listeners in
     * BasketballWatchOnlyForFreeEvent.
     */
    private var mFree = 0

    //关注比赛matchId
    var mMatchId = -1

    //是否关注
    var mcollect = -1

    override fun onUserVisible() {
        super.onUserVisible()
    }


    override fun initView() {
        super.initView()
        binding.appBarLayout.addOnOffsetChangedListener(this)

        // Adapters and pages are created before the pager adapter and the first data request,
        // since both read them.
        initAdapter()
        initFragment()

        //预加载所有页面
        val adapter = FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        // The limit equals the page count (three), so every tab fragment is created and kept
        // rather than built lazily on swipe.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter = adapter

        // 监听滑动事件
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
            }
        })

        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = object : ColorTransitionPagerTitleView(context) {

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.create("sans-serif-medium", Typeface.BOLD);
                        textSize = 14f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                        textSize = 14f
                    }
                }
                clipPagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                clipPagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.gravity = Gravity.CENTER
                // Tapping a title switches the pager to that tab and logs the analytics event
                // matching its index; indexes other than 0 to 2 only switch the tab.
                clipPagerTitleView.clickNoRepeat {
                    binding.viewPager2.currentItem = index
                    when (index) {
                        0 -> {
                            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_HOT)
                        }

                        1 -> {
                            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_UP)
                        }

                        2 -> {
                            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_TIME)
                        }

                        else -> {}
                    }
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                LinePagerIndicator(context)
                return null
            }
        }

        indicator.navigator = commonNavigator
        CustomViewPager2Helper.bind(indicator, binding.viewPager2)

        //刷新所有数据
        refreshAllData()

        //更多比赛列表
        binding.llMoreFocusMatchLayout.clickNoRepeat {
            // Opens the popup only when a previous focus load produced data. Its callback follows
            // the match when the user tapped follow with a non-negative collect value, and
            // otherwise reloads the focus list.
            if (!popupDataList.isNullOrEmpty()) {
                MoreFocusBasketballMatchBottomPopup.show(
                    mContext,
                    popupDataList!!
                ) { isClick, matchId, collect ->
                    if (isClick && collect >= 0) {
                        mMatchId = matchId
                        mcollect = collect
                        //关注比赛
                        mPlanBasketballViewModel.followMatch(matchId, 2, collect)
                    } else {
                        //刷新比赛列表
                        refreshFocusMatchData()
                    }
                }
            } else {
                Toast.makeText(mContext, "没有更多焦点比赛", Toast.LENGTH_SHORT).show()
            }
        }
        //更多专家
        binding.llMoreExpertLayout.clickNoRepeat {
            MoreExpertListActivity.start(mContext)
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_MATCH_MORE)
        }


        //只关注免费比赛
        binding.tvFree.isSelected = mFree == 1
        binding.tvFree.clickNoRepeat {
            // Flips 0 to 1 and 1 to 0, then mirrors the state on the button before broadcasting
            // it.
            mFree = if (mFree == 0) 1 else 0
            binding.tvFree.isSelected = mFree == 1
            EventBus.getDefault().post(BasketballWatchOnlyForFreeEvent(mFree))
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_FREE)
        }

        //网络出错的时候重试逻辑
        binding.tvRetry.clickNoRepeat {
            refreshAllData()
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // The pull only posts PlanRefreshEvent; this fragment's own subscriber reloads, and
            // the focus callback ends the refresh indicator.
            EventBus.getDefault().post(PlanRefreshEvent())
        }
        // Each section is hidden when CloudControl reports its key as controlled.
        binding.rlFocusMatchLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.PLAN_MATCH_LIST)) View.GONE else View.VISIBLE
        binding.nestedScrollView.visibility =
            if (CloudControl.isControl(CloudControl.Key.PLAN_PLAN_LIST)) View.GONE else View.VISIBLE
    }

    override fun initViewModel() {
        super.initViewModel()
        mPlanBasketballViewModel =
            getFragmentViewModel(PlanBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        //竞彩篮球今日焦点比赛回调
        mPlanBasketballViewModel.getBasketballTodayFocusMatchListCallback.observe(this) {
            // A successful response hides the error layout even when the list is empty.
            binding.clContainer.visibility = View.VISIBLE
            binding.llErrorLayout.visibility = View.GONE
            val dataList =
                it.data()?.list as MutableList<FocusBasketballMatchListBean>?
            if (!dataList.isNullOrEmpty()) {
                binding.rvFocusMatchList.visibility = View.VISIBLE
                binding.rlFocusMatchEmptyLayout.visibility = View.GONE
                val newDataList = mutableListOf<FocusBasketballMatchListBean>()
                //获取今天23:59:59的时间戳
                val nowStr = TimeUtils.getNowString()
                val nowDate = nowStr.substring(0, 10)
                // End of today in seconds: the date part of the current timestamp plus 23:59:59,
                // with the milliseconds divided by 1000 to match the unit matchTime is compared
                // in.
                var endTime: Long = TimeUtils.string2Millis("$nowDate 23:59:59") / 1000
                // The strip shows at most the first six matches; for example, 9 results show items
                // 0 to 5, and 4 results show all 4.
                if (dataList.size >= 6) {
                    for (i in 0..5) {
                        newDataList.add(dataList[i])
                    }
                } else {
                    for (i in dataList.indices) {
                        newDataList.add(dataList[i])
                    }
                }

                //今天赛事总数
                var todayTotal = 0
                // Counts every loaded match starting no later than the end of today, not just the
                // six shown. A null matchTime throws because of the !! operator.
                dataList.forEach { item ->
                    if (item.matchTime!! <= endTime) {
                        todayTotal++
                    }
                }
                if (newDataList.isEmpty()) {
                    binding.rvFocusMatchList.visibility = View.GONE
                    binding.rlFocusMatchEmptyLayout.visibility = View.VISIBLE
                } else {
                    mBasketballFocusMatchListAdapter.setNewInstance(newDataList)
                }
                binding.tvFocusMatchCount.text = "今天${todayTotal}场"
                // mutableMapOf keeps insertion order, so groups follow the order in which each
                // date key first appears.
                val organizedList: MutableMap<String, MutableList<FocusBasketballMatchListBean>> =
                    mutableMapOf()
                for (i in dataList.indices) {
                    // The grouping key is the text of dateWeek before its first space. With no
                    // space the whole text is the key, and a null dateWeek becomes "null".
                    val key = dataList[i].matchTimeArr?.dateWeek.toString().substringBefore(" ")
                    val value = dataList[i]

                    // 使用putIfAbsent()确保key不存在，或者在已存在的key对应的列表中添加一个新的项目
                    organizedList.putIfAbsent(key, mutableListOf())
                    organizedList[key]?.add(value)
                }
                val resultList: MutableList<FocusBasketballMatchListBean> = LinkedList();
                for ((_, streamerOtherVideoList) in organizedList) {
                    // Marks the first match of each date group. For keys A, B, A the result is A,
                    // A, B, with the first A and the B flagged.
                    streamerOtherVideoList[0].isFirstItem = true
                    resultList.addAll(streamerOtherVideoList)
                }
                popupDataList = resultList
            } else {
                binding.rvFocusMatchList.visibility = View.GONE
                binding.rlFocusMatchEmptyLayout.visibility = View.VISIBLE
                mBasketballFocusMatchListAdapter.setNewInstance(mutableListOf())
                binding.tvFocusMatchCount.text = "今天0场"
                popupDataList = mutableListOf()
            }
            // Listeners receive popupDataList after every successful load. On the empty branch it
            // is an empty list.
            EventBus.getDefault().post(MoreFocusBasketballMatchEvent(popupDataList))
            // Only a pull-to-refresh shows the refreshed toast; loads started any other way end
            // here silently.
            if (binding.refreshLayout.isRefreshing) {
                Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT).show()
                binding.refreshLayout.finishRefresh()
            }
        }
        mPlanBasketballViewModel.getBasketballTodayFocusMatchListErrorCallback.observe(this) {
            // On failure the last known popup list is re-sent unchanged, which is null if no load
            // has succeeded yet.
            EventBus.getDefault().post(MoreFocusBasketballMatchEvent(popupDataList))
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        //热门专家列表回调
        mPlanBasketballViewModel.getHotExpertListCallback.observe(this) {
            // The expert section is shown only with data and when PLAN_EXPERT_LIST is not
            // controlled; otherwise it is hidden and cleared.
            if (!it.isNullOrEmpty() && !CloudControl.isControl(CloudControl.Key.PLAN_EXPERT_LIST)) {
                binding.llHotExpertLayout.visibility = View.VISIBLE
                mHotExpertListAdapter.setNewInstance(it as MutableList<HotExpertListBean>?)
            } else {
                binding.llHotExpertLayout.visibility = View.GONE
                mHotExpertListAdapter.setNewInstance(mutableListOf())
            }
        }
        mPlanBasketballViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess) {
                // The 99 is passed as given, together with the match id and collect value stored
                // when the follow was requested.
                EventBus.getDefault()
                    .post(
                        BasketballCollectMatchEvent(
                            99,
                            mMatchId,
                            mcollect
                        )
                    )
            } else {
                Toast.makeText(
                    mContext,
                    it.message().toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        mPlanBasketballViewModel.collectExpertCallback.observe(this) {
            // Reloads experts after a successful follow or unfollow so followType and the follow
            // icon reflect the new state.
            if (it.isSuccess) {
                //刷新专家列表
                refreshExpertListData()
            }
        }
    }

    override fun onFirstUserVisible() {}

    private fun initAdapter() {
        mBasketballFocusMatchListAdapter = BasketballFocusMatchListAdapter()
        binding.rvFocusMatchList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvFocusMatchList.adapter = mBasketballFocusMatchListAdapter
        // Ignored on a rapid repeat tap, and when HOME_TAB_MATCH is controlled; otherwise it opens
        // match details and logs the competition and team names.
        mBasketballFocusMatchListAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }

            if (CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH)) {
                return@setOnItemClickListener
            }

            //跳转详情界面
            BasketballMatchDetailsActivity.start(
                mContext,
                mBasketballFocusMatchListAdapter.data[position].matchId.toString()
            )
            val bean = mBasketballFocusMatchListAdapter.data[position]
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_MATCH_ENTER,
                bean.competitionName.toString(),
                bean.homeTeam?.teamName.toString(),
                bean.awayTeam?.teamName.toString()
            )
        }

        //专家订阅列表
        mHotExpertListAdapter = HotExpertListAdapter()
        binding.rvExpertList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvExpertList.adapter = mHotExpertListAdapter
        mHotExpertListAdapter.setOnItemClickListener { adapter, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            //专家详情
            val data = mHotExpertListAdapter.data[position]
            // A null expertId falls back to 0 and a null name to an empty string.
            ExpertDetailsActivity.start(mContext, data.expertId ?: 0, data.expertName ?: "")
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_EXPERT_ENTER, data.expertName.toString())
        }
        mHotExpertListAdapter.addChildClickViewIds(R.id.iv_follow)
        mHotExpertListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_follow -> {
                    val expertName = mHotExpertListAdapter.data[position].expertName.toString()
                    UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_EXPERT_SUBSCRIBE, expertName)
                    // followType 0 follows at once with 1, 1 unfollows with 0 only after
                    // confirmation, and any other value shows a toast instead of calling the
                    // server.
                    when (mHotExpertListAdapter.data[position].followType) {
                        0 -> {
                            mPlanBasketballViewModel.collectExpert(
                                mHotExpertListAdapter.data[position].expertId!!, 1
                            )
                        }

                        1 -> {
                            val item = mHotExpertListAdapter.data[position]
                            showCancelDialog(item) {
                                // Runs only after the user confirms in the dialog, for the
                                // expert the dialog names.
                                mPlanBasketballViewModel.collectExpert(item.expertId!!, 0)
                            }
                        }

                        else -> {
                            Toast.makeText(mContext, "订阅失败，请先取消屏蔽", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新今日焦点比赛数据
     * */
    fun refreshFocusMatchData() {
        mPlanBasketballViewModel.getBasketballTodayFocusMatchList()
    }

    /**
     * 刷新专家列表数据
     * */
    private fun refreshExpertListData() {
        // The two arguments are passed through to the view model unchanged.
        mPlanBasketballViewModel.getHotExpertList(2, 4)
    }

    /**
     * Both requests start together, and their callbacks arrive independently in observe.
     */
    private fun refreshAllData() {
        refreshFocusMatchData()
        refreshExpertListData()
    }

    /**
     * 接受eventbus，刷新赛事数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent?) {
        // Events arriving while the host activity is finishing are dropped.
        if (activity?.isFinishing == true) {
            return
        }
        when (event) {
            null -> return
            else -> {
                val dataMatchIdList = mutableListOf<Int>()
                val socketMatchIdList = mutableListOf<Int>()
                val dataList = mBasketballFocusMatchListAdapter.data
                val eventList = event.bean.content

                if (dataList.isNotEmpty()) {
                    for (i in dataList.indices) {
                        // Assumes every shown and pushed matchId is non-null; a null one throws
                        // NullPointerException.
                        dataMatchIdList.add(dataList[i].matchId!!)
                    }
                }
                if (!eventList.isNullOrEmpty()) {
                    for (i in eventList.indices) {
                        socketMatchIdList.add(eventList[i]?.matchId!!)
                    }
                }
                // With nothing shown or nothing pushed there is nothing to compare, so no reload
                // is made.
                if (dataMatchIdList.isEmpty() || socketMatchIdList.isEmpty()) {
                    return
                }
                //刷新今日焦点比赛列表
                for (i in socketMatchIdList.indices) {
                    // Reloads the focus list whenever a pushed match id appears among the shown
                    // matches.
                    if (dataMatchIdList.contains(socketMatchIdList[i])) {
                        Log.d(TAG, "onBasketballMatchLiveDataEvent-----" + socketMatchIdList[i])
                        refreshFocusMatchData()
                    }
                }
            }
        }

    }

    /**
     * 接受eventbus，刷新竞彩赛事数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: PlanRefreshEvent?) {
        if (activity?.isFinishing == true) {
            return
        }
        when (event) {
            null -> return
            else -> {
                //刷新所有数据
                refreshAllData()
            }
        }
    }

    /**
     * 接受eventbus，刷新所有数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing == true) {
            return
        }
        when (event) {
            null -> return
            else -> {
                //刷新所有数据
                refreshAllData()
            }
        }
    }

    /**
     * 接受eventbus，订阅成功刷新订阅列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent?) {
        if (activity?.isFinishing == true) {
            return
        }
        when (event) {
            null -> return
            else -> {
                //刷新所有数据
                refreshAllData()
            }
        }
    }

    private fun initFragment() {
        // The three pages follow the order of titles, so tab index i shows the list built with the
        // i-th second argument (1, 2, 4).
        fragmentList.add(BasketballMatchPlanListFragment.newInstance(0, 1))
        fragmentList.add(BasketballMatchPlanListFragment.newInstance(0, 2))
        fragmentList.add(BasketballMatchPlanListFragment.newInstance(0, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout!!.totalScrollRange
        val currentOffset = abs(verticalOffset)
    }

    private fun showCancelDialog(
        item: HotExpertListBean,
        function: () -> Unit
    ) {
        // This local binding shadows the fragment's binding inside this method, so the view names
        // below refer to the dialog layout.
        val binding = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(requireContext(), binding.root, true)
        val s = "确定取消关注 ${item.expertName ?: ""} ?"
        binding.tvCancelSubscription.text = "取消关注"
        binding.tvContinueSubscription.text = "继续关注"

        val span = SpannableString(s)
        val span1 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        val span2 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_main
            )
        )
        // The fixed prefix before the name is 7 characters, so white covers 0 to 7, red covers the
        // name and the space before "?", and the final "?" is white. For a 2-character name, s has
        // length 11: white 0 to 7, red 7 to 10, white 10 to 11.
        span.setSpan(span1, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(span1.foregroundColor), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(span2, 7, s.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.title.text = span

        // Confirming runs the caller's unfollow action and then closes the dialog; continuing only
        // closes it.
        binding.tvCancelSubscription.setOnClickListener {
            function()
            dialog.dismiss()
        }

        binding.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }
}
