/*
 * Decodes the encoded match list in a response, hands the beans to the view model on the main
 * thread and, for search type "1", stores filter totals in SpManger.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.Response
import cn.zennelia.base.utils.SpManger

import com.evtanix.sports.https.bean.B64Football
import com.evtanix.sports.https.bean.FootballFiltrateConditionsCountBean
import com.evtanix.sports.https.bean.FootballMatchListEncryptionBean
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFootballMatchListDetail(response: Response<FootballMatchListEncryptionBean>, searchType: String, model: HomeFootballViewModel) {
    // Any code other than 1 returns at once, so nothing is published or stored.
    if (response.code() != 1) {
        return
    }
    // A null payload or ys becomes an empty string, which is still passed to B64Football.eCode.
    val ys = response.data()?.ys ?: ""
    val footballBeans = B64Football.eCode(ys)
    // The publish is switched to the main dispatcher, while decoding and the storing below run in
    // the caller's context.
    withContext(Dispatchers.Main) {
        model.publishMatchList(footballBeans)
    }
    // Only this search type stores totals: asia and bs are stored on their own, and win, lose, big
    // and small are bundled into one JSON object.
    if (searchType == "1") {
        val gson = Gson()
        val asiaData = gson.toJson(response.asiaTotal())
        val bsData = gson.toJson(response.bsTotal())
        val winData = gson.toJson(response.winTotal())
        val loseData = gson.toJson(response.loseTotal())
        val bigData = gson.toJson(response.bigTotal())
        val smallData = gson.toJson(response.smallTotal())
        val conditions = FootballFiltrateConditionsCountBean(winData, loseData, bigData, smallData)
        SpManger.setFootballAllAsiaTotal(asiaData)
        SpManger.setFootballAllBsTotal(bsData)
        SpManger.setFootballFiltrateConditionsALLCountData(gson.toJson(conditions))
    }
}
