/*
 * Shows basketball matches for one selected date in a RecyclerView, with a skeleton placeholder, a
 * strip of date tabs, a calendar picker, pull-to-refresh and a collect toggle on each row.
 * onCreateView first builds the views in initView, then starts collectors for the view model's
 * match list, load results, navigation actions and date list. A date chosen from a tab or from the
 * calendar goes through selectDate. selectDate updates the view model, shows the skeleton when the
 * date changes, and either adds the date or selects its existing tab. The skeleton hides only when
 * the adapter reports a whole-data-set change, and each row's header, scores and highlights are
 * worked out again on every full bind.
 */
package com.evtanix.sports.ui.basketball

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.gone
import com.evtanix.common.launchAndRepeatWithViewLifecycle
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.view.skeleton.RecyclerViewSkeletonScreen
import com.evtanix.common.view.skeleton.Skeleton
import com.evtanix.common.visible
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
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Extends Hilt_BasketballMatchResultFragment; the overridden members day, selectList,
 * selectOptionPage and setSelectList keep no state here and only forward to the view model.
 */
@AndroidEntryPoint
class BasketballMatchResultFragment : Hilt_BasketballMatchResultFragment() {

    /**
     * Scoped to this fragment by viewModels(), so every member below reads and writes the same
     * instance.
     */
    internal val viewModel by viewModels<BasketballMatchResultViewModel>()
    lateinit var binding: FragmentBasketballMatchResultBinding
    /**
     * Assigned in initView; the collectors started in onCreateView are handed this fragment, so
     * initView has to run before them.
     */
    internal lateinit var adapter: BaseViewBindingAdapter<BasketballMatchList, ItemBasketballMatchBinding>
    /**
     * Shown at setup and again whenever selectDate switches to a different date; only the adapter
     * data observer registered in initView hides it.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen

    override val day: String get() {
        return viewModel.currentDate
    }

    /**
     * toMutableList copies the caller's list, so later changes to the passed list do not reach the
     * one stored in the view model.
     */
    override fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        viewModel.setSelectList(selectOptionPage, list.toMutableList())
    }

    override val selectList: List<Int> get() {
        // A null from the view model becomes an empty list, so callers never receive null.
        return (viewModel.getSelectList() ?: emptyList())
    }

    override val selectOptionPage: Int get() {
        return viewModel.getSelectOptionPage()
    }

    override val matchScope: Int get() {
        // Always returns 5, whatever the view-model state.
        return 5
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent; initView runs right
        // after, so binding, adapter and skeletonScreen exist before any collector below can
        // handle an emission.
        binding = FragmentBasketballMatchResultBinding.inflate(layoutInflater)
        initView()
        // Match list emissions go to ResultMatchListCollector, which receives this fragment so it
        // can reach the adapter and bindings.
        launchAndRepeatWithViewLifecycle {
            viewModel.matchList.collect(ResultMatchListCollector(this@BasketballMatchResultFragment))
        }
        collectLoadDataResult()
        launchAndRepeatWithViewLifecycle {
            NavigationActionsCollector(this@BasketballMatchResultFragment).collect()
        }
        launchAndRepeatWithViewLifecycle {
            // Every emission rebuilds the whole navigator; an empty list falls back to a single
            // tab for the current moment, so the strip never has zero entries.
            viewModel.dates.collect {
                if (it.isNotEmpty()) {
                    val navigator = createNavigator(it)
                    binding.indicator.setNavigator(navigator)
                } else {
                    val navigator = createNavigator(listOf(Date()))
                    binding.indicator.setNavigator(navigator)
                }
            }
        }

        return binding.root
    }

    private fun collectLoadDataResult() {
        // Launched in the view lifecycle scope with STARTED passed in, so this coroutine ends with
        // the fragment's view.
        viewLifecycleOwner.lifecycleScope.launch {
            CollectLoadDataResultBlock(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchResultFragment).run()
        }
    }

    private fun initView() {
        // Row binder; a full bind sets every view on each call because rows are recycled and
        // nothing from a previously bound match may remain visible.
        adapter = object : BaseViewBindingAdapter<BasketballMatchList, ItemBasketballMatchBinding>() {
            override fun bindItem(
                item: BasketballMatchList, viewBinding: ItemBasketballMatchBinding,
                viewType: Int, position: Int
            ) {
                // Headers depend on the row above: position 0 never shows one, and a status 1 row
                // that follows a row of another status opens the status 1 group with its own
                // label.
                if (position > 0) {
                    if (item.up_data?.status_id == 1) {
                        if (getItem(position - 1).up_data?.status_id != 1) {
                            viewBinding.tvTitle.text = "未开赛"
                            viewBinding.tvTitle.visible()
                        } else {
                            // match_time is treated as seconds and multiplied by 1000 for
                            // milliseconds; a null time becomes 0, which is not today, so it falls
                            // through to the date_week comparison.
                            if (TimeUtils.isToday((item.match_time?.toLong() ?: 0) * 1000))
                                viewBinding.tvTitle.gone()
                            else if (item.match_time_arr?.date_week != getItem(position - 1).match_time_arr?.date_week) {
                                viewBinding.tvTitle.text = item.match_time_arr?.date_week ?: ""
                                viewBinding.tvTitle.visible()
                            } else viewBinding.tvTitle.gone()
                        }

                    } else {
                        if (item.up_data?.status_id != 1) {
                            // Rows whose status is in basketballBeginStatus never get a header.
                            if (Constant.basketballBeginStatus.contains(item.up_data?.status_id)) {
                                viewBinding.tvTitle.gone()
                            } else {
                                // A row outside status 1 and outside basketballBeginStatus gets
                                // the closing label when the row above is status 1 or in
                                // basketballBeginStatus, otherwise none; e.g. statuses [3, 3, X,
                                // X] with 3 in the set and X in neither put the label only on the
                                // first X.
                                if (getItem(position - 1).up_data?.status_id != 1) {
                                    if (!Constant.basketballBeginStatus.contains(getItem(position - 1).up_data?.status_id)) {
                                        viewBinding.tvTitle.gone()
                                    } else {
                                        viewBinding.tvTitle.text = "已结束"
                                        viewBinding.tvTitle.visible()
                                    }
                                } else {
                                    viewBinding.tvTitle.text = "已结束"
                                    viewBinding.tvTitle.visible()
                                }
                            }

                        } else viewBinding.tvTitle.gone()
                    }
                } else viewBinding.tvTitle.gone()
                viewBinding.tvLeagueName.text = item.competition?.name
                // isValidColor is checked first because Color.parseColor throws on a malformed
                // string; a null or invalid primary_color falls back to #333333.
                viewBinding.tvLeagueName.setTextColor(
                    Color.parseColor(
                        if (item.competition?.primary_color.isValidColor()) item.competition?.primary_color else "#333333"
                    )
                )
                // Same seconds-to-milliseconds conversion as the header check; a null match_time
                // leaves the time empty.
                viewBinding.tvTime.text = item.match_time?.let {
                    TimeUtils.date2String(Date(it.toLong() * 1000), "HH:mm")
                } ?: ""
                // plan_num 3 shows "3方案" and is visible; null or 0 sets the placeholder text, but
                // the view stays hidden because visibility needs a value above 0.
                val planNum = item.plan_num
                viewBinding.tvProjectCount.text =
                    if (planNum == null || planNum == 0) "暂无方案" else "${planNum}方案"
                viewBinding.tvProjectCount.isVisible = (planNum ?: 0) > 0
                viewBinding.tvHostTeamName.text = item.home_team?.team_name ?: ""
                // goalStatus 1 highlights both team names, 2 only the host, 3 only the visiting
                // team, and any other value neither; the payload bind below applies the same rule.
                viewBinding.tvHostTeamName.isSelected = item.goalStatus == 1 || item.goalStatus == 2
                viewBinding.tvVisitingTeamName.isSelected =
                    item.goalStatus == 1 || item.goalStatus == 3
                viewBinding.tvVisitingTeamName.text = item.away_team?.team_name ?: ""
                viewBinding.ivCollect.isSelected = item.is_collect == 1
                // INVISIBLE rather than GONE keeps the animation's space, so the row layout does
                // not shift between matches.
                viewBinding.animation.visibility =
                    if (item.coverage_mlive == 1) View.VISIBLE else View.INVISIBLE
                // The status colour is reset on every bind so a recycled row never keeps a colour
                // set elsewhere.
                viewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gray_5e
                    )
                )
                viewBinding.tvStatus.text = item.up_data?.status_str
                // Status ids 2 to 11 and 14 fill the score columns and the gap and total labels;
                // any other id, null included, clears them all.
                when (item.up_data?.status_id) {
                    2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14 -> {
                        // Quarters still in progress show their raw score; others hide a "0" score
                        viewBinding.tvHostTeamScore1.text =
                            if (item.up_data?.status_id == 2) item.up_data?.home_team?.bifen1 ?: ""
                            else item.up_data?.home_team?.bifen1?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvVisitingTeamScore1.text =
                            if (item.up_data?.status_id == 2) item.up_data?.away_team?.bifen1 ?: ""
                            else item.up_data?.away_team?.bifen1?.let {
                                if (it == "0") null else it
                            } ?: ""
                        // Each column pairs with one status id: 2 for bifen1, 4 for bifen2, 6 for
                        // bifen3, 8 for bifen4, 9 for bifen_js. E.g. bifen2 "0" shows "0" under
                        // status 4 but is blank under status 5.
                        viewBinding.tvHostTeamScore2.text =
                            if (item.up_data?.status_id == 4) item.up_data?.home_team?.bifen2 ?: ""
                            else item.up_data?.home_team?.bifen2?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvVisitingTeamScore2.text =
                            if (item.up_data?.status_id == 4) item.up_data?.away_team?.bifen2 ?: ""
                            else item.up_data?.away_team?.bifen2?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvHostTeamScore3.text =
                            if (item.up_data?.status_id == 6) item.up_data?.home_team?.bifen3 ?: ""
                            else item.up_data?.home_team?.bifen3?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvVisitingTeamScore3.text =
                            if (item.up_data?.status_id == 6) item.up_data?.away_team?.bifen3 ?: ""
                            else item.up_data?.away_team?.bifen3?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvHostTeamScore4.text =
                            if (item.up_data?.status_id == 8) item.up_data?.home_team?.bifen4 ?: ""
                            else item.up_data?.home_team?.bifen4?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvVisitingTeamScore4.text =
                            if (item.up_data?.status_id == 8) item.up_data?.away_team?.bifen4 ?: ""
                            else item.up_data?.away_team?.bifen4?.let {
                                if (it == "0") null else it
                            } ?: ""
                        // bifen_js follows the same rule, shown as is only under status 9.
                        viewBinding.tvHostTeamScore5.text =
                            if (item.up_data?.status_id == 9) item.up_data?.home_team?.bifen_js
                                ?: "" else item.up_data?.home_team?.bifen_js?.let {
                                if (it == "0") null else it
                            } ?: ""
                        viewBinding.tvVisitingTeamScore5.text =
                            if (item.up_data?.status_id == 9) item.up_data?.away_team?.bifen_js
                                ?: "" else item.up_data?.away_team?.bifen_js?.let {
                                if (it == "0") null else it
                            } ?: ""
                        // Totals are shown unchanged, with no blanking of "0".
                        viewBinding.tvHostTeamTotalScore.text = item.up_data?.home_team?.bifen ?: ""
                        viewBinding.tvVisitingTeamTotalScore.text =
                            item.up_data?.away_team?.bifen ?: ""
                        viewBinding.tvScoreGap.visible()
                        viewBinding.tvTotalScore.visible()
                        // formatScore maps null or non-numeric text to 0; home "88" and away "80"
                        // give a gap of 8 and a total of 168, "80" against "88" gives -8, and an
                        // empty away value gives a gap of 88.
                        val hostScore = formatScore(item.up_data?.home_team?.bifen)
                        val awayScore = formatScore(item.up_data?.away_team?.bifen)
                        viewBinding.tvScoreGap.text = String.format("分差  %d", (hostScore - awayScore))
                        val totalHostScore = formatScore(item.up_data?.home_team?.bifen)
                        val totalAwayScore = formatScore(item.up_data?.away_team?.bifen)
                        viewBinding.tvTotalScore.text =
                            String.format("总分  %d", (totalHostScore + totalAwayScore))
                    }

                    else -> {
                        // Clearing every score field keeps a recycled row from showing the
                        // previous match's numbers.
                        viewBinding.tvScoreGap.gone()
                        viewBinding.tvTotalScore.gone()
                        viewBinding.tvHostTeamScore1.text = ""
                        viewBinding.tvVisitingTeamScore1.text = ""
                        viewBinding.tvHostTeamScore2.text = ""
                        viewBinding.tvVisitingTeamScore2.text = ""
                        viewBinding.tvHostTeamScore3.text = ""
                        viewBinding.tvVisitingTeamScore3.text = ""
                        viewBinding.tvHostTeamScore4.text = ""
                        viewBinding.tvVisitingTeamScore4.text = ""
                        viewBinding.tvHostTeamScore5.text = ""
                        viewBinding.tvVisitingTeamScore5.text = ""
                        viewBinding.tvHostTeamTotalScore.text = ""
                        viewBinding.tvVisitingTeamTotalScore.text = ""
                    }
                }

            }

            // Partial bind; only payloads[0] is read and it must be a Bundle. "refresh" wins when
            // both keys are present, and any other key leaves the row unchanged.
            override fun bindItem(
                item: BasketballMatchList, viewBinding: ItemBasketballMatchBinding,
                viewType: Int, position: Int, payloads: List<Any>
            ) {
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("refresh")) {
                    viewBinding.tvHostTeamName.isSelected =
                        item.goalStatus == 1 || item.goalStatus == 2
                    viewBinding.tvVisitingTeamName.isSelected =
                        item.goalStatus == 1 || item.goalStatus == 3
                } else if (bundle.containsKey("refresh_collect")) {
                    viewBinding.ivCollect.isSelected = item.is_collect == 1
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater, parent: ViewGroup, viewType: Int
            ): ItemBasketballMatchBinding {
                val binding = ItemBasketballMatchBinding.inflate(inflater, parent, false)
                return binding
            }
        }
        // Registers iv_collect with the adapter's child-click handling, which the listener below
        // relies on for taps on the icon.
        adapter.addChildClickViewIds(R.id.iv_collect)
        // Opens the detail screen with the row's match_id under "match_id", passed even when null.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("match_id" to adapter.getItem(position).match_id),
                BasketballMatchDetailActivity::class.java
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                // The icon's current selected state picks the type: selected sends 0, unselected
                // sends 1, and a null match_id is sent as 0. Only the two bind methods change the
                // icon's state, not this listener.
                if (view.isSelected) {
                    viewModel.matchCollect(
                        adapter.getItem(position).match_id ?: 0, type = 0
                    )
                } else {
                    viewModel.matchCollect(
                        adapter.getItem(position).match_id ?: 0, type = 1
                    )
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads through the view model; load-more is switched off on the
            // next line, so the list is never paged.
            viewModel.refresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // The skeleton wraps the real adapter, uses skeleton_basketball_match_list without
        // shimmer, and is shown at once until the first full data change.
        skeletonScreen = Skeleton.bind(binding.recyclerView).adapter(adapter).shimmer(false)
            .angle(20).frozen(true).duration(2000).load(R.layout.skeleton_basketball_match_list)
            .show()
        // onChanged fires only for whole-data-set notifications such as notifyDataSetChanged, not
        // range updates, so the skeleton stays up until the list is replaced as a whole.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                skeletonScreen.hide()
            }
        })

        // The label forwards its taps to btCalendar, so both open the same picker.
        binding.root.findViewById<View>(R.id.tv_calendar_word).setOnClickListener { binding.btCalendar.performClick() }
        binding.btCalendar.setClick(lifecycleScope) {
            // 创建CalendarPicker对象
            val calendarView = CalendarPicker(requireActivity())
            // The range runs from midnight 30 days ago to midnight today. Clearing hour, minute,
            // second and millisecond makes the bounds exact midnights.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -30)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val startDay = cal.time
            val cal2 = Calendar.getInstance()
            cal2.set(Calendar.HOUR_OF_DAY, 0)
            cal2.set(Calendar.MINUTE, 0)
            cal2.set(Calendar.SECOND, 0)
            cal2.set(Calendar.MILLISECOND, 0)
            val endDay = cal2.time
            calendarView.setRangeDate(startDay, endDay)
            // Today is preselected each time the picker opens.
            calendarView.setSelectedDate(endDay)
            // A picked date goes through selectDate, exactly like a tab tap, and is then echoed in
            // a toast as "MM月dd日".
            calendarView.setOnSingleDatePickListener { date ->
                selectDate(date)
                val dateString = TimeUtils.date2String(date, "MM月dd日")
                ToastManger.show(dateString)
            }
            calendarView.enablePagerSnap()
            calendarView.show()

        }
    }

    /**
     * Builds one tab per date, titled "MM-dd", and draws no indicator because getIndicator returns
     * null; the 4dp margin is converted to pixels.
     */
    fun createNavigator(dates: List<Date>): IPagerNavigator {
        val navigator = CustomNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dates.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = TimeUtils.date2String(dates[index], "MM-dd")
                // Each title captures the date at its own index, so a tap selects that exact Date
                // object.
                titleView.setOnClickListener {
                    selectDate(dates[index])
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        navigator.horizontalMargin = ConvertUtils.dp2px(4f)
        return navigator
    }

    fun selectDate(date: Date) {
        // The skeleton is shown only when setCurrentDate reports a change, so tapping the current
        // date again keeps the list on screen.
        val isSameDate = viewModel.setCurrentDate(date)
        if (!isSameDate) {
            skeletonScreen.show()
        }
        // Date equality is exact to the millisecond, so the date counts as present only when it
        // matches a list entry exactly; otherwise it is handed to addDate.
        if (!viewModel.dates.value.contains(date))
            viewModel.addDate(date)
        else {
            val index = viewModel.dates.value.indexOf(date)
            // For a date already in the list, its tab index is selected and the navigator is
            // redrawn.
            binding.indicator.navigator.onPageSelected(index)
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }

    /**
     * Returns 0 for null or unparsable text: "105" gives 105, while "" and "12.5" give 0, because
     * toInt throws on them.
     */
    private fun formatScore(score: String?): Int {
        return try {
            score?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
