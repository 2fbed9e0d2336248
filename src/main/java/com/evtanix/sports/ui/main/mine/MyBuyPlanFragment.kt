/*
 * Shows the user's bought plans in a refreshable list grouped by each item's pay_time_str, with a
 * pinned header above the list that follows the group of the top visible row. onCreateView sets
 * the binding, starts two view-model flow collectors that run while the view is STARTED, then
 * calls initView to build the adapter, scroll listener, click handlers and refresh wiring. A
 * year-month picked in the time picker is written to the header and passed to
 * viewModel.changeDate. The loadDataResult flow ends the refresh state after each load, and an
 * empty dataList puts the current search_key in the header.
 */
package com.evtanix.sports.ui.main.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMyBuyPlanBinding
import com.evtanix.sports.databinding.ItemMyBuyPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.ui.paln.PlanDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 *  @desc: 我在买的单子
 */
@AndroidEntryPoint
class MyBuyPlanFragment : Hilt_MyBuyPlanFragment(), IBaseRefreshAndLoadMoreView {

    internal val viewModel: MyBuyPlanViewModel by viewModels()
    lateinit var binding: FragmentMyBuyPlanBinding
    lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemMyBuyPlanBinding>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyBuyPlanBinding.inflate(layoutInflater)
        // When the list is null or empty, no row supplies a group name, so the header falls back
        // to the view model's search_key to keep the chosen month visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect {
                    if (it.isNullOrEmpty()) {
                        binding.tvTitleTime.text = viewModel.parameters.search_key
                    }
                }
            }
        }
        // Runs after binding is assigned because it reads binding views; the collectors launched
        // around it only start once the view reaches STARTED, after onCreateView returns.
        initView()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each load result, success or failure, ends the refresh with no more data, keeps
                // pull-to-refresh on and turns load-more off, so the list is a single page; a
                // result of -1 also shows the network-error toast.
                viewModel.loadDataResult.collect {
                    if (it == -1) {//网络错误
                        ToastManger.show("网络错误")
                    }
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        return binding.root
    }

    private fun initView() {
        adapter = object : BaseViewBindingAdapter<PlanList, ItemMyBuyPlanBinding>() {
            override fun bindItem(
                item: PlanList,
                viewBinding: ItemMyBuyPlanBinding,
                viewType: Int,
                position: Int
            ) {

                // A row shows its group title only when it starts a run of equal pay_time_str
                // values: for values A, A, B, positions 0 and 2 show their title and position 1
                // gets an empty one.
                val groupTime = item.pay_time_str ?: ""
                if (position == 0) {
                    viewBinding.tvTitleTime.text = groupTime
                } else {
                    val lastGroupTime = getItem(position - 1).pay_time_str ?: ""
                    viewBinding.tvTitleTime.text = if (lastGroupTime != groupTime) groupTime else ""
                }
                // pay_time is in seconds and Date takes milliseconds, hence the multiplication by
                // 1000; a null pay_time leaves the text empty.
                viewBinding.tvBuyTime.text = item.pay_time?.let {
                    "购买于 " + TimeUtils.date2String(Date(it * 1000), "yyyy-MM-dd HH:mm")
                } ?: ""
                // Avatar URLs containing ".gif" go through asGif so the image animates; both
                // branches fall back to the default drawable on load and error.
                if (item.expert?.avatar_url?.contains(".gif") == true) {
                    Glide.with(context).asGif().load(item.expert?.avatar_url ?: "").placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball).into(viewBinding.ivHead)
                } else {
                    Glide.with(context).load(item.expert?.avatar_url ?: "").placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball).into(viewBinding.ivHead)
                }
                viewBinding.tvName.text = item.expert?.expert_name ?: ""
                // Each optional label sets its visibility in both branches, so a recycled row
                // never keeps the visibility left over from a previous item.
                if (!item.labels.isNullOrEmpty()) {
                    viewBinding.tvLabels.visibility = View.VISIBLE
                    viewBinding.tvLabels.text = item.labels
                } else {
                    viewBinding.tvLabels.visibility = View.GONE
                }
                if (item.expert?.win_str.isNullOrEmpty()) {
                    viewBinding.labelHitRate.visibility = View.GONE
                } else {
                    viewBinding.labelHitRate.visibility = View.VISIBLE
                    viewBinding.labelHitRate.text = item.expert?.win_str
                }
                if (item.expert?.cont_red_num.isNullOrEmpty()) {
                    viewBinding.labelWinningStreak.visibility = View.GONE
                } else {
                    viewBinding.labelWinningStreak.visibility = View.VISIBLE
                    viewBinding.labelWinningStreak.text = item.expert?.cont_red_num
                }
                viewBinding.tvIntro.text = item.title ?: ""
                // With no match the content line is hidden; otherwise it reads "competition time |
                // home VS away", with missing names left empty.
                item.match.let { match ->
                    if (match == null) {
                        viewBinding.tvContent.visibility = View.GONE
                    } else {
                        viewBinding.tvContent.visibility = View.VISIBLE
                        val competitionName = match.competition_name ?: ""
                        // match_time is converted from seconds to milliseconds; a time on today's
                        // date shows only HH:mm, any other shows MM-dd HH:mm.
                        val matchTime = match.match_time?.let {
                            val time = it.toLong() * 1000
                            if (TimeUtils.isToday(time)) {
                                TimeUtils.date2String(Date(time), "HH:mm")
                            } else {
                                TimeUtils.date2String(Date(time), "MM-dd HH:mm")
                            }
                        } ?: ""
                        val vsTeam =
                            "%s VS %s".format(match.home_team_name ?: "", match.away_team_name ?: "")
                        val spannableString =
                            "%s %s | %s".format(competitionName, matchTime, vsTeam)
                        viewBinding.tvContent.text = spannableString
                    }
                }
                // Only an is_recommend value of exactly 1 shows the recommend label; null or any
                // other value hides it.
                viewBinding.labelRecommend.visibility =
                    if (item.is_recommend == 1) View.VISIBLE else View.GONE
                // A missing publish_time is formatted as 0L rather than left blank.
                viewBinding.tvTime.text = (item.publish_time ?: 0L).formatPlanTimeText()
                viewBinding.tvReadCount.text = item.look_num?.toString() ?: "0"
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemMyBuyPlanBinding {
                return ItemMyBuyPlanBinding.inflate(inflater, parent, false)
            }
        }
        val manager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = manager
        // Holds the running sum of vertical scroll deltas since the listener was added, so a value
        // of 0 or less means the list is back at its start.
        var scollOffset = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var topPosition = manager.findFirstVisibleItemPosition()
                scollOffset += dy
                // While the first row is at the top and the list is unscrolled, the header text is
                // left to the collector or the picker.
                if (topPosition == 0 && scollOffset <= 0) {
                    //第一个换一种方式
                } else {
                    // findFirstVisibleItemPosition can return -1 when no row is laid out, so the
                    // index is range-checked before reading the item.
                    if (topPosition >= 0 && topPosition < adapter.data.size) {
                        binding.tvTitleTime.text = adapter.getItem(topPosition).pay_time_str ?: ""
                    }
                    // Finds the row just below the header's bottom edge, which is the one that
                    // pushes the header up when a new group arrives.
                    val groupView = recyclerView.findChildViewUnder(
                        (binding.titleGroup.measuredWidth / 2).toFloat(),
                        (binding.titleGroup.measuredHeight + 1).toFloat()
                    )
                    val groupViewTopY = groupView?.top ?: 0
                    // Negative while that row's top is still inside the header area: with a header
                    // 40 px high and a row top of 25, the offset is -15.
                    val groupViewOffset = (groupViewTopY - binding.titleGroup.measuredHeight).toFloat()
                    if (topPosition < adapter.data.size - 1) {
                        val topItemTimeStr = adapter.getItem(topPosition).pay_time_str ?: ""
                        val childItemTimeStr = adapter.getItem(topPosition + 1).pay_time_str ?: ""
                        // Only when the top row and the next row belong to different groups and
                        // the found row's top is positive is the header shifted by the offset;
                        // every other case resets translationY to 0 so the header snaps back into
                        // place.
                        if (topItemTimeStr != childItemTimeStr) {
                            var isNeedOffset = groupView?.top ?: 0
                            if (isNeedOffset > 0) {
                                binding.titleGroup.translationY = groupViewOffset
                            } else {
                                binding.titleGroup.translationY = 0f
                            }
                        } else {
                            binding.titleGroup.translationY = 0f

                        }
                    }
                }

            }
        })
        // Child clicks are dispatched by view id: layout_data opens PlanDetailActivity with the
        // row's plan_id in the bundle, and select_time opens the month picker.
        adapter.addChildClickViewIds(R.id.select_time, R.id.layout_data)
        adapter.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.layout_data) {
                val bundle = bundleOf(
                    Pair("plan_id", adapter.getItem(position)?.plan_id)
                )
                ActivityUtils.startActivity(
                    bundle,
                    PlanDetailActivity::class.java
                )
            } else if (view.id == R.id.select_time) {
                //选择购买时间
                showTimePickerView()
            }
        }
        // Connects the refresh layout, view model, adapter and list through the shared
        // refresh/load-more interface that this fragment implements.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this, false, true, false
        )
        // The header's own selectTime view opens the same picker as the in-row select_time child.
        binding.selectTime.setClick(lifecycleScope) {
            showTimePickerView()
        }
    }

    /**
     * The picker shows only the year and month columns and allows dates from one year ago to now,
     * starting at the current date. The chosen date is formatted as "yyyy-MM", shown in the header
     * and passed to viewModel.changeDate.
     */
    private fun showTimePickerView() {
        TimePickerBuilder(requireActivity()) { date, _ ->
            val dateString = TimeUtils.date2String(date, "yyyy-MM")
            binding.tvTitleTime.text = dateString
            viewModel.changeDate(dateString)
        }.apply {
            setType(booleanArrayOf(true, true, false, false, false, false))
            //设置默认时间
            setDate(Calendar.getInstance())
            //设置时间范围
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -1)
            setRangDate(calendar, Calendar.getInstance())
            setTitleBgColor(Color.WHITE)
            setCancelColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gray_99
                )
            )
            setSubmitColor(
                ContextCompat.getColor(requireActivity(), R.color.red_cc1736)
            )
            setTextColorCenter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black_33
                )
            )
            setTextColorOut(
                ContextCompat.getColor(
                    requireActivity(),
                    com.evtanix.sports.R.color.gray_99
                )
            )
            setOutSideCancelable(true)
            setLabel("年", "月", "", "", "", "")
        }.build().show()
    }
}
