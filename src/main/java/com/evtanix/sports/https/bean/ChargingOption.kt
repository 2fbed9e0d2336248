/*
 * Holds an optional list of priced items and two optional strings.
 */
package com.evtanix.sports.https.bean

data class ChargingOption (
    val list: List<Item>?,
    val rate: String?,
    val ties: String?
){
    data class Item(
        val give_coin: Int?,
        val price: Int,
        val coin: Int?,
        val coin_id: Int?
    ) {
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
         * starts at 0.
         */
        var type = 0
    }
}
