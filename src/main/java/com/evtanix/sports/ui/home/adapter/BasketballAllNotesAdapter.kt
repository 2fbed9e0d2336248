/*
 * Binds one basketball match row in a notes list: an optional date header, the competition name,
 * the start time, the team names, up to three tags, the notes count, a status text, and either the
 * score or a versus marker. Rows are recycled, so every visibility is set in both branches;
 * otherwise a view hidden for one item would stay hidden for the next. Both the status colour and
 * the score display depend on upData.statusId, but they test different id sets.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterBasketballAllNotesItemBinding
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import java.util.Date

class BasketballAllNotesAdapter: BaseQuickAdapter<BasketballMatchNotesBean, BaseViewHolder>(R.layout.adapter_basketball_all_notes_item){
    override fun convert(holder: BaseViewHolder, item: BasketballMatchNotesBean) {
        val binding = holder.getBinding<AdapterBasketballAllNotesItemBinding> { AdapterBasketballAllNotesItemBinding.bind(it) }
        // Only a row flagged as the first of its group shows the date header and hides the divider
        // line. A null flag counts as false.
        if (item.isFirstItem == true) {
            binding.tvItemDate.visibility = View.VISIBLE
            binding.vItemLine.visibility = View.GONE
            if (TimeUtils.isToday(item.time)) { // 判断是否是今天
                binding.tvItemDate.text = "今天"
            } else if (SportsUtils.isYesterday(item.time)) { // 判断是否是昨天
                binding.tvItemDate.text = "昨天"
            } else {
                // Any other day, past or future, shows a month-day string.
                binding.tvItemDate.text = SportsUtils.formatTimestampToMonthDay(item.time)
            }
        } else {
            binding.tvItemDate.visibility = View.GONE
            binding.vItemLine.visibility = View.VISIBLE
        }
        binding.tvCompetitionName.text = item.basketballMatchDetailsBean?.competition?.name
        // matchTime is in seconds, so it is scaled to milliseconds for Date; for example, 90
        // becomes 90000. A missing bean or time leaves the field empty instead of throwing.
        binding.tvCompetitionStartTime.text = item.basketballMatchDetailsBean?.matchTime?.toLong()?.let {
            TimeUtils.date2String(
                Date(it * 1000), "HH:mm")
        } ?: ""
        binding.tvHomeTeamName.text = item.basketballMatchDetailsBean?.homeTeam?.teamName
        binding.tvVisitTeamName.text = item.basketballMatchDetailsBean?.awayTeam?.teamName
        // Two or three tags fill that many views. Any other size, including more than three, shows
        // only the first tag, and an empty list shows none.
        when (item.tagList.size) {
            2 -> {
                binding.tvTagOne.visibility = View.VISIBLE
                binding.tvTagTwo.visibility = View.VISIBLE
                binding.tvTagThree.visibility = View.INVISIBLE
                binding.tvTagOne.text = item.tagList[0].content
                binding.tvTagTwo.text = item.tagList[1].content
            }
            3 -> {
                binding.tvTagOne.visibility = View.VISIBLE
                binding.tvTagTwo.visibility = View.VISIBLE
                binding.tvTagThree.visibility = View.VISIBLE
                binding.tvTagOne.text = item.tagList[0].content
                binding.tvTagTwo.text = item.tagList[1].content
                binding.tvTagThree.text = item.tagList[2].content
            }
            else -> {
                binding.tvTagOne.visibility = if (item.tagList.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.tvTagTwo.visibility = View.INVISIBLE
                binding.tvTagThree.visibility = View.INVISIBLE
                // getOrNull keeps an empty list from throwing; the text becomes null while the
                // view stays invisible.
                binding.tvTagOne.text = item.tagList.getOrNull(0)?.content
            }
        }
        // Shows how many notes the item holds, not how many tags.
        binding.tvNotesCount.text = item.notesList.size.toString()
        binding.tvTimeStatus.text = BasketballMatchUtils.basketBallStatusString(item.basketballMatchDetailsBean)
        // A null bean, upData or statusId makes this test false and gives the gray colour. Status
        // 9 is coloured red here but shows no score, while 10, 11 and 14 show a score in gray.
        if(item.basketballMatchDetailsBean?.upData?.statusId in setOf(2, 3, 4, 5, 6, 7, 8, 9)) {
            binding.tvTimeStatus.setTextColor(ContextCompat.getColor(context, R.color.red_main))
        }else{
            binding.tvTimeStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
        }
        if(item.basketballMatchDetailsBean?.upData?.statusId in setOf(2, 3, 4, 5, 6, 7, 8, 10, 11, 14)) {
            binding.llScoreLayout.visibility = View.VISIBLE
            binding.tvVs.visibility = View.GONE
            // The !! operators cannot fail here: statusId matched a member of the set, so both the
            // bean and upData are non-null.
            binding.tvHomeTeamScore.text = item.basketballMatchDetailsBean!!.upData!!.homeTeam?.bifen.toString()
            binding.tvVisitTeamScore.text = item.basketballMatchDetailsBean!!.upData!!.awayTeam?.bifen.toString()
        }else{
            binding.llScoreLayout.visibility = View.GONE
            binding.tvVs.visibility = View.VISIBLE
        }
    }
}
