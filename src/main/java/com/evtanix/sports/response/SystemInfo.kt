/*
 * Nullable settings read from a system info response.
 */
package com.evtanix.sports.response

data class SystemInfo(
    val customer: String?,
    val menu_show_model: Int?,
    /**是否显示电话号码框*/
    val is_show_phone: Int?
)
