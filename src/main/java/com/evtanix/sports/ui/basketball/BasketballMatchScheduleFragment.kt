/*
 * Shows the basketball match schedule for one selected date as a RecyclerView of matches with
 * section headers, plus a date indicator, a calendar picker and pull-to-refresh. The fragment
 * holds no list state of its own: the current date, the date list, the selection options and
 * collect requests all go through BasketballMatchScheduleViewModel. onCreateView builds the
 * adapter and skeleton first, then starts four coroutines on the view lifecycle scope, each given
 * the STARTED state and this fragment. Picking a date through selectDate updates the view model,
 * may bring the skeleton back, and either adds the date or moves the indicator to it. The skeleton
 * hides again on the adapter's next onChanged.
 */
package com.evtanix.sports.ui.basketball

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
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.view.skeleton.RecyclerViewSkeletonScreen
import com.evtanix.common.view.skeleton.Skeleton
import com.evtanix.sports.Constant
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentBasketballMatchResultBinding
import com.evtanix.sports.databinding.ItemBasketballMatchBinding
import com.evtanix.sports.isValidColor
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.BasketballMatchList
import com.evtanix.sports.view.CalendarPicker.CalendarPicker
import com.evtanix.sports.view.magicindicator.CustomNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

@AndroidEntryPoint
class BasketballMatchScheduleFragment : Hilt_BasketballMatchScheduleFragment() {
    internal val viewModel: BasketballMatchScheduleViewModel by viewModels()
    /**
     * Reads straight through to the view model, so it always reflects the date last accepted by
     * setCurrentDate.
     */
    override val day: String
        get() = viewModel.currentDate

    override val matchScope: Int get() {
       return 4
    }

