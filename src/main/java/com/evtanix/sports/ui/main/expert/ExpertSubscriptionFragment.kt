/*
 * Shows the user's subscribed experts in a refreshable list and lets them open an expert or change
 * a subscription from each row. onCreateView inflates the layout and builds the adapter and
 * refresh wiring in initView. It then collects two ViewModel flows while the view is at least
 * STARTED: one patches a single row's subscription state, and the other ends each refresh. Tapping
 * a row's subscription control marks the row loading and asks the ViewModel to subscribe or
 * unsubscribe, with unsubscribing sent only after showCancelDialog is confirmed. The ViewModel's
 * AdapterRefreshSubscription action later copies the resulting state back into that row.
 */
package com.evtanix.sports.ui.main.expert

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionConfirmBinding
import com.evtanix.sports.databinding.FragmentExpertSubscriptionBinding
import com.evtanix.sports.databinding.ItemExperBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.SubscriptionExpertList
import com.evtanix.sports.view.ExpertSubscriptionView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 已订阅专家列表
 */
@AndroidEntryPoint
class ExpertSubscriptionFragment : Hilt_ExpertSubscriptionFragment(), IBaseRefreshAndLoadMoreView {
    val viewModel: ExpertSubscriptionViewModel by viewModels()

    lateinit var binding: FragmentExpertSubscriptionBinding

