/*
 * Lets the user pick football competitions in three tabs (TYPE_ALL grouped by letter,
 * TYPE_FOOTBALL_LOTTERY and TYPE_BEI_DAN) and sends the chosen ids back through EventBus. initView
 * reads the bundle built by newInstance, sets up the three adapters and asks HomeFootballViewModel
 * for data. For search types "1" and "3" the hot list is fetched first, and its observer then
 * requests the full list. setData and setDataInBackground mark competitions as selected from
 * mCompetitionIdArray and fill the adapters. Every selection change ends in refreshSelectedCount,
 * which rebuilds the per-tab id lists that the finish button posts before it finishes the host
 * activity.
 */
package com.evtanix.sports.ui.home.fragment.football.filtrate

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.WorkerThread
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.ToastUtil
import cn.zennelia.base.widget.CommonItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.customview.SideBarView
import com.evtanix.sports.databinding.FragmentFootballFiltrateCompetitionBinding
import com.evtanix.sports.event.HomeFootballFiltrateEvent
import com.evtanix.sports.https.bean.FootballCompetitionGroupBean
import com.evtanix.sports.https.bean.FootballCompetitionListBean
import com.evtanix.sports.https.bean.FootballCompetitionListBean.All
import com.evtanix.sports.https.bean.FootballCompetitionListBean.BeiDan
import com.evtanix.sports.https.bean.FootballCompetitionListBean.CompetitionTotal
import com.evtanix.sports.https.bean.FootballCompetitionListBean.JingCai
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.ui.home.adapter.FootBallBeiDanAdapter
import com.evtanix.sports.ui.home.adapter.FootBallLotteryAdapter
import com.evtanix.sports.ui.home.adapter.FootballCompetitionGroupAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnCompetitionClickListener so that taps inside the grouped list reach onItemClick;
 * initAdapter assigns this instance to the grouped adapter.
 */
