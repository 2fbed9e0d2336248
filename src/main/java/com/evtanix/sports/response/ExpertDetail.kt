/*
 * Holds an expert's full profile, with hit-rate figures nested per sport.
 */
package com.evtanix.sports.response

data class ExpertDetail(
        val avatar_url: String?,
        val basketball: HitRateBase?,
        val collect_num: Int?,
        val expert_id: Int?,
        val expert_name: String?,
        val follow_type: Int?,
        val football: HitRateBase?,
        val introduction: String?,
        val is_basketball_expert: Int?,
        val is_football_expert: Int?,
        val labels: String?,
        val plan_num: Int?,
        val im_user_id: String?
) {
    /**
     * Declared in the body, so it stays mutable and is left out of equals, hashCode, copy and
     * toString.
     */
    var isLoading = false

    /**
     * Shared shape of the basketball and football statistics.
     */
    data class HitRateBase(
            val cont_red_num: Int?,
            val plan_num: Int?,
            val plan_win: Int?,
            val win_cate: String?
    )
}
