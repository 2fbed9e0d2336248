/*
 * Binds rows of followed football matches, either fully or partially. The full convert builds the
 * whole row from the bean: a date header on a group's first row, a bottom spacer on its last,
 * league name and colour, kick-off time, status text, plan count, team names, follow state,
 * live-animation flag, attack symbol, and either the score or a VS icon. The payload convert
 * handles partial refreshes. It reads a Bundle payload and touches only the view named by its key,
 * so the time text or follow state can change without rebinding the rest of the row.
 */
package com.evtanix.sports.ui.plan.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.zennelia.base.common.isValidColor
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterMoreFocusFootballMatchListItemBinding
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import java.util.Date

class MoreFocusFootballMatchListAdapter : BaseQuickAdapter<FocusFootballMatchListBean, BaseViewHolder>(R.layout.adapter_more_focus_football_match_list_item) {
    override fun convert(holder: BaseViewHolder, item: FocusFootballMatchListBean, payloads: List<Any>) {
        val binding = holder.getBinding(AdapterMoreFocusFootballMatchListItemBinding::bind)

        //局部刷新，payload 为 Bundle
        val bundle = payloads[0] as Bundle
        // Keys are checked in order, so a Bundle carrying both keys only updates the status text;
        // the text comes straight from the payload and defaults to empty.
        if (bundle.containsKey("refresh_match_time")) {
            bundle.getString("refresh_match_time", "").let {
                binding.tvStatusStr.text = it
            }
        } else if (bundle.containsKey("refresh_follow_status")) {
            binding.ivCollect.isSelected = item.isCollect == 1
        } else {
            // Any other payload Bundle only hides the attack symbol.
            binding.tvSymbol.isGone = true
        }
    }
    override fun convert(holder: BaseViewHolder, item: FocusFootballMatchListBean) {
        val binding = holder.getBinding(AdapterMoreFocusFootballMatchListItemBinding::bind)

        if(item.isFirstItem) {
            binding.timeTitle.isVisible = true
            binding.viewLine.isGone = true
            // matchTime is in seconds, hence the multiplication by 1000 for milliseconds; on other
            // days the header keeps dateWeek up to its first space, so "A B" shows "A".
            binding.timeTitle.text = if(TimeUtils.isToday(item.matchTime!! * 1000L)){
                "今天 "
            } else {
                item.matchTimeArr?.dateWeek?.toString().orEmpty().substringBefore(" ")
            }
        } else {
            binding.timeTitle.isGone = true
            binding.viewLine.isVisible = true
        }

        if(item.isLastItem) {
            binding.viewBottom.isVisible = true
        } else {
            binding.viewBottom.isGone = true
        }

        binding.tvLeagueName.text = item.competitionName
        // Falls back to #333333 whenever isValidColor rejects the league's primary colour, so
        // parseColor always receives a fixed string in that case.
        binding.tvLeagueName.setTextColor(Color.parseColor(if (item.competitionPrimaryColor.isValidColor()) item.competitionPrimaryColor else "#333333"))

        binding.tvTime.text = item.matchTime?.let {
            TimeUtils.date2String(Date(it* 1000L),"HH:mm") ?:""
        } ?:""
        // The colour is reset to red on every bind because a recycled row may still carry the gray
        // set for a not-started match.
        val red_main = ContextCompat.getColor(binding.tvStatusStr.context, R.color.red_main)
        binding.tvStatusStr.setTextColor(red_main)
        when(item.statusId){
            1 ->{  //待开赛
                val gray_99 = ContextCompat.getColor(binding.tvStatusStr.context, R.color.gray_99)
                binding.tvStatusStr.setTextColor(gray_99)
                binding.tvStatusStr.text = "未开赛"
            }
            2 ->{ //上半场
                binding.tvStatusStr.text = "上半场"
            }
            3 ->{ //半场/半场已结束
                binding.tvStatusStr.text = "中场"
            }
            4 ->{ // 下半场
                binding.tvStatusStr.text = "下半场"
            }
            5, 6 ->{ //第一个加时赛/第二个加时赛
                binding.tvStatusStr.text = "加时赛"
            }
            7 ->{ // 点球决战
                binding.tvStatusStr.text = "点球决战"
            }
            else ->{
                binding.tvStatusStr.text = ""
            }
        }

        // Null or zero gives the no-plans text, but the next line hides the view in both cases, so
        // visible rows only ever show the count with its suffix.
        binding.tvProjectCount.text = item.planNum?.let {
            if(it==0)"暂无方案" else "${it}方案"
        } ?:"暂无方案"

        binding.tvProjectCount.isVisible = (item.planNum ?:0)>0

        //第7个字后换行
        var substring = item.homeTeam?.teamName.orEmpty()
        // Names longer than seven characters are split after the seventh, so a ten-character name
        // becomes seven characters, a newline, then three; names of seven or fewer pass unchanged.
        if(substring.length >7){
            val line = substring.substring(7,substring.length)
            substring = "${
                substring.substring(0,7)
            }\n${line}"
        }
        binding.tvHostTeamName.text = substring
        binding.tvHostTeamPm.isGone = true

        var substring2 = item.awayTeam?.teamName.orEmpty()
        // Same seven-character split for the away team's name.
        if(substring2.length >7){
            val line = substring2.substring(7,substring2.length)
            substring2 = "${
                substring2.substring(0,7)
            }\n${line}"
        }
        binding.tvVisitingTeamName.text = substring2
        binding.tvVisitingTeamPm.isGone = true

        binding.ivCollect.isSelected = item.isCollect == 1
        binding.animation.isVisible = item.coverageMlive==1

        //上半场/下半场显示进攻标识
        binding.tvSymbol.visibility = when(item.statusId){
            // During statuses 2 and 4 the symbol toggles between visible and INVISIBLE, so its
            // space is kept and the row does not shift; all other statuses remove it entirely.
            2, 4 -> if(item.symbol) View.VISIBLE else View.INVISIBLE
            else -> View.GONE
        }

        when(item.statusId){
            // These statuses show the score instead of the VS icon, and a missing side renders as
            // empty, so a home score of 1 with a null away score gives "1-".
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                binding.tvScore.isInvisible = false
                binding.ivVs.isGone = true
                binding.tvScore.text = String.format("%s-%s",item.homeBifen ?: "",item.awayBifen ?: "")
            }
            else -> {
                binding.tvScore.isInvisible = true
                binding.ivVs.isVisible = true
            }
        }
    }

}
