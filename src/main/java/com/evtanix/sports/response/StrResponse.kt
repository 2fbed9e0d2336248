/*
 * Wraps one nullable string field, ys, as a response value.
 */
package com.evtanix.sports.response

data class StrResponse(
    val ys: String?
)
