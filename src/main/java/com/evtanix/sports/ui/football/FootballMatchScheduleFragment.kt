/*
 * Shows one day's football match schedule as a list, with a strip of dates and a calendar picker
 * for choosing the day. onCreateView calls initView first, which builds the row adapter, the
 * loading skeleton and the click and refresh listeners. It then starts coroutines tied to the view
 * lifecycle, which collect the match list, load results, navigation actions and dates. The strip
 * and the calendar both choose a day through selectDate, which updates the view model, shows the
 * skeleton and either adds the day to the strip or selects it there. Selection state and the
 * current date live in the view model, so the overridden members read from it on every access.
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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.view.skeleton.RecyclerViewSkeletonScreen
import com.evtanix.common.view.skeleton.Skeleton
import com.evtanix.sports.Constant
import com.evtanix.sports.R
import com.evtanix.sports.isValidColor
import com.evtanix.sports.isValidColor8
import com.evtanix.sports.databinding.FragmentFootballMatchResultBinding
import com.evtanix.sports.databinding.ItemFootballMatchBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.FootballMatchList
import com.evtanix.sports.view.CalendarPicker.CalendarPicker
import com.evtanix.sports.view.magicindicator.CustomNavigator

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class FootballMatchScheduleFragment : Hilt_FootballMatchScheduleFragment() {

    /**
     * Scoped to the fragment rather than its view, so the current date, the date list and the
     * selections survive view re-creation.
     */
    val viewModel by viewModels<FootballMatchScheduleViewModel>()
    override val matchScope: Int
        get() = 4

    /**
     * Read from the view model on every access and never cached, so it always matches the last
     * date passed to setCurrentDate.
     */
    override val day: String
        get() = viewModel.currentDate

    override fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        viewModel.setSelectList(selectOptionPage, list)
    }

    /**
     * A null selection from the view model becomes an empty list, so callers never see null.
     */
    override val selectList: List<Int>
        get() = (viewModel.getSelectList() ?: emptyList())

    override val selectOptionPage: Int
        get() = viewModel.getSelectOptionPage()
    /**
     * Builds a strip with one plain title per date and no indicator. Each title is formatted as
     * month and day, so two dates in the same month and day of different years would show the same
     * label.
     */
    fun createNavigator(dates: List<Date>): IPagerNavigator {
        val commonNavigator = CustomNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = dates.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = TimeUtils.date2String(dates[index], "MM-dd")
                // Tapping a title goes through selectDate, the same path the calendar picker uses,
                // so both keep the view model and the strip in step.
                titleView.setOnClickListener { selectDate(dates[index]) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        // Horizontal margin of 4dp, converted to pixels for the current screen density.
        commonNavigator.setHorizontalMargin(ConvertUtils.dp2px(4f))

        return commonNavigator
    }
    /**
     * Makes the date current in the view model, then either adds it to the strip or moves the
     * strip's selection to it.
     */
    fun selectDate(date: Date) {
        // The skeleton is shown only when setCurrentDate returns false. The adapter observer below
        // hides it again on the next full data change.
        val dateIsToday = viewModel.setCurrentDate(date)
        if (!dateIsToday) {
            skeletonScreen.show()
        }
        // Date.equals compares exact millisecond instants, so the same day at a different time of
        // day counts as a new entry and is added.
        if (!viewModel.dates.value.contains(date)) {
            viewModel.addDate(date)
        } else {
            val index = viewModel.dates.value.indexOf(date)
            // onPageSelected moves the selection to the existing entry, and notifyDataSetChanged
            // then redraws the titles.
            binding.indicator.navigator.onPageSelected(index)
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }

    /**
     * Set in onCreateView before initView runs; any access before that throws.
     */
    lateinit var binding: FragmentFootballMatchResultBinding

    lateinit var adapter: BaseViewBindingAdapter<FootballMatchList, ItemFootballMatchBinding>
    /**
     * Created in initView. selectDate calls show on it and the adapter observer hides it, so both
     * need initView to have run.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the container argument is unused and the root is returned to
        // be attached by the fragment system.
        binding = FragmentFootballMatchResultBinding.inflate(layoutInflater)

        // Runs before any collector starts, so the adapter, the skeleton and the listeners already
        // exist when collected data first arrives.
        initView()

        // Each collector gets its own coroutine in the view lifecycle scope, so they run side by
        // side and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectMatchList(viewLifecycleOwner, Lifecycle.State.STARTED)
        }

        collectLoadDataResult()

        viewLifecycleOwner.lifecycleScope.launch {
            repeatNavigationActionsOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, this@FootballMatchScheduleFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatDatesOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, this@FootballMatchScheduleFragment)
        }
        return binding.root
    }

    /**
     * Wraps the two-argument collectLoadDataResult in its own coroutine, in the same way as the
     * collectors launched in onCreateView.
     */
    private fun collectLoadDataResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadDataResult(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }

    private fun initView() {
        adapter = object :
            BaseViewBindingAdapter<FootballMatchList, ItemFootballMatchBinding>() {
            // Full bind. A section header (tvTitle) appears only where the status changes from the
            // previous row. Row 0 never has a header. Example with statuses [begun, 1, 1 on a
            // later weekday, ended]: row 1 shows the not-started header, row 2 shows its weekday
            // text, and row 3 shows the finished header.
            override fun bindItem(
                item: FootballMatchList,
                viewBinding: ItemFootballMatchBinding,
                viewType: Int,
                position: Int
            ) {
                //显示标题
                if (position > 0) {
                    // Status 1 is the not-started group. Within that group, later rows show a
                    // header only when the date changes.
                    if (item.up_data?.status_id == 1) {
                        if (getItem(position - 1).up_data?.status_id == 1) {
                            // match_time is in seconds and is multiplied by 1000 for milliseconds.
                            // A missing time becomes 0, which is not today, so it falls through to
                            // the weekday comparison.
                            if (TimeUtils.isToday((item.match_time?.toLong()?:0L) * 1000)) {
                                viewBinding.tvTitle.isVisible = false
                            }else{
                                // The weekday text appears as a header only on the first row of
                                // each new date_week value among consecutive not-started rows.
                                if(item.match_time_arr?.date_week != getItem(position - 1).match_time_arr?.date_week){
                                    viewBinding.tvTitle.text = item.match_time_arr?.date_week?:""
                                    viewBinding.tvTitle.isVisible = true
                                }else{
                                    viewBinding.tvTitle.isVisible = false
                                }
                            }
                        } else {
                            // The first not-started row after a row of any other status opens the
                            // not-started section.
                            viewBinding.tvTitle.text = "未开赛"
                            viewBinding.tvTitle.isVisible = true
                        }
                    } else if (item.up_data?.status_id !in Constant.footballBeginStatus) {
                        // The finished header appears only when the previous row was not-started
                        // or begun, so it marks the start of the finished section once.
                        if (getItem(position - 1).up_data?.status_id == 1 || getItem(
                                position - 1
                            ).up_data?.status_id in Constant.footballBeginStatus
                        ) {
                            viewBinding.tvTitle.text = "已结束"
                            viewBinding.tvTitle.isVisible = true
                        } else {
                            viewBinding.tvTitle.isVisible = false
                        }
                    } else {
                        // Begun matches never get a header of their own.
                        viewBinding.tvTitle.isVisible = false
                    }
                } else {
                    viewBinding.tvTitle.isVisible = false
                }
                //人数
                if (item.hot_num == null) {
                    viewBinding.tvPeopleCount.isVisible = false
                } else {
                    viewBinding.tvPeopleCount.isVisible = true
                    // Above 5000 the count turns red with the hot icon and the text is capped.
                    // Examples: 12000 shows "9999", 6000 shows "6000" in red, and 300 shows "300"
                    // in grey with the people icon.
                    if ((item.hot_num?:0) > 5000) {
                        viewBinding.tvPeopleCount.text =
                            if ((item.hot_num?:0) > 9999) "9999" else item.hot_num?.toString()
                        viewBinding.tvPeopleCount.setTextColor(ContextCompat.getColor(context,R.color.red_cc1736))
                        ContextCompat.getDrawable(context, R.drawable.ic_hot)?.apply {
                            // setCompoundDrawables uses the drawable's own bounds, so the bounds
                            // must be set first or the icon would not size as intended. Here it is
                            // 10dp square.
                            setBounds(0, 0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                            viewBinding.tvPeopleCount.setCompoundDrawables(this, null, null, null)
                        }
                    } else {
                        viewBinding.tvPeopleCount.text = item.hot_num?.toString()
                        viewBinding.tvPeopleCount.setTextColor(ContextCompat.getColor(context,R.color.gray_99))
                        ContextCompat.getDrawable(context, R.drawable.ic_number_of_people)?.apply {
                            setBounds(0, 0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                            viewBinding.tvPeopleCount.setCompoundDrawables(this, null, null, null)
                        }
                    }
                }
                //中
                viewBinding.tvZr.isVisible = item.show_zr == 1
                //密
                viewBinding.tvMx.isVisible = item.model_status == 1
                //赛事名称
                viewBinding.tvLeagueName.text = item.competition?.name
                // Color.parseColor throws on text it cannot parse, so the league color is used
                // only when isValidColor accepts it. Otherwise the text falls back to #333333.
                viewBinding.tvLeagueName.setTextColor(
                    Color.parseColor(
                        if (item.competition?.primary_color.isValidColor()) item.competition?.primary_color else "#333333"
                    )
                )
                //时间
                viewBinding.tvTime.text = item.match_time?.let {
                    // Seconds are converted to milliseconds and formatted as hour and minute in
                    // the device's default time zone.
                    TimeUtils.date2String(Date(it.toLong() * 1000), "HH:mm")
                }?:""
                //预测方案数
                viewBinding.tvProjectCount.text = item.plan_num?.let {
                    if (it == 0) "暂无方案" else "${it}方案"
                }?:"暂无方案"
                // The text is still set when there are no plans, but the view is hidden unless
                // plan_num is greater than 0.
                viewBinding.tvProjectCount.isVisible = (item.plan_num?:0) > 0
                var hostTeamName = item.home_team?.team_name?:""
                // A name longer than 7 characters gets one line break after the 7th character. For
                // example, "ABCDEFGHIJ" becomes "ABCDEFG" and "HIJ" on the next line. Anything
                // past that stays on the second line, and length counts UTF-16 units.
                if(hostTeamName.length > 7){
                    val right = hostTeamName.substring(7,hostTeamName.length)
                    hostTeamName = hostTeamName.substring(0,7)
                    hostTeamName += "\n"
                    hostTeamName += right
                }
                viewBinding.tvHostTeamName.text = hostTeamName
                // The position appears in square brackets only when it is non-empty.
                if ((item.home_team?.position?:"").isNotEmpty()) {
                    viewBinding.tvHostTeamPm.isVisible = true
                    viewBinding.tvHostTeamPm.text = "[${item.home_team?.position}]"
                } else {
                    viewBinding.tvHostTeamPm.isVisible = false
                }
                var awayTeamName = item.away_team?.team_name?:""
                if(awayTeamName.length > 7){
                    val right = awayTeamName.substring(7,awayTeamName.length)
                    awayTeamName = awayTeamName.substring(0,7)
                    awayTeamName += "\n"
                    awayTeamName += right
                }
                viewBinding.tvVisitingTeamName.text = awayTeamName
                if ((item.away_team?.position?:"").isNotEmpty()) {
                    viewBinding.tvVisitingTeamPm.isVisible = true
                    viewBinding.tvVisitingTeamPm.text =
                        "[${item.away_team?.position}]"
                } else {
                    viewBinding.tvVisitingTeamPm.isVisible = false
                }
                // is_collect is compared with 1; null or any other value leaves the collect icon
                // unselected.
                viewBinding.ivCollect.isSelected = item.is_collect?.equals(1) ?: false
                viewBinding.animation.isVisible = item.coverage_mlive == 1
                // Every full bind resets the status, score, VS, half-time and corner views to the
                // not-started look, so a recycled holder cannot keep another match's values. Only
                // the status text is changed afterwards in the code shown, through the payload
                // bind.
                viewBinding.tvStatusStr.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_5e))
                viewBinding.tvStatusStr.text = "未开赛"
                viewBinding.tvScore.isInvisible = true
                viewBinding.ivVs.isVisible = true
                viewBinding.tvHalfScore.isVisible = false
                viewBinding.tvCorner.isVisible = false
                //更新数据部分初始化
                if ((item.up_data?.home_team?.red_brand_num?:0) > 0) {
                    // Each red or yellow card count is shown only when it is greater than 0; null
                    // counts as 0 and hides the view.
                    viewBinding.tvHostTeamRedCount.isVisible = true
                    viewBinding.tvHostTeamRedCount.text = item.up_data?.home_team?.red_brand_num.toString()
                } else {
                    viewBinding.tvHostTeamRedCount.isVisible = false
                }
                if ((item.up_data?.home_team?.yellow_brand_num?:0) > 0) {
                    viewBinding.tvHostTeamYellowCount.isVisible = true
                    viewBinding.tvHostTeamYellowCount.text =
                        item.up_data?.home_team?.yellow_brand_num.toString()
                } else {
                    viewBinding.tvHostTeamYellowCount.isVisible = false
                }
                if ((item.up_data?.away_team?.red_brand_num?:0) > 0) {
                    viewBinding.tvVisitingTeamRedCount.isVisible = true
                    viewBinding.tvVisitingTeamRedCount.text =
                        item.up_data?.away_team?.red_brand_num.toString()
                } else {
                    viewBinding.tvVisitingTeamRedCount.isVisible = false
                }
                if ((item.up_data?.away_team?.yellow_brand_num?:0) > 0) {
                    viewBinding.tvVisitingTeamYellowCount.isVisible = true
                    viewBinding.tvVisitingTeamYellowCount.text =
                        item.up_data?.away_team?.yellow_brand_num.toString()
                } else {
                    viewBinding.tvVisitingTeamYellowCount.isVisible = false
                }

                // The state label text shows only when it is non-empty. Its colors are still reset
                // on every bind, so a recycled holder keeps none from a previous row.
                if ((item.up_data?.home_team?.state_label?:"").isNotEmpty()) {
                    viewBinding.tvHostTeamLabel.isVisible = true
                    viewBinding.tvHostTeamLabel.text = item.up_data?.home_team?.state_label
                } else {
                    viewBinding.tvHostTeamLabel.isVisible = false
                }
                // An empty font color gives #333333. A non-empty value is used only if
                // isValidColor8 accepts it and otherwise also falls back to #333333.
                if ((item.up_data?.home_team?.state_label_font_color?:"").isNotEmpty()) {
                    viewBinding.tvHostTeamLabel.setTextColor(
                        Color.parseColor(
                            if (item.up_data?.home_team?.state_label_font_color.isValidColor8()) item.up_data?.home_team?.state_label_font_color else "#333333"
                        )
                    )
                } else {
                    viewBinding.tvHostTeamLabel.setTextColor(
                        Color.parseColor(
                            "#333333"
                        )
                    )
                }

                // An empty background color gives #ffffff. A non-empty value that isValidColor8
                // rejects falls back to #333333 instead.
                if ((item.up_data?.home_team?.state_label_bg_color?:"").isNotEmpty()) {
                    viewBinding.tvHostTeamLabel.setBgColor(
                        Color.parseColor(
                            if (item.up_data?.home_team?.state_label_bg_color.isValidColor8()) item.up_data?.home_team?.state_label_bg_color else "#333333"
                        )
                    )
                } else {
                    viewBinding.tvHostTeamLabel.setBgColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                }

                if ((item.up_data?.away_team?.state_label?:"").isNotEmpty()) {
                    viewBinding.tvVisitingTeamLabel.isVisible = true
                    viewBinding.tvVisitingTeamLabel.text = item.up_data?.away_team?.state_label
                } else {
                    viewBinding.tvVisitingTeamLabel.isVisible = false
                }
                if ((item.up_data?.away_team?.state_label_font_color?:"").isNotEmpty()) {
                    viewBinding.tvVisitingTeamLabel.setTextColor(
                        Color.parseColor(
                            if (item.up_data?.away_team?.state_label_font_color.isValidColor8()) item.up_data?.away_team?.state_label_font_color else "#333333"
                        )
                    )
                } else {
                    viewBinding.tvVisitingTeamLabel.setTextColor(
                        Color.parseColor(
                            "#333333"
                        )
                    )
                }

                if ((item.up_data?.away_team?.state_label_bg_color?:"").isNotEmpty()) {
                    viewBinding.tvVisitingTeamLabel.setBgColor(
                        Color.parseColor(
                            if (item.up_data?.away_team?.state_label_bg_color.isValidColor8()) item.up_data?.away_team?.state_label_bg_color else "#333333"
                        )
                    )
                } else {
                    viewBinding.tvVisitingTeamLabel.setBgColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                }

                // note is shown in tvOvertimeStr only when it is non-empty.
                if ((item.note?:"").isNotEmpty()) {
                    viewBinding.tvOvertimeStr.isVisible = true
                    viewBinding.tvOvertimeStr.text = item.note?:""
                } else {
                    viewBinding.tvOvertimeStr.isVisible = false
                }

                // The warning line follows the same rule: hidden when warn_str is null or empty.
                if ((item.up_data?.warn_str?:"").isNotEmpty()) {
                    viewBinding.tvWarnStr.isVisible = true
                    viewBinding.tvWarnStr.text = item.up_data?.warn_str?:""
                } else {
                    viewBinding.tvWarnStr.isVisible = false
                }
            }

            // Partial bind driven by payloads. It changes only the status text or the collect icon
            // and leaves every other view as the last full bind set it.
            override fun bindItem(
                item: FootballMatchList,
                viewBinding: ItemFootballMatchBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                // Expects at least one payload, the first being a Bundle. If the Bundle holds
                // status_str, only the status text is updated, even when refresh_collect is
                // present too.
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("status_str")) {
                    viewBinding.tvStatusStr.text = bundle.getString("status_str", "")
                } else if (bundle.containsKey("refresh_collect")) {
                    // Re-reads is_collect from the item, so the item must already hold the new
                    // value when this payload arrives.
                    viewBinding.ivCollect.isSelected =
                        item.is_collect?.equals(1) ?: false
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater, parent: ViewGroup, viewType: Int
            ): ItemFootballMatchBinding {
                // Not attached to the parent here because RecyclerView attaches the holder's view
                // itself.
                return ItemFootballMatchBinding.inflate(inflater, parent, false)
            }
        }
        // Registers the collect icon so its taps go to the child click listener below instead of
        // the row click.
        adapter.addChildClickViewIds(R.id.iv_collect)

        // A row tap opens the detail screen and passes match_id in the extras, which may be null.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(bundleOf("match_id" to adapter.getItem(position).match_id),
                FootballMatchDetailActivity::class.java)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_collect -> {
                    // The request is chosen from the icon's current selection: selected sends 0
                    // and unselected sends 1. The icon is not toggled here; it follows is_collect
                    // on the next full bind or refresh_collect payload. A null match_id is sent as
                    // 0.
                    if (view.isSelected) {
                        viewModel.matchCollect(adapter.getItem(position).match_id?:0, 0)
                    } else {
                        viewModel.matchCollect(adapter.getItem(position).match_id?:0, 1)
                    }
                }
            }
        }

        // Pull to refresh asks the view model to reload; the adapter and skeleton are updated only
        // through the collected data.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Load more is turned off, so each request loads the whole list.
        binding.refreshLayout.setEnableLoadMore(false)

        // The skeleton wraps the list with this adapter and is shown at once, so placeholders
        // appear until the first full data change.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .angle(20)
            .frozen(true)
            .duration(2000)
            .load(R.layout.skeleton_football_match_list)
            .show()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // AdapterDataObserver.onChanged fires only for whole-data-set changes, not for item
            // range or payload notifications, so only a full list update hides the skeleton.
            override fun onChanged() {
                skeletonScreen.hide()
            }
        })

        // The label beside the calendar button forwards its tap to the button, so both open the
        // same picker.
        binding.root.findViewById<View>(R.id.tv_calendar_word).setOnClickListener { binding.btCalendar.performClick() }
        binding.btCalendar.setClick(lifecycleScope) {

            val singleCalendarPicker = CalendarPicker(requireActivity())
            val calendar = Calendar.getInstance()
            // The range ends 30 days from today at midnight. The time fields are cleared after
            // adding the days, so the end is the start of that day.
            calendar.add(Calendar.DAY_OF_YEAR, 30)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // The range starts at today's midnight, so past days cannot be picked. Today is also
            // the preselected date, whatever date is current.
            val calendarStart = Calendar.getInstance()
            calendarStart[Calendar.HOUR_OF_DAY] = 0
            calendarStart[Calendar.MINUTE] = 0
            calendarStart[Calendar.SECOND] = 0
            calendarStart[Calendar.MILLISECOND] = 0
            singleCalendarPicker.setRangeDate(calendarStart.time, calendar.time)
            singleCalendarPicker.setSelectedDate(calendarStart.time)

            // A picked date goes through selectDate like a strip tap, then a toast shows it as
            // month and day.
            singleCalendarPicker.setOnSingleDatePickListener { date ->
                selectDate(date)
                val dateString = TimeUtils.date2String(date, "MM月dd日")
                ToastManger.show( dateString)
            }

            singleCalendarPicker.enablePagerSnap()

            singleCalendarPicker.show()
        }
    }
}
