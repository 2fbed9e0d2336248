/*
 * Coin charging request fields; pay_channel and cz_type default to 1, and custom_coin and coin_id
 * default to 0.
 */
package com.evtanix.sports.request

data class ChargingCoinOption(
    val custom_coin: Int = 0,
    val pay_channel: Int = 1,
    val cz_type: Int = 1,
    val coin_id: Int = 0,
)
