package com.evtanix.sports.ui.paln

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentPlanListBinding
import com.evtanix.sports.databinding.ItemPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.response.PlanList
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * 首页方案列表（arguments: search_type, match_classify_type）。
 * 下拉刷新由首页的刷新控件负责（调用 [refresh]），本页只上拉加载更多；[changeIsFree] 切换只看免费。
 */
@AndroidEntryPoint
class PlanListFragment : Hilt_PlanListFragment(), IBaseRefreshAndLoadMoreView {

    internal lateinit var binding: FragmentPlanListBinding
    internal val viewModel: PlanListViewModel by viewModels()

    private var isInit = false
    private var isFree = 0

    /** 列表适配器 */
    internal lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemPlanBinding>

    override fun getEmptyLayoutId(): Int = R.layout.home_plan_empty_layout

    override fun getErrorLayoutId(): Int = R.layout.plan_error_layout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPlanListBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding.root
    }

    private fun initData() {
        isInit = true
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
                val expertId = item.expert?.avatar_url
                // Animated avatars need asGif(). The check matches ".gif" anywhere in the URL.
                // Both branches set the same placeholder and error drawables.
                if (expertId?.contains(".gif") == true) {
                    Glide.with(context).asGif().load(expertId)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                } else {
                    // A null URL still starts a request, so a recycled row gets a new image
                    // instead of keeping the previous row's avatar.
                    Glide.with(context).load(expertId ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvName.text = item.expert?.expert_name ?: ""

                val labels = item.labels
                // Each field sets its visibility in both branches, because recycled rows keep
                // whatever state the last item left.
                if (labels.isNullOrEmpty()) viewBinding.tvLabels.visibility = View.GONE
                else {
                    viewBinding.tvLabels.visibility = View.VISIBLE
                    viewBinding.tvLabels.text = labels
                }
                // A null expert, a null value or an empty string all hide the label.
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
                // A null rate compares as not equal to 0.0, so the rate views stay visible with
                // empty text; only a rate of exactly zero hides them.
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
                    val matchTime = match.match_time?.let { mTime ->
                        val isToday = TimeUtils.isToday(mTime.toLong() * 1000)
                        TimeUtils.date2String(
                            Date(mTime.toLong() * 1000), if (isToday) "HH:mm" else "MM-dd HH:mm"
                        )
                    } ?: ""
                    val homeTeamName = match.home_team_name ?: ""
                    val awayTeamName = match.away_team_name ?: ""
                    val vs = String.format("%s VS %s", homeTeamName, awayTeamName)
                    viewBinding.tvContent.text = String.format("%s %s | %s", competitionName, matchTime, vs)
                }
                viewBinding.labelRecommend.visibility =
                    if (item.is_recommend == 1) View.VISIBLE else View.GONE

                // A missing publish time is formatted as 0.
                viewBinding.tvTime.text = (item.publish_time ?: 0L).formatPlanTimeText()
                viewBinding.tvReadCount.text = item.look_num?.toString() ?: "0"

                //価格表示
                if (item.is_free != 1) {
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
        binding.recyclerView.adapter = adapter.asRecyclerViewAdapter()

        // 详情页只接收 plan_id
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "plan_id" to adapter.getItem(position).plan_id,
                ), PlanDetailActivity::class.java
            )
        }

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // null 为加载中
                viewModel.dataList.collect { list ->
                    if (list != null) {
                        bindDataList(adapter, list)
                        binding.refreshLayout.setEnableLoadMore(list.isNotEmpty())
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // -2 加载更多失败，-1 刷新失败，0 刷新完成，1 刷新完成且无更多，2 加载更多完成，3 无更多
                viewModel.loadDataResult.collect { result ->
                    binding.loadView.visibility = View.GONE
                    when (result) {
                        -2 -> binding.refreshLayout.finishLoadMore(false)
                        -1 -> {
                            val view = LayoutInflater.from(requireContext())
                                .inflate(getErrorLayoutId(), binding.recyclerView, false)
                            view.findViewById<TextView>(R.id.retry).setOnClickListener {
                                binding.loadView.visibility = View.VISIBLE
                                viewModel.refresh()
                            }
                            adapter.setEmptyView(view)
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        0 -> {
                            adapter.setEmptyLayout(getEmptyLayoutId())
                            binding.refreshLayout.resetNoMoreData()
                        }
                        1 -> {
                            adapter.setEmptyLayout(getEmptyLayoutId())
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        2 -> binding.refreshLayout.finishLoadMore()
                        3 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    fun refresh() {
        viewModel.refresh()
    }

    /**
     * 视图创建前只记录取值，首次加载时带上；之后显示加载中并重新请求
     */
    fun changeIsFree(isFree: Int) {
        this.isFree = isFree
        if (isInit) {
            binding.loadView.visibility = View.VISIBLE
            viewModel.changeIsFree(isFree)
        }
    }
}