    /**
     * Row items are changed in place (follow_type, isLoading) by the click handler and by the
     * refresh action, so the adapter's items and the ViewModel's dataList must stay matched by
     * position.
     */
    lateinit var adapter: BaseViewBindingAdapter<SubscriptionExpertList, ItemExperBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpertSubscriptionBinding.inflate(layoutInflater)
        // Runs before the collectors are launched because they use adapter, which initView
        // assigns.
        initView()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect { action ->
                    when (action) {
                        is ExpertSubscriptionViewModel.Action.AdapterRefreshSubscription -> {
                            // Reads the row at the action's position from the ViewModel's list. If
                            // the list is null or the index is out of range, this emission is
                            // skipped and collection goes on.
                            val list = viewModel.dataList.value?.getOrNull(action.position) ?: return@collect
                            adapter.getItem(action.position).follow_type = list.follow_type
                            adapter.getItem(action.position).isLoading = list.isLoading
                            // The bundle payload sends the row through the payload bindItem, which
                            // redraws only the subscription control instead of reloading the
                            // avatar and texts.
                            adapter.notifyItemChanged(action.position, bundleOf("refresh_subscription" to ""))
                        }
                        else -> {}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadDataResult.collect {
                    // A value of -1 shows a network error toast. The refresh layout is reset the
                    // same way for every value, including -1.
                    if (it == -1) {
                        ToastManger.show("网络错误")
                    }
                    // Every load is treated as the last page: pull-to-refresh stays on and
                    // load-more is turned off, so only pull-to-refresh can fetch again.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.setEnableRefresh(true)//下拉刷新
                    binding.refreshLayout.setEnableLoadMore(false)//加载更多

                }
            }
        }
        collectLoadingDialog(viewModel)
        return binding.root
    }

    private fun initView() {
        // Sizes the top background to the status bar height plus the indicator group dimension,
        // truncated to whole pixels.
        binding.bgTop.layoutParams = binding.bgTop.layoutParams.apply {
            height = BarUtils.getStatusBarHeight() + requireActivity().resources
                .getDimension(com.example.common.R.dimen.indicator_group_height).toInt()
        }
        adapter = object : BaseViewBindingAdapter<SubscriptionExpertList, ItemExperBinding>() {
            override fun bindItem(item: SubscriptionExpertList, viewBinding: ItemExperBinding, viewType: Int, position: Int) {

                // Any URL containing ".gif" anywhere is loaded as an animated GIF. Other URLs,
                // including a null URL loaded as an empty string, take the normal path. Both paths
                // show the default drawable while loading or on error.
                if (item.avatar_url?.contains(".gif") == true) {
                    Glide.with(context)
                        .asGif()
                        .load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                } else {
                    Glide.with(context)
                        .load(item.avatar_url ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvName.text = item.expert_name ?: ""

                // Null or empty labels hide the label view so it takes no space.
                if ((item.labels ?: "").isEmpty()) {
                    viewBinding.tvLabels.visibility = View.GONE
                } else {
                    viewBinding.tvLabels.visibility = View.VISIBLE
                    viewBinding.tvLabels.text = item.labels ?: ""
                }
                viewBinding.tvAbstract.text = item.introduction ?: ""
                // Counts from 0 to 9999 are shown as they are. Any other count is shown in units
                // of 万 with one decimal, so 12345 becomes "1.2万". A null count shows "0".
                viewBinding.tvFans.text = item.collect_num?.let { fans ->
                    if ((0..9999).contains(fans)) {
                        "${item.collect_num}"
                    } else {
                        String.format("%.1f万", fans / 10000.0)
                    }
                } ?: "0"
                viewBinding.tvPlanCount.text = "${item.plan_num ?: 0}"

                // Only items flagged is_new show the divider, new badge and publish time. A null
                // publish time is formatted from 0.
                if (item.is_new == true) {
                    viewBinding.divide.visibility = View.VISIBLE
                    viewBinding.ivNew.visibility = View.VISIBLE
                    viewBinding.tvTime.visibility = View.VISIBLE
                    viewBinding.tvTime.text = (item.unix_publish_time ?: 0L).formatPlanTimeText()
                } else {
                    viewBinding.divide.visibility = View.GONE
                    viewBinding.ivNew.visibility = View.GONE
                    viewBinding.tvTime.visibility = View.GONE
                }

                // 3: loading, 1: subscribed, 2: not subscribed
                if (item.isLoading) {
                    viewBinding.subscriptionGroup.setStatus(3)
                } else {
                    // follow_type "1" shows subscribed; any other value, including null, shows not
                    // subscribed.
                    viewBinding.subscriptionGroup.setStatus(
                        if (item.follow_type == "1") {
                            1
                        } else {
                            2
                        }
                    )
                }
            }

            // Partial bind used for notifyItemChanged with a payload. It reads only the first
            // payload as a Bundle and redraws the subscription control when that Bundle has the
            // refresh_subscription key, leaving the rest of the row as it is.
            override fun bindItem(
                item: SubscriptionExpertList, viewBinding: ItemExperBinding, viewType: Int, position: Int, payloads: List<Any>
            ) {

                if ((payloads[0] as Bundle).containsKey("refresh_subscription")) {
                    if (item.isLoading) {
                        viewBinding.subscriptionGroup.setStatus(3)
                    } else {
                        viewBinding.subscriptionGroup.setStatus(
                            if (item.follow_type == "1") {
                                1
                            } else {
                                2
                            }
                        )
                    }
                }

            }

            override fun createViewBinding(
                inflater: LayoutInflater, parent: ViewGroup, viewType: Int
            ): ItemExperBinding {
                return ItemExperBinding.inflate(inflater, parent, false)
            }

        }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                this.setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.recycler_view_divider_g7_1px
                    )!!
                )
            })
        // A row tap opens ExpertDetailActivity with the row's expert_id under the key "expert_id".
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(bundleOf("expert_id" to adapter.getItem(position).expert_id), ExpertDetailActivity::class.java)
        }
        // Registers the subscription control so its taps reach the child click listener below.
        adapter.addChildClickViewIds(R.id.subscription_group)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.subscription_group) {
                // follow_type "2" sends no request and only shows a toast asking the user to
                // unblock first. "1" unsubscribes after confirmation, and any other value
                // subscribes straight away.
                if (adapter.getItem(position).follow_type == "2") {
                    ToastManger.show("订阅失败，请先取消屏蔽")
                } else {
                    if (adapter.getItem(position).follow_type == "1") {//取消订阅
                        showCancelDialog(adapter.getItem(position)) {
                            adapter.getItem(position).expert_id?.let {
                                // 0 asks to unsubscribe. The row is then marked loading in both
                                // its item and its view, so the control shows the loading state
                                // until AdapterRefreshSubscription copies the outcome back.
                                viewModel.expertSubscription(it, 0, position)
                                adapter.getItem(position).isLoading = true
                                (view as ExpertSubscriptionView).setStatus(3)
                            }
                        }
                    } else {//订阅
                        // A null expert_id does nothing. Otherwise 1 asks to subscribe, and the
                        // row turns to loading the same way as on cancel.
                        adapter.getItem(position).expert_id?.let {
                            viewModel.expertSubscription(it, 1, position)
                            adapter.getItem(position).isLoading = true
                            (view as ExpertSubscriptionView).setStatus(3)
                        }
                    }
                }
            }
        }

        // Connects the refresh layout, ViewModel, adapter and list through the shared
        // refresh-and-load-more helper, with this fragment as the view.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this,
            false,
            true
        )
    }

    private fun showCancelDialog(item: SubscriptionExpertList, function: () -> Unit) {
        // This local binding shadows the fragment's binding field and belongs only to this dialog.
        val binding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(requireContext(), binding.root, true)
        // Example: for expert_name "AB" the title is "确定取消订阅 AB ?" with 11 chars. Indices 0-7 (the
        // prefix and its space) and 10-11 (the "?") are black, and 7-10 ("AB ") is red. A null
        // name gives a 9-char title whose red range is just the extra space.
        val title = "确定取消订阅 ${item.expert_name ?: ""} ?"
        val spannableString = SpannableString(title)
        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_33))
        val blackEndSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_33))
        val redSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_cc1736))
        spannableString.apply {
            setSpan(blackSpan, 0, "确定取消订阅 ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(blackEndSpan, title.length - 1, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(redSpan, "确定取消订阅 ".length, title.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.title.text = spannableString
        binding.left.setOnClickListener {
            dialog.dismiss()
        }
        // Confirm runs the callback, which sends the unsubscribe request, before closing. The left
        // button only closes.
        binding.right.setOnClickListener {
            function()
            dialog.dismiss()
        }
    }
}
