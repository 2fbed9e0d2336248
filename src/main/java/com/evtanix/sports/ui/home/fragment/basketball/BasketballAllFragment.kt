/*
 * Shows the home screen's full list of basketball matches and keeps it in sync with a competition
 * filter, pinned and floating-window data, and live updates. A full load goes getAllData →
 * mViewModel.getBasketballMatchList → observer → setList, while paging goes requestListData →
 * getBasketballMatchFastList → a merge that drops duplicate matchIds → setList. The mMatchId and
 * mCollect fields link a follow click to the follow callbacks that may undo it. EventBus events
 * from other screens change single items or restart the load. Starting a floating window may first
 * send the user to the system overlay-permission screen, and the chosen match is kept across that
 * trip.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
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
import com.evtanix.sports.databinding.FragmentBasketballAllBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.BasketballNotesEvent
import com.evtanix.sports.event.BasketballSetFloatingEvent
import com.evtanix.sports.event.HomeBasketballFiltrateEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.activity.BasketballCompetitionFiltrateActivity
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.BasketballSettingActivity
import com.evtanix.sports.ui.home.adapter.BasketballAllListAdapter
import com.evtanix.sports.utils.FollowDataUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballAllFragment : BaseListLazyFragment<FragmentBasketballAllBinding, BasketballMatchListBean>() {

    /**
     * The collect value (1 to follow, 0 to unfollow) sent by the latest follow request or received
     * in a collect event. The follow callbacks read it to restore an item's flag, so only the
     * latest request can be rolled back.
     */
    internal var mCollect = 0
    /**
     * Match id taken from the latest long-press, follow click or collect event. The follow
     * callbacks and startFloatingWindowService use it rather than reading an id from a bean.
     */
    internal var mMatchId = 0
    internal lateinit var mViewModel: HomeBasketballViewModel
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Keeps the match chosen for a floating window while the settings screen is open, because the
     * launcher's result callback carries no match.
     */
    private var floatingWindowBean: BasketballMatchListBean? = null
    /**
     * True while a competition filter from HomeBasketballFiltrateEvent is active. When it is true,
     * onRefreshEnd writes the match count into the filter tips.
     */
    internal var isFiltrate = false
    internal val searchType = "1"

    /**
     * Identifies this page. onCollectMatchEvent skips events that carry this same index, and
     * FollowDataUtils receives it with each successful follow.
     */
    internal val pagerIndex = 1

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "BasketBallAllFragment-----"
        /**
         * These two live in the companion object, so every instance of this fragment shares them.
         * initFilter clears the id list and sets the index back to 1.
         */
        val mCompetitionIdList: MutableList<Int> = mutableListOf()
        var mFiltrateIndex = 1
        fun newInstance(): BasketballAllFragment {
            return BasketballAllFragment()
        }
    }


    internal val handler = Handler(Looper.getMainLooper())

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * On first visibility this only resets the filter state. The first request is sent by
     * initView.
     */
    override fun onFirstUserVisible() {
        initFilter()
    }

    /**
     * Clears the filter: no competition ids, filter index 1, tips hidden. An empty id list makes
     * both list requests cover all competitions.
     */
    private fun initFilter() {
        isFiltrate = false
        mFiltrateIndex = 1
        mCompetitionIdList.clear()
        binding.llFiltrateTipsLayout.visibility = View.GONE
        // 移除所有延迟任务
        handler.removeCallbacksAndMessages(null)
    }

    override fun initView() {
        super.initView()
        initializeOverlayPermissionLauncher()
        initAdapter()
        // Pull-to-refresh clears the stored hide data, then reloads with no loading dialog and
        // keeps the current filter, since isFilter defaults to true.
        binding.refreshLayout.setOnRefreshListener {
            SportsUtils.setBasketballAllHideData("")
            getAllData(isPage = true)
        }
        // 重置条件
        binding.tvShowAll.clickNoRepeat {
            initFilter()
            getAllData(true, true, false)
        }
        // The first load shows the loading dialog, restarts paging and drops any filter left in
        // the shared companion state.
        getAllData(true, true, false)


    }

    /**
     * @param isLoading 是否显示加载动画
     */
    internal fun getAllData(isLoading: Boolean = false, isPage: Boolean = false, isFilter: Boolean = true) {
        // The dialog is shown only when isLoading is set and the stored match type is 2. For
        // example, the reset button calls getAllData(true, true, false): the dialog shows if the
        // type is 2, initFilter runs, onRefresh runs, and the request goes out with an empty id
        // array.
        if (isLoading && SpManger.getMatchType() == 2) {
            showLoadingDialog()
        }
        if (!isFilter) {
            initFilter()
        }
        if (isPage) {
            onRefresh()
        }
        mViewModel.getBasketballMatchList(searchType, "1", "", mCompetitionIdList.toIntArray())

    }


    override fun requestListData() {
        super.requestListData()
        // Page request for the paged list: "0" as the second argument, the base class's current
        // page index, and a page size of 20.
        mViewModel.getBasketballMatchFastList(searchType, "0", mPageIndex, 20, "", mCompetitionIdList.toIntArray())
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> {
        return BasketballAllListAdapter()
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun observe() {
        super.observe()
        // A full-list result replaces the list with isFiltrate set to true. A null result shows
        // the plain empty view.
        mViewModel.getBasketballMatchListCallback.observe(this) {
            if (it != null) {
                setList(it.toMutableList(), true)
            } else {
                setAdapterEmptyLayout("empty")
            }
        }

        mViewModel.getBasketMatchListFastCallback.observe(this) { response ->
            if (!response.isSuccess) {
                // On failure, the first page is replaced by the error view. A later page keeps the
                // rows already loaded and marks load-more as failed so it can be retried.
                if (mPageIndex == BaseListLazyFragment.FIRST_INDEX) {
                    setAdapterEmptyLayout("error")
                } else {
                    showToast("网络错误")
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                val listData = response.data()?.list
                // An empty page means "no matches" on the first page and "no more pages" on later
                // ones.
                if (listData.isNullOrEmpty()) {
                    if (mPageIndex == BaseListLazyFragment.FIRST_INDEX) {
                        setAdapterEmptyLayout("empty")
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // The new page is appended to the adapter's own list in place, then filtered
                    // so only the first row for each matchId is kept. For example, rows [5, 7]
                    // plus a page [7, 9] give [5, 7, 7, 9], which becomes [5, 7, 9]. Rows with a
                    // null matchId also collapse to the first such row.
                    val data = mAdapter.data
                    data.addAll(response.data()?.list!!)
                    val seen = mutableSetOf<Int?>()
                    val deduplicatedList = data.filter { seen.add(it.matchId) }
                    setList(deduplicatedList.toMutableList(), totalCount = response.data()?.totalSize ?: 0)
                }
            }
        }

        mViewModel.getBasketballMatchDetailCallback.observe(this) {
            if (it != null) {
                // Replaces the pinned entry whose matchId equals the detail's id, saves the pinned
                // JSON again and redraws from the current adapter data. If no pinned entry
                // matches, nothing is saved or redrawn.
                val jsonList = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballAllPinData())
                for (index in jsonList.indices) {
                    if (jsonList[index].matchId == it.matchId) {
                        jsonList[index] = it.getBasketballMatchListBean()
                        val basketballJson = Gson().toJson(jsonList)
                        SportsUtils.setBasketballAllPinData(basketballJson)
                        setList(mAdapter.data)
                        break
                    }
                }
            }

        }

        mViewModel.getBasketMatchListErrorFastCallback.observe(this) {
            if (mPageIndex == BaseListLazyFragment.FIRST_INDEX) {
                setAdapterEmptyLayout("error")
            } else {
                showToast("网络错误")
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        // A failed full-list request always shows the error view, whatever the page index.
        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        mViewModel.followMatchCallback.observe(this) { response ->
            if (response.isSuccess) {
                // On success, FollowDataUtils receives the new state. On a rejected request, the
                // optimistic flag is flipped back: a request sent with mCollect 1 restores the row
                // to 0, and one sent with 0 restores it to 1.
                FollowDataUtils.setBasketballFollowData(mCollect, mAdapter.data, pagerIndex, mMatchId)
            } else {
                Toast.makeText(mContext, response.message().toString(), Toast.LENGTH_SHORT).show()
                val failedIndex = mAdapter.data.indexOfFirst { it.matchId == mMatchId }
                if (failedIndex >= 0) {
                    mAdapter.data[failedIndex].isCollect = if (mCollect == 1) 0 else 1
                    mAdapter.notifyItemChanged(failedIndex, bundleOf("refresh_follow_status" to ""))
                }
            }
        }
        mViewModel.followMatchErrorCallback.observe(this) {
            // A transport failure rolls back in the same way. The toast appears only when the
            // error carries a message.
            it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
            val failedIndex = mAdapter.data.indexOfFirst { bean -> bean.matchId == mMatchId }
            if (failedIndex >= 0) {
                mAdapter.data[failedIndex].isCollect = if (mCollect == 1) 0 else 1
                mAdapter.notifyItemChanged(failedIndex, bundleOf("refresh_follow_status" to ""))
            }
        }
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // With no item animator, the payload-based notifyItemChanged calls below redraw rows
        // without animated changes.
        binding.recyclerView.itemAnimator = null
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDoubleClick()) return@setOnItemClickListener
            val token = SpManger.getToken()
            if (!token.isNullOrEmpty()) {
                BasketballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())
            }
        }

        mAdapter.setOnItemLongClickListener { _, _, position ->
            val hasTempTime = mAdapter.data[position].tempTime > 0
            val isCollected = mAdapter.data[position].isCollect == 1
            val isFloatWindow = mAdapter.data[position].isFloatWindow
            // The popup is anchored to the row's v_center view. mMatchId is set here so that the
            // popup's actions, including the floating-window start, work on this match.
            val view = mAdapter.getViewByPosition(position, R.id.v_center)!!
            mMatchId = mAdapter.data[position].matchId ?: 0
            HomeListLongClickPopup.show(
                view, mContext, hasTempTime, isCollected, isFloatWindow,
                BasketballAllItemAction(this, position, isCollected, isFloatWindow)
            )
            return@setOnItemLongClickListener true
        }


        // The next follow state comes from the heart view's selected state, not from the bean: a
        // selected view sends 0 and an unselected one sends 1. Without a login token the click
        // does nothing.
        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_follow) {
                val token = SpManger.getToken()
                if (token.isNullOrEmpty()) {
                    return@setOnItemChildClickListener
                }
                mMatchId = mAdapter.data[position].matchId ?: 0
                val isOnViewByPosition = mAdapter.getViewByPosition(position, R.id.iv_follow)!!
                mCollect = if (isOnViewByPosition.isSelected) 0 else 1
                mViewModel.followMatch(mMatchId, 2, mCollect)
                // The item is marked before the follow request answers. A failed request shows a
                // toast and restores this flag.
                mAdapter.data[position].isCollect = mCollect
                mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))

            }
        }
    }

    /**
     * Applies follow changes made on other pages. Events from this page are skipped because the
     * change is already shown. Every row with the id is updated. The event also overwrites
     * mMatchId and mCollect, which any follow callback still pending will then use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: BasketballCollectMatchEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            if (it.pagerIndex == this@BasketballAllFragment.pagerIndex) return
            mMatchId = it.matchId
            mCollect = it.collect
            for (i in mAdapter.data.indices) {
                val item = mAdapter.data[i]
                if (item.matchId == mMatchId) {
                    mAdapter.data[i].isCollect = mCollect
                    mAdapter.notifyItemChanged(i, bundleOf("refresh_follow_status" to ""))
                }
            }
        }
    }

    /**
     * Only events for the first home tab (index 0) apply. "All selected" with filter index 1
     * clears the filter and reloads everything. Any other choice loads with the event's ids, and
     * an empty id list just empties the list without a request. The tips are hidden whenever all
     * are selected, even with another index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeBasketballFiltrateEvent?) {
        if (activity?.isFinishing == true) return
        event?.let { it ->
            if (it.homeViewpagerIndex != 0) return
            isFiltrate = true
            mFiltrateIndex = it.filtrateIndex
            binding.llFiltrateTipsLayout.visibility = if (it.isAllSelected) View.GONE else View.VISIBLE
            mCompetitionIdList.clear()
            if (it.isAllSelected && mFiltrateIndex == 1) {
                isFiltrate = false
                getAllData(true, true, false)
            } else {
                mCompetitionIdList.addAll(it.competitionIdList)
                if (mCompetitionIdList.isEmpty()) {
                    setList(mutableListOf())
                } else {
                    getAllData(true, true, true)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            // Reloads with the default arguments: no dialog, no onRefresh call, and the filter is
            // kept.
            getAllData()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballNotesEvent(event: BasketballNotesEvent?) {
        if (activity?.isFinishing == true) return
        event?.let {
            SportsUtils.refreshBasketballListNotes(mAdapter)
        }
    }

    /**
     * Sets the floating flag on every row with the event's matchId and redraws each of those rows
     * fully, without a payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballSetFloatingEvent(event: BasketballSetFloatingEvent?) {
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
     * Live updates are ignored while the list is empty or the content is null or empty. The
     * handling runs in lifecycleScope, so it is cancelled when the fragment's lifecycle ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent?) {
        if (activity?.isFinishing == true) return
        if (mAdapter.data.isNotEmpty()) {
            val content = event?.bean?.content
            if (content.isNullOrEmpty()) return
            lifecycleScope.launch {
                basketballMatchLiveDataEventAction(event)
            }
        }
    }

    private fun initializeOverlayPermissionLauncher() {
        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (SportsUtils.checkOverlayPermission(mContext)) {
                startFloatingWindowService(floatingWindowBean)
            } else {
                Toast.makeText(mContext, "悬浮窗权限未开启，无法显示浮窗", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * When permission is missing, a popup asks first, and only a confirm opens the settings
     * screen; declining does nothing. When permission is already granted, the window starts at
     * once.
     */
    fun checkAndRequestOverlayPermission(basketballBean: BasketballMatchListBean?) {
        floatingWindowBean = basketballBean
        if (!SportsUtils.checkOverlayPermission(requireContext())) {
            CheckFloatingPermissionPopup.show(mContext) { confirm ->
                if (confirm) {
                    requestOverlayPermission()
                }
            }
        } else {
            startFloatingWindowService(basketballBean)
        }
    }

    private fun requestOverlayPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            // The package: URI makes the settings screen open on this app's own overlay entry.
            data = "package:${mContext.packageName}".toUri()
        }
        overlayPermissionLauncher.launch(intent)
    }

    /**
     * The bean is marked as floating, and the event carries mMatchId set by the last long-press.
     * The new entry has type 2 and the current time, and it is added to the stored list.
     */
    private fun startFloatingWindowService(basketballBean: BasketballMatchListBean?) {
        basketballBean?.isFloatWindow = true
        EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, true))
        val gson = Gson()
        val basketballInfo = SettingFloatingListBean(
            type = 2,
            basketballMatchListBean = basketballBean,
            isFloating = true,
            time = System.currentTimeMillis()
        )

        val jsonList = if (SportsUtils.getFloatingWindowData().isEmpty()) {
            //创建集合
            val newList = mutableListOf<SettingFloatingListBean>()
            newList.add(basketballInfo)
            //保存数据
            SportsUtils.setFloatingWindowData(gson.toJson(newList))
            newList
        } else {
            val type = object : com.google.gson.reflect.TypeToken<MutableList<SettingFloatingListBean?>?>() {}.type
            val existingList = gson.fromJson<MutableList<SettingFloatingListBean>>(SportsUtils.getFloatingWindowData(), type)
            // The stored list holds at most 14 entries. For example, 13 stored entries become 14
            // and are saved. A later attempt with 14 stored entries undoes the flag, posts a false
            // event, offers the settings screen and saves nothing.
            if (existingList.size >= 14) {
                basketballBean?.isFloatWindow = false
                EventBus.getDefault().post(BasketballSetFloatingEvent(mMatchId, false))
                FloatingFullPopup.show(mContext) {
                    if (it) {
                        BasketballSettingActivity.start(mContext, true)
                    }
                }
                return
            }
            existingList.add(basketballInfo)
            // The saved copy is sorted newest first, but the list passed on below keeps the order
            // in which entries were added.
            SportsUtils.setFloatingWindowData(gson.toJson(existingList.sortedByDescending { it.time }.toMutableList()))
            existingList
        }
        // 检查并开启浮动窗口
        SportsUtils.checkFloatingWindowOpenType(mContext, jsonList)
    }

    /**
     * For each pinned match whose status is in play, the entry is replaced by the fresh row with
     * the same id. A match missing from the fresh list is collected instead, and after the pinned
     * list is saved, its details are requested; the detail callback then writes that match back
     * into the pinned list. Nothing happens if either list is empty.
     */
    internal fun onRefreshTopMatch(it: List<BasketballMatchListBean>) {
        val listJson = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballAllPinData())
        val removeData = mutableSetOf<Int>()
        if (!listJson.isNullOrEmpty() && it.isNotEmpty()) {
            for ((index, item) in listJson.withIndex()) {
                if (Constant.basketballInPlayStatus.contains(item.upData?.statusId)) {
                    val bean = it.find { bean -> bean.matchId == item.matchId }
                    if (bean == null) {
                        removeData.add(item.matchId!!)
                    } else {
                        listJson[index] = bean
                    }
                }
            }
            SportsUtils.setBasketballAllPinData(GsonUtils.toJson(listJson))
            for (removeItem in removeData) {
                mViewModel.getBasketballMatchDetail(removeItem)
            }
        }
    }

    /**
     * The isFiltrate parameter hides the field with the same name. Null data becomes an empty
     * list, and the update runs in a lifecycleScope coroutine.
     */
    private fun setList(data: MutableList<BasketballMatchListBean>?, isFiltrate: Boolean = false, totalCount: Int = 0) {
        lifecycleScope.launch {
            updateMatchList(totalCount, data.orEmpty(), isFiltrate)
        }
    }

    /**
     * Scrolls to the top only for the first page. The count is shown only while filtering;
     * otherwise the tips are hidden.
     */
    internal fun onRefreshEnd(total: Int = 0) {
        if (mPageIndex == BaseListLazyFragment.FIRST_INDEX) {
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

    /**
     * Empties the list and ends any refresh with a total of 0 before choosing a view. An unknown
     * type leaves the list empty with the previous empty view.
     */
    internal fun setAdapterEmptyLayout(emptyType: String) {
        mAdapter.setNewInstance(mutableListOf())
        onRefreshEnd()
        when (emptyType) {
            "error" -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.recyclerView, false)
                view.findViewById<TextView>(R.id.retry).setOnClickListener {
                    // Retry reloads with the default arguments: no dialog, and the filter is kept.
                    getAllData()
                }
                mAdapter.setEmptyView(view)
                showToast("网络错误")
            }

            "empty" -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.recyclerView, false)
                mAdapter.setEmptyView(view)
            }

            "filtrateEmpty" -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_filtrate_empty_all_layout, binding.recyclerView, false)
                val fingerGif = view.findViewById<ImageView>(R.id.iv_fingerGif)
                Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.ic_finger_animation)
                    .apply(
                        RequestOptions()
                            .override(Target.SIZE_ORIGINAL)
                    )
                    .into(fingerGif)
                view.findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
                    // Opens the filter screen with no ids preselected, the outer pager's current
                    // index, filter index 1 and this page's searchType.
                    BasketballCompetitionFiltrateActivity.start(mContext, intArrayOf(), BasketballFragment.mCurrentIndex, 1, searchType, "")
                }
                mAdapter.setEmptyView(view)
            }
        }
    }


}
