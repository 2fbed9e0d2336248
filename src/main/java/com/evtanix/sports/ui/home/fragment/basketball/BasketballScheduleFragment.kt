/*
 * Shows the basketball schedule for one chosen date, with a strip of upcoming days and a calendar
 * popup that both set the shared mDate. getAllData asks HomeBasketballViewModel for the full list.
 * Its observer drops replies whose first match is on another date, then hands the rest to setList,
 * which sorts them through the view model and fills the adapter. Load-more pages come through the
 * fast-list callback instead. Follow taps update the row at once and are reverted if the request
 * fails. EventBus events change the competition filter, the follow state and the notes.
 */
package com.evtanix.sports.ui.home.fragment.basketball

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
import com.evtanix.sports.customview.CalendarNext30DaysPopup
import com.evtanix.sports.databinding.FragmentBasketballScheduleBinding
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
 * @Describe 篮球-赛程
 */
class BasketballScheduleFragment : BaseListLazyFragment<FragmentBasketballScheduleBinding,BasketballMatchListBean>() {
    /**
     * These fields live on the companion, so every instance of this fragment in the process reads
     * and writes the same filter ids, filter mode and date.
     */
    companion object {
        private const val TAG = "BasketBallScheduleFragment-----"
        /**
         * Competition ids sent with every request. When isFiltrate is true and this list is empty,
         * the filter picked nothing, and an empty list is shown without any request.
         */
        val mCompetitionIdList: MutableList<Int> = ArrayList()
        /**
         * Value 1 is the default mode. When it is 2, changing the date posts
         * BasketballFiltrateLotteryEvent instead of reloading here.
         */
        var mFiltrateIndex = 1
        /**
         * Keeps only the first 10 characters of the default yyyy-MM-dd HH:mm:ss string, which is
         * the day part. Every request and the stale-reply check compare against this.
         */
        var mDate = TimeUtils.getNowString().substring(0,10)
        fun newInstance(): BasketballScheduleFragment {
            return BasketballScheduleFragment()
        }
    }
    /**
     * Identifies this page to setSortList and FollowDataUtils. onCollectMatchEvent also uses it to
     * skip follow events that came from this same page.
     */
    val      pagerIndex    = 4          //页面标识
    lateinit var mViewModel : HomeBasketballViewModel
    private lateinit var mDateAdapter: SevenDateAdapter    //七天数据适配器
    private val mDateList: MutableList<SevenDateBean> = ArrayList()
    private val searchType ="4"

