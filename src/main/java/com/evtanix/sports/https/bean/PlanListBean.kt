/*
 * Gson fills these classes from each list item's JSON, matching the snake_case keys through
 * @SerializedName, so a property can be renamed freely but the quoted string must stay equal to
 * the server key. Nested "expert" and "match" objects become Expert and Match. Every property,
 * including departmentId and both nested objects, has a nullable type, so readers must allow for
 * null on any field. Time fields differ in type: publishTime and payTime are Long, while
 * activityEndTime and Match.matchTime are Int.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * 方案列表项（/api/plan/planList、收藏方案、已购方案）；已购模型列表（/api/user/buyModelList）也用它，
 * 此时只有 model_goods_id、model_name、introduce、order_no、pay_time、price 有值
 */
data class PlanListBean(
    @SerializedName("expert") val expert: Expert?,
    @SerializedName("is_buy") val isBuy: Int?,
    @SerializedName("is_free") val isFree: Int?,
    @SerializedName("is_recommend") val isRecommend: Int?,
    @SerializedName("is_top") val isTop: Int?,
    @SerializedName("labels") val labels: String?,
    @SerializedName("look_num") val lookNum: Int?,
    @SerializedName("match") val match: Match?,
    @SerializedName("match_type") val matchType: Int?,
    @SerializedName("plan_id") val planId: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("publish_time") val publishTime: Long?,
    @SerializedName("publish_time_str") val publishTimeStr: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("department_id") var departmentId: Int? = 0,
    @SerializedName("activity_type") val activityType: Int?,
    @SerializedName("activity_title") val activityTitle: String?,
    @SerializedName("activity_end_time") val activityEndTime: Int?,
    @SerializedName("original_price") val originalPrice: Int?,
    @SerializedName("collect_time") val collectTime: String?,
    @SerializedName("order_no") val orderNo: String?,
    @SerializedName("pay_time") val payTime: Long?,
    @SerializedName("pay_time_str") val payTimeStr: String?,
    @SerializedName("model_goods_id") val modelGoodsId: String?,
    @SerializedName("model_name") val modelName: String?,
    @SerializedName("introduce") val introduce: String?
) {

    /**
     * Read from the "expert" object. contRedNum, winCate, winDay and winStr stay strings just as
     * sent, so any arithmetic on them needs parsing by the reader.
     */
    data class Expert(
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("expert_id") val expertId: Int?,
        @SerializedName("expert_name") val expertName: String?,
        @SerializedName("cont_red_num") val contRedNum: String?,
        @SerializedName("win_cate") val winCate: String?,
        @SerializedName("win_day") val winDay: String?,
        @SerializedName("win_str") val winStr: String?
    )

    /**
     * Read from the "match" object. matchId and matchTime are Ints, and matchTimeStr is a separate
     * string that Gson fills only from its own key.
     */
    data class Match(
        @SerializedName("away_team_name") val awayTeamName: String?,
        @SerializedName("competition_name") val competitionName: String?,
        @SerializedName("home_team_name") val homeTeamName: String?,
        @SerializedName("match_id") val matchId: Int?,
        @SerializedName("match_time") val matchTime: Int?,
        @SerializedName("match_time_str") val matchTimeStr: String?
    )
}
