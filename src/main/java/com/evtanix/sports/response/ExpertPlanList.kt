/*
 * Holds one expert plan's match and listing fields; all twelve properties are nullable and
 * read-only, and data-class equality compares every one.
 */
package com.evtanix.sports.response

data class ExpertPlanList(
    val away_team_name: String?,
    val competition_name: String?,
    val home_team_name: String?,
    val is_recommend: Int?,
    val is_top: Int?,
    val look_num: Int?,
    val match_id: Int?,
    val match_time_str: String?,
    val plan_id: Int?,
    val price: String?,
    val publish_time_str: String?,
    val title: String?
)
