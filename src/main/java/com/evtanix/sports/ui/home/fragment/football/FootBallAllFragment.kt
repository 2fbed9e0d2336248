/*
 * Shows a paged, filterable list of football matches, built either from server pages that the view
 * model returns or from the shared match list in WsManager.mData. On first visibility the fragment
 * clears all filters and starts a two-second timer that updates the time display of live rows. It
 * then either fetches the first page or rebuilds from the shared list. EventBus subscribers handle
 * socket updates, follow changes from other pages, filter selections, settings and floating-window
 * changes, and most of them end in setNewData. setNewData asks the view model for the sorted and
 * filtered list and then fills the adapter or shows one of three empty layouts. Long-press actions
 * store pin, hide, floating-window and filter state as JSON through SportsUtils and SpManger, so
 * these choices outlive the fragment.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.FiltrateBean
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.customview.CheckFloatingPermissionPopup
import com.evtanix.sports.customview.FloatingFullPopup
import com.evtanix.sports.customview.HomeListLongClickPopup
import com.evtanix.sports.databinding.FragmentFootballAllBinding
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.event.FootballFiltrateAiEvent
import com.evtanix.sports.event.FootballFiltrateConditionsEvent
import com.evtanix.sports.event.FootballFiltrateGoalsEvent
import com.evtanix.sports.event.FootballFiltrateHandicapEvent
import com.evtanix.sports.event.FootballMatchSocketEvent
import com.evtanix.sports.event.FootballNotesEvent
import com.evtanix.sports.event.FootballRefreshSettingEvent
import com.evtanix.sports.event.FootballSetFloatingEvent
import com.evtanix.sports.event.HomeFootballFiltrateEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.event.RefreshFootballMatch
import com.evtanix.sports.https.bean.FootballFiltrateBean
import com.evtanix.sports.https.bean.FootballFiltrateConditionsBean
import com.evtanix.sports.https.bean.FootballFiltrateGoalsBean
import com.evtanix.sports.https.bean.FootballFiltrateHandicapBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballSettingActivity
import com.evtanix.sports.ui.home.activity.notes.football.FootballConfigurationTagsActivity
import com.evtanix.sports.ui.home.activity.notes.football.FootballNotesDetailsActivity
import com.evtanix.sports.ui.home.adapter.FootBallAllListAdapter
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.FootballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rows are FootballMatchListBean. mAdapter, mPageIndex, mTotalCount, resetPage, setDataAuto and
 * isDoubleClick are not declared here and come from the base list fragment.
 */
class FootBallAllFragment : BaseListLazyFragment<FragmentFootballAllBinding, FootballMatchListBean>() {

    lateinit var mViewModel: HomeFootballViewModel
    /**
     * Match targeted by the latest long-press, follow tap or follow event. The follow-result
     * observers and the floating-window code read it back to find the row to update.
     */
    var mMatchId: Int = 0
    /**
     * Requested follow state, 1 to follow and 0 to unfollow. If the request fails, the observers
     * set the row to the opposite of this value.
     */
    var mCollect: Int = 0
    /**
     * True while a filter is active. setNewData then shows the filter-empty layout when no ids
     * matched, and onRefreshEnd writes the count into the tips bar.
     */
    var isFiltrate: Boolean = false
    /**
     * Copied into each live row on every timer tick and then inverted, so consecutive ticks carry
     * alternating values.
     */
    private var symbol = true

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Passed both to the page request and to the competition filter screen.
     */
    val searchType: String = "1"
    /**
     * Identifies this list to setSortList and FollowDataUtils. It is also compared with
     * FootballCollectMatchEvent.pagerIndex so that this page ignores its own follow events.
     */
    val pagerIndex: Int = 1

    /**
     * JSON of the latest condition, handicap and goals filters. setFiltrate clears all three
     * through initFilter before it sets one, so the combined FootballFiltrateBean it saves has at
     * most one non-empty part.
     */
    private var conditionsData = ""
    private var goalsData = ""
    private var handicapData = ""
    /**
     * Match ids that passed the current filter, handed to setSortList. When isFiltrate is true and
     * this is empty, setNewData shows no rows at all.
     */
    val mFilterIds = mutableListOf<Int>()

