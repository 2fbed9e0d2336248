/*
 * Nullable user profile fields; only balance defaults to null when left out of a constructor call.
 */
package com.evtanix.sports.response

data class UserInfo(
    val user_id: Int?,
    val user_name: String?,
    val avatar: String?,
    val phone: String?,
    val balance: String? = null,
    val im_user_id: String?
)
