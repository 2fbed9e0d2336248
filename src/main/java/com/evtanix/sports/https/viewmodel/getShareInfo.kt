/*
 * Fetches share information by posting a request body built from a ParamsManager with no
 * parameters to MineService.getShareInfo, returning the response's data payload.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.ShareInfoBean
import com.evtanix.sports.https.remote.MineService

/*** 信息分享接口
 * @return ShareInfoBean
 */
suspend fun getShareInfo(): ShareInfoBean {
    val builder = ParamsManager().convert2RequestBody()
    // The !! throws NullPointerException when data() yields null.
    return RetrofitManager.getApiService(MineService::class.java).getShareInfo(builder).data()!!
}
