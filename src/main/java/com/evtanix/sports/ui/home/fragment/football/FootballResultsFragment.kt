/*
 * Shows one day's football match list on a date strip of seven recent days, with a calendar popup
 * for older days, competition and smart filters, and a follow toggle on each match. A full-list
 * request from getAllData and a paged request from requestListData return through the view-model
 * observers into setList. setList filters or sorts the matches and then fills the adapter, or it
 * hands off to setAdapterEmptyLayout, which ends in onRefreshEnd. The selected date and the filter
 * state sit in the companion object, so every instance shares them. Events posted by other screens
 * update follow flags, apply filters or trigger reloads.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.customview.CalendarLast30DaysPopup
import com.evtanix.sports.databinding.FragmentFootballResultsBinding
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.event.FootballFiltrateAiEvent
import com.evtanix.sports.event.FootballFiltrateLotteryEvent
import com.evtanix.sports.event.FootballNotesEvent
import com.evtanix.sports.event.FootballRefreshSettingEvent
import com.evtanix.sports.event.HomeFootballFiltrateEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.SevenDateBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.home.adapter.FootBallAllListAdapter
import com.evtanix.sports.ui.home.adapter.SevenDateAdapter
import com.evtanix.sports.utils.DateUtils
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.SportsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballResultsFragment : BaseListLazyFragment<FragmentFootballResultsBinding, FootballMatchListBean>() {

    /**
     * The fields here are static, so a recreated fragment keeps the previous date and filters
     * until onFirstUserVisible or initFilter resets them.
     */
    companion object {
        private const val TAG = "FootballResultsFragment-----"
        /**
         * Values other than 1 and 6 make a date change post FootballFiltrateLotteryEvent instead
         * of requesting data directly.
         */
        var mFiltrateIndex = 1//筛选类型 1:全部 6:智能筛选
        // 赛事筛选条件
        val mCompetitionIdList: MutableList<Int> = ArrayList()

        /**
         * TimeUtils.getNowString uses the pattern yyyy-MM-dd HH:mm:ss, so the first 10 characters
         * are the day part. Requests and the stale-response check in observe compare against this
         * form.
         */
        var mDate: String = TimeUtils.getNowString().substring(0, 10) //默认今天
        fun newInstance(): FootballResultsFragment = FootballResultsFragment()
    }

    private lateinit var mViewModel: HomeFootballViewModel
    /**
     * Set by the scroll listener when the last adapter item is fully visible. Read on ACTION_UP to
     * open the calendar when the user drags past the end of the strip.
     */
    private var isAtLeftEnd = false //日期列表是否滑动到最左边

    /**
     * mMatchId and mCollect hold the match and the requested state of the latest follow toggle.
     * The follow callbacks read them to locate the row and roll it back on failure.
     * onCollectMatchEvent also overwrites them.
     */
    private var mMatchId: Int = 0
    private var mCollect: Int = 0
    /**
     * Sent with every list request and passed to the competition filter screen.
     */
    private val searchType = "5"
    /**
     * Tags follow changes made here. onCollectMatchEvent ignores events carrying this index
     * because this list has already updated itself.
     */
    private val pagerIndex = 5


    override fun getRecyclerView(): RecyclerView
        = binding.rvMatchList
    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder>
        = FootBallAllListAdapter()

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Each first visit resets the date to today. It also clears all filters, since isFilter is
     * false.
     */
    override fun onFirstUserVisible() {
        mDate = TimeUtils.getNowString().substring(0, 10)
        getAllData(true, true, false)
    }

    /**
     * 获取赛事列表数据
     */
    private fun getAllData(isLoading: Boolean = false, isPage: Boolean = false, isFilter: Boolean = true) {
        //需要时显示加载弹窗
        if (isLoading && SpManger.getMatchType() == 1) {
            // The dialog only shows when SpManger.getMatchType() returns 1. onRefreshEnd hides it
            // on every outcome.
            showLoadingDialog()
        }
        //重置筛选条件
        if (!isFilter) {
            // Passing isFilter = false wipes the competition list and the filter index before the
            // request, so the reload shows all matches.
            initFilter()
        }
        if (isPage) {
            onRefresh()
        }
        // The full-list request always carries mCompetitionIdList. An empty array means no
        // competition restriction.
        mViewModel.getFootballMatchList(searchType, "1", mDate, mCompetitionIdList.toIntArray())
    }

    override fun requestListData() {
        // The smart filter runs in the client through FiltrateUtils.filtrateAI, so it asks for 100
        // rows per page to give the filter enough data. Other modes page by 20.
        var pageSize = 20
        if (mFiltrateIndex == 6) {
            pageSize = 100
        }
        mViewModel.getFootballMatchFastList(
            searchType, "0", mPageIndex, pageSize, mDate, mCompetitionIdList.toIntArray(), mFiltrateIndex == 6
        )
    }


    /**
     * 重置筛选条件 显示全部数据
     */
    private fun initFilter() {
        // Any call that resets filters also hides the tips bar, so the match-count text is not
        // left stale.
        isFiltrate = false
        binding.llFiltrateTipsLayout.visibility = View.GONE
        mCompetitionIdList.clear()
        mFiltrateIndex = 1
        conditionsData = ""
        handicapData = ""
        goalsData = ""
    }

    override fun initView() {
        super.initView()
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh keeps the current filters, because isFilter keeps its default of
            // true.
            getAllData(isPage = true)
        }
        //点击上方日历显示按钮
        binding.rlCalendarLayout.clickNoRepeat {
            showCalendar()
        }
        //点击筛选提示布局
        binding.tvShowAll.clickNoRepeat {
            // The "show all" button in the filter tips bar drops every filter and reloads with a
            // loading dialog.
            getAllData(true, true, false)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // 首页 全部赛事列表
        mViewModel.getFootballMatchListCallback.observe(this) {
            // A null list is treated as a network failure and shows the error layout with a retry
            // button.
            if (it == null) {
                setAdapterEmptyLayout("error")
                return@observe
            }
            //判断是否为当日数据
            if (it.isNotEmpty() && TimeUtils.millis2String((it[0].matchTime ?: 0) * 1000L, "yyyy-MM-dd") != mDate) {
                return@observe
            }
            // No totalSize is passed, so setList resets paging and shows the filtered size as the
            // count.
            setList(it)
        }
        // 首页 全部赛事列表 错误
        mViewModel.getFootballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
        // 首页 全部赛事列表轻量版
        mViewModel.getFootballMatchListFastCallback.observe(this) {
            // A missing body counts as an error. A body with a null list falls through to setList
            // as an empty page.
            val data = it?.data()
            if (data == null) {
                setAdapterEmptyLayout("error")
                return@observe
            }
            val list = data.list ?: arrayListOf()
            setList(list, data.totalSize)
        }
        mViewModel.getFootballMatchListErrorFastCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
        // 收藏赛事
        mViewModel.followMatchCallback.observe(this) { resultBean ->
            if (resultBean.isSuccess) {
                //更新数据源
                mAdapter.data.find { it.matchId == mMatchId }?.let {
                    //1.修改数据源收藏状态
                    FollowDataUtils.setFootballFollowData(mCollect, pagerIndex, it)
                }
            } else {
                val index = mAdapter.data.indexOfFirst { it.matchId == mMatchId }
                if (index >= 0) {
                    // The row was flipped optimistically when it was tapped. 1 - mCollect restores
                    // the previous flag. For example, a failed follow (mCollect = 1) sets
                    // isCollect back to 0.
                    mAdapter.data[index].isCollect = 1 - mCollect
                    mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                }
                Toast.makeText(mContext, "${resultBean?.message()}", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.followMatchErrorCallback.observe(this) {
            // The same rollback runs when the request itself fails. The toast only shows when an
            // error message is present.
            val index = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
            if (index >= 0) {
                mAdapter.data[index].isCollect = 1 - mCollect
                mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
            }
            it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun initAdapter() {
        //反转List布局控制器
        val flexboxLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true)
        // The strip uses reverse layout, so adapter order runs opposite to screen order.
        binding.rvDateList.layoutManager = flexboxLayoutManager

        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        // The adapter is already attached to rvMatchList through getRecyclerView. Setting it again
        // here also fixes its layout manager.
        binding.rvMatchList.adapter = mAdapter

        mDateAdapter = SevenDateAdapter()
        binding.rvDateList.adapter = mDateAdapter

        //关闭item动画
        binding.rvMatchList.itemAnimator = null
        (0 until 7).forEach {
            // The first of the seven dates starts selected. The other six start unselected.
            mDateList.add(SevenDateBean(DateUtils.getLast7Days()[it], it == 0))
        }
        mDateAdapter.setNewInstance(mDateList)
        //初始化选中第一项 才能滚动到最左边
        (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        //添加点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!SpManger.getToken().isNullOrEmpty()) {
                //点击跳转到比赛详情页面
                FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())
            }
        }
        // 监听日期列表是否滑动到末端
        binding.rvDateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 判断最后一个项是否完全可见
                val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()
                // The comparison uses the last adapter position. Because of the reverse layout,
                // that item lies at the far end of the strip from position 0.
                isAtLeftEnd = lastVisibleItemPos == (recyclerView.adapter?.itemCount ?: 0) - 1
            }
        })
        // 设置rvDateList的OnTouchListener
        binding.rvDateList.setOnTouchListener { _, event ->
            when (event.action) {
                // 当手指离开屏幕或滑动结束时
                MotionEvent.ACTION_UP -> {
                    if (isAtLeftEnd && event.x > 0 && isAtLeftEnd) {
                        showCalendar()
                    }
                }
            }
            // Returning false lets the RecyclerView still scroll on the same gesture.
            false // 不消费触摸事件
        }
        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.rl_follow -> { //关注的点击事件
                    if (!SpManger.getToken().isNullOrEmpty()) {
                        //赋值当前选择的数据ID 数据收藏状态
                        mMatchId = mAdapter.data[position].matchId ?: 0
                        // The non-null assertion throws if the row's iv_follow view cannot be
                        // found, such as when the row is not bound.
                        val ivFollow: View = mAdapter.getViewByPosition(position, R.id.iv_follow)!!
                        //状态值与是否选中的状态值相反
                        if (ivFollow.isSelected) {
                            mCollect = 0
                            //post往服务器发送数据 (比赛Id，1，是否关注：0、否 1、是)
                            mViewModel.followMatch(mMatchId, 1, 0)
                        } else {
                            mCollect = 1
                            mViewModel.followMatch(mMatchId, 1, 1)
                        }
                        // The row changes before the server answers. The refresh_follow_status
                        // payload limits the rebind to the follow icon. The observers in observe
                        // undo the change if the request fails.
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))//刷新单条数据
                    }
                }
            }
        }
        //添加item点击事件
        mDateAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            //清除其他对象选中状态
            mDateAdapter.data.indices.forEach {
                // Exactly one date ends up selected: the one at the clicked position.
                mDateAdapter.data[it].isSelected = (it == position)
            }
            mDateAdapter.notifyDataSetChanged()
            //记录选中的日期
            mDate = getSelectedDate(position)
            //点击的item滚动到靠最左边显示
            (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)

            //当前筛选不是全部或智能筛选时通知按彩种筛选，否则请求选中日期的数据
            if (mFiltrateIndex != 1 && mFiltrateIndex != 6) {
                // Under a lottery-type filter, another component owns the reload and receives the
                // new mDate through the shared companion field.
                EventBus.getDefault().post(FootballFiltrateLotteryEvent(mFiltrateIndex))
            } else {
                //请求往期数据
                getAllData(true, true)
            }
        }
    }

    /**
     * 点击显示日历控件
     */
    private fun showCalendar() {
        // The popup opens at the current mDate. Its callback's date is cut to 10 characters to
        // match the strip's format.
        CalendarLast30DaysPopup.show(mContext, mDate) { date ->
            //更新选中日期
            mDate = date.substring(0, 10)
            if (mFiltrateIndex != 1 && mFiltrateIndex != 6) {
                EventBus.getDefault().post(FootballFiltrateLotteryEvent(mFiltrateIndex))
            } else {
                //请求往期数据
                getAllData(true, true)
            }
            //先移除之前存在的 重复值
            val iterator = mDateList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().date == date.substring(0, 10)) {
                    // Removing every entry with the same day before adding it back keeps dates
                    // unique. Picking a day already on the strip leaves the count unchanged, while
                    // a new day adds one entry, so 7 becomes 8.
                    iterator.remove()
                }
            }
            //再添加最新的日期值
            mDateList.add(SevenDateBean(date.substring(0, 10), true))
            //跟新选中状态
            mDateList.indices.forEach {
                // Only the picked day stays selected, so at most one row triggers the scroll
                // below.
                mDateList[it].isSelected = (mDateList[it].date == date.substring(0, 10))
            }

            //List数组要按照时间排序
            val mNewDateList = mDateList.sortedByDescending { it ->
                TimeUtils.string2Millis(it.date + " 00:00:00")
            }.toMutableList()

            //添加到mDateAdapter
            mDateAdapter.setNewInstance(mNewDateList)

            (mDateAdapter.data.indices).forEach {
                if (mDateAdapter.data[it].isSelected) {
                    (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                    // return@forEach only skips to the next index. Because one entry at most is
                    // selected, there is still only one scroll.
                    return@forEach
                }
            }
        }
    }

    /**
     * 获取指定位置的日期
     */
    private fun getSelectedDate(position: Int): String {
        val date = mDateAdapter.data[position].date
        return date
    }

    //收藏状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: FootballCollectMatchEvent?) {
        // The match ids are compared to every row. Each matching row gets the new flag and a
        // follow-only rebind.
        if (activity?.isFinishing == true) return
        if (event != null && event.pagerIndex != pagerIndex) {
            //1.获取状态值
            mMatchId = event.matchId
            mCollect = event.collect
            //2.修改列表数据状态
            (mAdapter.data.indices)
                .forEach {
                    if (mMatchId == mAdapter.data[it].matchId) {
                        mAdapter.data[it].isCollect = mCollect
                        //局部刷新
                        mAdapter.notifyItemChanged(it, bundleOf("refresh_follow_status" to ""))
                    }
                }
        }
    }

    //筛选赛事
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeFootballFiltrateEvent?) {
        if (activity?.isFinishing == true) return
        //当前页签索引为4时才处理
        if (event == null || FootballFragment.mCurrentIndex != 4) return
        //清空保存的筛选数据
        SpManger.setFootballResultFiltrateData("")

        isFiltrate = true
        mFiltrateIndex = event.filtrateIndex
        //判断是否全选 全选不显示筛选提示
        binding.llFiltrateTipsLayout.isGone = event.isAllSelected
        mCompetitionIdList.clear()
        // Selecting all competitions in "all" mode counts as no filter, so isFiltrate returns to
        // false before reloading.
        if (event.isAllSelected && mFiltrateIndex == 1) {
            // 全选且为全部赛事
            isFiltrate = false
            getAllData(true, true, true)
        } else {
            mCompetitionIdList.addAll(event.competitionIdList)
            if (mCompetitionIdList.isEmpty()) {
                // An empty selection skips the network. setList with an empty list resets paging
                // and shows the filtered-empty layout, because isFiltrate is true.
                setList(arrayListOf())
            } else {
                getAllData(true, true, true)
            }
        }
    }

    //智能筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateAiEvent(event: FootballFiltrateAiEvent?) {
        if (activity?.isFinishing == true) return
        //当前页签索引为4时才处理
        if (event != null && FootballFragment.mCurrentIndex == 4) {
            isFiltrate = true
            mFiltrateIndex = 6
            //清空保存的筛选数据
            SpManger.setFootballResultFiltrateData("")
            binding.llFiltrateTipsLayout.visibility = View.VISIBLE
            // The smart filter works over every competition. It resets paging and reloads, and
            // setList then runs FiltrateUtils.filtrateAI on the result.
            mCompetitionIdList.clear()
            resetPage()
            getAllData(true, true, true)
        }
    }

    //列表为空时刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing == true) return
        // A reload happens only when tab 4 is showing and the list is empty. It uses no dialog and
        // keeps the current filters.
        if (event != null
            && FootballFragment.mCurrentIndex == 4
            && mAdapter.data.isEmpty()
        ) getAllData(isLoading = false, isPage = true)
    }

    /**
     * 刷新列表显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballRefreshSettingEvent(event: FootballRefreshSettingEvent?) {
        if (activity?.isFinishing == true) return
        if (event != null) {
            // Rebinds every row so display settings changed elsewhere take effect.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 刷新列表备注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballNotesEvent(event: FootballNotesEvent?) {
        if (activity?.isFinishing == true) return
        if (event != null) {
            SportsUtils.refreshFootballListNotes(mAdapter)
        }
    }

    /**
     * True while a competition or smart filter is active. It picks the filtered-empty layout and
     * decides whether onRefreshEnd shows a match count or hides the tips bar.
     */
    private var isFiltrate = false //是否筛选 还是显示全部 默认显示全部
    private lateinit var mDateAdapter: SevenDateAdapter
    /**
     * Backing list for the date strip. It starts with seven days and gains one entry for each new
     * day picked in the calendar.
     */
    private val mDateList = ArrayList<SevenDateBean>() //日期列表数据

    private var conditionsData = ""
    private var goalsData = ""
    private var handicapData = ""

    /**
     * 设置Adapter数据源
     */
    private fun setList(list: List<FootballMatchListBean>, totalSize: Int = 0) {
        // A totalSize of 0 marks a full-list response, which always replaces the list from page
        // one.
        if (totalSize == 0) {
            //清空当前页码 初始化第一页
            resetPage()
        }
        if (mPageIndex == BaseListLazyFragment.FIRST_INDEX) {
            getRecyclerView().scrollToPosition(0)
        }
        val data: List<FootballMatchListBean> = if (list.isEmpty()) {
            arrayListOf<FootballMatchListBean>()
        } else {
            // Filtering order: smart mode runs the client-side AI filter. Any other active filter
            // with no competition ids yields nothing. Otherwise the view model sorts the list for
            // pagerIndex.
            if (isFiltrate && mFiltrateIndex == 6) { //智能筛选 自己过滤
                FiltrateUtils.filtrateAI(list.toMutableList())
            } else if (isFiltrate && mCompetitionIdList.isEmpty()) {
                arrayListOf<FootballMatchListBean>()
            } else { //全部 自己排序
                mViewModel.setSortList(list, pagerIndex)
            }
        }
        //无数据时显示空布局
        if (data.isEmpty()) {
            setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
        } else {
            setDataAuto(data.toMutableList(), totalSize)
            // The count shows totalSize when the server sent one. Otherwise it shows the size
            // after filtering: 40 matches reduced to 12 shows 12, while a paged reply with
            // totalSize 80 shows 80.
            onRefreshEnd(if (totalSize == 0) data.size else totalSize)
        }
    }

    private fun setAdapterEmptyLayout(type: String) {
        // Clearing the data first makes the empty view visible. onRefreshEnd() then shows a count
        // of 0 if a filter is active.
        mAdapter.setNewInstance(arrayListOf())
        onRefreshEnd()
        //如果是网络错误
        if (type == "error") {
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.rvMatchList, false)
            val retry = view.findViewById<TextView>(R.id.retry)
            retry.setOnClickListener {
                // Retry keeps the current filters and reloads from the first page with the loading
                // dialog.
                getAllData(true, true)
            }
            mAdapter.setEmptyView(view)
            showToast("网络错误")
        } else if (type == "filtrateEmpty") { //赛事筛选无数据 跳转赛事筛选页面
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_filtrate_layout, binding.rvMatchList, false)
            val retry = view.findViewById<TextView>(R.id.tv_filtrateOther)
            retry.setOnClickListener {
                // Opens the competition filter screen for the current tab and mDate, with no
                // competitions preselected.
                FootballCompetitionFiltrateActivity.start(
                    mContext, IntArray(0), FootballFragment.mCurrentIndex, 1, searchType, mDate
                )
            }
            mAdapter.setEmptyView(view)
        } else {
            //无数据
            val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(view)
        }
    }

    private fun onRefreshEnd(totalSize: Int = 0) {
        // With a filter active, the tips bar shows the match count. Otherwise it is hidden.
        if (isFiltrate) {
            binding.tvFiltrateMatchCount.text = totalSize.toString()
        } else {
            //不需要筛选提示布局
            binding.llFiltrateTipsLayout.visibility = View.GONE
        }
        // Finishes only an active pull-to-refresh. hideLoadingDialog runs on every path, whether
        // or not the dialog was shown.
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        hideLoadingDialog()

    }

}
