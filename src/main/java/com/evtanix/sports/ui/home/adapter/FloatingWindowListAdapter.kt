/*
 * Binds a mixed list of football and basketball match rows, choosing layout and binding by item
 * type 1 or 2. The two-argument convert fills each row in full: competition, start time, status
 * text and colour, team names and scores, and for football also card counts, half-time and corner
 * figures. The payload convert redraws only the live parts, driven by a Bundle holding the
 * "refresh_match_time" key: the football status text and time symbol, or the basketball total. The
 * type numbers 1 and 2 must agree across init, onCreateDefViewHolder and both convert methods.
 */
package com.evtanix.sports.ui.home.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.zennelia.base.common.isValidColor
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterExpandedBasketballItemBinding
import com.evtanix.sports.databinding.AdapterExpandedFootballItemBinding
import com.evtanix.sports.https.bean.FloatingWindowMultiItem
import com.evtanix.sports.utils.BasketballMatchUtils

import java.util.Date

/**
 * Each item's itemType decides which of the two bean fields is read: type 1 rows read footballBean
 * and type 2 rows read basketballBean.
 */
class FloatingWindowListAdapter(dataList: MutableList<FloatingWindowMultiItem>?) :
    BaseMultiItemQuickAdapter<FloatingWindowMultiItem, BaseViewHolder>(
        dataList
    ) {
    init {
        // 绑定 item 类型
        addItemType(1, R.layout.adapter_expanded_football_item)
        // Items reporting any other itemType have no layout here and fall through to the base
        // adapter's default holder.
        addItemType(2, R.layout.adapter_expanded_basketball_item)
    }

    /**
     * Inflates the same two layouts registered in init, so a changed layout id must be updated in
     * both places. attachToRoot is false so the parent only supplies layout params and the list
     * attaches the view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_expanded_football_item, parent, false)
                createBaseViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_expanded_basketball_item, parent, false)
                createBaseViewHolder(view)
            }

            else -> super.onCreateDefViewHolder(parent, viewType) // 默认行为
        }
    }

    /**
     * Partial bind. It always reads payloads[0] as a Bundle, so the caller must pass a Bundle as
     * the first payload.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: FloatingWindowMultiItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)

        when(holder.itemViewType){
            1->{
                val binding = holder.getBinding(AdapterExpandedFootballItemBinding::bind)
                // The new status text comes ready-made in the Bundle; this path does not recompute
                // minutes from openBallTime.
                val payload = payloads[0] as Bundle
                if (payload.containsKey("refresh_match_time")) {
                    val time = payload.getString("refresh_match_time", "")
                    binding.tvScoreStatusOrTime.text = time
                    // Unlike the full bind, the symbol here also depends on footballBean.symbol.
                    // For statusId 2 or 4, INVISIBLE keeps the symbol's space so the time text
                    // does not shift. Any other status removes it with GONE.
                    binding.tvTimeSymbol.visibility = if (item.footballBean.upData?.statusId == 2 || item.footballBean.upData?.statusId == 4) {
                        if (item.footballBean.symbol){
                            View.VISIBLE
                        }else{
                            View.INVISIBLE
                        }
                    }else {
                        View.GONE
                    }
                } else {
                    // A payload without the key hides the symbol outright, whatever the status.
                    binding.tvTimeSymbol.visibility = View.GONE
                }
            }
            2 -> {
                val binding = holder.getBinding(AdapterExpandedBasketballItemBinding::bind)
                val payload = payloads[0] as Bundle
                if (payload.containsKey("refresh_match_time")) {
                    // The !! chain requires upData, both teams and both bifen values to be
                    // non-null whenever this key is sent.
                    val hScore = item.basketballBean.upData!!.homeTeam!!.bifen!!
                    val aScore = item.basketballBean.upData!!.awayTeam!!.bifen!!

                    // This path writes the sum with the same "总分:" prefix used in the full
                    // bind.
                    binding.tvTotalScore.text = "总分:" + (hScore + aScore).toString()
                } else {
                    // A payload without the key only clears the selected state of both team-name
                    // views; scores are left as they are.
                    binding.tvHomeTeamName.isSelected = false
                    binding.tvVisitTeamName.isSelected = false
                }
            }
        }

    }

    /**
     * Full bind, used for a row's first display and for any rebind without payloads. Every
     * visibility is set in both branches, so a recycled view keeps no state from its previous row.
     */
    override fun convert(holder: BaseViewHolder, item: FloatingWindowMultiItem) {
        // 可以根据 holder.itemViewType 来分别绑定不同的数据
        when (holder.itemViewType) {
            1 -> {
                val binding = holder.getBinding(AdapterExpandedFootballItemBinding::bind)
                binding.tvCompetitionName.text = item.footballBean.competition?.name ?: ""

                // Falls back to the grey "#999999" when primaryColor fails isValidColor, so
                // parseColor never sees a rejected value.
                binding.tvCompetitionName.setTextColor(Color.parseColor(if (item.footballBean.competition?.primaryColor.isValidColor()) item.footballBean.competition?.primaryColor else "#999999"))
                binding.tvCompetitionStartTime.text = item.footballBean.matchTime?.let {
                    // matchTime is in seconds and is multiplied by 1000 for Date's milliseconds,
                    // then shown as hour:minute. A null matchTime gives an empty text.
                    TimeUtils.date2String(
                        Date(
                            it * 1000L
                        ),
                        "HH:mm"
                    )
                } ?: ""
                // The full bind ignores the symbol flag: the symbol shows for statusId 2 and 4 and
                // otherwise keeps its space as INVISIBLE.
                if (item.footballBean.upData?.statusId == 2 || item.footballBean.upData?.statusId == 4) {
                    binding.tvTimeSymbol.visibility = View.VISIBLE
                } else {
                    binding.tvTimeSymbol.visibility = View.INVISIBLE
                }

                // 比分状态处理
                binding.tvScoreStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvScoreStatusOrTime.context, R.color.red_main
                    )
                )
                // Kick-off time in seconds, compared below against the current time divided by
                // 1000.
                val openBallTime = item.footballBean.upData?.openBallTime

                // Red set above is the default colour; only statusId 1, 8, 9 and 13 switch to
                // grey. For a null or unlisted statusId no branch runs, so the text keeps whatever
                // the view held before.
                when (item.footballBean.upData?.statusId) {
                    1 -> {
                        binding.tvScoreStatusOrTime.setTextColor(
                            ContextCompat.getColor(
                                binding.tvScoreStatusOrTime.context, R.color.gray_99
                            )
                        )
                        binding.tvScoreStatusOrTime.text = "未开赛"
                    }

                    // First-half minute is elapsed whole minutes plus one. For example, 1000 s
                    // after openBallTime gives 1000/60 = 16, shown as "17". At 3000 s it gives 50,
                    // so 51 − 45 = 6 and the text is "45+6". Past 15 added minutes the text stays
                    // "45+".
                    2 -> {
                        val time = Date()
                        val endTime = time.time / 1000
                        // A null openBallTime subtracts 0, so gameTime becomes minutes since the
                        // epoch and the result falls to the bare "45+" or "90+".
                        val gameTime = (endTime - (openBallTime ?: 0)) / 60
                        var formatTime = "45+"
                        if (gameTime + 1 > 45) {
                            val additionalMinutes = (gameTime + 1) - 45
                            if (additionalMinutes <= 15) {
                                formatTime = "45+$additionalMinutes"
                            }
                        } else {
                            formatTime = (gameTime + 1).toString()
                        }
                        binding.tvScoreStatusOrTime.text = formatTime
                    }

                    3 -> binding.tvScoreStatusOrTime.text = "中场"

                    // Second-half minute is counted from openBallTime plus 46. For example, 1200 s
                    // gives 20 + 46 = "66". 3000 s gives 50 + 46 = 96, shown as "90+6". More than
                    // 15 added minutes leaves "90+".
                    4 -> {
                        val time = Date()
                        val endTime = time.time / 1000
                        val gameTime = (endTime - (openBallTime ?: 0)) / 60
                        var formatTime = "90+"
                        if (gameTime + 46 > 90) {
                            val additionalMinutes = (gameTime + 46) - 90
                            if (additionalMinutes <= 15) {
                                formatTime = "90+$additionalMinutes"
                            }
                        } else {
                            formatTime = (gameTime + 46).toString()
                        }
                        binding.tvScoreStatusOrTime.text = formatTime
                    }

                    5, 6 -> binding.tvScoreStatusOrTime.text = "加时赛"
                    7 -> binding.tvScoreStatusOrTime.text = "点球决战"
                    8 -> {
                        binding.tvScoreStatusOrTime.setTextColor(
                            ContextCompat.getColor(
                                binding.tvScoreStatusOrTime.context, R.color.gray_99
                            )
                        )
                        binding.tvScoreStatusOrTime.text = "完场"
                    }

                    9 -> {
                        binding.tvScoreStatusOrTime.setTextColor(
                            ContextCompat.getColor(
                                binding.tvScoreStatusOrTime.context, R.color.gray_99
                            )
                        )
                        binding.tvScoreStatusOrTime.text = "推迟"
                    }

                    10 -> binding.tvScoreStatusOrTime.text = "中断"
                    11 -> binding.tvScoreStatusOrTime.text = "腰斩"
                    12 -> binding.tvScoreStatusOrTime.text = "取消"
                    13 -> {
                        binding.tvScoreStatusOrTime.setTextColor(
                            ContextCompat.getColor(
                                binding.tvScoreStatusOrTime.context, R.color.gray_99
                            )
                        )
                        binding.tvScoreStatusOrTime.text = "待定"
                    }

                    0 -> binding.tvScoreStatusOrTime.text = "比赛异常"
                }

                // 设置主队和客队名称
                binding.tvHomeTeamName.text = item.footballBean.homeTeam?.teamName ?: ""
                // Each card count shows only when it is above zero and the stored display
                // preference is on. A null count counts as 0.
                if ((item.footballBean.upData?.homeTeam?.yellowBrandNum
                        ?: 0) > 0
                ) {
                    // The preference is read on every bind, so toggling it shows up as rows are
                    // rebound.
                    if (SpManger.getDisplayRedAndYellow()) {
                        binding.tvHomeTeamYellowCount.visibility = View.VISIBLE
                        binding.tvHomeTeamYellowCount.text =
                            item.footballBean.upData?.homeTeam?.yellowBrandNum.toString()
                    } else {
                        binding.tvHomeTeamYellowCount.visibility = View.GONE
                    }
                } else {
                    binding.tvHomeTeamYellowCount.visibility = View.GONE
                }

                if ((item.footballBean.upData?.homeTeam?.redBrandNum ?: 0) > 0) {
                    if (SpManger.getDisplayRedAndYellow()) {
                        binding.tvHomeTeamRedCount.visibility = View.VISIBLE
                        binding.tvHomeTeamRedCount.text =
                            item.footballBean.upData?.homeTeam?.redBrandNum.toString()
                    } else {
                        binding.tvHomeTeamRedCount.visibility = View.GONE
                    }
                } else {
                    binding.tvHomeTeamRedCount.visibility = View.GONE
                }

                binding.tvVisitTeamName.text = item.footballBean.awayTeam?.teamName ?: ""
                if ((item.footballBean.upData?.awayTeam?.yellowBrandNum
                        ?: 0) > 0
                ) {
                    if (SpManger.getDisplayRedAndYellow()) {
                        binding.tvVisitTeamYellowCount.visibility = View.VISIBLE
                        binding.tvVisitTeamYellowCount.text =
                            item.footballBean.upData?.awayTeam?.yellowBrandNum.toString()
                    } else {
                        binding.tvVisitTeamYellowCount.visibility = View.GONE
                    }
                } else {
                    binding.tvVisitTeamYellowCount.visibility = View.GONE
                }
                if ((item.footballBean.upData?.awayTeam?.redBrandNum ?: 0) > 0) {
                    if (SpManger.getDisplayRedAndYellow()) {
                        binding.tvVisitTeamRedCount.visibility = View.VISIBLE
                        binding.tvVisitTeamRedCount.text =
                            item.footballBean.upData?.awayTeam?.redBrandNum.toString()
                    } else {
                        binding.tvVisitTeamRedCount.visibility = View.GONE
                    }
                } else {
                    binding.tvVisitTeamRedCount.visibility = View.GONE
                }

                // Scores replace the "vs" text for statusId 2–8, 10 and 11. Statuses 1, 9, 12, 13,
                // 0 and null show "vs".
                if (item.footballBean.upData?.statusId in setOf(2,3,4,5,6,7,8,10,11)) {
                    binding.llScoreLayout.visibility = View.VISIBLE
                    binding.tvVs.visibility = View.GONE
                    binding.tvHomeTeamScore.text = item.footballBean.upData!!.homeTeam?.bifen.toString()
                    binding.tvVisitTeamScore.text = item.footballBean.upData!!.awayTeam?.bifen.toString()
                } else {
                    binding.llScoreLayout.visibility = View.GONE
                    binding.tvVs.visibility = View.VISIBLE
                }

                // The half-time score shows only for statusId 3–8. A missing bifenBc appears as an
                // empty side, e.g. "半:1-".
                if (item.footballBean.upData?.statusId in setOf(3,4,5,6,7,8)) {
                    binding.tvHalfScore.visibility = View.VISIBLE
                    binding.tvHalfScore.text = "半:%s-%s".format(item.footballBean.upData!!.homeTeam?.bifenBc?:"",item.footballBean.upData!!.awayTeam?.bifenBc?:"")
                }else{
                    binding.tvHalfScore.visibility = View.GONE
                }

                // Corner counts use the same status set as the score block above.
                if(item.footballBean.upData?.statusId in setOf(2,3,4,5,6,7,8,10,11)){
                    binding.tvCornerScore.visibility = View.VISIBLE
                    binding.tvCornerScore.text = "角:%s-%s".format(item.footballBean.upData!!.homeTeam?.cornerKickNum?:"",item.footballBean.upData!!.awayTeam?.cornerKickNum?:"")
                }else{
                    binding.tvCornerScore.visibility = View.GONE
                }
            }
            2 -> {
                // Basketball rows have no card or half-time views. Status text comes wholly from
                // BasketballMatchUtils, and colour and score visibility are set here from
                // statusId.
                val binding = holder.getBinding(AdapterExpandedBasketballItemBinding::bind)
                binding.tvCompetitionName.text = item.basketballBean.competition?.name

                binding.tvCompetitionStartTime.text = item.basketballBean.matchTime?.let {
                    TimeUtils.date2String(
                        Date(
                            it * 1000L
                        ),
                        "HH:mm"
                    )
                } ?: ""
                // Shows only the prefix if upData, either team or either bifen is null.
                binding.tvTotalScore.text =  "总分:"+(item.basketballBean.upData?.homeTeam?.bifen?.let { h -> item.basketballBean.upData?.awayTeam?.bifen?.let { a -> h + a } } ?: "")
                binding.tvHomeTeamName.text = item.basketballBean.homeTeam?.teamName ?: ""
                binding.tvVisitTeamName.text = item.basketballBean.awayTeam?.teamName ?: ""
                // The full upData object, possibly null, is passed on, and the helper turns it
                // into the status string.
                binding.tvScoreStatusOrTime.text = BasketballMatchUtils.basketBallStatusString(item.basketballBean.upData)
                // Red for statusId 2–9, grey for everything else including null.
                binding.tvScoreStatusOrTime.setTextColor(if(item.basketballBean.upData?.statusId in setOf(2,3,4,5,6,7,8,9)) ContextCompat.getColor(context,R.color.red_main)
                else ContextCompat.getColor(context,R.color.gray_99))
                // This set also includes 10, so a status-10 row shows scores in grey.
                if(item.basketballBean.upData?.statusId in setOf(2,3,4,5,6,7,8,9,10)){
                    binding.llScoreLayout.visibility = View.VISIBLE
                    binding.tvVs.visibility = View.GONE
                    binding.tvHomeTeamScore.text = item.basketballBean.upData!!.homeTeam?.bifen.toString()
                    binding.tvVisitTeamScore.text = item.basketballBean.upData!!.awayTeam?.bifen.toString()
                }else{
                    binding.llScoreLayout.visibility = View.GONE
                    binding.tvVs.visibility = View.VISIBLE
                }

            }
        }

    }

}
