/*
 * Shows a date-picked list of football match results and keeps the list, a date tab strip and a
 * calendar picker in step with the view model. On view creation it builds the adapter, refresh and
 * skeleton UI, then starts four collectors on the view lifecycle scope, each in its own coroutine,
 * passing the STARTED state. The adapter's full bind turns each match into header, team, score,
 * card and label views, and a payload bind updates only the status text or the collect icon.
 * Picking a date in the calendar or on a tab goes through selectDate, which updates the view
 * model's current date and date list and moves the tab strip.
 */
package com.evtanix.sports.ui.football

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
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.view.skeleton.RecyclerViewSkeletonScreen
import com.evtanix.common.view.skeleton.Skeleton
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballMatchResultBinding
import com.evtanix.sports.databinding.ItemFootballMatchBinding
import com.evtanix.sports.isValidColor
import com.evtanix.sports.isValidColor8
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.FootballMatchList
import com.evtanix.sports.view.CalendarPicker.CalendarPicker
import com.evtanix.sports.view.magicindicator.CustomNavigator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class FootballMatchResultFragment : Hilt_FootballMatchResultFragment() {
    internal lateinit var binding: FragmentFootballMatchResultBinding
    internal val viewModel: FootballMatchResultViewModel by viewModels()
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    internal lateinit var adapter: BaseViewBindingAdapter<FootballMatchList, ItemFootballMatchBinding>

    /**
     * Falls back to an empty list when the view model has no selection, so the override never
     * yields null.
     */
    override val selectList: List<Int> get() = (viewModel.getSelectList() ?: emptyList())
    override val selectOptionPage: Int get() = viewModel.getSelectOptionPage()
    override val day: String get() = viewModel.currentDate

    /**
     * Fixed scope value this fragment reports through the superclass override.
     */
    override val matchScope: Int get() {
        return 5
    }

    override fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        viewModel.setSelectList(selectOptionPage, list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before initView, which reads its views, and before the
        // collectors start, which write to them.
        binding = FragmentFootballMatchResultBinding.inflate(layoutInflater)
        initView()
        // Each collector gets its own launch because a collection suspends and would otherwise
        // block the ones after it; the view lifecycle scope cancels them all when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectMatchListOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
        collectLoadDataResult()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatCollectNavigationActions(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatCollectDates(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
        return binding.root
    }

    private fun collectLoadDataResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadDataResultOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }


    private fun initView() {
        // Full bind: every view is set or hidden in both branches of each check, because recycled
        // rows still carry the previous match's state.
        adapter = object : BaseViewBindingAdapter<FootballMatchList, ItemFootballMatchBinding>() {
            override fun bindItem(
                item: FootballMatchList,
                binding: ItemFootballMatchBinding,
                viewType: Int,
                position: Int
            ) {
                binding.tvTitle.visibility = View.GONE
                // A hot count above 5000 is shown in red with the hot icon and capped at 9999
                // (12000 shows "9999", 6000 shows "6000"); 5000 or less is grey with the people
                // icon. When hot_num is null the count view is hidden.
                item.hot_num?.let { hotNum ->
                    binding.tvPeopleCount.visibility = View.VISIBLE
                    if (hotNum > 5000) {
                        binding.tvPeopleCount.text = if (hotNum > 9999) "9999" else hotNum.toString()
                        binding.tvPeopleCount.setTextColor(ContextCompat.getColor(context, R.color.red_cc1736))
                        ContextCompat.getDrawable(context, R.drawable.ic_hot)?.let {
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // a 10dp square is set first.
                            it.setBounds(
                                0,
                                0,
                                ConvertUtils.dp2px(10f),
                                ConvertUtils.dp2px(10f)
                            )
                            binding.tvPeopleCount.setCompoundDrawables(it, null, null, null)
                        }
                    } else {
                        binding.tvPeopleCount.text = hotNum.toString()
                        binding.tvPeopleCount.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                        ContextCompat.getDrawable(context, R.drawable.ic_number_of_people)?.let {
                            it.setBounds(
                                0,
                                0,
                                ConvertUtils.dp2px(10f),
                                ConvertUtils.dp2px(10f)
                            )
                            binding.tvPeopleCount.setCompoundDrawables(it, null, null, null)
                        }
                    }
                } ?: let {
                    binding.tvPeopleCount.visibility = View.GONE
                }
                binding.tvZr.isVisible = (item.show_zr == 1)
                binding.tvMx.isVisible = (item.model_status==1)
                binding.tvLeagueName.text = item.competition?.name
                // A missing or invalid league color falls back to #333333 so Color.parseColor gets
                // a parseable value.
                val color = if (item.competition?.primary_color.isValidColor()) {
                    item.competition?.primary_color
                } else {
                    "#333333"
                }
                binding.tvLeagueName.setTextColor(Color.parseColor(color))
                // match_time is taken as seconds and turned into a Long before multiplying by
                // 1000, so a value like 1700000000 becomes 1700000000000 ms instead of overflowing
                // an Int.
                binding.tvTime.text =
                    item.match_time?.let {
                        TimeUtils.date2String(
                            Date(it.toLong() * 1000),
                            "HH:mm"
                        )
                    } ?: ""
                // When plan_num is null or 0 the placeholder text is set, but the next line hides
                // the view in that case, so in practice only counts of 1 or more are seen.
                binding.tvProjectCount.text =
                    item.plan_num?.let { if (it == 0) "暂无方案" else "${it}方案" } ?: "暂无方案"
                // Elvis binds tighter than the comparison, so this reads (plan_num ?: 0) > 0.
                binding.tvProjectCount.isVisible = (item.plan_num ?: 0 > 0)
                var hostTeamName = item.home_team?.team_name ?: ""
                // Names longer than 7 characters are broken after the seventh; a 10-character name
                // becomes 7 characters, a newline, then 3.
                if (hostTeamName.length > 7) {
                    hostTeamName = hostTeamName.substring(0, 7) + "\n" + hostTeamName.substring(7)
                }
                binding.tvHostTeamName.text = hostTeamName
                val hostPm = item.home_team?.position ?: ""
                // A non-empty position is shown in square brackets; an empty or missing one hides
                // the view.
                if (hostPm.isNotEmpty()) {
                    binding.tvHostTeamPm.visibility = View.VISIBLE
                    binding.tvHostTeamPm.text = "[${hostPm}]"
                } else {
                    binding.tvHostTeamPm.visibility = View.GONE
                }

                var visitingTeamName = item.away_team?.team_name ?: ""
                if (visitingTeamName.length > 7) {
                    visitingTeamName =
                        visitingTeamName.substring(0, 7) + "\n" + visitingTeamName.substring(7)
                }
                binding.tvVisitingTeamName.text = visitingTeamName
                val visitingPm = item.away_team?.position ?: ""
                if (visitingPm.isNotEmpty()) {
                    binding.tvVisitingTeamPm.visibility = View.VISIBLE
                    binding.tvVisitingTeamPm.text = "[${visitingPm}]"
                } else {
                    binding.tvVisitingTeamPm.visibility = View.GONE
                }
                binding.ivCollect.isSelected = item.is_collect == 1
                binding.animation.isVisible = item.coverage_mlive == 1
                // Status text and color are reset on every full bind; the payload bind can later
                // replace the text.
                binding.tvStatusStr.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_5e))
                binding.tvStatusStr.text = "完场"
                val statusId = item.up_data?.status_id
                // A score is shown only for these status ids; for any other id or a null up_data
                // the score goes INVISIBLE, keeping its layout space, and the VS icon is shown.
                val isShow = statusId == 2 ||
                        statusId == 3 ||
                        statusId == 4 ||
                        statusId == 5 ||
                        statusId == 6 ||
                        statusId == 7 ||
                        statusId == 8 ||
                        statusId == 10 ||
                        statusId == 11
                if (isShow) {
                    binding.tvScore.visibility = View.VISIBLE
                    binding.ivVs.visibility = View.GONE
                    val hostScore = item.up_data?.home_team?.bifen ?: ""
                    val visitingScore = item.up_data?.away_team?.bifen ?: ""
                    // A missing score on either side prints as an empty string, so "2-" is
                    // possible.
                    binding.tvScore.text = String.format("%s-%s", hostScore, visitingScore)
                } else {
                    binding.tvScore.visibility = View.INVISIBLE
                    binding.ivVs.visibility = View.VISIBLE
                }
                // Half-time score uses the narrower set 3 to 8, a subset of the score set; ids 2,
                // 10 and 11 show a score without it.
                val showHalfScore =
                    statusId == 3 || statusId == 4 || statusId == 5 || statusId == 6 || statusId == 7 || statusId == 8
                if (showHalfScore) {
                    binding.tvHalfScore.visibility = View.VISIBLE
                    val hostHalfScore: String = item.up_data?.home_team?.bifen_bc ?: ""
                    val visitingHalfScore: String = item.up_data?.away_team?.bifen_bc ?: ""
                    binding.tvHalfScore.text = String.format("半:%s-%s", hostHalfScore, visitingHalfScore)
                } else {
                    binding.tvHalfScore.visibility = View.GONE
                }
                // Corner counts follow exactly the same status set as the full score.
                val showCornerScore = isShow
                if (showCornerScore) {
                    binding.tvCorner.visibility = View.VISIBLE
                    val hostCornerKickNum =
                        item.up_data?.home_team?.corner_kick_num ?: ""
                    val visitingCornerKickNum =
                        item.up_data?.away_team?.corner_kick_num ?: ""
                    binding.tvCorner.text = String.format("角:%s-%s", hostCornerKickNum, visitingCornerKickNum)
                } else {
                    binding.tvCorner.visibility = View.GONE
                }
                // Card counts of 0 or missing hide their badge; any positive count is shown as a
                // number.
                val redCard = item.up_data?.home_team?.red_brand_num ?: 0
                if (redCard > 0) {
                    binding.tvHostTeamRedCount.visibility = View.VISIBLE
                    binding.tvHostTeamRedCount.text = redCard.toString()
                } else {
                    binding.tvHostTeamRedCount.visibility = View.GONE
                }
                val yellowCard = item.up_data?.home_team?.yellow_brand_num ?: 0
                if (yellowCard > 0) {
                    binding.tvHostTeamYellowCount.visibility = View.VISIBLE
                    binding.tvHostTeamYellowCount.text = (yellowCard).toString()
                } else {
                    binding.tvHostTeamYellowCount.visibility = View.GONE
                }

                val away_red_brand_num = item.up_data?.away_team?.red_brand_num ?: 0

                if (away_red_brand_num > 0) {
                    binding.tvVisitingTeamRedCount.visibility = View.VISIBLE
                    binding.tvVisitingTeamRedCount.text = away_red_brand_num.toString()
                } else {
                    binding.tvVisitingTeamRedCount.visibility = View.GONE
                }
                val away_yellow_brand_num = item.up_data?.away_team?.yellow_brand_num ?: 0
                if (away_yellow_brand_num > 0) {
                    binding.tvVisitingTeamYellowCount.visibility = View.VISIBLE
                    binding.tvVisitingTeamYellowCount.text = away_yellow_brand_num.toString()
                } else {
                    binding.tvVisitingTeamYellowCount.visibility = View.GONE
                }
                val start_label_str: String =
                    item.up_data?.home_team?.state_label ?: ""
                if (start_label_str.isNotEmpty()) {
                    binding.tvHostTeamLabel.visibility = View.VISIBLE
                    binding.tvHostTeamLabel.text = start_label_str
                } else {
                    binding.tvHostTeamLabel.visibility = View.GONE
                }
                val hostTextColor: String =
                    item.up_data?.home_team?.state_label_font_color ?: ""
                // An empty font color falls back to #333333, and a non-empty value failing
                // isValidColor8 also falls back to #333333.
                if (hostTextColor.isNotEmpty()) {
                    binding.tvHostTeamLabel.setTextColor(
                        Color.parseColor(
                            if (hostTextColor.isValidColor8())
                                hostTextColor
                            else
                                "#333333"
                        )
                    )
                } else {
                    binding.tvHostTeamLabel.setTextColor(Color.parseColor("#333333"))
                }
                val hostBackgroundColor: String =
                    item.up_data?.home_team?.state_label_bg_color ?: ""
                // Background handling differs from text: an empty value gives white (#ffffff), but
                // a non-empty invalid value gives #333333.
                if (hostBackgroundColor.isNotEmpty()) {
                    binding.tvHostTeamLabel.setBgColor(
                        Color.parseColor(
                            if (hostBackgroundColor.isValidColor8())
                                hostBackgroundColor
                            else
                                "#333333"
                        )
                    )
                } else {
                    binding.tvHostTeamLabel.setBgColor(Color.parseColor("#ffffff"))
                }
                val away_start_label_str: String =
                    item.up_data?.away_team?.state_label ?: ""
                if (away_start_label_str.isNotEmpty()) {
                    binding.tvVisitingTeamLabel.visibility = View.VISIBLE
                    binding.tvVisitingTeamLabel.text = away_start_label_str
                } else {
                    binding.tvVisitingTeamLabel.visibility = View.GONE
                }
                val visitingTextColor: String =
                    item.up_data?.away_team?.state_label_font_color ?: ""
                if (visitingTextColor.isNotEmpty()) {
                    binding.tvVisitingTeamLabel.setTextColor(
                        Color.parseColor(
                            if (visitingTextColor.isValidColor8())
                                visitingTextColor
                            else
                                "#333333"
                        )
                    )
                } else {
                    binding.tvVisitingTeamLabel.setTextColor(Color.parseColor("#333333"))
                }
                val visitingBackgroundColor: String =
                    item.up_data?.away_team?.state_label_bg_color ?: ""
                if (visitingBackgroundColor.isNotEmpty()) {
                    binding.tvVisitingTeamLabel.setBgColor(
                        Color.parseColor(
                            if (visitingBackgroundColor.isValidColor8())
                                visitingBackgroundColor
                            else
                                "#333333"
                        )
                    )
                } else {
                    binding.tvVisitingTeamLabel.setBgColor(Color.parseColor("#ffffff"))
                }
                // The note text is shown only when non-empty, hidden when null or empty.
                val overtimeStr: String? = item.note
                if (!overtimeStr.isNullOrEmpty()) {
                    binding.tvOvertimeStr.visibility = View.VISIBLE
                    binding.tvOvertimeStr.text = overtimeStr
                } else {
                    binding.tvOvertimeStr.visibility = View.GONE
                }
                val warnStr: String? = item.up_data?.warn_str
                if (!warnStr.isNullOrEmpty()) {
                    binding.tvWarnStr.visibility = View.VISIBLE
                    binding.tvWarnStr.text = warnStr
                } else {
                    binding.tvWarnStr.visibility = View.GONE
                }
            }

            // Partial bind: only the first payload is read and must be a Bundle; status_str wins
            // over refresh_collect if both keys are present, and any other key leaves the row
            // unchanged.
            override fun bindItem(
                item: FootballMatchList,
                binding: ItemFootballMatchBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                (payloads[0] as Bundle).apply {
                    if (containsKey("status_str"))
                        binding.tvStatusStr.text = getString("status_str", "")
                    else if (containsKey("refresh_collect"))
                        binding.ivCollect.isSelected = item.is_collect == 1
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemFootballMatchBinding {
                return ItemFootballMatchBinding.inflate(inflater, parent, false)
            }
        }
        // Registering the collect icon as a child click view routes its taps to the child listener
        // below instead of the row click.
        adapter.addChildClickViewIds(R.id.iv_collect)
        // A row tap opens the detail screen with the match id of that position in the extras.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("match_id" to adapter.getItem(position).match_id),
                FootballMatchDetailActivity::class.java
            )
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_collect -> {
                    // The icon's current selected state picks the request: selected sends 0,
                    // unselected sends 1; a null match id is sent as 0. The icon's selection is
                    // not changed here.
                    view.isSelected.let {
                        if (it) {
                            viewModel.matchCollect(
                                this@FootballMatchResultFragment.adapter.getItem(
                                    position
                                ).match_id ?: 0,
                                0
                            )
                        } else {
                            viewModel.matchCollect(
                                this@FootballMatchResultFragment.adapter.getItem(
                                    position
                                ).match_id ?: 0,
                                1
                            )
                        }
                    }
                }
            }
        }
        // Pull-to-refresh only asks the view model to reload; loading more pages is turned off on
        // the next line.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // The skeleton placeholder replaces the list from the start until data arrives.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .angle(20)
            .frozen(true)
            .duration(2000)
            .load(R.layout.skeleton_football_match_list).show()
        // onChanged fires only for whole-data notifications such as notifyDataSetChanged, not for
        // item-range inserts or changes, so only a full list update hides the skeleton.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                skeletonScreen.hide()
            }
        })
        // The calendar label forwards its tap to the calendar button, so both open the same
        // picker.
        binding.root.findViewById<View>(R.id.tv_calendar_word).setOnClickListener { binding.btCalendar.performClick() }
        binding.btCalendar.setClick(this.lifecycleScope) {
            val picker = CalendarPicker(requireActivity())
            // The range runs from 30 days back to today, both cut to midnight; picking a day
            // yields a Date at 00:00:00.000 of that day.
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_YEAR, -30)
            startDate.set(Calendar.HOUR_OF_DAY, 0)
            startDate.set(Calendar.MINUTE, 0)
            startDate.set(Calendar.SECOND, 0)
            startDate.set(Calendar.MILLISECOND, 0)
            val endDate = Calendar.getInstance()
            endDate.set(Calendar.HOUR_OF_DAY, 0)
            endDate.set(Calendar.MINUTE, 0)
            endDate.set(Calendar.SECOND, 0)
            endDate.set(Calendar.MILLISECOND, 0)
            picker.setRangeDate(startDate.time, endDate.time)
            // Today is preselected as the last day of the range.
            picker.setSelectedDate(endDate.time)
            // A pick goes through selectDate, then a toast shows the chosen month and day.
            picker.setOnSingleDatePickListener {
                selectDate(it)
                ToastManger.show(TimeUtils.date2String(it,"MM月dd日"))
            }
            picker.enablePagerSnap()
            picker.show()
        }
    }

    /**
     * Builds one tab per date in the given list, labelled "MM-dd"; the list is captured, so a
     * changed date list needs a new navigator.
     */
    internal fun createNavigator(dates: List<Date>): IPagerNavigator {
        val commonNavigator = CustomNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = dates.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = TimeUtils.date2String(dates[index], "MM-dd")
                // A tab tap reuses selectDate, so tabs and the calendar share one path.
                titleView.setOnClickListener { selectDate(dates[index]) }
                return titleView
            }

            // Returning null means no indicator is drawn under the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        commonNavigator.setHorizontalMargin(ConvertUtils.dp2px(4f))
        return commonNavigator
    }
    /**
     * Updates the current date, then either adds the date to the tab list or moves the tab strip
     * to it.
     */
    internal fun selectDate(date: Date) {
        // The skeleton is shown again only when setCurrentDate returns false.
        if (!viewModel.setCurrentDate(date)) {
            skeletonScreen.show()
        }
        // contains and indexOf use Date.equals, which compares exact milliseconds, so a date
        // differing by any time of day counts as new and is added.
        if (!viewModel.dates.value.contains(date)) {
            viewModel.addDate(date)
        } else {
            // For a date already present, the navigator is moved to its index and redrawn without
            // changing the list.
            val index = viewModel.dates.value.indexOf(date)
            binding.indicator.navigator.onPageSelected(index)
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }
}
