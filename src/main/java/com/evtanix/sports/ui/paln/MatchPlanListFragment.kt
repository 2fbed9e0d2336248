/*
 * Shows a refreshable, pageable list of plans inside a SmartRefreshLayout, with each row bound
 * from a PlanList item and a tap opening the plan's detail screen. The view model's dataList flow
 * fills the adapter, and a null list stands for "loading", shown as an animated placeholder.
 * Integer codes from its loadDataResult flow end refresh or load-more and decide whether paging
 * stays enabled. The free/paid filter is stored in isFree; initData sends it with the first
 * refresh, and changeIsFree passes later changes straight to the view model.
 */
package com.evtanix.sports.ui.paln

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchPlanListBinding
import com.evtanix.sports.databinding.ItemPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.response.PlanList
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class MatchPlanListFragment : IBaseRefreshAndLoadMoreView, Hilt_MatchPlanListFragment() {

    internal lateinit var binding: FragmentMatchPlanListBinding
    internal val viewModel: PlanListViewModel by viewModels()

    /**
     * Set by initData, so changeIsFree only contacts the view model once the view and first load
     * exist.
     */
    private var isInit = false
    /**
     * Filter value passed to the view model; it keeps the last value given to changeIsFree, even
     * one given before the view is created.
     */
    private var isFree = 0

    /** 列表适配器 */
    internal lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemPlanBinding>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMatchPlanListBinding.inflate(layoutInflater)


        // initView must run before the collector below, because bindDataList reads the lateinit
        // adapter that initView assigns.
        initView()
        // Binds each non-null list while the view is at least STARTED; an empty list also turns
        // off load-more so an empty page cannot keep requesting more.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect { list ->
                    list?.let {
                        bindDataList(adapter, it)
                        if (it.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
        initData()

        collectLoadingDialog(this@MatchPlanListFragment, viewModel)
        return binding.root
    }

    private fun initData() {
        isInit = true
        // The filter is handed over before refresh so the first request already uses it.
        viewModel.isFree(isFree)
        refresh()
    }

    private fun initView() {
        adapter = object : BaseViewBindingAdapter<PlanList, ItemPlanBinding>() {
            override fun bindItem(
                item: PlanList,
                viewBinding: ItemPlanBinding,
                viewType: Int,
                position: Int,
            ) {
                // Despite its name, this holds the expert's avatar URL; URLs containing ".gif"
                // load through asGif so the image animates, and both branches share the same
                // placeholder and error drawable.
                val expertId = item.expert?.avatar_url
                if (expertId?.contains(".gif") == true) {
                    Glide.with(context).asGif().load(expertId)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                } else {
                    Glide.with(context).load(expertId ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvName.text = item.expert?.expert_name ?: ""

                val labels = item.labels
                // Null or empty labels hide the view rather than leaving an empty gap.
                if (labels.isNullOrEmpty()) viewBinding.tvLabels.visibility = View.GONE
                else {
                    viewBinding.tvLabels.visibility = View.VISIBLE
                    viewBinding.tvLabels.text = labels
                }
                // The hit-rate and streak labels are hidden both when the string is null and when
                // it is empty.
                item.expert?.win_str?.let {
                    if (it.isEmpty()) viewBinding.labelHitRate.visibility = View.GONE
                    else {
                        viewBinding.labelHitRate.visibility = View.VISIBLE
                        viewBinding.labelHitRate.text = it
                    }
                } ?: run { viewBinding.labelHitRate.visibility = View.GONE }
                item.expert?.cont_red_num?.let {
                    if (it.isEmpty()) viewBinding.labelWinningStreak.visibility = View.GONE
                    else {
                        viewBinding.labelWinningStreak.visibility = View.VISIBLE
                        viewBinding.labelWinningStreak.text = it
                    }
                } ?: run { viewBinding.labelWinningStreak.visibility = View.GONE }
                val winningPercent = item.expert?.win_cate
                // A null win_cate compares unequal to 0.0, so the views stay visible with empty
                // percent text; a value such as 65 shows "65%" under a title built from win_day.
                if (winningPercent?.toDouble() != 0.0) {
                    viewBinding.tvPerCent.visibility = View.VISIBLE
                    viewBinding.tvPerCentTitle.visibility = View.VISIBLE
                    if (winningPercent != null) viewBinding.tvPerCent.text = "${winningPercent}%"
                    else viewBinding.tvPerCent.text = ""
                    viewBinding.tvPerCentTitle.text = item.expert?.win_day?.let { "近${it}日命中率" } ?: ""
                } else {
                    viewBinding.tvPerCent.visibility = View.GONE
                    viewBinding.tvPerCentTitle.visibility = View.GONE
                }
                viewBinding.tvIntro.text = item.title ?: ""
                val match = item.match
                if (match == null) {
                    viewBinding.tvContent.visibility = View.GONE
                } else {
                    viewBinding.tvContent.visibility = View.VISIBLE
                    val competitionName = match.competition_name ?: ""
                    // match_time is in seconds and is multiplied by 1000 for milliseconds; today's
                    // matches show only "HH:mm", other days "MM-dd HH:mm".
                    val matchTime = match.match_time?.let { mTime ->
                        val isToday = TimeUtils.isToday(mTime.toLong() * 1000)
                        TimeUtils.date2String(
                            Date(mTime.toLong() * 1000), if (isToday) "HH:mm" else "MM-dd HH:mm"
                        )
                    } ?: ""
                    val homeTeamName = match.home_team_name ?: ""
                    val awayTeamName = match.away_team_name ?: ""
                    val vs = String.format("%s VS %s", homeTeamName, awayTeamName)
                    // Produces text such as "League 19:30 | Home VS Away"; missing names become
                    // empty strings but the separators stay.
                    viewBinding.tvContent.text = String.format("%s %s | %s", competitionName, matchTime, vs)
                }
                viewBinding.labelRecommend.visibility =
                    if (item.is_recommend == 1) View.VISIBLE else View.GONE

                // A null publish time is formatted as 0.
                viewBinding.tvTime.text = (item.publish_time ?: 0L).formatPlanTimeText()
                viewBinding.tvReadCount.text = item.look_num?.toString() ?: "0"

                //価格表示
                if (item.is_free != 1) {
                    // Paid plans show the coin and price only when a price string exists;
                    // otherwise both are hidden.
                    val price = item.price
                    if (!price.isNullOrEmpty()) {
                        viewBinding.ivCoin.visibility = View.VISIBLE
                        viewBinding.tvPrice.visibility = View.VISIBLE
                        viewBinding.tvPrice.text = price
                    } else {
                        viewBinding.ivCoin.visibility = View.GONE
                        viewBinding.tvPrice.visibility = View.GONE
                    }
                } else {
                    // Free plans (is_free == 1) always show the coin with the fixed text "免费",
                    // whatever price holds.
                    viewBinding.ivCoin.visibility = View.VISIBLE
                    viewBinding.tvPrice.visibility = View.VISIBLE
                    viewBinding.tvPrice.text = "免费"
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int,
            ): ItemPlanBinding {
                return ItemPlanBinding.inflate(inflater, parent, false)
            }
        }
        binding.rvPlanList.adapter = adapter.asRecyclerViewAdapter()

        // Opens PlanDetailActivity with the tapped row's plan_id as the "plan_id" extra.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "plan_id" to adapter.getItem(position).plan_id,
                ), PlanDetailActivity::class.java
            )
        }

        // Only autoLoadMore is given; refreshEnable and loadMoreEnable take the interface's
        // default values.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.rvPlanList,
            viewLifecycleOwner,
            autoLoadMore = true
        )
        // The refresh header is told the view model's matchClassify.
        binding.refreshHeader.setMatchType(viewModel.matchClassify)
    }

    fun refresh() {
        viewModel.refresh()
    }


    /**
     * Before initData runs, this only stores the value for the first load; after that it shows the
     * loading layout, which the next loadDataResult emission hides.
     */
    fun changeIsFree(isFree: Int) {

        this.isFree = isFree
        if (isInit) {
            binding.llLoadingLayout.visibility = View.VISIBLE //原生加载
            viewModel.changeIsFree(isFree)
        }

    }

    /**
     * Wires pull-to-refresh and load-more to the view model, then starts two collectors tied to
     * lifecycleOwner: one turns dataList into adapter contents and the other turns loadDataResult
     * codes into refresh-layout state.
     */
    override fun <R> setupRefreshAndLoadMore(
        mRefreshLayout: SmartRefreshLayout,
        viewModel: IBaseRefreshAndLoadMoreViewModel<R>,
        adapter: BaseViewBindingAdapter<R, *>,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        refreshEnable: Boolean,
        autoLoadMore: Boolean,
        loadMoreEnable: Boolean,
    ) {
        mRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        mRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        mRefreshLayout.setEnableAutoLoadMore(autoLoadMore)
        mRefreshLayout.setEnableRefresh(refreshEnable)
        mRefreshLayout.setEnableLoadMore(loadMoreEnable)
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect { list ->
                    if (list != null) {
                        // Attaches the adapter lazily in case the RecyclerView has none yet; both
                        // branches need it before setting data or an empty view.
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter = adapter.asRecyclerViewAdapter()
                        }
                        // An empty page turns off load-more until a 0 result turns it back on.
                        if (list.isEmpty()) {
                            mRefreshLayout.setEnableLoadMore(false)
                        }
                        bindDataList(adapter, list)
                    } else {
                        // A null list means loading: the data is cleared and an inflated loading
                        // view, with its animated GIF, is shown as the empty view.
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter = adapter.asRecyclerViewAdapter()
                        }
                        val view = LayoutInflater.from(recyclerView.context)
                            .inflate(getLoadLayoutId(), recyclerView, false)
                        adapter.setDataList(emptyList())
                        // 加载中动图
                        val loadingImage = view.findViewById<AppCompatImageView>(com.evtanix.sports.R.id.loading)
                        Glide.with(recyclerView.context).asGif().load(com.evtanix.sports.R.drawable.loading).into(loadingImage)
                        adapter.setEmptyView(view)
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect { result ->
                    binding.llLoadingLayout.visibility = View.GONE
                    // Every emission first hides the loading layout shown by changeIsFree. Codes:
                    // -2 load-more failed, -1 refresh failed, 0 refresh done with more pages, 1
                    // refresh done with no more data, 2 load-more done, 3 no more data to load;
                    // any other value only hides the layout.
                    when (result) {
                        -2 -> mRefreshLayout.finishLoadMore(false)
                        -1 -> {
                            // On a failed refresh the error view becomes the empty view, and its
                            // retry button starts a new refresh.
                            val view = LayoutInflater.from(recyclerView.context)
                                .inflate(getErrorLayoutId(), recyclerView, false)
                            view.findViewById<TextView>(com.evtanix.sports.R.id.retry).setOnClickListener {
                                viewModel.refresh()
                            }
                            adapter.setEmptyView(view)
                            mRefreshLayout.finishRefresh(false)
                            // Load-more stays off after an error so paging cannot go on from a
                            // failed first page.
                            mRefreshLayout.setEnableLoadMore(false)
                        }
                        0 -> {
                            adapter.setEmptyLayout(getEmptyLayoutId())
                            mRefreshLayout.finishRefresh()
                            // Refresh and load-more are set back to the configured flags here,
                            // because an earlier error or empty page may have disabled load-more.
                            mRefreshLayout.setEnableRefresh(refreshEnable)
                            mRefreshLayout.setEnableLoadMore(loadMoreEnable)
                        }
                        1 -> {
                            adapter.setEmptyLayout(getEmptyLayoutId())
                            // Marks no more data and keeps load-more off, since the first page was
                            // the last one.
                            mRefreshLayout.finishRefreshWithNoMoreData()
                            mRefreshLayout.setEnableRefresh(refreshEnable)
                            mRefreshLayout.setEnableLoadMore(false)
                        }
                        2 -> mRefreshLayout.finishLoadMore()
                        3 -> mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }
}
