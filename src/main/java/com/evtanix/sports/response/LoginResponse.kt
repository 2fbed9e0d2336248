/*
 * Holds a login reply's token and user_id, either of which may be null.
 */
package com.evtanix.sports.response

data class LoginResponse(
    val token: String?,
    val user_id: Int?
)
