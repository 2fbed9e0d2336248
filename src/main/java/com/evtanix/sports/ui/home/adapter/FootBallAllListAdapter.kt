/*
 * Binds football match rows in a paged list, showing for one FootballMatchListBean its
 * competition, kick-off time, a status or running-minute label, scores, cards, ranking, attack
 * labels, popularity and note tags. The two-argument convert sets every row view from the item and
 * from the SpManger display preferences. The payload convert only touches the views tied to a key
 * in the first payload Bundle, so a partial refresh needs a Bundle carrying one of those keys.
 * Both paths show the proEvent view only when the same test passes (followed, main event, in-play
 * status, preference on) and feed it a minute value from setProgressTime. Most branches turn on
 * upData.statusId, and statuses 2 and 4 get running clocks derived from openBallTime and the
 * current time.
 */
package com.evtanix.sports.ui.home.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.isValidColor
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFootballAllListItemTestBinding
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Rows are inflated from adapter_football_all_list_item_test and read through its generated
 * binding, and implementing LoadMoreModule lets the BRVAH base adapter provide its load-more
 * module for paging. The adapter holds no fields, so a row's content comes from the item, the
 * preferences and, in the payload path, from whatever the previous bind left on the views.
 */
class FootBallAllListAdapter : BaseQuickAdapter<FootballMatchListBean, BaseViewHolder>(R.layout.adapter_football_all_list_item_test), LoadMoreModule {

