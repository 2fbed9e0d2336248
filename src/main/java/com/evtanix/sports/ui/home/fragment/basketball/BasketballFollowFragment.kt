/*
 * Shows the user's followed basketball matches in a paged, pull-to-refresh list and keeps it
 * current from live socket events. A full load goes through the view model's match-list call. Its
 * result is cached as JSON in SpManger, sorted by the view model and pushed into the base-class
 * list adapter, while load-more pages come from a separate fast-list call. Tapping a row opens
 * match details, and tapping its follow control sends a follow request whose success is broadcast
 * over EventBus before a reload. Other EventBus events trigger reloads, restore the cached list,
 * refresh notes or patch scores in place, with a main-thread Handler clearing goal highlights
 * after two seconds.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.utils.SpManger

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentBasketballFollowBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.BasketballNotesEvent
import com.evtanix.sports.event.FollowEmptyViewEvent
import com.evtanix.sports.event.RefreshAllDataEvent
import com.evtanix.sports.event.UpdateBasketballFollowCountEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.adapter.BasketballAllListAdapter
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballFollowFragment :
    BaseListLazyFragment<FragmentBasketballFollowBinding, BasketballMatchListBean>() {

    private val TAG = "BasketBallFollowFragment-----"

    /**
     * Together with mMatchId, this holds the target of the last follow tap so the
     * followMatchCallback observer can put both into the BasketballCollectMatchEvent it posts.
     */
    private var mCollect: Int = 0
    private var mMatchId: Int = 0

    /**
     * This is lateinit and assigned only in initViewModel, so that has to run before any method
     * here touches it.
     */
    internal lateinit var mViewModel: HomeBasketballViewModel

    //赛事查询类型
    private val searchType = "2"

    //当前列表页序号
    internal val pagerIndex = 3

    //进球提示延时复位
    internal val handler = Handler(Looper.getMainLooper())

    companion object {
        // This lives in the companion, so every instance shares one list; the live-update resort
        // passes it to setSortList, while setList passes a fresh empty list instead.
        val mCompetitionIdList: MutableList<Int> = ArrayList()
        var mFiltrateIndex = 1
        fun newInstance(): BasketballFollowFragment {
            return BasketballFollowFragment()
        }
    }

    /**
     * The adapter is wired before the first load so results have a RecyclerView to land in;
     * pull-to-refresh reloads the whole list through the same path.
     */
    override fun initView() {
        super.initView()
        initAdapter()
        getAllData()
        binding.refreshLayout.setOnRefreshListener { getAllData() }
    }

    /**
     * The loading dialog appears only when isLoading is true and the stored match type equals 2;
     * isPage first calls the base onRefresh. The request itself is always the full list with the
     * "1" argument.
     */
    private fun getAllData(isLoading: Boolean = false, isPage: Boolean = false, isFilter: Boolean = true) {
        if (isLoading && SpManger.getMatchType() == 2) {
            showLoadingDialog()
        }

        if (isPage)
            onRefresh()

        mViewModel.getBasketballMatchList(searchType, "1")
    }

    /**
     * The base class calls this for load-more; it asks for page mPageIndex with 20 rows, and the
     * answer arrives at getBasketMatchListFastCallback.
     */
    override fun requestListData() {
        super.requestListData()
        mViewModel.getBasketballMatchFastList(searchType, "0",mPageIndex,20)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel =  getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> = BasketballAllListAdapter()

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Returning true lets the base list fragment page through requestListData.
     */
    override fun isLoadMoreEnable(): Boolean = true

    override fun observe() {
        super.observe()
        mViewModel.getBasketballMatchListCallback.observe(this) { list ->
            if (list != null) {
                // This JSON snapshot of the last successful full load is what onCollectMatchEvent
                // later rebuilds the list from.
                val json = Gson().toJson(list)
                SpManger.setHomeBasketballFollowData(json)
                // An empty result shows the empty layout here, and setList still runs; it shows
                // the same layout again once sorting yields nothing.
                if (list.isEmpty()) {
                    setAdapterEmptyLayout("empty")
                }
                setList(list)
            } else {
                setAdapterEmptyLayout("error")
            }
            // The count-update event is posted after both a list and a null result, so listeners
            // refresh either way.
            EventBus.getDefault().post(UpdateBasketballFollowCountEvent())
            hideLoadingDialog()
        }


        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        mViewModel.getBasketMatchListFastCallback.observe(this){
            if (it.data()?.list!= null){
                // Rows are appended through setDataAuto with totalSize, so the base class can tell
                // when paging is done.
                setDataAuto(it.data()?.list,it.data()?.totalSize)
            }else{
                setAdapterEmptyLayout("error")
            }
            hideLoadingDialog()
        }

        mViewModel.getBasketMatchListErrorFastCallback.observe(this){
            setAdapterEmptyLayout("error")
        }

        mViewModel.followMatchCallback.observe(this) {
            if (it.isSuccess){
                // The event carries this fragment's pagerIndex of 3, so onCollectMatchEvent here
                // ignores it while other pages react; the list is then reloaded from the server.
                EventBus.getDefault().post(BasketballCollectMatchEvent(pagerIndex, mMatchId, mCollect))
                getAllData()
            }else{
                Toast.makeText(mContext,it.message().toString(),Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // With no item animator, the frequent notifyItemChanged calls from live updates redraw
        // rows in place without change animations.
        binding.recyclerView.itemAnimator=null
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) return@setOnItemClickListener

            // Without a stored token, row taps do nothing.
            if (SpManger.getToken().isNullOrEmpty()){
                return@setOnItemClickListener
            }

            BasketballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())

        }

        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_follow -> {
                    if (SpManger.getToken().isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // A null matchId becomes 0; mCollect is reset to 0 so the success event
                    // reports that value.
                    mMatchId = mAdapter.data[position].matchId ?: 0
                    mCollect = 0
                    mViewModel.followMatch(mMatchId, 2, 0)
                }
            }
        }
    }

    //关联收藏事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: BasketballCollectMatchEvent?) {
        // Events from this page (pagerIndex 3) are skipped. Events with pagerIndex 99 force a
        // server reload, and any other page's event rebuilds the list from the cached JSON, if
        // there is any.
        if (activity?.isFinishing != true && event != null && event.pagerIndex != pagerIndex) {
            if (event.pagerIndex == 99) {
                getAllData()
            } else {
                if (SpManger.getHomeBasketballFollowData().isNotEmpty()) {
                    val gson = Gson()
                    val type = object : TypeToken<MutableList<BasketballMatchListBean>>() {}.type
                    val bean = gson.fromJson<MutableList<BasketballMatchListBean>>(SpManger.getHomeBasketballFollowData(), type)
                    for (i in bean.indices) {
                        // tempTime is zeroed on every restored row before it is re-sorted and
                        // shown.
                        bean[i].tempTime = 0L
                    }

                    setList(bean)
                    EventBus.getDefault().post(UpdateBasketballFollowCountEvent())
                }
            }
        }
    }


    /*
    * 刷新所有数据
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        // Any RefreshAllDataEvent reloads from the server unless the host activity is finishing.
        if (activity?.isFinishing != true && event != null) {
            getAllData()
        }
    }

    //添加赛事注释事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballNotesEvent(event: BasketballNotesEvent?) {
        if (activity?.isFinishing != true && event != null) {
            SportsUtils.refreshBasketballListNotes(mAdapter)
        }
    }

    //赛事实时数据事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent?) {
        if (activity?.isFinishing == true) return
        // Live updates only patch rows already shown; with an empty list, the event is dropped.
        if (mAdapter.data.isNotEmpty()){
            val bean = event?.bean?.content
            if (bean?.isNotEmpty() == true){
                lifecycleScope.launch {
                    var refreshData = false
                    val newData = arrayListOf<BasketballMatchListBean>()
                    bean.forEach { bean ->
                        if (bean != null){
                             // The data label makes return@data end the work for this row; forEach
                             // still visits the remaining rows.
                             mAdapter.data.forEach data@{ data ->
                                if (data.matchId == bean.matchId) {
                                    val matchData = data.upData
                                    // The new status is compared with the one last stored in
                                    // upData; if upData is null, any non-null status counts as
                                    // changed. Moving to status 2 or to anything above 9 marks the
                                    // whole list for resorting.
                                    if (matchData?.statusId != bean.statusId){
                                        when(bean.statusId){
                                            2->{
                                                refreshData = true
                                            }
                                            else ->{
                                                if ((bean.statusId ?: 0) > 9){
                                                    refreshData = true
                                                }
                                            }
                                        }

                                    }
                                    val homeScore = bean.homeTeam?.bifen?: 0
                                    val dataHomeScore = data.upData?.homeTeam?.bifen ?: 0
                                    val awayScore = bean.awayTeam?.bifen ?: 0
                                    val dataAwayScore = data.upData?.awayTeam?.bifen ?: 0
                                    var goalStatus = 0
                                    // Example: stored scores 80–78, incoming 82–78, so only home
                                    // rose and goalStatus is 2; 82–80 gives 1, and 80–80 gives 3.
                                    if ( homeScore > dataHomeScore && awayScore > dataAwayScore) goalStatus = 1
                                    else if(homeScore > dataHomeScore) goalStatus = 2
                                    else if(awayScore > dataAwayScore) goalStatus = 3

                                    if (goalStatus > 0) {
                                        // Handler matches message tokens by identity, so interning
                                        // gives the same String instance for a matchId across
                                        // events; a new goal cancels the earlier pending reset
                                        // instead of stacking another.
                                        val token = (bean.matchId ?: 0).toString().intern()
                                        handler.removeCallbacksAndMessages(token)
                                        handler.postDelayed({
                                            // The row is looked up again by matchId after the 2000
                                            // ms delay, because a resort or reload may have moved
                                            // or removed it in the meantime.
                                            val index = mAdapter.data.indexOfFirst { it.matchId == bean.matchId }
                                            if (index != -1) {
                                                if (index < mAdapter.data.size) {
                                                    mAdapter.data[index].goalStatus = 0
                                                    mAdapter.notifyItemChanged(index)
                                                }
                                            }
                                        }, token, 2000)
                                    }

                                    // Assigned on every update, so an update with no score rise
                                    // clears a highlight before its delayed reset fires.
                                    data.goalStatus = goalStatus
                                    data.upData = bean
                                    newData.add(data)
                                    return@data
                                }

                            }
                        }

                        }
                    // When no incoming match matched a shown row, nothing is redrawn.
                    if (newData.isEmpty()) return@launch
                    if (refreshData){
                        // A status change resorts the full adapter data and replaces the list;
                        // otherwise only the updated rows are notified by position.
                        val sortList = mViewModel.setSortList(mAdapter.data, pagerIndex,mCompetitionIdList)
                        withContext(Dispatchers.Main){
                            mAdapter.setList(sortList)
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            newData.forEach{
                                for (i in mAdapter.data.indices){
                                    if (it.matchId == mAdapter.data[i].matchId){
                                        mAdapter.notifyItemChanged(i)
                                        break
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }

    }


    private fun setList(list: List<BasketballMatchListBean>, isFilter: Boolean = false, total: Int = 0) {
        lifecycleScope.launch {
            // Callers here pass no total, so each call resets paging and passes 0 to setDataAuto.
            if (total == 0) resetPage()
        // Sorting uses an empty competition-id list, unlike the live-update path.
        val newList = mViewModel.setSortList(list.toMutableList(), pagerIndex, ArrayList())
        withContext(Dispatchers.Main) {
            if (newList.isEmpty()) {
                setAdapterEmptyLayout("empty")
            } else {
                setDataAuto(newList, total)
                onRefreshEnd()
            }
        }
        }
    }

    internal fun onRefreshEnd() {
        // After a first-page load, the list scrolls back to the top; the refresh spinner and
        // loading dialog are closed in every case.
        if (mPageIndex == FIRST_INDEX) {
            getRecyclerView().scrollToPosition(0)
        }
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        hideLoadingDialog()
    }


    internal fun setAdapterEmptyLayout(type: String) {
        // Clearing the data first lets the adapter display the empty view set below.
        mAdapter.setNewInstance(arrayListOf())
        onRefreshEnd()
        if (type == "error") {
            val errorView = LayoutInflater.from(context).inflate(
                R.layout.adapter_error_layout,
                binding.recyclerView as ViewGroup,
                false
            )
            // Retry runs the same full load as pull-to-refresh; the toast text means "network
            // error".
            errorView.findViewById<TextView>(R.id.retry).setOnClickListener { getAllData() }
            mAdapter.setEmptyView(errorView)
            showToast("网络错误")
        } else {
            val isEmptyView = LayoutInflater.from(context).inflate(
                R.layout.adapter_basketball_empty_follow_layout,
                binding.recyclerView as ViewGroup,
                false
            )
            val gif = isEmptyView.findViewById<ImageView>(R.id.iv_fingerGif)
            // override(SIZE_ORIGINAL) loads the finger GIF at its own pixel size instead of
            // fitting it to the view.
            Glide.with(mContext).asGif().load(R.drawable.ic_finger_animation).apply(RequestOptions().override(SIZE_ORIGINAL)).into(gif)
            isEmptyView.findViewById<TextView>(R.id.tv_follow).setOnClickListener(){
                // The follow button in the empty view only posts FollowEmptyViewEvent; other
                // subscribers decide what happens.
                EventBus.getDefault().post(FollowEmptyViewEvent())
            }
            mAdapter.setEmptyView(isEmptyView)
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Nothing extra happens on first visibility; loading already starts in initView.
     */
    override fun onFirstUserVisible() {

    }
}
