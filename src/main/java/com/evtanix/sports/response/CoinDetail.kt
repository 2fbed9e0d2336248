/*
 * Holds one coin change record as a data class whose fields are all nullable, so readers must
 * check each before use.
 */
package com.evtanix.sports.response

data class CoinDetail(
        val create_time_str: String?,
        val change_num: String?,
        val change_type: String?,
        val create_time: Int?,
        val new_num: String?,
        val old_num: String?,
        val reason_type: Int?,
        val reason_type_str: String?,
        val remarks: String?,
        val user_id: Int?
)
