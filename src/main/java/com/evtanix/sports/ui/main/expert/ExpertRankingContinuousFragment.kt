/*
 * Shows an expert ranking list, splitting each loaded list into three podium slots for ranks 1 to
 * 3 and a RecyclerView adapter for rank 4 onward. The view model's list flow drives which of the
 * loading, empty, error and data views is visible, and each successful list is handed to
 * initPodiumData. Subscribe and unsubscribe taps call expertSubscription with the item's index in
 * the full list. The view model answers with AdapterRefreshSubscription actions carrying that
 * index, which are routed back to a podium slot or to adapter position index minus 3.
 */
package com.evtanix.sports.ui.main.expert

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionConfirmBinding
import com.evtanix.sports.databinding.FragmentExpertContinuousBinding
import com.evtanix.sports.databinding.ItemExperContinuousBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.view.ExpertSubscriptionView
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertRankingContinuousFragment : Hilt_ExpertRankingContinuousFragment() {
    /**
     * The list StateFlow and the navigationActions flow are read from this view model, and the
     * subscription taps write to it.
     */
    private val viewModel by viewModels<ExpertRankingContinuousViewModel>()
    lateinit var binding: FragmentExpertContinuousBinding
    lateinit var adapter: BaseViewBindingAdapter<ExpertList, ItemExperContinuousBinding>

    /**
     * These six lists are parallel and indexed 0..2, one entry per podium slot. initView fills
     * them, so it must run before initPodiumData or initPodiumDataView touch them.
     */
    private lateinit var podiumGroup: List<ConstraintLayout>
    private lateinit var tvName: List<TextView>
    private lateinit var ivHead: List<ImageFilterView>
    private lateinit var tvMzl: List<TextView>
    private lateinit var tvLz: List<TextView>
    private lateinit var tvSubscription: List<TextView>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpertContinuousBinding.inflate(layoutInflater)
        // Must come before the collectors start, because they use the adapter and the podium view
        // lists that initView assigns.
        initView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED. A flow that keeps its latest value re-applies that value on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.list.collect {
                    // A null value leaves the current views as they are, so the loading view stays
                    // up until the first result arrives.
                    if (it != null) {
                        binding.loadView.isVisible = false
                        // The four visibility flags are exclusive once a result exists: failure
                        // shows only errorView, success with no rows shows emptyView, and any rows
                        // show layoutData.
                        binding.emptyView.isVisible = it.isSuccess && it.list.isEmpty()
                        binding.errorView.isVisible = !it.isSuccess
                        binding.layoutData.isVisible = it.isSuccess && it.list.isNotEmpty()
                        if (binding.refreshLayout.isRefreshing) {
                            // Ends a pull-to-refresh with the request's success flag. Loads not
                            // started by the refresh header skip this.
                            binding.refreshLayout.finishRefresh(it.isSuccess)
                        }
                        if (it.isSuccess) {
                            initPodiumData(it.list)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect{
                    if (it is ExpertRankingContinuousViewModel.Action.AdapterRefreshSubscription){
                        if (viewModel.list.value==null){
                            return@collect
                        }
                        // The action's position is an index into the full list. getOrNull drops a
                        // position that no longer exists after a reload instead of throwing.
                        val item=viewModel.list.value?.list?.getOrNull(it.position)?:return@collect
                        // Index 0..2 rebinds the podium slot. For example, position 5 updates
                        // adapter row 2, and the Bundle payload makes bindItem redraw only the
                        // subscription control.
                        if (it.position < 3) {
                            initPodiumDataView(item,it.position)
                        }else{
                            adapter.getItem(it.position-3).follow_type=item.follow_type
                            adapter.getItem(it.position-3).isLoading=item.isLoading
                            adapter.notifyItemChanged(it.position-3, bundleOf("refresh_subscription" to ""))
                        }
                    }
                }
            }
        }
        collectLoadingDialog(this, viewModel)
        return binding.root
    }

    /**
     * A list of 3 fills the podium and leaves the adapter empty. A list of 10 fills the podium and
     * puts items 3..9 in the adapter.
     */
    fun initPodiumData(list: List<ExpertList>) {
        if (list.isEmpty()) {
            adapter.setDataList(listOf())
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            for (i in 0..2) {
                if (i < list.size) {
                    initPodiumDataView(list[i], i)
                }
                // Slots beyond the list size are hidden. With 2 items, the third podium group
                // disappears.
                podiumGroup[i].isVisible = i < list.size
            }
            if (list.size < 4) {
                adapter.setDataList(listOf())
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                adapter.setDataList(list.subList(3, list.size))
                // Load more is enabled, but setNoMoreData(true) follows, so the footer shows its
                // end text rather than requesting a next page. The text depends on whether the
                // list reached 50 entries.
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshFooter.setmTextNothing(
                    if (list.size >= 50) "最多展示前50名专家" else "更多专家即将加入排名"
                )
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    /**
     * Rebinds one podium slot and replaces its click listeners. The listeners capture this item,
     * so taps act on whichever item was bound last.
     */
    fun initPodiumDataView(item: ExpertList, i: Int) {
        tvName[i].text = item.expert_name ?: ""
        // URLs containing ".gif" are loaded through Glide's asGif path. A null URL falls through
        // to the normal load, which shows the error drawable.
        if (item.avatar_url?.contains(".gif") == true) {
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
        tvMzl[i].text = "${item.win_cate ?: ""}%"
        tvLz[i].text = "近${item.plan_num ?: ""}中${item.plan_win ?: ""}"
        // A follow_type of "1" means subscribed and selects the button. Any other value, including
        // "2" or null, shows the subscribe text.
        tvSubscription[i].isSelected = item.follow_type == "1"
        tvSubscription[i].text = if (item.follow_type == "1") "已订阅" else "订阅"

        tvSubscription[i].setOnClickListener {
            // A follow_type of "2" blocks subscribing with a toast. "1" asks for confirmation and
            // then unsubscribes with 0. Anything else subscribes with 1. Each path passes the slot
            // index i as the list position.
            if (item.follow_type == "2") {
                //已屏蔽
                ToastManger.show("订阅失败，请先取消屏蔽")
            } else if (item.follow_type == "1") {
                //已订阅
                showCancelDialog(item) {
                    item.expert_id?.let {
                        viewModel.expertSubscription(it, 0, i)
                        // The flag is set on the shared ExpertList object after the request
                        // starts. The view model's later action reads it back through the list.
                        item.isLoading = true
                    }
                }
            } else {
                item.expert_id?.let {
                    viewModel.expertSubscription(it, 1, i)
                    item.isLoading = true
                }
            }
        }

        podiumGroup[i].setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("expert_id" to item.expert_id),
                ExpertDetailActivity::class.java
            )
        }
    }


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
        tvLz = listOf(
            binding.tvLz1,
            binding.tvLz2,
            binding.tvLz3
        )
        tvSubscription = listOf(
            binding.tvSubscription1,
            binding.tvSubscription2,
            binding.tvSubscription3
        )

        // The option bar height is twice the indicator group height, plus the status bar height,
        // plus 45dp.
        val barHeight =
            (requireActivity().resources.getDimension(com.example.common.R.dimen.indicator_group_height) * 2).toInt() +
                    BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(45f)
        binding.optionGroup.layoutParams = binding.optionGroup.layoutParams.apply {
            height = barHeight
        }
        // Fade in the option bar background as the podium scrolls out of view
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val podium = binding.podiumGroup.height
            // Scroll offset as a fraction of the podium height, rounded to two decimals with
            // HALF_UP. For example, scrollY 150 over a podium of 400 gives 0.375, which rounds to
            // 0.38. scrollY 800 gives 2.00, which the next line caps at 1.
            val change =
                BigDecimal(scrollY).divide(BigDecimal(podium), 2, RoundingMode.HALF_UP).toFloat()
            binding.bgOptionView.alpha = if (change > 1) 1f else change
        }


        adapter = object :
            BaseViewBindingAdapter<ExpertList, ItemExperContinuousBinding>() {
            override fun bindItem(
                item: ExpertList,
                viewBinding: ItemExperContinuousBinding,
                viewType: Int,
                position: Int
            ) {
                // Adapter position 0 is rank 4 because the first three experts sit on the podium.
                viewBinding.tvRanking.text = (position + 4).toString()
                viewBinding.tvName.text = item.expert_name ?: ""

                if (item.avatar_url?.contains(".gif") == true) {
                    Glide.with(requireActivity()).asGif().load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(viewBinding.ivHead)
                } else {
                    Glide.with(requireActivity()).load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvMzl.text = "${item.win_cate ?: ""}%"
                // Missing counts become 0. For example, planNum 12 and planWin 8 give "12方案
                // 8红/4黑".
                val planNum = item.plan_num ?: 0
                val planWin = item.plan_win ?: 0

                viewBinding.tvProjectCount.text =
                    "${planNum}方案 ${planWin}红/${planNum - planWin}黑"
                // Status 3 is shown while a request is pending. Otherwise status 1 is shown for
                // follow_type "1" and status 2 for any other value.
                if (item.isLoading) {
                    viewBinding.subscriptionGroup.setStatus(3)
                } else {
                    viewBinding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                }
            }

            override fun bindItem(
                item: ExpertList,
                viewBinding: ItemExperContinuousBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                // Only the first payload is read, and it is cast to Bundle. Payloads without the
                // refresh_subscription key leave the row unchanged.
                val data = payloads[0] as Bundle
                if (data.containsKey("refresh_subscription")) {
                    if (item.isLoading) {
                        viewBinding.subscriptionGroup.setStatus(3)
                    } else {
                        viewBinding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                    }
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemExperContinuousBinding {
                return ItemExperContinuousBinding.inflate(inflater, parent, false)
            }
        }
        // Row taps open the expert detail screen with the row's expert_id, the same as tapping a
        // podium group.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("expert_id" to adapter.getItem(position).expert_id),
                ExpertDetailActivity::class.java
            )
        }

        adapter.addChildClickViewIds(R.id.subscription_group)
        // Mirrors the podium click rules. The list position sent to the view model is adapter
        // position + 3 so that the returned action maps back to this row.
        adapter.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.subscription_group -> {
                    if (adapter.getItem(position).follow_type == "2") {
                        //已屏蔽
                        ToastManger.show("订阅失败，请先取消屏蔽")
                    } else if (adapter.getItem(position).follow_type == "1") {
                        //已订阅
                        showCancelDialog(adapter.getItem(position)) {
                            adapter.getItem(position).expert_id?.let {
                                // The view is switched to status 3 immediately, without waiting
                                // for the view model's action.
                                viewModel.expertSubscription(it, 0, position + 3)
                                adapter.getItem(position).isLoading = true
                                (v as ExpertSubscriptionView).setStatus(3)
                            }
                        }
                    } else {
                        adapter.getItem(position).expert_id?.let {
                            viewModel.expertSubscription(it, 1, position + 3)
                            adapter.getItem(position).isLoading = true
                            (v as ExpertSubscriptionView).setStatus(3)
                        }
                    }
                }
            }
        }


        binding.recyclerView.adapter = adapter

        // The adapter's own empty view is separate from binding.emptyView, which covers the case
        // where the whole result is empty.
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.view_default_empty, binding.recyclerView, false)
        emptyView.findViewById<AppCompatTextView>(R.id.text).text = "更多专家即将加入排名"
        adapter.setEmptyView(emptyView)


        // Each radio button maps to search type 1 to 4 in the view model.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio1 -> {
                    viewModel.changeSearchType(1)
                }

                R.id.radio2 -> {
                    viewModel.changeSearchType(2)
                }

                R.id.radio3 -> {
                    viewModel.changeSearchType(3)
                }

                R.id.radio4 -> {
                    viewModel.changeSearchType(4)
                }
            }
        }

        // Both pull-to-refresh and the error view's retry reload through getList. The result comes
        // back through the list collector.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getList()
        }


        binding.errorView.setReply {
            viewModel.getList()
        }

        binding.refreshHeader.setMatchType(viewModel.matchClassify)
        binding.emptyView.setText("更多专家即将加入排名")
        // Load more stays off until initPodiumData sees more than three items.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Builds the unsubscribe confirmation with a coloured title. Only the right button runs the
     * callback, and it runs before the dialog is dismissed.
     */
    private fun showCancelDialog(item: ExpertList, function: () -> Unit) {
        val dialogBinding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        AppDialog.showCustomDialog(requireContext(), dialogBinding.root, true).apply {
            val text = "确定取消订阅 ${item.expert_name ?: ""} ?"
            // The fixed prefix "确定取消订阅 " is 7 characters and the trailing "?" is the last one,
            // both drawn in black_33. For example, with the name "AB", the text is 11 characters
            // long and red_cc1736 covers indices 7..9, which are "AB ".
            dialogBinding.title.text = SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.black_33)
                    ),
                    0, 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.black_33)
                    ),
                    text.length - 1, text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.red_cc1736)
                    ),
                    7, text.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            dialogBinding.left.setOnClickListener {
                dismiss()
            }
            dialogBinding.right.setOnClickListener {
                function()
                dismiss()
            }
        }
    }

}
