/*
 * Shows the user's collected plans as a pull-to-refresh list and lets them open a plan or remove
 * it from the collection. The activity inflates its binding and builds the row adapter in
 * initView, then hands the refresh layout, view model, adapter and recycler view to
 * setupRefreshAndLoadMore. Each load result comes back as an Int on viewModel.loadDataResult,
 * which resets the refresh layout. Row taps open PlanDetailActivity with the plan's plan_id, and
 * taps on the cancel_collection child view pass the plan id and row position to
 * viewModel.cancelCollect.
 */
package com.evtanix.sports.ui.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPlanCollectionBinding
import com.evtanix.sports.databinding.ItemCollectionPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.ui.paln.PlanDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlanCollectionActivity : Hilt_PlanCollectionActivity(),
    IBaseRefreshAndLoadMoreView {
    private lateinit var binding: ActivityPlanCollectionBinding
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<PlanCollectionViewModel>()
    /**
     * Assigned in initView, so anything that reads it before onCreate has run initView throws.
     */
    private lateinit var adapter:
            BaseViewBindingAdapter<PlanList, ItemCollectionPlanBinding>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop
            // and restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect {
                    // A value of -1 means the load failed and shows a network-error toast; any
                    // other value only resets the refresh state below.
                    if (it == -1) {
                        ToastManger.show("网络错误")
                    }
                    // This runs for every result, success or failure: refresh ends in the
                    // no-more-data state, pull-to-refresh is re-enabled and load-more is switched
                    // off, even though setup passed loadMoreEnable = true.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    private fun initView() {
        binding.bar.setBackOnClickListener {
            finish()
        }
        adapter = object: BaseViewBindingAdapter<PlanList, ItemCollectionPlanBinding>(){
            override fun bindItem(
                item: PlanList,
                viewBinding: ItemCollectionPlanBinding,
                viewType: Int,
                position: Int
            ) {
                // A null collect_time leaves just the prefix text.
                viewBinding.tvCollectionTime.text =
                    "收藏于" + (item.collect_time ?: "")
                //头像
                if(item.expert?.avatar_url?.contains(".gif")==true){
                    // Any avatar URL containing ".gif" is loaded as a GIF so it animates.
                    Glide.with(context)
                        .asGif()
                        .load(item.expert?.avatar_url)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }else {
                    // A null avatar URL is passed on as an empty string, with the same placeholder
                    // and error drawable as the GIF branch.
                    Glide.with(context)
                        .load(item.expert?.avatar_url ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }
                //名称
                viewBinding.tvName.text = item.expert?.expert_name ?: ""
                //标签
                if ((item.labels ?: "").isEmpty()) {
                    // The tag text is hidden when labels is null or empty, so no blank badge is
                    // shown.
                    viewBinding.tvLabels.visibility = View.GONE
                } else {
                    viewBinding.tvLabels.visibility = View.VISIBLE
                    viewBinding.tvLabels.text = item.labels ?: ""
                }
                if ((item.expert?.win_str ?: "").isEmpty()) {
                    // The hit-rate badge follows the same rule: it is hidden when win_str is null
                    // or empty.
                    viewBinding.labelHitRate.visibility = View.GONE
                } else {
                    viewBinding.labelHitRate.visibility = View.VISIBLE
                    viewBinding.labelHitRate.text = item.expert?.win_str ?: ""
                }
                //标签：连红
                if ((item.expert?.cont_red_num ?: "").isEmpty()) {
                    // The winning-streak badge is hidden when cont_red_num is null or empty.
                    viewBinding.labelWinningStreak.visibility = View.GONE
                } else {
                    viewBinding.labelWinningStreak.visibility = View.VISIBLE
                    viewBinding.labelWinningStreak.text = item.expert?.cont_red_num ?: ""
                }
                //标题
                viewBinding.tvIntro.text = item.title ?: ""
                //赛事：联赛 时间 | 主队 VS 客队
                if (item.match == null) {
                    // With no match the whole match line is hidden.
                    viewBinding.tvContent.visibility = View.GONE
                } else {
                    viewBinding.tvContent.visibility = View.VISIBLE
                    val match = item.match
                    val matchName = match?.competition_name ?: ""
                    val matchTimeText = match?.match_time?.let {
                        // match_time is in seconds, so 90 becomes 90000 ms. Today's matches show
                        // only "HH:mm"; matches on other days add "MM-dd".
                        val matchTimeMillis = it.toLong() * 1000
                        val isToday = TimeUtils.isToday(matchTimeMillis)
                        val format = if (isToday) "HH:mm" else "MM-dd HH:mm"
                        TimeUtils.date2String(Date(matchTimeMillis), format)
                    } ?: ""
                    val vs = String.format(
                        "%s VS %s",
                        match?.home_team_name ?: "", match?.away_team_name ?: ""
                    )
                    // For example, this gives "League 20:30 | Home VS Away". Missing names leave
                    // gaps instead of failing.
                    viewBinding.tvContent.text =
                        String.format("%s %s | %s", matchName, matchTimeText, vs)
                }
                //标签：推荐
                viewBinding.labelRecommend.visibility =
                    if (item.is_recommend == 1) View.VISIBLE else View.GONE
                //发布时间
                viewBinding.tvTime.text = (item.publish_time ?: 0L).formatPlanTimeText()
                //阅读量
                viewBinding.tvReadCount.text = item.look_num?.toString() ?: "0"
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemCollectionPlanBinding {
                return ItemCollectionPlanBinding.inflate(
                    inflater,
                    parent, false
                )
            }
        }
        // The child id must be registered, or taps on cancel_collection never reach the child
        // click listener.
        adapter.addChildClickViewIds(R.id.cancel_collection)
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id==R.id.cancel_collection){
                // A null plan_id makes the tap do nothing. The position is passed along with the
                // id.
                val planId = adapter.getItem(position).plan_id
                planId?.let {
                    viewModel.cancelCollect(it.toInt(), position)
                }
            }
        }

        // A tap on the row itself opens the plan detail screen with the plan_id in a bundle under
        // "plan_id".
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "plan_id" to adapter.getItem(position).plan_id
                ),
                PlanDetailActivity::class.java
            )
        }
        binding.recyclerView.apply {
            val decoration = DividerItemDecoration(
                this@PlanCollectionActivity,
                DividerItemDecoration.VERTICAL
            )
            decoration.setDrawable(
                ContextCompat.getDrawable(
                    this@PlanCollectionActivity,
                    R.drawable.recycler_view_divider_g7_1px
                )!!
            )
            addItemDecoration(decoration)
        }
        // This is the interface's shared setup; the refresh flags it sets are changed again after
        // each load result in onCreate.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView, this,
            loadMoreEnable = true
        )
    }
}
