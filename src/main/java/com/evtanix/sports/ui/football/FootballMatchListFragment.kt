/*
 * Shows a list of football matches in a RecyclerView. A skeleton placeholder covers the list until
 * data arrives, and pull-to-refresh asks the view model to reload. The match scope, day and option
 * selection live in FootballMatchListViewModel and are exposed through overrides of the generated
 * Hilt base class, so they outlast the fragment's view. onCreateView inflates the layout, builds
 * the adapter in initView, then launches collectors inherited from that base class, each bound to
 * the view lifecycle at STARTED. The adapter has a full bind that derives group headers from the
 * row above, and a partial bind that applies Bundle payloads for the status text and the collect
 * icon.
 */
package com.evtanix.sports.ui.football

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.view.skeleton.RecyclerViewSkeletonScreen
import com.evtanix.common.view.skeleton.Skeleton
import com.evtanix.sports.Constant
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballMatchListBinding
import com.evtanix.sports.databinding.ItemFootballMatchBinding
import com.evtanix.sports.response.FootballMatchList
import androidx.core.content.ContextCompat
import com.evtanix.sports.isValidColor
import com.evtanix.sports.isValidColor8
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date

@AndroidEntryPoint
class FootballMatchListFragment : Hilt_FootballMatchListFragment() {
    /**
     * Reads straight through to the view model, so the value survives the view being rebuilt.
     * bindItem also reads viewModel.matchScope to decide the first row's header.
     */
    override val matchScope: Int get() {
        return viewModel.matchScope
    }

    /**
     * A null day in the view model is reported as an empty string.
     */
    override val day: String get() {
        return viewModel.day ?: ""
    }

    /**
     * Stores both values in the view model together, and the getters below read them back.
     */
    override fun setSelectList(selectOptionPage: Int, selectList: List<Int>) {
        viewModel.selectOptionPage=selectOptionPage
        viewModel.selectList=selectList
    }

    /**
     * A null list in the view model is reported as an empty list, never null.
     */
    override val selectList: List<Int> get() {
        return viewModel.selectList ?: emptyList()
    }

    override val selectOptionPage: Int get() {
        return viewModel.selectOptionPage
    }

