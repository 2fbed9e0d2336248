/*
 * Shows a list of experts in which each row displays the avatar, name, labels, introduction,
 * follower count, plan count and an optional new-plan marker. Tapping a row opens the expert
 * detail screen with the row's expert_id. Tapping the row's cancel_shield view sends the expert id
 * and row position to the view model's expertSubscription. Refresh and load-more are wired through
 * setupRefreshAndLoadMore, and the activity collects loadDataResult while started to close out
 * each load.
 */
package com.evtanix.sports.ui.main.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityExpertShieldManageBinding
import com.evtanix.sports.databinding.ItemExperShuekdManageBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.SubscriptionExpertList
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@AndroidEntryPoint
class ExpertShieldManageActivity : Hilt_ExpertShieldManageActivity(), IBaseRefreshAndLoadMoreView {

    lateinit var binding: ActivityExpertShieldManageBinding
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while the binding is re-created in each onCreate.
     */
    private val viewModel: ExpertShieldManageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertShieldManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity stops and restarts it on
            // start, so the refresh layout is never touched while the screen is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect {
                    if (it == -1) {
                        ToastManger.show("网络错误")
                    }
                    // Each result, success or -1, ends the refresh with no more data and switches
                    // load-more off, overriding the loadMoreEnable = true passed at setup, so the
                    // list behaves as a single page reloaded only by pull-to-refresh.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * This must be assigned in initView before setupRefreshAndLoadMore and the click listeners
     * read it.
     */
    private lateinit var adapter: BaseViewBindingAdapter<SubscriptionExpertList, ItemExperShuekdManageBinding>
    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }
        adapter =
            object : BaseViewBindingAdapter<SubscriptionExpertList, ItemExperShuekdManageBinding>() {


                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemExperShuekdManageBinding {
                    val binding = ItemExperShuekdManageBinding.inflate(inflater, parent, false)
                    return binding
                }

                override fun bindItem(
                    item: SubscriptionExpertList,
                    viewBinding: ItemExperShuekdManageBinding,
                    viewType: Int,
                    position: Int
                ) {
                    item.let {
                        // Any URL containing ".gif" anywhere is loaded as an animated GIF; a null
                        // URL takes the else branch and is loaded as an empty string, with the
                        // same placeholder and error drawables.
                        if (it.avatar_url?.contains(".gif") == true) {
                            Glide.with(context).asGif().load(it.avatar_url)
                                .placeholder(R.drawable.ic_default_basketball)
                                .error(R.drawable.ic_default_basketball).into(viewBinding.ivHead)
                        } else {
                            Glide.with(context).load(it.avatar_url ?: "")
                                .placeholder(R.drawable.ic_default_basketball)
                                .error(R.drawable.ic_default_basketball).into(viewBinding.ivHead)
                        }
                        viewBinding.tvName.text = it.expert_name ?: ""
                        // Rows are recycled, so visibility is set in both branches; otherwise a
                        // hidden label view would stay hidden for a later row that has labels.
                        if (it.labels.isNullOrEmpty()) {
                            viewBinding.tvLabels.visibility = View.GONE
                        } else {
                            viewBinding.tvLabels.visibility = View.VISIBLE
                            viewBinding.tvLabels.text = it.labels ?: ""
                        }

                        viewBinding.tvAbstract.text = it.introduction ?: ""
                        // Null shows "0" and 0 to 9999 show as is; other counts are divided by
                        // 10000 with one decimal, e.g. 12345 becomes "1.2万".
                        viewBinding.tvFans.text = when (it.collect_num) {
                            null -> {
                                "0"
                            }

                            in 0..9999 -> {
                                it.collect_num.toString()
                            }

                            else -> {
                                val numText = it.collect_num?.div(10000.0)
                                String.format("%.1f万", numText)
                            }
                        }
                        // A null plan count shows "0".
                        viewBinding.tvPlanCount.text = it.plan_num?.toString() ?: "0"
                        // Only an is_new value of true shows the divider, new icon and time; a
                        // missing publish time is formatted as 0.
                        if (it.is_new == true) {
                            viewBinding.divide.visibility = View.VISIBLE
                            viewBinding.ivNew.visibility = View.VISIBLE
                            viewBinding.tvTime.visibility = View.VISIBLE
                            viewBinding.tvTime.text = (it.unix_publish_time ?: 0).formatPlanTimeText()
                        } else {
                            viewBinding.divide.visibility = View.GONE
                            viewBinding.ivNew.visibility = View.GONE
                            viewBinding.tvTime.visibility = View.GONE
                        }

                    }
                }
            }
        // The !! means a missing divider drawable throws here instead of silently drawing no
        // divider.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@ExpertShieldManageActivity, R.drawable.recycler_view_divider_g7_1px
                )!!
            )
        })
        // The position indexes the adapter's current data, and a null expert_id is put into the
        // bundle as is.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "expert_id" to adapter.getItem(position).expert_id,
                ), ExpertDetailActivity::class.java
            )
        }
        // The child click listener below only fires for views registered here.
        adapter.addChildClickViewIds(R.id.cancel_shield)
        adapter.setOnItemChildClickListener { _, view, position ->

            when (view.id) {
                R.id.cancel_shield -> {
                    // A row without an expert_id ignores the tap; the position is passed along so
                    // the view model can address that row.
                    adapter.getItem(position).expert_id?.let {
                        viewModel.expertSubscription(it, position)
                    }

                }
            }

        }
        // The activity itself is passed as the IBaseRefreshAndLoadMoreView that receives refresh
        // and load-more callbacks.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this,
            loadMoreEnable = true
        )

    }
}
