/*
 * Shows a two-tab league filter for basketball matches: one tab lists every league in letter
 * groups, with a "#" group of popular leagues first, and the other is a grid of lottery leagues.
 * initView reads the arguments and starts the requests; the popular list, when fetched, is turned
 * into "#" entries before the full list is asked for. setData then builds both adapters and
 * restores the earlier selection. Each tap, select-all or invert passes through
 * refreshSelectedCount, which rebuilds the chosen ID list and the match total. The finish button
 * posts those IDs on EventBus and closes the activity.
 */
package com.evtanix.sports.ui.home.fragment.basketball.filtrate

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.R
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.ToastUtil
import cn.zennelia.base.widget.CommonItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.customview.SideBarView
import com.evtanix.sports.databinding.FragmentBasketballFiltrateCompetitionBinding
import com.evtanix.sports.event.HomeBasketballFiltrateEvent
import com.evtanix.sports.https.bean.BasketballCompetitionGroupBean
import com.evtanix.sports.https.bean.BasketballCompetitionListBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.adapter.BasketballCompetitionGroupAdapter
import com.evtanix.sports.ui.home.adapter.BasketballLotteryAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class BasketballFiltrateCompetitionFragment : BaseLazyFragment<FragmentBasketballFiltrateCompetitionBinding>(),
    BasketballCompetitionGroupAdapter.OnCompetitionClickListener {
    /**
     * Assigned in initViewModel; initView already calls it, so initViewModel must run before
     * initView.
     */
    private lateinit var mViewModel: HomeBasketballViewModel
    /**
     * Last competition list received; setData reads the same object directly, and this field keeps
     * a reference to it.
     */
    var mBasketballCompetitionListBean: BasketballCompetitionListBean? = null
    /**
     * Per-league match totals from the response; refreshSelectedCount adds up the total of each
     * selected ID from this list, so it must be set before any count is refreshed.
     */
    var competitionCountList: List<BasketballCompetitionListBean.CompetitionTotal>? = null
    lateinit var mCompetitionGroupAdapter: BasketballCompetitionGroupAdapter
    /**
     * Never used here except to be sent back unchanged in the finish event.
     */
    private var mHomeViewpagerCurrentIndex = 0
    private lateinit var mLotteryAdapter: BasketballLotteryAdapter
    /**
     * Number of leagues in the all tab, the "#" group included; the select-all tick is on only
     * when the selected count equals it.
     */
    var totalAllCount: Int = 0
    /**
     * Number of lottery leagues; it plays the same part for the lottery tab that totalAllCount
     * plays for the all tab.
     */
    private var totalLotteryCount: Int = 0
    /**
     * Decides the first request: "1" or "3" fetch the popular list first, any other value fetches
     * the full list with mDate.
     */
    private var mSearchType = "1"

    /**
     * 热门联赛，转换为 All 后放在 # 分组
     */
    val hotCompetitionList = ArrayList<BasketballCompetitionListBean.All>()
    /**
     * IDs chosen on an earlier visit; when it is empty, setData selects everything, and otherwise
     * it restores these IDs.
     */
    var mCompetitionIdArray = intArrayOf()
    /**
     * Which tab produced mCompetitionIdArray (1 all, 2 lottery); setData restores IDs only in that
     * tab and selects everything in the other.
     */
    var mFilterIndex = 1
    /**
     * Rebuilt from the group adapter on every refreshSelectedCount in the all tab; posted on
     * finish.
     */
    private val mAllCompetitionIdList = arrayListOf<Int>()
    /**
     * Rebuilt from the lottery adapter on every refreshSelectedCount in the lottery tab; posted on
     * finish.
     */
    private val mLotteryCompetitionIdList = arrayListOf<Int>()
    private var mDate = ""

    /**
     * mCompetitionType lives in the companion object, so every instance shares it and it keeps its
     * value when a new fragment is created. setData's chooseCompetitionType(mCompetitionType)
     * therefore reopens whichever tab was last chosen.
     */
    companion object {
        private const val TAG = "BasketballFiltrateCompetitionFragment-----"
        var mPagerIndex = 0

        /**
         * 1: 全部
         * 2: 竞彩
         */
        var mCompetitionType = 1

        /**
         * The bundle keys must match those initView reads; a fragment built without this method
         * has no arguments, and initView throws on the `!!`.
         */
        fun newInstance(
            competitionIdArray: IntArray,
            homeViewpagerCurrentIndex: Int,
            filterIndex: Int,
            searchType: String,
            date: String,
        ): BasketballFiltrateCompetitionFragment {
            val bundle = Bundle()
            val fragment = BasketballFiltrateCompetitionFragment()
            bundle.putIntArray("competitionIdArray", competitionIdArray)
            bundle.putInt("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
            bundle.putInt("filterIndex", filterIndex)
            bundle.putString("searchType", searchType)
            bundle.putString("date", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows the loading dialog after 100 ms and hides it 1 s later on a timer; the observers may
     * hide it sooner, and hideLoading does nothing if it is already gone.
     */
    override fun onFirstUserVisible() {
        lifecycleScope.launch {
            delay(100L)
            showLoadingDialog()
            delay(1000L)
            hideLoading()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()

        // getIntArray needs the key to exist; the getInt and getString calls fall back to
        // defaults, so their `!!` only fails when arguments is null.
        mCompetitionIdArray = arguments?.getIntArray("competitionIdArray")!!
        mHomeViewpagerCurrentIndex = arguments?.getInt("homeViewpagerCurrentIndex", 0)!!
        mFilterIndex = arguments?.getInt("filterIndex", 1)!!
        mSearchType = arguments?.getString("searchType", "1")!!
        mDate = arguments?.getString("date", "1")!!

        // Runs before any request so the observers always find both adapters built.
        initAdapter()

        // Search types "1" and "3" go through the popular-list request, whose observer then asks
        // for the full list without mDate; other types skip the popular group.
        if (mSearchType == "1" || mSearchType == "3") {
            mViewModel.getBasketballHotCompetitionList(mSearchType)
        } else {
            mViewModel.getBasketballCompetitionList(mSearchType, mDate)
        }

        if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_JL)) {
            // INVISIBLE keeps the tab's space in the layout, unlike GONE.
            binding.tvBasketballLottery.visibility = View.INVISIBLE
        } else {
            binding.tvBasketballLottery.visibility = View.VISIBLE
        }

        // The sidebar shows one letter per adapter group in the same order, so the selected
        // position is used directly as the adapter position to scroll to.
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

                (binding.rvCompetitionGroupList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position, 0
                )

                // Lines the hint up with the finger, 4 dp above the touch point.
                binding.sideHint.translationY = currentY - ConvertUtils.dp2px(4f)
                binding.sideHint.text = selectedValue
                binding.sideHint.visibility = View.VISIBLE
            }

        })

        binding.tvAllSelection.clickNoRepeat {
            // Flips the tick first and then applies it to the current tab; refreshSelectedCount
            // resets the tick afterwards from the real counts.
            binding.tvAllSelection.isSelected = !binding.tvAllSelection.isSelected
            // 选择状态
            selectAll(binding.tvAllSelection.isSelected)

            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_SELECT_ALL)
        }

        binding.tvReverseSelection.clickNoRepeat {
            reverseSelection()

            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_SELECT_INVERT)
        }

        binding.tvAll.clickNoRepeat {
            chooseCompetitionType(1)

            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_ALL)
        }

        binding.tvBasketballLottery.clickNoRepeat {
            chooseCompetitionType(2)

            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_JZ)
        }

        // An empty selection shows a toast and returns before the post and finish, so the screen
        // stays open.
        binding.tvFinish.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.FILTER_LEAGUE_FINISH)

            when (mCompetitionType) {
                1 -> {
                    if (mAllCompetitionIdList.isEmpty()) {
                        ToastUtil.show("至少选择一个联赛")
                        return@clickNoRepeat
                    }
                    mFilterIndex = 1

                    // Only the all-tab event carries the select-all flag; the lottery event below
                    // leaves that argument out.
                    EventBus.getDefault().post(
                        HomeBasketballFiltrateEvent(
                            mAllCompetitionIdList.toList(),
                            mHomeViewpagerCurrentIndex,
                            mFilterIndex,
                            binding.tvAllSelection.isSelected
                        )
                    )
                }
                2 -> {
                    if (mLotteryCompetitionIdList.isEmpty()) {
                        ToastUtil.show("至少选择一个联赛")
                        return@clickNoRepeat
                    }
                    mFilterIndex = 2
                    EventBus.getDefault().post(
                        HomeBasketballFiltrateEvent(
                            mLotteryCompetitionIdList.toList(),
                            mHomeViewpagerCurrentIndex,
                            mFilterIndex
                        )
                    )
                }
            }

            // Closes the host activity, so the result reaches the list only through the EventBus
            // event.
            activity?.finish()
        }

        binding.tvFiltrateOther.clickNoRepeat {
            chooseCompetitionType(1)
        }
    }

    /**
     * Guarded so the several callers, the timer in onFirstUserVisible and each observer, can call
     * it in any order.
     */
    fun hideLoading() {
        if (isDialogShowing()) {
            hideLoadingDialog()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        mViewModel = getFragmentViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Each popular league becomes an unselected All entry with letter "#". A null result does
        // nothing, so loading stays until the timer from onFirstUserVisible ends.
        mViewModel.getBasketballHotCompetitionListCallback.observe(this) {
            if (it != null) {
                val listSize = it.size
                for (index in 0 until listSize) {
                    val all = BasketballCompetitionListBean.All(
                        it[index].competitionId,
                        "#",
                        it[index].competitionName,
                        false
                    )
                    hotCompetitionList.add(all)
                }

                // Only now is the full list requested, so hotCompetitionList is filled before
                // setData reads it.
                mViewModel.getBasketballCompetitionList(mSearchType)
            }
        }
        mViewModel.getBasketballHotCompetitionListErrorCallback.observe(this) {
            showToast("网络错误")
            hideLoading()
        }
        // 联赛列表
        mViewModel.getBasketballCompetitionListCallback.observe(this) {
            if (it != null) {
                // setData starts the letter grouping in a coroutine it does not wait for, so the
                // chooseCompetitionType below may run before the group adapter is filled; setData
                // calls chooseCompetitionType again once it is.
                lifecycleScope.launch {
                    mBasketballCompetitionListBean = it
                    competitionCountList = mBasketballCompetitionListBean?.competitionTotal
                    setData(it)

                    delay(100L)

                    // Value 3 matches no branch in chooseCompetitionType or refreshSelectedCount,
                    // so it only stores 3 in mCompetitionType.
                    when (mFilterIndex) {
                        1 -> {
                            chooseCompetitionType(1)
                        }
                        2 -> {
                            chooseCompetitionType(2)
                        }
                        3 -> {
                            chooseCompetitionType(3)
                        }
                    }

                    hideLoading()
                }
            } else {
                hideLoading()
            }
        }
        mViewModel.getBasketballCompetitionListErrorCallback.observe(this) {
            showToast("网络错误")
            hideLoading()
        }
    }

    /**
     * Builds both lists: the letter groups as a vertical list and the lottery leagues as a
     * three-column grid with 8 dp spacing.
     */
    private fun initAdapter() {
        mCompetitionGroupAdapter = BasketballCompetitionGroupAdapter()
        binding.rvCompetitionGroupList.setHasFixedSize(true)
        binding.rvCompetitionGroupList.layoutManager =
            LinearLayoutManager(mContext)
        binding.rvCompetitionGroupList.adapter = mCompetitionGroupAdapter

        mLotteryAdapter = BasketballLotteryAdapter()
        binding.rvLotteryList.layoutManager =
            GridLayoutManager(mContext, 3)

        val dimen_8 = resources.getDimensionPixelSize(R.dimen.dp_8)
        binding.rvLotteryList.addItemDecoration(
            CommonItemDecoration(
                dimen_8,
                dimen_8
            )
        )
        binding.rvLotteryList.adapter = mLotteryAdapter

        binding.rvCompetitionGroupList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps the sidebar highlight on the group at the top of the list; since groups
                // and letters share an order, the position stands for the letter.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                binding.sbvSidebarView.setRecyclerViewPosition(firstVisibleItemPosition!!)
            }
        })

        // Taps on a league inside a group come back through onItemClick.
        mCompetitionGroupAdapter.mOnCompetitionClickListener = this

        // Flips only the tapped entry, redraws the grid and recounts, so the ID list and total
        // follow each tap.
        mLotteryAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until mLotteryAdapter.data.size) {
                if (index == position) {
                    mLotteryAdapter.data[position].selected = !mLotteryAdapter.data[position].selected
                }
            }
            mLotteryAdapter.notifyDataSetChanged()

            refreshSelectedCount()
        }
    }

    /**
     * Rebuilds the current tab's ID list from the adapter's selected flags, then adds up the
     * matching totals. Example: selected IDs [5, 9] with totals {5: 3, 9: 4, 12: 2} give 3 + 4 =
     * 7; with 2 selected and totalAllCount 2, the tick is set.
     */
    fun refreshSelectedCount() {
        when (mCompetitionType) {
            1 -> {
                mAllCompetitionIdList.clear()
                // An empty tab shows 0 and leaves the ID list cleared, which makes finish refuse
                // with the toast.
                if (mCompetitionGroupAdapter.data.isEmpty()) {
                    binding.tvSelectedCount.text = "0"
                    return
                }
                for (index in 0 until mCompetitionGroupAdapter.data.size) {
                    // Every group must have a non-null competitionList and every entry a
                    // competitionId, or the `!!` throws.
                    for (childIndex in 0 until mCompetitionGroupAdapter.data[index].competitionList!!.size) {
                        if (mCompetitionGroupAdapter.data[index].competitionList!![childIndex].selected) {
                            mAllCompetitionIdList.add(
                                mCompetitionGroupAdapter.data[index].competitionList!![childIndex].competitionId!!
                            )
                        }
                    }
                }
                val allListSize = mAllCompetitionIdList.size
                var allSelectedCount = 0
                for (index in 0 until allListSize) {
                    // Compares each selected ID against every total entry; an ID with no entry
                    // adds nothing, and a repeated entry is counted twice.
                    for (childIndex in 0 until competitionCountList!!.size) {
                        if (competitionCountList!![childIndex].competitionId!! == mAllCompetitionIdList[index]) {
                            allSelectedCount += competitionCountList!![childIndex].total!!
                        }
                    }
                }
                binding.tvSelectedCount.text = allSelectedCount.toString()
                binding.tvAllSelection.isSelected = mAllCompetitionIdList.size == this.totalAllCount
            }
            2 -> {
                mLotteryCompetitionIdList.clear()
                if (mLotteryAdapter.data.isEmpty()) {
                    binding.tvSelectedCount.text = "0"
                    return
                }
                for (index in 0 until mLotteryAdapter.data.size) {
                    if (mLotteryAdapter.data[index].selected) {
                        mLotteryCompetitionIdList.add(
                            mLotteryAdapter.data[index].competitionId!!
                        )
                    }
                }
                val lotteryListSize = mLotteryCompetitionIdList.size
                var lotterySelectedCount = 0
                for (index in 0 until lotteryListSize) {
                    for (childIndex in 0 until competitionCountList!!.size) {
                        if (competitionCountList!![childIndex].competitionId!! == mLotteryCompetitionIdList[index]) {
                            lotterySelectedCount += competitionCountList!![childIndex].total!!
                        }
                    }
                }
                binding.tvSelectedCount.text = lotterySelectedCount.toString()
                // Same tick rule as the all tab, measured against the size of the lottery list.
                binding.tvAllSelection.isSelected = mLotteryCompetitionIdList.size == totalLotteryCount
            }
        }
    }

    /**
     * 全选/取消全选
     */
    private fun selectAll(isAllSelected: Boolean) {
        when (mCompetitionType) {
            1 -> {
                if (mCompetitionGroupAdapter.data.isEmpty()) {
                    return
                }
                for (index in 0 until mCompetitionGroupAdapter.data.size) {
                    for (childIndex in 0 until mCompetitionGroupAdapter.data[index].competitionList!!.size) {
                        mCompetitionGroupAdapter.data[index].competitionList!![childIndex].selected = isAllSelected
                    }
                }
                refreshSelectedCount()
                mCompetitionGroupAdapter.notifyDataSetChanged()
            }
            2 -> {
                if (mLotteryAdapter.data.isEmpty()) {
                    return
                }
                for (index in 0 until mLotteryAdapter.data.size) {
                    mLotteryAdapter.data[index].selected = isAllSelected
                }
                refreshSelectedCount()
                mLotteryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 反选
     */
    private fun reverseSelection() {
        when (mCompetitionType) {
            1 -> {
                if (mCompetitionGroupAdapter.data.isEmpty()) {
                    return
                }
                for (index in 0 until mCompetitionGroupAdapter.data.size) {
                    for (childIndex in 0 until mCompetitionGroupAdapter.data[index].competitionList!!.size) {
                        mCompetitionGroupAdapter.data[index].competitionList!![childIndex].selected =
                            !mCompetitionGroupAdapter.data[index].competitionList!![childIndex].selected
                    }
                }
                refreshSelectedCount()
                mCompetitionGroupAdapter.notifyDataSetChanged()
            }
            2 -> {
                if (mLotteryAdapter.data.isEmpty()) {
                    return
                }
                for (index in 0 until mLotteryAdapter.data.size) {
                    mLotteryAdapter.data[index].selected = !mLotteryAdapter.data[index].selected
                }
                refreshSelectedCount()
                mLotteryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 选择选赛事类型
     * 1: 全部
     * 2: 竞彩
     */
    fun chooseCompetitionType(type: Int) {
        mCompetitionType = type
        when (type) {
            1 -> {
                binding.tvAll.isSelected = true
                binding.tvBasketballLottery.isSelected = false
                if (mCompetitionGroupAdapter.data.isEmpty()) {
                    binding.rlEmptyLayout.visibility = View.VISIBLE
                    binding.rlAllLayout.visibility = View.GONE
                } else {
                    binding.rlEmptyLayout.visibility = View.GONE
                    binding.rlAllLayout.visibility = View.VISIBLE
                }
                // The lottery grid is hidden in both all-tab cases, so it never shows behind the
                // empty layout.
                binding.rvLotteryList.visibility = View.GONE
            }
            2 -> {
                binding.tvAll.isSelected = false
                binding.tvBasketballLottery.isSelected = true
                binding.rlAllLayout.visibility = View.GONE
                if (mLotteryAdapter.data.isEmpty()) {
                    binding.rlEmptyLayout.visibility = View.VISIBLE
                    binding.rvLotteryList.visibility = View.GONE
                } else {
                    binding.rlEmptyLayout.visibility = View.GONE
                    binding.rvLotteryList.visibility = View.VISIBLE
                }
            }
        }
        refreshSelectedCount()
    }

    /**
     * 联赛分类信息
     */
    fun setData(it: BasketballCompetitionListBean) {
        if (it.all != null && it.all!!.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Entries with a null letter go to "#". groupBy keeps first-seen order, so letters
                // "A", "B", "A" give A with 2 entries, then B with 1.
                val groupListByNameInitial = it.all!!.groupBy { it.letter ?: "#" }
                val letterMapList =
                    groupListByNameInitial.map { (letter, competition) ->
                        BasketballCompetitionGroupBean(
                            letter,
                            false,
                            competition.toMutableList()
                        )
                    }.toMutableList()

                // Back on the main thread because what follows changes views and adapters.
                withContext(Dispatchers.Main) {
                    val hotList = arrayListOf<BasketballCompetitionGroupBean>()
                    val letterList = arrayListOf<String>()

                    if (hotCompetitionList.isNotEmpty()) {
                        // The popular group always comes first, with true as its second argument;
                        // letter groups are built with false.
                        hotList.add(BasketballCompetitionGroupBean("#", true, hotCompetitionList))
                        letterList.add("#")
                    }

                    // With no earlier IDs, every league starts selected and the tick is on.
                    if (mCompetitionIdArray.isEmpty()) {
                        binding.tvAllSelection.isSelected = true

                        setAllDataStatus(hotList, letterMapList, true)
                    } else {
                        // Earlier IDs from the all tab (index 1) are restored in both the popular
                        // and the letter groups; IDs from the lottery tab cannot apply here, so
                        // everything is selected.
                        when (mFilterIndex) {
                            1 -> {
                                for (index in 0 until hotList.size) {
                                    for (childIndex in 0 until hotList[index].competitionList!!.size) {
                                        if (mCompetitionIdArray.contains(hotList[index].competitionList!![childIndex].competitionId!!)) {
                                            hotList[index].competitionList!![childIndex].selected = true
                                        }
                                    }
                                }

                                for (index in 0 until letterMapList.size) {
                                    for (childIndex in 0 until letterMapList[index].competitionList!!.size) {
                                        if (mCompetitionIdArray.contains(letterMapList[index].competitionList!![childIndex].competitionId!!)) {
                                            letterMapList[index].competitionList!![childIndex].selected = true
                                        }
                                    }
                                }
                            }
                            else -> {
                                setAllDataStatus(hotList, letterMapList, true)
                            }
                        }
                    }

                    // Collects the popular IDs so duplicates can be removed from the letter
                    // groups. Example: popular [5] and group A [5, 7] leave A with [7].
                    val list = arrayListOf<Int>()
                    if (hotList.isNotEmpty()) {
                        for (index in 0 until hotList.size) {
                            for (childIndex in 0 until hotList[index].competitionList!!.size) {
                                list.add(hotList[index].competitionList!![childIndex].competitionId!!)
                            }
                        }
                        // 热门中已有的联赛不再出现在字母分组中
                        for (index in 0 until letterMapList.size) {
                            // An iterator is used so entries can be removed while the list is
                            // walked.
                            val childIterator = letterMapList[index].competitionList!!.iterator()
                            while (childIterator.hasNext()) {
                                if (list.contains(childIterator.next().competitionId)) {
                                    childIterator.remove()
                                }
                            }
                        }
                    }

                    // 删除 competitionList 为空的分组
                    val groupIterator = letterMapList.iterator()
                    // A group emptied by that removal is dropped, so its letter does not reach the
                    // sidebar; groups whose list is null are kept.
                    while (groupIterator.hasNext()) {
                        val competitionList = groupIterator.next().competitionList
                        if (competitionList != null && competitionList.isEmpty()) {
                            groupIterator.remove()
                        }
                    }
                    hotList.plus(letterMapList).apply {
                        // Adds each group's size to totalAllCount. Example: popular 2, A 1, B 3
                        // add 6.
                        for (index in 0 until size) {
                            totalAllCount += hotList.plus(letterMapList)[index].competitionList!!.size
                        }

                        // The adapter gets a new combined list of the same groups, so selection
                        // flags set above show up in it.
                        mCompetitionGroupAdapter.setNewInstance(
                            // 处理 A-Z
                            hotList.plus(letterMapList).toMutableList()
                        )
                        // Reapplies the current tab now that the group adapter has data, which
                        // fixes the empty-layout choice made before the groups arrived.
                        chooseCompetitionType(mCompetitionType)

                        // 显示 # , A-Z
                        letterList
                            .plus(letterMapList.map { groupBean ->
                                groupBean.letter!!
                            })
                            .apply {
                                // "#" (only when a popular group exists) followed by each letter
                                // group's letter, so letter i is adapter position i.
                                binding.sbvSidebarView.setLetters(this)
                            }
                    }
                }
            }
        } else {
            // With no leagues, all three areas are hidden behind the empty layout; the lottery
            // block below still runs and may fill the grid.
            setEmptyLayout()
            binding.tvSelectedCount.text = "0"
        }

        // 竞彩联赛
        if (it.jingCai != null && it.jingCai!!.isNotEmpty()) {
            // Stored before the adapter is filled, so the recount below compares against the right
            // size.
            totalLotteryCount = it.jingCai!!.size

            // With no earlier IDs, every lottery league starts selected, just as in the all tab.
            if (mCompetitionIdArray.isEmpty()) {
                binding.tvAllSelection.isSelected = true
                for (index in 0 until (it.jingCai?.size ?: 0)) {
                    it.jingCai!![index].selected = true
                }
            } else {
                // Earlier IDs from the lottery tab (index 2) are matched one by one; IDs from the
                // all tab are not restored here, and every lottery league is selected.
                when (mFilterIndex) {
                    2 -> {
                        for (index in 0 until (it.jingCai?.size ?: 0)) {
                            for (childIndex in 0 until mCompetitionIdArray!!.size) {
                                if (it.jingCai!![index].competitionId == mCompetitionIdArray!![childIndex]) {
                                    it.jingCai!![index].selected = true
                                }
                            }
                        }
                    }
                    else -> {
                        for (index in 0 until (it.jingCai?.size ?: 0)) {
                            it.jingCai!![index].selected = true
                        }
                    }
                }
            }

            // The flags are set on the response's own entries before they are handed to the
            // adapter, then the count is refreshed for whichever tab is current.
            mLotteryAdapter.setNewInstance(it.jingCai?.toMutableList())
            refreshSelectedCount()
        } else {
            binding.tvSelectedCount.text = "0"
        }
    }

    /**
     * Sets one flag on every entry of both lists; setData uses it to select everything before the
     * groups reach the adapter.
     */
    fun setAllDataStatus(
        hotList: MutableList<BasketballCompetitionGroupBean>,
        letterMapList: MutableList<BasketballCompetitionGroupBean>,
        status: Boolean,
    ) {
        for (index in 0 until hotList.size) {
            for (childIndex in 0 until hotList[index].competitionList!!.size) {
                hotList[index].competitionList!![childIndex].selected = status
            }
        }

        for (index in 0 until letterMapList.size) {
            for (childIndex in 0 until letterMapList[index].competitionList!!.size) {
                letterMapList[index].competitionList!![childIndex].selected = status
            }
        }
    }

    /**
     * Only recounts; this method does not change the tapped entry's flag.
     */
    override fun onItemClick(view: View, itemPosition: Int, itemChildPosition: Int) {
        refreshSelectedCount()
    }

    /**
     * Hides both lists so only the empty layout shows, whichever tab is selected.
     */
    private fun setEmptyLayout() {
        binding.rlEmptyLayout.visibility = View.VISIBLE
        binding.rlAllLayout.visibility = View.GONE
        binding.rvLotteryList.visibility = View.GONE
    }
}
