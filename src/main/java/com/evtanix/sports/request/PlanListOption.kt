/*
 * Plan list query filters; search_type, is_free and search_key are var, so callers can change them
 * in place.
 */
package com.evtanix.sports.request

data class PlanListOption(
    val match_type: Int,
    var search_type: Int,
    var is_free: Int = 0,
    var search_key: String? = null,
    val collect_type: Int = 0,
    val search_match_id: Int? = null
)
