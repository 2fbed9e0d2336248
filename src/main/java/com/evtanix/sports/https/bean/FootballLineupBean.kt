/*
 * Gson fills these classes from a lineup JSON object: the match id, competition info, and a
 * TeamInfo pair whose home and away entries share the Team shape. Every property is nullable, so a
 * missing key leaves null rather than failing.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * 首发阵容公布（socket 消息 lineup_notice 的 content）
 */
data class FootballLineupBean(
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("competition_info")
    val competitionInfo: CompetitionInfo?,
    @SerializedName("team_info")
    val teamInfo: TeamInfo?
) {
    data class CompetitionInfo(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("short_name_zh")
        val shortNameZh: String?
    )

    data class TeamInfo(
        @SerializedName("home_team")
        val homeTeam: Team?,
        @SerializedName("away_team")
        val awayTeam: Team?
    )

    data class Team(
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("short_name_zh")
        val shortNameZh: String?
    )
}
