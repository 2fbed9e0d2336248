/*
 * Binds a list of focused basketball matches into row views for a BaseQuickAdapter. The full
 * convert fills every view of a row from one FocusBasketballMatchListBean: a date header on rows
 * flagged as first of a group, kickoff time, plan count, team names, collect state, status colour,
 * and the per-period and total scores. Score handling splits on statusId. Ids in the listed set
 * show per-period scores, totals, gap and sum, while any other id shows periods and totals with
 * gap and sum set to "0". The payload convert updates only the collect icon, so callers can
 * refresh that state without rebinding the whole row.
 */
package com.evtanix.sports.ui.plan.adapter

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterMoreFocusBasketballMatchListItemBinding
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean

import java.util.Date

/**
 * The row layout is handed to the base adapter, which inflates it for each row.
 */
class MoreFocusBasketballMatchListAdapter :
    BaseQuickAdapter<FocusBasketballMatchListBean, BaseViewHolder>(
        R.layout.adapter_more_focus_basketball_match_list_item) {
    override fun convert(holder: BaseViewHolder, item: FocusBasketballMatchListBean) {
        // getBinding attaches the generated binding to the holder's item view so each view is
        // reached by field.
        val binding = holder.getBinding(AdapterMoreFocusBasketballMatchListItemBinding::bind)
        // Only the first row of a group shows the date header, and the other rows show a divider
        // line instead. Both branches set both views because rows are recycled and would otherwise
        // keep the previous item's visibility.
        if (item.isFirstItem) {
            binding.timeTitle.isVisible = true
            binding.viewLine.isVisible = false
            // matchTime is in seconds, hence the ×1000 to get milliseconds. A match today shows
            // the fixed label, and any other day shows the part of dateWeek before its first
            // space, or all of it if it has no space. matchTime must be non-null on first rows.
            binding.timeTitle.text =
                if (TimeUtils.isToday(item.matchTime!! * 1000L)) "今天 " else item.matchTimeArr?.dateWeek
                    ?.toString()
                    ?.substringBefore(" ")

        } else {
            binding.timeTitle.isVisible = false
            binding.viewLine.isVisible = true
        }
        // The bottom spacer shows only on the last row of a group, and both branches set it
        // because of view recycling.
        if (item.isLastItem) {
            binding.viewBottom.isVisible = true
        } else {
            binding.viewBottom.isVisible = false
        }
        binding.tvLeagueName.text = item.competitionName.toString()
        // matchTime is converted from seconds and formatted as 24-hour hour:minute, and a null
        // matchTime gives empty text.
        binding.tvTime.text = item.matchTime?.let { TimeUtils.date2String(Date(it * 1000L), "HH:mm") }
            ?: ""
        // A null or 0 planNum gives the no-plan label, and positive values show the count with its
        // suffix. The view is then hidden unless planNum is above 0.
        binding.tvProjectCount.text = item.planNum?.let {
            if (it == 0) {
                "暂无方案"
            } else {
                "${it}方案"
            }
        } ?: "暂无方案"
        binding.tvProjectCount.isVisible = (item.planNum ?: 0) > 0
        binding.tvHostTeamName.text = item.homeTeam?.teamName ?: ""
        // isSelected drives the layout's state selectors. The home name is selected for goalStatus
        // 1 or 2 and the away name for 1 or 3, so 1 marks both.
        binding.tvHostTeamName.isSelected = (item.goalStatus == 1 || item.goalStatus == 2)
        binding.tvVisitingTeamName.text = item.awayTeam?.teamName ?: ""
        binding.tvVisitingTeamName.isSelected = (item.goalStatus == 1 || item.goalStatus == 3)
        binding.ivCollect.isSelected = item.isCollect == 1
        // isInvisible keeps the animation's space in the layout when hidden, so rows stay aligned
        // whether or not coverageMlive is 1.
        binding.animation.isInvisible = item.coverageMlive != 1
        binding.tvStatus.text = item.statusStr ?: ""
        // Status ids 2 through 9 get the red colour, and every other id, including null, gets
        // gray.
        binding.tvStatus.setTextColor(if (item.statusId == 2
            || item.statusId == 3
            || item.statusId == 4
            || item.statusId == 5
            || item.statusId == 6
            || item.statusId == 7
            || item.statusId == 8
            || item.statusId == 9
        ) {
            ContextCompat.getColor(context, R.color.red_main)
        } else ContextCompat.getColor(context, R.color.gray_99))


        // Ids 1 to 11 and 14 take this branch, while 12, 13, null and any other id fall to the
        // else branch.
        if (item.statusId == 1 || item.statusId == 2 || item.statusId == 3
            || item.statusId == 4 || item.statusId == 5 || item.statusId == 6 || item.statusId == 7
            || item.statusId == 8 || item.statusId == 9 || item.statusId == 10 || item.statusId == 11 || item.statusId == 14
        ) {
            val statusId = item.statusId
            // upData and both of its teams must be non-null here, or the !! throws.
            val homeTeam = item.upData!!.homeTeam!!
            val awayTeam = item.upData!!.awayTeam!!

            // Each period's score is shown as-is when statusId equals that period's id (2, 4, 6
            // and 8, then 9 for bifenJs), so a "0" still shows. Otherwise a "0" becomes null and
            // leaves the cell empty. For example, a bifen1 of 0 shows "0" at statusId 2 but is
            // blank at statusId 3.
            if (statusId == 2) {
                binding.tvHostTeamScore1.text = homeTeam.bifen1.toString()
                binding.tvVisitingTeamScore1.text = awayTeam.bifen1.toString()
            } else {
                binding.tvHostTeamScore1.text =
                    homeTeam.bifen1.toString().let { if (it == "0") null else it }
                binding.tvVisitingTeamScore1.text =
                    awayTeam.bifen1.toString().let { if (it == "0") null else it }
            }

            if (statusId == 4) {
                binding.tvHostTeamScore2.text = homeTeam.bifen2.toString()
                binding.tvVisitingTeamScore2.text = awayTeam.bifen2.toString()
            } else {
                binding.tvHostTeamScore2.text =
                    homeTeam.bifen2.toString().let { if (it == "0") null else it }
                binding.tvVisitingTeamScore2.text =
                    awayTeam.bifen2.toString().let { if (it == "0") null else it }
            }

            if (statusId == 6) {
                binding.tvHostTeamScore3.text = homeTeam.bifen3.toString()
                binding.tvVisitingTeamScore3.text = awayTeam.bifen3.toString()
            } else {
                binding.tvHostTeamScore3.text =
                    homeTeam.bifen3.toString().let { if (it == "0") null else it }
                binding.tvVisitingTeamScore3.text =
                    awayTeam.bifen3.toString().let { if (it == "0") null else it }
            }

            if (statusId == 8) {
                binding.tvHostTeamScore4.text = homeTeam.bifen4.toString()
                binding.tvVisitingTeamScore4.text = awayTeam.bifen4.toString()
            } else {
                binding.tvHostTeamScore4.text =
                    homeTeam.bifen4.toString().let { if (it == "0") null else it }
                binding.tvVisitingTeamScore4.text =
                    awayTeam.bifen4.toString().let { if (it == "0") null else it }
            }

            if (statusId == 9) {
                binding.tvHostTeamScore5.text = homeTeam.bifenJs.toString()
                binding.tvVisitingTeamScore5.text = awayTeam.bifenJs.toString()
            } else {
                binding.tvHostTeamScore5.text =
                    homeTeam.bifenJs.toString().let { if (it == "0") null else it }
                binding.tvVisitingTeamScore5.text =
                    awayTeam.bifenJs.toString().let { if (it == "0") null else it }
            }
            // At statusId 1 both totals are blanked, and every other id in this branch shows
            // homeBifen and awayBifen as text.
            if (statusId == 1) {
                binding.tvHostTeamTotalScore.text = ""
                binding.tvVisitingTeamTotalScore.text = ""
            } else {
                binding.tvHostTeamTotalScore.text = item.homeBifen.toString()
                binding.tvVisitingTeamTotalScore.text = (item.awayBifen.toString())
            }
            binding.tvScoreGap.isVisible = true
            binding.tvTotalScore.isVisible = true
            // Both values must be non-null for toInt. For example, 88 and 80 give a gap of 8 and a
            // sum of 168, and the gap is negative when the away side leads.
            val score =
                item.homeBifen!!.toInt() - item.awayBifen!!.toInt()
            binding.tvScoreGap.text = String.format("分差  %d", score)
            val total =
                item.homeBifen!!.toInt() + item.awayBifen!!.toInt()
            binding.tvTotalScore.text = String.format("总分  %d", total)

        } else {
            // Outside the listed ids, every period hides a "0" score and the totals are shown
            // without blanking.
            val homeTeam = item.upData!!.homeTeam!!
            val awayTeam = item.upData!!.awayTeam!!
            binding.tvHostTeamScore1.text =
                homeTeam.bifen1.toString().let { if (it == "0") null else it }
            binding.tvVisitingTeamScore1.text =
                awayTeam.bifen1.toString().let { if (it == "0") null else it }

            binding.tvHostTeamScore2.text =
                homeTeam.bifen2.toString().let { if (it == "0") null else it }
            binding.tvVisitingTeamScore2.text =
                awayTeam.bifen2.toString().let { if (it == "0") null else it }

            binding.tvHostTeamScore3.text =
                homeTeam.bifen3.toString().let { if (it == "0") null else it }
            binding.tvVisitingTeamScore3.text =
                awayTeam.bifen3.toString().let { if (it == "0") null else it }

            binding.tvHostTeamScore4.text =
                homeTeam.bifen4.toString().let { if (it == "0") null else it }
            binding.tvVisitingTeamScore4.text =
                awayTeam.bifen4.toString().let { if (it == "0") null else it }

            binding.tvHostTeamScore5.text =
                homeTeam.bifenJs.toString().let { if (it == "0") null else it }
            binding.tvVisitingTeamScore5.text =
                awayTeam.bifenJs.toString().let { if (it == "0") null else it }


            binding.tvHostTeamTotalScore.text = item.homeBifen.toString()
            binding.tvVisitingTeamTotalScore.text = item.awayBifen.toString()
            binding.tvTotalScore.isVisible = true
            binding.tvTotalScore.text = "0"
            binding.tvScoreGap.isVisible = true
            binding.tvScoreGap.text = "0"
        }
    }

    /**
     * This is the partial rebind path that BaseQuickAdapter takes when an item change carries
     * payloads. Only the first payload is read, and it must be a Bundle. When it holds
     * "refresh_follow_status", only the collect icon is refreshed from isCollect and every other
     * view keeps its bound state.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: FocusBasketballMatchListBean,
        payloads: List<Any>,
    ) {
        val binding = holder.getBinding(AdapterMoreFocusBasketballMatchListItemBinding::bind)
        val bundle = payloads[0] as Bundle
        if (bundle.containsKey("refresh_follow_status")) {
            binding.ivCollect.isSelected = item.isCollect == 1

        }
    }
}
