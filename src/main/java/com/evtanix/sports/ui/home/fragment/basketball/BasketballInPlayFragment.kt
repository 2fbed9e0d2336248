/*
 * Shows the basketball in-play match list as a paged, lazily loaded list. Data is requested
 * through HomeBasketballViewModel, and its observers pass results to setList or to
 * setAdapterEmptyLayout for empty and error views. A long press on a row opens a menu for pinning,
 * hiding, following, floating windows, league filtering and notes. Pin, hide, floating-window and
 * notes state is kept as JSON strings read and written through SportsUtils. EventBus events drive
 * filtering, refreshes, follow sync, floating flags and live score pushes, and a main-thread
 * Handler clears goal highlights two seconds after they are set.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.customview.CheckFloatingPermissionPopup
import com.evtanix.sports.customview.FloatingFullPopup
import com.evtanix.sports.customview.HomeListLongClickPopup
import com.evtanix.sports.databinding.FragmentBasketballInPlayBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.BasketballNotesEvent
import com.evtanix.sports.event.BasketballSetFloatingEvent
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.event.HomeBasketballFiltrateEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.activity.BasketballCompetitionFiltrateActivity
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.BasketballSettingActivity
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballConfigurationTagsActivity
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballNotesDetailsActivity
import com.evtanix.sports.ui.home.adapter.BasketballAllListAdapter
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballInPlayFragment :
    BaseListLazyFragment<FragmentBasketballInPlayBinding, BasketballMatchListBean>() {

    /**
     * True while a league filter narrows the list. setList and onRefreshEnd read it to choose the
     * empty view and to decide whether the filtered match count is shown.
     */
    private var isFiltrate = false

    private lateinit var mViewModel: HomeBasketballViewModel
    /**
     * Search type sent with every list request and passed on to the league filter screen.
     */
    private val searchType = "3"
    /**
     * Last follow value sent to the server (1 follow, 0 unfollow). The follow observers read it to
     * undo the optimistic row change when the request fails.
     */
    private var mCollect = 0
    /**
     * Match id of the row last long-pressed, follow-tapped or reported by a follow event. The
     * long-press actions, follow observers and floating-window event all use it.
     */
    private var mMatchId = 0
    /**
     * Identifies this page in follow sync and sorting. onCollectMatchEvent ignores events carrying
     * this same index.
     */
    private val pagerIndex = 2

    // 悬浮窗权限请求
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Row waiting for the overlay permission result, so the launcher callback can open its
     * floating window after the user returns from settings.
     */
    private var floatingWindowBean: BasketballMatchListBean? = null

    companion object {
        private const val TAG = "BasketBallInPlayFragment-----"
        /**
         * Static, so the selected competition ids live as long as the process and are shared by
         * every instance of this fragment. Each list request sends them.
         */
        val mCompetitionIdList: MutableList<Int> = ArrayList()
        /**
         * Static filter mode, reset to 1 by initFilter and passed to the league filter screen.
         */
        var mFiltrateIndex: Int = 1

        fun newInstance(): BasketballInPlayFragment {
            return BasketballInPlayFragment()
        }
    }

    override fun onFirstUserVisible() {
        /**
         * 首次可见时加载数据
         */
        getAllData(true, false, false)
    }

    /**
     * Main-looper handler used for the delayed goal-highlight resets. Each match's reset is tagged
     * with its interned id string.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Drops every filter setting, hides the filter tip bar and cancels all pending goal-highlight
     * resets (a null token matches every callback).
     */
    private fun initFilter() {
        isFiltrate = false
        mFiltrateIndex = 1
        mCompetitionIdList.clear()
        binding.llFiltrateTipsLayout.isVisible = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 视图的创建（初始化操作）
     */
    override fun initView() {
        super.initView()
        // The permission launcher is registered here, before any long-press action can call launch
        // on it.
        initializeOverlayPermissionLauncher()
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            // Clears the stored hide list before reloading on pull-to-refresh.
            SportsUtils.setBasketballInPlayHideData("")
            getAllData()
        }
        // The "show all" tap drops the filter and reloads with the loading dialog.
        binding.tvShowAll.clickNoRepeat {
            initFilter()
            getAllData(true, false, false)
        }
    }

    /**
     * Central list request. Defaults (no dialog, no paging reset, keep filter) suit background
     * refreshes. Passing isFilter = false runs initFilter first, so the request goes out with an
     * empty competition list. The result arrives later through the observers in observe.
     */
    private fun getAllData(isLoading: Boolean = false, isPage: Boolean = false, isFilter: Boolean = true) {
        // The loading dialog appears only when the caller asks for it and SpManger.getMatchType() is 2.
        if (isLoading && SpManger.getMatchType() == 2) showLoadingDialog()
        if (!isFilter) initFilter()
        // isPage asks the base class to restart paging before the request.
        if (isPage) onRefresh()
        // The request always uses "1" as its second argument and an empty string as its third.
        // Only the competition ids change between calls.
        mViewModel.getBasketballMatchList(searchType, "1", "", mCompetitionIdList.toIntArray())
    }

    override fun requestListData() {
        super.requestListData()
    }

    /**
     * 初始化ViewModel
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    /**
     * 创建适配器
     */
    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> {
        return BasketballAllListAdapter()
    }


    /**
     * 返回RecyclerView
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * 设置分页开关
     */
    override fun isLoadMoreEnable(): Boolean = true

    /**
     * 观察ViewModel数据变化
     */
    override fun observe() {
        super.observe()
        // Full list result. A null list shows the plain empty view. Otherwise it is treated as the
        // last page, which resets paging and prunes the pinned list inside setList.
        mViewModel.getBasketballMatchListCallback.observe(this) { list ->
            if (list == null) {
                setAdapterEmptyLayout("empty")
            } else {
                setList(list, true)
            }
        }
        // Paged result. New items are appended to the adapter's own data list, then the list goes
        // through setList with the server's totalSize. A missing totalSize counts as 0, which also
        // resets paging.
        mViewModel.getBasketMatchListFastCallback.observe(this) {
            if (!it.isSuccess) {
                setAdapterEmptyLayout("error")
                return@observe
            } else {
                if (it.data()?.list.isNullOrEmpty()) {
                    setAdapterEmptyLayout("empty")
                } else {
                    val mData: MutableList<BasketballMatchListBean> =
                        mAdapter.data
                    // mData is the adapter's data list itself, so this addAll changes the adapter
                    // contents before setList runs.
                    it.data()?.list?.let { it1 -> mData.addAll(it1) }
                    setList(
                        mData,
                        isLastPage = false,
                        totalSize = it.data()?.totalSize ?: 0
                    )
                }
            }
        }


        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
        mViewModel.getBasketMatchListErrorFastCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }
        /**
         * 关注比赛
         */
        mViewModel.followMatchCallback.observe(this) { it ->
            if (it.isSuccess) {
                // On success the follow change is handed to FollowDataUtils with this page's index
                // and the current list.
                FollowDataUtils.setBasketballFollowData(
                    mCollect,
                    mAdapter.data,
                    pagerIndex,
                    mMatchId
                )
            } else {
                // Failure undoes the optimistic change made on tap. The row returns to the
                // opposite of mCollect and only its follow icon is refreshed through the payload.
                val index = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
                if (index >= 0) {
                    mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                    mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
                }
                Toast.makeText(mContext, it.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Request errors undo the row the same way as a failed response. A toast appears only when
        // an error message is present.
        mViewModel.followMatchErrorCallback.observe(this) {
            val index = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
            if (index >= 0) {
                mAdapter.data[index].isCollect = if (mCollect == 1) 0 else 1
                mAdapter.notifyItemChanged(index, bundleOf("refresh_follow_status" to ""))
            }
            it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // No item animator, so payload updates from live scores and follow toggles do not flash
        // the rows.
        binding.recyclerView.itemAnimator = null
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            if (SpManger.getToken().isNullOrEmpty()) {
            } else {
                BasketballMatchDetailsActivity.start(
                    mContext,
                    mAdapter.data[position].matchId.toString()
                )
            }
        }
        // Long press reads the row's pin, follow and floating flags to build the popup. The popup
        // is anchored to the row's v_center view, which must exist for the tapped position.
        mAdapter.setOnItemLongClickListener { adapter, mView, position ->
            val mTempTime = mAdapter.data[position].tempTime > 0
            val isFollow = mAdapter.data[position].isCollect == 1
            val mFloatWindow = mAdapter.data[position].isFloatWindow
            val anchorView = mAdapter.getViewByPosition(position, R.id.v_center)
            // A null match id becomes 0, and every later action uses this stored id.
            mMatchId = mAdapter.data[position].matchId ?: 0
            HomeListLongClickPopup.show(
                anchorView!!,
                mContext,
                mTempTime,
                isFollow,
                mFloatWindow
            ) { type, isSelect ->
                when (type) {
                    // Pin action. Selecting stamps tempTime with the current time and puts the row
                    // first in the stored pin list. Unselecting removes every pinned entry with
                    // the same match id. An emptied list is stored as "", and the list reloads
                    // without the dialog.
                    1 -> {
                        /**
                         * 置顶
                         */
                        val mList = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballInPlayPinData())
                        val mBean = mAdapter.data[position]
                        if (isSelect) {
                            mBean.tempTime = System.currentTimeMillis()
                            mList.add(0, mBean)
                        } else {
                            mList.removeAll { mData ->
                                mData.matchId == mBean.matchId
                            }
                        }
                        val data = if (mList.isNotEmpty()) GsonUtils.toJson(mList) else ""
                        SportsUtils.setBasketballInPlayPinData(data)
                        getAllData(false)
                    }

                    // Hide action. The row is written first in the stored hide list, with earlier
                    // hidden matches after it.
                    2 -> {
                        /**
                         * 隐藏
                         */
                        mAdapter.data[position].isHide = true
                        val gson = Gson()
                        val list = arrayListOf<BasketballMatchListBean>()
                        list.add(mAdapter.data[position])
                        if (SportsUtils.getBasketballInPlayHideData().isNotEmpty()) {
                            val type = object : TypeToken<List<BasketballMatchListBean>>() {}.type
                            val data =
                                gson.fromJson<List<BasketballMatchListBean>>(
                                    SportsUtils.getBasketballInPlayHideData(), type
                                )
                            if (data.isNotEmpty()) {
                                data.forEach {
                                    list.add(it)
                                }
                            }
                        }
                        SportsUtils.setBasketballInPlayHideData(gson.toJson(list))

                        // The stored pin list may be empty, which can make fromJson return null,
                        // hence the null check. Pinned entries for the hidden match get tempTime 0
                        // and the list is saved again, then the row leaves the adapter without a
                        // reload.
                        val type = object : TypeToken<List<BasketballMatchListBean>>() {}.type
                        val data =
                            gson.fromJson<List<BasketballMatchListBean>>(
                                SportsUtils.getBasketballInPlayPinData(), type
                            )
                        if (data != null && data.isNotEmpty()) {
                            data.forEach { bean ->
                                if (mMatchId == bean.matchId) {
                                    bean.tempTime = 0
                                }
                            }
                            SportsUtils.setBasketballInPlayPinData(
                                gson.toJson(data))
                        }
                        mAdapter.removeAt(position)
                        return@show
                    }

                    // Follow toggle. The server call and the row change happen together, and the
                    // follow observers undo the row if the call fails.
                    3 -> {
                        /**
                         * 添加关注
                         */
                        mCollect = if (!isFollow) 1 else 0
                        mViewModel.followMatch(mMatchId, 2, mCollect)
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))
                    }

                    // Floating-window toggle. An existing floating row loses every stored entry of
                    // type 2 with this match id. If nothing is left, the stored data becomes ""
                    // and CloseFloatingWindowEvent is posted. Otherwise the remaining list is
                    // saved. A row not yet floating goes through the permission check instead.
                    4 -> {
                        /**
                         * 悬浮窗
                         */
                        if (mFloatWindow) {
                            if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
                                val gson = Gson()
                                val type = object : TypeToken<List<SettingFloatingListBean>>() {}.type
                                val list =
                                    gson.fromJson<MutableList<SettingFloatingListBean>>(
                                        SportsUtils.getFloatingWindowData(), type
                                    )
                                val iterator = list.iterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (item.type == 2 && item.basketballMatchListBean?.matchId == mMatchId) {
                                        iterator.remove()
                                    }
                                }
                                // Only this branch clears the row flag, so it is not cleared when
                                // the stored floating data is already empty.
                                mAdapter.data[position].isFloatWindow = false
                                if (list.isEmpty()) {
                                    SportsUtils.setFloatingWindowData("")
                                    EventBus.getDefault().post(CloseFloatingWindowEvent())
                                } else {
                                    SportsUtils.setFloatingWindowData(gson.toJson(list))
                                }
                                EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, false))
                            }
                        } else {
                            checkAndRequestOverlayPermission(mAdapter.data[position])
                        }
                    }

                    // Opens the league filter with the current ids and mode. The chosen filter
                    // comes back as a HomeBasketballFiltrateEvent.
                    5 -> {
                        /**
                         * 联赛筛选
                         */
                        BasketballCompetitionFiltrateActivity.start(
                            mContext, mCompetitionIdList.toIntArray(),
                            BasketballFragment.mCurrentIndex, mFiltrateIndex,
                            searchType, ""
                        )

                    }

                    // Notes action. If a stored note already exists for this match, it opens the
                    // notes details. Otherwise, or when nothing is stored, it opens the tag
                    // configuration for a new note.
                    6 -> {
                        /**
                         * 笔记
                         */
                        if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                            val gson = Gson()
                            val type = object : TypeToken<List<BasketballMatchNotesBean?>?>() {}.type
                            val list = gson.fromJson<List<BasketballMatchNotesBean?>>(
                                SportsUtils.getBasketballNotesData(), type
                            )
                            val listId = arrayListOf<Int>()
                            list.forEach {
                                listId.add(it?.basketballMatchDetailsBean?.matchId!!)
                            }
                            if (listId.contains(mMatchId))
                                BasketballNotesDetailsActivity.start(
                                    mContext,
                                    mMatchId
                                )
                            else {
                                BasketballConfigurationTagsActivity.start(
                                    mContext,
                                    mMatchId
                                )
                            }
                        } else {
                            BasketballConfigurationTagsActivity.start(
                                mContext,
                                mMatchId
                            )
                        }
                    }

                    else -> {}
                }
            }
            // Returning true consumes the long press, so the ordinary click does not also fire.
            true
        }

        // Registers the follow area so taps on it reach the child click listener instead of the
        // row click.
        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_follow -> {
                    if (SpManger.getToken().isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    } else {
                        /**
                         * 添加关注和取消关注
                         */
                        mMatchId = mAdapter.data[position].matchId ?: 0
                        // The new follow value comes from the icon's selected state on screen. A
                        // selected icon means the match is followed, so the tap sends 0.
                        mCollect = if (!mAdapter.getViewByPosition(position, R.id.iv_follow)!!.isSelected) 1 else 0

                        // The request and the optimistic row update use the same mCollect, which
                        // the follow observers later read to undo on failure.
                        mViewModel.followMatch(mMatchId, 2, mCollect)
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(
                            position,
                            bundleOf("refresh_follow_status" to "")
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 比赛收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: BasketballCollectMatchEvent?) {
        if (activity?.isFinishing == true) return
        if (event == null) return
        // Only events from other pages are applied, and every row with a matching id gets the new
        // follow state. The event also overwrites mMatchId and mCollect.
        if (event.pagerIndex != pagerIndex) {
            mMatchId = event.matchId
            mCollect = event.collect
            for (i in 0 until mAdapter.data.size) {
                if (mMatchId == mAdapter.data[i].matchId) {
                    mAdapter.data[i].isCollect = mCollect
                    mAdapter.notifyItemChanged(i, bundleOf("refresh_follow_status" to ""))
                }
            }
        }
    }

    /**
     * 比赛笔记事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballNotesEvent(event: BasketballNotesEvent?) {
        if (activity?.isFinishing == true) return
        if (event == null) return
        // SportsUtils refreshes the notes state of the rows held in the adapter.
        SportsUtils.refreshBasketballListNotes(mAdapter)
    }

    /**
     * 筛选比赛事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeBasketballFiltrateEvent?) {
        if (activity?.isFinishing == true) return
        if (event == null) return
        // Only events for home pager index 1 are handled.
        if (event.homeViewpagerIndex != 1) return
        isFiltrate = true
        mFiltrateIndex = event.filtrateIndex
        binding.llFiltrateTipsLayout.isVisible = !event.isAllSelected

        mCompetitionIdList.clear()
        // Choosing all leagues with mode 1 counts as no filter: it reloads with the dialog and a
        // reset filter. Any other choice stores the ids. An empty selection skips the request and,
        // through setList, shows the filter empty view.
        if (event.isAllSelected && mFiltrateIndex == 1) {
            isFiltrate = false
            getAllData(true, false, false)
        } else {
            mCompetitionIdList.addAll(event.competitionIdList)
            if (mCompetitionIdList.isEmpty()) {
                setList(arrayListOf(), false)
            } else {
                getAllData(true, false, true)
            }
        }
    }

    /**
     * 刷新数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing == true) return
        if (event == null) return
        // Background reload keeps the current filter and shows no dialog.
        getAllData()
    }


    /**
     * 悬浮窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballSetFloatingEvent(event: BasketballSetFloatingEvent?) {
        if (activity?.isFinishing == true) return
        // Sets the floating flag on each row with the event's match id. This fragment also
        // receives the events it posts itself.
        if (mAdapter.data.isEmpty()) return
        if (event == null) return
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].matchId == event.matchId) {
                mAdapter.data[i].isFloatWindow = event.isFloating
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * 实时比赛数据推送：更新比分与进球状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent?) {
        if (activity?.isFinishing == true) return
        // Pushes without content are ignored. The work runs in the lifecycle scope, so it stops
        // with the fragment.
        if (event?.bean?.content.isNullOrEmpty()) return
        lifecycleScope.launch {
            try {
                val list = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballInPlayPinData())
                // Pinned matches whose pushed status is outside the in-play statuses are dropped
                // from the stored pin list. It is saved only if something was removed.
                if (list.removeAll { its ->
                        event?.bean?.content?.any { data ->
                            (data?.matchId == its.matchId) && (data?.statusId !in Constant.basketballInPlayStatus)
                        } == true
                    }) {
                    SportsUtils.setBasketballInPlayPinData(Gson().toJson(list))
                }

                val matchIds = mAdapter.data.map { it.matchId }.toSet()
                // Any mismatch between "status is in play" and "match is listed" forces a full
                // reload. Example: a pushed match 77 with an in-play status that is not among the
                // rows, or a listed match whose status left in-play, both give true.
                val shouldRefreshAll = event?.bean?.content?.any { data ->
                    (data?.statusId in Constant.basketballInPlayStatus) != (data?.matchId in matchIds)
                } ?: false

                if (shouldRefreshAll) {
                    getAllData(false)
                    return@launch
                }

                // If nothing needs a reload, the rows are updated in place from the pushed data.
                if (mAdapter.data.isEmpty()) return@launch
                val updatedIds = mutableSetOf<Int>()
                event?.bean?.content?.forEach { data ->
                    if (data == null) return@forEach

                    for (its in mAdapter.data) {
                        if (its.matchId == data.matchId) {
                            // Scores are compared with the last pushed data kept on the row, and a
                            // missing value counts as 0.
                            val now = data.homeTeam?.bifen ?: 0
                            val old = its.upData?.homeTeam?.bifen ?: 0
                            val now1 = data.awayTeam?.bifen ?: 0
                            val old1 = its.upData?.awayTeam?.bifen ?: 0
                            val both = now > old && now1 > old1
                            val home = now > old
                            val away = now1 > old1
                            // Goal status: 1 both teams scored, 2 home only, 3 away only, 0 none.
                            // Example: home 50 to 52 with away 48 unchanged gives home = true,
                            // both = false, so status 2.
                            val status = if (both) {
                                1
                            } else if (home) {
                                2
                            } else if (away) {
                                3
                            } else {
                                0
                            }
                            if (status > 0) {
                                // Handler tokens are matched by object identity, so the id string
                                // is interned to give each match the same token. A new goal
                                // cancels the pending reset for that match and starts a fresh
                                // two-second one.
                                handler.removeCallbacksAndMessages((data.matchId ?: 0).toString().intern())
                                handler.postDelayed({
                                    // The reset looks the row up again by id because the list may
                                    // have changed during the delay.
                                    val positionToUpdate = mAdapter.data.indexOfFirst {
                                        it.matchId == data.matchId
                                    }
                                    if (positionToUpdate != -1 && positionToUpdate < mAdapter.data.size) {
                                        mAdapter.data[positionToUpdate].goalStatus = 0
                                        mAdapter.notifyItemChanged(positionToUpdate)
                                    }
                                }, (data.matchId ?: 0).toString().intern(), 2000)
                            }
                            // The row keeps this push as upData, the baseline for the next score
                            // comparison.
                            its.goalStatus = status
                            its.upData = data
                            updatedIds.add(its.matchId!!)
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    // Each updated match id gets one refresh, at its first matching row.
                    updatedIds.forEach { matchId ->
                        for (i in 0 until mAdapter.data.size) {
                            if (matchId == mAdapter.data[i].matchId) {
                                mAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onBasketballMatchLiveDataEvent: ", e)
            }
        }
    }

    /**
     * 初始化悬浮窗权限
     */
    private fun initializeOverlayPermissionLauncher() {
        // Users return from the overlay settings screen through this launcher, and the permission
        // is checked again rather than taken from the result. A granted permission opens the
        // window for the stored row; otherwise a toast shows.
        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (SportsUtils.checkOverlayPermission(mContext)) {
                startFloatingWindowService(floatingWindowBean)
            } else {
                Toast.makeText(mContext, "悬浮窗权限未开启，无法显示浮窗", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 检测并请求悬浮窗权限
     */
    fun checkAndRequestOverlayPermission(basketballBean: BasketballMatchListBean) {
        // The row is stored before any prompt so the launcher callback can still reach it after
        // the settings screen.
        floatingWindowBean = basketballBean
        val context = requireContext()
        if (!SportsUtils.checkOverlayPermission(context)) {
            // Without the permission, the system settings page opens only if the user accepts the
            // explanation popup.
            CheckFloatingPermissionPopup.show(mContext) { isSelect ->
                if (isSelect) requestOverlayPermission()
            }
        } else {
            startFloatingWindowService(basketballBean)
        }
    }

    /**
     * 请求悬浮窗权限
     */
    private fun requestOverlayPermission() {
        // Opens the overlay permission settings page for this app's package.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mContext.packageName}")
        )
        overlayPermissionLauncher.launch(intent)
    }

    /**
     * 启动悬浮窗服务
     */
    private fun startFloatingWindowService(basketballBean: BasketballMatchListBean?) {
        // The row is marked and the floating event is posted with mMatchId before storage is
        // checked. The limit branch below undoes both.
        basketballBean?.isFloatWindow = true
        EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, true))
        val gson = Gson()
        // With nothing stored, a new list holding this match as a type-2 entry is saved.
        val mList = if (SportsUtils.getFloatingWindowData().isEmpty()) {
            arrayListOf<SettingFloatingListBean>().also { list ->
                list.add(SettingFloatingListBean(2, basketballMatchListBean = basketballBean, isFloating = true, time = System.currentTimeMillis()))
                SportsUtils.setFloatingWindowData(gson.toJson(list))
            }
        } else {
            gson.fromJson<MutableList<SettingFloatingListBean>>(SportsUtils.getFloatingWindowData(), object : TypeToken<List<SettingFloatingListBean>>() {}.type).also { list ->
                if (list.size >= 14) {
                    basketballBean?.isFloatWindow = false
                    EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, false))
                    FloatingFullPopup.show(mContext) {
                        if (it) BasketballSettingActivity.start(mContext, true)
                    }
                    return
                } else {
                    list.add(SettingFloatingListBean(2, basketballMatchListBean = basketballBean, isFloating = true, time = System.currentTimeMillis()))
                    // Otherwise the entry is appended and the list is saved newest first by time.
                    // mList keeps the unsorted order used for the open-type check below.
                    SportsUtils.setFloatingWindowData(gson.toJson(list.sortedByDescending { it.time }.toMutableList()))
                }
            }
        }
        SportsUtils.checkFloatingWindowOpenType(mContext, mList)
    }

    /**
     * 设置列表数据
     */
    private fun setList(
        list: List<BasketballMatchListBean>,
        isLastPage: Boolean = false,
        totalSize: Int = 0
    ) {
        lifecycleScope.launch {
            // A total size of 0 restarts paging in the base class. This covers the full-list path,
            // which always passes 0.
            if (totalSize == 0) {
                super.resetPage()
            }
            val filterList = when {
                list.isEmpty() -> arrayListOf<BasketballMatchListBean>()
                // A filter with no competitions selected always gives an empty list, whatever the
                // server returned.
                isFiltrate && mCompetitionIdList.isEmpty() -> {
                    arrayListOf<BasketballMatchListBean>()
                }

                else -> {
                    // After a full, unfiltered load, the pinned list is cut down to matches still
                    // present in the result. Their goal status is cleared. Example: pinned 10 and
                    // 20 with result 20 and 30 saves only 20.
                    if (isLastPage && !isFiltrate) {
                        val mList = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballInPlayPinData())
                        val pinList = arrayListOf<BasketballMatchListBean>()
                        mList.forEach { pinData ->
                            val set = list.firstOrNull { it.matchId == pinData.matchId }
                            if (set != null) {
                                set.goalStatus = 0
                                pinList.add(set)
                            }
                        }
                        SportsUtils.setBasketballInPlayPinData(GsonUtils.toJson(pinList))
                    }

                    // The view model turns the raw list into the displayed order, using this
                    // page's index and the selected competitions.
                    mViewModel.setSortList(list.toMutableList(), pagerIndex, mCompetitionIdList)
                }
            }

            withContext(Dispatchers.Main) {
                if (filterList.isEmpty()) {
                    // An empty result under a filter shows the filter empty view, which has a
                    // shortcut to choose other leagues.
                    setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
                } else {
                    setDataAuto(filterList, totalSize)
                    onRefreshEnd(filterList.size)
                }
            }
        }
    }

    fun onRefreshEnd(matchSize: Int = 0) {
        // The list scrolls to the top only when showing the first page.
        if (mPageIndex == FIRST_INDEX) {
            getRecyclerView().scrollToPosition(0)
        }
        // When filtering, the tip bar shows the match count. Otherwise the bar is hidden.
        if (isFiltrate) {
            binding.tvFiltrateMatchCount.text = matchSize.toString()
        } else {
            binding.llFiltrateTipsLayout.isVisible = false
        }
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        hideLoadingDialog()
    }

    fun setAdapterEmptyLayout(type: String) {
        // Clears the adapter and ends refresh and loading before the chosen empty view is set.
        // onRefreshEnd(0) makes a filtered count show 0.
        mAdapter.setNewInstance(mutableListOf())
        onRefreshEnd(0)
        when (type) {
            "filtrateEmpty" -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_filtrate_empty_all_layout, binding.recyclerView, false)
                val ivFingerGif = view.findViewById<ImageView>(R.id.iv_fingerGif)
                Glide.with(mContext).asGif()
                    .load(R.drawable.ic_finger_animation)
                    .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(ivFingerGif)
                val textFiltrateOther = view.findViewById<TextView>(R.id.tv_filtrateOther)
                textFiltrateOther.setOnClickListener {
                    // The "filter other" shortcut opens the filter screen with no ids preselected
                    // and mode 1.
                    BasketballCompetitionFiltrateActivity.start(
                        mContext, arrayOf<Int>().toIntArray(),
                        BasketballFragment.mCurrentIndex, 1, searchType, ""
                    )
                }
                mAdapter.setEmptyView(view)
            }

            "empty" -> {
                val inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_empty_layout, binding.recyclerView, false)
                mAdapter.setEmptyView(inflate)
            }

            "error" -> {
                val inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_error_layout, binding.recyclerView, false)
                inflate.findViewById<TextView>(R.id.retry).setOnClickListener {
                    // Retry reloads without the dialog and keeps the current filter.
                    getAllData(false)
                }
                mAdapter.setEmptyView(inflate)
                showToast("网络错误")
            }
        }
    }

    /**
     * 设置是否使用EventBus
     */
    override fun useEventBus(): Boolean {
        // Returning true opts into EventBus. The @Subscribe methods above receive events only
        // while the fragment is registered.
        return true
    }
}
