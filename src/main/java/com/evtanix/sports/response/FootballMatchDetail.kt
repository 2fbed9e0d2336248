/*
 * Holds one match's details as nested data classes: the outer record refers to team, competition,
 * tab and time records, and every field is nullable, so any value may be absent.
 */
package com.evtanix.sports.response

/**
 * Only is_collect and up_data are var and can be reassigned after construction; they still count
 * in equals, hashCode and copy.
 */
data class FootballMatchDetail(
    val away_team: TeamInfo?,
    val away_team_id: Int?,
    val competition: Competition?,
    val coverage_mlive: Int?,
    val home_team: TeamInfo?,
    val home_team_id: Int?,
    var is_collect: Int?,
    val match_id: Int?,
    val match_time: Int?,
    val match_time_arr: MatchTimeArr?,
    val open_ball_time: Int?,
    val plan_num: Int?,
    var up_data: MatchUpData?,
    val round_str: String?,
    val updated_at: Int?,
    val zb_m_link: String?,
    val tab: List<TabBean?>?
){
    data class TeamInfo(
        val logo: String?,
        val position: String?,
        val team_name: String?
    )

    data class Competition(
        val competition_id: Int?,
        val name: String?
    )

    data class TabBean(
        val name: String?,
        val type: String?,
        val url: String?
    )
    data class MatchTimeArr(
        val date_week: String?,
        val time: String?
    )
}
