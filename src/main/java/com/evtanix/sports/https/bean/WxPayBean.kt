/*
 * Holds WeChat Pay parameters that Gson reads from JSON keys such as appid and prepayid. Every
 * property is mutable, and only appId is declared non-null.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

data class WxPayBean(
    @SerializedName("appid")
    var appId: String,
    @SerializedName("partnerid")
    var partnerId: String?,
    @SerializedName("prepayid")
    var prepayId: String?,
    @SerializedName("noncestr")
    var nonceStr: String?,
    @SerializedName("signtype")
    var signType: String?,
    @SerializedName("package")
    var packageX: String?,
    @SerializedName("sign")
    var paySign: String?,
    @SerializedName("timestamp")
    var timeStamp: String?
)
