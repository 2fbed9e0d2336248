/*
 * Match query parameters whose Moshi @Json names map the camelCase properties to snake_case keys;
 * searchType and useZip must be given, and both filters default to null.
 */
package com.evtanix.sports.request

import com.squareup.moshi.Json

data class MathOption(
    @Json(name = "search_type")
    val searchType: Int,
    @Json(name = "search_day")
    val searchDay: String? = null, // 比赛日期
    @Json(name = "search_competition_id_arr")
    val searchCompetitionIDArr: List<Int>? = null, // 赛事id
    @Json(name = "use_zip")
    val useZip: Int, // 是否使用Zip
)
