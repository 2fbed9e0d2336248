/*
 * Requests a phone code for the number and code type, returning what data() yields; the type is
 * passed to addParams as an Int.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.remote.MineService

suspend fun fetchPhoneCode(phone: String, type: Int): Any? {
    return RetrofitManager.getApiService(MineService::class.java).getPhoneCode(
        ParamsManager().addParams("phone", phone).addParams("code_type", type)
            .convert2RequestBody()
    ).data()
}
