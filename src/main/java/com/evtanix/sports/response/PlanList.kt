/*
 * Holds one plan with its expert, nested Match, price, flags and publish time, plus collection,
 * payment and model fields.
 */
package com.evtanix.sports.response

/**
 * Every property is nullable, so any field may be absent.
 */
data class PlanList(
    val expert: Expert?,
    val is_free: Int?,
    val is_recommend: Int?,
    val is_top: Int?,
    val labels: String?,
    val look_num: Int?,
    val match: Match?,
    val match_id: Int?,
    val plan_id: Int?,
    val price: String?,
    val publish_time: Long?,
    val publish_time_str: String?,
    val title: String?,

    val collect_time: String?,
    val pay_time: Long?,
    val pay_time_str: String?,
    val model_goods_id: String?,
    val introduce: String?,
    val model_name: String?,

)
