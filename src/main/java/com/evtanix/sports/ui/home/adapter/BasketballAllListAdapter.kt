/*
 * Binds basketball match rows for a paged list that uses BRVAH's load-more support, drawing each
 * row from a BasketballMatchListBean. The full bind sets every view of the row: follow icon,
 * section header, kick-off time, team names, status text and colour, per-period and total scores,
 * and up to three tags parsed from a JSON string. The payload bind reads a Bundle key and changes
 * only the follow icon, or only the scores and team highlights, leaving the other views as they
 * are. Both paths blank a period score of "0" unless the match's statusId is the one paired with
 * that period's column.
 */
package com.evtanix.sports.ui.home.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.constant.Constant
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterBasketballAllListItemBinding
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.utils.BasketballMatchUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * 赛事列表adapter
 */
class BasketballAllListAdapter : BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder>(R.layout.adapter_basketball_all_list_item), LoadMoreModule {

    /**
     * Partial rebind. Only payloads[0] is read, and it is cast to Bundle, so the first payload
     * must be a Bundle. "refresh_follow_status" is checked first, so a Bundle holding both keys
     * only refreshes the follow icon.
     */
    override fun convert(holder: BaseViewHolder, item: BasketballMatchListBean, payloads: List<Any>) {
        // The binding is looked up on the recycled holder, so any view not set below keeps what
        // the previous bind left on it.
        with(holder.getBinding(AdapterBasketballAllListItemBinding::bind)) {
            if ((payloads[0] as Bundle).containsKey("refresh_follow_status")) {
                //刷新关注
                ivFollow.isSelected = item.isCollect == 1
            } else if ((payloads[0] as Bundle).containsKey("refresh_match_time")) {
                //刷新时间
                when (item.goalStatus) {
                    // goalStatus picks which side's views are redrawn: 1 both, 2 home only, 3 away
                    // only, anything else neither. Every branch dereferences upData, both teams
                    // and their bifen with !!, so those must be non-null for goalStatus 1 to 3.
                    1 -> {
                        //双方进球
                        tvHomeTeamName.isSelected = true
                        tvVisitingTeamName.isSelected = true
                        // Each period column has one paired statusId: 2 for bifen1, 4 for bifen2,
                        // 6 for bifen3, 8 for bifen4 and 9 for bifenJs. With the paired status the
                        // value is shown as is, even "0". Otherwise a value whose text is "0"
                        // becomes null, which leaves the cell blank. For example, bifen1 = 0 shows
                        // "0" when statusId is 2 and nothing when it is 5.
                        if (item.upData!!.statusId == 2) {
                            tvHomeScore1.text = "${item.upData!!.homeTeam!!.bifen1}"
                            tvVisitingScore1.text = "${item.upData!!.awayTeam!!.bifen1}"
                        } else {
                            tvHomeScore1.text = if ("${item.upData!!.homeTeam!!.bifen1}" == "0") null else "${item.upData!!.homeTeam!!.bifen1}"
                            tvVisitingScore1.text = if ("${item.upData!!.awayTeam!!.bifen1}" == "0") null else "${item.upData!!.awayTeam!!.bifen1}"
                        }
                        if (item.upData!!.statusId == 4) {
                            tvHomeScore2.text = "${item.upData!!.homeTeam!!.bifen2}"
                            tvVisitingScore2.text = "${item.upData!!.awayTeam!!.bifen2}"
                        } else {
                            tvHomeScore2.text = if ("${item.upData!!.homeTeam!!.bifen2}" == "0") null else "${item.upData!!.homeTeam!!.bifen2}"
                            tvVisitingScore2.text = if ("${item.upData!!.awayTeam!!.bifen2}" == "0") null else "${item.upData!!.awayTeam!!.bifen2}"
                        }
                        if (item.upData!!.statusId == 6) {
                            tvHomeScore3.text = "${item.upData!!.homeTeam!!.bifen3}"
                            tvVisitingScore3.text = "${item.upData!!.awayTeam!!.bifen3}"
                        } else {
                            tvHomeScore3.text = if ("${item.upData!!.homeTeam!!.bifen3}" == "0") null else "${item.upData!!.homeTeam!!.bifen3}"
                            tvVisitingScore3.text = if ("${item.upData!!.awayTeam!!.bifen3}" == "0") null else "${item.upData!!.awayTeam!!.bifen3}"
                        }
                        if (item.upData!!.statusId == 8) {
                            tvHomeScore4.text = "${item.upData!!.homeTeam!!.bifen4}"
                            tvVisitingScore4.text = "${item.upData!!.awayTeam!!.bifen4}"
                        } else {
                            tvHomeScore4.text = if ("${item.upData!!.homeTeam!!.bifen4}" == "0") null else "${item.upData!!.homeTeam!!.bifen4}"
                            tvVisitingScore4.text = if ("${item.upData!!.awayTeam!!.bifen4}" == "0") null else "${item.upData!!.awayTeam!!.bifen4}"
                        }
                        if (item.upData!!.statusId == 9) {
                            tvHomeScore5.text = "${item.upData!!.homeTeam!!.bifenJs}"
                            tvVisitingScore5.text = "${item.upData!!.awayTeam!!.bifenJs}"
                        } else {
                            tvHomeScore5.text = if ("${item.upData!!.homeTeam!!.bifenJs}" == "0") null else "${item.upData!!.homeTeam!!.bifenJs}"
                            tvVisitingScore5.text = if ("${item.upData!!.awayTeam!!.bifenJs}" == "0") null else "${item.upData!!.awayTeam!!.bifenJs}"
                        }
                        // Unlike the period cells, the totals are never blanked, so a 0 total
                        // shows as "0".
                        tvHomeTotalScore.text = "${item.upData!!.homeTeam!!.bifen}"
                        tvVisitingTotalScore.text = "${item.upData!!.awayTeam!!.bifen}"
                        // The difference is home minus away and may be negative. Home 88 and away
                        // 80 give "8" here and "168" as the total below, while home 80 and away 88
                        // give "-8".
                        tvScoreDifference.text = "${item.upData!!.homeTeam!!.bifen!! - item.upData!!.awayTeam!!.bifen!!}"
                        tvTotalScore.text = "${item.upData!!.homeTeam!!.bifen!! + item.upData!!.awayTeam!!.bifen!!}"
                    }
                    // Only the home score and total views are written. The away cells keep
                    // whatever the last bind put there, while the difference and total still use
                    // both teams' bifen.
                    2 -> {
                        //单方-主
                        tvHomeTeamName.isSelected = true
                        tvVisitingTeamName.isSelected = false
                        if (item.upData!!.statusId == 2) {
                            tvHomeScore1.text = "${item.upData!!.homeTeam!!.bifen1}"
                        } else {
                            tvHomeScore1.text = if ("${item.upData!!.homeTeam!!.bifen1}" == "0") null else "${item.upData!!.homeTeam!!.bifen1}"
                        }
                        if (item.upData!!.statusId == 4) {
                            tvHomeScore2.text = "${item.upData!!.homeTeam!!.bifen2}"
                        } else {
                            tvHomeScore2.text = if ("${item.upData!!.homeTeam!!.bifen2}" == "0") null else "${item.upData!!.homeTeam!!.bifen2}"
                        }
                        if (item.upData!!.statusId == 6) {
                            tvHomeScore3.text = "${item.upData!!.homeTeam!!.bifen3}"
                        } else {
                            tvHomeScore3.text = if ("${item.upData!!.homeTeam!!.bifen3}" == "0") null else "${item.upData!!.homeTeam!!.bifen3}"
                        }
                        if (item.upData!!.statusId == 8) {
                            tvHomeScore4.text = "${item.upData!!.homeTeam!!.bifen4}"
                        } else {
                            tvHomeScore4.text = if ("${item.upData!!.homeTeam!!.bifen4}" == "0") null else "${item.upData!!.homeTeam!!.bifen4}"
                        }
                        if (item.upData!!.statusId == 9) {
                            tvHomeScore5.text = "${item.upData!!.homeTeam!!.bifenJs}"
                        } else {
                            tvHomeScore5.text = if ("${item.upData!!.homeTeam!!.bifenJs}" == "0") null else "${item.upData!!.homeTeam!!.bifenJs}"
                        }
                        tvHomeTotalScore.text = "${item.upData!!.homeTeam!!.bifen}"
                        tvScoreDifference.text = "${item.upData!!.homeTeam!!.bifen!! - item.upData!!.awayTeam!!.bifen!!}"
                        tvTotalScore.text = "${item.upData!!.homeTeam!!.bifen!! + item.upData!!.awayTeam!!.bifen!!}"
                    }
                    // This mirrors the home-only branch for the away side: home cells are left
                    // untouched, and the difference is still computed as home minus away.
                    3 -> {
                        //单方-客
                        tvHomeTeamName.isSelected = false
                        tvVisitingTeamName.isSelected = true
                        if (item.upData!!.statusId == 2) {
                            tvVisitingScore1.text = "${item.upData!!.awayTeam!!.bifen1}"
                        } else {
                            tvVisitingScore1.text = if ("${item.upData!!.awayTeam!!.bifen1}" == "0") null else "${item.upData!!.awayTeam!!.bifen1}"
                        }
                        if (item.upData!!.statusId == 4) {
                            tvVisitingScore2.text = "${item.upData!!.awayTeam!!.bifen2}"
                        } else {
                            tvVisitingScore2.text = if ("${item.upData!!.awayTeam!!.bifen2}" == "0") null else "${item.upData!!.awayTeam!!.bifen2}"
                        }
                        if (item.upData!!.statusId == 6) {
                            tvVisitingScore3.text = "${item.upData!!.awayTeam!!.bifen3}"
                        } else {
                            tvVisitingScore3.text = if ("${item.upData!!.awayTeam!!.bifen3}" == "0") null else "${item.upData!!.awayTeam!!.bifen3}"
                        }
                        if (item.upData!!.statusId == 8) {
                            tvVisitingScore4.text = "${item.upData!!.awayTeam!!.bifen4}"
                        } else {
                            tvVisitingScore4.text = if ("${item.upData!!.awayTeam!!.bifen4}" == "0") null else "${item.upData!!.awayTeam!!.bifen4}"
                        }
                        if (item.upData!!.statusId == 9) {
                            tvVisitingScore5.text = "${item.upData!!.awayTeam!!.bifenJs}"
                        } else {
                            tvVisitingScore5.text = if ("${item.upData!!.awayTeam!!.bifenJs}" == "0") null else "${item.upData!!.awayTeam!!.bifenJs}"
                        }
                        tvVisitingTotalScore.text = "${item.upData!!.awayTeam!!.bifen}"
                        tvScoreDifference.text = "${item.upData!!.homeTeam!!.bifen!! - item.upData!!.awayTeam!!.bifen!!}"
                        tvTotalScore.text = "${item.upData!!.homeTeam!!.bifen!! + item.upData!!.awayTeam!!.bifen!!}"
                    }
                    else -> {
                        //无进球
                        tvHomeTeamName.isSelected = false
                        tvVisitingTeamName.isSelected = false
                    }
                }
                // These lines set the final highlight for every goalStatus, so they override the
                // isSelected values written inside the when above. Goal status 1 highlights both
                // names, 2 only home, 3 only away.
                tvHomeTeamName.isSelected = item.goalStatus == 1 || item.goalStatus == 2
                tvVisitingTeamName.isSelected = item.goalStatus == 1 || item.goalStatus == 3
            } else {
                // A Bundle with neither known key clears both name highlights and leaves the
                // scores and follow icon as they were.
                tvHomeTeamName.isSelected = false
                tvVisitingTeamName.isSelected = false
            }
        }


    }

