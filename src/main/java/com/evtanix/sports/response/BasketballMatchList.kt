/*
 * Holds one basketball match record whose constructor fields are all nullable, with nested types
 * for team, competition and time details; is_collect and up_data can be reassigned after
 * construction.
 */
package com.evtanix.sports.response

data class BasketballMatchList(
    val away_team: TeamInfo?,
    val away_team_id: Int?,
    val competition: Competition?,
    val coverage_mlive: Int?,
    val home_team: TeamInfo?,
    val home_team_id: Int?,
    var is_collect: Int?,
    val lottery_type: Int?,
    val match_id: Int?,
    val match_time: Int?,
    val match_time_arr: MatchTimeArr?,
    val plan_num: Int?,
    var up_data: MatchUpData?,
    val updated_at: Int?,
    val zb_m_link: String?,
) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it starts at 0.
     */
    var goalStatus = 0

    data class TeamInfo(
        val logo: String?,
        val team_name: String?
    )

    data class Competition(
        val primary_color: String?,
        val competition_id: Int?,
        val name: String?
    )

    data class MatchTimeArr(
        val date_week: String?,
        val time: String?
    )

}
