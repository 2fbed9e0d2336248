/*
 * Gson maps a plan-detail response into four independent blocks: the expert, the match, the plan
 * itself and the current user. Nothing here computes or validates; every property is nullable and
 * several numeric-looking values are declared as String, so callers must parse and null-check
 * before display or arithmetic.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * 方案详情（/api/plan/planDetail）
 */
data class PlanDetailsBean(
    @SerializedName("expert_info") val expertInfo: ExpertInfo?,
    @SerializedName("match_info") val matchInfo: MatchInfo?,
    @SerializedName("plan_info") val planInfo: PlanInfo?,
    @SerializedName("user_info") val userInfo: UserInfo?
) {
    /**
     * Track-record values such as contRedNum, winCate, winDay and winStr arrive as strings and are
     * kept as text; expertId shares its name with PlanInfo.expertId, but no link between them is
     * enforced here.
     */
    data class ExpertInfo(
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("cont_red_num") val contRedNum: String?,
        @SerializedName("expert_id") val expertId: Int?,
        @SerializedName("expert_name") val expertName: String?,
        //0 未关注 1 已关注 2 已屏蔽
        @SerializedName("follow_type") val followType: Int?,
        @SerializedName("im_user_id") val imUserId: String?,
        @SerializedName("labels") val labels: String?,
        @SerializedName("win_cate") val winCate: String?,
        @SerializedName("win_day") val winDay: String?,
        @SerializedName("win_str") val winStr: String?
    )

    /**
     * The scores awayBifen and homeBifen are strings, while matchTime is an Int beside a
     * preformatted matchTimeStr; statusId likewise has a ready-made statusStr.
     */
    data class MatchInfo(
        @SerializedName("away_bifen") val awayBifen: String?,
        @SerializedName("away_team_logo") val awayTeamLogo: String?,
        @SerializedName("away_team_name") val awayTeamName: String?,
        @SerializedName("competition_name") val competitionName: String?,
        @SerializedName("home_bifen") val homeBifen: String?,
        @SerializedName("home_team_logo") val homeTeamLogo: String?,
        @SerializedName("home_team_name") val homeTeamName: String?,
        @SerializedName("match_id") val matchId: Int?,
        @SerializedName("match_time") val matchTime: Int?,
        @SerializedName("match_time_str") val matchTimeStr: String?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_str") val statusStr: String?
    )

    /**
     * Types are mixed: price is a String but originalPrice an Int, publishTime is a Long while
     * activityEndTime is an Int, and the is* flags are plain Ints rather than Booleans.
     */
    data class PlanInfo(
        @SerializedName("abstract") val abstract: String?,
        @SerializedName("activity_end_time") val activityEndTime: Int?,
        @SerializedName("activity_type") val activityType: Int?,
        @SerializedName("collect_num") val collectNum: Int?,
        //0 未收藏 1 已收藏 2 已屏蔽
        @SerializedName("collect_type") val collectType: Int?,
        @SerializedName("content") val content: String?,
        @SerializedName("department_id") val departmentId: Int?,
        @SerializedName("expert_id") val expertId: Int?,
        @SerializedName("is_free") val isFree: Int?,
        @SerializedName("is_pay") val isPay: Int?,
        @SerializedName("is_recommend") val isRecommend: Int?,
        @SerializedName("is_top") val isTop: Int?,
        @SerializedName("labels") val labels: String?,
        @SerializedName("look_num") val lookNum: String?,
        @SerializedName("match_id") val matchId: Int?,
        @SerializedName("match_type") val matchType: Int?,
        @SerializedName("original_price") val originalPrice: Int?,
        @SerializedName("plan_id") val planId: Int?,
        @SerializedName("price") val price: String?,
        @SerializedName("publish_time") val publishTime: Long?,
        @SerializedName("title") val title: String?
    )

    /**
     * Only the balance is carried, as a nullable Int.
     */
    data class UserInfo(
        @SerializedName("balance") val balance: Int?
    )
}
