/*
 * Shows an expert hit-rate ranking: the first three entries of the view model's list fill a
 * three-slot podium, and any later entries go into a RecyclerView adapter whose rows sit three
 * places behind the list index. onCreateView runs initView, then collects the list flow to switch
 * between the loading, empty, error and data views. It also collects navigation actions that
 * repaint one entry after a subscription change. A subscription tap on a podium slot or a row
 * calls viewModel.expertSubscription with the entry's overall list index and marks it loading; if
 * the entry is already subscribed, showCancelDialog asks first.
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
import com.evtanix.sports.databinding.FragmentExpertHitTargetBinding
import com.evtanix.sports.databinding.ItemExperHitTargetBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.view.ExpertSubscriptionView
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertRankingHitTargetFragment : Hilt_ExpertRankingHitTargetFragment() {
	private val viewModel: ExpertRankingHitTargetViewModel by viewModels()
	/**
	 * Holds list entries from index 3 onward, so row p matches overall list index p + 3.
	 */
	private lateinit var adapter: BaseViewBindingAdapter<ExpertList, ItemExperHitTargetBinding>
	lateinit var binding: FragmentExpertHitTargetBinding
	
	/**
	 * Each of these five lists has three entries, indexed by podium slot 0..2. initView fills
	 * them, so it must run before any data is drawn.
	 */
	private lateinit var podiumGroup: List<ConstraintLayout>
	private lateinit var tvName: List<TextView>
	private lateinit var ivHead: List<ImageFilterView>
	private lateinit var tvMzl: List<TextView>
	private lateinit var tvSubscription: List<TextView>
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// initView runs right after this because it reads binding.
		binding = FragmentExpertHitTargetBinding.inflate(layoutInflater)
		initView()
		
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection runs only while the view is at least STARTED and restarts on each return
			// to it. A null value means nothing has loaded yet and is ignored.
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.list.collect { data ->
					data?.let { list ->
						binding.loadView.isVisible = false
						// Exactly one of these three views shows. Success with 0 items shows the
						// empty view, any failure shows the error view, and success with 5 items
						// shows the data layout.
						binding.emptyView.isVisible = list.isSuccess && list.list.isEmpty()
						binding.errorView.isVisible = list.isSuccess.not()
						binding.layoutData.isVisible = list.isSuccess && list.list.isNotEmpty()
						binding.refreshLayout.setNoMoreData(true)
						if (list.isSuccess) {
							// The footer text depends on whether the list holds at least 50
							// entries.
							binding.refreshFooter.setmTextNothing(if(list.list.size>=50) "最多展示前50名专家" else "更多专家即将加入排名")
							initPodiumData(list.list)
						}
						
					}
				}
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// action.position is an overall index into viewModel.list, not an adapter row.
				viewModel.navigationActions.collect { action ->
					when (action) {
						is ExpertRankingHitTargetViewModel.Action.AdapterRefreshSubscription -> {
							if (viewModel.list.value == null) {
								return@collect
							}
							viewModel.list.value?.list?.getOrNull(action.position)?.let {
								// Indexes 0..2 redraw a podium slot in full. Otherwise follow_type
								// and isLoading are copied onto adapter row position - 3 (index 7
								// goes to row 4). The notify carries the refresh_subscription
								// payload, so only the payload bindItem overload runs.
								if(action.position < 3) {
									initPodiumDataView(it, action.position)
								} else {
									adapter.getItem(action.position - 3).follow_type = it.follow_type
									adapter.getItem(action.position - 3).isLoading = it.isLoading
									adapter.notifyItemChanged(
										action.position - 3,
										bundleOf("refresh_subscription" to "")
									)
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
	 * An empty list clears the adapter. Two entries fill slots 0 and 1, hide slot 2 and leave the
	 * list empty. Ten entries fill all three slots and put 7 rows in the list.
	 */
	fun initPodiumData(data: List<ExpertList>) {
		if (data.isEmpty()) {
			adapter.setDataList(emptyList())
			binding.refreshLayout.setEnableLoadMore(false)
		} else {
			for(i in 0..2) {
				if(i < data.size) {
					initPodiumDataView(data[i], i)
				}
				podiumGroup[i].isVisible = i < data.size
			}
			// With three or fewer entries, every entry is already on the podium.
			if (data.size < 4) {
				adapter.setDataList(emptyList())
				binding.refreshLayout.setEnableLoadMore(false)
			} else {
				// 前三名显示在领奖台，其余进入列表
				adapter.setDataList(data.subList(3, data.size))
				binding.refreshLayout.setEnableLoadMore(true)
				binding.refreshFooter.setmTextNothing(if(data.size >= 50) "最多展示前50名专家" else "更多专家即将加入排名")
				binding.refreshLayout.setNoMoreData(true)
			}
		}
	}
	
	/**
	 * Runs on every data load and every podium refresh action, each time replacing the click
	 * listeners so they capture the current item. A follow_type of "2" only shows a toast. "1"
	 * goes through the cancel dialog and passes 0, and any other value passes 1.
	 */
	fun initPodiumDataView(item: ExpertList, i: Int) {
		tvName[i].text = item.expert_name ?: ""
		// Any URL containing ".gif" is loaded as an animated GIF. Both branches use the same
		// drawable as placeholder and error image.
		if (item.avatar_url?.contains(".gif") == true) {
			Glide.with(requireActivity()).asGif()
				.load(item.avatar_url)
				.placeholder(R.drawable.ic_default_head)
				.error(R.drawable.ic_default_head)
				.into(ivHead[i])
		} else {
			Glide.with(requireActivity()).load(item.avatar_url)
				.placeholder(R.drawable.ic_default_head)
				.error(R.drawable.ic_default_head)
				.into(ivHead[i])
		}
		// A null cont_red_num leaves only the suffix.
		tvMzl[i].text = "${item.cont_red_num ?: ""}连红"
		tvSubscription[i].isSelected = item.follow_type == "1"
		tvSubscription[i].text = if(item.follow_type == "1") "已订阅" else "订阅"
		tvSubscription[i].setOnClickListener {
			if(item.follow_type == "2") {
				ToastManger.show("订阅失败，请先取消屏蔽")
			} else if(item.follow_type == "1") {
				showCancelDialog(item) {
					item.expert_id?.let {
						viewModel.expertSubscription(it, 0, i)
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
		// Tapping the slot opens ExpertDetailActivity with the slot's expert_id.
		podiumGroup[i].setOnClickListener {
			ActivityUtils.startActivity(
				bundleOf("expert_id" to item.expert_id),
				ExpertDetailActivity::class.java
			)
		}
	}

	private fun initView() {
		podiumGroup = listOf(binding.podium1Group, binding.podium2Group, binding.podium3Group)
		tvName = listOf(binding.tvName1, binding.tvName2, binding.tvName3)
		ivHead = listOf(binding.ivHead1, binding.ivHead2, binding.ivHead3)
		tvMzl = listOf(binding.tvMzl1, binding.tvMzl2, binding.tvMzl3)
		tvSubscription = listOf(binding.tvSubscription1, binding.tvSubscription2, binding.tvSubscription3)
		// The header background is twice indicator_group_height plus the status bar height tall.
		val alphaDistance = (requireActivity().resources.getDimension(com.example.common.R.dimen.indicator_group_height) * 2).toInt() + BarUtils.getStatusBarHeight()
		binding.bgOptionView.layoutParams =
			binding.bgOptionView.layoutParams.apply {
				height = alphaDistance
			}
		
		// y1 is the current vertical scroll. Alpha is scrollY divided by the podium height,
		// rounded HALF_UP to two decimals and capped at 1. For example, 150 / 300 gives 0.50, and
		// 450 / 300 gives 1.50, which is capped to 1.
		binding.scrollView.setOnScrollChangeListener { v, x, y1, x1, y2 ->
			var podiumGroupHeight = binding.podiumGroup.height
			var alpha = BigDecimal(y1).divide(
				BigDecimal(podiumGroupHeight),
				2,
				RoundingMode.HALF_UP
			).toFloat()
			binding.bgOptionView.alpha = if (alpha > 1) 1f else alpha
		}
		
		adapter = object :BaseViewBindingAdapter<ExpertList, ItemExperHitTargetBinding>() {
			override fun createViewBinding(
				inflater: LayoutInflater,
				parent: ViewGroup,
				viewType: Int
			): ItemExperHitTargetBinding {
				return ItemExperHitTargetBinding.inflate(inflater, parent, false)
			}
			
			override fun bindItem(item: ExpertList, viewBinding: ItemExperHitTargetBinding, viewType: Int, position: Int) {
				// Row 0 is the fourth-ranked expert, so the rank shown is position + 4.
				viewBinding.tvRanking.text = "${position+4}"
				viewBinding.tvName.text = item.expert_name ?: ""
				if (item.avatar_url?.contains(".gif") == true) {
					Glide.with(requireActivity()).asGif()
						.load(item.avatar_url)
						.placeholder(R.drawable.ic_default_head)
						.error(R.drawable.ic_default_head)
						.into(viewBinding.ivHead)
				} else {
					Glide.with(requireActivity()).load(item.avatar_url)
						.placeholder(R.drawable.ic_default_head)
						.error(R.drawable.ic_default_head)
						.into(viewBinding.ivHead)
				}
				viewBinding.tvMzl.text = "${item.cont_red_num ?: ""}连红"
				// Status 3 shows while a request is pending. Otherwise the status is 1 for
				// follow_type "1" and 2 for any other value, matching the payload path below.
				if(item.isLoading) {
					viewBinding.subscriptionGroup.setStatus(3)
				} else {
					viewBinding.subscriptionGroup.setStatus(if(item.follow_type == "1") 1 else 2)
				}
			}
			
			override fun bindItem(item: ExpertList, viewBinding: ItemExperHitTargetBinding, viewType: Int, position: Int, payloads: List<Any>) {
				// Only the first payload is read, and only its refresh_subscription key triggers a
				// repaint.
				val thePayLoad = payloads[0] as Bundle
				if (thePayLoad.containsKey("refresh_subscription")) {
					if(item.isLoading) {
						viewBinding.subscriptionGroup.setStatus(3)
					} else {
						viewBinding.subscriptionGroup.setStatus(if(item.follow_type == "1") 1 else 2)
					}
				}
			}
		}
		adapter.setOnItemClickListener{_, _, position -> ActivityUtils.startActivity(bundleOf("expert_id" to adapter.getItem(position).expert_id), ExpertDetailActivity::class.java)}
		// Registering subscription_group lets its taps reach the child click listener below
		// instead of the item click.
		adapter.addChildClickViewIds(R.id.subscription_group)
		adapter.setOnItemChildClickListener{_, view, position ->
			if(view.id == R.id.subscription_group) {
				if(adapter.getItem(position).follow_type == "2") {
					ToastManger.show("订阅失败，请先取消屏蔽")
				} else if(adapter.getItem(position).follow_type == "1") {
					showCancelDialog(adapter.getItem(position)) {
						adapter.getItem(position).expert_id?.let {
							// Adding 3 turns the row into the overall index, so the
							// AdapterRefreshSubscription handler maps it back with - 3. The view
							// is set to status 3 straight away, without waiting for a rebind.
							viewModel.expertSubscription(it, 0, position + 3)
							adapter.getItem(position).isLoading = true
							(view as ExpertSubscriptionView).setStatus(3)
						}
					}
				} else {
					adapter.getItem(position).expert_id?.let {
						viewModel.expertSubscription(it, 1, position + 3)
						adapter.getItem(position).isLoading = true
						(view as ExpertSubscriptionView).setStatus(3)
					}
				}
			}
		}
		binding.recyclerView.adapter = adapter
		
		// This empty view belongs to the adapter, separate from binding.emptyView, which covers
		// the whole screen.
		var layoutInflater = LayoutInflater.from(context)
		var inflate = layoutInflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
		inflate.findViewById<AppCompatTextView>(R.id.text).setText("更多专家即将加入排名")
		adapter.setEmptyView(inflate)
		
		// Pull-to-refresh and the error retry both reload through getList. Load more stays off
		// until initPodiumData sees more than three entries.
		binding.refreshLayout.setOnRefreshListener{viewModel.getList()}
		binding.emptyView.setText("更多专家即将加入排名")
		binding.errorView.setReply {viewModel.getList()}
		binding.refreshLayout.setEnableLoadMore(false)
		binding.refreshHeader.setMatchType(viewModel.matchClassify)
	}
	
	/**
	 * Builds a confirmation dialog. The left button only dismisses it, and the right button runs
	 * function before dismissing.
	 */
	private fun showCancelDialog(item: ExpertList, function: () -> Unit) {
		val dialogBinding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
		val dialog = AppDialog.showCustomDialog(requireContext(), dialogBinding.root, true)
		var text = "确定取消订阅 ${item.expert_name ?: ""} ?"
		var spannableString = SpannableString(text)
		// The span ranges split the title into three parts. The fixed prefix is black_33, from its
		// end to text.length - 1 is red (the name plus the space before the final "?"), and the
		// last character is black_33 again. With an empty name, the red span covers only that
		// space.
		spannableString.setSpan(
			ForegroundColorSpan(
				ContextCompat.getColor(
					requireContext(),
					R.color.black_33
				)
			),
			0, "确定取消订阅 ".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		spannableString.setSpan(
			ForegroundColorSpan(
				ContextCompat.getColor(
					requireContext(),
					R.color.red_cc1736
				)
			),
			"确定取消订阅 ".length, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		spannableString.setSpan(
			ForegroundColorSpan(
				ContextCompat.getColor(
					requireContext(),
					R.color.black_33
				)
			),
			text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		dialogBinding.title.setText(spannableString)
		dialogBinding.left.setOnClickListener {
			dialog.dismiss()
		}
		dialogBinding.right.setOnClickListener {
			function()
			dialog.dismiss()
		}
	}
}
