/*
 * Models share data for Gson to parse: a share_config block of signing fields and a share_info
 * block of title, link, description and image URL, with @SerializedName mapping the snake_case
 * JSON keys.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

data class ShareInfoBean(
    @SerializedName("share_config")
    val shareConfig: ShareConfig,
    @SerializedName("share_info")
    val shareInfo: ShareInfo
) {
    data class ShareConfig(
        val appId: String?,
        val nonceStr: String?,
        val timestamp: Int?,
        val url: String?,
        val signature: String?,
        val rawString: String?
    )

    data class ShareInfo(
        val title: String?,
        val link: String?,
        val desc: String,
        @SerializedName("img_url")
        val imgUrl: String?
    )
}
