/*
 * Requests the match list, always sending search_type and use_zip. The day and competition filters
 * are added only when they hold values. The full Response is returned, so the caller handles both
 * the status and the payload.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.evtanix.sports.https.bean.FootballMatchListEncryptionBean
import com.evtanix.sports.https.remote.HomeFootballService

/**
 * 获得比赛列表
 */

internal suspend fun HomeFootballViewModel.requestFootballMatchList(
    searchType: String,
    useZip: String,
    searchDay: String?,
    competitionIdArr: IntArray?
): Response<FootballMatchListEncryptionBean> =
    RetrofitManager.getApiService(HomeFootballService::class.java).run {
        getFootballMatchList(
            ParamsManager()
                .addParams("search_type", searchType)
                .addParams("use_zip", useZip)
                .also {
                    // Null and empty strings are both skipped, so a searchDay of "" sends no
                    // search_day key.
                    if (searchDay.isNullOrEmpty().not()) {
                        it.addParams("search_day", searchDay)
                    }
                }
                .also {
                    // An empty array counts as no filter, so intArrayOf() leaves out the key.
                    if (competitionIdArr != null && competitionIdArr.isNotEmpty()) {
                        it.addParams("search_competition_id_arr", competitionIdArr)
                    }
                }
                .convert2RequestBody()
        )
    }
