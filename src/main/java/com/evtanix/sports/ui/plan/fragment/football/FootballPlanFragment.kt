/*
 * Builds the football plan screen, which has a horizontal strip of today's focus matches, a row of
 * hot experts, and three paged plan lists chosen by a tab indicator. initView sets up the adapters
 * and child pages, binds the indicator to the ViewPager2 and requests both data sets. observe
 * turns the view model's LiveData results into list contents, visibility and a grouped list for
 * the "more focus matches" popup. Follow and subscribe actions go back through the same view
 * model. EventBus events such as pushes, refreshes and subscription changes trigger new requests.
 */
package com.evtanix.sports.ui.plan.fragment.football

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.customview.MoreFocusFootballMatchBottomPopup
import com.evtanix.sports.databinding.DialogCancelSubscriptionBinding
import com.evtanix.sports.databinding.FragmentFootballPlanBinding
import com.evtanix.sports.event.ExpertSubscriptionEvent
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.event.FootballMatchSocketListEvent
import com.evtanix.sports.event.FootballWatchOnlyForFreeEvent
import com.evtanix.sports.event.MoreFocusFootballMatchEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity
import com.evtanix.sports.ui.plan.activity.MoreExpertListActivity
import com.evtanix.sports.ui.plan.adapter.FootballFocusMatchListAdapter
import com.evtanix.sports.ui.plan.adapter.HotExpertListAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.appbar.AppBarLayout
import java.util.LinkedList
import kotlin.math.absoluteValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment listens to the app bar's offset itself and subscribes to EventBus, because
 * useEventBus returns true.
 */
