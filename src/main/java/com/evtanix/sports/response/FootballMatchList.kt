/*
 * Holds one football match entry as nullable fields, with nested types for the teams, the
 * competition and the date and time. Only is_collect and up_data are var, so they can be changed
 * after construction while the other fields stay fixed.
 */
package com.evtanix.sports.response

/**
 * 赛事列表数据
 * */
data class FootballMatchList(
    val away_team: TeamInfo?,
    val away_team_id: Int?,
    val competition: Competition?,
    val coverage_mlive: Int?,
    val note: String?,
    val home_team: TeamInfo?,
    val home_team_id: Int?,
    var is_collect: Int?,
    val lottery_type: Int?,
    val match_id: Int?,
    val match_time: Int?,
    val match_time_arr: MatchTimeArr?,
    val plan_num: Int?,
    var up_data: MatchUpData?,
    val zb_m_link: String?,
    val hot_num: Int?,
    val show_zr: Int?,
    val model_status: Int?
) {
    /**
     * Used by both home_team and away_team, and every field may be null.
     */
    data class TeamInfo(
        val logo: String?,
        val team_name: String?,
        val position: String?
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
