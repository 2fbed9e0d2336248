/*
 * Shows the user's followed football matches (search type "2") in a paged, lazily loaded list and
 * keeps it current. The first visit starts a two-second timer that marks in-progress rows and
 * refreshes their time text, then fetches the full list. View-model callbacks pass results through
 * setList, which sorts them for this page, or through setAdapterEmptyLayout. Clicking the follow
 * button stores the match id in mMatchId and calls followMatch, and the reply uses that id to
 * remove the row. EventBus subscribers patch live scores, pick up follow changes from other pages
 * and reload on refresh events.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballFollowBinding
import com.evtanix.sports.event.FollowEmptyViewEvent
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.event.FootballMatchSocketEvent
import com.evtanix.sports.event.FootballNotesEvent
import com.evtanix.sports.event.FootballRefreshSettingEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.event.UpdateFootballFollowCountEvent
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.home.adapter.FootBallAllListAdapter
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.FootballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootballFollowFragment :
    BaseListLazyFragment<FragmentFootballFollowBinding, FootballMatchListBean>() {
    /**
     * Assigned in initViewModel, which must run before getAllData or requestListData touch it.
     */
    private lateinit var mViewModel: HomeFootballViewModel
    private var mTimerTask: TimerTask? = null
    private var mTimer: Timer? = null

    /**
     * Each timer tick writes this value into every open-status item and then flips it, so the
     * items get true on one tick and false on the next.
     */
    private var symbol = true
    /**
     * Holds the match whose follow button was clicked last; followMatchCallback looks up the row
     * by this id, so a second click before the reply arrives replaces it.
     */
    private var mMatchId = 0
    private var mCollect = 0
    private val searchType = "2"   //2为关注
    /**
     * Identifies this page to setSortList and FollowDataUtils, and lets onCollectMatchEvent skip
     * events this page posted itself.
     */
    private val pagerIndex = 3

    companion object {
        private const val TAG = "FootballFollowFragment-----"
        fun newInstance(): FootballFollowFragment {
            return FootballFollowFragment()
        }
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs only on the first visible moment, so the timer and the first fetch start once, not on
     * every return to the page.
     */
    override fun onFirstUserVisible() {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() = ThreadUtils.runOnUiThread {
                // Fires on the Timer thread every two seconds and hands the whole tick to the UI
                // thread, where the adapter data is read and the items are updated.
                if (mAdapter.data.isEmpty()) {
                    return@runOnUiThread
                }
                // Keyed by adapter position. If only the rows at positions 0 and 2 have an open
                // status, the map holds keys 0 and 2 with their upData.
                val updateTimeList: MutableMap<Number, FootballMatchListBean.UpData> =
                    mutableMapOf()
                for (i in 0 until mAdapter.data.size) {
                    val footballOpenStatusList = Constant.footballOpenStatusList
                    if (footballOpenStatusList.contains(mAdapter.data[i].upData?.statusId)) {
                        mAdapter.data[i].symbol = symbol
                        // upData cannot be null here because its statusId just matched the
                        // open-status list.
                        updateTimeList[i] = mAdapter.data[i].upData!!
                    }
                }

                symbol = !symbol

                if (updateTimeList.isEmpty()) {
                    return@runOnUiThread
                }

                ThreadUtils.runOnUiThread {
                    updateTimeList.keys.forEach {
                        val upData = updateTimeList[it]
                        // Passes a payload instead of a plain refresh, so the adapter can update
                        // just the formatted match time through its payload path.
                        mAdapter.notifyItemChanged(
                            it.toInt(),
                            bundleOf("refresh_match_time" to FootballMatchUtils.footBallFormatStatus(
                                upData!!
                            ))
                        )
                    }
                }
            }
        }
        // First run has no delay, then one run every 2000 ms.
        mTimer?.schedule(mTimerTask, 0, 2 * 1000L)


        getAllData()
    }

    /**
     * Always requests the full followed list with "1"; the result arrives in
     * getFootballMatchListCallback. isLoading shows the dialog only when the match type is 1, and
     * isPage resets paging through onRefresh first.
     */
    private fun getAllData(isLoading: Boolean = false, isPage: Boolean = false) {
        if (isLoading && SpManger.getMatchType() == 1) {
            showLoadingDialog()
        }
        if (isPage) {
            onRefresh()
        }
        mViewModel.getFootballMatchList(searchType, "1", "", intArrayOf())
    }

    /**
     * Paged request from the base class, 20 items per page at mPageIndex; the result arrives in
     * getFootballMatchListFastCallback.
     */
    override fun requestListData() {
        super.requestListData()
        mViewModel.getFootballMatchFastList(searchType, "0", mPageIndex, 20, "", intArrayOf())
    }

    override fun initView() {
        super.initView()
        initAdapter()


        // Pull-to-refresh reloads the full list; onRefreshEnd later finishes the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener {
            getAllData()
        }

    }

    override fun initViewModel() {
        super.initViewModel()

        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)

    }

    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> {
        return FootBallAllListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun observe() {
        super.observe()

        //所有的
        mViewModel.getFootballMatchListCallback.observe(this) { list ->
            if (list != null) {
                //存到本地
                val json = GsonUtils.toJson(list)
                // onCollectMatchEvent later checks this cached JSON before it rebuilds the list
                // from FollowDataUtils.
                SpManger.setHomeFollowData(json)
                // Called with no size, so setList resets paging before it shows the full list.
                setList(list)

                // Only matches whose status is in the in-play list join a socket room, and their
                // ids are sent as strings.
                val joinRoomList = mutableListOf<String>()
                for (item in list){
                    val footballInPlayStatus = Constant.footballInPlayStatus
                    if (footballInPlayStatus.contains(item.upData?.statusId)) {
                        joinRoomList.add(item.matchId.toString())
                    }
                }
                //socket进行比赛监听
                WsManager.onJoinFootballGroup(joinRoomList)
            } else {
                setAdapterEmptyLayout("error")
            }

            //更新关注赛事数量
            EventBus.getDefault().post(UpdateFootballFollowCountEvent())
        }

        mViewModel.getFootballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        mViewModel.getFootballMatchListFastCallback.observe(this) {
            if (it.data() != null && (it.data() as ListResponse).list != null) {
                // The total size is passed on; if it is 0, setList resets paging as it does for a
                // full list.
                setList(
                    it.data()!!.list!!,
                    it.data()?.totalSize ?: 0
                )
            } else {
                setAdapterEmptyLayout("error")
            }
        }

        mViewModel.getFootballMatchListErrorFastCallback.observe(this) {
            // A failed load-more marks that load as failed and keeps the rows already shown,
            // instead of clearing the list.
            if (mAdapter.loadMoreModule.isLoading) {
                mAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            setAdapterEmptyLayout("error")

        }

        //关注
        mViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess) {
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].matchId == mMatchId) {
                        val item = mAdapter.data[i]
                        // The row is captured before removeAt so it can still be passed to
                        // FollowDataUtils. The break is needed because removal shifts the later
                        // indices.
                        mAdapter.removeAt(i)

                        //修改数据
                        FollowDataUtils.setFootballFollowData(
                            mCollect,
                            pagerIndex,
                            item
                        )
                        WsManager.onCollectMatch(mMatchId, mCollect)
                        // Reloads from the server after the local removal, so the list and the
                        // follow count match the new state.
                        getAllData()
                        break
                    }
                }
            } else {
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter

        // The isDoubleClick guard drops repeated taps. Details open only when a non-empty token is
        // stored, and the tap does nothing otherwise.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener

            if (SpManger.getToken()?.isNotEmpty() == true) {
                FootballMatchDetailsActivity.start(
                    mContext,
                    mAdapter.data[position].matchId.toString()
                )
            }
        }

        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_follow) {
                if (SpManger.getToken()?.isNotEmpty() == true) {
                    // A null matchId becomes 0, and 0 is what the reply handler then searches for.
                    mMatchId = mAdapter.data[position].matchId ?: 0
                    mViewModel.followMatch(
                        mMatchId,
                        1, mCollect
                    )
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        // Ignores events while the activity is finishing and socket events with no data.
        if (activity?.isFinishing == true || event.data.isEmpty()) {
            return
        }

        if (mAdapter.data.isEmpty()) {
            return
        }

        // A refresh event reloads everything. Otherwise each incoming match replaces upData on
        // every row with the same matchId and redraws only those rows.
        if (event.isRefresh) {
            getAllData()
        } else {
            event.data.forEach {
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].matchId == it.matchId) {
                        mAdapter.data[i].upData = it.upData
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: FootballCollectMatchEvent?) {
        if (activity?.isFinishing == true || event == null) {
            return
        }
        // Events from this page are skipped because followMatchCallback has already updated it.
        if (event.pagerIndex == pagerIndex) {
            return
        }

        // A pagerIndex of 99 causes a full server reload instead of using the local data.
        if (event.pagerIndex == 99) {
            getAllData()
            return
        }

        // Rebuilds the list from local follow data only when the cached JSON is non-empty, then
        // tells listeners to update the count.
        if (SpManger.getHomeFollowData().isNotEmpty()) {
            setList(FollowDataUtils.getFootballFollowData())
            EventBus.getDefault()
                .post(UpdateFootballFollowCountEvent())
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing == true || event == null) {
            return
        }
        getAllData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballRefreshSettingEvent(event: FootballRefreshSettingEvent?) {
        if (activity?.isFinishing == true || event == null) {
            return
        }

        getAllData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballNotesEvent(event: FootballNotesEvent?) {
        if (activity?.isFinishing == true || event == null) {
            return
        }

        // Leaves notes handling on the adapter's rows to SportsUtils and does no reload.
        SportsUtils.refreshFootballListNotes(mAdapter)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the two-second task so it no longer posts to the adapter after the fragment is
        // destroyed.
        mTimer?.cancel()
        mTimer?.purge()
    }

    /**
     * size is the total from a paged reply. A size of 0 means a full list, so paging restarts. An
     * empty sorted result during load-more ends paging, an empty result otherwise shows the empty
     * view, and any other result is handed to setDataAuto.
     */
    private fun setList(list: List<FootballMatchListBean>, size: Int = 0) {
        if (size == 0) {
            resetPage()
        }
        val newList = mViewModel.setSortList(list, pagerIndex, mutableListOf())
        if (newList.isEmpty() && mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else if (newList.isEmpty()) {
            setAdapterEmptyLayout("empty")
        } else {
            setDataAuto(newList.toMutableList(), size)
            onRefreshEnd()
        }
    }

    /**
     * Shared by the success and empty paths, so both the pull-refresh state and the loading dialog
     * always clear.
     */
    private fun onRefreshEnd() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

        hideLoadingDialog()
    }

    /**
     * Clears the adapter first so the empty view can show. "error" shows a retry view and a toast,
     * and any other type shows the follow-prompt view.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(mutableListOf())
        onRefreshEnd()
        if (type == "error") {
            val errorLayout = LayoutInflater.from(context)
                .inflate(R.layout.adapter_error_layout, binding.recyclerView, false)
            errorLayout.findViewById<TextView>(R.id.retry).setOnClickListener {
                // Retry passes isLoading, so the loading dialog appears when the match type is 1.
                getAllData(true)
            }
            mAdapter.setEmptyView(errorLayout)
            showToast("网络错误")
        } else {
            val emptyLayout = LayoutInflater.from(context)
                .inflate(
                    R.layout.adapter_football_empty_follow_layout,
                    binding.recyclerView,
                    false
                )
            val gifImage = emptyLayout.findViewById<ImageView>(R.id.iv_fingerGif)
            // Glide plays the finger GIF at its original size in the empty view.
            Glide.with(mContext)
                .asGif()
                .load(com.evtanix.sports.R.drawable.ic_finger_animation)
                .apply(
                    RequestOptions()
                        .override(Target.SIZE_ORIGINAL)
                )
                .into(gifImage)
            emptyLayout.findViewById<TextView>(R.id.tv_follow).setOnClickListener {
                // The empty view's follow button posts FollowEmptyViewEvent for other subscribers
                // to handle.
                EventBus.getDefault().post(FollowEmptyViewEvent())
            }
            mAdapter.setEmptyView(emptyLayout)
        }
    }
}