class FootballPlanFragment : BaseLazyFragment<FragmentFootballPlanBinding>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Assigned in initViewModel. Every request and callback in this fragment goes through this one
     * instance.
     */
    lateinit var mPlanFootballViewModel: PlanFootballViewModel
    private lateinit var mFootballFocusMatchListAdapter: FootballFocusMatchListAdapter
    lateinit var mHotExpertListAdapter: HotExpertListAdapter

    private var symbol = true
    /**
     * Filled once by initFragment and then shared by the pager adapter and the indicator's
     * getCount. Nothing clears it, so a second initFragment call would add duplicate pages.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Read by position in getTitleView, so it needs at least as many entries as fragmentList. The
     * order matches the three pages that initFragment adds.
     */
    private val titles = listOf("最受欢迎", "上升最快", "开赛时间")

    //更多焦点比赛弹窗数据
    private var popupDataList: MutableList<FocusFootballMatchListBean>? = null

    private val dateList = mutableListOf<String>()

    //仅看免费
    private var mFree = 0

    /**
     * Together with mcollect, this holds the match and follow type of the last follow request made
     * from the popup. The followMatchCallback observer then posts them back. Both stay -1 until
     * the first such request.
     */
    var mMatchId = -1
    var mcollect = -1

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initViewModel() {
        super.initViewModel()
        mPlanFootballViewModel =
            getFragmentViewModel(PlanFootballViewModel::class.java)
    }

    /**
     * initFragment has to fill fragmentList before the pager adapter is built from it. Otherwise
     * the adapter and the indicator would see an empty list.
     */
    override fun initView() {
        super.initView()

        binding.appBarLayout.addOnOffsetChangedListener(this)

        initAdapter()
        initFragment()

        val viewPager2Adapter =
            FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        // With three pages this limit is 3, so every plan list stays alive when the user swipes
        // between tabs.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter = viewPager2Adapter

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // mCurrentIndex lives in the companion object. It is shared by every instance of
                // this fragment and keeps the last selected page.
                mCurrentIndex = position
            }
        })
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            textSize = 14f
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                            textSize = 14f
                        }
                    }
                simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                // The title is taken by index, so index 0, 1 and 2 show the first, second and
                // third entry of titles.
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.gravity = Gravity.CENTER
                // A tap switches the pager to that page and reports one analytics event for each
                // of the three tabs. Any index above 2 would switch pages without reporting.
                simplePagerTitleView.clickNoRepeat {
                    binding.viewPager2.currentItem = index
                    when (index) {
                        0 -> UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_HOT)
                        1 -> UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_UP)
                        2 -> UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_TIME)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                LinePagerIndicator(context)
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        CustomViewPager2Helper.bind(magicIndicator, binding.viewPager2)
        // This issues the focus match request and the hot expert request. The matching observers
        // in observe fill the screen when the results arrive.
        refreshAllData()

        binding.llMoreFocusMatchLayout.clickNoRepeat {
            // 更多焦点赛程
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_MATCH_MORE)
            // popupDataList is null until the first focus match response, and empty when that
            // response had no matches. In both cases only a toast is shown.
            if (popupDataList.isNullOrEmpty()) {
                Toast.makeText(mContext, "没有更多焦点比赛", Toast.LENGTH_SHORT).show()
            } else {
                // A callback with type true and collect of 0 or more sends a follow request. The
                // id and collect value are saved first, so the success observer can post them. Any
                // other callback just reloads the focus matches.
                MoreFocusFootballMatchBottomPopup.show(mContext, popupDataList!!) { type, dataId, collect ->
                    if (type && collect >= 0) {
                        mMatchId = dataId
                        mcollect = collect
                        mPlanFootballViewModel.followMatch(dataId, 1, type = collect)
                    } else {//关注页面操作
                        refreshFocusMatchData()
                    }
                }
            }
        }
        binding.llMoreExpertLayout.clickNoRepeat {
            MoreExpertListActivity.start(mContext)
        }
        // mFree starts at 0, so the button starts unselected.
        binding.tvFree.isSelected = mFree == 1 //默认false
        binding.tvFree.clickNoRepeat {
            // This flips between 0 and 1. The new value goes out on EventBus to any subscriber,
            // such as the plan list pages.
            mFree = if (mFree == 0) 1 else 0
            binding.tvFree.isSelected = mFree == 1
            EventBus.getDefault().post(FootballWatchOnlyForFreeEvent(mFree))
            UMengUtil.onClickEvent(mContext, UMengEnum.PLAN_FILTER_FREE)
        }

        binding.tvRetry.clickNoRepeat {
            refreshAllData()
        }
        binding.refreshLayout.setOnRefreshListener {
            // A pull to refresh only posts PlanRefreshEvent. This fragment's own subscriber then
            // calls refreshAllData. The spinner stops in the focus match observers, whether the
            // request succeeds or fails.
            EventBus.getDefault().post(PlanRefreshEvent())
        }
        // When the cloud control flag for a section is set, that section is hidden. When it is
        // clear, the section is shown.
        binding.rlFocusMatchLayout.visibility = if (CloudControl.isControl(CloudControl.Key.PLAN_MATCH_LIST)) GONE else VISIBLE
        binding.nestedScrollView.visibility = if (CloudControl.isControl(CloudControl.Key.PLAN_PLAN_LIST)) GONE else VISIBLE
    }

    override fun observe() {
        super.observe()
        // A response of any kind hides the error layout and shows the main container.
        mPlanFootballViewModel.getFootballTodayFocusMatchListCallback.observe(this) { response ->
            binding.clContainer.visibility = VISIBLE
            binding.llErrorLayout.visibility = GONE
            // A null data object or a null or empty list all take the empty branch. The adapter is
            // cleared, the popup list becomes empty, and the count reads zero.
            if (response.data()?.list.isNullOrEmpty()) {
                binding.rvFocusMatchList.visibility = GONE
                binding.rlFocusMatchEmptyLayout.visibility = VISIBLE
                mFootballFocusMatchListAdapter.setNewInstance(mutableListOf())
                popupDataList = mutableListOf()
                binding.tvFocusMatchCount.text = "今天0场"
            } else {
                binding.rvFocusMatchList.visibility = VISIBLE
                binding.rlFocusMatchEmptyLayout.visibility = GONE
                //用于记录今天一共多少场
                var count = 0
                //取前6场进行展示
                val data = mutableListOf<FocusFootballMatchListBean>()
                //今天那一秒
                val endTime =
                    TimeUtils.getNowString().substring(0, 10) + " 23:59:59"
                // The date part of now plus 23:59:59 gives the last second of today. Dividing by
                // 1000 turns milliseconds into seconds, so it can be compared with matchTime.
                val dateEnd = TimeUtils.string2Millis(endTime) / 1000
                // At most the first six matches go to the strip. With 8 matches, items 0 to 5 are
                // taken. With 4 matches, all 4 are taken.
                if (response.data()?.list!!.size >= 6) {
                    for (index in 0..5) {
                        data.add(response.data()?.list!![index]) //取总赛事前6个显示
                    }
                } else {
                    for (index in 0 until response.data()?.list!!.size) {
                        data.add(response.data()?.list!![index]) //取总赛事前6个显示
                    }
                }
                //统计截至今天结束的比赛场数
                for (index in 0 until response.data()?.list!!.size) {
                    // The count covers the whole list, not only the six shown. It includes every
                    // match whose start time is at or before the end of today, earlier ones too. A
                    // null matchTime throws here.
                    if (response.data()?.list!![index].matchTime!! <= dateEnd) count++
                }
                if (data.isEmpty()) {
                    //焦点赛事为空
                    binding.rvFocusMatchList.visibility = GONE
                    binding.rlFocusMatchEmptyLayout.visibility = VISIBLE
                } else {
                    mFootballFocusMatchListAdapter.setNewInstance(data)
                }
                binding.tvFocusMatchCount.text = "今天${count}场"
                // LinkedHashMap keeps its keys in order of first appearance. Groups therefore
                // follow the order of the response, not sorted order.
                val hashMap: MutableMap<String, ArrayList<FocusFootballMatchListBean>> =
                    LinkedHashMap()
                for (index in 0 until response.data()?.list!!.size) {
                    // A null matchTimeArr or dateWeek becomes the text "null", so all such matches
                    // share one group.
                    val mapKey: String = (response.data()?.list!![index].matchTimeArr?.dateWeek).toString()
                    val mapItem = (response.data()?.list!![index])
                    // The group key is the text of dateWeek before its first space; for "A B" the
                    // key is "A", and a dateWeek without a space is its own key.
                    val key = mapKey.substringBefore(" ")
                    // 如果指定键key不存在，则将参数value存入key,返回null
                    // 如果指定键key已存在，则返回key对应value,不设置参数value
                    hashMap.putIfAbsent(key, arrayListOf())
                    hashMap[key]?.add(mapItem)
                }
                var popData: LinkedList<FocusFootballMatchListBean> = LinkedList()
                // The first match of each group gets the isFirstItem flag, then the groups are
                // flattened in order. Keys A, A, B give A1 (first), A2, B1 (first).
                for ((key, value) in hashMap) {
                    value[0].isFirstItem = true
                    popData.addAll(value.toList())
                }
                // A non-empty response replaces this list with the new grouping; an empty one
                // clears it.
                popupDataList = popData
            }
            // After each response the popup list is sent out on EventBus, even when it is empty.
            EventBus.getDefault()
                .post(MoreFocusFootballMatchEvent(popupDataList))
            // The "refreshed" toast only appears when the request came from a pull to refresh.
            if (binding.refreshLayout.isRefreshing) {
                Toast.makeText(mContext, "数据已刷新", Toast.LENGTH_SHORT).show()
                binding.refreshLayout.finishRefresh()
            }
        }
        // On failure popupDataList is not changed. The last good list is sent again, or null if no
        // response has arrived yet, and the refresh spinner is stopped.
        mPlanFootballViewModel.getFootballTodayFocusMatchListErrorCallback.observe(this) {
            EventBus.getDefault().post(
                MoreFocusFootballMatchEvent(
                    popupDataList
                )
            )
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // The expert row is shown only when there is data and the expert list cloud control is
        // clear. Otherwise it is hidden and its adapter is cleared.
        mPlanFootballViewModel.getHotExpertListCallback.observe(this, { data ->
            if (!data.isNullOrEmpty() && !CloudControl.isControl(CloudControl.Key.PLAN_EXPERT_LIST)) {
                binding.llHotExpertLayout.visibility = VISIBLE
                mHotExpertListAdapter.setNewInstance(data.toMutableList())
            } else {
                binding.llHotExpertLayout.visibility = GONE
                mHotExpertListAdapter.setNewInstance(mutableListOf())
            }
        })

        //关注赛事接口
        mPlanFootballViewModel.followMatchCallback.observe(this) {
            // The event carries the match id and collect value saved when the popup sent the
            // request. If two requests overlap, it carries the values of the later one.
            if (it.isSuccess) {
                //关注成功，通知关注状态变化
                EventBus.getDefault().post(
                    FootballCollectMatchEvent(
                        99,
                        mMatchId,
                        mcollect
                    )
                )
            } else {
                //关注失败
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }

        //关注专家接口
        mPlanFootballViewModel.collectExpertCallback.observe(this) {
            // A successful subscribe or unsubscribe reloads only the hot expert list, so the
            // follow buttons show the new state.
            if (it.isSuccess) {
                //关注成功，刷新专家列表
                refreshExpertListData()
            }
        }
    }

    /**
     * 滚动事件
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout!!.totalScrollRange
        val absOffset = verticalOffset.absoluteValue
    }

    override fun onFirstUserVisible() {}

    /**
     * 初始化列表适配器
     */
    private fun initAdapter() {
        // Both lists scroll horizontally. Each adapter is created here before observe can call
        // setNewInstance on it.
        mFootballFocusMatchListAdapter = FootballFocusMatchListAdapter()
        binding.rvFocusMatchList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvFocusMatchList.adapter = mFootballFocusMatchListAdapter
        mFootballFocusMatchListAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            // While the match tab cloud control is set, taps on a match are ignored after the
            // double-click check.
            if (CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH)) return@setOnItemClickListener
            FootballMatchDetailsActivity.start(
                mContext,
                mFootballFocusMatchListAdapter.data[position].matchId.toString()
            )
            // Null competition or team names are reported as the text "null", because toString is
            // called on a nullable value.
            val bean = mFootballFocusMatchListAdapter.data[position]
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_MATCH_ENTER,
                bean.competitionName.toString(),
                bean.homeTeam?.teamName.toString(),
                bean.awayTeam?.teamName.toString()
            )
        }

        mHotExpertListAdapter = HotExpertListAdapter()
        binding.rvExpertList.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvExpertList.adapter = mHotExpertListAdapter
        mHotExpertListAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            // While the expert home cloud control is set, expert taps do nothing. A missing id
            // opens the details screen with 0, and a missing name opens it with an empty string.
            if (CloudControl.isControl(CloudControl.Key.EXPERT_HOME)) return@setOnItemClickListener

            val bean = mHotExpertListAdapter.data[position]
            ExpertDetailsActivity.start(
                mContext,
                bean.expertId ?: 0,
                bean.expertName ?: ""
            )
            UMengUtil.onClickEvent(
                mContext,
                UMengEnum.PLAN_EXPERT_ENTER,
                bean.expertName.toString()
            )
        }
        // Child clicks are only delivered for views registered here, so the follow icon needs this
        // call before its listener can fire.
        mHotExpertListAdapter.addChildClickViewIds(R.id.iv_follow)
        mHotExpertListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_follow -> {
                    UMengUtil.onClickEvent(
                        mContext,
                        UMengEnum.PLAN_EXPERT_SUBSCRIBE,
                        mHotExpertListAdapter.data[position].expertName.toString()
                    )
                    // With followType 0 the expert is subscribed at once. With 1 the user must
                    // confirm in a dialog before unsubscribing. Any other value only shows a
                    // toast. A null expertId throws in either request.
                    when (mHotExpertListAdapter.data[position].followType) {
                        0 -> mPlanFootballViewModel.collectExpert(
                            mHotExpertListAdapter.data[position].expertId!!,
                            1
                        )
                        1 -> {
                            val item = mHotExpertListAdapter.data[position]
                            showCancelDialog(item) {
                                mPlanFootballViewModel.collectExpert(
                                    item.expertId!!,
                                    0
                                )
                            }
                        }
                        else -> Toast.makeText(
                            mContext,
                            "订阅失败，请先取消屏蔽",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * This is public so the popup callback can reload the focus matches. Its result comes back
     * through the focus match observers.
     */
    fun refreshFocusMatchData() {
        mPlanFootballViewModel.getFootballTodayFocusMatchList()
    }

    /**
     * 请求专家数据
     */
    private fun refreshExpertListData() {
        // The hot expert list is requested with the fixed arguments 1 and 4.
        mPlanFootballViewModel.getHotExpertList(1, 4)
    }

    /**
     * Three EventBus events, the retry button and the first setup all reload both data sets
     * through this method.
     */
    private fun refreshAllData() {
        refreshFocusMatchData()
        refreshExpertListData()
    }

    /**
     * 监听推送，刷新焦点比赛
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchLiveDataEvent(event: FootballMatchSocketListEvent?) {
        // Events are dropped while the host activity is finishing. When the fragment has no
        // activity, the event is still handled.
        if (activity != null && activity?.isFinishing() == true) return
        event?.run {
            //处理socket推送列表
            val mlist: ArrayList<Int> = arrayListOf()
            val socketlist = arrayListOf<Int>()

            //焦点赛事列表
            val data = mFootballFocusMatchListAdapter.data
            //推送列表
            val matchData = bean.content

            // The matchId values of the strip and of the push are collected. A null matchId in
            // either list throws.
            if (data != null && data.isNotEmpty()) {
                for (k in data.indices) {
                    mlist.add(data[k].matchId!!)
                }
            }

            if (matchData != null && matchData.isNotEmpty()) {
                for (j in matchData.indices) {
                    socketlist.add(matchData[j]?.matchId!!)
                }
            }

            // Each pushed id found in the strip starts its own focus match request. Three matching
            // ids therefore start three requests.
            if (mlist.isNotEmpty() && socketlist.isNotEmpty()) {
                //推送中包含焦点比赛时刷新焦点比赛
                for (i in socketlist.indices) {
                    if (mlist.contains(socketlist[i])) {
                        Log.d(TAG, "onFootballMatchLiveDataEvent-----${socketlist[i]}")
                        refreshFocusMatchData()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: PlanRefreshEvent?) {
        if (activity != null && activity?.isFinishing() == true) return
        event?.run {
            refreshAllData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity != null && activity?.isFinishing() == true) return
        event?.run {
            refreshAllData()
        }
    }

    /**
     *  刷新专家列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent?) {
        // A subscription change elsewhere reloads both the focus matches and the experts, not only
        // the expert row.
        if (activity != null && activity?.isFinishing() == true) return
        event?.run {
            refreshAllData()
        }
    }

    private fun initFragment() {
        // The pages use the second argument in the order 1, 2 and 4, matching the order of titles.
        // Each page receives 0 as its first argument.
        fragmentList.add(FootballMatchPlanListFragment.newInstance(0, 1))
        fragmentList.add(FootballMatchPlanListFragment.newInstance(0, 2))
        fragmentList.add(FootballMatchPlanListFragment.newInstance(0, 4))
    }

    companion object {
        private const val TAG = "FootballPlanFragment-----"

        fun newInstance(): FootballPlanFragment {
            return FootballPlanFragment()
        }

        /**
         * This value is stored on the class, not on one instance, so any code can read the last
         * selected page.
         */
        var mCurrentIndex = 0
    }

    /**
     * The dialog asks before unsubscribing. function runs only when the cancel button is tapped,
     * and the dialog closes after it.
     */
    private fun showCancelDialog(item: HotExpertListBean, function: () -> Unit) {
        val mDialogBind = DialogCancelSubscriptionBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(requireContext(), mDialogBind.root, true)
        // A null expert name leaves only the prefix, the space and the question mark.
        var text = "确定取消关注 " + (item.expertName ?: "") + " ?"
        mDialogBind.tvCancelSubscription.text = "取消关注"
        mDialogBind.tvContinueSubscription.text = "继续关注"
        val spanText = SpannableString(text)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white))
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_main))
        // The prefix, which ends with its space, is 7 characters and is colored white. For the
        // name X the text has 10 characters: 7 to 9 are red (X and its space), and 9 to 10, the
        // question mark, is white.
        spanText.setSpan(colorSpan, 0, "确定取消关注 ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white)), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(colorSpan2, "确定取消关注 ".length, text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDialogBind.title.text = spanText
        // The request runs before the dialog closes. The collectExpertCallback observer then
        // refreshes the expert list.
        mDialogBind.tvCancelSubscription.setOnClickListener {
            function()
            dialog.dismiss()
        }
        mDialogBind.tvContinueSubscription.setOnClickListener {
            dialog.dismiss()
        }
    }
}
