/*
 * Shows the football matches that are in play, taken from WsManager.mData, and keeps them current.
 * getAllData copies the in-play matches into mData, and setNewData sorts them through the view
 * model, narrows them by mFilterIds when a filter is active, and hands them to the adapter. A
 * Timer refreshes the status text of open matches every two seconds, while EventBus subscribers
 * apply socket updates, follow changes, filter choices, notes and floating-window changes. Filter
 * state is held in isFiltrate, mFiltrateIndex, mCompetitionIdList, mFilterIds and three JSON
 * strings, and setFiltrate resets all of it through initFilter before it applies one filter kind.
 * Long-press actions pin, hide, follow, float, filter or annotate a match; pin, hide and floating
 * lists are stored as JSON through SportsUtils.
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
import com.evtanix.sports.databinding.FragmentFootballInPlayBinding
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
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * List fragment for the in-play tab, identified by pagerIndex 2 in the follow data and in the sort
 * call.
 */
class FootballInPlayFragment :
    BaseListLazyFragment<FragmentFootballInPlayBinding, FootballMatchListBean>() {

    /**
     * Assigned in initViewModel; provides followMatch, its two result callbacks and setSortList.
     */
    lateinit var mViewModel: HomeFootballViewModel
    /**
     * Match id of the last follow click, long press or follow event; the follow callbacks and
     * startFloatingWindowService read it later, so a newer action replaces what an older pending
     * request will see.
     */
    var mMatchId = 0
    /**
     * Follow value of the last request, 1 to follow and 0 to unfollow; the failure paths restore
     * the opposite of it.
     */
    var mCollect = 0
    /**
     * True while a filter is applied; setNewData then sorts only the ids in mFilterIds and
     * onRefreshEnd shows the match count.
     */
    private var isFiltrate = false
    /**
     * Created in onFirstUserVisible and cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Flipped on every timer tick that finds data, and copied into each open match before its time
     * payload refresh.
     */
    private var symbol = true
    /**
     * Registered in initView; its result callback rechecks the overlay permission and then starts
     * the floating window for floatingWindowBean.
     */
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Match waiting for the overlay permission; kept here because the launcher callback gets no
     * match of its own.
     */
    private var floatingWindowBean: FootballMatchListBean? = null

    /**
     * Passed to FootballCompetitionFiltrateActivity by this fragment's competition filter entries.
     */
    val searchType = "3"
    /**
     * Sent with follow saves and sort calls; FootballCollectMatchEvent events carrying this same
     * index are ignored.
     */
    private val pagerIndex = 2
    /**
     * JSON of the current conditions filter; with goalsData and handicapData it is saved as one
     * FootballFiltrateBean, and initFilter blanks all three.
     */
    private var conditionsData = ""
    private var goalsData = ""
    private var handicapData = ""
    /**
     * Match ids that passed the active filter, with a null id stored as 0; setSortList receives
     * them and an empty list while filtering shows the filtrate-empty layout.
     */
    private val mFilterIds = ArrayList<Int>()
    /**
     * In-play snapshot rebuilt by getAllData; setFiltrate filters it and setNewData sorts it.
     */
    val mData: MutableList<FootballMatchListBean> = ArrayList()

    /**
     * Members here belong to the class, so every instance shares them and they keep their values
     * after the fragment is destroyed.
     */
    companion object {
        private const val TAG = "FootballInPlayFragment-----"
        fun newInstance() = FootballInPlayFragment()
        // Active filter kind as set by setFiltrate: 6 AI, 7 conditions, 8 handicap, 9 goals, and
        // any other value, 1 by default, is the competition filter.
        var mFiltrateIndex = 1
        val mCompetitionIdList: MutableList<Int> = ArrayList()
    }

    /**
     * First load shows the loading dialog and clears every filter (isFilter false), then starts
     * the two-second status refresh.
     */
    override fun onFirstUserVisible() {
        getAllData(true, false)
        /**============================================= 定时器 start =================================================*/
        mTimer = Timer()
        // Runs on the Timer's own thread, so adapter notifications are moved to the UI thread
        // below.
        mTimerTask = object : TimerTask() {
            override fun run() {
                try {
                    // Returns before symbol is flipped, so the toggle only advances while the list
                    // has items.
                    if (mAdapter.data.isEmpty()) return
                    val map = mutableMapOf<Int, FootballMatchListBean.UpData>()
                    for (i in mAdapter.data.indices) {
                        // Pairs the adapter position with the live status data for matches whose
                        // statusId is in Constant.footballOpenStatusList; other matches are
                        // skipped and get no payload.
                        val type =
                            if (Constant.footballOpenStatusList.contains(mAdapter.data[i].upData?.statusId)) {
                                // Open items all receive the same symbol value within one tick.
                                mAdapter.data[i].symbol = symbol
                                i to mAdapter.data[i].upData!!
                            } else {
                                null
                            }
                        if (type != null) map[type.first] = type.second
                    }
                    // Next tick writes the opposite value, e.g. true, false, true on three ticks
                    // two seconds apart.
                    symbol = !symbol
                    // No open matches means nothing is redrawn, though symbol has already flipped.
                    if (map.isEmpty()) return
                    // Each open row gets a "refresh_match_time" payload with the formatted status
                    // instead of a full rebind.
                    ThreadUtils.runOnUiThread {
                        map.keys.forEach { key ->
                            mAdapter.notifyItemChanged(
                                key,
                                bundleOf("refresh_match_time" to FootballMatchUtils.footBallFormatStatus(map[key]!!))
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "mTimerTask", e)
                }
            }
        }
        // First run has no delay, then one run every 2000 ms until onDestroy cancels the timer.
        mTimer?.schedule(mTimerTask!!, 0, 2000)
        /**============================================= 定时器 end ==================================================*/
    }


    /**
     * isLoading asks for the loading dialog; isFilter false resets all filters first, while the
     * default true keeps the current filter and its mFilterIds.
     */
    private fun getAllData(isLoading: Boolean = false, isFilter: Boolean = true) {
        // Loading dialog appears only when SpManger.getMatchType() returns 1.
        if (isLoading && SpManger.getMatchType() == 1) showLoadingDialog()
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread by default, which initFilter needs because it
            // changes a view.
            if (isFilter.not()) initFilter()
            // Keeps only matches whose statusId is in Constant.footballInPlayStatus.
            WsManager.mData.toMutableList().filter {
                Constant.footballInPlayStatus.contains(
                    it.upData?.statusId
                )
            }.let { filterData ->
                mData.clear()
                // Round-trip through JSON, so mData holds its own objects and changes to them do
                // not touch the WsManager.mData entries.
                mData.addAll(
                    GsonUtils.fromJson<MutableList<FootballMatchListBean>>(
                        GsonUtils.toJson(filterData),
                        object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                    )
                )
                // setNewData changes the adapter and views, so it runs on the main thread.
                withContext(Dispatchers.Main) {
                    setNewData()
                }
            }
        }
    }

    /**
     * Clears every piece of filter state, hides the filter tips bar and erases the saved in-play
     * filter, leaving the list unfiltered.
     */
    fun initFilter() {
        isFiltrate = false
        mFiltrateIndex = 1
        binding.llFiltrateTipsLayout.visibility = View.GONE
        mCompetitionIdList.clear()
        mFilterIds.clear()
        conditionsData = ""
        handicapData = ""
        goalsData = ""
        // Saved filter is emptied here; setFiltrate writes it again only for kinds 7, 8 and 9.
        SpManger.setFootballInPlayFiltrateData("")
    }

    /**
     * Launcher is registered here because registerForActivityResult must be called before the
     * fragment is started.
     */
    override fun initView() {
        super.initView()
        initializeOverlayPermissionLauncher()
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh clears the stored hidden list before reloading; the current filter
            // is kept.
            SportsUtils.setFootballInPlayHideData("")
            getAllData(false)
        }
        binding.tvShowAll.clickNoRepeat {
            // Show-all button reloads with the loading dialog and drops every filter.
            getAllData(true, false)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)

    }

    /**
     * Row layouts, including the "refresh_match_time" and "refresh_follow_status" payloads, are
     * handled by FootBallAllListAdapter.
     */
    override fun getAdapter(): BaseQuickAdapter<FootballMatchListBean, BaseViewHolder> =
        FootBallAllListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun observe() {
        super.observe()

        // Item was already toggled when the request was sent; on success the value is set again,
        // saved to the follow data for this pager and passed to WsManager.
        mViewModel.followMatchCallback.observe(this) { it ->
            if (it.isSuccess) {
                mAdapter.data?.let { data ->
                    for (i in data.indices) {
                        val item = data[i]
                        if (item.matchId == mMatchId) {
                            item.isCollect = mCollect
                            // Save happens only when the match is still in the adapter, and stops
                            // at the first matching row.
                            FollowDataUtils.setFootballFollowData(mCollect, pagerIndex, item)
                            WsManager.onCollectMatch(mMatchId, mCollect)
                            break
                        }
                    }
                }
            } else {
                // Rejected request: undo the early toggle on the row for mMatchId and show the
                // server message.
                val index = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
                if (index >= 0) {
                    mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                    mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                }
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Same undo as the rejected branch, used when the request itself fails; a toast appears
        // only when an error message exists.
        mViewModel.followMatchErrorCallback.observe(this) {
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
        // Without an item animator, the payload refreshes every two seconds do not run change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            // Match details open only when a token is stored.
            if (SpManger.getToken().isNullOrEmpty().not()) {
                FootballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())
            }
        }
        // Long press opens a popup for the row; the callback type picks the action and isSelected
        // is the new state for pinning.
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FootballMatchListBean
            mMatchId = bean.matchId ?: 0
            // A match counts as pinned when tempTime is set; pinning stores the current time
            // there.
            val isPin = bean.tempTime > 0L
            val isFollow = bean.isCollect == 1
            val isFloatWindow = bean.isFloatWindow
            val view = mAdapter.getViewByPosition(position, R.id.v_center)!!
            // Popup is anchored to the row's v_center view.
            HomeListLongClickPopup.show(view, mContext, isPin, isFollow, isFloatWindow) { type, isSelected ->
                when (type) {
                    //长按 置顶
                    1 -> {
                        // Pin list is loaded from storage; pinning puts the match first unless its
                        // id is already listed, unpinning removes every entry with that id.
                        val pinList = SportsUtils.getFootballJsonList(SportsUtils.getFootballInPlayPinData()).apply {
                            if (isSelected) {
                                if (this.any { it.matchId == mMatchId }.not()) {
                                    bean.tempTime = System.currentTimeMillis()
                                    add(0, bean)
                                }
                            } else {
                                removeIf { it.matchId == bean.matchId }
                            }
                        }
                        SportsUtils.setFootballInPlayPinData(GsonUtils.toJson(pinList))
                        // Reload with the current filter kept, so the sort can reflect the pin
                        // change.
                        getAllData()
                    }
                    //长按 隐藏
                    2 -> {
                        // Match is appended to the stored hidden list, taken off the pin list and
                        // removed from the adapter without a reload.
                        val hiddenList = SportsUtils.getFootballJsonList(SportsUtils.getFootballInPlayHideData()).apply {
                            add(mAdapter.data[position])
                        }
                        SportsUtils.setFootballInPlayHideData(GsonUtils.toJson(hiddenList))
                        // 同时确保从 PinList 中也移除
                        SportsUtils.getFootballJsonList(SportsUtils.getFootballInPlayPinData())
                            .apply { removeIf { it.matchId == mAdapter.data[position].matchId } }
                            .let { pinList ->
                                SportsUtils.setFootballInPlayPinData(GsonUtils.toJson(pinList))
                            }
                        // Removes the row at once; the next getAllData or refresh rebuilds the
                        // list from WsManager.mData.
                        mAdapter.removeAt(position)
                    }
                    //长按 关注
                    3 -> {
                        // Follow from the popup: toggle the row at once and send the request; the
                        // followMatch callbacks confirm or undo it.
                        mMatchId = mAdapter.data[position].matchId!!
                        mCollect = if (isFollow) 0 else 1
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))

                        // Second argument 1 is the same value the follow-button click sends.
                        mViewModel.followMatch(mMatchId, 1, mCollect)
                    }
                    //长按 悬浮窗
                    4 -> {
                        // Already floating: remove the match from the stored floating list;
                        // otherwise begin the permission check that leads to
                        // startFloatingWindowService.
                        if (isFloatWindow) {
                            //关闭悬浮窗
                            if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
                                val type: Type =
                                    object : TypeToken<MutableList<SettingFloatingListBean>?>() {}.type
                                val data = Gson().fromJson<MutableList<SettingFloatingListBean>>(
                                    SportsUtils.getFloatingWindowData(),
                                    type
                                )
                                // Iterator removal deletes every type 1 entry for this match while
                                // walking the list.
                                data.iterator().run {
                                    while (hasNext()) {
                                        next().takeIf {
                                            it.type == 1 && it.footballMatchListBean?.matchId == mMatchId
                                        }?.also {
                                            remove()
                                        }
                                    }
                                }
                                // Removing the last entry clears the stored data and closes the
                                // floating window; otherwise the shortened list is saved.
                                mAdapter.data[position].isFloatWindow = false
                                if (data.isEmpty()) {
                                    SportsUtils.setFloatingWindowData("")
                                    EventBus.getDefault().post(CloseFloatingWindowEvent())
                                } else {
                                    SportsUtils.setFloatingWindowData(Gson().toJson(data))
                                }
                                // This fragment receives the event too, so
                                // onFootballSetFloatingEvent clears the flag and redraws the row.
                                EventBus.getDefault().post(FootballSetFloatingEvent(mMatchId, false))
                            }
                        } else {
                            // 检查权限并请求
                            checkAndRequestOverlayPermission(mAdapter.data[position])
                        }
                    }
                    //长按 筛选
                    5 -> {
                        // Opens the competition filter with the current competition ids, the
                        // parent's tab index and the current filter kind.
                        FootballCompetitionFiltrateActivity.start(
                            mContext,
                            mCompetitionIdList.toIntArray(),
                            FootballFragment.mCurrentIndex,
                            mFiltrateIndex,
                            searchType,
                            ""
                        )
                    }
                    //长按 笔记
                    6 -> {
                        // Matches that already have a saved note open the note details; every
                        // other match, or an empty notes store, opens the tag configuration
                        // screen.
                        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                            val type: Type =
                                object : TypeToken<MutableList<FootballMatchNotesBean?>?>() {}.type
                            val data = Gson().fromJson<MutableList<FootballMatchNotesBean>>(
                                SportsUtils.getFootballNotesData(),
                                type
                            )
                            val matchIdList = ArrayList<Int>()
                            for (i in data.indices) {
                                val item = data[i]
                                matchIdList.add(item?.footballMatchDetailsBean?.matchId!!)
                            }
                            // Lookup is by match id only, so any saved note for this match sends
                            // the user to its details.
                            if (matchIdList.contains(mMatchId)) {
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
            // Returning true consumes the long press so no click follows it.
            true
        }
        // rl_follow must be registered as a child click view for the listener below to receive it.
        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_follow -> {
                    // Following needs a stored token; without one the tap does nothing.
                    if (SpManger.getToken().isNullOrEmpty().not()) {
                        mMatchId = (adapter.data[position] as FootballMatchListBean).matchId ?: 0
                        val iv = mAdapter.getViewByPosition(position, R.id.iv_follow) ?: return@setOnItemChildClickListener
                        // New follow value is the opposite of the follow icon's current selected
                        // state; a row with no visible icon is skipped.
                        mCollect = if (iv.isSelected) 0 else 1
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))

                        mViewModel.followMatch(mMatchId, 1, mCollect)
                    }
                }
            }
        }
    }

    /**
     * Applies socket updates to the shown list: a new in-play match forces a full reload,
     * otherwise rows are updated or removed in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchSocketEvent(event: FootballMatchSocketEvent) {
        if (activity?.isFinishing == true) return
        if (event.data.isEmpty()) return
        lifecycleScope.launch {
            // Ids of the rows currently shown, used to spot in-play matches missing from the list.
            val allMatchIds = mAdapter.data.map { it.matchId }.toSet()
            // One unknown in-play match is enough to rebuild everything through getAllData,
            // keeping the current filter.
            if (event.data.any {
                    Constant.footballInPlayStatus.contains(it.upData?.statusId) && !allMatchIds.contains(
                        it.matchId
                    )
                }) {
                getAllData()
            } else {
                // Pin list is loaded once and saved again each time a finished pinned match is
                // removed from it.
                val pinList = SportsUtils.getFootballJsonList(SportsUtils.getFootballInPlayPinData())
                val hideIds = mutableSetOf<Int>()
                val removeList = mutableSetOf<FootballMatchListBean>()
                for (data in event.data) {
                    for (item in mAdapter.data) {
                        if (item.matchId == data.matchId) {
                            // Match left the in-play statuses: its row is queued for removal and,
                            // if pinned, it is unpinned.
                            if (Constant.footballInPlayStatus.contains(data.upData?.statusId).not()) {
                                if (item.tempTime > 0) {
                                    pinList.removeIf { it.matchId == data.matchId }
                                    SportsUtils.setFootballInPlayPinData(Gson().toJson(pinList))
                                }
                                removeList.add(item)
                            } else {
                                // Still in play: the row takes the new status data and its id is
                                // queued for a full row refresh.
                                item.upData = data.upData
                                hideIds.add(item.matchId!!)
                            }
                        }
                    }
                }

                // Removals run before refreshes, so the positions found for the refreshed rows
                // match the list after removal.
                withContext(Dispatchers.Main) {
                    removeList.forEach { mAdapter.remove(it) }
                    hideIds.forEach { id ->
                        for (i in mAdapter.data.indices) {
                            val adapterData = mAdapter.data[i]
                            if (id == adapterData.matchId) {
                                mAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Reloads the in-play list with the current filter kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFootballMatch(event: RefreshFootballMatch) {
        if (activity?.isFinishing == true) return
        getAllData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: FootballCollectMatchEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            // Events posted with this fragment's own pagerIndex are ignored; others update every
            // row with that match id and also overwrite mMatchId and mCollect.
            if (event.pagerIndex != pagerIndex) {
                mMatchId = it.matchId
                mCollect = it.collect
                mAdapter.data.forEachIndexed { index, bean ->
                    if (bean.matchId == mMatchId) {
                        bean.isCollect = mCollect
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Applied only when FootballFragment.mCurrentIndex is 1; the tips bar is shown unless every
     * competition is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeFootballFiltrateEvent?) { //赛事筛选
        if (activity?.isFinishing == true) return
        event?.let {
            if (FootballFragment.mCurrentIndex == 1) {
                // If every competition is selected and filtrateIndex is 1, setFiltrate clears the
                // filter instead of applying one.
                setFiltrate(it.filtrateIndex, !it.isAllSelected(), it.competitionIdList)
            }
        }
    }

    /**
     * AI filter, kind 6, applied only when FootballFragment.mCurrentIndex is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateAiEvent(event: FootballFiltrateAiEvent?) { //AI筛选
        if (activity?.isFinishing == true) return
        event?.let {
            if (FootballFragment.mCurrentIndex == 1) {
                setFiltrate(6)
            }
        }
    }

    /**
     * Conditions filter, kind 7, built from the event's list of booleans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateConditionsEvent(event: FootballFiltrateConditionsEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            if (FootballFragment.mCurrentIndex == 1) {
                setFiltrate(7, conditions = it.list)
            }
        }
    }

    /**
     * Handicap filter, kind 8, built from the event's FiltrateBean list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateHandicapEvent(event: FootballFiltrateHandicapEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            if (FootballFragment.mCurrentIndex == 1) {
                setFiltrate(8, asia = it.list)
            }
        }
    }

    /**
     * Goals filter, kind 9, built from the event's FiltrateBean list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballFiltrateGoalsEvent(event: FootballFiltrateGoalsEvent?) { //大小球
        if (activity?.isFinishing == true) return
        event?.let {
            if (FootballFragment.mCurrentIndex == 1) {
                setFiltrate(9, bs = it.list)
            }
        }
    }

    /**
     * Replaces any active filter with one of kind index, runs it over mData, records the passing
     * ids in mFilterIds and redraws the list.
     */
    private fun setFiltrate(
        index: Int,
        visible: Boolean = true,
        competition: List<Int> = ArrayList(),
        conditions: List<Boolean> = ArrayList(),
        asia: List<FiltrateBean> = ArrayList(),
        bs: List<FiltrateBean> = ArrayList(),
    ) {

        // 当筛选条件改变时，重置筛选结果
        initFilter()
        // 更新筛选状态
        isFiltrate = true

        // Stored before the when so the filter entry points and setFilter read the kind now in
        // force.
        mFiltrateIndex = index
        binding.llFiltrateTipsLayout.visibility = if (visible) View.VISIBLE else View.GONE

        // Each branch returns the matches that pass, which become mFilterIds.
        val filterData = when (index) {
            //条件筛选
            7 -> {//固定不变的筛选
                // Since initFilter just blanked the other strings, the saved FootballFiltrateBean
                // holds only the conditions part.
                conditionsData = Gson().toJson(FootballFiltrateConditionsBean(conditions)) // 序列化条件数据
                SpManger.setFootballInPlayFiltrateData(
                    Gson().toJson( // 保存到存储
                        FootballFiltrateBean(conditionsData, handicapData, goalsData) // 创建包含所有筛选条件的数据对象
                    )
                )
                // Conditions filter runs on mData directly; its result only supplies ids.
                FiltrateUtils.conditionsFiltrate(mData, conditions.toMutableList())  //条件筛选
            }
            //让球
            8 -> {
                handicapData = Gson().toJson(FootballFiltrateHandicapBean(asia)) // 序列化让球数据
                SpManger.setFootballInPlayFiltrateData(
                    Gson().toJson( // 保存到存储
                        FootballFiltrateBean(conditionsData, handicapData, goalsData) // 创建包含所有筛选条件的数据对象
                    )
                )
                FiltrateUtils.handicapFiltrate(mData, handicapData) // 符合让球条件的数据
            }
            //大小
            9 -> {//固定不变的筛选
                goalsData = Gson().toJson(FootballFiltrateGoalsBean(bs)) // 序列化进球数数据
                SpManger.setFootballInPlayFiltrateData(
                    Gson().toJson( // 保存到存储
                        FootballFiltrateBean(conditionsData, handicapData, goalsData) // 创建包含所有筛选条件的数据对象
                    )
                )
                FiltrateUtils.goalsFiltrate(mData, goalsData) // 大小
            }
            //AI筛选
            6 -> FiltrateUtils.filtrateAI(mData) // AI智能筛选
            //竞赛筛选
            else -> {
                // Competition filter with all selected, e.g. index 1 and visible false, turns
                // filtering off and shows the full list.
                if (index == 1 && visible.not()) {
                    isFiltrate = false
                    setNewData()
                    return
                }
                // Chosen competition ids are kept so the filter screen can show them selected next
                // time.
                mCompetitionIdList.addAll(competition) // 添加到当前选择的赛事ID列表
                FiltrateUtils.competitionFiltrate(mData, competition.toMutableList()) // 应用赛事筛选,并且返回筛选后的数据
            }
        }
        // Null ids count as 0 here.
        mFilterIds.addAll(ArrayList<Int>().apply { filterData.forEach { item -> add(item.matchId ?: 0) } })
        // Sorting and the empty layouts are left to setNewData.
        setNewData()
    }

    /**
     * Reloads the in-play list with the current filter kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            getAllData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballRefreshSettingEvent(event: FootballRefreshSettingEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            // Redraws every row without reloading data.
            mAdapter.notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballNotesEvent(event: FootballNotesEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            // Row note markers are refreshed through SportsUtils.refreshFootballListNotes.
            SportsUtils.refreshFootballListNotes(mAdapter)
        }
    }

    /**
     * Sets the floating flag on every row with the event's match id and redraws those rows; this
     * fragment's own floating posts also arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballSetFloatingEvent(event: FootballSetFloatingEvent?) {
        if (activity?.isFinishing == true) return
        if (mAdapter.data.isNotEmpty()) {
            event?.let {
                for (i in mAdapter.data.indices) {
                    if (mAdapter.data[i].matchId == it.matchId) {
                        mAdapter.data[i].isFloatWindow = it.isFloating
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * 悬浮窗权限初始化 start
     */

    /**
     * 初始化权限申请启动器
     */
    private fun initializeOverlayPermissionLauncher() {
        // Result code is ignored; permission is checked again when the user returns from the
        // settings screen.
        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // 从设置页面返回后，重新检查权限状态
            if (SportsUtils.checkOverlayPermission(mContext)) {
                // 权限已授予，继续启动悬浮窗服务
                startFloatingWindowService(floatingWindowBean)
            } else {
                // 权限仍未授予
                Toast.makeText(mContext, "悬浮窗权限未开启，无法显示浮窗", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 检查并请求悬浮窗权限，已有权限时直接启动悬浮窗
     */
    fun checkAndRequestOverlayPermission(footballBean: FootballMatchListBean) {
        // Bean is kept for the launcher callback because the permission may be granted only after
        // leaving for the settings screen.
        this.floatingWindowBean = footballBean
        val context = requireContext()
        // Without permission a popup explains the request, and the settings screen opens only if
        // the user agrees.
        if (!SportsUtils.checkOverlayPermission(context)) {
            CheckFloatingPermissionPopup.show(mContext){
                if (it) {
                    requestOverlayPermission()
                }
            }
        } else {
            // 已经有权限, 启动悬浮窗服务
            startFloatingWindowService(footballBean)
        }
    }

    /**
     * 请求悬浮窗权限
     */
    private fun requestOverlayPermission() {
        // Opens the overlay permission screen for this app's package.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mContext.packageName}")
        )
        overlayPermissionLauncher.launch(intent)
    }

    /**
     * 启动悬浮窗服务（权限已确认）
     */
    private fun startFloatingWindowService(footballBean: FootballMatchListBean?) {
        // Marks the match as floating and tells the list at once; the size limit below can still
        // undo both.
        footballBean?.isFloatWindow = true
        // Event uses mMatchId, the match picked by the last long press, not the id inside
        // footballBean.
        EventBus.getDefault().post(FootballSetFloatingEvent(mMatchId, true))
        SportsUtils.setFloatingWindowSwitchStatus(true)
        val list: MutableList<SettingFloatingListBean>?
        if (SportsUtils.getFloatingWindowData().isEmpty()) {
            // First entry: a new list with one type 1 entry stamped with the current time.
            list = ArrayList()
            list.add(
                SettingFloatingListBean(
                    1,
                    footballBean,
                    null,
                    true,
                    System.currentTimeMillis()
                )
            )

            SportsUtils.setFloatingWindowData(Gson().toJson(list))
        } else {
            val type: Type = object : TypeToken<MutableList<SettingFloatingListBean>?>() {}.type
            // Existing entries are read back from stored JSON before the new one is added.
            list = Gson().fromJson(SportsUtils.getFloatingWindowData(), type)
            // With 14 entries already stored the new one is refused: the flag is reverted, a false
            // event undoes the row change, and a popup offers to open the settings screen.
            if (list!!.size >= 14) {
                footballBean?.isFloatWindow = false
                EventBus.getDefault().post(FootballSetFloatingEvent(mMatchId, false))
                FloatingFullPopup.show(mContext) { isOpenSettings ->
                    if (isOpenSettings) FootballSettingActivity.start(mContext, true)
                }
                return
            }
            list.add(
                SettingFloatingListBean(
                    1,
                    footballBean,
                    null,
                    true,
                    System.currentTimeMillis()
                )
            )
            // Stored newest first, e.g. times 100 and 300 plus a new 500 are saved as 500, 300,
            // 100; the unsorted list is what is passed on below.
            SportsUtils.setFloatingWindowData(Gson().toJson(list.sortedByDescending { it.time }.toMutableList()))
        }

        // Receives the list holding the new entry, whichever branch built it.
        SportsUtils.checkFloatingWindowOpenType(mContext, list)
    }

    /**
     * 悬浮窗权限结束 end
     */

    override fun isLoadMoreEnable() = true
    override fun useEventBus() = true


    /**
     * ============================================= 定时器 start =====================================================
     */
    override fun onDestroy() {
        // cancel stops all future timer runs and purge drops the cancelled task from the timer
        // queue.
        super.onDestroy()
        mTimer?.cancel()
        mTimer?.purge()
    }
    /**
     * ============================================= 定时器 end ======================================================
     */

    private fun setFilter(data: List<FootballMatchListBean>): List<FootballMatchListBean> {
        var newData = data
        if (newData.isNotEmpty() && isFiltrate) {
            when (mFiltrateIndex) {
                //条件筛选
                7 -> {//固定不变的筛选
                    val bean = GsonUtils.fromJson(
                        conditionsData,
                        FootballFiltrateConditionsBean::class.java
                    )
                    newData = FiltrateUtils.conditionsFiltrate(newData.toMutableList(), bean.conditionsList.toMutableList())
                }
                //让球
                8 -> {
                    newData = FiltrateUtils.handicapFiltrate(newData.toMutableList(), handicapData)
                }
                //大小
                9 -> {//固定不变的筛选
                    newData = FiltrateUtils.goalsFiltrate(newData.toMutableList(), goalsData)
                }
                //AI筛选
                6 -> {
                    newData = newData.filter { it.modelStatus == 1 }.toMutableList()
                }
                //竞赛筛选
                else -> {
                    if (mCompetitionIdList.isEmpty()) return ArrayList()
                    newData = newData.filter { mCompetitionIdList.contains(it.competition?.competitionId) }
                        .toMutableList()
                }
            }
        }
        return newData
    }

    /**
     * Chooses what the list shows: plain empty layout when there is no in-play data,
     * filtrate-empty layout when a filter matched nothing, otherwise the sorted data.
     */
    fun setNewData() {
        // No in-play data takes priority over filtering, so the plain empty layout shows even with
        // a filter active.
        if (mData.isEmpty()) {
            setAdapterEmptyLayout("empty")
        } else {
            if (isFiltrate) {
                // Filter kept no ids, so setSortList is not called.
                if (mFilterIds.isEmpty()) setAdapterEmptyLayout("filtrateEmpty")
                else {
                    // setSortList gets the full snapshot with the passing ids and pagerIndex, and
                    // its result is what the adapter shows.
                    val data = mViewModel.setSortList(mData, pagerIndex, mFilterIds)
                    if (data.isEmpty()) {
                        // isFiltrate is true here, so this shows the filtrate-empty layout.
                        setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
                    } else {
                        setDataAuto(data.toMutableList())
                        onRefreshEnd(data.size)
                    }
                }
            } else {
                // Unfiltered path passes mFilterIds too, which initFilter leaves empty.
                val data = mViewModel.setSortList(mData, pagerIndex, mFilterIds)
                if (data.isEmpty()) {
                    setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
                } else {
                    setDataAuto(data.toMutableList())
                    onRefreshEnd(data.size)
                }
            }
        }
    }

    /**
     * Ends a load: the count shows only while filtering, otherwise the tips bar is hidden; any
     * running refresh is stopped and the loading dialog is closed.
     */
    private fun onRefreshEnd(total: Int = 0) {
        // While filtering, an empty result goes through setAdapterEmptyLayout and shows 0 here.
        if (isFiltrate) binding.tvFiltrateMatchCount.text = total.toString()
        else binding.llFiltrateTipsLayout.visibility = View.GONE
        // 停止刷新
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        hideLoadingDialog()
    }

    /**
     * Clears the adapter, ends the load and picks the empty view by type.
     */
    private fun setAdapterEmptyLayout(type: String) {
        mAdapter.setNewInstance(mutableListOf())
        onRefreshEnd()
        when (type) {
            "error" -> {
                val emptyView =
                    LayoutInflater.from(mContext).inflate(
                        R.layout.adapter_error_layout,
                        binding.recyclerView, false
                    )
                emptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                    getAllData(true, true)
                }
                mAdapter.setEmptyView(emptyView)
                showToast("网络错误")
            }

            "filtrateEmpty" -> {
                val emptyView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.adapter_filtrate_empty_all_layout, binding.recyclerView, false)
                // Finger hint is loaded as an animated GIF at its original size.
                val ivFinger = emptyView.findViewById<ImageView>(R.id.iv_fingerGif)
                Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.ic_finger_animation)
                    .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(ivFinger)
                // Button opens the competition filter with no ids preselected and filter kind 1.
                emptyView.findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
                    // FiltrateUtils.homeFootballFiltrateIndex is reset to 0 before the filter
                    // screen opens.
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
            }

            else -> {
                // Fallback for "empty" and any other type: plain empty layout with no actions.
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.recyclerView, false)
                mAdapter.setEmptyView(view)
            }
        }
    }

}
