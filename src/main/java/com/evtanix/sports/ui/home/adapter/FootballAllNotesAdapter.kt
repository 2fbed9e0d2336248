/*
 * Binds one row per football match in a list of match notes. Each row can show a date header, the
 * league name in its own colour, the kickoff time, both team names, up to three tags, the note
 * count, and either the score or "VS", followed by a status or minute label. The two-argument
 * convert does the full bind. The payload convert runs on the adapter's partial-refresh path and
 * changes only the minute-symbol visibility, using the "refresh_match_time" key and the match's
 * symbol flag, so the row is not rebound.
 */
package com.evtanix.sports.ui.home.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.isValidColor
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballAllNotesItemBinding
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.utils.SportsUtils
import java.util.Date

/**
 * 全部笔记列表 Adapter
 */
class FootballAllNotesAdapter :
    BaseQuickAdapter<FootballMatchNotesBean, BaseViewHolder>(R.layout.adapter_football_all_notes_item) {

    /**
     * BaseQuickAdapter calls this overload when an update carries payloads. It reads the first
     * payload as a Bundle, so callers must send one. Every other view keeps the value the full
     * convert gave it.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchNotesBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val viewBinding = holder.getBinding(AdapterFootballAllNotesItemBinding::bind)
        val bundle = payloads[0] as Bundle
        // 如果包含赛事进行时间
        if (bundle.containsKey("refresh_match_time")) {
            bundle.getString("refresh_match_time", "")
            // 只有上半场或下半场进行中才展示分秒符号
            if (item.footballMatchDetailsBean?.upData?.statusId == 2
                || item.footballMatchDetailsBean?.upData?.statusId == 4
            ) {
                // In statuses 2 and 4 the symbol flag chooses between VISIBLE and INVISIBLE.
                // INVISIBLE keeps the symbol's space so the minute text does not move. In other
                // statuses GONE removes the symbol entirely.
                if (item.footballMatchDetailsBean?.symbol!!) {
                    viewBinding.tvTimeSymbol.visibility = View.VISIBLE
                } else {
                    viewBinding.tvTimeSymbol.visibility = View.INVISIBLE
                }
            } else {
                viewBinding.tvTimeSymbol.visibility = View.GONE
            }

        } else {
            // 没有赛事进行时间则隐藏分秒符号
            viewBinding.tvTimeSymbol.visibility = View.GONE
        }
    }

    /**
     * Full bind for a row. Because rows are recycled, every view that is shown in one branch is
     * explicitly hidden or reset in the other branches.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchNotesBean) {
        val viewBinding = holder.getBinding(AdapterFootballAllNotesItemBinding::bind)
        // 是否是日期第一项
        if (item.isFirstItem == true) {
            // 如果是日期第一项
            viewBinding.tvItemDate.visibility = View.VISIBLE
            // The first item of a date shows the header and hides the divider line, and the other
            // items do the reverse. As a result each day group starts with exactly one header.
            viewBinding.vItemLine.visibility = View.GONE
            // The checks run in order: today first, then yesterday, and only then the month-day
            // format. An item from today is therefore labelled "今天" and never formatted.
            val isToday = TimeUtils.isToday(item.time)
            if (isToday) {
                viewBinding.tvItemDate.text = "今天"
            } else {
                if (SportsUtils.isYesterday(item.time)) {
                    viewBinding.tvItemDate.text = "昨天"
                } else {
                    viewBinding.tvItemDate.text = SportsUtils.formatTimestampToMonthDay(item.time)
                }
            }

        } else {
            // 如果不是日期第一项
            viewBinding.tvItemDate.visibility = View.GONE
            viewBinding.vItemLine.visibility = View.VISIBLE
        }
        /**
         * 显示联赛
         * 联赛名称
         */
        viewBinding.tvCompetitionName.text = item.footballMatchDetailsBean?.competition?.name
        // 判断是否是有效的十六进制颜色值
        viewBinding.tvCompetitionName.setTextColor(
            if (item.footballMatchDetailsBean?.competition?.primaryColor.isValidColor()) {
                Color.parseColor(item.footballMatchDetailsBean?.competition?.primaryColor)
            } else {
                // This fallback colour is used whenever isValidColor rejects the competition
                // colour. Color.parseColor therefore receives the competition's own value only
                // after it passes that check.
                Color.parseColor("#333333")
            }
        )
        // 联赛场次的时间
        viewBinding.tvCompetitionStartTime.text =
            item.footballMatchDetailsBean?.matchTime?.toInt()?.toLong()?.times(1000)
                ?.let { TimeUtils.date2String(Date(it), "HH:mm") } ?: ""

        /**
         * 显示对战双方信息
         * 主队名称
         */
        viewBinding.tvHomeTeamName.text = item.footballMatchDetailsBean?.homeTeam?.teamName
        // 客队名称
        viewBinding.tvVisitTeamName.text = item.footballMatchDetailsBean?.awayTeam?.teamName
        /**
         * 显示比赛笔记标签信息
         */
        when (item.tagList.size) {
            // Two tags hide the third slot. Three or more tags show the first three and ignore the
            // rest. INVISIBLE is used instead of GONE so the tag slots keep fixed positions.
            2 -> {
                viewBinding.tvTagOne.visibility = View.VISIBLE
                viewBinding.tvTagTwo.visibility = View.VISIBLE
                viewBinding.tvTagThree.visibility = View.INVISIBLE
                viewBinding.tvTagOne.text = item.tagList[0].content
                viewBinding.tvTagTwo.text = item.tagList[1].content
            }

            in 3..Int.MAX_VALUE -> {
                viewBinding.tvTagOne.visibility = View.VISIBLE
                viewBinding.tvTagTwo.visibility = View.VISIBLE
                viewBinding.tvTagThree.visibility = View.VISIBLE
                viewBinding.tvTagOne.text = item.tagList[0].content
                viewBinding.tvTagTwo.text = item.tagList[1].content
                viewBinding.tvTagThree.text = item.tagList[2].content
            }

            else -> {
                // Covers sizes 0 and 1. An empty tagList shows no tag.
                viewBinding.tvTagOne.visibility = if (item.tagList.isEmpty()) View.INVISIBLE else View.VISIBLE
                viewBinding.tvTagTwo.visibility = View.INVISIBLE
                viewBinding.tvTagThree.visibility = View.INVISIBLE
                // getOrNull covers the empty list: with size 0 the first slot's text becomes null
                // and the slot is INVISIBLE, while size 1 shows that single tag.
                viewBinding.tvTagOne.text = item.tagList.getOrNull(0)?.content
            }
        }
        // 笔记数量
        viewBinding.tvNotesCount.text = item.notesList.size.toString()
        // 赛事状态：已开赛的状态显示比分，否则显示 VS
        when (item.footballMatchDetailsBean?.upData?.statusId) {
            // The statuses listed here show the score layout instead of "VS". Any other value,
            // including 1, 9 or a null statusId, falls to the VS branch.
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                viewBinding.llScoreLayout.visibility = View.VISIBLE
                viewBinding.tvVs.visibility = View.GONE
                // 主队赛事比分
                viewBinding.tvHomeTeamScore.text =
                    item.footballMatchDetailsBean?.upData!!.homeTeam?.bifen.toString()
                // 客队赛事比分
                viewBinding.tvVisitTeamScore.text =
                    item.footballMatchDetailsBean?.upData!!.awayTeam?.bifen.toString()
            }

            else -> {
                viewBinding.llScoreLayout.visibility = View.GONE
                viewBinding.tvVs.visibility = View.VISIBLE
            }
        }
        // 赛事时间符号
        if ((item.footballMatchDetailsBean?.upData?.statusId == 2
                || item.footballMatchDetailsBean?.upData?.statusId == 4)
        ) {
            // The full bind shows the symbol for statuses 2 and 4 without checking the symbol
            // flag. Later payload updates switch it between visible and invisible using that flag.
            viewBinding.tvTimeSymbol.visibility = View.VISIBLE
        } else {
            viewBinding.tvTimeSymbol.visibility = View.INVISIBLE
        }
        // 赛事状态或时间
        viewBinding.tvStatusOrTime.setTextColor(
            ContextCompat.getColor(viewBinding.tvStatusOrTime.context, R.color.home_score_color)
        )
        // openBallTime is compared with Date().time / 1000, so it is handled as seconds since the
        // epoch. A null value becomes 0.
        val openBallTime = item.footballMatchDetailsBean?.upData?.openBallTime
        // A statusId not listed here, including null, clears the text.
        when (item.footballMatchDetailsBean?.upData?.statusId) {
            // Integer division gives whole minutes since openBallTime, plus 1. For example, 630
            // seconds gives 630 / 60 + 1 = 11. Any value above 45 is shown as "45+".
            2 -> {
                // 上半场：开球后经过的分钟数（秒级时间戳）
                viewBinding.tvStatusOrTime.text =
                    if (((Date().time / 1000 - (openBallTime
                            ?: 0)) / 60) + 1 > 45
                    ) {
                        "45+"
                    } else {
                        (((Date().time / 1000 - (openBallTime
                            ?: 0)) / 60) + 1).toString()
                    }
            }

            3 -> {
                viewBinding.tvStatusOrTime.text = "中场"
            }

            5, 6 -> {
                viewBinding.tvStatusOrTime.text = "加时赛"
            }

            7 -> {
                viewBinding.tvStatusOrTime.text = "点球决战"
            }

            // The default colour set before this when matters for recycled rows. Statuses 1, 8, 9
            // and 13 switch to gray_99, and every other status must start again from
            // home_score_color.
            1 -> {
                viewBinding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(viewBinding.tvStatusOrTime.context, R.color.gray_99)
                )
                viewBinding.tvStatusOrTime.text = "未开赛"
            }

            8 -> {
                viewBinding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(viewBinding.tvStatusOrTime.context, R.color.gray_99)
                )
                viewBinding.tvStatusOrTime.text = "完场"
            }

            0 -> {
                viewBinding.tvStatusOrTime.text = "比赛异常"
            }

            10 -> {
                viewBinding.tvStatusOrTime.text = "中断"
            }

            9 -> {
                viewBinding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(viewBinding.tvStatusOrTime.context, R.color.gray_99)
                )
                viewBinding.tvStatusOrTime.text = "推迟"
            }

            12 -> {
                viewBinding.tvStatusOrTime.text = "取消"
            }

            13 -> {
                viewBinding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(viewBinding.tvStatusOrTime.context, R.color.gray_99)
                )
                viewBinding.tvStatusOrTime.text = "待定"
            }

            11 -> {
                viewBinding.tvStatusOrTime.text = "腰斩"
            }

            // Same minute count, but offset by 46 instead of 1. For example, 1200 seconds gives
            // 1200 / 60 + 46 = 66. Any value above 90 is shown as "90+".
            4 -> {
                // 下半场：开球后经过的分钟数加上上半场的 45 分钟
                if ((((Date().time / 1000 - (openBallTime
                        ?: 0)) / 60) + 46) > 90
                ) {
                    viewBinding.tvStatusOrTime.text = "90+"
                } else {
                    viewBinding.tvStatusOrTime.text =
                        (((Date().time / 1000 - (openBallTime
                            ?: 0)) / 60) + 46).toString()
                }
            }

            else -> {
                // Clearing the text stops a recycled row from keeping the previous match's status
                // label.
                viewBinding.tvStatusOrTime.text = ""
            }
        }

    }
}
