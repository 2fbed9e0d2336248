/*
 * Shows a bottom dialog listing followed matches, grouped under date headers, with pull-to-refresh
 * and load-more paging supplied by IBaseRefreshAndLoadMoreView and FocusMatchDialogViewModel. The
 * view model owns the list data, the matchClassifyType flag and collect requests, and it reports
 * collect results back through navigationActions. The fragment turns each result into a partial
 * adapter update that only redraws the star icon. The view tree is inflated in onCreate and
 * attached to the dialog window in onStart, which also sizes the window. A scroll listener keeps a
 * floating date header in step with the first visible row.
 */
package com.evtanix.sports.ui.main.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogFocusMatchBinding
import com.evtanix.sports.databinding.ItemFocusMatchBinding
import com.evtanix.sports.isValidColor
import com.evtanix.sports.response.FocusMathList
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity
import com.evtanix.sports.ui.football.FootballMatchDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FocusMatchDialogFragment : Hilt_FocusMatchDialogFragment(), IBaseRefreshAndLoadMoreView {
    /**
     * Scoped to this fragment, so the list and paging state live as long as the dialog fragment
     * does.
     */
    private val viewModel: FocusMatchDialogViewModel by viewModels()
    private lateinit var binding: DialogFocusMatchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated in onCreate instead of onCreateView because getDialogView hands this root to
        // the base class and onStart sets it as the window content; initView must run after it.
        binding = DialogFocusMatchBinding.inflate(layoutInflater)
        initView()

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, so actions are only
                // applied while the list is on screen.
                viewModel.navigationActions.collect { action ->

                    when (action) {
                        is FocusMatchDialogViewModel.Action.AdapterRefreshCollect -> {
                            val data = viewModel.dataList.value ?: emptyList()
                            // Guards against a position past the view model's current list, e.g. a
                            // stale action arriving after a refresh shrank the data.
                            if (action.position >= data.size) return@collect
                            adapter.data[action.position] = data[action.position]
                            // The payload makes the adapter call the payload bindItem, which
                            // updates only the collect icon instead of rebinding the whole row.
                            adapter.notifyItemChanged(
                                action.position,
                                bundleOf("refresh_collect" to "")
                            )
                        }

                    }
                }
            }
        }
    }

    private fun initView() {
        binding.close.setClick(lifecycleScope) {
            dismiss()
        }

        // Assigned here before any listener or setupRefreshAndLoadMore reads the lateinit field
        // below.
        adapter = object :
            BaseViewBindingAdapter<FocusMathList, ItemFocusMatchBinding>() {

            override fun bindItem(
                item: FocusMathList,
                viewBinding: ItemFocusMatchBinding,
                viewType: Int,
                position: Int
            ) {
                val currentDate = item.match_time_arr?.date_week ?: ""
                // A row shows its in-row date title only when its date_week differs from the
                // previous row. For example, dates A, A, B give titles on rows 0 and 2 only.
                if (position == 0) {
                    viewBinding.tvTitle.visibility = View.VISIBLE
                    viewBinding.tvTitle.text = currentDate
                } else {
                    val prevDate = getItem(position - 1).match_time_arr?.date_week ?: ""
                    if (prevDate == currentDate) {
                        viewBinding.tvTitle.visibility = View.GONE
                    } else {
                        viewBinding.tvTitle.visibility = View.VISIBLE
                        viewBinding.tvTitle.text = currentDate
                    }
                }

                viewBinding.tvLeagueName.text = item.competition_name ?: ""
                // A null or invalid colour string falls back to #333333, so Color.parseColor gets
                // a parseable value.
                val color = if (item.competition_primary_color.isValidColor())
                    item.competition_primary_color
                else "#333333"
                viewBinding.tvLeagueName.setTextColor(Color.parseColor(color))
                viewBinding.tvTime.text = item.match_time?.let {
                    // match_time is treated as seconds and multiplied by 1000 for Date. For
                    // example, 1700000000 becomes 1700000000000 ms before HH:mm formatting.
                    TimeUtils.date2String(Date(it.toLong() * 1000L), "HH:mm")
                } ?: ""
                viewBinding.tvProjectCount.text = item.plan_num?.let {
                    if (it == 0) "暂无方案" else "${it}方案"
                } ?: "暂无方案"
                // A null or zero plan_num hides the count view, so its placeholder text is set but
                // not seen.
                viewBinding.tvProjectCount.isVisible = (item.plan_num ?: 0) > 0
                viewBinding.tvHostTeamName.text = item.home_team?.team_name ?: ""
                viewBinding.tvVisitingTeamName.text = item.away_team?.team_name ?: ""
                viewBinding.animation.isVisible = item.coverage_mlive == 1
                viewBinding.ivCollect.isSelected = item.is_collect == 1

                // Type 1 is the same case that opens the football detail screen on click. Each
                // branch uses its own status_id ranges for the red colour and for showing the
                // score.
                if (viewModel.matchClassifyType == 1) {
                    viewBinding.tvStatusStr.text = item.status_str ?: ""
                    viewBinding.tvStatusStr.setTextColor(
                        if (item.status_id in 2..7) ContextCompat.getColor(
                            requireContext(),
                            R.color.red_cc1736
                        ) else ContextCompat.getColor(requireContext(), R.color.gray_5e)
                    )
                    viewBinding.tvScore.apply {
                        if (item.status_id in listOf(2, 3, 4, 5, 6, 7, 8, 10, 11)) {
                            visibility = View.VISIBLE
                            viewBinding.ivVs.visibility = View.GONE
                            text = String.format("%s-%s", item.home_bifen ?: "", item.away_bifen ?: "")
                        } else {
                            // INVISIBLE keeps the score's layout space while the VS image takes
                            // its place.
                            visibility = View.INVISIBLE
                            viewBinding.ivVs.visibility = View.VISIBLE
                        }
                    }
                } else {
                    viewBinding.tvStatusStr.text = item.status_str ?: ""
                    viewBinding.tvStatusStr.setTextColor(
                        if (item.status_id in 2..9) ContextCompat.getColor(
                            requireContext(),
                            R.color.red_cc1736
                        ) else ContextCompat.getColor(requireContext(), R.color.gray_5e)
                    )

                    if (item.status_id in listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14)) {
                        viewBinding.tvScore.text =
                            String.format("%s-%s", item.home_bifen ?: "", item.away_bifen ?: "")
                        viewBinding.tvScore.visibility = View.VISIBLE
                        viewBinding.ivVs.visibility = View.GONE
                    } else {
                        viewBinding.tvScore.visibility = View.INVISIBLE
                        viewBinding.ivVs.visibility = View.VISIBLE
                    }
                }

            }

            override fun bindItem(
                item: FocusMathList,
                viewBinding: ItemFocusMatchBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>,
            ) {
                // Only the first payload is read. It is expected to be the Bundle sent from the
                // navigationActions handler.
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("refresh_collect")) {
                    viewBinding.ivCollect.isSelected = item.is_collect == 1
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemFocusMatchBinding {
                return ItemFocusMatchBinding.inflate(inflater, parent, false)
            }
        }


        // Without this registration the child click listener below would not fire for the star
        // icon.
        adapter.addChildClickViewIds(R.id.iv_collect)
        // Captured by the listener as the running sum of vertical scroll since it was attached. A
        // value of 0 or less means the list is back at the top.
        var mDy = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var manager = binding.recyclerView.layoutManager
                val firstPosition = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                mDy += dy
                // At the very top, row 0 shows its own in-row title, so the floating header is
                // hidden to avoid drawing the date twice.
                if (firstPosition == 0 && mDy <= 0) {
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.visibility = View.VISIBLE
                    if (firstPosition >= 0 && firstPosition < adapter.data.size) {
                        binding.tvTitle.text =
                            adapter.getItem(firstPosition).match_time_arr?.date_week ?: ""
                    }

                    // Finds the row just below the floating header's bottom edge, probing at the
                    // header's horizontal centre.
                    val childBelow =
                        recyclerView.findChildViewUnder(
                            (binding.tvTitle.measuredWidth / 2).toFloat(),
                            binding.tvTitle.measuredHeight + 1f
                        )
                    // A negative offset pushes the header up as the next section nears. For
                    // example, with a header height of 60 and a row top of 40, the offset is −20.
                    var offset = (childBelow?.top ?: 0) - binding.tvTitle.measuredHeight.toFloat();

                    // Ensures firstPosition + 1 is a valid index before reading the next item.
                    if (firstPosition < adapter.data.size - 1) {
                        val currentDate =
                            adapter.getItem(firstPosition).match_time_arr?.date_week ?: ""
                        val prevDate = if (firstPosition == 0) {
                            ""
                        } else {
                            adapter.getItem(firstPosition - 1).match_time_arr?.date_week ?: ""
                        }
                        val nextDate =
                            adapter.getItem(firstPosition + 1).match_time_arr?.date_week ?: ""

                        // The push-up only applies when the first visible row is the last one of
                        // its date group. Otherwise the header stays pinned at 0.
                        if (currentDate != nextDate) {
                            if ((childBelow?.top ?: 0) > 0) {
                                binding.tvTitle.translationY = offset;
                            } else {
                                binding.tvTitle.translationY = 0f
                            }
                        } else {
                            binding.tvTitle.translationY = 0f
                        }
                    }
                }
            }
        })

        // matchClassifyType picks the detail screen. The same match_id extra goes to either
        // activity.
        adapter.setOnItemClickListener { _, _, position ->
            if (viewModel.matchClassifyType == 1) {
                ActivityUtils.startActivity(
                    bundleOf("match_id" to adapter.getItem(position).match_id),
                    FootballMatchDetailActivity::class.java
                )
            } else {
                ActivityUtils.startActivity(
                    bundleOf("match_id" to adapter.getItem(position).match_id),
                    BasketballMatchDetailActivity::class.java
                )
            }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_collect -> {
                    // The requested state is the inverse of the icon's current selection. Selected
                    // sends 0 and unselected sends 1. The icon itself only changes when the view
                    // model replies through navigationActions.
                    viewModel.matchCollect(
                        adapter.getItem(position).match_id ?: 0,
                        if (view.isSelected) 0 else 1
                    )
                }
            }
        }
        binding.refreshHeader.setMatchType(viewModel.parameters)
        // Wires the refresh layout, view model, adapter and list together through the interface's
        // helper, with paging enabled.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this,
            loadMoreEnable = true
        )
        binding.refreshLayout.setEnableLoadMore(true)
    }

    override fun onStart() {
        super.onStart()
        // The dialog can be null, for example when the fragment is not shown as a dialog, and then
        // the window setup is skipped.
        val dialog = dialog
        dialog?.window?.let { window ->
            window.setContentView(this.getDialogView())
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomSheetDialogAnimation)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is three quarters of the screen. For example, a 2400 px screen gives 1800
            // px.
            attributes.height = ScreenUtils.getScreenHeight() * 3 / 4
            window.setAttributes(attributes)
            // Replaces the default window background so only the layout's own background is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun getDialogView(): View {
        return binding.root
    }

    override fun dialogCancelable(): Boolean {
        return true
    }

    /**
     * Declared here but assigned in initView, which onCreate calls before anything else touches
     * it.
     */
    lateinit var adapter: BaseViewBindingAdapter<FocusMathList, ItemFocusMatchBinding>
}