    /**
     * Full bind. Every view is written in each path so that a recycled row does not show values
     * from the match it held before.
     */
    override fun convert(holder: BaseViewHolder, item: BasketballMatchListBean) {
        with(holder.getBinding(AdapterBasketballAllListItemBinding::bind)) {
            //关注
            ivFollow.isSelected = item.isCollect == 1
            //动画
            animation.visibility = if (item.coverageMlive == 1) View.VISIBLE else View.INVISIBLE
            //是否需要显示底部No more match
            tvNoMoreMatch.visibility = if (item.isLastItem) View.VISIBLE else View.GONE
            // Any positive tempTime selects the "on" background. Zero or a negative value selects
            // the "off" one.
            if (item.tempTime > 0) {
                rlContainer.background = ContextCompat.getDrawable(context, R.drawable.all_item_bg_on)
            } else {
                rlContainer.background = ContextCompat.getDrawable(context, R.drawable.all_item_bg_off)
            }
            // Only the first row of a group shows the header text in place of the divider line;
            // other rows do the reverse.
            if (item.isFirstItem) {
                tvItemType.visibility = View.VISIBLE
                vItemLine.visibility = View.GONE
                tvItemType.text = if (item.upData?.statusId == 1) {
                    // matchTime is in seconds and is multiplied by 1000L to get epoch milliseconds
                    // for TimeUtils. A not-started match today is labelled 未开赛. A not-started
                    // match on another day gets a month/day label plus the Chinese weekday.
                    if (TimeUtils.isToday(item.matchTime!! * 1000L)) {
                        "未开赛"
                    } else {
                        // This keeps characters 5 to 9 of TimeUtils' default formatted time, the
                        // month and day, and turns the dash between them into a slash. If the
                        // default format changed, these indices would pick the wrong characters.
                        TimeUtils.millis2String(item.matchTime!! * 1000L).substring(5, 10).replace("-", "/") + " " + TimeUtils.getChineseWeek(item.matchTime!! * 1000L)
                    }
                } else if (Constant.footballEndedStatus.contains(item.upData?.statusId)) {
                    "已结束"
                } else {
                    ""
                }
            } else {
                tvItemType.visibility = View.GONE
                vItemLine.visibility = View.VISIBLE
            }
            tvCompetitionName.text = item.competition?.name
            // A null matchTime gives an empty time rather than a formatted default.
            tvMatchStartTime.text = item.matchTime?.let { TimeUtils.date2String(Date(it * 1000L), "HH:mm") } ?: ""
            // planNum is dereferenced with !!, so it must be set on every item. A count above zero
            // shows the plan badge.
            tvPlan.visibility = if (item.planNum!! > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            tvHomeTeamName.text = item.homeTeam?.teamName ?: ""
            // This uses the same goalStatus mapping as the payload path, so a full bind and a
            // later time refresh agree on which names are highlighted.
            tvHomeTeamName.isSelected = item.goalStatus == 1 || item.goalStatus == 2
            tvVisitingTeamName.text = item.awayTeam?.teamName ?: ""
            tvVisitingTeamName.isSelected = item.goalStatus == 1 || item.goalStatus == 3
            // A missing upData maps to status 0. That sends the row to the fallback score branch,
            // which uses only safe calls.
            val status = item.upData?.statusId ?: 0
            val statusString = BasketballMatchUtils.basketBallStatusString(item.upData)
            tvTimeStatus.text = statusString
            //状态2~9时显示红色
            tvTimeStatus.setTextColor(
                when (item.upData?.statusId) {
                    // Statuses 2 to 9 draw the status text in red_main. Everything else, including
                    // a null status, uses gray_99.
                    2, 3, 4, 5, 6, 7, 8, 9 -> {
                        ContextCompat.getColor(context, R.color.red_main)
                    }
                    else -> {
                        ContextCompat.getColor(context, R.color.gray_99)
                    }
                }
            )
            when (status) {
                // These statuses use the period rule described at the payload bind, and they
                // require upData, both teams and both bifen values to be non-null.
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14 -> {
                    //比分情况
                    if (item.upData!!.statusId == 2) {
                        tvHomeScore1.text = "${item.upData!!.homeTeam!!.bifen1}"
                        tvVisitingScore1.text = "${item.upData!!.awayTeam!!.bifen1}"
                    } else {
                        tvHomeScore1.text = if ("${item.upData!!.homeTeam!!.bifen1}" == "0") null else "${item.upData!!.homeTeam!!.bifen1}"
                        tvVisitingScore1.text = if ("${item.upData!!.awayTeam!!.bifen1}" == "0") null else "${item.upData!!.awayTeam!!.bifen1}"
                    }

                    if (item.upData!!.statusId == 4) {
                        tvHomeScore2.text = "${item.upData!!.homeTeam!!.bifen2}"
                        tvVisitingScore2.text = "${item.upData!!.awayTeam!!.bifen2}"
                    } else {
                        tvHomeScore2.text = if ("${item.upData!!.homeTeam!!.bifen2}" == "0") null else "${item.upData!!.homeTeam!!.bifen2}"
                        tvVisitingScore2.text = if ("${item.upData!!.awayTeam!!.bifen2}" == "0") null else "${item.upData!!.awayTeam!!.bifen2}"
                    }

                    if (item.upData!!.statusId == 6) {
                        tvHomeScore3.text = "${item.upData!!.homeTeam!!.bifen3}"
                        tvVisitingScore3.text = "${item.upData!!.awayTeam!!.bifen3}"
                    } else {
                        tvHomeScore3.text = if ("${item.upData!!.homeTeam!!.bifen3}" == "0") null else "${item.upData!!.homeTeam!!.bifen3}"
                        tvVisitingScore3.text = if ("${item.upData!!.awayTeam!!.bifen3}" == "0") null else "${item.upData!!.awayTeam!!.bifen3}"
                    }

                    if (item.upData!!.statusId == 8) {
                        tvHomeScore4.text = "${item.upData!!.homeTeam!!.bifen4}"
                        tvVisitingScore4.text = "${item.upData!!.awayTeam!!.bifen4}"
                    } else {
                        tvHomeScore4.text = if ("${item.upData!!.homeTeam!!.bifen4}" == "0") null else "${item.upData!!.homeTeam!!.bifen4}"
                        tvVisitingScore4.text = if ("${item.upData!!.awayTeam!!.bifen4}" == "0") null else "${item.upData!!.awayTeam!!.bifen4}"
                    }

                    if (item.upData!!.statusId == 9) {
                        tvHomeScore5.text = "${item.upData!!.homeTeam!!.bifenJs}"
                        tvVisitingScore5.text = "${item.upData!!.awayTeam!!.bifenJs}"
                    } else {
                        tvHomeScore5.text = if ("${item.upData!!.homeTeam!!.bifenJs}" == "0") null else "${item.upData!!.homeTeam!!.bifenJs}"
                        tvVisitingScore5.text = if ("${item.upData!!.awayTeam!!.bifenJs}" == "0") null else "${item.upData!!.awayTeam!!.bifenJs}"
                    }
                    // Status 1 blanks both totals but still shows the difference and sum below.
                    // With zero scores these read "0" and "0".
                    if (item.upData?.statusId == 1) {
                        tvHomeTotalScore.text = ""
                        // The visiting total gets a single space rather than an empty string. Both
                        // display as blank.
                        tvVisitingTotalScore.text = " "
                    } else {
                        tvHomeTotalScore.text = "${item.upData!!.homeTeam!!.bifen}"
                        tvVisitingTotalScore.text = "${item.upData!!.awayTeam!!.bifen}"
                    }
                    tvScoreDifference.visibility = View.VISIBLE
                    tvTotalScore.visibility = View.VISIBLE
                    // Visibility is restored before the text is set, because this view may have
                    // been recycled from a row that hid it.
                    tvScoreDifference.text = "${item.upData!!.homeTeam!!.bifen!! - item.upData!!.awayTeam!!.bifen!!}"
                    tvTotalScore.text = "${item.upData!!.homeTeam!!.bifen!! + item.upData!!.awayTeam!!.bifen!!}"
                }
                else -> {//其他状态
                    // In the fallback branch every score, totals included, is null-safe and
                    // blanked when its text is "0". For example, bifen = 0 gives an empty total
                    // cell here, but "0" in the branch above.
                    tvHomeScore1.text = item.upData?.homeTeam?.bifen1?.let { if ("$it" == "0") null else "$it" }
                    tvVisitingScore1.text = item.upData?.awayTeam?.bifen1?.let { if ("$it" == "0") null else "$it" }
                    tvHomeScore2.text = item.upData?.homeTeam?.bifen2?.let { if ("$it" == "0") null else "$it" }
                    tvVisitingScore2.text = item.upData?.awayTeam?.bifen2?.let { if ("$it" == "0") null else "$it" }
                    tvHomeScore3.text = item.upData?.homeTeam?.bifen3?.let { if ("$it" == "0") null else "$it" }
                    tvVisitingScore3.text = item.upData?.awayTeam?.bifen3?.let { if ("$it" == "0") null else "$it" }
                    tvHomeScore4.text = item.upData?.homeTeam?.bifen4?.let { if ("$it" == "0") null else "$it" }
                    tvVisitingScore4.text = item.upData?.awayTeam?.bifen4?.let { if ("$it" == "0") null else "$it" }
                    tvHomeScore5.text = item.upData?.homeTeam?.bifenJs?.let { if ("$it" == "0") null else "$it" }
                    tvVisitingScore5.text = item.upData?.awayTeam?.bifenJs?.let { if ("$it" == "0") null else "$it" }
                    tvHomeTotalScore.text = item.upData?.homeTeam?.bifen?.let { if ("$it" == "0") null else "$it" }
                    tvVisitingTotalScore.text = item.upData?.awayTeam?.bifen?.let { if ("$it" == "0") null else "$it" }
                    // In this branch the difference and sum are fixed at "0" and are not computed
                    // from the scores.
                    tvScoreDifference.visibility = View.VISIBLE
                    tvScoreDifference.text = "0"
                    tvTotalScore.visibility = View.VISIBLE
                    tvTotalScore.text = "0"
                }
            }
            // Tags come from customNotes, a JSON string. A null or empty string hides all three
            // tag views with GONE.
            if (item.customNotes != null && item.customNotes?.isNotEmpty()!!) {
                // Gson parses the string into BasketballMatchNotesBean on every bind. Malformed
                // JSON makes fromJson throw, and nothing here catches it.
                val customNotes =
                    Gson().fromJson(item.customNotes, object : TypeToken<BasketballMatchNotesBean?>() {}.type) as BasketballMatchNotesBean
                //填充tags
                when (customNotes.tagList.size) {
                    // The tag list size picks the layout. Exactly 3 shows all three tags, and
                    // exactly 2 shows two. Any other size, including 0 or more than 3, takes the
                    // else branch.
                    3 -> {
                        //三个标签
                        tvTagOne.visibility = View.VISIBLE
                        tvTagTwo.visibility = View.VISIBLE
                        tvTagThree.visibility = View.VISIBLE
                        tvTagOne.text = customNotes.tagList[0].content
                        tvTagTwo.text = customNotes.tagList[1].content
                        tvTagThree.text = customNotes.tagList[2].content
                    }
                    // The third tag is hidden with INVISIBLE, not GONE, so its slot still takes
                    // space and the first two tags stay in place.
                    2 -> {
                        tvTagOne.visibility = View.VISIBLE
                        tvTagTwo.visibility = View.VISIBLE
                        tvTagThree.visibility = View.INVISIBLE
                        tvTagOne.text = customNotes.tagList[0].content
                        tvTagTwo.text = customNotes.tagList[1].content
                    }
                    else -> {
                        // An empty list still makes the first tag view visible: getOrNull returns
                        // null, so its text is cleared. With four or more tags, only the first is
                        // shown.
                        tvTagOne.visibility = View.VISIBLE
                        tvTagTwo.visibility = View.INVISIBLE
                        tvTagThree.visibility = View.INVISIBLE
                        tvTagOne.text = customNotes.tagList.getOrNull(0)?.content
                    }
                }

            } else {
                // GONE here, unlike the INVISIBLE used above, removes the tag views' space
                // entirely for rows without notes.
                tvTagOne.visibility = View.GONE
                tvTagTwo.visibility = View.GONE
                tvTagThree.visibility = View.GONE
            }
        }
    }
}
