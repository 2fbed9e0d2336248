package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * 订单响应
 */
data class CoinOrderResBean(
    @SerializedName("order_no")
    val orderNo: String?,
    @SerializedName("pay_data")
    val payData: String?,
    @SerializedName("pay_fun")
    val payFun: String?
)
