/*
 * Shows a refreshable, paged list of expert plans, drawing each plan's title, match line, publish
 * time, read count and price, and opening the plan detail screen on tap. onCreateView inflates the
 * layout and calls initView, which builds the row adapter, divider and click handler and then
 * passes them to setupRefreshAndLoadMore. That method connects the pull-to-refresh and load-more
 * gestures to the view model. While the view is at least STARTED, it collects two flows: the data
 * list, which fills the adapter or shows an empty layout, and an integer load result, which ends
 * or disables the refresh and load-more states.
 */
package com.evtanix.sports.ui.main.expert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentExpertPlanListBinding
import com.evtanix.sports.databinding.ItemExpertPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.ui.paln.PlanDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertPlanListFragment :
    Hilt_ExpertPlanListFragment(),
    IBaseRefreshAndLoadMoreView {
    /**
     * Scoped to this fragment; supplies matchClassify for the header plus the list and result
     * flows collected below.
     */
    private val viewModel by viewModels<ExpertPlanViewModel>()
    private lateinit var binding: FragmentExpertPlanListBinding
    private lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemExpertPlanBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; binding must be set
        // before initView, which reads it.
        binding = FragmentExpertPlanListBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.refreshHeader.setMatchType(viewModel.matchClassify)
        adapter =
            object : BaseViewBindingAdapter<PlanList, ItemExpertPlanBinding>() {
                override fun bindItem(
                    item: PlanList,
                    viewBinding: ItemExpertPlanBinding,
                    viewType: Int,
                    position: Int
                ) {
                    // A null title is shown as an empty string rather than left unset.
                    viewBinding.tvIntro.text = item.title ?: ""
                    val planMatch = item.match
                    // Visibility is set in both branches because recycled rows keep the state of
                    // the plan they showed before.
                    if (planMatch == null) {
                        viewBinding.tvContent.visibility = View.GONE
                    } else {
                        viewBinding.tvContent.visibility = View.VISIBLE
                        val leagueName = planMatch.competition_name ?: ""
                        val matchTime =
                            planMatch.match_time?.let {
                                // match_time is in seconds
                                val millis = it * 1000L
                                // A kickoff today shows only HH:mm; on any other day it shows
                                // MM-dd HH:mm. A null match_time yields an empty string.
                                val isToday = TimeUtils.isToday(millis)
                                TimeUtils.date2String(Date(millis), if (isToday) "HH:mm" else "MM-dd HH:mm")
                            } ?: ""
                        val homeName = planMatch.home_team_name
                        val awayName = planMatch.away_team_name
                        // Missing team names become empty strings, so a null away team gives "A VS
                        // " for home team A.
                        val vs = String.format("%s VS %s", homeName ?: "", awayName ?: "")
                        // Builds "league time | teams". A null match_time leaves two spaces
                        // between the league and the bar.
                        viewBinding.tvContent.text = String.format(
                            "%s %s | %s",
                            leagueName,
                            matchTime,
                            vs
                        )
                    }
                    // A null publish time is formatted as 0 instead of being skipped.
                    viewBinding.tvTime.text = (item.publish_time ?: 0L).formatPlanTimeText()
                    // A null read count is shown as "0".
                    viewBinding.tvReadCount.text = item.look_num?.toString() ?: "0"
                    // The free flag takes priority over price: is_free == 1 shows the fixed free
                    // label even when a price exists. A non-empty price shows the price text.
                    // Otherwise the coin and price are both hidden.
                    if (item.is_free == 1) {
                        viewBinding.ivCoin.visibility = View.VISIBLE
                        viewBinding.tvPrice.visibility = View.VISIBLE
                        viewBinding.tvPrice.text = "免费"
                    } else if ((item.price?.length ?: 0) > 0) {
                        viewBinding.ivCoin.visibility = View.VISIBLE
                        viewBinding.tvPrice.visibility = View.VISIBLE
                        viewBinding.tvPrice.text = item.price
                    } else {
                        viewBinding.ivCoin.visibility = View.GONE
                        viewBinding.tvPrice.visibility = View.GONE
                    }
                }

                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemExpertPlanBinding {
                    return ItemExpertPlanBinding.inflate(inflater, parent, false)
                }
            }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                // getDrawable returns a nullable value, so the !! assertion throws if the divider
                // resource resolves to null.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.recycler_view_divider_g7_1px)!!)
            }
        )
        // Looks the plan up by adapter position and passes its plan_id under the "plan_id" key to
        // the detail activity.
        adapter.setOnItemClickListener { _, _, position ->
            val bundle = bundleOf("plan_id" to adapter.getItem(position).plan_id)
            ActivityUtils.startActivity(bundle, PlanDetailActivity::class.java)
        }
        // viewLifecycleOwner ties the flow collection to the view, so it stops when the view is
        // destroyed even if the fragment lives on. refreshEnable and loadMoreEnable take the
        // interface defaults.
        setupRefreshAndLoadMore(
            mRefreshLayout = binding.refreshLayout,
            viewModel = viewModel,
            adapter = adapter,
            recyclerView = binding.recyclerView,
            lifecycleOwner = viewLifecycleOwner,
            autoLoadMore = true,
        )
    }

    /**
     * The type parameter R shadows the generated resource class inside this method. That is why
     * layout and id references below use the fully qualified com.evtanix.sports.R.
     */
    override fun <R> setupRefreshAndLoadMore(
        mRefreshLayout: SmartRefreshLayout,
        viewModel: IBaseRefreshAndLoadMoreViewModel<R>,
        adapter: BaseViewBindingAdapter<R, *>,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        refreshEnable: Boolean,
        autoLoadMore: Boolean,
        loadMoreEnable: Boolean
    ) {
        mRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        mRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        mRefreshLayout.setEnableAutoLoadMore(autoLoadMore)
        mRefreshLayout.setEnableRefresh(refreshEnable)
        mRefreshLayout.setEnableLoadMore(loadMoreEnable)
        // The list and the load result are collected in two separate coroutines. repeatOnLifecycle
        // cancels each collection below STARTED and starts it again on return.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect { list ->
                    if (list != null) {
                        // The adapter is attached only on the first emission, so the RecyclerView
                        // has no adapter until the view model emits.
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter = adapter.asRecyclerViewAdapter()
                        }
                        // An empty but non-null list turns load-more off. In this code it is
                        // switched back on only by result 0.
                        if (list.isEmpty()) {
                            mRefreshLayout.setEnableLoadMore(false)
                        }
                        bindDataList(adapter, list)
                    } else {
                        // A null list means no data: the rows are cleared, load-more is disabled
                        // and the search-empty-plan layout becomes the empty view.
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter = adapter.asRecyclerViewAdapter()
                        }
                        // empty-state layout
                        val view = LayoutInflater.from(recyclerView.context)
                            .inflate(com.evtanix.sports.R.layout.layout_search_empty_plan, recyclerView, false)
                        adapter.setDataList(emptyList())
                        mRefreshLayout.setEnableLoadMore(false)
                        adapter.setEmptyView(view)
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect {
                    // Result codes: -2 load-more failed, -1 refresh failed, 0 refresh done with
                    // more pages, 1 refresh done with no more pages, 2 load-more done, 3 load-more
                    // reached the end. Any other value is ignored.
                    when (it) {
                        -2 -> mRefreshLayout.finishLoadMore(false)
                        -1 -> {
                            val view = LayoutInflater.from(recyclerView.context)
                                .inflate(getErrorLayoutId(), recyclerView, false)
                            // The error layout must contain a TextView with id retry, otherwise
                            // findViewById returns null and the call fails. Tapping it starts a
                            // fresh refresh.
                            view.findViewById<TextView>(com.evtanix.sports.R.id.retry)
                                .setOnClickListener { viewModel.refresh() }
                            adapter.setEmptyView(view)
                            mRefreshLayout.finishRefresh(false)
                            // After a failed refresh, load-more is turned off so paging cannot
                            // continue from a broken first page.
                            mRefreshLayout.setEnableLoadMore(false)
                        }
                        0 -> {
                            // Restores the default empty layout, replacing any error or
                            // search-empty view set earlier.
                            adapter.setEmptyLayout(getEmptyLayoutId())
                            mRefreshLayout.finishRefresh()
                            mRefreshLayout.setEnableRefresh(refreshEnable)
                            mRefreshLayout.setEnableLoadMore(loadMoreEnable)
                        }
                        1 -> {
                            adapter.setEmptyLayout(getEmptyLayoutId())
                            // The first page was also the last, so the refresh ends in the
                            // no-more-data state and load-more stays disabled regardless of
                            // loadMoreEnable.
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