    /**
     * Partial-refresh entry point: BRVAH calls this instead of the two-argument convert when a
     * bind carries payloads. Only payloads[0] is read, and it is cast to a Bundle. The keys are
     * tested in a fixed order (time, follow, progress, team name), so a Bundle holding several
     * keys applies only the first one that matches.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.getBinding(AdapterFootballAllListItemTestBinding::bind)
        val bundle: Bundle = payloads[0] as Bundle
        if (bundle.containsKey("refresh_match_time")) {
            // The caller supplies the finished label text, so this branch computes no minutes for
            // the text, only for the progress bar below.
            val statusTime = bundle.getString("refresh_match_time","")
            binding.tvScoreStatusOrTime.text = statusTime
            // For statuses 2 and 4 the symbol follows item.symbol, so repeated payloads can show
            // and hide it by flipping that flag. Any other status, including a null upData,
            // removes it with GONE.
            binding.tvTimeSymbol.visibility = when(item.upData?.statusId){
                2,4 ->{
                    if (item.symbol) View.VISIBLE else View.INVISIBLE
                }
                else ->{
                    View.GONE
                }
            }
            // A null upData becomes status 0, which setProgressTime maps to 90.
            binding.proEvent.setProgress(setProgressTime(item.upData?.statusId ?: 0,item.upData?.openBallTime))
        }else if (bundle.containsKey("refresh_follow_status")) {
            // Only the follow icon and the proEvent visibility change here. Logos, progress and
            // events keep whatever the last full bind or progress payload set.
            binding.ivFollow.isSelected = item.isCollect == 1
            if (binding.ivFollow.isSelected) {
                // All of these must hold for the bar to show: main event, a status contained in
                // Constant.footballInPlayStatus, and the attack-performance preference switched
                // on. This is the same test the full bind uses.
                if (item.upData?.isMainEvent()==true && Constant.footballInPlayStatus.contains(item.upData?.statusId) && SpManger.getDisplayAttackPerformance()) {
                    binding.proEvent.onShow()
                } else {
                    binding.proEvent.onHide()
                }
            } else {
                binding.proEvent.onHide()
            }
        }else if (bundle.containsKey("refresh_match_progress")) {
            // Reads the follow state from the view rather than from item.isCollect, so it depends
            // on an earlier full bind or follow payload having set ivFollow.
            if (binding.ivFollow.isSelected) {
                if (item.upData?.isMainEvent()==true && Constant.footballInPlayStatus.contains(item.upData?.statusId) && SpManger.getDisplayAttackPerformance()) {
                    binding.proEvent.onShow()
                    binding.proEvent.setLogo(item.homeTeam?.logo, item.awayTeam?.logo)
                    // Unlike the show-only follow path, this branch also refreshes the logos, the
                    // minute value and the live event data taken from upData.tLive.
                    binding.proEvent.setProgress(setProgressTime(item.upData?.statusId!!,item.upData?.openBallTime))
                    binding.proEvent.setEvents(item.matchId!!,item.upData?.tLive)
                } else {
                    binding.proEvent.onHide()
                }
            } else {
                binding.proEvent.onHide()
            }
        }else if (bundle.containsKey("refresh_team_name")){
            // Mapping matches the full bind: 1 selects the home name, 2 the visiting name, and
            // anything else, including null, selects neither. At most one side is selected at a
            // time.
            when(item.teamNameStatus){
                1 -> {
                    binding.tvHomeTeamName.isSelected = true
                    binding.tvVisitTeamName.isSelected = false
                }
                2 -> {
                    binding.tvHomeTeamName.isSelected = false
                    binding.tvVisitTeamName.isSelected = true
                }
                else ->{
                    binding.tvHomeTeamName.isSelected = false
                    binding.tvVisitTeamName.isSelected = false
                }
            }
        }else{
            // A Bundle without any of the four keys only removes the time symbol.
            binding.tvTimeSymbol.visibility = View.GONE
        }
    }

    /**
     * Full bind, run for fresh and recycled holders alike. Most views get a value on both sides of
     * each condition, because a reused holder would otherwise keep the previous match's
     * visibility, colour or text.
     */
    override fun convert(holder: BaseViewHolder, item: FootballMatchListBean) {
        val binding = holder.getBinding(AdapterFootballAllListItemTestBinding::bind)
        binding.ivFollow.isSelected = item.isCollect == 1
        if (binding.ivFollow.isSelected) {
            // Same four-part test as the follow and progress payloads. Passing it here also loads
            // the logos, the minute value and the events into the bar.
            if (item.upData?.isMainEvent()==true && Constant.footballInPlayStatus.contains(item.upData?.statusId) && SpManger.getDisplayAttackPerformance()) {
                binding.proEvent.onShow()
                binding.proEvent.setLogo(item.homeTeam?.logo, item.awayTeam?.logo)
                binding.proEvent.setProgress(setProgressTime(item.upData?.statusId!!,item.upData?.openBallTime))
                binding.proEvent.setEvents(item.matchId!!,item.upData?.tLive)
            } else {
                binding.proEvent.onHide()
            }
        } else {
            binding.proEvent.onHide()
        }

        // Only coverageMlive equal to 1 shows the animation. INVISIBLE keeps its space in the
        // layout otherwise.
        binding.animation.visibility = if (item.coverageMlive == 1) View.VISIBLE else View.INVISIBLE
        // A positive tempTime switches the row to the "on" background and tells proEvent to use
        // its dark styling. Zero or below gives the "off" pair, so the bar always matches the row.
        if (item.tempTime >0){
            binding.rlContainer.background = ContextCompat.getDrawable(context, R.drawable.all_item_bg_on)
            binding.proEvent.setDarkBackground(true)
        }else{
            binding.rlContainer.background = ContextCompat.getDrawable(context, R.drawable.all_item_bg_off)
            binding.proEvent.setDarkBackground(false)
        }
        // Only a row flagged isFirstItem shows the group header and hides the divider line. All
        // other rows show the divider instead.
        if (item.isFirstItem) {
            binding.tvItemType.visibility = View.VISIBLE
            binding.vItemLine.visibility = View.GONE
            // Status 1 gets either a label or a date. A status in Constant.footballEndedStatus
            // gets the ended label, and any other status, including in-play ones and null, leaves
            // the header text empty.
            when (item.upData?.statusId) {
                1 -> {
                    // matchTime is in seconds, hence the multiply by 1000 to get the milliseconds
                    // TimeUtils expects. The !! assumes a status-1 header row always has a
                    // matchTime.
                    if (TimeUtils.isToday(item.matchTime!! * 1000L)){
                        binding.tvItemType.text = "未开赛"
                    }else{
                        // millis2String uses its default pattern yyyy-MM-dd HH:mm:ss, so
                        // characters 5 to 9 are MM-dd. Replacing the dash gives MM/dd, which is
                        // followed by a space and the weekday text from getChineseWeek.
                        val time = TimeUtils.millis2String(item.matchTime!! * 1000L)
                        val week = TimeUtils.getChineseWeek(item.matchTime!! * 1000L)
                        binding.tvItemType.text = time.substring(5, 10).replace("-","/") + " " + week
                    }
                }
                in Constant.footballEndedStatus ->{ binding.tvItemType.text = "已结束"}

                else -> {binding.tvItemType.text = ""}
            }
        } else {
            binding.tvItemType.visibility = View.GONE
            binding.vItemLine.visibility = View.VISIBLE
        }

        binding.tvCompetitionName.text=item.competition?.name?.toString() ?: ""
        // A primaryColor that fails isValidColor, including a missing competition, falls back to
        // #999999, so Color.parseColor only sees the checked value or that fallback.
        binding.tvCompetitionName.setTextColor(Color.parseColor(if (item.competition?.primaryColor.isValidColor()) item.competition?.primaryColor else "#999999"))
        // Seconds are widened to milliseconds before building the Date. The HH:mm text follows the
        // device's default time zone, and a null matchTime leaves it empty.
        binding.tvCompetitionStartTime.text = item.matchTime?.let { TimeUtils.date2String(Date(it.toLong() * 1000), "HH:mm") } ?: ""
        // In the full bind the symbol is shown unconditionally for statuses 2 and 4, and only the
        // time payload toggles it by item.symbol. Other statuses hide it with INVISIBLE so its
        // width stays reserved.
        if (item.upData?.statusId == 2 || item.upData?.statusId == 4) {
            binding.tvTimeSymbol.visibility = View.VISIBLE
        } else {
            binding.tvTimeSymbol.visibility = View.INVISIBLE
        }
        binding.tvScoreStatusOrTime.apply {
            // This reset is needed because holders are reused. Statuses 2 to 7 set no colour of
            // their own and would otherwise keep the gray from a previously bound finished match.
            setTextColor(ContextCompat.getColor(context, R.color.red_main))
            val openBallTime = item.upData?.openBallTime
            // A status not listed here, including null, clears the text. The colour was already
            // reset to red above.
            when (item.upData?.statusId) {
                // Status 1 turns gray, as do 8 to 13 and 0 further down. Writing through binding
                // here reaches the same view as this.
                1 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    this.text = "未开赛"
                }

                2 -> {
                    // Whole minutes since openBallTime, counted from 1; the Long division
                    // truncates. For example, 600 s elapsed gives 600/60 + 1 = 11. A null
                    // openBallTime counts as 0, so the elapsed value becomes the full epoch
                    // seconds and lands in the capped form.
                    var temp = (Date().time / 1000 - (openBallTime ?: 0)) / 60 + 1
                    // Beyond 45 the text switches to added-time form. For example, 3000 s gives
                    // 51, soonTime 6, shown as 45+6. Once soonTime passes 15, for example 3720 s
                    // giving 63 and soonTime 18, only 45+ is shown.
                    this.text = if (temp > 45) {
                        val soonTime = temp - 45
                        if (soonTime <= 15) {
                            "45+${soonTime}"
                        } else {
                            "45+"
                        }
                    } else {
                        temp.toString()
                    }
                }

                4 -> {
                    // Same scheme, offset to start at 46. For example, 1200 s after openBallTime
                    // gives 20 + 46 = 66. Above 90 it becomes 90+n for n up to 15, then plain 90+.
                    var temp = (Date().time / 1000 - (openBallTime ?: 0)) / 60 + 46
                    this.text = if (temp > 90) {
                        val soonTime = temp - 90
                        if (soonTime <= 15) {
                            "90+${soonTime}"
                        } else {
                            "90+"
                        }
                    } else {
                        temp.toString()
                    }
                }

                3 -> {
                    //中场
                    this.text = "中场"
                }

                // Two status values share one label.
                5, 6 -> {
                    //加时赛
                    this.text = "加时赛"
                }

                7 -> {
                    //点球决战
                    this.text = "点球决战"
                }

                8 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    this.text = "完场"
                }

                9 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    this.text = "推迟"
                }