    companion object {
        private const val TAG = "FootBallAllFragment-----"
        // Lives in the companion object, so it is shared by every instance and survives when the
        // fragment is recreated. It is sent with each page request and to the filter screen.
        val mCompetitionIdList: MutableList<Int> = mutableListOf()
        // Kind of the active filter, as setFiltrate uses it: 1 or other values for competitions, 6
        // AI, 7 conditions, 8 handicap, 9 goals. The value 6 also flips the last argument of
        // requestListData to true.
        var mFiltrateIndex: Int = 1
        fun newInstance(): FootBallAllFragment {
            return FootBallAllFragment()
        }
    }

    override fun isLoadMoreEnable(): Boolean = true

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs once, when the user first sees the page. The filter reset comes first so that the first
     * build is unfiltered.
     */
    override fun onFirstUserVisible() {
        initFilter()
        mTimer = Timer()
        // The Timer thread only schedules each tick. The work itself is posted to the UI thread,
        // where the adapter data is changed.
        mTimerTask = object : TimerTask() {
            override fun run() = ThreadUtils.runOnUiThread {
                // Any exception is caught and logged. An uncaught exception would crash the UI
                // thread.
                try {
                    // Nothing to update until rows exist. Ticks keep running and return here until
                    // data arrives.
                    if (mAdapter.data.isEmpty()) return@runOnUiThread
                    // Keys are adapter positions. Only rows whose upData status id is in
                    // Constant.footballOpenStatusList are collected.
                    val refreshData = mutableMapOf<Int, FootballMatchListBean.UpData>()
                    for (i in 0 until mAdapter.data.size) {
                        if (Constant.footballOpenStatusList.contains(mAdapter.data[i].upData?.statusId)) {
                            mAdapter.data[i].symbol = symbol
                            refreshData[i] = mAdapter.data[i].upData!!
                        }
                    }
                    // Inverted after the loop, so every row in one tick gets the same value. For
                    // example, tick one writes true to all live rows and tick two writes false.
                    symbol = !symbol
                    if (refreshData.isEmpty()) return@runOnUiThread
                    // Each live row gets a notifyItemChanged with a payload under
                    // refresh_match_time, holding the formatted status from FootballMatchUtils.
                    // RecyclerView passes this to the adapter's payload bind rather than doing a
                    // full rebind.
                    ThreadUtils.runOnUiThread {
                        refreshData.keys.forEach {
                            mAdapter.notifyItemChanged(
                                it, bundleOf(
                                    "refresh_match_time" to FootballMatchUtils.footBallFormatStatus(
                                        refreshData[it]!!
                                    )
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "mTimerTask", e)
                }
            }
        }
        // First run at once, then every 2000 ms. onDestroy cancels the timer.
        mTimer?.schedule(mTimerTask, 0, 2000)
        // With an empty shared list the first page is fetched from the server. Otherwise the rows
        // are built locally from WsManager.mData.
        lifecycleScope.launch { if (WsManager.mData.size < 1) getPageData() else setNewData() }
    }

    /**
     * 获取页面数据
     */
    private fun getPageData(isResetPage: Boolean = true, isFilter: Boolean = false) {
        // 是否重置页码
        if (isResetPage) resetPage()
        // Every caller in this class uses the defaults, so each call resets the page and clears
        // all filters before the request.
        if (!isFilter) initFilter()
        // 是首页
        if (mPageIndex == FIRST_INDEX) {
            // 页面滚动到头部
            getRecyclerView().scrollToPosition(0)
        }
        // 分页加载数据
        requestListData()
    }

    /**
     * 请求分页数据
     */
    override fun requestListData() {
        // Asks for 20 rows per page. The competition list goes as an int array, and the last
        // argument is true only for the AI filter (index 6). Results and errors arrive through the
        // callbacks registered in observe.
        mViewModel.getFootballMatchFastList(
            searchType,
            "0",
            mPageIndex,
            20,
            "",
            mCompetitionIdList.toIntArray(),
            mFiltrateIndex == 6
        )
    }

    /**
     * Clears both instance and companion filter state, hides the tips bar and blanks the saved
     * filter data. setFiltrate relies on this running first, so filters never stack.
     */
    private fun initFilter() {
        isFiltrate = false
        mFiltrateIndex = 1
        binding.llFiltrateTipsLayout.setVisibility(View.GONE)
        mCompetitionIdList.clear()
        mFilterIds.clear()
        conditionsData = ""
        handicapData = ""
        goalsData = ""
        SpManger.setFootballAllFiltrateData("")
    }

    override fun initViewModel() {
        super.initViewModel()
        // mViewModel is lateinit, so any use of it before this line runs throws.
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        // A new adapter instance, which the base class stores as mAdapter.
        return FootBallAllListAdapter()
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun initView() {
        super.initView()
        // Registered during view setup rather than when the popup is used, because AndroidX throws
        // if registerForActivityResult is called after the fragment has started.
        initializeOverlayPermissionLauncher()
        initAdapter()
        // The loading dialog shows only when the stored match type is 1. onRefreshEnd hides it.
        if (SpManger.getMatchType() == 1) {
            showLoadingDialog()
        }
        // Pull-to-refresh first clears the hidden-match list, so hidden rows come back. With no
        // rows it refetches and re-initialises the socket. Otherwise it rebuilds from the shared
        // list and ends the refresh animation after 500 ms.
        binding.refreshLayout.setOnRefreshListener {
            SportsUtils.setFootballAllHideData("")
            if (mAdapter.data.isEmpty()) {
                getPageData()
                lifecycleScope.launch { WsManager.init() }
            } else {
                binding.refreshLayout.finishRefresh(500, true, true)
                setNewData()
            }
        }
        //  显示全部
        binding.tvShowAll.clickNoRepeat {
            // Clears every filter and rebuilds the full list from WsManager.mData.
            initFilter()
            setNewData()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.getFootballMatchListFastCallback.observe(this) {

            // Server page path: list and total come straight from the response, and onRefreshEnd
            // gets its default total of 0.
            setDataAuto(list = it.data()?.list, totalCount = it.data()?.totalSize)
            onRefreshEnd()
        }
        mViewModel.getFootballMatchListErrorFastCallback.observe(this) {
            // With no rows the error layout replaces the list, and that layout shows its own
            // toast. With rows already shown they stay, and only the load-more state is marked
            // failed.
            if (mAdapter.data.isEmpty()) setAdapterEmptyLayout("error") else {
                if (mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
                onRefreshEnd()
                showToast("网络错误")
            }

        }
        // The adapter row was already toggled before the request, so success only has to update
        // the matching entry in the shared list. It then stores it through FollowDataUtils with
        // this page's index and tells WsManager. The loop stops at the first match.
        mViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess) {
                val data = WsManager.mData
                for (element in data) {
                    if (element.matchId == mMatchId) {
                        element.isCollect = mCollect
                        FollowDataUtils.setFootballFollowData(
                            mCollect,
                            pagerIndex,
                            element
                        )
                        WsManager.onCollectMatch(mMatchId, mCollect)
                        return@observe
                    }
                }
            } else {
                // Undoes the earlier toggle. For example, a failed follow with mCollect = 1 sets
                // the row back to 0 and refreshes only its follow payload.
                val index = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
                if (index >= 0) {
                    mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                    mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                }
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.followMatchErrorCallback.observe(this) {
            // Same rollback on a network error. A toast appears only when an error message is
            // present.
            val index = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
            if (index >= 0) {
                mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
            }
            it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // With no item animator, the frequent per-row change calls from the timer and the socket
        // redraw in place without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        // Opens match details by id. Rapid repeated taps are ignored through isDoubleClick.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())
        }
        // The popup starts from the row's current state: pinned when tempTime > 0, followed when
        // isCollect == 1, and the floating flag. It is anchored to v_center, and the !! throws if
        // that view is not bound. The callback index picks 1 pin, 2 hide, 3 follow, 4 floating
        // window, 5 filter and 6 notes. Returning true consumes the long press.
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val item = adapter.data[position] as FootballMatchListBean
            mMatchId = item.matchId ?: 0
            val isPinned = item.tempTime > 0
            val isFollow = item.isCollect == 1
            val isFloatWindow = item.isFloatWindow
            val view = mAdapter.getViewByPosition(position, R.id.v_center)
            HomeListLongClickPopup.show(
                view!!,
                mContext,
                isPinned,
                isFollow,
                isFloatWindow
            ) { index, isSelected ->
                when (index) {
                    // Changes the stored pin list. Selecting gives the shared entry the current
                    // time and puts it at the front; clearing sets the time to 0 and removes it by
                    // id. If the match is not in the shared list, it is only removed by id.
                    1 -> {
                        // 置顶
                        val hideData =
                            SportsUtils.getFootballJsonList(SportsUtils.getFootballAllPinData())
                        // Pinned state is read as tempTime > 0, so writing 0 unpins the match.
                        val tempTime = if (isSelected) System.currentTimeMillis() else 0L
                        val data = WsManager.mData
                        val pinData = data.firstOrNull { it.matchId == mMatchId }
                        pinData?.let {
                            it.tempTime = tempTime
                            if (isSelected) {
                                hideData.add(0, it)
                            } else {
                                hideData.removeIf { it.matchId == pinData.matchId }
                            }
                        } ?: run {
                            hideData.removeIf { it.matchId == mMatchId }
                        }
                        SportsUtils.setFootballAllPinData(GsonUtils.toJson(hideData))
                        setNewData()
                    }
                    // Adds the row to the stored hidden list and removes it from the stored pin
                    // list. It clears its tempTime in the shared data, then removes just this row
                    // from the adapter without a rebuild.
                    2 -> {
                        // 隐藏
                        val hideData =
                            SportsUtils.getFootballJsonList(SportsUtils.getFootballAllHideData())
                        val hideBean = mAdapter.data[position]
                        hideData.add(hideBean)
                        SportsUtils.setFootballAllHideData(GsonUtils.toJson(hideData))

                        val pinData = SportsUtils.getFootballJsonList(SportsUtils.getFootballAllPinData())
                        pinData.removeIf { it.matchId == hideBean.matchId }

                        val data = WsManager.mData
                        for (element in data) {
                            if (element.matchId == hideBean.matchId) {
                                element.tempTime = 0
                                break
                            }
                        }

                        SportsUtils.setFootballAllPinData(GsonUtils.toJson(pinData))
                        mAdapter.removeAt(position)
                    }
                    // Same optimistic toggle as the follow icon: the row changes first, and the
                    // result observers confirm or roll it back. The !! throws if the row has no
                    // match id.
                    3 -> {
                        // 关注
                        mMatchId = mAdapter.data[position].matchId!!
                        mCollect = if (isFollow) 0 else 1
                        // 收藏0否1是
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(
                            position,
                            bundleOf("refresh_follow_status" to "")
                        )
                        // 收藏接口
                        mViewModel.followMatch(
                            mMatchId,
                            1,
                            mCollect
                        )
                    }
                    // For a match already in the floating window, every type-1 entry with this
                    // match id is removed from the stored list. If none remain, storage is cleared
                    // and CloseFloatingWindowEvent is posted. A FootballSetFloatingEvent with
                    // false then lets every list clear the flag. Otherwise the overlay-permission
                    // path adds the match.
                    4 -> {
                        if (isFloatWindow) {
                            // With nothing stored, this returns without changing the row's
                            // floating flag.
                            if (SportsUtils.getFloatingWindowData().isEmpty()) return@show
                            val type = object : TypeToken<List<SettingFloatingListBean>>() {}.type
                            val data = Gson().fromJson<MutableList<SettingFloatingListBean>>(
                                SportsUtils.getFloatingWindowData(),
                                type
                            )
                            // Removal goes through the iterator, because removing from the list
                            // inside a for-each would throw ConcurrentModificationException.
                            val iterator = data.iterator()
                            while (iterator.hasNext()) {
                                val value = iterator.next()
                                if (value.type == 1) {
                                    val footballBean = value.footballMatchListBean
                                    if (footballBean?.matchId == mMatchId) {
                                        iterator.remove()
                                    }
                                }
                            }
                            mAdapter.data[position].isFloatWindow = false
                            if (data.isEmpty()) {
                                SportsUtils.setFloatingWindowData("")
                                EventBus.getDefault().post(CloseFloatingWindowEvent())
                            } else {
                                SportsUtils.setFloatingWindowData(Gson().toJson(data))
                            }
                            // 设置全局是否添加到悬浮窗
                            EventBus.getDefault().post(FootballSetFloatingEvent(mMatchId, false))
                        } else {
                            checkAndRequestOverlayPermission(mAdapter.data[position])
                        }
                    }
                    // Opens the competition filter with the current competition ids, the parent
                    // tab index, the active filter kind and this page's search type.
                    5 -> {
                        // 赛选
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            mCompetitionIdList.toIntArray(),
                            FootballFragment.mCurrentIndex,
                            mFiltrateIndex,
                            searchType,
                            ""
                        )
                    }
                    // Gathers the match ids of all stored notes. A match that already has a note
                    // opens its note details; any other match opens tag configuration, as it also
                    // does when no notes are stored.
                    6 -> {
                        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                            val type = object : TypeToken<List<FootballMatchNotesBean>>() {}.type
                            val list = Gson().fromJson<List<FootballMatchNotesBean>>(SportsUtils.getFootballNotesData(), type)
                            val mIndex = mutableListOf<Int>()
                            list.forEach { mIndex.add(it?.footballMatchDetailsBean?.matchId!!) }
                            if (mIndex.contains(mMatchId)) {
                                FootballNotesDetailsActivity.start(mContext, mMatchId)
                            } else {
                                FootballConfigurationTagsActivity.start(mContext, mMatchId)
                            }
                        } else {
                            FootballConfigurationTagsActivity.start(mContext, mMatchId)
                        }
                    }
                }
            }
            true
        }
        // 一级子项点击事件
        mAdapter.addChildClickViewIds(R.id.rl_follow)
        // The follow icon works only with a stored token. The new state comes from the icon's
        // selected state, not from the row data: a selected icon means unfollow (0).
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_follow) {
                if (SpManger.getToken().isNullOrEmpty()) return@setOnItemChildClickListener
                mMatchId = mAdapter.data[position].matchId ?: 0
                val viewByPosition =
                    mAdapter.getViewByPosition(position, R.id.iv_follow) ?: return@setOnItemChildClickListener
                mCollect = if (viewByPosition.isSelected) 0 else 1
                // 收藏0否1是
                mAdapter.data[position].isCollect = mCollect
                mAdapter.notifyItemChanged(
                    position,
                    bundleOf("refresh_follow_status" to "")
                )
                // 收藏接口
                mViewModel.followMatch(
                    mMatchId,
                    1,
                    mCollect
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFootballMatch(event: RefreshFootballMatch) {
        // When activity is null the check passes and the rebuild still runs; it is skipped only
        // while the activity is finishing.
        activity?.let { if (it.isFinishing) return }
        setNewData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        activity?.let { if (it.isFinishing) return }
        // Events arriving before any rows exist are dropped. A refresh event rebuilds everything.
        // Otherwise upData is copied into every row with the same match id and that row is fully
        // rebound. For example, 5 updates over 200 rows make 1000 id comparisons.
        if (event.data.isNotEmpty()) {
            if (mAdapter.data.isEmpty()) return
            if (event.isRefresh) {
                setNewData()
            } else {
                for (i in event.data.indices) {
                    for (i1 in 0 until mAdapter.data.size) {
                        if (mAdapter.data[i1].matchId == event.data[i].matchId) {
                            mAdapter.data[i1].upData = event.data[i].upData
                            mAdapter.notifyItemChanged(i1)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: FootballCollectMatchEvent?) {
        if (activity?.isFinishing != true) {
            event?.let {
                // Only events from other pages apply. Such an event overwrites mMatchId and
                // mCollect, updates the shared entry and rebuilds. Nothing is rebuilt if the match
                // is not in the shared list.
                if (it.pagerIndex != pagerIndex) {
                    mMatchId = event.matchId
                    mCollect = event.collect
                    val data = WsManager.mData
                    for (element in data) {
                        if (element.matchId == mMatchId) {
                            element.isCollect = mCollect
                            setNewData()
                            return
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeFootballFiltrateEvent?) {
        activity?.let { if (it.isFinishing) return }
        event?.let {
            // Filter events apply only while the parent tab index is 0. isAll is the negation of
            // isAllSelected, so choosing every competition turns filtering off. With index 1,
            // setFiltrate then just rebuilds the full list.
            if (FootballFragment.mCurrentIndex == 0) {
                val filtrateIndex = it.filtrateIndex
                val isAll = !it.isAllSelected
                val competitionIdList = it.competitionIdList
                setFiltrate(filtrateIndex, isAll, competitionIdList)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateConditionsEvent(event: FootballFiltrateConditionsEvent?) {
        activity?.let { if (it.isFinishing) return }
        event?.let {
            if (FootballFragment.mCurrentIndex == 0) {
                val filtrateIndex = it.list
                // Condition filters use kind 7. The flags are also saved as JSON by setFiltrate.
                setFiltrate(7, conditions = filtrateIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateHandicapEvent(event: FootballFiltrateHandicapEvent?) {
        activity?.let { if (it.isFinishing) return }
        event?.let {
            if (FootballFragment.mCurrentIndex == 0) {
                val filtrateIndex = it.list
                // Handicap filters use kind 8.
                setFiltrate(8, asia = filtrateIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateGoalsEvent(event: FootballFiltrateGoalsEvent?) {
        activity?.let { if (it.isFinishing) return }
        event?.let {
            if (FootballFragment.mCurrentIndex == 0) {
                val filtrateIndex = it.list
                // Goals filters use kind 9.
                setFiltrate(9, bs = filtrateIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateAiEvent(event: FootballFiltrateAiEvent?) {
        activity?.let { if (it.isFinishing) return }
        event?.let {
            if (FootballFragment.mCurrentIndex == 0) {
                // AI filtering (kind 6) needs no extra input and also switches the server request
                // flag in requestListData.
                setFiltrate(6)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing != true) {
            event?.let {
                // Refetches the first page with filters cleared and re-initialises the socket.
                getPageData()
                lifecycleScope.launch { WsManager.init() }
            }
        }
    }

    // 刷新显示内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballRefreshSettingEvent(event: FootballRefreshSettingEvent?) {
        if (activity?.isFinishing != true) {
            if (event != null) {
                // Display settings may change every row, so all rows are rebound instead of a
                // payload update.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    // 笔记
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballNotesEvent(event: FootballNotesEvent?) {
        if (activity?.isFinishing != true) {
            // SportsUtils updates the note state directly on the adapter.
            event?.let { SportsUtils.refreshFootballListNotes(mAdapter) }
        }
    }

    // 悬浮窗是否已添加
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballSetFloatingEvent(event: FootballSetFloatingEvent?) {
        activity?.let { if (it.isFinishing) return }
        if (mAdapter.data.isEmpty()) return
        event?.let {
            // Syncs the floating flag on every row with this id and rebinds each one. Both the
            // popup and startFloatingWindowService post this event, so all lists stay consistent.
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].matchId == event.matchId) {
                    mAdapter.data[i].isFloatWindow = event.isFloating
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * 以下为悬浮窗方法
     */

    private var floatingWindowBean: FootballMatchListBean? = null

    // 悬浮窗权限请求
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>

    private fun initializeOverlayPermissionLauncher() {
        // The result code is ignored. The permission is checked again on return, and the stored
        // floatingWindowBean is added only if it is now granted.
        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 动态申请悬浮窗权限
            if (SportsUtils.checkOverlayPermission(mContext)) {
                startFloatingWindowService(floatingWindowBean)
            } else {
                Toast.makeText(mContext, "悬浮窗权限未开启，无法显示浮窗", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun checkAndRequestOverlayPermission(footballBean: FootballMatchListBean?) {
        // Kept in a field because the settings-screen result does not carry the row.
        floatingWindowBean = footballBean
        // 权限申请
        if (!SportsUtils.checkOverlayPermission(requireContext())) {
            // The explanation popup opens the system settings screen only when the user confirms.
            CheckFloatingPermissionPopup.show(mContext) {
                if (it) {
                    requestOverlayPermission()
                }
            }
        } else {
            startFloatingWindowService(footballBean)
        }
    }

    private fun requestOverlayPermission() {
        // ACTION_MANAGE_OVERLAY_PERMISSION with a package: URI opens this app's own
        // overlay-permission page.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mContext.packageName}")
        )
        overlayPermissionLauncher.launch(intent)
    }

    // 启动浮窗服务
    private fun startFloatingWindowService(footballBean: FootballMatchListBean?) {
        // Marks the row as floating and broadcasts the change under mMatchId, which the long-press
        // has just set to this row's match. It then switches the floating window on and stores an
        // entry with the current time.
        footballBean?.isFloatWindow = true
        // 设置全局是否添加到悬浮窗
        EventBus.getDefault().post(FootballSetFloatingEvent(mMatchId, true))
        SportsUtils.setFloatingWindowSwitchStatus(true)

        val type = object : TypeToken<List<SettingFloatingListBean>>() {}.type
        // The first entry starts a new stored list.
        if (SportsUtils.getFloatingWindowData().isEmpty()) {
            val data = mutableListOf<SettingFloatingListBean>()
            val saveData = SettingFloatingListBean(
                type = 1,
                footballMatchListBean = footballBean,
                isFloating = true,
                time = System.currentTimeMillis()
            )
            data.add(saveData)
            SportsUtils.setFloatingWindowData(Gson().toJson(data))

            // 判断第一次打开设置悬浮窗
            SportsUtils.checkFloatingWindowOpenType(mContext, data)
        } else {
            val data = Gson().fromJson<MutableList<SettingFloatingListBean>>(
                SportsUtils.getFloatingWindowData(),
                type
            )
            // The cap counts entries of every type. With 13 stored, one more is accepted; at 14
            // the request is refused, the flag is reverted and broadcast, and a popup offers the
            // settings screen.
            if (data.size >= 14) {
                footballBean?.isFloatWindow = false
                // 设置全局是否添加到悬浮窗
                EventBus.getDefault().post(FootballSetFloatingEvent(mMatchId, false))
                FloatingFullPopup.show(mContext) {
                    if (it) {
                        // 前往设置
                        FootballSettingActivity.start(mContext, true)
                    }
                }
                return
            }
            val saveData = SettingFloatingListBean(
                type = 1,
                footballMatchListBean = footballBean,
                isFloating = true,
                time = System.currentTimeMillis()
            )
            data.add(saveData)
            // Saved newest first by time, while checkFloatingWindowOpenType receives the list in
            // insertion order.
            SportsUtils.setFloatingWindowData(Gson().toJson(data.sortedByDescending { it.time }
                .toMutableList()))

            // 判断第一次打开设置悬浮窗
            SportsUtils.checkFloatingWindowOpenType(mContext, data)
        }
    }
    private fun setFiltrate(
        index: Int,
        isAll: Boolean = true,
        competitionIdList: MutableList<Int> = mutableListOf(),
        conditions: MutableList<Boolean> = mutableListOf(),
        asia: MutableList<FiltrateBean> = mutableListOf(),
        bs: MutableList<FiltrateBean> = mutableListOf(),
    ) {
        // Every filter starts from a clean state, so only one filter kind is active at a time.
        // Each branch takes the ids that passed from WsManager.mData, and those ids drive the next
        // setNewData.
        initFilter()
        isFiltrate = isAll
        mFiltrateIndex = index
        // The tips bar shows only while filtering is on. onRefreshEnd later fills its count.
        binding.llFiltrateTipsLayout.setVisibility(if (isAll) View.VISIBLE else View.GONE)
        val filtrateList = when (index) {
            6 -> {
                FiltrateUtils.filtrateAI(WsManager.mData)
            }
            7 -> {
                conditionsData = Gson().toJson(FootballFiltrateConditionsBean(conditions))
                SpManger.setFootballAllFiltrateData(Gson().toJson(
                    FootballFiltrateBean(
                        conditionsData,
                        handicapData,
                        goalsData
                    )
                ))
                FiltrateUtils.conditionsFiltrate(WsManager.mData, conditions)
            }
            8 -> {
                handicapData = Gson().toJson(FootballFiltrateHandicapBean(asia))
                SpManger.setFootballAllFiltrateData(Gson().toJson(
                    FootballFiltrateBean(
                        conditionsData,
                        handicapData,
                        goalsData
                    )
                ))
                FiltrateUtils.handicapFiltrate(WsManager.mData, handicapData)
            }
            9 -> {
                goalsData = Gson().toJson(FootballFiltrateGoalsBean(bs))
                SpManger.setFootballAllFiltrateData(Gson().toJson(
                    FootballFiltrateBean(
                        conditionsData,
                        handicapData,
                        goalsData
                    )
                ))
                FiltrateUtils.goalsFiltrate(WsManager.mData, goalsData)
            }
            else -> {
                // Kind 1 with filtering off means all competitions. After the reset above, a plain
                // rebuild shows every match.
                if (index == 1 && !isAll) {
                    setNewData()
                    return
                }
                // The chosen competition ids are also kept for later server page requests.
                mCompetitionIdList.addAll(competitionIdList)
                FiltrateUtils.competitionFiltrate(WsManager.mData, competitionIdList)
            }
        }
        // Rows without a match id become 0.
        val map = filtrateList.map { it.matchId ?: 0 }
        mFilterIds.addAll(map)
        setNewData()
    }

    /**
     * 填充过滤后数据
     */
    private fun setNewData(
        list: MutableList<FootballMatchListBean> = WsManager.mData,
        total: Int? = 0
    ) {
        // Always rebuilds from page one. An empty source gives an empty list. An active filter
        // that matched nothing also gives an empty list, so it cannot fall through to an
        // unfiltered sort.
        resetPage()
        lifecycleScope.launch {
            val newList: MutableList<FootballMatchListBean> = if (list.isEmpty()) {
                mutableListOf()
            } else {
                if (isFiltrate && mFilterIds.isEmpty()) {
                    mutableListOf()
                } else {
                    mViewModel.setSortList(
                        list,
                        pagerIndex,
                        mFilterIds
                    ).toMutableList()
                }
            }
            withContext(Dispatchers.Main) {
                if (newList.isEmpty()) {
                    setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
                } else {
                    setDataAuto(list = newList, totalCount = total)
                    // Every caller here uses the default total of 0, so the count equals the rows
                    // built. For example, 37 rows give mTotalCount 37, and with a filter the tips
                    // bar shows 37.
                    mTotalCount = if (total == 0) newList.size else total!!
                    onRefreshEnd(mTotalCount)
                }
            }
        }
    }

    /**
     * 加载结束
     */
    fun onRefreshEnd(total: Int = 0) {
        // Called after server pages, local rebuilds and empty layouts. It updates the filter count
        // or hides the bar, stops any refresh or load-more animation and hides the loading dialog.
        Log.i(
            TAG,
            "onRefreshEnd: isFiltrate=$isFiltrate, isRefreshing=${binding.refreshLayout.isRefreshing}, isLoading=${binding.refreshLayout.isLoading}, total=$total, page=$mPageIndex, count=$mTotalCount"
        )
        if (isFiltrate) {
            binding.tvFiltrateMatchCount.text = total.toString()
        } else {
            binding.llFiltrateTipsLayout.visibility = View.GONE
        }
        // 刷新数据
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // 加载更多
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
        hideLoadingDialog()
        Log.i(TAG, "onRefreshEnd: 数据加载完成")
    }

    fun setAdapterEmptyLayout(type: String) {
        // Clears all rows before choosing the empty view by type. The retry button on the error
        // view rebuilds from the shared list and sends no server request.
        mAdapter.setNewInstance(mutableListOf())
        onRefreshEnd(0)
        if (type == "error") {
            // 加载错误
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_error_layout, getRecyclerView(), false)
            emptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                setNewData()
            }
            mAdapter.setEmptyView(emptyView)
            showToast("网络错误")
        } else if (type == "filtrateEmpty") {
            // 过滤数据为空
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_filtrate_empty_all_layout, getRecyclerView(), false)
            Glide.with(mContext)
                .asGif()
                .load(R.drawable.ic_finger_animation)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(emptyView.findViewById<ImageView>(R.id.iv_fingerGif))
            // 其他筛选
            emptyView.findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
                // Opens the filter screen with no competitions and kind 1, after resetting the
                // shared home filter index to 0.
                FiltrateUtils.homeFootballFiltrateIndex = 0
                FootballCompetitionFiltrateActivity.start(
                    mContext,
                    intArrayOf(),
                    FootballFragment.mCurrentIndex,
                    1,
                    searchType,
                    ""
                )
            }
            mAdapter.setEmptyView(emptyView)
        } else {
            // 一般数据为空
            val emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_empty_layout, getRecyclerView(), false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks so the task no longer touches the adapter. purge drops the cancelled
        // task from the timer queue.
        mTimer?.cancel()
        mTimer?.purge()
        if (isDialogShowing()) hideLoadingDialog()
    }
}
