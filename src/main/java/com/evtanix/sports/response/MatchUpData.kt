/*
 * Holds one live football or basketball match and its two sides' score records, and turns the
 * status code and timing fields into display text. footBallFormatStatusText works out a running
 * minute from the clock and open_ball_time, read as epoch seconds. basketBallStatusString maps
 * status codes to labels and adds a mm:ss value from timer_xj_sy. Both use only the constructor
 * values and the current time, so the football text changes from call to call.
 */
package com.evtanix.sports.response

import com.evtanix.sports.Constant
import java.util.Date

data class MatchUpData (val competition_id:Int?,
                        val match_id:Int?,
                        val away_team:MatchTeamData?,
                        val home_team:MatchTeamData?,
                        val status_id:Int?,
                        val status_str:String?,
                        val status_str2:String? = null,          //半场标识
                        val open_ball_time:Int?,
                        val up_time:Int?,
                        val timer_xj_sy:Int? = null,
                        val overtime_str:String?,
                        val warn_str:String?){
    /**
     * One side's figures; every field is nullable, and the per-period scores default to null.
     */
    data class MatchTeamData (val bifen:String?,   //总比分
                              val bifen_bc:String?,
                              val corner_kick_num:Int?,   //角球
                              val red_brand_num:Int?,   //红卡
                              val bifen1:String? = null,  //第一节 比分
                              val bifen2:String? = null,
                              val bifen3:String? = null,
                              val bifen4:String? = null,
                              val bifen_js:String? = null,
                              val yellow_brand_num:Int?,  //黄卡
                              val state_label:String?,
                              val state_label_bg_color:String?,
                              val state_label_font_color:String?)

    //进行中的上下半场按开球时间算出比赛分钟数
    fun footBallFormatStatusText(): String {
        var str = ""
        /**
         * A minute is computed only for statuses in Constant.footballOpenStatusList that have a
         * positive kickoff time; otherwise status_str is shown.
         */
        if (Constant.footballOpenStatusList.contains(status_id) && (open_ball_time ?: 0) > 0) {
            str = if (status_id == 2) {
                // Date().time is in milliseconds, hence the division by 1000; 600 seconds since
                // open_ball_time gives 10 + 1 = "11", and anything over 45 shows "45+".
                val time = ((Date().time / 1000) - (open_ball_time ?: 0)) / 60 + 1
                if (time > 45) "45+" else time.toString()
            } else if (status_id == 4) {
                // Same elapsed time, counted from 46: 300 seconds gives 5 + 46 = "51", capped as
                // "90+" above 90.
                val time = ((Date().time / 1000) - (open_ball_time ?: 0)) / 60 + 46
                if (time > 90) "90+" else time.toString()
            } else {
                // Other open statuses fall back to status_str; when it is null, `return str`
                // leaves early with the empty string.
                status_str ?: return str
            }
        } else {
            str = status_str ?: return str
        }
        return str
    }

    //篮球赛程时间细节
    fun basketBallStatusString(competition_id: Int):String{
        // "延期" is the default and survives only for status 13, whose branch is empty.
        var str = "延期"
        // The competition_id parameter shadows the property of the same name, so the caller's
        // value picks the layout.
        if (competition_id == 299) { //该赛事按上下半场计
            if (status_id == 2) {//上半场
                str = "上半场"
            } else if (status_id == 3) {//中场
                str = "中场"
            } else if (status_id == 4) {
                str = "下半场"
            } else if (status_id == 9) {//加时
                str = "加时"
            } else if (status_id == 10) {//完场
                str = "完场"
            } else if (status_id == 11) {//中断
                str = "中断"
            } else if (status_id == 12) {
                str = "取消"
            } else if (status_id == 13) {//延期
            } else {
                str = ""; //其他状态不显示
            }
            // The time is added after whatever label was chosen, even an empty one: 125 seconds
            // gives "上半场  02:05", or "  02:05" when the label is empty.
            if ((timer_xj_sy ?: 0) > 0) {
                str = String.format(str + "  %02d:%02d",
                    (timer_xj_sy ?: 0) / 60,
                    (timer_xj_sy ?: 0) % 60
                )
            }
        } else { //按四节计
            // Four-quarter layout: statuses 2, 4, 6, 8 and 9 show the time when it is positive;
            // breaks 3, 5, 7 and finals 10 to 12 are fixed labels.
            if (status_id == 2) { //1.一节
                if ((timer_xj_sy ?: 0) > 0) {
                    // 65 seconds formats as "第一节  01:05"; %02d pads single digits.
                    str = String.format(
                        "第一节  %02d:%02d",
                        (timer_xj_sy ?: 0) / 60,
                        (timer_xj_sy ?: 0) % 60
                    )
                } else {
                    str = "第一节"
                }
            } else if (status_id == 3) { // 2.一节完
                str = "第一节完"
            } else if (status_id == 4) { //3.二节
                if ((timer_xj_sy ?: 0) > 0) {
                    str = String.format(
                        "第二节  %02d:%02d",
                        (timer_xj_sy ?: 0) / 60,
                        (timer_xj_sy ?: 0) % 60
                    )
                } else {
                    str = "第二节"
                }
            } else if (status_id == 5) { //4.二节完
                str = "第二节完"
            } else if (status_id == 6) {//5.三节
                if ((timer_xj_sy ?: 0) > 0) {
                    str = String.format(
                        "第三节  %02d:%02d",
                        (timer_xj_sy ?: 0) / 60,
                        (timer_xj_sy ?: 0) % 60
                    )
                } else {
                    str = "第三节"
                }
            } else if (status_id == 7) { //6.三节完
                str = "第三节完"
            } else if (status_id == 8) { //7.四节
                if ((timer_xj_sy ?: 0) > 0) {
                    str = String.format(
                        "第四节  %02d:%02d",
                        (timer_xj_sy ?: 0) / 60,
                        (timer_xj_sy ?: 0) % 60
                    )
                } else {
                    str = "第四节"
                }
            } else if (status_id == 9) {//加时
                if ((timer_xj_sy ?: 0) > 0) {
                    str = String.format(
                        "加时  %02d:%02d",
                        (timer_xj_sy ?: 0) / 60,
                        (timer_xj_sy ?: 0) % 60
                    )
                } else {
                    str = "加时"
                }
            } else if (status_id == 10) {//完场
                str = "完场"
            } else if (status_id == 11) {//中断
                str = "中断"
            } else if (status_id == 12) {//取消
                str = "取消"
            } else if (status_id == 13) {//延期
            } else {
                // Unlisted statuses yield the empty string, and no time is added in this layout.
                str = ""; //其他状态不显示
            }
        }
        return str
    }
}
