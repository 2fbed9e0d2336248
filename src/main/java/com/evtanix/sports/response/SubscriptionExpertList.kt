/*
 * Nullable fields of one expert entry in a subscription list response.
 */
package com.evtanix.sports.response

data class SubscriptionExpertList(
    val avatar_url: String?,
    val collect_num: Int?,
    val expert_id: Int?,
    val expert_name: String?,
    var follow_type: String?,
    val introduction: String?,
    val is_new: Boolean?,
    val labels: String?,
    val plan_num: Int?,
    val unix_publish_time: Long?
){
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var isLoading = false
}
