/*
 * Holds one expert's profile fields, all nullable, with follow_type and is_follow left mutable for
 * follow-state updates.
 */
package com.evtanix.sports.response

data class ExpertList(
    val avatar_url: String?,
    val expert_id: Int?,
    val num: Int?,
    val expert_name: String?,
    var follow_type: String?,
    var is_follow: Int?,
    val plan_num: Int?,
    val plan_win: Int?,
    val win_cate: String?,
    val cont_red_num: Int?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isLoading = false
}
