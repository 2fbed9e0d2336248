/*
 * Models a JSON payload that Gson fills through @SerializedName, so a Kotlin property can differ
 * from its key, for example channel_id becoming channelId. Every property is nullable, so a key
 * missing from the payload leaves null. The payload nests a list of CloudControl entries and one
 * Region.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

data class CloudControlBean(
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("channel_id")
    val channelId: Int?,
    @SerializedName("cloud_control")
    val cloudControl: List<CloudControl>?,
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("region")
    val region: Region?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("version_id")
    val versionId: Int?
) {
    /**
     * Each entry keeps its ids as Long and disabled as a nullable Int rather than a Boolean.
     */
    data class CloudControl(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("pid")
        val pid: Long?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("describe")
        val describe: String?,
        @SerializedName("disabled")
        val disabled: Int?
    )

    /**
     * Location fields: adcode and nationCode arrive as numbers, the rest as text.
     */
    data class Region(
        @SerializedName("adcode")
        val adcode: Int?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("district")
        val district: String?,
        @SerializedName("nation")
        val nation: String?,
        @SerializedName("nation_code")
        val nationCode: Int?,
        @SerializedName("province")
        val province: String?
    )
}
