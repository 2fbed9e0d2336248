/*
 * Shows one scope of the basketball match list in a RecyclerView. onCreateView inflates the
 * layout, builds the adapter and then starts four collectors tied to the view lifecycle, while the
 * scope, day and filter state lives in BasketBallMatchListViewModel and is exposed upward through
 * the overridden properties. Each row decides its section header from its own status and the
 * previous row's, and shows period and total scores according to status. Bundle payloads allow
 * partial rebinds. A row click opens BasketballMatchDetailActivity, and the collect icon sends a
 * collect or cancel request through the view model.
 */
package com.evtanix.sports.ui.basketball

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
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.gone
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.visible
import com.evtanix.sports.Constant
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentBasketballMatchListBinding
import com.evtanix.sports.databinding.ItemBasketballMatchBinding
import com.evtanix.sports.isValidColor
import com.evtanix.sports.response.BasketballMatchList
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * 篮球赛事列表（arguments: match_scope 1 全部 / 3 进行中 / 2 关注）。
 * 列表、刷新事件、加载结果分别由 ViewLifecycleRepeatLauncher、ViewLifecycleNavigationLauncher、
 * repeatLoadDataResult 收集；进行中的比赛每 2 秒刷新一次（refreshBasketballMatchItems）。
 */
@AndroidEntryPoint
class BasketballMatchListFragment : Hilt_BasketballMatchListFragment() {

    /**
     * Scoped to this fragment by viewModels, so scope, day and filters survive configuration
     * changes; the overrides below read them from here.
     */
    internal val viewModel by viewModels<BasketBallMatchListViewModel>()
    /**
     * Both binding and adapter are set in onCreateView before any collector starts; they are
     * internal so helpers given this fragment can reach them.
     */
    internal lateinit var binding: FragmentBasketballMatchListBinding
    internal lateinit var adapter: BaseViewBindingAdapter<BasketballMatchList, ItemBasketballMatchBinding>

    /**
     * These overrides expose the view model's state upward; a null day becomes an empty string and
     * a null selectList becomes an empty list.
     */
    override val matchScope: Int
        get() = viewModel.matchScope

    override val day: String
        get() = viewModel.day ?: ""

    override val selectOptionPage: Int
        get() = viewModel.selectOptionPage

    override val selectList: List<Int>
        get() = viewModel.selectList ?: emptyList()

