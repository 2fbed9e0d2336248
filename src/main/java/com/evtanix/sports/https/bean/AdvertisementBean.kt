/*
 * Holds one advertisement record decoded by Gson from JSON, mapping snake_case keys such as
 * jump_url and jump_url_type onto camelCase properties; every property is nullable, so a missing
 * key leaves it null.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

data class AdvertisementBean(
    //图片路径
    @SerializedName("url")
    val url: String?,
    //跳转地址
    @SerializedName("jump_url")
    val jumpUrl: String?,
    //Android 跳转地址
    @SerializedName("jump_android")
    val jumpAndroid: String?,
    @SerializedName("jump_ios")
    val jumpIOS: String?,
    //跳转类型
    @SerializedName("jump_url_type")
    val jumpUrlType: Int?,
    //倒计时
    @SerializedName("countdown")
    val countdown: Int?,
    //类型
    @SerializedName("cate")
    val cate: String?,
    @SerializedName("describe")
    val describe: String?
)
