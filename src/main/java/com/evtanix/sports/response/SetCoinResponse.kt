/*
 * Carries an order_no plus pay_data and pay_fun strings, each possibly null.
 */
package com.evtanix.sports.response

data class SetCoinResponse(
    val order_no: String?,
    val pay_data: String?,
    val pay_fun: String?
)