    /**
     * 筛选保存在 ViewModel 中；设置 selectList 会重新请求列表
     */
    override fun setSelectList(selectOptionPage: Int, list: List<Int>) {
        // selectOptionPage is stored before selectList, so whatever setting selectList triggers
        // already sees the new page.
        viewModel.selectOptionPage = selectOptionPage
        viewModel.selectList = list
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater with no container, so the returned root is unattached
        // and the fragment adds it itself.
        binding = FragmentBasketballMatchListBinding.inflate(layoutInflater)
        // Runs before the collectors are launched, so the lateinit adapter is ready before any of
        // them can use it.
        initView()
        // Each collector gets its own coroutine in the view's lifecycle scope, so one suspending
        // loop does not hold up the others, and all of them are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleRepeatLauncher(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchListFragment).start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleNavigationLauncher(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchListFragment).start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatLoadDataResult(viewLifecycleOwner, Lifecycle.State.STARTED, this@BasketballMatchListFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts the refresh on every STARTED and cancels it on stop, so
            // items are refreshed only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                refreshBasketballMatchItems(this@BasketballMatchListFragment)
            }
        }
        return binding.root
    }

    private fun initView() {
        adapter = object : BaseViewBindingAdapter<BasketballMatchList, ItemBasketballMatchBinding>() {
            override fun bindItem(
                item: BasketballMatchList, viewBinding: ItemBasketballMatchBinding,
                viewType: Int, position: Int
            ) {
                // Row 0 never shows a header, and later rows compare their status with the
                // previous item's. Every branch sets tvTitle, because a recycled row would
                // otherwise keep the header of the match it showed before.
                if (position > 0) {
                    if (item.up_data?.status_id == 1) {
                        // The first status-1 match after a row with any other status opens the 未开赛
                        // section.
                        if (getItem(position - 1).up_data?.status_id != 1) {
                            viewBinding.tvTitle.text = "未开赛"
                            viewBinding.tvTitle.visible()
                        } else {
                            // match_time is in seconds and is multiplied by 1000 for milliseconds,
                            // so 1700000000 becomes 1700000000000. A null time becomes 0, which is
                            // not today, so the date_week comparison decides.
                            if (TimeUtils.isToday((item.match_time?.toLong() ?: 0) * 1000))
                                viewBinding.tvTitle.gone()
                            else if (item.match_time_arr?.date_week != getItem(position - 1).match_time_arr?.date_week) {
                                viewBinding.tvTitle.text = item.match_time_arr?.date_week ?: ""
                                viewBinding.tvTitle.visible()
                            } else viewBinding.tvTitle.gone()
                        }

                    } else {
                        if (item.up_data?.status_id != 1) {
                            // Matches whose status is in basketballBeginStatus get no header here.
                            if (Constant.basketballBeginStatus.contains(item.up_data?.status_id)) {
                                viewBinding.tvTitle.gone()
                            } else {
                                // The 已结束 header shows on a match that is neither status 1 nor in
                                // basketballBeginStatus when the row before is status 1 or in
                                // basketballBeginStatus; after another such match it stays hidden.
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
                // parseColor throws IllegalArgumentException on a bad string, so any primary_color
                // that isValidColor rejects is replaced by #333333.
                viewBinding.tvLeagueName.setTextColor(
                    Color.parseColor(
                        if (item.competition?.primary_color.isValidColor()) item.competition?.primary_color else "#333333"
                    )
                )
                // Seconds are turned into milliseconds and shown as HH:mm in the device's default
                // time zone; a null match_time leaves the text empty.
                viewBinding.tvTime.text = item.match_time?.let {
                    TimeUtils.date2String(Date(it.toLong() * 1000), "HH:mm")
                } ?: ""
                val planNum = item.plan_num
                // Null and 0 both give 暂无方案, but the next line hides the view in those cases, so
                // only counts above 0 are ever seen; for example, 3 shows as 3方案.
                viewBinding.tvProjectCount.text =
                    if (planNum == null || planNum == 0) "暂无方案" else "${planNum}方案"
                viewBinding.tvProjectCount.isVisible = (planNum ?: 0) > 0
                viewBinding.tvHostTeamName.text = item.home_team?.team_name ?: ""
                // goalStatus 1 highlights both names, 2 only the home team and 3 only the away
                // team; any other value clears both.
                viewBinding.tvHostTeamName.isSelected = item.goalStatus == 1 || item.goalStatus == 2
                viewBinding.tvVisitingTeamName.isSelected =
                    item.goalStatus == 1 || item.goalStatus == 3
                viewBinding.tvVisitingTeamName.text = item.away_team?.team_name ?: ""
                // The selected state set here is what the child-click listener reads to choose
                // between collect and cancel.
                viewBinding.ivCollect.isSelected = item.is_collect == 1
                // INVISIBLE keeps the view's space, so rows with and without live coverage keep
                // the same layout.
                viewBinding.animation.visibility =
                    if (item.coverage_mlive == 1) View.VISIBLE else View.INVISIBLE
                // Reset to gray_5e on every bind so a recycled row does not keep a color set
                // elsewhere.
                viewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gray_5e
                    )
                )
                viewBinding.tvStatus.text = item.up_data?.status_str
                // Any status not listed, including 1 and a missing up_data, takes the else branch
                // and shows no scores.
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
                        // Example: at status 4 a home bifen2 of "0" is shown as 0 while a bifen1
                        // of "0" is blanked; at status 5 both would be blank.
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
                        // The fifth column uses bifen_js and shows a raw "0" only at status 9.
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
                        viewBinding.tvHostTeamTotalScore.text = item.up_data?.home_team?.bifen ?: ""
                        viewBinding.tvVisitingTeamTotalScore.text =
                            item.up_data?.away_team?.bifen ?: ""
                        viewBinding.tvScoreGap.visible()
                        viewBinding.tvTotalScore.visible()
                        // formatScore counts a missing or non-numeric total as 0; with totals "98"
                        // and "102" the gap reads 分差  -4 and the total reads 总分  200.
                        val hostScore = formatScore(item.up_data?.home_team?.bifen)
                        val awayScore = formatScore(item.up_data?.away_team?.bifen)
                        viewBinding.tvScoreGap.text = String.format("分差  %d", (hostScore - awayScore))
                        val totalHostScore = formatScore(item.up_data?.home_team?.bifen)
                        val totalAwayScore = formatScore(item.up_data?.away_team?.bifen)
                        viewBinding.tvTotalScore.text =
                            String.format("总分  %d", (totalHostScore + totalAwayScore))
                    }

                    else -> {
                        // For statuses outside the list, the scores are emptied (a recycled row keeps
                        // those of the match bound before) and the gap and total lines are hidden.
                        viewBinding.run {
                            listOf(tvHostTeamScore1, tvVisitingTeamScore1, tvHostTeamScore2, tvVisitingTeamScore2,
                                tvHostTeamScore3, tvVisitingTeamScore3, tvHostTeamScore4, tvVisitingTeamScore4,
                                tvHostTeamScore5, tvVisitingTeamScore5, tvHostTeamTotalScore, tvVisitingTeamTotalScore)
                        }.forEach { it.text = "" }
                        viewBinding.tvScoreGap.gone()
                        viewBinding.tvTotalScore.gone()
                    }
                }

            }

            override fun bindItem(
                item: BasketballMatchList, viewBinding: ItemBasketballMatchBinding,
                viewType: Int, position: Int, payloads: List<Any>
            ) {
                // For a partial rebind only the first payload is read, and it must be a Bundle, so
                // item changes have to be notified with a Bundle payload to reach this path.
                val bundle = payloads[0] as Bundle
                // "refresh" updates only the goal highlights and "refresh_collect" only the
                // collect icon; because of the else-if, a Bundle with both keys updates just the
                // highlights, and one with neither key changes nothing.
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
                // attachToParent must stay false, because the RecyclerView adds each item view
                // itself.
                val binding = ItemBasketballMatchBinding.inflate(inflater, parent, false)
                return binding
            }
        }
        // iv_collect is the id the child-click listener below checks for.
        adapter.addChildClickViewIds(R.id.iv_collect)
        // The detail screen receives match_id under the "match_id" key, even when match_id is
        // null.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("match_id" to adapter.getItem(position).match_id),
                BasketballMatchDetailActivity::class.java
            )
        }
        // A null match_id is sent as 0. The icon is not flipped here; it follows is_collect the
        // next time the row is bound.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                // 已收藏时取消（type 0），未收藏时收藏（type 1）
                viewModel.matchCollect(
                    adapter.getItem(position).match_id ?: 0, type = if (view.isSelected) 0 else 1
                )
            }
        }
        // Pull-to-refresh asks the view model to reload, and load-more is turned off below.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshHeader.setMatchType(2)
    }

    /**
     * 比分为空或不是数字时按 0 计算
     */
    private fun formatScore(score: String?): Int {
        // toInt throws NumberFormatException for blank text, decimals such as "98.5" or values
        // beyond the Int range, and all of these become 0; null also gives 0, while "105" gives
        // 105.
        return try {
            score?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
