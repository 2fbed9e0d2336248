/*
 * Nullable integer settings per user for football and basketball events, plus ids and the
 * create_time and update_time fields.
 */
package com.evtanix.sports.response

data class UserConfig(
    val basketball_end: Int?,
    val basketball_match_start: Int?,
    val create_time: Int?,
    val football_corner: Int?,
    val football_end: Int?,
    val football_goal: Int?,
    val football_match_start: Int?,
    val football_mid: Int?,
    val football_red: Int?,
    val update_time: Int?,
    val user_conf_id: Int?,
    val user_id: Int?
)