    var isFiltrate = false
    /**
     * Direction of the last follow request: 1 means follow, 0 means unfollow. Together with
     * mMatchId it lets the follow observers apply or undo the change.
     */
    private var mCollect = 0
    private var mMatchId = 0
    /**
     * Set by the date strip's scroll listener and read by its touch listener.
     */
    private var isAtRightEnd = false  // 是否滚动到了最右侧
    /**
     * The first time the page is shown, it resets the date to today and loads with the filter
     * cleared.
     */
    override fun onFirstUserVisible() {
        mDate = TimeUtils.getNowString().substring(0,10)
        getAllData(true,true,false)
    }
    /**
     * Clears the filter state, including the shared companion fields, so later requests carry no
     * competition ids.
     */
    private fun initFilter(){
        //初始化筛选数据
        isFiltrate = false
        mFiltrateIndex = 1
        mCompetitionIdList.clear()
        binding.llFiltrateTipsLayout.visibility = View.GONE
    }
    override fun initView() {
        super.initView()
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            // A refresh while the filter selects no competitions just shows the filtered-empty
            // layout and sends no request.
            if (isFiltrate && mCompetitionIdList.isEmpty()){
                setList(ArrayList(),isFilter=isFiltrate)
            } else{
                getAllData(isPage = true)
            }
        }
        binding.rlCalendarLayout.clickNoRepeat {
            showCalendar()
        }
        //显示所有比赛
        binding.tvShowAll.clickNoRepeat {
            getAllData(true,true,false)
        }
    }

    /**
     * The defaults mean no dialog, no page reset and a kept filter. Passing isFilter = false
     * clears the filter first, so the request below goes out with an empty id array.
     */
    private fun getAllData(isLoading:Boolean = false,isPage:Boolean = false,isFilter:Boolean = true){
        //显示加载进度
        if (isLoading && SpManger.getMatchType() == 2) showLoadingDialog()
        if (!isFilter) initFilter()
        if (isPage) onRefresh()
        mViewModel.getBasketballMatchList(searchType,"1", mDate, mCompetitionIdList.toIntArray())
    }

    /**
     * Load-more uses the fast-list endpoint with page size 20 from mPageIndex. Its result arrives
     * in getBasketMatchListFastCallback, not in the full-list observer.
     */
    override fun requestListData() {
        super.requestListData()
        //加载更多
        mViewModel.getBasketballMatchFastList(
            searchType,
            "0",
            mPageIndex,
            20,
            mDate,
            mCompetitionIdList.toIntArray()
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun getAdapter(): BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder> {
        return BasketballAllListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvMatchList
    }

    /**
     * 体育客户端-篮球全部比赛列表返回
     */

    override fun observe() {
        super.observe()
        // A null reply shows the error layout. An empty list still goes to setList, which shows
        // the empty layout.
        mViewModel.getBasketballMatchListCallback.observe(this){
            if (it==null){
                setAdapterEmptyLayout("error")
            }else{
                if(it.isNotEmpty()){
                    // matchTime is in seconds, so it is multiplied by 1000 before formatting. If
                    // the date changed while the request was in flight, the first match's day
                    // differs from mDate and the stale reply is ignored. Only the first item is
                    // checked.
                    if(TimeUtils.millis2String((it[0].matchTime ?: 0) * 1000L,"yyyy-MM-dd") != mDate){
                        return@observe
                    }
                }
                setList(it.toMutableList())
            }
        }

        mViewModel.getBasketballMatchListErrorCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        //得到体育客户端-篮球快速列表返回
        mViewModel.getBasketMatchListFastCallback.observe(this) {
            // Appends the page with the server's totalSize. A missing list counts as an error, and
            // the loading dialog is hidden in both cases.
            val listResponse = it.data()
            if (listResponse?.list != null) {
                setDataAuto(
                    listResponse.list,
                    listResponse.totalSize
                )
            } else {
                setAdapterEmptyLayout("error")
            }
            hideLoadingDialog()
        }

        mViewModel.getBasketMatchListErrorFastCallback.observe(this) {
            setAdapterEmptyLayout("error")
        }

        //体育客户端-收藏赛事返回
        mViewModel.followMatchCallback.observe(this) {
            // The row was already flipped when the user tapped, so a success only syncs the follow
            // data. A failure sets isCollect back to the opposite of mCollect: for example, a
            // follow request (mCollect 1) goes back to 0.
            if (it.isSuccess) {
                FollowDataUtils.setBasketballFollowData(
                    mCollect,
                    mAdapter.data,
                    pagerIndex,
                    mMatchId
                )
            } else {
                for (i in mAdapter.data.indices) {
                    if (mAdapter.data[i].matchId == mMatchId) {
                        mAdapter.data[i].isCollect = if (mCollect == 1) 0 else 1
                        mAdapter.notifyItemChanged(i, bundleOf("refresh_follow_status" to ""))
                    }
                }
                Toast.makeText(mContext, "${it.message()}", Toast.LENGTH_SHORT).show()
            }
        }
        // A transport error undoes the flip in the same way. A toast appears only when an error
        // message is present.
        mViewModel.followMatchErrorCallback.observe(this) {
            for (i in mAdapter.data.indices) {
                if (mAdapter.data[i].matchId == mMatchId) {
                    mAdapter.data[i].isCollect = if (mCollect == 1) 0 else 1
                    mAdapter.notifyItemChanged(i, bundleOf("refresh_follow_status" to ""))
                }
            }
            it.errorMessage?.let { msg -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Both lists use linear layouts, the date strip scrolling horizontally. The date strip starts
     * with seven days from DateUtils, and only the first day is selected.
     */
    private fun initAdapter() {
        mDateAdapter = SevenDateAdapter()
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        binding.rvDateList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvMatchList.adapter = mAdapter
        binding.rvDateList.adapter = mDateAdapter
        // 获取七天日期
         for (i in 0..6){
            if (i == 0 ){
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], true))
            }else{
                mDateList.add(SevenDateBean(DateUtils.getNext7Days()[i], false))
            }
        }
        mDateAdapter.setNewInstance(mDateList)
        // Opens match details only when a login token is stored. isDoubleClick drops rapid repeat
        // taps.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick())return@setOnItemClickListener
            if (!SpManger.getToken().isNullOrEmpty()){
                BasketballMatchDetailsActivity.start(mContext, mAdapter.data[position].matchId.toString())
            }
        }
        // 设置OnScrollListener
        binding.rvDateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The end is reached when the last fully visible position is the last item. With the
            // initial seven days, that is position 6.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                isAtRightEnd = lastVisibleItemPosition == itemCount - 1
            }
        })
        // 设置OnTouchListener
        binding.rvDateList.setOnTouchListener { _, event ->
            if (isAtRightEnd) {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.x > 0 && isAtRightEnd) {
                        // 横向滚动到最右侧时抬起手指，弹出日历
                        showCalendar()
                    }
                }
            }
            false
        }
        // 在适配器的子项中设置点击监听器
        mAdapter.addChildClickViewIds(R.id.rl_follow)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_follow -> {
                    // Follow needs a token. An unselected follow icon means a follow request (1),
                    // and a selected icon means unfollow (0).
                    if (!SpManger.getToken().isNullOrEmpty()){
                        mMatchId=mAdapter.data[position].matchId?:0
                        mCollect =  if (mAdapter.getViewByPosition(position, R.id.iv_follow)!!.isSelected == false) {
                            1
                        } else {
                            0
                        }
                        // The request is sent with type 2, and the row is updated at once without
                        // waiting for the reply. The followMatch observers undo this if the
                        // request fails.
                        mViewModel.followMatch(mMatchId,2,mCollect)
                        mAdapter.data[position].isCollect = mCollect
                        mAdapter.notifyItemChanged(position, bundleOf("refresh_follow_status" to ""))
                    }
                }
            }
        }

        // 设置点击监听器
        mDateAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick())return@setOnItemClickListener
            for (i in 0 until (mDateAdapter.data.size)) {
                mDateAdapter.data[i].isSelected = i == position
            }
            mDateAdapter.notifyDataSetChanged()
            mDate = getSelectedDate(position)
            val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
            if (mFiltrateIndex == 2) {
                EventBus.getDefault().post(BasketballFiltrateLotteryEvent())
            } else {
                getAllData(isLoading = true,isPage = true,isFilter = true)
            }
        }
    }
    /**
     * The picked date is cut to its day part and becomes mDate. The data is reloaded before the
     * date strip is rebuilt.
     */
    private fun showCalendar(){
        CalendarNext30DaysPopup.show(mContext,mDate) { date ->
            mDate = date.substring(0,10)
            if (mFiltrateIndex == 2){
                EventBus.getDefault().post(BasketballFiltrateLotteryEvent())
            }else{
                getAllData(isLoading = true,isPage = true,isFilter = true)
            }
            // Removing any entry with the same day first keeps the strip free of duplicates.
            // Picking a day already shown keeps seven items, while picking a new day adds an
            // eighth, and added days stay in mDateList across picks.
            val iterator = mDateList.iterator()
            // 移除日期列表中的可能重复的日期
            while (iterator.hasNext()) {
                if (iterator.next().date == date.substring(0,10)) iterator.remove()
            }
            mDateList.add(SevenDateBean(date.substring(0,10), true))
            // 更新选中状态
            for (i in mDateList.indices) mDateList[i].isSelected = (mDateList[i].date == date.substring(0,10))
            //按日期排序
            val sortedDateList = mDateList.sortedBy { it -> TimeUtils.string2Millis(it.date + " 00:00:00") }
            // 设置排序后的数据列表到适配器
            mDateAdapter.setNewInstance(sortedDateList.toMutableList())
            // 定位到选中的日期
            for (i in mDateAdapter.data.indices) {
                if (mDateAdapter.data[i].isSelected) {
                    val layoutManager = binding.rvDateList.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }
    // 根据position获取对应的日期字符串
    private fun getSelectedDate(position: Int): String = mDateAdapter.data[position].date
    // 接收收藏状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: BasketballCollectMatchEvent?) {
        // Only events from other pages are applied, since this page already updated its own rows.
        // The event's match id and state overwrite mMatchId and mCollect.
        if (activity?.isFinishing==true) return
        event?.let {
            if (pagerIndex != it.pagerIndex) {
                mMatchId = it.matchId
                mCollect = it.collect
                for (i in 0 until (mAdapter.data.size)) {
                    if (mAdapter.data[i].matchId != null && mMatchId == mAdapter.data[i].matchId) {
                        mAdapter.data[i].isCollect = mCollect
                        mAdapter.notifyItemChanged(i, bundleOf("refresh_follow_status" to ""))
                    }
                }
            }
        }
    }

    /**
     *  EventBus通信 -- 体育客户端-全部-筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFiltrateMatchEvent(event: HomeBasketballFiltrateEvent?) {
        if (activity?.isFinishing==true) return
        event?.let {
            // Only events for home pager index 3 are handled here.
            if (it.homeViewpagerIndex != 3) return
            isFiltrate = true
            mFiltrateIndex =  event.filtrateIndex
            binding.llFiltrateTipsLayout.visibility = if (event.isAllSelected)View.GONE  else View.VISIBLE
            mCompetitionIdList.clear()

            // Choosing all competitions in mode 1 turns filtering off and reloads with no ids. Any
            // other choice copies the ids, and an empty selection shows the empty result without a
            // request.
            if (event.isAllSelected && mFiltrateIndex == 1) {
                isFiltrate = false
                getAllData(isLoading = true,isPage = true,isFilter = false)
            } else {
                mCompetitionIdList.addAll(event.competitionIdList)
                if (mCompetitionIdList.isEmpty()){
                    setList(ArrayList())
                }else{
                    getAllData(isLoading = true,isPage = true,isFilter = true)
                }
            }

        }
    }
    //一般按钮进行刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshAllDataEvent?) {
        if (activity?.isFinishing==true) return
        event?.let{
            //当前页面数据为空时，重新请求数据
            if (mAdapter.data.isEmpty()) {
                // A general refresh only reloads when the list is currently empty, and it keeps
                // the current filter.
                getAllData()
            }
        }

    }
    //开启加载更多
    override fun isLoadMoreEnable(): Boolean {
        return true
    }
    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * 监听操作备注信息更改列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballNotesEvent(event: BasketballNotesEvent?) {
        if (activity?.isFinishing==true) return
        event?.let{
            // 刷新列表
            SportsUtils.refreshBasketballListNotes(mAdapter)
        }
    }
    /**
     * A total of 0 resets paging before the new list replaces the old one.
     */
    private fun setList(
        datas: MutableList<BasketballMatchListBean>,
        isFilter:Boolean = false,
        total: Int = 0){
        lifecycleScope.launch {
            if (total == 0) resetPage()

            val data = if (datas.isEmpty()) {
                ArrayList<BasketballMatchListBean>()
            }else{
                // An active filter with no competitions always yields an empty list. Otherwise
                // setSortList orders the matches for this pagerIndex and the chosen ids.
                if (isFiltrate && mCompetitionIdList.isEmpty()){
                    ArrayList<BasketballMatchListBean>()
                }else{
                    mViewModel.setSortList(datas,pagerIndex,mCompetitionIdList)
                }
            }

            withContext(Dispatchers.Main){
                if (data.isEmpty()) {
                    // The empty layout depends on the filter: "filtrateEmpty" offers to pick other
                    // competitions, and "empty" is the plain layout.
                    setAdapterEmptyLayout(if (isFiltrate) "filtrateEmpty" else "empty")
                }else{
                    setDataAuto(data, total)
                    // Passes the sorted list's size, so the filter count shows the number of
                    // matches actually displayed.
                    onRefreshEnd(data.size)
                }
            }
        }

    }

    /**
     * 刷新结束
     */
    fun onRefreshEnd(total: Int = 0) {
        // Only the first page jumps back to the top, so load-more keeps the scroll position.
        if (mPageIndex == BaseListLazyFragment.FIRST_INDEX) {
            getRecyclerView().scrollToPosition(0)
        }
        // While filtering, the count text is updated and the tip's visibility is left as is.
        // Otherwise the tip bar is hidden.
        if (isFiltrate){
            binding.tvFiltrateMatchCount.text = total.toString()
        }else{
            binding.llFiltrateTipsLayout.visibility = View.GONE
        }
        // 关闭加载动画和刷新动画
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        hideLoadingDialog()
    }
    /**
     * 全部列表列表空布局
     */
    fun setAdapterEmptyLayout(type: String) {
        // Clears the list and calls onRefreshEnd with 0, so an active filter shows a count of 0.
        mAdapter.setNewInstance(ArrayList())
        onRefreshEnd()
        if (type == "error") {
            //error 布局
            val adapterErrorLayout =  LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout,
                    binding.rvMatchList,
                    false
                ).apply {
                    // Retry calls getAllData with its defaults: no dialog, no page reset and the
                    // filter kept.
                    findViewById<TextView>(R.id.retry).setOnClickListener {
                        // 重试
                        getAllData()
                    }
                }
            mAdapter.setEmptyView(adapterErrorLayout)
            showToast("网络错误")
        }else if (type == "filtrateEmpty") {
            //empty 布局
            val adapterEmptyFiltrateLayout = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_empty_filtrate_layout,
                    binding.rvMatchList,
                    false
                ).apply {
                    // Opens the competition filter with no preselected ids, passing the parent's
                    // current index, the search type and the current date.
                    findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
                        // 筛选其他联赛
                        BasketballCompetitionFiltrateActivity.start(
                            mContext,
                            intArrayOf(),
                            BasketballFragment.mCurrentIndex,
                            1,
                            searchType,
                            mDate
                        )
                    }
                }
            mAdapter.setEmptyView(adapterEmptyFiltrateLayout)
        }else{
            val adapterEmptyLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.rvMatchList, false)
            mAdapter.setEmptyView(adapterEmptyLayout)
        }
    }

}
