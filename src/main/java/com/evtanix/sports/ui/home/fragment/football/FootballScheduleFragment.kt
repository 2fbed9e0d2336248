/*
 * Shows one day's football schedule as a list, with a horizontal date strip and a calendar popup
 * for picking the day, competition and AI filters that arrive as EventBus events, and a follow
 * toggle on each row. User actions and events update the date and filter state in the companion
 * object, then call getAllData or the paged requestListData on HomeFootballViewModel. The LiveData
 * callbacks in observe pass results to setList, which filters or sorts them and fills the adapter,
 * or falls back to setAdapterEmptyLayout; both paths end in onRefreshEnd. mViewModel is lateinit,
 * so initViewModel must run before observe and before any request.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.customview.CalendarNext30DaysPopup
import com.evtanix.sports.databinding.FragmentFootballScheduleBinding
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

class FootballScheduleFragment : BaseListLazyFragment<FragmentFootballScheduleBinding, FootballMatchListBean>() {
    private lateinit var mViewModel: HomeFootballViewModel
    /**
     * searchType goes as the first argument of both list requests and of the filter activity
     * launch. pagerIndex tags this list for FollowDataUtils and setSortList, and lets
     * onCollectMatchEvent skip events that came from this same list.
     */
    private val searchType = "4"
    private val pagerIndex = 4

    private var conditionsData=""
    private var handicapData=""
    private var goalsData=""

    private val mDateList : MutableList<SevenDateBean> = mutableListOf()
    private lateinit var mDateAdapter: SevenDateAdapter
    /**
     * Written by the date strip's scroll listener and read by its touch listener, so a finger lift
     * at the right end opens the calendar.
     */
    private var isAtRightEnd = false // 是否滑动到最后一个可见的item
    /**
     * When true, the tips bar shows the match count, empty results use the filter-specific empty
     * layout, and index 6 routes results through the AI filter in setList.
     */
    private var isFiltrate: Boolean = false

    /**
     * These hold the last follow request so the follow callbacks can find the row and undo the
     * change on failure. Only one pending request is tracked, and a second tap before the reply
     * overwrites both values.
     */
    private var mMatchId: Int = 0
    private var mCollect: Int = 0

    /**
     * The paged request asks for 20 items per page with "0" as its second argument; getAllData's
     * request uses "1". The final flag is true only for the AI filter, index 6. Replies arrive on
     * getFootballMatchListFastCallback.
     */
    override fun requestListData() {
        mViewModel.getFootballMatchFastList(
            searchType, "0", mPageIndex, 20, mDate,
            mCompetitionIdList.toIntArray(), mFiltrateIndex == 6
        )
    }

    companion object {
        private const val TAG = "FootballScheduleFragment-----"

        fun newInstance() = FootballScheduleFragment()

        /**
         * Companion fields are public and shared by every instance, so they outlive fragment
         * recreation. mDate holds the first ten characters of TimeUtils' default "yyyy-MM-dd
         * HH:mm:ss" string, which is the date part that all requests and the date check in observe
         * compare against.
         */
        val mCompetitionIdList : MutableList<Int> = mutableListOf() // 存入前X个赛事id，点击筛选重置该集合
        var mFiltrateIndex = 1 // 筛选赛事的index
        var mDate = TimeUtils.getNowString().substring(0,10) // 查询时间值
    }

    /**
     * Each first visibility moves the date back to today and clears any filter before loading with
     * the loading dialog.
     */
    override fun onFirstUserVisible() {
        mDate = TimeUtils.getNowString().substring(0,10)
        getAllData(true, true, false)
    }

    /**
     * With the default isFilter true the current filter is kept; only passing false clears it
     * through initFilter. isPage also runs the base class onRefresh before the date-based request,
     * so the date check in observe is what discards replies for a date that is no longer selected.
     */
    private fun getAllData(isLoading: Boolean = false, isPage: Boolean = false, isFilter : Boolean = true) {
        // The loading dialog appears only when the stored match type is 1, but hideLoadingDialog
        // is still called in onRefreshEnd.
        if (isLoading && SpManger.getMatchType() == 1) showLoadingDialog()
        if (!isFilter) initFilter()
        if (isPage) onRefresh()

        mViewModel.getFootballMatchList(searchType,"1", mDate, mCompetitionIdList.toIntArray())
    }

    private fun initFilter() {
        isFiltrate = false
        binding.llFiltrateTipsLayout.visibility = View.GONE
        mCompetitionIdList.clear()
        mFiltrateIndex = 1

        conditionsData=""
        handicapData=""
        goalsData=""
    }

    override fun initView() {
        super.initView()
        initAdapter()

        binding.refreshLayout.setOnRefreshListener {
            getAllData(false, true)
        }
        // 点击日历图标
        binding.rlCalendarLayout.clickNoRepeat {
            showCalendar()
        }

        // 展示全部赛事
        binding.tvShowAll.clickNoRepeat {
            getAllData(true, true, false)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        return FootBallAllListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            getFootballMatchListCallback.observe(this@FootballScheduleFragment) {
                if (it == null) {
                    setAdapterEmptyLayout("error")
                    return@observe
                }

                // 忽略与当前选择日期不符的返回数据
                if (it.isNotEmpty() && TimeUtils.millis2String((it[0].matchTime ?: 0) * 1000L, "yyyy-MM-dd") != mDate)
                    return@observe

                setList(it)
            }
            getFootballMatchListErrorCallback.observe(this@FootballScheduleFragment) {
                setAdapterEmptyLayout("error")
            }
            getFootballMatchListErrorFastCallback.observe(this@FootballScheduleFragment) {
                setAdapterEmptyLayout("error")
            }
            getFootballMatchListFastCallback.observe(this@FootballScheduleFragment) {
                if (it?.data() == null)  {
                    setAdapterEmptyLayout("error")
                    return@observe
                }

                // Passing totalSize keeps the paging state. A missing count becomes 0, which makes
                // setList reset paging.
                setList(it.data()?.list ?: arrayListOf(), it.data()?.totalSize ?: 0)
            }

            // On success the follow state is recorded for pagerIndex. On failure the change made
            // in the row click handler is undone and only that row is redrawn, through the
            // "refresh_follow_status" payload.
            followMatchCallback.observe(this@FootballScheduleFragment) {
                if (it.isSuccess) {
                    val data = mAdapter.data.find { item -> item.matchId == mMatchId }
                    data?.let { item ->
                        FollowDataUtils.setFootballFollowData(mCollect, pagerIndex, item)
                    }
                } else {
                    val index = mAdapter.data.indexOfFirst { item -> item.matchId == mMatchId }
                    if (index >= 0) {
                        // mCollect 1 means a follow was attempted, so the row reverts to 0, and
                        // the other way round.
                        mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                        mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                    }
                    Toast.makeText(mContext, "${it.message()}", Toast.LENGTH_SHORT).show()
                }
            }
            followMatchErrorCallback.observe(this@FootballScheduleFragment) {
                val index = mAdapter.data.indexOfFirst { item -> item.matchId == mMatchId }
                if (index >= 0) {
                    mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                    mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                }
                it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    private fun initAdapter() {
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        mDateAdapter = SevenDateAdapter()
        binding.rvDateList.adapter = mDateAdapter
        binding.rvMatchList.adapter = mAdapter

        // Builds today plus the next six days; index 0 starts selected.
        for (i in 0 until 7) {
            if (i == 0) mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], true))
            else mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], false))
        }
        mDateAdapter.setNewInstance(mDateList)

        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            // Opening match details needs a stored token; without one the tap is ignored.
            if (SpManger.getToken().isNullOrEmpty()) return@setOnItemClickListener
            FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())
        }

        // 滑动到最后一个item后，抬起手指时弹出日历
        binding.rvDateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                // With the seven initial dates, this becomes true once position 6 is completely
                // visible.
                isAtRightEnd = lastVisibleItemPosition == itemCount - 1
            }

        })
        binding.rvDateList.setOnTouchListener { _, motionEvent ->
            if (isAtRightEnd && motionEvent.action == MotionEvent.ACTION_UP && motionEvent.x > 0 && isAtRightEnd) {
                showCalendar()
            }
            // Returning false leaves scrolling and item clicks to the RecyclerView.
            false
        }

        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_follow -> {
                    if (SpManger.getToken().isNullOrEmpty()) return@setOnItemChildClickListener
                    mMatchId = mAdapter.data[position].matchId ?: 0
                    // The follow direction comes from the icon's selected state. isCollect is set
                    // before the server replies, and the follow callbacks undo it if the request
                    // fails. The !! assumes the tapped row's view is bound.
                    val ivFollow = mAdapter.getViewByPosition(position, R.id.iv_follow)!!
                    if (ivFollow.isSelected) {
                        mCollect = 0
                        mViewModel.followMatch(mMatchId, 1, 0)
                    } else {
                        mCollect = 1
                        mViewModel.followMatch(mMatchId, 1, 1)
                    }
                    mAdapter.data[position].isCollect = mCollect
                    mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))
                }
            }
        }

        // Keeps a single selection, stores the tapped date, and scrolls it to the left edge. Index
        // 1 (all) and index 6 (AI) reload directly. Any other index posts
        // FootballFiltrateLotteryEvent with that index instead of requesting here.
        mDateAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener

            for (i in 0 until mDateAdapter.data.size) {
                mDateAdapter.data[i].isSelected = i == position
            }
            mDateAdapter.notifyDataSetChanged()
            mDate = getSelectedDate(position)
            (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            if (mFiltrateIndex == 1 || mFiltrateIndex == 6) {
                getAllData(true, true)
            } else {
                EventBus.getDefault().post(FootballFiltrateLotteryEvent(mFiltrateIndex))
            }
        }
    }

    /**
     * The popup returns a date string, and only its first ten characters are used. An existing
     * entry for that day is removed and re-added, so picking a day already in the strip leaves the
     * count unchanged, while a new day adds an eighth item in date order. mDateList itself stays
     * unsorted and keeps growing; the adapter gets a sorted copy.
     */
    private fun showCalendar() {
        // 弹出日历选择日期
        CalendarNext30DaysPopup.show(mContext, mDate) { date ->
            mDate = date.substring(0, 10)
            if (mFiltrateIndex == 1 || mFiltrateIndex == 6) {
                getAllData(true, true)
            } else {
                EventBus.getDefault().post(FootballFiltrateLotteryEvent(mFiltrateIndex))
            }
            // 移除列表中已有的相同日期，再添加选中日期
            val iterator = mDateList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().date == date.substring(0, 10)) {
                    iterator.remove()
                }
            }
            mDateList.add(SevenDateBean(date.substring(0, 10), true)) //添加后排序并设置选择该项
            for (i in mDateList.indices) {
                mDateList[i].isSelected = mDateList[i].date == date.substring(0, 10)
            }
            // 更新日历
            mDateAdapter.setNewInstance(mDateList.sortedBy { it ->
                TimeUtils.string2Millis(it.date + " 00:00:00")
            }.toMutableList())
            // 选择新item所在position
            for (i in mDateAdapter.data.indices) {
                // Scrolls to wherever the chosen day landed after sorting.
                if (mDateAdapter.data[i].isSelected) {
                    (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }

    /**
     * Reads the adapter's list rather than mDateList, so positions match the sorted order shown on
     * screen.
     */
    private fun getSelectedDate(position: Int) : String {
        return mDateAdapter.data[position].date
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: FootballCollectMatchEvent?) {
        // Events are ignored once the hosting activity is finishing.
        if (activity != null && requireActivity().isFinishing) return
        event?.let {
            // A list skips its own follow events, because it has already updated its rows.
            if (it.pagerIndex == pagerIndex) return@let

            mMatchId = it.matchId
            mCollect = it.collect
            for (i in 0 until mAdapter.data.size) {
                val data = mAdapter.data[i]
                if (data.matchId != null && mMatchId == data.matchId) {
                    mAdapter.data[i].isCollect = mCollect
                    mAdapter.notifyItemChanged(i, bundleOf("refresh_follow_status" to ""))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeFootballFiltrateEvent?) {
        if (activity != null && requireActivity().isFinishing) return
        event?.let {
            // Acts only while FootballFragment.mCurrentIndex is 3.
            if (FootballFragment.mCurrentIndex != 3) return@let

            // 重置筛选值
            SpManger.setFootballScheduleFiltrateData("")
            isFiltrate = true
            mFiltrateIndex = it.filtrateIndex
            binding.llFiltrateTipsLayout.visibility = if (it.isAllSelected) View.GONE else View.VISIBLE
            mCompetitionIdList.clear()
            // "All selected" with index 1 means no filter, so the fragment reloads as unfiltered.
            // Otherwise the ids are copied in, and an empty id list shows the filter empty view
            // without sending any request.
            if (it.isAllSelected && mFiltrateIndex == 1) {
                isFiltrate = false
                getAllData(true, true, true)
            } else {
                mCompetitionIdList.addAll(it.competitionIdList)
                if (mCompetitionIdList.isEmpty()) {
                    setList(arrayListOf())
                } else {
                    getAllData(true, true, true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateAiEvent(event: FootballFiltrateAiEvent?) {
        if (activity != null && requireActivity().isFinishing) return
        event?.let {
            if (FootballFragment.mCurrentIndex != 3) return@let

            isFiltrate = true
            // The AI filter clears the competition ids and resets paging, so requestListData sends
            // true for AI and setList applies FiltrateUtils.filtrateAI.
            mFiltrateIndex = 6
            SpManger.setFootballScheduleFiltrateData("")
            binding.llFiltrateTipsLayout.visibility = View.VISIBLE
            mCompetitionIdList.clear()
            resetPage()
            getAllData(true, true, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(it: RefreshAllDataEvent?) {
        if (activity != null && requireActivity().isFinishing) return
        it?.let { _ ->
            if (FootballFragment.mCurrentIndex != 3) return@let
            // Reloads only when the list is currently empty.
            if (!mAdapter.data.isEmpty()) return@let
            getAllData(false, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballRefreshSettingEvent(it: FootballRefreshSettingEvent?) {
        if (activity != null && requireActivity().isFinishing) return
        it?.let {
            // Redraws every row so changed display settings take effect.
            mAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballNotesEvent(it: FootballNotesEvent?) {
        if (activity != null && requireActivity().isFinishing) return
        it?.let {
            SportsUtils.refreshFootballListNotes(mAdapter)
        }
    }

    /**
     * totalSize 0 marks a non-paged reply and resets paging. The result is chosen in order: an
     * empty input gives empty, AI filtering uses filtrateAI, filtering with no ids gives empty,
     * and everything else is sorted by the view model. For example, 12 non-paged matches show 12
     * in the tips count, while a paged reply shows its totalSize.
     */
    private fun setList(matches: List<FootballMatchListBean>, totalSize : Int = 0) {
        if (totalSize == 0) {
            resetPage()
        }
        if (mPageIndex == FIRST_INDEX) getRecyclerView().scrollToPosition(0)

        val result: List<FootballMatchListBean> = if (matches.isEmpty()) {
            arrayListOf()
        } else if (isFiltrate && mFiltrateIndex == 6) {
            FiltrateUtils.filtrateAI(matches.toMutableList())
        } else if (isFiltrate && mCompetitionIdList.isEmpty()) {
            arrayListOf()
        } else {
            mViewModel.setSortList(matches, pagerIndex)
        }

        if (result.isEmpty()) {
            setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
        } else {
            setDataAuto(result.toMutableList(), totalSize)
            onRefreshEnd(if (totalSize == 0) result.size else totalSize)
        }
    }

    /**
     * The list is cleared and the refresh is ended with a count of 0. The retry button reloads and
     * keeps the filter. The filter empty view opens the filter activity with no preselected ids,
     * the current tab index, searchType and the selected date.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(arrayListOf())
        onRefreshEnd()
        if (type == "error") {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_error_layout, binding.rvMatchList, false)
            emptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                getAllData(true, true)
            }
            mAdapter.setEmptyView(emptyView)
            showToast("网络错误")
        } else if (type == "filtrateEmpty") {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_empty_filtrate_layout, binding.rvMatchList, false)
            emptyView.findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
                FootballCompetitionFiltrateActivity.start(mContext, intArrayOf(), FootballFragment.mCurrentIndex, 1, searchType, mDate)
            }
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    private fun onRefreshEnd(totalSize: Int = 0) {
        if (isFiltrate) {
            // The count is shown only while filtering; otherwise the tips bar is hidden. The
            // refresh is finished only if it is still running, and the loading dialog is always
            // dismissed.
            binding.tvFiltrateMatchCount.text = totalSize.toString()
        } else {
            binding.llFiltrateTipsLayout.visibility = View.GONE
        }
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        hideLoadingDialog()
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
