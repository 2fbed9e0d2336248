/*
 * Gson-mapped pair of nullable image URLs, read from img_url and up_url.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

class AvatarInfo(
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("up_url")
    val upUrl: String?
)
