/*
 * Holds a nullable list of Item entries with rate and ties strings.
 */
package com.evtanix.sports.response

data class ChargingOption(
    val list: List<Item>?,
    val rate: String?,
    val ties: String?
){
    data class Item(
        val give_coin: Int?,
        val price: Int?,
        val coin: Int?,
        val coin_id: Int?
    ){
        /**
         * Body property, so data-class equality and copy ignore it.
         */
        var type = 0
    }
}
