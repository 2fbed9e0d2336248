/*
 * Shows an expert ranking screen: the first three experts sit on a podium of fixed views and the
 * rest go into a recycler list ranked from 4. The view model's list state drives which of the
 * loading, empty, error and data views is visible, and every successful result is split between
 * podium and adapter by initPodiumData. Subscribe taps on podium or list go through the view
 * model, optionally after a confirm dialog, and mark the item as loading. A subscription action
 * from the view model then triggers a full reload of the list, which redraws both parts.
 */
package com.evtanix.sports.ui.main.expert

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionConfirmBinding
import com.evtanix.sports.databinding.FragmentExpertHitTargetNewBinding
import com.evtanix.sports.databinding.ItemExperHitTargetNewBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.view.ExpertSubscriptionView
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertRankingHitTargetFragmentNew1 : Hilt_ExpertRankingHitTargetFragmentNew1() {

    /**
     * Set in onCreateView before initView runs, so every other member that touches views depends
     * on onCreateView having run first.
     */
    internal lateinit var binding: FragmentExpertHitTargetNewBinding


    /**
     * These five lists are parallel, indexed 0 to 2 for podium places one to three; initView fills
     * them and initPodiumData relies on that having happened.
     */
    private lateinit var podiumGroup: List<LinearLayout>
    private lateinit var tvName: List<TextView>
    private lateinit var ivHead: List<ImageFilterView>
    private lateinit var tvMzl: List<TextView>
    private lateinit var tvSubscription: List<TextView>

    internal lateinit var adapter: BaseViewBindingAdapter<ExpertList, ItemExperHitTargetNewBinding>

    internal val viewModel: ExpertRankingHitTargetViewModelNew1 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root is inflated without a parent and handed back from onCreateView at the end.
        binding = FragmentExpertHitTargetNewBinding.inflate(layoutInflater)
        initView()

        // repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels
        // it below that, so UI updates only arrive while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.list.collect {
                    // A null value means no result has arrived yet, so the loading view stays up.
                    it ?: return@collect
                    binding.loadView.visibility = View.GONE
                    // Exactly one outcome view shows: success with no items gives the empty view,
                    // failure gives the error view, success with items gives the data layout.
                    binding.emptyView.setVisibility(if (it.isSuccess && it.list.isEmpty()) View.VISIBLE else View.GONE)
                    binding.errorView.setVisibility(if (it.isSuccess) View.GONE else View.VISIBLE)
                    binding.layoutData.setVisibility(if (it.isSuccess && it.list.isNotEmpty()) View.VISIBLE else View.GONE)
                    // The ranking is loaded in one request, so paging is always marked finished.
                    binding.refreshLayout.setNoMoreData(true)
                    if (it.isSuccess) {
                        val listData = it.list
                        // The footer text depends on whether the result reached 50 entries, the
                        // cap the message refers to.
                        binding.refreshFooter.setmTextNothing(if (listData.size >= 50) "最多展示前50名专家" else "更多专家即将加入排名")
                        initPodiumData(listData)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect {
                    when (it) {
                        is ExpertRankingHitTargetViewModelNew1.Action.AdapterRefreshSubscription -> {
                            // Skips the action when nothing is loaded or the reported position no
                            // longer exists in the current list.
                            if (viewModel.list.value == null) return@collect
                            val value = viewModel.list.value
                            val list = value?.list ?: return@collect
                            list.getOrNull(it.position) ?: return@collect
                            // Whether the tapped entry is on the podium (position below 3) or in
                            // the list, the whole ranking is fetched again so both parts reflect
                            // the new subscription state.
                            if (it.position < 3) {
                                viewModel.getList()
                            } else {
                                viewModel.getList()
                            }
                        }
                    }
                }
            }
        }
        // Passes this fragment and the view model to the shared loading-dialog collector.
        collectLoadingDialog(this@ExpertRankingHitTargetFragmentNew1, viewModel)
        return binding.root
    }

    /**
     * Splits the ranking: indices 0 to 2 fill the podium, index 3 onward goes to the adapter. With
     * 2 items the third podium group is hidden and the adapter is emptied; with 10 items the
     * adapter gets indices 3 to 9, labelled ranks 4 to 10.
     */
    internal fun initPodiumData(listData: List<ExpertList>) {
        if (listData.isEmpty()) {
            adapter.setDataList(emptyList())
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            val count = 3
            // Podium views are hidden rather than left stale when fewer than three experts come
            // back.
            for (i in 0 until count) {
                if (i < listData.size) {
                    initPodiumDataView(listData[i], i)
                }
                podiumGroup[i].visibility = if (i < listData.size) View.VISIBLE else View.GONE
            }
            // Load-more is only switched on when there is at least one expert below the podium,
            // which makes the footer text visible.
            if (listData.size < 4) {
                adapter.setDataList(emptyList())
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                adapter.setDataList(listData.subList(3, listData.size))
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshFooter.setmTextNothing(if (listData.size >= 50) "最多展示前50名专家" else "更多专家即将加入排名")
                binding.refreshLayout.setNoMoreData(true)
            }
        }

    }

    /**
     * Binds one podium place; the click listeners capture this item and index, so each reload
     * replaces them with ones for the new data.
     */
    private fun initPodiumDataView(item: ExpertList, i: Int) {
        tvName[i].text = item.expert_name ?: ""
        // A ".gif" anywhere in the avatar URL makes Glide load it as an animated GIF; both paths
        // fall back to the default head on placeholder and error.
        val isGif = item.avatar_url?.contains(".gif") == true
        if (isGif) {
            Glide.with(requireActivity()).asGif().load(item.avatar_url)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(ivHead[i])
        } else {
            Glide.with(requireActivity()).load(item.avatar_url)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(ivHead[i])
        }
        tvMzl[i].text = item.num?.toString() ?: ""
        // follow_type "1" marks the expert as subscribed and selects the button.
        tvSubscription[i].isSelected = item.follow_type == "1"
        tvSubscription[i].text = if (item.follow_type == "1") "已订阅" else "订阅"
        tvSubscription[i].setOnClickListener {
            // For follow_type "2" only a toast is shown and no request is sent.
            if (item.follow_type == "2") {
                ToastManger.show("订阅失败，请先取消屏蔽")
            } else if (item.follow_type == "1") {
                // A subscribed expert needs confirmation before the request with 0 is sent; any
                // other type sends 1 straight away. A missing expert_id sends nothing.
                showCancelDialog(item) {
                    val expertId = item.expert_id ?: return@showCancelDialog
                    viewModel.expertSubscription(expertId, 0, i)
                    // The podium itself shows no loading state; the flag only matters if the list
                    // is rebound before the reload finishes.
                    item.isLoading = true
                }
            } else {
                val expertId = item.expert_id ?: return@setOnClickListener
                viewModel.expertSubscription(expertId, 1, i)
                item.isLoading = true
            }
        }
        podiumGroup[i].setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("expert_id" to item.expert_id), ExpertDetailActivity::class.java
            )
        }
    }

    /**
     * Must run before any list result is applied, since it builds the podium view lists and the
     * adapter that initPodiumData uses.
     */
    private fun initView() {

        podiumGroup = listOf(
            binding.podium1Group,
            binding.podium2Group,
            binding.podium3Group
        )
        tvName = listOf(
            binding.tvName1,
            binding.tvName2,
            binding.tvName3
        )
        ivHead = listOf(
            binding.ivHead1,
            binding.ivHead2,
            binding.ivHead3
        )
        tvMzl = listOf(
            binding.tvMzl1,
            binding.tvMzl2,
            binding.tvMzl3
        )
        tvSubscription = listOf(
            binding.tvSubscription1,
            binding.tvSubscription2,
            binding.tvSubscription3
        )

        // The top background is sized to twice the indicator group height plus the status bar
        // height.
        val topViewHeight = (requireActivity().resources.getDimension(com.example.common.R.dimen.indicator_group_height)*2).toInt()+BarUtils.getStatusBarHeight()

        binding.bgOptionView.apply {
            val params = this.layoutParams
            params.height = topViewHeight
            this.layoutParams = params
        }
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val bgOptionViewHeight = binding.podiumGroup.height
            // Fades the top background in as the page scrolls: alpha is scrollY divided by the
            // podium height, rounded to two decimals and capped at 1. With a 300 px podium,
            // scrollY 150 gives 0.50 and scrollY 450 gives 1.50, clamped to 1.
            var alpha = BigDecimal(scrollY).divide(BigDecimal(bgOptionViewHeight), 2, RoundingMode.HALF_UP)
                .toFloat()
            if (alpha > 1f) {
                alpha = 1f
            }

            binding.bgOptionView.alpha = alpha
        }

        adapter = object : BaseViewBindingAdapter<ExpertList, ItemExperHitTargetNewBinding>() {
            override fun bindItem(
                item: ExpertList,
                binding: ItemExperHitTargetNewBinding,
                viewType: Int,
                position: Int
            ) {
                // 前三名显示在领奖台上，列表排名从4开始
                binding.tvRanking.text = (4 + position).toString()
                binding.tvName.text = item.expert_name ?: ""
                val isGif = item.avatar_url?.contains(".gif") == true
                if (isGif) {
                    Glide.with(requireActivity()).asGif().load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(binding.ivHead)
                } else {
                    Glide.with(requireActivity()).load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(binding.ivHead)
                }
                binding.tvMzl.text = item.num?.toString() ?: ""
                // While a subscription request is pending the button shows status 3; otherwise 1
                // for subscribed and 2 for anything else.
                if (item.isLoading) {
                    binding.subscriptionGroup.setStatus(3)
                } else {
                    binding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                }
            }

            // Partial rebind: with a "refresh_subscription" payload only the subscription button
            // is redrawn, leaving the avatar and text untouched.
            override fun bindItem(
                item: ExpertList,
                binding: ItemExperHitTargetNewBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("refresh_subscription")) {
                    if (item.isLoading) {
                        binding.subscriptionGroup.setStatus(3)
                    } else {
                        binding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                    }
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemExperHitTargetNewBinding {
                return ItemExperHitTargetNewBinding.inflate(inflater, parent, false)
            }

        }
        // The adapter position maps directly to getItem, which already excludes the three podium
        // experts.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("expert_id" to adapter.getItem(position).expert_id),
                ExpertDetailActivity::class.java
            )
        }
        adapter.addChildClickViewIds(R.id.subscription_group)
        // Same rules as the podium button, but the tapped view is switched to status 3 right away,
        // because setting isLoading alone does not rebind the row.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.subscription_group -> {
                    val followType = adapter.getItem(position).follow_type
                    if (followType == "2") {
                        ToastManger.show("订阅失败，请先取消屏蔽")
                    } else if (followType == "1") {
                        showCancelDialog(adapter.getItem(position)) {
                            val expertId = adapter.getItem(position).expert_id ?: return@showCancelDialog
                            viewModel.expertSubscription(expertId, 0, position)
                            adapter.getItem(position).isLoading = true
                            (view as ExpertSubscriptionView).setStatus(3)
                        }
                    } else {
                        val expertId = adapter.getItem(position).expert_id ?: return@setOnItemChildClickListener
                        viewModel.expertSubscription(expertId, 1, position)
                        adapter.getItem(position).isLoading = true
                        (view as ExpertSubscriptionView).setStatus(3)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // The adapter's own empty view carries the same message as the page-level empty view.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_home, binding.recyclerView, false)
        emptyView.findViewById<AppCompatTextView>(R.id.text).text = "更多专家即将加入排名"
        adapter.setEmptyView(emptyView)
        // Pull-to-refresh and the error view's retry both reload the whole ranking.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getList()
        }
        binding.errorView.setReply {
            viewModel.getList()
        }
        binding.emptyView.setText("更多专家即将加入排名")
        // Load-more stays off until a result with at least four experts arrives.
        binding.refreshLayout.setEnableLoadMore(false)
        // The refresh header is given the view model's match classification.
        binding.refreshHeader.setMatchType(viewModel.matchClassify)
    }


    /**
     * Builds a cancellable confirm dialog; the right button runs the callback and then dismisses,
     * the left button only dismisses.
     */
    private fun showCancelDialog(item: ExpertList, function: () -> Unit) {
        val viewBinding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        val showCustomDialog = AppDialog.showCustomDialog(requireContext(), viewBinding.root, true)
        val content = "确定取消订阅 ${item.expert_name ?: ""} ?"
        val spannableString = SpannableString(content)
        val foregroundColorSpan1 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_33
            )
        )
        val foregroundColorSpan2 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_cc1736
            )
        )
        // The first seven characters, the fixed prefix up to and including the space, and the
        // final question mark are dark, while everything between them is red. For the name "Li"
        // the text is 11 characters long, so red covers 7 to 10 and dark covers 10 to 11.
        spannableString.setSpan(
            foregroundColorSpan1,
            0,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(foregroundColorSpan1.foregroundColor),
            content.length - 1,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            foregroundColorSpan2,
            7,
            content.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.title.text = spannableString
        viewBinding.left.setOnClickListener {
            showCustomDialog.dismiss()
        }
        viewBinding.right.setOnClickListener {
            function()
            showCustomDialog.dismiss()
        }
    }
}
