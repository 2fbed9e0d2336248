/*
 * Models a match list response holding a count and nullable match items, each of which can build a
 * live status label. footBallFormatStatusText checks status_id against
 * Constant.footballOpenStatusList. For those statuses it stores the negated caller flag in
 * mSymbol, and with a positive open_ball_time it asks getFootballStatusText for a minute count;
 * otherwise it returns status_str.
 */
package com.evtanix.sports.response

import com.evtanix.sports.Constant
import java.util.Date

data class FocusNewMathList(val num: Int?, val list: MutableList<Item>?) {

    data class Item(
            val away_bifen: String?,
            val away_team: TeamInfo?,
            val competition_id: Int?,
            val competition_name: String?,
            val competition_primary_color: String?,
            val home_bifen: String?,
            val home_team: TeamInfo?,
            var is_collect: Int?,
            val match_id: Int?,
            val match_time: Int?,
            val match_time_arr: MatchTimeArr?,
            val plan_num: Int?,
            val coverage_mlive: Int?,
            val status_id: Int?,
            val status_str: String?,
            val open_ball_time: Int?,
            val timer_xj_sy: Int? = null,
    ) {
        /**
         * Set only for statuses in the open list, to the inverse of the passed flag, so passing it
         * back in each call makes the suffix alternate between a space and an apostrophe.
         */
        var mSymbol = false//是否切换状态
        public fun footBallFormatStatusText(symbol: Boolean): String {
            val isInOpenList = Constant.footballOpenStatusList.contains(status_id)
            if (isInOpenList) {
                mSymbol = !symbol
            }
            // A null or zero open_ball_time falls back to status_str, or an empty string when that
            // is null.
            return if (isInOpenList && (open_ball_time?: 0) > 0) getFootballStatusText(status_id, open_ball_time, mSymbol, status_str) else status_str?: ""
        }
        /**
         * 足球显示状态时间
         * @return
         */
        private fun getFootballStatusText(
            status_id: Int?,
            open_ball_time: Int?,
            symbol: Boolean,
            status_str: String?
        ): String {
            return when (status_id) {
                2 -> {//上半场：开球后分钟数
                    // Milliseconds divided by 1000 give epoch seconds, the unit open_ball_time is
                    // compared in.
                    val currentSecond = Date().time / 1000
                    val secondInterval = currentSecond - (open_ball_time?: 0)
                    // Example: 600 seconds elapsed gives 600/60+1 = 11, shown as "11'" or "11 ",
                    // and anything past 45 shows "45+".
                    val time = secondInterval / 60 + 1
                    (if (time > 45) "45+" else time.toString()) + if (!symbol) " " else "'"
                }
                4 -> {//下半场：从46分钟起算
                    val currentSecond = Date().time / 1000
                    val secondInterval = currentSecond - (open_ball_time?: 0)
                    // Example: 120 seconds elapsed gives 2+46 = 48, and anything above 90 shows
                    // "90+".
                    val time = secondInterval / 60 + 46
                    (if (time > 90) "90+" else time.toString()) + if (!symbol) " " else "'"
                }
                else -> status_str?: ""
            }
        }

    }

    data class TeamInfo(
            val logo: String?,
            val team_name: String?
    )

    data class MatchTimeArr(
            val date_week: String?,
            val time: String?
    )
}
