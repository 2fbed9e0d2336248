/*
 * Shows search results as a refreshable, pageable list of plans. Each row shows the expert's
 * avatar, name and hit-rate tags, the linked match, and a price or free badge; tapping a row opens
 * PlanDetailActivity with that plan's plan_id. onCreateView builds the adapter in initView, passes
 * it with SearchPlanViewModel to setupRefreshAndLoadMore, then runs the first search in initData
 * using the host activity's key. Later keys come through setSearch. The fragment must be hosted by
 * SearchActivity, because initData casts its activity to that type.
 */
package com.evtanix.sports.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentCommonListBinding
import com.evtanix.sports.databinding.ItemSearchPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.ui.paln.PlanDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class SearchPlanListFragment : Hilt_SearchPlanListFragment(), IBaseRefreshAndLoadMoreView {
    private lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemSearchPlanBinding>
    private lateinit var binding: FragmentCommonListBinding

    // Set once the list is set up; searches before that are picked up by initData
    private var isInitializer = false
    private val viewModel: SearchPlanViewModel by viewModels()

    /**
     * A key sent before onCreateView has run is dropped here, not queued; initData covers that
     * case by reading the activity's searchKey when the view is built.
     */
    override fun setSearch(key: String) {
        if (isInitializer) viewModel.search(key)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonListBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        // The flag is raised before the adapter is built, so once initView starts, setSearch calls
        // go straight to the view model.
        isInitializer = true
        adapter = object : BaseViewBindingAdapter<PlanList, ItemSearchPlanBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ) = ItemSearchPlanBinding.inflate(inflater, parent, false)

            override fun bindItem(
                item: PlanList,
                viewBinding: ItemSearchPlanBinding,
                viewType: Int,
                position: Int
            ) {
                val head = item.expert?.avatar_url
                // The GIF check is a substring match anywhere in the URL, so a query parameter
                // containing ".gif" also takes the GIF path. A null avatar goes to the else branch
                // and loads an empty string.
                if (head != null && head.contains(".gif")) {
                    Glide.with(context)
                        .asGif()
                        .load(head)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                } else {
                    Glide.with(context)
                        .load(head ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvName.text = item.expert?.expert_name ?: ""

                val strLabels = item.labels ?: ""
                // The labels, hit rate and streak rows all follow the same rule: a null or empty
                // value hides the view, and any other text shows it verbatim.
                if (strLabels.isEmpty()) {
                    viewBinding.tvLabels.isVisible = false
                } else {
                    viewBinding.tvLabels.isVisible = true
                    viewBinding.tvLabels.text = item.labels ?: ""
                }

                val hitRate = item.expert?.win_str ?: ""
                if (hitRate.isEmpty()) {
                    viewBinding.labelHitRate.isVisible = false
                } else {
                    viewBinding.labelHitRate.isVisible = true
                    viewBinding.labelHitRate.text = item.expert?.win_str ?: ""
                }
                val winningStreak = item.expert?.cont_red_num ?: ""
                if (winningStreak.isEmpty()) {
                    viewBinding.labelWinningStreak.isVisible = false
                } else {
                    viewBinding.labelWinningStreak.isVisible = true
                    viewBinding.labelWinningStreak.text = item.expert?.cont_red_num ?: ""
                }
                // A null win_cate makes the left side null, and null != 0.0 is true, so the
                // percent views are shown with empty text. A value of 0 hides them. A value of 65
                // with win_day 7 shows "65%" under "近7日命中率".
                if (item.expert?.win_cate?.toDouble() != 0.0) {
                    viewBinding.tvPerCent.isVisible = true
                    viewBinding.tvPerCentTitle.isVisible = true
                    viewBinding.tvPerCent.text = item.expert?.win_cate?.let { "${it}%" } ?: ""
                    viewBinding.tvPerCentTitle.text =
                        item.expert?.win_day?.let { "近${it}日命中率" } ?: ""
                } else {
                    viewBinding.tvPerCent.isVisible = false
                    viewBinding.tvPerCentTitle.isVisible = false
                }

                viewBinding.tvIntro.text = item.title ?: ""
                item.match?.let { match ->
                    viewBinding.tvContent.isVisible = true
                    val comName = match.competition_name ?: ""
                    // match_time is treated as seconds. Multiplying by 1000L widens to Long, so
                    // 1700000000 becomes 1700000000000 ms without Int overflow. Today's matches
                    // show only "HH:mm"; other days add "MM-dd".
                    val matchTime = match.match_time?.toInt()?.let {
                        val total = it * 1000L
                        val isToday = TimeUtils.isToday(total)
                        TimeUtils.date2String(
                            Date(total),
                            if (isToday) "HH:mm" else "MM-dd HH:mm"
                        )
                    } ?: ""
                    val homeTeam = match.home_team_name ?: ""
                    val awayTeam = match.away_team_name ?: ""
                    val content = String.format("%s VS %s", homeTeam, awayTeam)
                    // Produces text such as "League 20:30 | A VS B". A missing time leaves two
                    // spaces between the competition name and the bar.
                    val finalContent = String.format("%s %s | %s", comName, matchTime, content)
                    viewBinding.tvContent.text = finalContent
                } ?: kotlin.run {
                    viewBinding.tvContent.isVisible = false
                }

                // Only an exact value of 1 shows the badge; null or any other number hides it.
                viewBinding.labelRecommend.isVisible = item.is_recommend == 1
                viewBinding.tvTime.text = (item.publish_time ?: 0L).formatPlanTimeText()
                viewBinding.tvReadCount.text = "${item.look_num ?: 0}"
                // A null is_free counts as paid. A paid plan with no price hides both the coin and
                // the price. A free plan shows the coin with the fixed "免费" text.
                if (item.is_free != 1) {
                    val price = item.price
                    if (price.isNullOrEmpty()) {
                        viewBinding.ivCoin.isVisible = false
                        viewBinding.tvPrice.isVisible = false
                    } else {
                        viewBinding.ivCoin.isVisible = true
                        viewBinding.tvPrice.isVisible = true
                        viewBinding.tvPrice.text = item.price ?: ""
                    }
                } else {
                    viewBinding.ivCoin.isVisible = true
                    viewBinding.tvPrice.isVisible = true
                    viewBinding.tvPrice.text = "免费"
                }
            }
        }
        // The !! throws if the divider drawable cannot be resolved, so the list fails during view
        // creation rather than drawing without dividers.
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.recycler_view_divider_g7_1px)!!
        )
        binding.recyclerView.addItemDecoration(decoration)

        // The adapter position indexes the adapter's current data, so the plan_id matches the row
        // as it is currently bound.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("plan_id" to adapter.getItem(position).plan_id),
                PlanDetailActivity::class.java
            )
        }
        // Refresh, load-more and empty-state handling for the list are wired through this
        // interface call. They are tied to the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        setupRefreshAndLoadMore(
            mRefreshLayout = binding.refreshLayout,
            viewModel = viewModel,
            adapter = adapter,
            recyclerView = binding.recyclerView,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    private fun initData() {
        // If the fragment is attached to any activity other than SearchActivity, this cast throws.
        // An empty key skips the initial search.
        val searchKey = (activity as SearchActivity).searchKey
        if (searchKey.isNotEmpty()) {
            viewModel.search(searchKey)
        }
    }

    /**
     * The empty layout returned here is shown by the refresh/load-more setup when a search returns
     * no plans.
     */
    override fun getEmptyLayoutId(): Int = R.layout.layout_search_empty_plan
}
