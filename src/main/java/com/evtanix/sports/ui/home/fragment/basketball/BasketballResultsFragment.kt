/*
 * Shows finished basketball matches for one chosen day, filtered by competition. A horizontal date
 * strip and a calendar popup set the shared mDate. getAllData and requestListData then ask
 * HomeBasketballViewModel for the full list or a paged list. The observers route the results into
 * setList, setDataAuto or setAdapterEmptyLayout, and those all end in onRefreshEnd. Follow taps
 * update the row at once and are rolled back if the request fails, while EventBus handlers sync
 * follow state, filters and notes from other screens.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.customview.CalendarLast30DaysPopup
import com.evtanix.sports.databinding.FragmentBasketballResultsBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballFiltrateLotteryEvent
import com.evtanix.sports.event.BasketballNotesEvent
import com.evtanix.sports.event.HomeBasketballFiltrateEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.SevenDateBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.activity.BasketballCompetitionFiltrateActivity
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.adapter.BasketballAllListAdapter
import com.evtanix.sports.ui.home.adapter.SevenDateAdapter
import com.evtanix.sports.utils.DateUtils
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.SportsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * List rows are BasketballMatchListBean items held in mAdapter, which the base class supplies
 * through getAdapter.
 */
class BasketballResultsFragment : BaseListLazyFragment<FragmentBasketballResultsBinding, BasketballMatchListBean>() {

    /**
     * Follow flag of the last follow request: 1 means follow, 0 means unfollow. It is flipped back
     * when that request fails.
     */
    private var mCollect: Int = 0
    /**
     * Match id used by the last follow request or follow event. refreshCollectItem uses it to find
     * the rows to update.
     */
    private var mMatchId: Int = 0
    internal lateinit var mViewModel: HomeBasketballViewModel
    private lateinit var mDateAdapter: SevenDateAdapter
    private val mDateList = mutableListOf<SevenDateBean>()
    /**
     * True when the date strip's last item, the oldest date, is fully visible. The touch listener
     * reads it to decide whether to open the calendar.
     */
    private var isAtLeftEnd = false
    /**
     * Sent as the first argument of every list request, and passed to the competition filter
     * screen.
     */
    private val searchType = "5"
    /**
     * Tags follow updates from this page so that onCollectMatchEvent can ignore its own
     * broadcasts. It is also passed to setSortList and FollowDataUtils.
     */
    internal val pagerIndex = 5
    internal var isFiltrate: Boolean = false

    /**
     * These values are static, so every instance of this fragment shares the selected date, the
     * filter mode and the competition ids.
     */
    companion object {
        private const val TAG = "BasketBallResultsFragment-----"
        val mCompetitionIdList = mutableListOf<Int>()
        var mFiltrateIndex = 1
        /**
         * Keeps the first 10 characters of the current time string, the same length as the
         * "yyyy-MM-dd" text that the list observer compares against.
         */
        var mDate: String = TimeUtils.getNowString().substring(0,10)
        fun newInstance() = BasketballResultsFragment()
    }

    override fun isLoadMoreEnable() = true

    override fun onFirstUserVisible() {
        // The first time the page is visible, it resets to today and loads with the filter
        // cleared.
        mDate = TimeUtils.getNowString().substring(0,10)
        getAllData(isLoading = true, isPage = true, isFilter = false)
    }

