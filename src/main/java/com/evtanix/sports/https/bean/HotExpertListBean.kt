/*
 * Holds one expert entry read from snake_case JSON keys and made Parcelable, so instances can be
 * passed through Android bundles and intents.
 */
package com.evtanix.sports.https.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotExpertListBean(
    @SerializedName("avatar_url")
    val avatarUrl: String?,

    @SerializedName("expert_id")
    val expertId: Int?,

    @SerializedName("expert_name")
    val expertName: String?,

    @SerializedName("follow_type")
    var followType: Int?,

    @SerializedName("isLoading")
    var isLoading: Boolean = false,

    @SerializedName("labels")
    val labels: String?,

    @SerializedName("plan_num")
    val planNum: Int?,

    @SerializedName("follow_num")
    val followNum: Int?,
) :Parcelable
