/*
 * Builds the status text for a football match. The list and detail overloads both turn a status id
 * and a kick-off timestamp into a match-minute string such as "23", "45+3" or "90+", using the
 * same math. The third overload maps the status of a focused match to a fixed half-time label and
 * ignores time. The clock is read on every call, so callers must call again to refresh the shown
 * minute. Status ids other than those listed in each when give an empty string.
 */
package com.evtanix.sports.utils

import cn.zennelia.base.constant.Constant
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import java.util.Date

object FootballMatchUtils {
    /**
     * 比赛状态处理 列表
     */
    fun footBallFormatStatus(data: FootballMatchListBean.UpData):String{
        var timeText = ""
        // The minute is only computed when the status is in Constant.footballInPlayStatus and
        // openBallTime is positive; otherwise the result is "".
        if (Constant.footballInPlayStatus.contains(data.statusId) && (data.openBallTime ?: 0) > 0) {
            when (data.statusId) {
                2 ->{
                    // Current time in epoch seconds, subtracted from openBallTime in the same
                    // unit.
                    val currentTimestamp = Date().time / 1000
                    val diffInSeconds = currentTimestamp - (data.openBallTime ?: 0)
                    // Integer division plus 1 makes the first minute show as 1: 630 s after
                    // kick-off gives 630/60 + 1 = 11.
                    val diffInMinutes = diffInSeconds / 60  + 1 // 1，46
                    // Past 45 the text becomes stoppage time: 50 minutes elapsed gives 51, then 51
                    // - 45 = 6, so "45+6". More than 15 extra minutes shows just "45+".
                    if (diffInMinutes > 45) {
                        val remainingMinutes = diffInMinutes - 45
                        timeText = if (remainingMinutes <= 15) {
                            "45+${remainingMinutes}"
                        } else {
                            "45+"
                        }
                    } else {
                        timeText = diffInMinutes.toString()
                    }
                }
                4 ->{
                    val currentTimestamp = Date().time / 1000
                    val diffInSeconds = currentTimestamp - (data.openBallTime ?: 0)
                    // Status 4 counts from openBallTime as the start of the second half, starting
                    // at 46: 0 s gives 46, and 44 full minutes give 90.
                    val diffInMinutes = diffInSeconds / 60 + 46
                    // 47 minutes into the second half gives 93, which shows as "90+3"; from 106 on
                    // only "90+" is shown.
                    if (diffInMinutes > 90) {
                        val remainingMinutes = diffInMinutes - 90
                        timeText = if (remainingMinutes <= 15) {
                            "90+${remainingMinutes}"
                        } else {
                            "90+"
                        }
                    } else {
                        timeText = diffInMinutes.toString()
                    }
                }
            }
        }
        return timeText
    }
    /**
     * 比赛状态处理 详情
     */
    fun footBallFormatStatus(data: FootballMatchDetailsBean.UpData):String{
        var timeText = ""
        // Same computation as the list overload above, on the detail model; both must be changed
        // together to keep list and detail minutes equal.
        if (Constant.footballInPlayStatus.contains(data.statusId) && (data.openBallTime ?: 0) > 0) {
            when (data.statusId) {
                2 ->{
                    val currentTimestamp = Date().time / 1000
                    val diffInSeconds = currentTimestamp - (data.openBallTime ?: 0)
                    val diffInMinutes = diffInSeconds / 60  + 1 // 1，46
                    if (diffInMinutes > 45) {
                        val remainingMinutes = diffInMinutes - 45
                        timeText = if (remainingMinutes <= 15) {
                            "45+${remainingMinutes}"
                        } else {
                            "45+"
                        }
                    } else {
                        timeText = diffInMinutes.toString()
                    }
                }
                4 ->{
                    val currentTimestamp = Date().time / 1000
                    val diffInSeconds = currentTimestamp - (data.openBallTime ?: 0)
                    val diffInMinutes = diffInSeconds / 60 + 46
                    if (diffInMinutes > 90) {
                        val remainingMinutes = diffInMinutes - 90
                        timeText = if (remainingMinutes <= 15) {
                            "90+${remainingMinutes}"
                        } else {
                            "90+"
                        }
                    } else {
                        timeText = diffInMinutes.toString()
                    }
                }
            }
        }
        return timeText
    }
    /**
     * 比赛状态处理
     */
    fun footBallFormatStatus(data: FocusFootballMatchListBean):String{
        var timeText = ""
        Constant.footballInPlayStatus.contains(data.statusId)
        // Only the status id is used here, and status 3 also gets a label; no kick-off time or
        // minute is involved.
        when (data.statusId) {
            2 ->{
                timeText = "上半场"
            }
            3 ->{
                timeText = "中场"
            }
            4 ->{
                timeText = "下半场"
            }
        }
        return timeText
    }
}
