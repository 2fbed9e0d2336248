/*
 * Holds a message made of a nullable type string and one nested ModelInfo record with match and
 * team fields.
 */
package com.evtanix.sports.response

data class SocketModelPopup(
    val type: String?,
    val content: ModelInfo
) {
    /**
     * Only balance is non-nullable, so a missing balance cannot be represented here.
     */
    data class ModelInfo(
        val balance: String,
        val match_id: Int?,
        val model_name: String?,
        val competition_name: String?,
        val home_team_name: String?,
        val away_team_name: String?,
        val home_team_bifen: Int?,
        val away_team_bifen: Int?,
        val model_goods_id: String?,
        val start_min: Int?,
    )
}
