/*
 * Retrofit callback that turns the server's football and basketball match lists into
 * floating-window entries. It copies each entry's stored time across by match id, then saves the
 * merged list as JSON through SportsUtils. When the service reports isExpanded, it asks the
 * service to refresh on the UI thread. Unsuccessful responses and failures are only logged.
 */
package com.evtanix.sports.service

import android.util.Log
import cn.zennelia.base.http.Response
import com.blankj.utilcode.util.ThreadUtils
import com.evtanix.sports.https.bean.FloatingWindowListBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback

class GetNewFloatingDataCallback(private val gson: Gson,private val service: FloatingWindowService) : Callback<Response<FloatingWindowListBean>> {

    override fun onResponse(call: Call<Response<FloatingWindowListBean>>, response: retrofit2.Response<Response<FloatingWindowListBean>>) {
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()
            val data = body?.data()
            // Football entries go in first, then basketball ones. Each gets type 1 or 2 to match
            // the bean it carries, isFloating true, and time 0 until the merge below.
            val list = mutableListOf<SettingFloatingListBean>()

            if (data?.footballMatch != null && data.footballMatch.isNotEmpty()) {
                for (i in data.footballMatch.indices) {
                    val bean = data.footballMatch[i]
                    list.add(
                        SettingFloatingListBean(
                            type = 1,
                            footballMatchListBean = bean,
                            basketballMatchListBean = null,
                            isFloating = true,
                            time = 0
                        )
                    )
                }
            }
            if (data?.basketballMatch != null && data.basketballMatch.isNotEmpty()) {
                for (i in data.basketballMatch.indices) {
                    val bean = data.basketballMatch[i]
                    list.add(
                        SettingFloatingListBean(
                            type = 2,
                            footballMatchListBean = null,
                            basketballMatchListBean = bean,
                            isFloating = true,
                            time = 0
                        )
                    )
                }
            }

            val listType = object : TypeToken<List<SettingFloatingListBean>>() {}.type
            // A null parse result becomes an empty list, so the checks below need no null
            // handling.
            val oldData = gson.fromJson<List<SettingFloatingListBean>>(SportsUtils.getFloatingWindowData(), listType) ?: emptyList()
            // Nothing is saved or refreshed unless both the fetched list and the stored list are
            // non-empty.
            if (list.isNotEmpty() && oldData.isNotEmpty()) {
                for (i in list.indices) {
                    for (j in oldData.indices) {
                        // Example: fetched football match 7 takes time 1200 from a stored football
                        // entry for match 7. An unmatched entry keeps 0. If several stored entries
                        // match, the last one's time wins.
                        if (list[i].type == 1) {
                            if (list[i].footballMatchListBean?.matchId == oldData[j].footballMatchListBean?.matchId) {
                                list[i].time = oldData[j].time
                            }
                        } else {
                            if (list[i].basketballMatchListBean?.matchId == oldData[j].basketballMatchListBean?.matchId) {
                                list[i].time = oldData[j].time
                            }
                        }
                    }
                }
                // The saved list replaces the stored one as a whole, so stored entries missing
                // from this fetch are dropped.
                val new = gson.toJson(list)
                SportsUtils.setFloatingWindowData(new)
                // refreshData runs only while the service is expanded, and it is posted to the UI
                // thread through ThreadUtils.
                if (service.isExpanded) {
                    ThreadUtils.runOnUiThread { service.refreshData() }
                }
            }

        } else {
            Log.d("FloatingWindowService----", "fail---")
        }
    }

    override fun onFailure(call: Call<Response<FloatingWindowListBean>>, t: Throwable) {
        Log.d("FloatingWindowService----", "fail---" + t.message)
    }
}
