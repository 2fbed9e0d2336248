/*
 * Posts a prepared request body to the phone-binding endpoint and returns what data() yields from
 * its response.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager

import com.evtanix.sports.https.remote.MineService

import okhttp3.RequestBody

suspend fun fetchBindingPhone(body: RequestBody): Any? {
    return RetrofitManager.getApiService(MineService::class.java).bindingPhone(body).data()
}