class FootballFiltrateCompetitionFragment :
    BaseLazyFragment<FragmentFootballFiltrateCompetitionBinding>(),
    FootballCompetitionGroupAdapter.OnCompetitionClickListener {

    /**
     * Hot competitions converted from the hot-list callback, each with letter "#" and unselected.
     * setDataInBackground matches them against the full list by competitionId to fill the hot
     * group.
     */
    internal val hotCompetitionList = mutableListOf<All>()
    private lateinit var mViewModel: HomeFootballViewModel
    /**
     * Adapter of letter groups for the TYPE_ALL tab. Each group's competitionList is dereferenced
     * with !! wherever it is read, so every group must carry a non-null list.
     */
    internal lateinit var mCompetitionGroupAdapter: FootballCompetitionGroupAdapter
    private lateinit var mLotteryAdapter: FootBallLotteryAdapter
    private lateinit var mBeiDanAdapter: FootBallBeiDanAdapter

    /**
     * Sent back unchanged in every HomeFootballFiltrateEvent posted by the finish button.
     */
    private var mHomeViewpagerCurrentIndex = 0
    /**
     * Ids selected before this screen opened. An empty array means everything starts selected.
     * Otherwise only matching ids are preselected, and only in the tab named by mFilterIndex.
     */
    internal var mCompetitionIdArray = intArrayOf()
    /**
     * Tab that the ids in mCompetitionIdArray belong to. initView clamps it to 1..3, and the
     * finish button overwrites it with the current tab before posting.
     */
    internal var mFilterIndex = FILTER_INDEX_ALL

    /**
     * Selected ids for each tab. Only refreshSelectedCount clears and rebuilds them, so they match
     * the adapter flags only after it has run following the latest flag change.
     */
    private val mAllCompetitionIdList = mutableListOf<Int>()
    private val mLotteryCompetitionIdList = mutableListOf<Int>()
    private val mBeiDanCompetitionIdList = mutableListOf<Int>()
    /**
     * Declared lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFootballCompetitionListBean: FootballCompetitionListBean
    /**
     * Per-competition match totals. refreshSelectedCount adds up total for each selected id and
     * dereferences this list with !! as soon as any id is selected.
     */
    var competitionCountList: List<CompetitionTotal>? = null
    /**
     * Number of competitions in the TYPE_ALL tab. tvAllSelection shows as selected when the count
     * of selected ids equals it.
     */
    internal var totalAllCount: Int = 0
    /**
     * Sizes of the jingCai and beiDan lists, set by setData and compared with the selected id
     * counts of the other two tabs in the same way.
     */
    private var totalLotteryCount = 0
    private var totalBeiDanCount = 0
    /**
     * Read from arguments. "1" and "3" fetch the hot list first and build a hot group, and "1"
     * also caps that group at 15 entries.
     */
    private var mSearchType = "1"
    /**
     * Date sent with the competition request, but only when the search type does not go through
     * the hot list.
     */
    private var mDate = ""

    /**
     * TYPE_* and FILTER_INDEX_* share the values 1 to 3 and name the same three tabs. mPagerIndex
     * and mCompetitionType live in the companion, so all instances share their values, and a new
     * instance in the same process starts with the last tab chosen.
     */
    companion object {
        private const val TAG = "FootballFiltrateCompetitionFragment-----"

        private const val TYPE_ALL = 1 // 所有联赛
        private const val TYPE_FOOTBALL_LOTTERY = 2 // 竞彩联赛
        private const val TYPE_BEI_DAN = 3 // 北单联赛

        private const val FILTER_INDEX_ALL = 1// 切换到所有联赛页面
        private const val FILTER_INDEX_FOOTBALL_LOTTERY = 2// 切换到竞彩页面
        private const val FILTER_INDEX_BEI_DAN = 3// 切换到北单页面

        var mPagerIndex = 0
        var mCompetitionType = TYPE_ALL

        /**
         * Builds the fragment with its arguments bundle. initView reads these keys back with !!,
         * so the fragment must be created here or carry the same keys.
         */
        fun newInstance(competitionIdArray: IntArray, homeViewpagerCurrentIndex: Int, filterIndex: Int, searchType: String, date: String) =
            FootballFiltrateCompetitionFragment().also {
                it.arguments = Bundle().apply {
                    putIntArray("competitionIdArray", competitionIdArray)
                    putInt("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
                    putInt("filterIndex", filterIndex)
                    putString("searchType", searchType)
                    putString("date", date)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onFirstUserVisible() {

    }

    /**
     * Recounts from the adapter's current flags, which rebuilds mAllCompetitionIdList and the
     * displayed total.
     */
    override fun onItemClick(view: View?, itemPosition: Int, itemChildPosition: Int, id: Int) {
        refreshSelectedCount()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // The id array is read only when FiltrateUtils.homeFootballFiltrateIndex is 0. Otherwise
        // mCompetitionIdArray keeps its current value, which is empty unless set from outside, and
        // an empty array preselects everything.
        if (FiltrateUtils.homeFootballFiltrateIndex == 0) {
            mCompetitionIdArray = arguments?.getIntArray("competitionIdArray")!!
        }
        // Each argument read is forced with !!, so a missing arguments bundle throws. The defaults
        // apply only when a key is absent from the bundle.
        mHomeViewpagerCurrentIndex = arguments?.getInt("homeViewpagerCurrentIndex", 0)!!
        mFilterIndex = arguments?.getInt("filterIndex", FILTER_INDEX_ALL)!!
        mSearchType = arguments?.getString("searchType", "1")!!
        mDate = arguments?.getString("date", "1")!!
        // Out-of-range filter indexes fall back to the all tab: 0 or 5 become 1, while 2 stays 2.
        mFilterIndex = if (mFilterIndex < FILTER_INDEX_ALL || mFilterIndex > FILTER_INDEX_BEI_DAN) {
            FILTER_INDEX_ALL
        } else {
            mFilterIndex
        }

        // The adapters must exist before the request below, because the observers and setData
        // write into them.
        initAdapter()

        // Types "1" and "3" start with the hot list, and its observer then requests the full list
        // without a date. Every other type requests the full list with mDate straight away.
        showLoadingDialog()
        if (mSearchType == "1" || mSearchType == "3") {
            mViewModel.getFootballHotCompetitionList(mSearchType)
        } else {
            mViewModel.getFootballCompetitionList(mSearchType, mDate)
        }

        // Cloud control can hide the two tabs. INVISIBLE keeps their space in the layout, unlike
        // GONE.
        binding.tvFootballLottery.visibility =
            if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_JZ)) View.INVISIBLE else View.VISIBLE
        binding.tvBeiDan.visibility =
            if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_BD)) View.INVISIBLE else View.VISIBLE

        // Touching the side bar scrolls the group list so the chosen position sits at the top, and
        // shows a floating hint beside the finger until the touch ends.
        binding.sbvSidebarView.setSideBarListener(object : SideBarView.OnSideBarListener {
            override fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean) {
                if (!isTouch) {
                    binding.sideHint.visibility = View.GONE
                }
            }

            override fun onSideSelected(
                sideBarView: SideBarView,
                position: Int,
                currentY: Float,
                selectedValue: String
            ) {
                // position is used directly as an adapter position in the group list. The cast
                // relies on the LinearLayoutManager set in initAdapter.
                val linearLayoutManager = binding.rvCompetitionGroupList.layoutManager
                (linearLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )
                Log.d(
                    TAG,
                    "onSideSelected----->$selectedValue----$position"
                )
                // The hint is placed at the touch y minus 4dp converted to pixels, and shows the
                // selected value.
                binding.sideHint.translationY = currentY - ConvertUtils.dp2px(4f)
                binding.sideHint.text = selectedValue
                binding.sideHint.visibility = View.VISIBLE
            }

        })

        // Toggles the all-selection state first, then applies the new value to every item of the
        // current tab.
        binding.tvAllSelection.clickNoRepeat {
            binding.tvAllSelection.isSelected = !binding.tvAllSelection.isSelected
            selectAll(binding.tvAllSelection.isSelected)
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_SELECT_ALL)
        }

        binding.tvReverseSelection.clickNoRepeat {
            reverseSelection()
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_SELECT_INVERT)
        }

        // The tab buttons switch mCompetitionType and the visible list through
        // chooseCompetitionType, then log a click event.
        binding.tvAll.clickNoRepeat {
            chooseCompetitionType(TYPE_ALL)
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_ALL)
        }

        binding.tvFootballLottery.clickNoRepeat {
            chooseCompetitionType(TYPE_FOOTBALL_LOTTERY)
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_JZ)
        }

        binding.tvBeiDan.clickNoRepeat {
            chooseCompetitionType(TYPE_BEI_DAN)
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_BD)
        }

        // Sends the selection of the current tab. Each branch posts a snapshot made with toList,
        // so later changes to the id list do not reach the event. An empty selection shows a toast
        // and returns before the activity is finished.
        binding.tvFinish.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_FINISH)
            when (mCompetitionType) {
                TYPE_ALL -> {
                    if (mAllCompetitionIdList.isEmpty()) {
                        ToastUtil.show("至少选择一个联赛")
                        return@clickNoRepeat
                    } else {
                        // Only the all tab also sends the state of the all-selection button.
                        mFilterIndex = FILTER_INDEX_ALL
                        EventBus.getDefault().post(
                            HomeFootballFiltrateEvent(
                                mAllCompetitionIdList.toList(),
                                mHomeViewpagerCurrentIndex,
                                mFilterIndex,
                                binding.tvAllSelection.isSelected
                            )
                        )
                    }
                }
                TYPE_FOOTBALL_LOTTERY -> {
                    if (mLotteryCompetitionIdList.isEmpty()) {
                        ToastUtil.show("至少选择一个联赛")
                        return@clickNoRepeat
                    } else {
                        mFilterIndex = FILTER_INDEX_FOOTBALL_LOTTERY
                        EventBus.getDefault().post(
                            HomeFootballFiltrateEvent(
                                mLotteryCompetitionIdList.toList(),
                                mHomeViewpagerCurrentIndex,
                                mFilterIndex
                            )
                        )
                    }
                }
                TYPE_BEI_DAN -> {
                    if (mBeiDanCompetitionIdList.isEmpty()) {
                        ToastUtil.show("至少选择一个联赛")
                        return@clickNoRepeat
                    } else {
                        mFilterIndex = FILTER_INDEX_BEI_DAN
                        EventBus.getDefault().post(
                            HomeFootballFiltrateEvent(
                                mBeiDanCompetitionIdList.toList(),
                                mHomeViewpagerCurrentIndex,
                                mFilterIndex
                            )
                        )
                    }
                }
            }
            // Reached after a post, or when mCompetitionType matches none of the three types,
            // since the when has no else branch.
            FiltrateUtils.setConditionsStatusFalse()
            activity?.finish()
        }

        // Switches back to the all tab.
        binding.tvFiltrateOther.clickNoRepeat {
            chooseCompetitionType(TYPE_ALL)
        }
    }


    /**
     * mViewModel is lateinit, so any use of it before this assignment throws.
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Each hot item becomes an unselected All with letter "#" and is appended to
        // hotCompetitionList, then the full list is requested with the same search type. Null data
        // skips the second request.
        mViewModel.getFootballHotCompetitionListCallback.observe(this, {
            if (it != null) {
                for (i in it.indices) {
                    val all = All(
                        it[i].competitionId,
                        "#",
                        it[i].competitionName,
                        false
                    )
                    hotCompetitionList.add(all)
                }
                // This chained request is made without mDate.
                mViewModel.getFootballCompetitionList(mSearchType)
            }
            // The dialog is hidden here as well as in the full-list observer.
            hideLoadingDialog()
        })

        // Either failure shows a network error toast and hides the dialog, and nothing is retried.
        mViewModel.getFootballHotCompetitionListErrorCallback.observe(this, {
            showToast("网络错误")
            hideLoadingDialog()
        })

        // Non-null data is handed to a coroutine tied to the fragment lifecycle, so it is dropped
        // if that lifecycle is destroyed first. The dialog is hidden right away without waiting
        // for it.
        mViewModel.getFootballCompetitionListCallback.observe(this, { data ->
            if (data != null) {
                lifecycleScope.launch {
                    observeCompetitionsInBackground(data)
                }
            }
            hideLoadingDialog()
        })

        mViewModel.getFootballCompetitionListErrorCallback.observe(this, {
            showToast("网络错误")
            hideLoadingDialog()
        })
    }

    /**
     * 经由后台线程切回主线程后设置联赛数据
     * @param data FootballCompetitionListBean
     */
    private suspend fun observeCompetitionsInBackground(data: FootballCompetitionListBean) {
        // The IO block does no work of its own and switches straight back to Main, so
        // refreshCompetitionList runs on the main thread.
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                refreshCompetitionList(data)
            }
        }
    }

    /**
     * 隐藏加载
     */
    private fun hideLoading() {
        // Checks first, so nothing is hidden when no dialog is showing.
        if (isDialogShowing()) {
            hideLoadingDialog()
        }
    }

    /**
     * 初始化Adapter的一系列属性方法
     */
    private fun initAdapter() {
        // The group list uses a vertical LinearLayoutManager, and the side bar listener and the
        // scroll listener both cast to that type.
        mCompetitionGroupAdapter = FootballCompetitionGroupAdapter()
        binding.rvCompetitionGroupList.setHasFixedSize(true)
        binding.rvCompetitionGroupList.layoutManager = LinearLayoutManager(mContext)
        binding.rvCompetitionGroupList.adapter = mCompetitionGroupAdapter

        mLotteryAdapter = FootBallLotteryAdapter()
        // The jingCai and beiDan tabs use three-column grids with the same dp_8 spacing in both
        // directions.
        binding.rvLotteryList.layoutManager = GridLayoutManager(mContext, 3)
        val space = resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_8)
        binding.rvLotteryList.addItemDecoration(CommonItemDecoration(space, space))
        binding.rvLotteryList.adapter = mLotteryAdapter

        mBeiDanAdapter = FootBallBeiDanAdapter()
        binding.rvBeiDanList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvBeiDanList.addItemDecoration(CommonItemDecoration(space, space))
        binding.rvBeiDanList.adapter = mBeiDanAdapter

        // Keeps the side bar highlight in step with the first visible group while scrolling.
        binding.rvCompetitionGroupList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                binding.sbvSidebarView.setRecyclerViewPosition(firstVisibleItemPosition)
            }
        })

        mCompetitionGroupAdapter.mOnCompetitionClickListener = this
        // The loop flips only the item at position, so tapping position 2 of [true, true, true]
        // gives [true, true, false]. The whole grid is then redrawn and recounted.
        mLotteryAdapter.setOnItemClickListener { _, _, position ->
            for (i in mLotteryAdapter.data.indices) {
                if (i == position) {
                    mLotteryAdapter.data[position].selected =
                        !mLotteryAdapter.data[position].selected
                }
            }
            mLotteryAdapter.notifyDataSetChanged()
            refreshSelectedCount()
        }

        // Same toggle, redraw and recount for the beiDan grid.
        mBeiDanAdapter.setOnItemClickListener { _, _, position ->
            for (i in mBeiDanAdapter.data.indices) {
                if (i == position) {
                    mBeiDanAdapter.data[position].selected =
                        !mBeiDanAdapter.data[position].selected
                }
            }
            mBeiDanAdapter.notifyDataSetChanged()
            refreshSelectedCount()
        }
    }

    /**
     * 刷新已选择多少联赛的统计
     */
    fun refreshSelectedCount() {
        // Rebuilds the id list of the current tab from the adapter flags, then adds up
        // competitionCountList totals over those ids. For example, ids [10, 20] with totals 10→5
        // and 20→3 show 8. The all-selection button is selected when the number of selected ids
        // equals that tab's competition count. An empty adapter shows 0 and leaves the id list
        // empty.
        when (mCompetitionType) {
            TYPE_ALL -> {
                mAllCompetitionIdList.clear()
                if (mCompetitionGroupAdapter.data.isEmpty()) {
                    binding.tvSelectedCount.text = "0"
                    return
                }
                for (i in mCompetitionGroupAdapter.data.indices) {
                    // Every group needs a non-null competitionList, and every selected competition
                    // needs a non-null id, or the !! throws.
                    for (j in (mCompetitionGroupAdapter.data[i]
                        .competitionList!!
                        .indices)) {
                        if ((mCompetitionGroupAdapter.data[i]
                                .competitionList!![j].selected)
                        ) {
                            mAllCompetitionIdList.add(
                                mCompetitionGroupAdapter.data[i]
                                    .competitionList!![j]
                                    .competitionId!!
                            )
                        }
                    }
                }
                // Each selected id is checked against every count entry, so an id with two count
                // entries adds both totals and an id with none adds 0.
                var selectedLeaguesCount = 0
                for (m in mAllCompetitionIdList.indices) {
                    for (i in competitionCountList!!.indices) {
                        if (competitionCountList!![i].competitionId!! == mAllCompetitionIdList[m]) {
                            selectedLeaguesCount += competitionCountList!![i].total!!
                        }
                    }
                }
                binding.tvSelectedCount.text = selectedLeaguesCount.toString()
                binding.tvAllSelection.isSelected = mAllCompetitionIdList.size == totalAllCount
            }
            // Same rebuild over the flat jingCai adapter, compared with totalLotteryCount.
            TYPE_FOOTBALL_LOTTERY -> {
                mLotteryCompetitionIdList.clear()
                if (mLotteryAdapter.data.isEmpty()) {
                    binding.tvSelectedCount.text = "0"
                    return
                }
                for (i in mLotteryAdapter.data.indices) {
                    if (mLotteryAdapter.data[i].selected) {
                        mLotteryCompetitionIdList.add(mLotteryAdapter.data[i].competitionId!!)
                    }
                }
                var selectedLotteryCount = 0
                for (l in mLotteryCompetitionIdList.indices) {
                    for (i in competitionCountList!!.indices) {
                        if (competitionCountList!![i].competitionId!! == mLotteryCompetitionIdList[l]) {
                            selectedLotteryCount += competitionCountList!![i].total!!
                        }
                    }
                }
                binding.tvSelectedCount.text = selectedLotteryCount.toString()
                binding.tvAllSelection.isSelected = mLotteryCompetitionIdList.size == totalLotteryCount
            }
            // Same rebuild over the beiDan adapter, compared with totalBeiDanCount.
            TYPE_BEI_DAN -> {
                mBeiDanCompetitionIdList.clear()
                if (mBeiDanAdapter.data.isEmpty()) {
                    binding.tvSelectedCount.text = "0"
                    return
                }
                for (i in mBeiDanAdapter.data.indices) {
                    if (mBeiDanAdapter.data[i].selected) {
                        mBeiDanCompetitionIdList.add(mBeiDanAdapter.data[i].competitionId!!)
                    }
                }
                var selectedBeiDanCount = 0
                for (l in mBeiDanCompetitionIdList.indices) {
                    for (i in competitionCountList!!.indices) {
                        if (competitionCountList!![i].competitionId!! == mBeiDanCompetitionIdList[l]) {
                            selectedBeiDanCount += competitionCountList!![i].total!!
                        }
                    }
                }
                binding.tvSelectedCount.text = selectedBeiDanCount.toString()
                binding.tvAllSelection.isSelected = mBeiDanCompetitionIdList.size == totalBeiDanCount
            }
        }
    }

    /**
     * 全选 / 全不选
     *
     * @param isAllSelected 全选(true) / 全不选(false)
     */
    private fun selectAll(isAllSelected: Boolean) {
        // Sets the flag on every item of the current tab, recounts, then redraws. An empty adapter
        // returns at once and leaves the id list and the count as they were.
        when (mCompetitionType) {
            TYPE_ALL -> {
                if (mCompetitionGroupAdapter.data.isEmpty()) return
                for (i in mCompetitionGroupAdapter.data.indices) {
                    for (j in (mCompetitionGroupAdapter.data[i]
                        .competitionList!!
                        .indices)) {
                        mCompetitionGroupAdapter.data[i]
                            .competitionList!!
                            .get(j).selected = isAllSelected
                    }
                }
                refreshSelectedCount()
                mCompetitionGroupAdapter.notifyDataSetChanged()
            }
            TYPE_FOOTBALL_LOTTERY -> {
                if (mLotteryAdapter.data.isEmpty()) return
                for (i in mLotteryAdapter.data.indices) {
                    mLotteryAdapter.data[i].selected = isAllSelected
                }
                refreshSelectedCount()
                mLotteryAdapter.notifyDataSetChanged()
            }
            TYPE_BEI_DAN -> {
                if (mBeiDanAdapter.data.isEmpty()) return
                for (i in mBeiDanAdapter.data.indices) {
                    mBeiDanAdapter.data[i].selected = isAllSelected
                }
                refreshSelectedCount()
                mBeiDanAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 反选
     *
     */
    private fun reverseSelection() {
        // Inverts each flag of the current tab, so [true, false, true] becomes [false, true,
        // false], then recounts and redraws. An empty adapter returns early.
        when (mCompetitionType) {
            TYPE_ALL -> {
                if (mCompetitionGroupAdapter.data.isEmpty()) return
                for (i in mCompetitionGroupAdapter.data.indices) {
                    for (j in (mCompetitionGroupAdapter.data[i]
                        .competitionList!!
                        .indices)) {
                        mCompetitionGroupAdapter.data[i]
                            .competitionList!!
                            .get(j).selected =
                            !mCompetitionGroupAdapter.data[i]
                                .competitionList!!
                                .get(j).selected
                    }
                }
                refreshSelectedCount()
                mCompetitionGroupAdapter.notifyDataSetChanged()
            }
            TYPE_FOOTBALL_LOTTERY -> {
                if (mLotteryAdapter.data.isEmpty()) return
                for (i in mLotteryAdapter.data.indices) {
                    mLotteryAdapter.data[i].selected =
                        !mLotteryAdapter.data[i].selected
                }
                refreshSelectedCount()
                mLotteryAdapter.notifyDataSetChanged()
            }
            TYPE_BEI_DAN -> {
                if (mBeiDanAdapter.data.isEmpty()) return
                for (i in mBeiDanAdapter.data.indices) {
                    mBeiDanAdapter.data[i].selected =
                        !mBeiDanAdapter.data[i].selected
                }
                refreshSelectedCount()
                mBeiDanAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 选择联赛类型（全部联赛 / 竞彩联赛 / 北单联赛）
     *
     * @param type 1 全部联赛 2 竞彩联赛 3 北单联赛
     */
    fun chooseCompetitionType(type: Int) {
        // The type is stored in the companion before the branches run, so the recount at the end
        // counts the new tab. Each branch highlights one tab button, hides the other two lists and
        // shows either its own list or the empty layout.
        mCompetitionType = type
        when (type) {
            TYPE_ALL -> {
                binding.tvAll.isSelected = true
                binding.tvFootballLottery.isSelected = false
                binding.tvBeiDan.isSelected = false
                if (mCompetitionGroupAdapter.data.isEmpty()) {
                    binding.rlEmptyLayout.visibility = View.VISIBLE
                    binding.rlAllLayout.visibility = View.GONE
                } else {
                    binding.rlEmptyLayout.visibility = View.GONE
                    binding.rlAllLayout.visibility = View.VISIBLE
                }
                binding.rvLotteryList.visibility = View.GONE
                binding.rvBeiDanList.visibility = View.GONE
            }
            TYPE_FOOTBALL_LOTTERY -> {
                binding.tvAll.isSelected = false
                binding.tvFootballLottery.isSelected = true
                binding.tvBeiDan.isSelected = false
                binding.rlAllLayout.visibility = View.GONE
                if (mLotteryAdapter.data.isEmpty()) {
                    binding.rlEmptyLayout.visibility = View.VISIBLE
                    binding.rvLotteryList.visibility = View.GONE
                } else {
                    binding.rlEmptyLayout.visibility = View.GONE
                    binding.rvLotteryList.visibility = View.VISIBLE
                }
                binding.rvBeiDanList.visibility = View.GONE
            }
            TYPE_BEI_DAN -> {
                binding.tvAll.isSelected = false
                binding.tvFootballLottery.isSelected = false
                binding.tvBeiDan.isSelected = true
                binding.rlAllLayout.visibility = View.GONE
                binding.rvLotteryList.visibility = View.GONE
                if (mBeiDanAdapter.data.isEmpty()) {
                    binding.rlEmptyLayout.visibility = View.VISIBLE
                    binding.rvBeiDanList.visibility = View.GONE
                } else {
                    binding.rlEmptyLayout.visibility = View.GONE
                    binding.rvBeiDanList.visibility = View.VISIBLE
                }
            }
        }
        // Recounting here updates tvSelectedCount and the all-selection button for the tab just
        // shown.
        refreshSelectedCount()
    }

    /**
     * 设置网络请求的数据
     * @param footballCompetitionListBean FootballCompetitionListBean
     */
    fun setData(footballCompetitionListBean: FootballCompetitionListBean) {
        // launch returns at once, so the jingCai and beiDan sections below run on the calling
        // thread without waiting for groupAndSetCompetitions.
        if (footballCompetitionListBean.all != null && footballCompetitionListBean.all!!.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                groupAndSetCompetitions(footballCompetitionListBean)
            }
        } else {
            //如果没数据的时候
            setEmptyLayout()
            binding.tvSelectedCount.text = "0"
        }

        // Preselection rule, the same for beiDan below. With no previous ids, every entry and the
        // all-selection button are selected. With ids from the jingCai tab, only matching entries
        // are selected. With ids from another tab, every entry is selected. For example, ids [7]
        // with mFilterIndex 2 select only competition 7.
        if (footballCompetitionListBean.jingCai == null || footballCompetitionListBean.jingCai!!.isEmpty()) {
            binding.tvSelectedCount.text = "0"
        } else {
            totalLotteryCount = footballCompetitionListBean.jingCai!!.size
            if (mCompetitionIdArray.isEmpty()) {
                binding.tvAllSelection.isSelected = true
                for (i in footballCompetitionListBean.jingCai!!.indices) {
                    footballCompetitionListBean.jingCai!![i].selected = true
                }
            } else {
                if (mFilterIndex == FILTER_INDEX_FOOTBALL_LOTTERY) {
                    for (i in footballCompetitionListBean.jingCai!!.indices) {
                        val competitionId = footballCompetitionListBean.jingCai!![i].competitionId
                        for (j in mCompetitionIdArray.indices) {
                            val id = mCompetitionIdArray[j]
                            if (competitionId != null && id == competitionId) {
                                footballCompetitionListBean.jingCai!![i].selected = true
                            }
                        }
                    }
                } else {
                    for (i in footballCompetitionListBean.jingCai!!.indices) {
                        footballCompetitionListBean.jingCai!![i].selected = true
                    }
                }
            }
            // The adapter gets a new list holding the same entry objects, so flag changes made
            // through the adapter also change those entries in the bean.
            mLotteryAdapter.setNewInstance(footballCompetitionListBean.jingCai?.toMutableList())
            // The recount only affects the tab in mCompetitionType. The other tabs rebuild their
            // ids when they are next chosen or changed.
            refreshSelectedCount()
        }

        if (footballCompetitionListBean.beiDan == null || footballCompetitionListBean.beiDan!!.isEmpty()) {
            binding.tvSelectedCount.text = "0"
        } else {
            // Total used by refreshSelectedCount to decide the all-selection state on the beiDan
            // tab.
            totalBeiDanCount = footballCompetitionListBean.beiDan!!.size
            if (mCompetitionIdArray.isEmpty()) {
                binding.tvAllSelection.isSelected = true
                for (i in footballCompetitionListBean.beiDan!!.indices) {
                    footballCompetitionListBean.beiDan!![i].selected = true
                }
            } else {
                if (mFilterIndex == FILTER_INDEX_BEI_DAN) {
                    for (i in footballCompetitionListBean.beiDan!!.indices) {
                        val competitionId = footballCompetitionListBean.beiDan!![i].competitionId
                        for (j in mCompetitionIdArray.indices) {
                            val id = mCompetitionIdArray[j]
                            if (competitionId != null && id == competitionId) {
                                footballCompetitionListBean.beiDan!![i].selected = true
                            }
                        }
                    }
                } else {
                    for (i in footballCompetitionListBean.beiDan!!.indices) {
                        footballCompetitionListBean.beiDan!![i].selected = true
                    }
                }
            }
            mBeiDanAdapter.setNewInstance(footballCompetitionListBean.beiDan?.toMutableList())
            refreshSelectedCount()
        }
    }

    /**
     * 在后台整理联赛数据
     *
     * @param footballCompetitionListBean FootballCompetitionListBean
     */
    @WorkerThread
    private suspend fun setDataInBackground(footballCompetitionListBean: FootballCompetitionListBean) {
        // Index 0 is the hot group and the rest are A to Z, so letterMapList holds 26 groups in
        // alphabet order and hotList holds one. Only the hot group gets true as the second
        // constructor argument.
        val groupArray = listOf<String>(
            "热门",
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
        val letterMapList = mutableListOf<FootballCompetitionGroupBean>()
        val hotList = mutableListOf<FootballCompetitionGroupBean>()

        for (i in groupArray.indices) {
            val bean = FootballCompetitionGroupBean(groupArray[i], i == 0, mutableListOf())
            if (i == 0) {
                hotList.add(bean)
            } else {
                letterMapList.add(bean)
            }
        }

        var s1: String
        for (i in footballCompetitionListBean.all!!.indices) {
            // letter is forced with !!, so every entry in all needs a non-null letter.
            s1 = footballCompetitionListBean.all!![i].letter!!
            val j = if (s1.isEmpty() || s1 == "#") {
                0
            } else {
                // Index is the uppercase letter's code minus 65, so 'A' (65) gives 0, 'C' (67)
                // gives 2 and 'Z' (90) gives 25. An empty or "#" capital gives 0. A null
                // firstCapital throws here.
                s1[0].uppercaseChar().code - 65
            }

            // An index of 26 or more is not
            // added to any group. The competition still gets its selected flag below.
            if (j < letterMapList.size) {
                letterMapList[j].competitionList!!.add(footballCompetitionListBean.all!![i])
            }

            // Preselection for the all tab. With no previous ids, everything is selected.
            // Otherwise an entry is selected only when its id is in mCompetitionIdArray and
            // mFilterIndex is the all tab, so with another filter index nothing is selected here.
            if (mCompetitionIdArray.isEmpty()) {
                footballCompetitionListBean.all!![i].selected = true
            } else {
                var idIndex = 0
                val length = mCompetitionIdArray.size
                while (idIndex < length) {
                    if (mFilterIndex == FILTER_INDEX_ALL && mCompetitionIdArray[idIndex] == (footballCompetitionListBean.all!![i].competitionId)) {
                        footballCompetitionListBean.all!![i].selected = true
                    }
                    idIndex++
                }
            }
        }
        val allList: List<FootballCompetitionGroupBean>
        // Only search types "1" and "3" build the hot group and drop empty letter groups. Other
        // types keep all 26 letter groups, empty ones included, and have no hot group.
        if (mSearchType == "1" || mSearchType == "3") {
            // Hot entries are added in hot-list order, one copy per matching hot entry, so a hot
            // id listed twice adds its competition twice.
            for (i in hotCompetitionList.indices) {
                if (hotCompetitionList.isNotEmpty()) {
                    for (j in footballCompetitionListBean.all!!.indices) {
                        if (hotCompetitionList[i].competitionId == footballCompetitionListBean.all!![j].competitionId) {
                            hotList[0].competitionList?.add(footballCompetitionListBean.all!![j])
                        }
                    }
                }
            }

            val letterHeadList = mutableListOf<FootballCompetitionGroupBean>()
            for (i in letterMapList.indices) {
                if (letterMapList[i].competitionList!!.isNotEmpty()) {
                    letterHeadList.add(letterMapList[i])
                }
            }

            // For type "1" the hot group keeps only its first 15 entries, so 20 matches become 15.
            // subList returns a view backed by the original list.
            if (mSearchType == "1" && hotList[0].competitionList!!.size >= 15) {
                hotList[0].competitionList = (hotList[0].competitionList!!).subList(0, 15)
            }
            // The hot group comes first, followed by the non-empty letter groups in A to Z order.
            allList = hotList + letterHeadList
        } else {
            allList = letterMapList
        }
        // The adapter update and the recount both run on the main thread.
        withContext(Dispatchers.Main) {
            mCompetitionGroupAdapter.setList(allList)
            refreshSelectedCount()
        }
    }

    /**
     * 设置所有联赛的单选框的状态
     * @param hotList 热门联赛分组
     * @param letterMapList 热门联赛外的分组
     * @param isSelected 联赛选中状态 true：选中；false：不选
     */
    fun setAllDataStatus(
        hotList: List<FootballCompetitionGroupBean>,
        letterMapList: List<FootballCompetitionGroupBean>,
        isSelected: Boolean
    ) {
        // Every group's competitionList must be non-null. Only the flags change here; nothing is
        // redrawn or recounted.
        for (i in hotList.indices) {
            for (j in hotList[i].competitionList!!.indices) {
                hotList[i].competitionList!![j].selected = isSelected
            }
        }
        for (i in letterMapList.indices) {
            for (j in letterMapList[i].competitionList!!.indices) {
                letterMapList[i].competitionList!![j].selected = isSelected
            }
        }
    }

    /**
     * Shows only the empty layout and hides the grouped list and both grids. The tab buttons and
     * the count are left unchanged.
     */
    private fun setEmptyLayout() {
        binding.rlEmptyLayout.visibility = View.VISIBLE
        binding.rlAllLayout.visibility = View.GONE
        binding.rvLotteryList.visibility = View.GONE
        binding.rvBeiDanList.visibility = View.GONE
    }

}