    /**
     * Returns to the unfiltered state: no competition ids, filter mode 1 and the filter tip
     * hidden.
     */
    private fun initFilter(){
        isFiltrate = false
        mFiltrateIndex = 1
        mCompetitionIdList.clear()
        binding.llFiltrateTipsLayout.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            // A filter that is on but has no competitions cannot match anything. The refresh
            // therefore shows an empty result without making a request.
            if (isFiltrate and mCompetitionIdList.isEmpty()) {
                setList(mutableListOf(), isFiltrate, 0)
            }else{
                getAllData(isPage = true)
            }
        }
        binding.rlCalendarLayout.clickNoRepeat {
            showCalendar()
        }
        binding.tvShowAll.clickNoRepeat {
            initFilter()
            getAllData(isLoading = true, isPage = true, isFilter = false)
        }
    }

    /**
     * The defaults keep the current filter, skip the loading dialog and do not reset paging, as
     * the error view's retry uses. Passing isFilter = false clears the filter before the request
     * is built, so the request carries an empty id array.
     */
    private fun getAllData(isLoading: Boolean = false, isPage: Boolean = false, isFilter: Boolean = true) {
        if (isLoading){
            // The loading dialog only appears when the stored match type is 2.
            if (SpManger.getMatchType() == 2) {
                showLoadingDialog()
            }
        }
        if (!isFilter){
            initFilter()
        }
        if (isPage){
            onRefresh()
        }
        // Requests the whole day's list with "1". The reply arrives in
        // getBasketballMatchListCallback.
        mViewModel.getBasketballMatchList(searchType, "1", mDate, mCompetitionIdList.toIntArray())
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> = BasketballAllListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.rvMatchList

    /**
     * Paged variant used by load-more: mode "0", the base class's mPageIndex and 20 rows per page.
     * The reply arrives in getBasketMatchListFastCallback.
     */
    override fun requestListData() {
        super.requestListData()
        mViewModel.getBasketballMatchFastList(
            searchType, "0", mPageIndex, 20, mDate, mCompetitionIdList.toIntArray()
        )
    }

    override fun useEventBus() = true

    override fun observe() {
        super.observe()
        // A null list counts as an error. An empty list passes through to setList, which shows the
        // empty layout.
        mViewModel.getBasketballMatchListCallback.observe(this) { list ->
            if (list == null) {
                setAdapterEmptyLayout("error")
            } else {
                if (list.isNotEmpty()) {
                    // Ignore results that belong to a date other than the selected one
                    val time = (list[0].matchTime ?: 0) * 1000L
                    val date = TimeUtils.millis2String(time, "yyyy-MM-dd")
                    // A slow reply for a date the user has already left is discarded, so it cannot
                    // overwrite the current day's rows.
                    if (date != mDate) {
                        return@observe
                    }
                }
                setList(list.toMutableList())
            }
        }

        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        mViewModel.getBasketMatchListFastCallback.observe(this) { response ->
            val list = response.data()
            if (list?.list != null) {
                // Paged replies skip the sorting in setList and go straight to the base class with
                // the server's totalSize.
                setDataAuto(list.list as MutableList<BasketballMatchListBean>?, list.totalSize)
            } else {
                setAdapterEmptyLayout("error")
            }
            hideLoadingDialog()
        }

        mViewModel.getBasketMatchListErrorFastCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        // The row was already changed when tapped. On success only FollowDataUtils is told. On
        // failure the flag is inverted back and the row is redrawn.
        mViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess) {
                FollowDataUtils.setBasketballFollowData(mCollect, mAdapter.data, pagerIndex, mMatchId)
            } else {
                Toast.makeText(mContext, "${it.message()}", Toast.LENGTH_SHORT).show()
                mCollect = if (mCollect == 1) 0 else 1
                refreshCollectItem()
            }
        }
        mViewModel.followMatchErrorCallback.observe(this) {
            it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
            mCollect = if (mCollect == 1) 0 else 1
            refreshCollectItem()
        }
    }

    private fun initAdapter() {

        mDateAdapter = SevenDateAdapter()
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        // With reverseLayout, position 0 appears at the right end, so newer entries sit on the
        // right and older ones extend to the left.
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            reverseLayout = true
        }
        binding.rvMatchList.adapter = mAdapter
        binding.rvDateList.adapter = mDateAdapter

        // Builds 7 entries from DateUtils.getLast7Days and marks only index 0 as selected. The
        // adapter is then given mDateList itself.
        for (i in 0 until 7){
            if (i==0){
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i], true))
            }else{
                mDateList.add(SevenDateBean(DateUtils.getLast7Days()[i], false))
            }
        }

        mDateAdapter.setNewInstance(mDateList)

        (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)

        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            if (!SpManger.getToken().isNullOrEmpty()) {
                BasketballMatchDetailsActivity.start(mContext, "${mAdapter.data[position].matchId}")
            }
        }

        // Track whether the date strip is scrolled to its last (oldest) item
        binding.rvDateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                val totalItemCount = recyclerView.adapter?.itemCount ?: 0

                // Because of the reversed layout, the last adapter position is the leftmost item.
                // Reaching it means the user has scrolled to the oldest date in the strip.
                isAtLeftEnd = lastVisibleItemPosition == totalItemCount - 1
            }
        })

        // Releasing a touch at the end of the date strip opens the calendar
        binding.rvDateList.setOnTouchListener { _, event ->
            if (isAtLeftEnd && event.action == MotionEvent.ACTION_UP) {
                if (event.x > 0 && isAtLeftEnd) {
                    showCalendar()
                }
            }
            false
        }

        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_follow -> {
                    if (!SpManger.getToken().isNullOrEmpty()) {
                        mMatchId = mAdapter.data[position].matchId ?: 0
                        // The new follow state is the opposite of the icon's current selected
                        // state: unselected gives 1, which means follow. The row is updated before
                        // the server replies.
                        mCollect = if (!mAdapter.getViewByPosition(position, R.id.iv_follow)!!.isSelected) 1 else 0
                        mViewModel.followMatch(mMatchId, 2, mCollect)
                        mAdapter.data[position].isCollect = mCollect
                        // The payload asks the adapter to rebind only the follow status, not the
                        // whole row.
                        mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))
                    }
                }
            }
        }

        mDateAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            // Moves the selected flag to the tapped date, then stores that date as mDate.
            for (i in mDateAdapter.data.indices) {
                mDateAdapter.data[i].isSelected = i == position
            }
            mDateAdapter.notifyDataSetChanged()
            mDate = getSelectedDate(position)
            (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            // In filter mode 2 this fragment does not request anything. It only posts
            // BasketballFiltrateLotteryEvent and leaves the reload to whoever handles that event.
            if (mFiltrateIndex == 2) {
                EventBus.getDefault().post(BasketballFiltrateLotteryEvent())
            }else{
                getAllData(true, true)
            }
        }
    }

    /**
     * The popup is opened with the current mDate. The chosen date is cut to 10 characters before
     * use.
     */
    private fun showCalendar() {
        CalendarLast30DaysPopup.show(mContext, mDate) { selectedDate ->
            Log.d("test", "test---->$selectedDate")
            mDate = selectedDate.substring(0,10)
            if (mFiltrateIndex == 2) {
                EventBus.getDefault().post(BasketballFiltrateLotteryEvent())
            }else{
                getAllData(true, true)
            }
            // Removes any existing entry for the chosen date, then adds it again as selected. This
            // keeps one entry per date, while a date from outside the 7 days makes mDateList grow.
            val iterator = mDateList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.date == selectedDate.substring(0,10)) {
                    iterator.remove()
                }
            }
            mDateList.add(SevenDateBean(selectedDate.substring(0,10), true))
            for (i in mDateList.indices) {
                mDateList[i].isSelected = mDateList[i].date == selectedDate.substring(0,10)
            }
            // Newest date first
            val updatedList = mDateList.sortedByDescending { TimeUtils.string2Millis(it.date + " 00:00:00") }

            mDateAdapter.setNewInstance(updatedList.toMutableList())

            // Scrolls the strip so that the newly selected date is the first one laid out.
            for (i in mDateAdapter.data.indices) {
                if (mDateAdapter.data[i].isSelected) {
                    (binding.rvDateList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }

    private fun getSelectedDate(position: Int): String {
        return mDateAdapter.data[position].date
    }

    /**
     * Applies mCollect to every row whose matchId equals mMatchId. Rows with a null matchId are
     * skipped.
     */
    private fun refreshCollectItem() {
        for (index in mAdapter.data.indices) {
            val item = mAdapter.data[index]
            if (item.matchId != null && mMatchId == item.matchId) {
                mAdapter.data[index].isCollect = mCollect
                mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: BasketballCollectMatchEvent?) {
        activity?.run {
            if (isFinishing) return
        }
        event ?: return
        // Events posted with this page's own pagerIndex are skipped, because this page already
        // updated its row when it sent the request.
        if (event.pagerIndex == pagerIndex) return
        mMatchId = event.matchId
        mCollect = event.collect
        refreshCollectItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeBasketballFiltrateEvent?) {
        activity?.run {
            if (isFinishing) return
        }
        event ?: return
        // Only filter events for home pager index 4 apply here.
        if (event.homeViewpagerIndex != 4) return
        isFiltrate = true
        mFiltrateIndex = event.filtrateIndex
        binding.llFiltrateTipsLayout.visibility = if (event.isAllSelected) View.GONE else View.VISIBLE
        mCompetitionIdList.clear()
        // Choosing every competition in mode 1 is the same as having no filter. It clears the
        // filter and reloads unfiltered.
        if (event.isAllSelected && mFiltrateIndex == 1) {
            isFiltrate = false
            getAllData(true, true, false)
        } else {
            // A filter that leaves no competitions shows the "filtrateEmpty" layout without a
            // request, because isFiltrate is still true.
            mCompetitionIdList.addAll(event.competitionIdList)
            if (mCompetitionIdList.isEmpty()) {
                setList(mutableListOf())
            } else {
                getAllData(true, true, isFilter = true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        activity?.run {
            if (isFinishing) return
        }
        if (event == null) return
        // A global refresh only reloads when this page has no rows, so a list that is already
        // shown is not reset.
        if (mAdapter.data.isEmpty()) {
            getAllData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballNotesEvent(event: BasketballNotesEvent?) {
        activity?.run {
            if (isFinishing) return
        }
        if (event == null) return
        SportsUtils.refreshBasketballListNotes(mAdapter)
    }

    /**
     * total == 0 marks a fresh first page and resets paging. The only caller that omits total is
     * the full-day list path.
     */
    private fun setList(list: MutableList<BasketballMatchListBean>?, isFilter: Boolean = false, total: Int = 0) {
        lifecycleScope.launch {
            if (total == 0) {
                resetPage()
            }
            // Sort the list, then show the result on the main thread
            val newList = if (list == null || list.isNullOrEmpty()) {
                mutableListOf()
            } else {
                // Sorting is done by the ViewModel with the page index and the competition ids. A
                // filter with no ids gives an empty result instead.
                if (isFiltrate and mCompetitionIdList.isEmpty()) {
                    mutableListOf()
                } else {
                    mViewModel.setSortList(list, pagerIndex, mCompetitionIdList)
                }
            }

            withContext(Dispatchers.Main) {
                if (newList.isNullOrEmpty()) {
                    // Chooses the filter-specific empty view while a filter is active. Otherwise
                    // it uses the plain empty view.
                    setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
                } else {
                    setDataAuto(newList, total)
                    // Passes the row count so that the filter tip shows how many matches were
                    // kept.
                    onRefreshEnd(newList.size)
                }
            }
        }
    }

    /**
     * Every load ends here, whether it succeeded, came back empty or failed. It scrolls to the top
     * on the first page, shows or hides the filter count, stops the pull-to-refresh and hides the
     * loading dialog.
     */
    internal fun onRefreshEnd(total: Int = 0) {
        if (mPageIndex == FIRST_INDEX) {
            getRecyclerView().scrollToPosition(0)
        }

        if (isFiltrate) {
            binding.tvFiltrateMatchCount.text = total.toString()
        } else {
            binding.llFiltrateTipsLayout.visibility = View.GONE
        }

        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

        hideLoadingDialog()
    }

    internal fun setAdapterEmptyLayout(type: String) {
        // Clears the rows first so that the empty view can show. It then ends the refresh with a
        // count of 0.
        mAdapter.setNewInstance(mutableListOf())
        onRefreshEnd(0)
        when (type) {
            "error" -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.rvMatchList, false)
                val retry = v.findViewById<TextView>(R.id.retry)
                // Retry calls getAllData with its defaults, which keeps the current filter and
                // date.
                retry.setOnClickListener { getAllData() }
                mAdapter.setEmptyView(v)
                showToast("网络错误")
            }
            "filtrateEmpty" -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_filtrate_layout, binding.rvMatchList, false)
                val tvFiltrateOther = v.findViewById<TextView>(R.id.tv_filtrateOther)
                tvFiltrateOther.setOnClickListener {
                    // Opens the competition filter with no ids selected, the parent's current
                    // index, mode 1, this page's searchType and the current date.
                    BasketballCompetitionFiltrateActivity.start(mContext, intArrayOf(), BasketballFragment.mCurrentIndex, 1, searchType, mDate)
                }
                mAdapter.setEmptyView(v)
            }
            else -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.rvMatchList, false)
                mAdapter.setEmptyView(v)
            }
        }
    }

}
