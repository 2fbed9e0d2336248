/*
 * Holds one expert summary; its seven fields are all nullable and need null checks.
 */
package com.evtanix.sports.response

data class Expert(
        val avatar_url: String?,
        val cont_red_num: String?,
        val expert_id: Int?,
        val expert_name: String?,
        val win_cate: String?,
        val win_day: String?,
        val win_str: String?
)