    internal lateinit var binding: FragmentBasketballMatchResultBinding
    internal lateinit var adapter: BaseViewBindingAdapter<BasketballMatchList, ItemBasketballMatchBinding>
    override fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        viewModel.setSelectList(selectOptionPage, list)
    }

    /**
     * Falls back to an empty list when the view model has no selection yet, so callers never see
     * null.
     */
    override val selectList: List<Int>
        get() = (viewModel.getSelectList() ?: emptyList())
    override val selectOptionPage: Int
        get() = viewModel.getSelectOptionPage()

    /**
     * Assigned in initView and used again by selectDate, so selectDate must not run before
     * onCreateView.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container, because
        // the returned root is handed back to the framework.
        binding = FragmentBasketballMatchResultBinding.inflate(layoutInflater)
        // Must run before the coroutines below, because they may touch adapter or skeletonScreen,
        // which are lateinit and would throw if still unset.
        initView()
        // Launched on the view lifecycle scope, so it is cancelled when the view is destroyed, not
        // when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            observeMatchList(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchScheduleFragment)
        }
        collectLoadDataResult()
        viewLifecycleOwner.lifecycleScope.launch {
            NavigationRepeatLambda(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchScheduleFragment).invoke(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            DatesRepeatLambda(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchScheduleFragment).invoke(this)
        }
        return binding.root
    }

    private fun collectLoadDataResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadDataResult(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchScheduleFragment)
        }
    }

    private fun initView() {
        adapter = object : BaseViewBindingAdapter<BasketballMatchList, ItemBasketballMatchBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemBasketballMatchBinding {
                return ItemBasketballMatchBinding.inflate(inflater, parent, false)
            }

            override fun bindItem(
                item: BasketballMatchList,
                viewBinding: ItemBasketballMatchBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                // Reads only the first payload, which must be a Bundle. A "refresh" key re-applies
                // the score highlights, and otherwise a "refresh_collect" key re-applies the
                // collect icon.
                val payloadValue = payloads[0] as Bundle
                if (payloadValue.containsKey("refresh")) {
                    // goalStatus 1 highlights both team names, 2 only the home name and 3 only the
                    // visiting name; any other value clears both.
                    viewBinding.tvHostTeamName.isSelected =
                        item.goalStatus == 1 || item.goalStatus == 2
                    viewBinding.tvVisitingTeamName.isSelected =
                        item.goalStatus == 1 || item.goalStatus == 3
                } else if (payloadValue.containsKey("refresh_collect")) {
                    viewBinding.ivCollect.isSelected = item.is_collect == 1
                }
            }


            override fun bindItem(
                item: BasketballMatchList,
                viewBinding: ItemBasketballMatchBinding,
                viewType: Int,
                position: Int
            ) {

                val updata = item.up_data
                // Section header shown where the list switches between not-started and finished matches
                if (position > 0) {
                    if (updata?.status_id == 1) {
                        if (getItem(position - 1).up_data?.status_id != 1) {
                            viewBinding.tvTitle.text = "未开赛"
                            viewBinding.tvTitle.visibility = View.VISIBLE
                        } else {
                            if (!TimeUtils.isToday((item.match_time?:0).toLong() * 1000)) {
                                if (item.match_time_arr?.date_week != getItem(position - 1).match_time_arr?.date_week) {

                                    viewBinding.tvTitle.text = item.match_time_arr?.date_week ?: ""
                                    viewBinding.tvTitle.visibility = View.VISIBLE
                                } else {
                                    viewBinding.tvTitle.visibility = View.GONE
                                }
                            }else{
                                viewBinding.tvTitle.visibility = View.GONE
                            }
                        }
                    } else if (updata?.status_id != 1) {
                        // Rows whose status is in basketballBeginStatus never get a header. Other
                        // rows get the finished header when the previous row has status 1 or a
                        // status in that set. For example, a status 1 row followed by one outside
                        // the set shows the header.
                        if (Constant.basketballBeginStatus.contains(updata?.status_id)) {
                            viewBinding.tvTitle.visibility = View.GONE
                        } else if (getItem(position - 1).up_data?.status_id != 1) {
                            if (Constant.basketballBeginStatus.contains(getItem(position - 1).up_data?.status_id)) {
                                viewBinding.tvTitle.text = "已结束"
                                viewBinding.tvTitle.visibility = View.VISIBLE
                            } else {
                                viewBinding.tvTitle.visibility = View.GONE
                            }
                        } else {

                            viewBinding.tvTitle.text = "已结束"
                            viewBinding.tvTitle.visibility = View.VISIBLE
                        }
                    } else {
                        viewBinding.tvTitle.visibility = View.GONE
                    }
                } else {
                    viewBinding.tvTitle.visibility = View.GONE
                }
                viewBinding.tvLeagueName.text = item.competition?.name
                // Falls back to #333333 when the league color fails isValidColor, so
                // Color.parseColor always gets that fallback instead of the raw value.
                val color = if (item.competition?.primary_color.isValidColor()) item.competition?.primary_color else "#333333"
                viewBinding.tvLeagueName.setTextColor(Color.parseColor(color))
                // match_time is in seconds and is multiplied by 1000 for Date, then shown as
                // HH:mm. A null time gives an empty label.
                viewBinding.tvTime.text = item.match_time?.let {
                    TimeUtils.date2String(
                        Date(it.toLong() * 1000), "HH:mm"
                    )
                } ?: ""
                // A plan_num of 3 shows "3方案" and stays visible. Null or 0 sets the placeholder
                // text, but the next statement hides the view anyway.
                viewBinding.tvProjectCount.text =
                    if (item.plan_num == null || item.plan_num == 0) "暂无方案" else "${item.plan_num}方案"
                viewBinding.tvProjectCount.visibility =
                    if ((item.plan_num ?: 0) > 0) View.VISIBLE else View.GONE
                viewBinding.tvHostTeamName.text = item.home_team?.team_name ?: ""

                viewBinding.tvHostTeamName.isSelected =
                    item.goalStatus == 1 || item.goalStatus == 2
                viewBinding.tvVisitingTeamName.isSelected =
                    item.goalStatus == 1 || item.goalStatus == 3
                viewBinding.tvVisitingTeamName.text = item.away_team?.team_name ?: ""
                // The collect click handler reads this selected state back, so it must match
                // is_collect.
                viewBinding.ivCollect.isSelected = item.is_collect == 1
                viewBinding.animation.visibility =
                    if (item.coverage_mlive == 1) View.VISIBLE else View.INVISIBLE
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_5e))
                viewBinding.tvStatus.text = updata?.status_str
                viewBinding.tvScoreGap.visibility = View.VISIBLE
                viewBinding.tvTotalScore.visibility = View.VISIBLE
            }
        }.apply {
            // Registers iv_collect so its taps reach setOnItemChildClickListener instead of the
            // row click listener.
            addChildClickViewIds(R.id.iv_collect)
        }

        // Opens the detail screen with the tapped row's match_id under "match_id"; the id is
        // passed even when null.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf(
                    "match_id" to adapter.getItem(position).match_id
                ), BasketballMatchDetailActivity::class.java
            )
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_collect -> {
                    // The icon's current selected state decides the request: selected sends 0 as
                    // the second argument, unselected sends 1, and a null match_id is sent as 0.
                    val collect = view.isSelected
                    val matchId = adapter.getItem(position).match_id
                    if (collect) {
                        viewModel.matchCollect(matchId ?: 0, 0)
                    } else {
                        viewModel.matchCollect(matchId ?: 0, 1)
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Only pull-to-refresh reloads the list; paging is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        // The skeleton covers the list until data arrives, and selectDate shows it again.
        skeletonScreen = Skeleton.bind(binding.recyclerView).adapter(adapter).shimmer(false).angle(20)
            .frozen(true).duration(2000).load(R.layout.skeleton_basketball_match_list).show()
        // Only the whole-list onChanged callback hides the skeleton. Range-specific notifications
        // are not overridden here and leave it showing.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                skeletonScreen.hide()
            }
        })
        // Tapping the calendar label forwards to btCalendar, so both share the one picker handler.
        binding.root.findViewById<View>(R.id.tv_calendar_word).setOnClickListener { binding.btCalendar.performClick() }
        val btCalendar = binding.btCalendar
        btCalendar.setClick(lifecycleScope) {
            CalendarPicker(requireActivity()).apply {
                // Selectable range: today 00:00 up to 30 days ahead
                Calendar.getInstance().run outer@{
                    // The outer calendar is the range end, midnight 30 days from now, while the
                    // inner one is today at midnight. Opened on the 1st of a 31-day month, the
                    // range runs from the 1st to the 31st.
                    add(Calendar.DAY_OF_YEAR, 30)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    Calendar.getInstance().run {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        // Inside the inner run, this is today's calendar and this@outer is the end
                        // calendar, so the range runs from today to the end.
                        setRangeDate(this.time, this@outer.time)
                        setSelectedDate(this.time)
                    }
                }
                setOnSingleDatePickListener {
                    // Runs selectDate before the toast, so the list and indicator change even if
                    // the toast fails to show.
                    selectDate(it)
                    val date = TimeUtils.date2String(it, "MM月dd日")
                    ToastManger.show("${date}")
                }
                enablePagerSnap()
                show()
            }
        }
    }

    /**
     * Wraps the given dates in a ScheduleDateNavigatorAdapter bound to this fragment, with 4dp of
     * horizontal margin between items.
     */
    fun createNavigator(dates: List<Date>): IPagerNavigator {
        val navigator = CustomNavigator(context)
        navigator.adapter = ScheduleDateNavigatorAdapter(dates, this)
        navigator.setHorizontalMargin(ConvertUtils.dp2px(4f))
        return navigator

    }

    fun selectDate(date: Date) {
        // The skeleton is shown again only when setCurrentDate returns false, and the next adapter
        // onChanged hides it.
        if (!viewModel.setCurrentDate(date)) {
            skeletonScreen.show()
        }

        // Date.equals compares exact milliseconds, so a date at 00:00:00.001 does not match one at
        // 00:00 and would be added as a new entry.
        if (!viewModel.dates.value.contains(date)) {
            viewModel.addDate(date)
        } else {
            // When the date is already listed, the indicator is moved to its index and redrawn
            // instead of the list growing.
            val index = viewModel.dates.value.indexOf(date)
            binding.indicator.navigator.onPageSelected(index)
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }

}
