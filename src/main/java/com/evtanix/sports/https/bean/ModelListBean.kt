/*
 * Holds an account balance and a nullable list of model items; only Item is Serializable, so only
 * items, not the outer bean, can go through Java serialization.
 */
package com.evtanix.sports.https.bean

import java.io.Serializable

data class ModelListBean(
    val balance: String?,
    val list: List<Item>?
) {
    /**
     * Numeric fields default to zero when built in Kotlin without them.
     */
    data class Item(
        val model_goods_id: String?,
        val model_name: String?,
        val introduce: String?,
        val price: Int = 0,
        val over_time: Long = 0L,
        val day_win_rate: String?,
        val open_msg: Int = 0,
        val over_days: Int = 0,
        val free_on: Int = 0,
        val free_day : Int = 0,
        val buy_type : Int = 0,
        var balance: String?,
        val str: String?,
        val img: String?,
        val font_color : String?,
        val subscriptions : Int?,
        val show_open_msg: Int = 0,
    ) : Serializable {
        /**
         * Declared in the body, so equals, hashCode and toString ignore it; each new Item starts
         * checked.
         */
        var isCheck = true
    }
}
