/*
 * Shows an expert hit-rate ranking. The first three entries go into fixed podium slots, and the
 * rest go into a RecyclerView adapter whose ranks start at 4. onCreateView inflates the binding
 * and runs initView, which builds the podium view lists and the adapter. It then starts two
 * collectors on the view lifecycle: list state switches the loading, empty, error and data views
 * and feeds initPodiumData, while subscription actions reload the list. Subscribe taps in either
 * area call expertSubscription with 1. Cancelling calls it with 0, but only after a confirm
 * dialog, and both mark the item's isLoading.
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

/**
 * 专家命中排行
 * */
@AndroidEntryPoint
class ExpertRankingHitTargetFragmentNew : Hilt_ExpertRankingHitTargetFragmentNew() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation and keeps the
     * last list value.
     */
    private val viewModel: ExpertRankingHitTargetViewModelNew by viewModels()

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FragmentExpertHitTargetNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater with no parent, so the root gets no
        // container layout params here.
        binding = FragmentExpertHitTargetNewBinding.inflate(layoutInflater)
        // Must run before the collectors start, because initPodiumData reads the adapter and the
        // podium lists that initView assigns.
        initView()
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops below it, so
                // the current list value is applied again after returning to the screen.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.list.collect {
                        // A null value is skipped entirely, so loadView stays visible until the
                        // first real result arrives.
                        it?.let { data ->
                            binding.apply {
                                loadView.visibility = View.GONE
                                // Exactly one of three views shows: emptyView on success with no
                                // items, errorView on failure, and layoutData on success with
                                // items.
                                emptyView.visibility =
                                    if (data.isSuccess && data.list.isEmpty()) View.VISIBLE else View.GONE
                                errorView.visibility =
                                    if (data.isSuccess) View.GONE else View.VISIBLE
                                layoutData.visibility =
                                    if (data.isSuccess && data.list.isNotEmpty()) View.VISIBLE else View.GONE
                                // Always marks no more data, so the footer shows its text instead
                                // of triggering a page load.
                                refreshLayout.setNoMoreData(true)

                                if (data.isSuccess) {
                                    val list = data.list
                                    // Footer text switches at 50 items: a list of 50 gets
                                    // "最多展示前50名专家", while 49 gets "更多专家即将加入排名".
                                    refreshFooter.setmTextNothing(if (list.size >= 50) "最多展示前50名专家" else "更多专家即将加入排名")
                                    initPodiumData(list)
                                }

                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navigationActions.collect { event ->
                        when (event) {
                            is ExpertRankingHitTargetViewModelNew.Action.AdapterRefreshSubscription -> {
                                // Without a loaded list there is nothing to refresh, so the event
                                // is dropped.
                                if (viewModel.list.value == null) return@collect
                                viewModel.list.value?.let {
                                    // An out-of-range position ends the handling; any valid
                                    // position reloads the whole list, since both branches call
                                    // getList.
                                    if (it.list?.getOrNull(event.position) == null) return@let
                                    if (event.position < 3) {
                                        viewModel.getList()
                                    } else {
                                        viewModel.getList()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        collectLoadingDialog(this, viewModel)
        return binding.root
    }

    /**
     * 初始化领奖台数据
     */
    fun initPodiumData(list: List<ExpertList>) {
        // When the list is empty, the podium slots are not touched here; the collector has already
        // hidden layoutData for this case.
        if (list.isEmpty()) {
            adapter.setDataList(emptyList())
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            // Slots 0..2 are ranks 1..3. With a two-item list, slots 0 and 1 are bound and shown,
            // and slot 2 is set to GONE.
            for (position in 0..2) {
                // 显示领奖台
                if (position < list.size) {
                    initPodiumDataView(list[position], position)
                }
                podiumGroup[position].visibility = if (position < list.size) View.VISIBLE else View.GONE
            }
            // With three or fewer items everything fits on the podium. With four items, the
            // adapter gets subList(3, 4), a single row ranked 4.
            if (list.size <4) {
                adapter.setDataList(emptyList())
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                adapter.setDataList(list.subList(3, list.size))
                binding.refreshLayout.setEnableLoadMore(true)
                // This runs after the footer text set in the collector, so for lists of four or
                // more items this repeats the 50 check made there.
                binding.refreshFooter.setmTextNothing(if (list.size >= 50) "最多展示前50名专家" else "更多专家即将加入排名")
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    /**
     * Binds one podium slot; position indexes the parallel view lists filled in initView.
     */
    private fun initPodiumDataView(item: ExpertList, position: Int) {
        // 数据绑定。名称、头像、命中率、订阅
        tvName[position].text = item.expert_name ?: ""
        // A case-sensitive ".gif" anywhere in the URL selects the animated load; a null URL takes
        // the plain branch.
        if (item.avatar_url?.contains(".gif") == true){
            Glide.with(requireActivity())
                .asGif()
                .load(item.avatar_url)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(ivHead[position])
        }else{
            Glide.with(requireActivity())
                .load(item.avatar_url)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(ivHead[position])
        }
        // A null num shows as empty text.
        tvMzl[position].text = (item.num ?: "").toString()
        tvSubscription[position].let {
            // follow_type "1" drives both the selected state and the label.
            it.isSelected = item.follow_type == "1"
            it.text = if (item.follow_type == "1") "已订阅" else "订阅"
            // Each bind replaces the listener, so it always acts on the item bound most recently
            // to this slot.
            it.setOnClickListener {
                // 已订阅(follow_type=1)；屏蔽(follow_type=2) 无法订阅
                if (item.follow_type == "2") {
                    ToastManger.show("订阅失败，请先取消屏蔽")
                } else {
                    if (item.follow_type == "1") {
                        // Cancelling goes through the dialog; expertSubscription(…, 0, …) runs
                        // only when the user confirms.
                        showCancelDialog(item) {
                            // A null expert_id makes the confirm do nothing beyond closing the
                            // dialog.
                            item.expert_id?.let { it1 ->
                                viewModel.expertSubscription(it1, 0, position)
                                item.isLoading = true
                            }
                        }

                    } else {
                        item.expert_id?.let { it1 ->
                            viewModel.expertSubscription(it1, 1, position)
                            item.isLoading = true
                        }
                    }
                }
            }
        }
        // Tapping anywhere on the podium group opens the detail screen with that item's expert_id.
        podiumGroup[position].setOnClickListener {
            ActivityUtils.startActivity(bundleOf("expert_id" to item.expert_id), ExpertDetailActivity::class.java)
        }
    }

    /**
     * Index i of each of these five lists belongs to podium rank i + 1; they are filled in
     * initView.
     */
    private lateinit var podiumGroup: List<LinearLayout>
    private lateinit var tvName: List<TextView>
    private lateinit var ivHead: List<ImageFilterView>
    private lateinit var tvMzl: List<TextView>
    private lateinit var tvSubscription: List<TextView>

    private fun initView() {
        // 领奖台
        podiumGroup = listOf(binding.podium1Group, binding.podium2Group, binding.podium3Group)
        tvName = listOf(binding.tvName1, binding.tvName2, binding.tvName3)
        ivHead = listOf(binding.ivHead1, binding.ivHead2, binding.ivHead3)
        tvMzl = listOf(binding.tvMzl1, binding.tvMzl2, binding.tvMzl3)
        tvSubscription = listOf(binding.tvSubscription1, binding.tvSubscription2, binding.tvSubscription3)
        // Background height is twice the indicator dimension plus the status bar. For example,
        // 100px and 60px give 260px.
        val height = (requireActivity().resources.getDimension(com.example.common.R.dimen.indicator_group_height) * 2).toInt() + BarUtils.getStatusBarHeight()
        binding.bgOptionView.layoutParams = binding.bgOptionView.layoutParams.apply {
            this.height =  height
        }
        // Alpha is scrollY divided by the podium height, rounded to two decimals and capped at 1.
        // For example, scrollY 150 over a height of 400 gives 0.375, which rounds to 0.38.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val proportion = BigDecimal(scrollY).divide(BigDecimal(binding.podiumGroup.height), 2, RoundingMode.HALF_UP).toFloat()
            binding.bgOptionView.alpha = if (proportion > 1) 1f else proportion
        }

        // 列表
        adapter = object : BaseViewBindingAdapter<ExpertList, ItemExperHitTargetNewBinding>() {
            override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemExperHitTargetNewBinding =
                ItemExperHitTargetNewBinding.inflate(inflater, parent, false)

            // Full bind: the shown rank is position + 4 because ranks 1 to 3 sit on the podium.
            // Status 3 is used while isLoading is set, 1 for follow_type "1", and 2 otherwise.
            override fun bindItem(item: ExpertList, viewBinding: ItemExperHitTargetNewBinding, viewType: Int, position: Int) {
                // 数据绑定。排名、名称、头像、命中率、订阅
                viewBinding.tvRanking.text = (position + 4).toString()
                viewBinding.tvName.text = item.expert_name ?: ""
                if (item.avatar_url?.contains(".gif") == true){
                    Glide.with(this@ExpertRankingHitTargetFragmentNew.requireActivity())
                        .asGif()
                        .load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(viewBinding.ivHead)
                }else{
                    Glide.with(this@ExpertRankingHitTargetFragmentNew.requireActivity())
                        .load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvMzl.text = (item.num ?: "").toString()
                if (item.isLoading) {
                    viewBinding.subscriptionGroup.setStatus(3)
                } else {
                    viewBinding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                }
            }

            // Partial bind: reads only the first payload as a Bundle. It updates just the
            // subscription status when "refresh_subscription" is present and leaves the other
            // views as they are.
            override fun bindItem(
                item: ExpertList,
                viewBinding: ItemExperHitTargetNewBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("refresh_subscription")) {
                    if (item.isLoading) {
                        viewBinding.subscriptionGroup.setStatus(3)
                    } else {
                        viewBinding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                    }
                }
            }
        }

        // A row tap opens the detail screen for the tapped item's expert_id.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(bundleOf("expert_id" to adapter.getItem(position).expert_id), ExpertDetailActivity::class.java)
        }
        // The child click listener below only receives taps on ids registered here.
        adapter.addChildClickViewIds(R.id.subscription_group)
        // Follows the same rules as the podium buttons, and also switches the tapped view to
        // status 3 at once without waiting for a rebind.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.subscription_group -> {
                    // 已订阅(follow_type=1)；屏蔽(follow_type=2) 无法订阅
                    if (adapter.getItem(position).follow_type == "2") {
                        ToastManger.show("订阅失败，请先取消屏蔽")
                    } else {
                        if (adapter.getItem(position).follow_type == "1") {
                            // The confirm callback looks up the item by the position captured at
                            // tap time, when the dialog is confirmed.
                            showCancelDialog(adapter.getItem(position)) {
                                adapter.getItem(position).expert_id?.let {
                                    viewModel.expertSubscription(it, 0, position)
                                    adapter.getItem(position).isLoading = true
                                    (view as ExpertSubscriptionView).setStatus(3)
                                }
                            }
                        } else {
                            adapter.getItem(position).expert_id?.let {
                                viewModel.expertSubscription(it, 1, position)
                                adapter.getItem(position).isLoading = true
                                (view as ExpertSubscriptionView).setStatus(3)
                            }
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // This is the adapter's own empty view inside the RecyclerView, separate from the
        // page-level binding.emptyView.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.item_adapter_empty, binding.recyclerView, false)
        emptyView.findViewById<AppCompatTextView>(R.id.text).text = "更多专家即将加入排名"
        adapter.setEmptyView(emptyView)


        binding.apply {
            // Pull-to-refresh and the error view's retry both reload through getList.
            refreshLayout.setOnRefreshListener {
                viewModel.getList()
            }
            errorView.setReply {
                viewModel.getList()
            }
            this.emptyView.setText("更多专家即将加入排名")
            // Load-more starts disabled; initPodiumData turns it on only when more than three
            // items arrive.
            refreshLayout.setEnableLoadMore(false)
        }
        // 设置刷新头的比赛类型
        binding.refreshHeader.setMatchType(viewModel.matchClassify)
    }

    /**
     * Assigned in initView; initPodiumData and the click listeners depend on it.
     */
    lateinit var adapter: BaseViewBindingAdapter<ExpertList, ItemExperHitTargetNewBinding>

    /**
     * The right button runs function and then dismisses; the left button only dismisses.
     */
    private fun showCancelDialog(item: ExpertList, function: () -> Unit) {
        val viewBinding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(
            requireContext(), viewBinding.root, true
        );
        // The spans assume a 7-character prefix of six characters plus a space, so indexes 0..7
        // are black. The name through the final space is red, and the trailing "?" is black. For
        // example, name "AB" gives length 11, with red over 7..10.
        val text = "确定取消订阅 ${(item.expert_name ?: "")} ?"
        val ss = SpannableString(text)
        val span1 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_33))
        val span2 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_cc1736))
        // 同一个 span 对象重复 setSpan 会移动其位置，结尾字符需单独的 span
        val span3 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_33))
        ss.setSpan(span1, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(span3, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(span2, 7, text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.title.text = ss
        viewBinding.left.setOnClickListener {
            dialog.dismiss()
        }
        viewBinding.right.setOnClickListener {
            function()
            dialog.dismiss()
        }
    }


}