    /**
     * Scoped to this fragment through viewModels(), so the same instance serves every view this
     * fragment creates until the fragment itself is destroyed.
     */
    internal val viewModel: FootballMatchListViewModel by viewModels()
    /**
     * Assigned in onCreateView before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFootballMatchListBinding
    /**
     * Built once per onCreateView by initView, binding FootballMatchList rows into
     * ItemFootballMatchBinding views.
     */
    lateinit var adapter: BaseViewBindingAdapter<FootballMatchList, ItemFootballMatchBinding>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentFootballMatchListBinding.inflate(layoutInflater)
        Log.d("ceshi","FootballMatchListFragment-onCreateView")
        // initView must run before the launches below so that the lateinit adapter and the
        // skeleton exist before any later code in this fragment reads them.
        initView()
        // Each call runs in its own coroutine on the view lifecycle scope, so one that suspends
        // does not hold back the others. All of them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleBlock(viewLifecycleOwner, Lifecycle.State.STARTED, this@FootballMatchListFragment)
        }
        collectLoadDataResult()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleNavigation(viewLifecycleOwner, Lifecycle.State.STARTED, this@FootballMatchListFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleRefresh(viewLifecycleOwner, Lifecycle.State.STARTED, this@FootballMatchListFragment)
        }
        return binding.root
    }

    /**
     * Wraps the load-result collector in its own coroutine on the view lifecycle scope, passing
     * STARTED like the other three launches in onCreateView.
     */
    private fun collectLoadDataResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadDataResultInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }



    /**
     * Builds the adapter with a full bind, a payload bind and view inflation. It also wires item
     * and child clicks, turns on pull-to-refresh and puts a skeleton over the list until the first
     * whole-data change.
     */
    private fun initView() {
        adapter = object : BaseViewBindingAdapter<FootballMatchList, ItemFootballMatchBinding>() {
            // Full bind. Row views are reused, so every branch sets each view's visibility
            // explicitly, both VISIBLE and GONE, and nothing left from an earlier row shows
            // through.
            override fun bindItem(
                item: FootballMatchList,
                viewBinding: ItemFootballMatchBinding,
                viewType: Int,
                position: Int
            ) {
                // 分组标题：未开赛 / 已结束 / 非今日比赛的日期
                if (position > 0) {
                    // A row with status 1 right after a row of any other status opens the "未开赛"
                    // group. After another status-1 row it may instead show a date header.
                    if (item.up_data?.status_id == 1) {
                        if (getItem(position - 1).up_data?.status_id != 1) {
                            viewBinding.tvTitle.text = "未开赛"
                            viewBinding.tvTitle.visibility = VISIBLE
                        } else {
                            // match_time is in seconds, hence the multiplication by 1000. A null
                            // match_time becomes 0, which is not today, so such rows fall into the
                            // date-header check.
                            if (!TimeUtils.isToday((item.match_time ?: 0) * 1000L)){
                                // A date header appears only where date_week changes. If the row
                                // above has date_week A and this one has B, the header shows B,
                                // and a following row with B shows none.
                                if (item.match_time_arr?.date_week != getItem(position - 1).match_time_arr?.date_week) {
                                    viewBinding.tvTitle.text = item.match_time_arr?.date_week?:""
                                    viewBinding.tvTitle.visibility = VISIBLE
                                } else {
                                    viewBinding.tvTitle.visibility = GONE
                                }
                            }else{
                                viewBinding.tvTitle.visibility = GONE
                            }

                        }
                    } else {
                        // Rows that are neither status 1 nor in Constant.footballBeginStatus, a
                        // null status included, form the "已结束" group. The header goes on the first
                        // such row after a status-1 or in-play row. In-play rows never get a
                        // header after the first position.
                        if (item.up_data?.status_id != 1 && item.up_data?.status_id !in Constant.footballBeginStatus) {
                            if (getItem(position - 1).up_data?.status_id == 1) {
                                viewBinding.tvTitle.text = "已结束"
                                viewBinding.tvTitle.visibility = VISIBLE
                            } else if (getItem(position - 1).up_data?.status_id in Constant.footballBeginStatus) {
                                viewBinding.tvTitle.text = "已结束"
                                viewBinding.tvTitle.visibility = VISIBLE
                            } else {
                                viewBinding.tvTitle.visibility = GONE
                            }
                        } else {
                            viewBinding.tvTitle.visibility = GONE
                        }
                    }
                } else {
                    // Only when matchScope is 1 or 2 can the first row carry a header, and then
                    // never when it is already in play.
                    if (viewModel.matchScope == 2 || viewModel.matchScope == 1) {
                        if (item.up_data?.status_id in Constant.footballBeginStatus) {
                            viewBinding.tvTitle.visibility = GONE
                        } else {
                            // Any status that is neither in Constant.footballBeginStatus nor 1, a
                            // null status included, takes the "已结束" header here.
                            if (item.up_data?.status_id == 1) {
                                viewBinding.tvTitle.text = "未开赛"
                                viewBinding.tvTitle.visibility = VISIBLE

                            } else {
                                viewBinding.tvTitle.text = "已结束"
                                viewBinding.tvTitle.visibility = VISIBLE

                            }

                        }
                    } else {
                        viewBinding.tvTitle.visibility = GONE
                    }
                }

                // A null hot_num hides both the counter and the fire icon. Any number, zero
                // included, shows them.
                if (item.hot_num == null) {
                    viewBinding.tvPeopleCount.visibility = GONE
                    viewBinding.ivFire.visibility = GONE
                } else {
                    viewBinding.tvPeopleCount.visibility = VISIBLE
                    viewBinding.ivFire.visibility = VISIBLE
                    // ivFire plays the drawable as a GIF, showing ic_default_basketball while it
                    // loads and if loading fails.
                    Glide.with(context).asGif()
                        .load(R.drawable.ic_file_main)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivFire)
                    // Above 5000 the counter turns red, drops its icon and caps at 9999. For
                    // example, hot_num 12000 shows "9999" and 6000 shows "6000". Exactly 5000
                    // takes the gray branch.
                    if ((item.hot_num ?: 0) > 5000) {
                        viewBinding.tvPeopleCount.setCompoundDrawables(null, null, null, null)
                        viewBinding.tvPeopleCount.text =
                            if (item.hot_num!! > 9999) "9999" else "${item.hot_num}"
                        viewBinding.tvPeopleCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red_cc1736
                            )
                        )
                    } else {
                        // Gray branch: a hot_num of 3000 shows "3000" with the people icon on its
                        // left.
                        viewBinding.tvPeopleCount.text = "${item.hot_num}"
                        viewBinding.tvPeopleCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_99
                            )
                        )

                        // setCompoundDrawables uses the bounds already set on a drawable, so the
                        // icon is given a 10dp by 10dp box first.
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_number_of_people)
                        if (drawable != null) {
                            drawable.setBounds(
                                0,
                                0,
                                ConvertUtils.dp2px(10f),
                                ConvertUtils.dp2px(10f)
                            )
                            viewBinding.tvPeopleCount.setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }

                    }

                }


                // This flag only becomes true while binding, and a row with any other show_zr does
                // not clear it.
                if (item.show_zr==1) {
                    hasZhenRong=true
                }
                viewBinding.tvZr.visibility = if (item.show_zr == 1) {
                    VISIBLE

                } else {
                    GONE

                }

                // Besides choosing the visibility, this expression sets hasAi when model_status is
                // 1.
                viewBinding.tvMx.visibility = if (item.model_status==1) {
                    hasAi=true
                    VISIBLE
                } else {
                    GONE
                }


                viewBinding.tvLeagueName.text = item.competition?.name
                // Color.parseColor throws on text it cannot parse. The competition color is
                // therefore used only when isValidColor accepts it, and #333333 otherwise.
                viewBinding.tvLeagueName.setTextColor(
                    Color.parseColor(
                        if (
                            item.competition?.primary_color.isValidColor()
                        ) {
                            item.competition?.primary_color
                        } else {
                            "#333333"
                        }
                    )
                )
                // The seconds value is turned into milliseconds for the Date and shown as hour and
                // minute, for example 20:45. A null match_time leaves the text empty.
                viewBinding.tvTime.text =
                    item.match_time?.let {
                        TimeUtils.date2String(
                            Date(
                                it.toLong() * 1000
                            ), "HH:mm"
                        )
                    }
                        ?: ""

                // For null or 0 the "暂无方案" text is set, but the visibility line below hides the
                // view anyway, because it shows only for a count above 0.
                if (item.plan_num == null || item.plan_num == 0) {
                    viewBinding.tvProjectCount.text = "暂无方案"
                } else {
                    // hasFangAn is set for any plan_num that is neither null nor 0.
                    hasFangAn=true
                    viewBinding.tvProjectCount.text = "${item.plan_num}方案"

                }
                viewBinding.tvProjectCount.visibility =
                    if ((item.plan_num ?: 0) > 0) VISIBLE else GONE


                // Names longer than 7 characters break once, after the 7th. The 10-character name
                // ABCDEFGHIJ becomes ABCDEFG on one line and HIJ on the next, and a 15-character
                // name leaves 8 on the second line.
                var hostTeamName = item.home_team?.team_name ?: ""
                if (hostTeamName.length > 7) {
                    val str2 = hostTeamName.substring(7, hostTeamName.length)
                    val str1 = hostTeamName.substring(0, 7)
                    hostTeamName = "${str1}\n${str2}"
                }
                viewBinding.tvHostTeamName.text = hostTeamName
                val hostTeamPm = item.home_team?.position ?: ""
                // A non-empty position is shown in square brackets, so 5 appears as [5]. A missing
                // or empty position hides the view.
                if (hostTeamPm.isNotEmpty()) {
                    viewBinding.tvHostTeamPm.visibility = VISIBLE
                    viewBinding.tvHostTeamPm.text = "[${hostTeamPm}]"
                } else {
                    viewBinding.tvHostTeamPm.visibility = GONE
                }
                // The away name uses the same 7-character split as the home name.
                var visitingTeamName = item.away_team?.team_name ?: ""
                if (visitingTeamName.length > 7) {
                    val str2 = visitingTeamName.substring(7, visitingTeamName.length)
                    val str1 = visitingTeamName.substring(0, 7)
                    visitingTeamName = "${str1}\n${str2}"
                }
                viewBinding.tvVisitingTeamName.text =
                    visitingTeamName

                val visitingTeamPm = item.away_team?.position ?: ""
                if (visitingTeamPm.isNotEmpty()) {
                    viewBinding.tvVisitingTeamPm.visibility = VISIBLE
                    viewBinding.tvVisitingTeamPm.text = "[${visitingTeamPm}]"
                } else {
                    viewBinding.tvVisitingTeamPm.visibility = GONE
                }
                // Only an is_collect of exactly 1 selects the icon; null or any other value clears
                // it. The payload bind repeats this for the refresh_collect key.
                viewBinding.ivCollect.isSelected = item.is_collect == 1
                viewBinding.animation.visibility =
                    if (item.coverage_mlive == 1) VISIBLE else GONE
                // Only statuses 2 and 4 use tvSymbol. For them, symbol picks VISIBLE or INVISIBLE,
                // and INVISIBLE keeps the view's space so the layout does not shift. Every other
                // status removes it with GONE.
                viewBinding.tvSymbol.visibility =
                    if (item.up_data?.status_id == 2 || item.up_data?.status_id == 4) {
                        if (symbol) VISIBLE else INVISIBLE
                    } else {
                        GONE
                    }


                val tvStatusStr = viewBinding.tvStatusStr
                // Red is reset as the default on every bind because views are reused. Statuses 1
                // and 8 switch it to gray_5e below.
                tvStatusStr.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_cc1736
                    )
                )

                // Statuses 2 and 4 show the minute here. The partial bind below sets tvStatusStr
                // from the status_str payload.
                when (item.up_data?.status_id) {
                    2, 4 -> {
                        // footBallFormatStatusText supplies the text for these two statuses. A
                        // null up_data leaves it empty.
                        tvStatusStr.text = item.up_data?.footBallFormatStatusText() ?: ""
                    }
                    // Status 0 shows "比赛异常" in the default red.
                    0 -> {
                        tvStatusStr.text = "比赛异常"

                    }
                    1 -> {
                        tvStatusStr.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.gray_5e
                            )
                        )
                        tvStatusStr.text = "未开赛"
                    }

                    3 -> {

                        tvStatusStr.text = "中场"

                    }

                    5,6 -> {

                        tvStatusStr.text = "加时赛"

                    }
                    7 -> {


                        tvStatusStr.text = "点球决战"


                    }
                    8 -> {

                        tvStatusStr.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.gray_5e
                            )
                        )
                        tvStatusStr.text = "完场"

                    }
                    9 -> {

                        tvStatusStr.text = "推迟"


                    }
                    10 -> {

                        tvStatusStr.text = "中断"

                    }
                    11 -> {

                        tvStatusStr.text = "腰斩"

                    }
                    12 -> {

                        tvStatusStr.text = "取消"

                    }
                    13 -> {

                        tvStatusStr.text = "待定"

                    }

                }

                // Statuses 2, 3, 4, 5, 6, 7, 8, 10 and 11 show the score and hide the VS image.
                // All others show the image and make the score INVISIBLE, which keeps its space.
                viewBinding.tvScore.visibility =
                    if (item.up_data?.status_id in setOf(2, 3, 4, 5, 6, 7, 8, 10, 11)) {
                        viewBinding.ivVs.visibility=GONE
                        VISIBLE
                    } else {
                        viewBinding.ivVs.visibility=VISIBLE
                        INVISIBLE
                    }
                // Text is set only while the score is visible. Missing bifen values become empty
                // strings, so home 2 and away 1 give 2-1, and a missing away value gives 2-.
                if (viewBinding.tvScore.isVisible) {
                    val bifen = item.up_data?.home_team?.bifen ?: ""
                    val bifen1 = item.up_data?.away_team?.bifen ?: ""
                    viewBinding.tvScore.text =
                        String.format(
                            "%s-%s",
                            bifen,
                            bifen1
                        )
                }

                // The half-time line shows only for statuses 3 to 8, for example 半:1-0.
                viewBinding.tvHalfScore.visibility =
                    if (item.up_data?.status_id in setOf(3, 4, 5, 6, 7, 8)) {
                        VISIBLE
                    } else {
                        GONE
                    }
                if (viewBinding.tvHalfScore.isVisible) {
                    val bifen_bc = item.up_data?.home_team?.bifen_bc ?: ""
                    val bifen_bc1 = item.up_data?.away_team?.bifen_bc ?: ""
                    viewBinding.tvHalfScore.text =
                        String.format(
                            "半:%s-%s",
                            bifen_bc,
                            bifen_bc1
                        )
                }

                // The corner count uses the same status set as the score, for example 角:5-3.
                viewBinding.tvCorner.visibility =
                    if (item.up_data?.status_id in setOf(2, 3, 4, 5, 6, 7, 8, 10, 11)) {
                        VISIBLE
                    } else {
                        GONE
                    }
                if (viewBinding.tvCorner.isVisible) {
                    val corner_kick_num = item.up_data?.home_team?.corner_kick_num ?: ""
                    val cornerKickNum1 = item.up_data?.away_team?.corner_kick_num ?: ""
                    viewBinding.tvCorner.text =
                        String.format(
                            "角:%s-%s",
                            corner_kick_num,
                            cornerKickNum1
                        )
                }

                // Each card counter shows its number only when it is above 0; a null count reads
                // as 0 and hides the view. The text is set inside the condition, before the
                // visibility is returned.
                viewBinding.tvHostTeamRedCount.visibility =
                    if ((item.up_data?.home_team?.red_brand_num ?: 0) > 0) {
                        viewBinding.tvHostTeamRedCount.text =
                            (item.up_data?.home_team?.red_brand_num ?: 0).toString()
                        VISIBLE
                    } else {
                        GONE
                    }

                viewBinding.tvHostTeamYellowCount.visibility =
                    if ((item.up_data?.home_team?.yellow_brand_num ?: 0) > 0) {
                        viewBinding.tvHostTeamYellowCount.text =
                            (item.up_data?.home_team?.yellow_brand_num ?: 0).toString()
                        VISIBLE
                    } else {
                        GONE
                    }

                viewBinding.tvVisitingTeamRedCount.visibility =
                    if ((item.up_data?.away_team?.red_brand_num ?: 0) > 0) {
                        viewBinding.tvVisitingTeamRedCount.text =
                            (item.up_data?.away_team?.red_brand_num ?: 0).toString()
                        VISIBLE
                    } else {
                        GONE
                    }

                viewBinding.tvVisitingTeamYellowCount.visibility =
                    if ((item.up_data?.away_team?.yellow_brand_num ?: 0) > 0) {
                        viewBinding.tvVisitingTeamYellowCount.text =
                            (item.up_data?.away_team?.yellow_brand_num ?: 0).toString()
                        VISIBLE
                    } else {
                        GONE
                    }
                // The state label appears only when its text is non-empty.
                viewBinding.tvHostTeamLabel.visibility =
                    if ((item.up_data?.home_team?.state_label ?: "").isNotEmpty()) {
                        viewBinding.tvHostTeamLabel.text = item.up_data?.home_team?.state_label ?: ""
                        VISIBLE
                    } else {
                        GONE
                    }
                // The font color is used only if it passes isValidColor8, and #333333 otherwise.
                // The == true test also sends a null color to #333333.
                viewBinding.tvHostTeamLabel.setTextColor(
                    Color.parseColor(
                        if (
                            (item.up_data?.home_team?.state_label_font_color?.isValidColor8() == true)
                        ) {
                            item.up_data?.home_team?.state_label_font_color
                                ?: "#333333"
                        } else {
                            "#333333"
                        }
                    )
                )
                // For the background, an empty or missing value gives white, and a non-empty value
                // that fails isValidColor8 gives #333333. A valid value is used as given.
                val hostLabelBgColor = item.up_data?.home_team?.state_label_bg_color ?: ""
                viewBinding.tvHostTeamLabel.setBgColor(
                    Color.parseColor(
                        if (hostLabelBgColor.isNotEmpty()) {
                            if (hostLabelBgColor.isValidColor8()) hostLabelBgColor else "#333333"
                        } else {
                            "#ffffff"
                        }
                    )

                )


                // The away label follows the same text, font-color and background rules as the
                // home label above.
                viewBinding.tvVisitingTeamLabel.visibility =
                    if ((item.up_data?.away_team?.state_label ?: "").isNotEmpty()) {
                        viewBinding.tvVisitingTeamLabel.text =
                            item.up_data?.away_team?.state_label ?: ""
                        VISIBLE
                    } else {
                        GONE
                    }

                viewBinding.tvVisitingTeamLabel.setTextColor(
                    Color.parseColor(
                        if (
                            (item.up_data?.away_team?.state_label_font_color?.isValidColor8() == true)
                        ) {
                            item.up_data?.away_team?.state_label_font_color
                                ?: "#333333"
                        } else {
                            "#333333"
                        }
                    )
                )
                val visitingLabelBgColor = item.up_data?.away_team?.state_label_bg_color ?: ""
                viewBinding.tvVisitingTeamLabel.setBgColor(
                    Color.parseColor(
                        if (visitingLabelBgColor.isNotEmpty()) {
                            if (visitingLabelBgColor.isValidColor8()) visitingLabelBgColor else "#333333"
                        } else {
                            "#ffffff"
                        }
                    )

                )

                // The note line shows only when note is non-empty. The warning line below works
                // the same way for up_data.warn_str.
                if (item.note.isNullOrEmpty()) {
                    viewBinding.tvOvertimeStr.visibility = GONE
                } else {
                    viewBinding.tvOvertimeStr.visibility = VISIBLE
                    viewBinding.tvOvertimeStr.text = item.note ?: ""
                }

                if (!item.up_data?.warn_str.isNullOrEmpty()) {
                    viewBinding.tvWarnStr.visibility = VISIBLE
                    viewBinding.tvWarnStr.text = item.up_data?.warn_str ?: ""
                } else {
                    viewBinding.tvWarnStr.visibility = GONE
                }

            }

            // Partial bind for payload updates. It reads only the first payload and expects it to
            // be a Bundle; the cast throws for any other type. A status_str key wins over
            // refresh_collect when both are present, and other keys change nothing.
            override fun bindItem(
                item: FootballMatchList,
                viewBinding: ItemFootballMatchBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                val payload = payloads[0] as Bundle
                if (payload.containsKey("status_str")) {
                    viewBinding.tvStatusStr.text = payload.getString("status_str", "")
                    // tvSymbol is recomputed with the same rule as the full bind, so the current
                    // value of symbol shows without a full bind.
                    viewBinding.tvSymbol.visibility =
                        if (item.up_data?.status_id == 2 || item.up_data?.status_id == 4) {
                            if (symbol) VISIBLE else INVISIBLE
                        } else {
                            GONE
                        }
                }else if (payload.containsKey("refresh_collect")){
                    viewBinding.ivCollect.isSelected = item.is_collect == 1
                }
            }

            // Inflates without attaching the view to parent, because RecyclerView adds item views
            // itself.
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemFootballMatchBinding {
                return ItemFootballMatchBinding.inflate(inflater, parent, false)
            }

        }.apply {
            // Registers iv_collect so that the child click listener below receives its taps.
            addChildClickViewIds(R.id.iv_collect)
            // A row tap runs the suspend call openMatchDetail on the fragment's lifecycle scope,
            // not the view's.
            setOnItemClickListener { _, _, position ->
              lifecycleScope.launch {
                  openMatchDetail(position)
              }
            }
            // Only the iv_collect id is acted on. toggleMatchCollect receives the tapped view and
            // the row position.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_collect) {
                   lifecycleScope.launch {
                       toggleMatchCollect(view, position)
                   }
                }
            }
        }
        // Pulling down reloads through the view model, and loading more at the bottom is turned
        // off.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // The skeleton is kept in skeletonScreen so that the observer below can hide it.
        skeletonScreen=Skeleton.bind(binding.recyclerView).adapter(adapter).shimmer(false).angle(20)
            .frozen(true)
            .duration(2000).load(R.layout.skeleton_football_match_list).show()
        // Only whole-set changes, such as notifyDataSetChanged, reach onChanged; range
        // notifications go to other callbacks and leave the skeleton up. hide is called on every
        // such change, not only the first.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                skeletonScreen?.hide()
            }
        })

    }

    /**
     * Its null initializer runs when the fragment is constructed, before onCreateView calls
     * initView, so the skeleton assigned there is not overwritten.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen?=null


    /**
     * 列表中是否有 show_zr 为 1 的比赛
     * */
    var hasZhenRong=false

    /**
     * 列表中是否有 model_status 为 1 的比赛
     * */
    var hasAi=false

    /**
     * 列表中是否有带方案的比赛
     * */
    var hasFangAn=false

    /**
     * 状态为 2 或 4 的比赛是否显示 tvSymbol
     * */
    internal var symbol=false

}
