/*
 * Binds one row of the followed-channel football match list: competition, kickoff label, plan
 * count, teams, status and score. The full convert sets every view, with statusId choosing first
 * the status text colour and then which of score, status and "vs" are visible. The payload
 * overload handles partial refreshes and rewrites only the status text, leaving every other view
 * as last bound.
 */
package com.evtanix.sports.ui.plan.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.isValidColor
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballFocusMatchListItemBinding
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import com.evtanix.sports.utils.FootballMatchUtils
import java.util.Date

/**
 * 关注频道 比赛列表 适配器
 */
class FootballFocusMatchListAdapter :
    BaseQuickAdapter<FocusFootballMatchListBean, BaseViewHolder>(R.layout.adapter_football_focus_match_list_item) {

    override fun convert(holder: BaseViewHolder, item: FocusFootballMatchListBean) {
        val binding: AdapterFootballFocusMatchListItemBinding = holder.getBinding(AdapterFootballFocusMatchListItemBinding::bind)
        binding.tvCompetitionName.text = item.competitionName ?: ""
        // If isValidColor rejects the competition colour, the fallback #333333 is passed to
        // parseColor instead.
        binding.tvCompetitionName.setTextColor(
            Color.parseColor(
                if (item.competitionPrimaryColor.isValidColor()) {
                    item.competitionPrimaryColor
                } else {
                    "#333333"
                }
            )
        )
        binding.tvMatchStartTime.text =
            item.matchTime?.let {
                // matchTime is in seconds and becomes Long milliseconds before the multiply, e.g.
                // 1700000000 becomes 1700000000000.
                val matchTimeMillis = it.toLong() * 1000
                // Today and tomorrow get a day label; any other day shows its date.
                if (TimeUtils.isToday(matchTimeMillis)) {
                    "今天" + TimeUtils.date2String(
                        Date(matchTimeMillis),
                        "HH:mm"
                    )
                } else if (TimeUtils.isToday(matchTimeMillis - 24L * 60 * 60 * 1000)) {
                    "明天" + TimeUtils.date2String(
                        Date(matchTimeMillis),
                        "HH:mm"
                    )
                } else {
                    TimeUtils.date2String(
                        Date(matchTimeMillis),
                        "MM-dd HH:mm"
                    )
                }
            } ?: ""
        // Both null and 0 give the no-plan text, and a positive count N gives "N方案".
        binding.tvPlanCount.text =
            (item.planNum?.let { if (it == 0) "暂无方案" else "${it}方案" } ?: "暂无方案")
        // Null and non-positive counts make the view INVISIBLE, so it keeps its space and the
        // no-plan text is never seen.
        binding.tvPlanCount.visibility = (item.planNum ?: 0).let { if (it > 0) View.VISIBLE else View.INVISIBLE }
        // A null team or logo loads an empty string, so the football placeholder stays shown.
        Glide.with(context).load(item.homeTeam?.logo ?: "").placeholder(R.drawable.ic_default_football).into(binding.ivHomeTeamLogo)
        Glide.with(context).load(item.awayTeam?.logo ?: "").placeholder(R.drawable.ic_default_football).into(binding.ivVisitingTeamLogo)
        binding.tvHomeTeamName.text = item.homeTeam?.teamName ?: ""
        binding.tvVisitingTeamName.text = item.awayTeam?.teamName ?: ""
        val matchStatus = item.statusId
        // Statuses 2 to 6 are red with text built by FootballMatchUtils, 7 is red with the
        // server's statusStr, and everything else is gray with statusStr.
        when (matchStatus) {
            2, 3, 4, 5, 6 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.red_main))
                binding.tvStatus.text = FootballMatchUtils.footBallFormatStatus(item)
            }
            7 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.red_main))
                binding.tvStatus.text = item.statusStr ?: ""
            }
            else -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.gray_99))
                binding.tvStatus.text = item.statusStr ?: ""
            }
        }
        // Statuses 2 to 8, 10 and 11 show the score. Status 1 overrides the text set above with
        // "未开赛". Any other value, including 9 or null, hides both score and status.
        when (matchStatus) {
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                binding.tvScore.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvVs.visibility = View.GONE
                // Null goals become empty, so a home score of 2 with no away value reads "2-".
                binding.tvScore.text = String.format(
                    "%s-%s",
                    item.homeBifen ?: "",
                    item.awayBifen ?: ""
                )
            }
            else -> {
                if (matchStatus == 1) {
                    binding.tvScore.visibility = View.GONE
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = "未开赛"
                    binding.tvVs.visibility = View.VISIBLE
                } else {
                    binding.tvScore.visibility = View.GONE
                    binding.tvStatus.visibility = View.GONE
                    binding.tvVs.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only payloads[0] is read, and it must be a Bundle; views other than tvStatus keep what the
     * full convert set.
     */
    override fun convert(holder: BaseViewHolder, item: FocusFootballMatchListBean, payloads: List<Any>) {
        val binding: AdapterFootballFocusMatchListItemBinding = holder.getBinding(AdapterFootballFocusMatchListItemBinding::bind)
        val payload = payloads[0] as Bundle
        // With the key present, the status shows its string, and getString falls back to "" if the
        // stored value is null. Without the key, the status text is cleared.
        if (payload.containsKey("refresh_match_time")){
            val newMatchTime = payload.getString("refresh_match_time","")
            binding.tvStatus.text = newMatchTime
        }
        else{
            binding.tvStatus.text = ""
        }
    }
}
