/*
 * Holds one match entry and turns its status into display text. footBallFormatStatusText combines
 * status_id, open_ball_time and the current clock into a running minute label for statuses 2 and
 * 4, and otherwise returns status_str. Only is_collect is a var and can change after construction.
 */
package com.evtanix.sports.response

import com.evtanix.sports.Constant
import java.util.Date

data class FocusMathList(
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
    data class TeamInfo(
        val logo: String?,
        val team_name: String?,
    )

    data class MatchTimeArr(
        val date_week: String?,
        val time: String?
    )


    /**
     * A true symbol appends an apostrophe and false appends a space; with a null status_str
     * outside those cases the result is an empty string.
     */
    fun footBallFormatStatusText(symbol: Boolean): String {
        var text = ""
        if (
            Constant.footballOpenStatusList.contains(status_id)
            && (open_ball_time ?: 0) > 0
        ) {
            text = when (status_id) {
                // Minutes played since kick-off, capped at "45+"
                2 -> {
                    // Converts milliseconds to seconds to match open_ball_time.
                    val now = Date().time / 1000
                    val timeDiff = now - (open_ball_time ?: 0)
                    // Integer division counts whole minutes: 130 seconds gives 1 + 2 = 3.
                    val time = 1 + (timeDiff / 60)
                    (if (time > 45) "45+" else time.toString()) + if (!symbol) " " else "'"
                }

                // Counting continues from minute 46, capped at "90+"
                4 -> {
                    val now = Date().time / 1000
                    val timeDiff = now - (open_ball_time ?: 0)
                    val time = 46 + (timeDiff / 60)
                    (if (time > 90) "90+" else time.toString()) + if (!symbol) " " else "'"
                }

                else -> status_str ?: text
            }
        } else {
            text = status_str ?: text
        }
        return text
    }

}
