/*
 * Holds nested upgrade settings that Gson fills from the JSON keys named in each annotation.
 */
package com.evtanix.sports.update

import com.google.gson.annotations.SerializedName

data class NewConfig(
    @SerializedName("upgrade_basis")
    val upgradeBasis: Int = 0,
    @SerializedName("version_min")
    val versionMin: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("up_text")
    val upText: String?,
    @SerializedName("appurl")
    val appUrl: String?
)
