/*
 * Models one change record read from JSON: the old, new and changed amounts come as strings, while
 * the user, timestamp and reason type are integers.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

data class CoinDetailBean(
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("create_time_str")
    val createTimeStr: String?,
    @SerializedName("change_num")
    val changeNum: String?,
    @SerializedName("change_type")
    val changeType: String?,
    @SerializedName("create_time")
    val createTime: Int?,
    @SerializedName("new_num")
    val newNum: String?,
    @SerializedName("old_num")
    val oldNum: String?,
    @SerializedName("reason_type")
    val reasonType: Int?,
    @SerializedName("reason_type_str")
    val reasonTypeStr: String?,
    val remarks: String?
)
