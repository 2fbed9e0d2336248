/*
 * Gson target for an update response: download link, minimum and current versions, update interval
 * and text, plus a nested NewConfig block.
 */
package com.evtanix.sports.update

import com.google.gson.annotations.SerializedName

data class UpdateBean(
    @SerializedName("download")
    val download: String?,
    @SerializedName("version_min")
    val versionMin: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("update_space")
    val updateSpace: Int?,
    @SerializedName("up_text")
    val upText: String?,
    @SerializedName("newcofig")
    val newConfig: NewConfig
)
