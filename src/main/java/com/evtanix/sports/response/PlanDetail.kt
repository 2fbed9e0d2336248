/*
 * Holds the detail of one plan as four optional sections: expert, match, plan and the viewing
 * user. Every field of every section is nullable, so readers must handle a missing section or
 * value.
 */
package com.evtanix.sports.response

data class PlanDetail(
    val expert_info: ExpertInfo?,
    val match_info: MatchInfo?,
    val plan_info: PlanInfo?,
    val user_info: UserInfo?
) {
    data class ExpertInfo(
        val avatar_url: String?,
        val cont_red_num: String?,
        val expert_id: Int?,
        val expert_name: String?,
        val follow_type: Int?,
        val labels: String?,
        val win_cate: String?,
        val win_day: String?,
        val win_str: String?
    ){
        /**
         * Declared in the class body rather than the constructor, so equals, hashCode, copy and
         * toString ignore it, and copy resets it to false.
         */
        var isLoading = false
    }

    /**
     * Scores are kept as strings, and the match time comes both as an Int and as a ready-made
     * string.
     */
    data class MatchInfo(
        val away_bifen: String?,
        val away_team_logo: String?,
        val away_team_name: String?,
        val competition_name: String?,
        val home_bifen: String?,
        val home_team_logo: String?,
        val home_team_name: String?,
        val match_id: Int?,
        val match_time: Int?,
        val match_time_str: String?,
        val status_id: Int?,
        val status_str: String?
    )

    /**
     * Price is a String here, while the user's balance is an Int, so comparing them needs a
     * conversion.
     */
    data class PlanInfo(
        val abstract: String?,
        val collect_num: Int?,
        val content: String?,
        val expert_id: Int?,
        val is_pay: Int?,
        val is_recommend: Int?,
        val is_top: Int?,
        val labels: String?,
        val look_num: Int?,
        val match_id: Int?,
        val match_type: Int?,
        val plan_id: Int?,
        val price: String?,
        val title: String?,
        val publish_time : Long?,
        val is_free : Int?,
        val collect_type :Int?
    )

    data class UserInfo(
        val balance: Int?
    )
}