                10 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    //中断
                    this.text = "中断"
                }

                11 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    //腰斩
                    this.text = "腰斩"
                }

                12 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    //取消
                    this.text = "取消"
                }

                13 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    //待定
                    this.text = "待定"
                }

                0 -> {
                    binding.tvScoreStatusOrTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    this.text = "比赛异常"
                }

                else -> {
                    this.text = ""
                }
            }
        }
        // A null planNum counts as 0, and only a positive count shows the plan badge.
        if ((item.planNum ?: 0) >0){
            binding.tvPlanCount.visibility = View.VISIBLE
        }else{
            binding.tvPlanCount.visibility = View.GONE
        }
        // Only modelStatus equal to 1 shows tvAi, and only showZr equal to 1 shows tvLineup.
        if (item.modelStatus ==1){
            binding.tvAi.visibility = View.VISIBLE
        }else{
            binding.tvAi.visibility = View.GONE
        }
        if (item.showZr ==1){
            //阵容
            binding.tvLineup.visibility = View.VISIBLE
        }else{
            binding.tvLineup.visibility = View.GONE
        }

        when{
            // Three tiers. Null hides all three popularity views. Above 5000 shows the animated
            // fire and a red count capped at 9999, so 12000 shows 9999 and 6000 shows 6000. A
            // value of 5000 or less, including 0 or below, shows the static icon and the raw count
            // in gray.
            item.hotNum ==null -> {
                //空
                binding.ivFire.visibility = View.GONE
                binding.ivPopularity.visibility = View.GONE
                binding.tvPopularityCount.visibility = View.GONE
            }
            item.hotNum!! > 5000 ->{
                //红色
                binding.ivFire.visibility = View.VISIBLE
                binding.ivPopularity.visibility = View.GONE
                binding.tvPopularityCount.visibility = View.VISIBLE
                // Glide loads the GIF into ivFire on every bind that reaches this tier. The other
                // tiers only hide ivFire and leave its image as it was.
                Glide.with(context).asGif().load(R.drawable.ic_file_main).into(binding.ivFire)
                binding.tvPopularityCount.text = if (item.hotNum!!>9999) 9999.toString() else item.hotNum.toString()
                binding.tvPopularityCount.setTextColor(ContextCompat.getColor(context, R.color.red_main))
            }
            else ->{
                //灰色
                binding.ivFire.visibility = View.GONE
                binding.ivPopularity.visibility = View.VISIBLE
                binding.tvPopularityCount.visibility = View.VISIBLE
                binding.tvPopularityCount.text = item.hotNum.toString()
                binding.tvPopularityCount.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
            }
        }


        //主队
        (item.homeTeam?.teamName ?: "").let {
            binding.tvHomeTeamName.text = it
        }
        // Full-bind counterpart of the team-name payload: the two comparisons give the same result
        // as its when, so both paths agree.
        binding.tvHomeTeamName.isSelected = item.teamNameStatus == 1
        binding.tvVisitTeamName.isSelected = item.teamNameStatus == 2
        //判断位置
        val position = item.homeTeam?.position ?: ""
        // Ranking shows in brackets, for example [3], only when position is non-empty and the
        // league-ranking preference is on. If either check fails, the view is hidden.
        if (position.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()){
                binding.tvHomeTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvHomeTeamLeagueRanking.text = "[$position]"
            }else{
                binding.tvHomeTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamLeagueRanking.visibility = View.GONE
        }

        //黄牌
        val homeTeamYellowCount = item.upData?.homeTeam?.yellowBrandNum ?: 0
        // The count shows only when it is above 0 and the red-and-yellow preference is on. A
        // missing upData or team counts as 0 and hides the view.
        if (homeTeamYellowCount > 0) {
            if (SpManger.getDisplayRedAndYellow()){
                binding.tvHomeTeamYellowCount.visibility = View.VISIBLE
                binding.tvHomeTeamYellowCount.text = "$homeTeamYellowCount"
            }else{
                binding.tvHomeTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamYellowCount.visibility = View.GONE
        }
        //红牌
        val homeTeamRedCount = item.upData?.homeTeam?.redBrandNum ?: 0
        // Red cards follow the same two checks as yellow cards, and both counts read the same
        // preference.
        if (homeTeamRedCount > 0) {
            if (SpManger.getDisplayRedAndYellow()){
                binding.tvHomeTeamRedCount.visibility = View.VISIBLE
                binding.tvHomeTeamRedCount.text = "$homeTeamRedCount"
            }else{
                binding.tvHomeTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamRedCount.visibility = View.GONE
        }
        val homeTeamStageLabel = item.upData?.homeTeam?.stateLabel ?: ""
        // The label needs a non-empty stateLabel and the attack-strength preference. Each of the
        // six known labels picks its own text colour and 3dp background. Any other text hides the
        // view, though the text is still written after the when.
        if (homeTeamStageLabel.isNotEmpty()) {
            if (SpManger.getDisplayAttackStrength()){
                binding.tvHomeTeamLabel.visibility = View.VISIBLE
                // Visibility is set before matching so that the else branch can take it back for a
                // label it does not know.
                when (homeTeamStageLabel) {
                    "增强" -> {
                        binding.tvHomeTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.enhanced
                            )
                        )
                        binding.tvHomeTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_enhanced_3dp)
                    }

                    "主宰" -> {
                        binding.tvHomeTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dominate
                            )
                        )
                        binding.tvHomeTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_dominate_3dp)
                    }

                    "弱攻" -> {
                        binding.tvHomeTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.weak_attack
                            )
                        )
                        binding.tvHomeTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_weak_attack_3dp)
                    }

                    "强攻" -> {
                        binding.tvHomeTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.strong_attack
                            )
                        )
                        binding.tvHomeTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_strong_attack_3dp)
                    }

                    "强守" -> {
                        binding.tvHomeTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.strong_defense
                            )
                        )
                        binding.tvHomeTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_strong_defense_3dp)
                    }

                    "固防" -> {
                        binding.tvHomeTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.solid_defense
                            )
                        )
                        binding.tvHomeTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_solid_defense_3dp)
                    }
                    else ->{
                        binding.tvHomeTeamLabel.visibility = View.GONE
                    }

                }
                binding.tvHomeTeamLabel.text = homeTeamStageLabel
            }else{
                binding.tvHomeTeamLabel.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamLabel.visibility = View.GONE
        }
        //客队
        (item.awayTeam?.teamName ?: "").let {
            // The away side repeats the home rules field for field, reading awayTeam name,
            // position and upData.awayTeam counts with the same three preferences.
            binding.tvVisitTeamName.text = it
        }
        //判断位置
        val visitTeamPosition = item.awayTeam?.position ?: ""
        if (visitTeamPosition.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()){
            binding.tvVisitTeamLeagueRanking.visibility = View.VISIBLE
            binding.tvVisitTeamLeagueRanking.text = "[$visitTeamPosition]"
            }else{
                binding.tvVisitTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamLeagueRanking.visibility = View.GONE
        }
        //黄牌
        val visitTeamYellowCount = item.upData?.awayTeam?.yellowBrandNum ?: 0
        if (visitTeamYellowCount > 0) {
            if (SpManger.getDisplayRedAndYellow()){
            binding.tvVisitTeamYellowCount.visibility = View.VISIBLE
            binding.tvVisitTeamYellowCount.text = "$visitTeamYellowCount"
            }else{
                binding.tvVisitTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamYellowCount.visibility = View.GONE
        }
        //红牌
        val visitTeamRedCount = item.upData?.awayTeam?.redBrandNum ?: 0
        if (visitTeamRedCount > 0) {
            if (SpManger.getDisplayRedAndYellow()){
            binding.tvVisitTeamRedCount.visibility = View.VISIBLE
            binding.tvVisitTeamRedCount.text = "$visitTeamRedCount"
            }else{
                binding.tvVisitTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamRedCount.visibility = View.GONE
        }
        val visitTeamStageLabel = item.upData?.awayTeam?.stateLabel ?: ""
        // Same six known labels, colours, backgrounds and unknown-label fallback as the home label
        // above.
        if (visitTeamStageLabel.isNotEmpty()) {
            if (SpManger.getDisplayAttackStrength()){
                binding.tvVisitTeamLabel.visibility = View.VISIBLE
                when (visitTeamStageLabel) {
                    "增强" -> {
                        binding.tvVisitTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.enhanced
                            )
                        )
                        binding.tvVisitTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_enhanced_3dp)
                    }

                    "主宰" -> {
                        binding.tvVisitTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dominate
                            )
                        )
                        binding.tvVisitTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_dominate_3dp)
                    }

                    "弱攻" -> {
                        binding.tvVisitTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.weak_attack
                            )
                        )
                        binding.tvVisitTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_weak_attack_3dp)
                    }

                    "强攻" -> {
                        binding.tvVisitTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.strong_attack
                            )
                        )
                        binding.tvVisitTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_strong_attack_3dp)
                    }

                    "强守" -> {
                        binding.tvVisitTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.strong_defense
                            )
                        )
                        binding.tvVisitTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_strong_defense_3dp)
                    }

                    "固防" -> {
                        binding.tvVisitTeamLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.solid_defense
                            )
                        )
                        binding.tvVisitTeamLabel.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_tv_solid_defense_3dp)
                    }

                    else -> {
                        binding.tvVisitTeamLabel.visibility = View.GONE
                    }
                }
                binding.tvVisitTeamLabel.text = visitTeamStageLabel
            }else{
                binding.tvVisitTeamLabel.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamLabel.visibility = View.GONE
        }

        // Scores show for statuses 2 to 8, 10 and 11. Everything else, including 0, 1, 9, 12, 13
        // and a null upData, shows the vs text instead. Each side is written with toString on
        // bifen.
        when(item.upData?.statusId){
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                //比分
                binding.llScoreLayout.visibility = View.VISIBLE
                binding.tvVs.visibility = View.GONE
                binding.tvHomeTeamScore.text =
                    item.upData!!.homeTeam?.bifen.toString()
                binding.tvVisitTeamScore.text = item.upData!!.awayTeam?.bifen.toString()
            }

            else -> {
                binding.llScoreLayout.visibility = View.GONE
                binding.tvVs.visibility = View.VISIBLE
            }
        }

        // The half-time line uses a narrower set, statuses 3 to 8 only, so 2, 10 and 11 show
        // scores without it. A missing bifenBc prints as an empty side, so with both missing the
        // text is 半:-.
        if (item.upData?.statusId == 3 || item.upData?.statusId == 4 || item.upData?.statusId == 5 || item.upData?.statusId == 6
            || item.upData?.statusId == 7 || item.upData?.statusId == 8
        ) {
            binding.tvHalfScore.visibility = View.VISIBLE
            binding.tvHalfScore.text = "半:%s-%s".format(
                item.upData!!.homeTeam?.bifenBc ?: "",
                item.upData!!.awayTeam?.bifenBc ?: ""
            )
        } else {
            binding.tvHalfScore.visibility = View.GONE
        }

        // Corner counts use the same status set as the score block, with empty text for a missing
        // side.
        when(item.upData?.statusId){
            //上半场，下班场，结束
            2,3,4, 5, 6, 7, 8, 10, 11 -> {
                binding.tvCornerScore.visibility = View.VISIBLE
                binding.tvCornerScore.text = "角:%s-%s".format(
                    item.upData!!.homeTeam?.cornerKickNum ?: "",
                    item.upData!!.awayTeam?.cornerKickNum ?: ""
                )
            }

            else -> {
                binding.tvCornerScore.visibility = View.GONE
            }
        }


        // note and warnStr each drive a view that shows only for a non-null, non-empty value.
        if (item.note !=null &&item.note!!.isNotEmpty()) {
            binding.rlOverTimeLayout.visibility = View.VISIBLE
            binding.tvOverTimeStatus.text = item.note.toString()
        } else {
            binding.rlOverTimeLayout.visibility = View.GONE
        }
        if (item.upData?.warnStr != null && item.upData!!.warnStr!!.isNotEmpty()) {
            binding.tvWarn.visibility = View.VISIBLE
            binding.tvWarn.text = item.upData!!.warnStr.toString()
        } else {
            binding.tvWarn.visibility = View.GONE
        }

        // customNotes holds JSON that Gson parses into FootballMatchNotesBean on every bind, and
        // only its tagList is read.
        if (item.customNotes != null && item.customNotes!!.isNotEmpty()) {
            val type = object : TypeToken<FootballMatchNotesBean>() {}.type
            val bean = Gson().fromJson<FootballMatchNotesBean>(item.customNotes, type)
            // The tag count picks the layout. 0 hides all three slots. 2 fills two slots and keeps
            // the third slot's space with INVISIBLE. 3 fills all three. Any other count, 1 or 4
            // and more, shows only the first tag.
            when(bean.tagList.size){
                2 ->{
                    binding.tvTagOne.visibility = View.VISIBLE
                    binding.tvTagTwo.visibility = View.VISIBLE
                    binding.tvTagThree.visibility = View.INVISIBLE
                    binding.tvTagOne.text = bean.tagList[0].content
                    binding.tvTagTwo.text = bean.tagList[1].content
                }
                3 ->{
                    binding.tvTagOne.visibility = View.VISIBLE
                    binding.tvTagTwo.visibility = View.VISIBLE
                    binding.tvTagThree.visibility = View.VISIBLE
                    binding.tvTagOne.text = bean.tagList[0].content
                    binding.tvTagTwo.text = bean.tagList[1].content
                    binding.tvTagThree.text = bean.tagList[2].content
                }
                0 ->{
                    binding.tvTagOne.visibility = View.GONE
                    binding.tvTagTwo.visibility = View.GONE
                    binding.tvTagThree.visibility = View.GONE
                }
                else ->{
                    binding.tvTagOne.visibility = View.VISIBLE
                    binding.tvTagTwo.visibility = View.INVISIBLE
                    binding.tvTagThree.visibility = View.INVISIBLE
                    binding.tvTagOne.text = bean.tagList[0].content
                }
            }
        } else {
            binding.tvTagOne.visibility = View.GONE
            binding.tvTagTwo.visibility = View.GONE
            binding.tvTagThree.visibility = View.GONE
        }
    }

    /**
     * Writes width into the view's current layout params and assigns them back. Going through the
     * setter is what makes Android lay the view out again, which changing the field alone does
     * not.
     */
    private fun setViewSize(view: View, width: Int) {
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = width
        view.layoutParams = params
    }

    /**
     * Gives the proEvent minute value using the same elapsed-minute formula as the status text,
     * but clamped instead of shown as added time. Status 2 gives at most 45, status 3 is fixed at
     * 45, status 4 gives at most 90, and every other status, including 0 and 1, gives 90. For
     * example, 1200 s into status 4 gives 66, and 3000 s into status 2 gives 51, clamped to 45.
     */
    private fun setProgressTime(status:Int,openBallTime: Int?):Int{
        return  when(status){
            2 ->{
                val temp = (Date().time/1000 - (openBallTime ?: 0))/60 + 1
                if (temp > 45){
                    45
                }else{
                    temp.toInt()
                }
            }
            3 ->{
                45
            }
            4 ->{
                val temp = (Date().time/1000 - (openBallTime ?: 0))/60 + 46
                if (temp > 90) {
                    //结束
                    90
                } else {
                    temp.toInt()
                }
            }
            else ->{
                90
            }
        }
    }


}
