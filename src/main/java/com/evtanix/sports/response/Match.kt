/*
 * Describes one match's teams, competition and time, each field nullable.
 */
package com.evtanix.sports.response

data class Match(
    val away_team_name: String?,
    val competition_name: String?,
    val home_team_name: String?,
    val match_time: Int?,
    val match_time_str: String?
)
