/*
 * Binds each focused basketball match bean into one list row. The full bind fills the competition,
 * start time, plan count, team logos and names, status and score. The status id decides whether
 * the row shows a score or a "vs" marker, and how the status text is coloured. A separate payload
 * bind changes only the status text, using a Bundle, so a refresh can update that text without
 * rebinding the rest of the row.
 */
package com.evtanix.sports.ui.plan.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterBasketballFocusMatchListItemBinding
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean
import java.util.Date

class BasketballFocusMatchListAdapter :
    BaseQuickAdapter<FocusBasketballMatchListBean, BaseViewHolder>(R.layout.adapter_basketball_focus_match_list_item) {

    override fun convert(
        holder: BaseViewHolder,
        item: FocusBasketballMatchListBean,
        payloads: List<Any>
    ) {
        val binding = holder.getBinding(AdapterBasketballFocusMatchListItemBinding::bind)
        // Only the first payload is read, and it must be a Bundle; an empty payload list or any
        // other payload type makes this line throw.
        val bundle = payloads[0] as Bundle

        if (bundle.containsKey("refresh_match_time")) {
            val matchTime: String = bundle.getString("refresh_match_time", "")
            binding.tvStatus.text = matchTime
        } else {
            // If the Bundle lacks the key, the status text is cleared rather than keeping its
            // previous value.
            binding.tvStatus.text = ""
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FocusBasketballMatchListBean) {
        val binding = holder.getBinding(AdapterBasketballFocusMatchListItemBinding::bind)

        binding.tvCompetitionName.text = item.competitionName ?: ""
        binding.tvMatchStartTime.text = item.matchTime?.let {
            // matchTime is a string of epoch seconds; 1700000000 becomes 1700000000000 ms, and a
            // non-numeric string throws here. The tomorrow test below subtracts 86,400,000 ms (one
            // day), so a start exactly one day later than some moment today lands on today.
            val timeMillis = it.toLong() * 1000
            // Today and tomorrow get a day prefix; any other day shows its date.
            if (TimeUtils.isToday(timeMillis)) {
                "今天" + TimeUtils.date2String(Date(timeMillis), "HH:mm")
            } else if (TimeUtils.isToday(timeMillis - 86400000L)) {
                "明天" + TimeUtils.date2String(Date(timeMillis), "HH:mm")
            } else {
                TimeUtils.date2String(Date(timeMillis), "MM-dd HH:mm")
            }
        } ?: ""

        binding.tvPlanCount.text = item.planNum?.let {
            // A null or zero planNum shows "暂无方案"; 5 shows "5方案".
            if (it.toInt() == 0) {
                "暂无方案"
            } else {
                "$it" + "方案"
            }
        } ?: "暂无方案"

        // Any count that is not above zero, null included, hides the label but keeps its space, so
        // the "暂无方案" text set above is never seen.
        binding.tvPlanCount.visibility = if ((item.planNum ?: 0) > 0) View.VISIBLE else View.INVISIBLE

        Glide.with(context)
            .load(item.homeTeam?.logo ?: "")
            .placeholder(R.drawable.ic_default_football)
            .into(binding.ivHomeTeamLogo)

        Glide.with(context)
            .load(item.awayTeam?.logo ?: "")
            .placeholder(R.drawable.ic_default_football)
            .into(binding.ivVisitingTeamLogo)

        binding.tvHomeTeamName.text = item.homeTeam?.teamName ?: ""
        binding.tvVisitingTeamName.text = item.awayTeam?.teamName ?: ""

        binding.tvStatus.text = item.statusStr ?: ""

        // Statuses 2 to 9 are red and all others gray, so 10, 11 and 14 still show a score but in
        // gray.
        if (item.statusId in 2..9) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.red_main))
        } else {
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.gray_99))
        }

        when (item.statusId) {
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14 -> {
                // A missing side leaves that number empty, e.g. home null and away 87 gives "-87".
                binding.tvScore.text = "${item.homeBifen ?: ""}-${item.awayBifen ?: ""}"
                binding.tvScore.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvVs.visibility = View.GONE
            }

            1 -> {
                binding.tvScore.visibility = View.GONE
                binding.tvStatus.visibility = View.VISIBLE
                // Status 1 replaces the statusStr set above with the fixed "未开赛" text.
                binding.tvStatus.text = "未开赛"
                binding.tvVs.visibility = View.VISIBLE
            }

            else -> {
                // Any other status id, such as 0, 12 or 13, hides both the score and the status
                // and shows only "vs".
                binding.tvScore.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.tvVs.visibility = View.VISIBLE
            }
        }
    }
}
