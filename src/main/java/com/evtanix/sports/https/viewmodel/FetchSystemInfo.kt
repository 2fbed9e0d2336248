/*
 * Loads the cloud-control settings for this build by sending its channel name and version name to
 * the server, then returns the bean.
 */
package com.evtanix.sports.https.viewmodel

import android.content.Context

import cn.zennelia.base.http.RetrofitManager

import com.blankj.utilcode.util.AppUtils
import com.evtanix.sports.https.bean.CloudControlBean
import com.evtanix.sports.https.remote.MineService
import com.evtanix.sports.utils.SystemUtil

suspend fun fetchSystemInfo(context: Context): CloudControlBean {
    val apiService = RetrofitManager.getApiService(MineService::class.java)
    val channelName = SystemUtil.getChannelName(context)
    val appVersionName = AppUtils.getAppVersionName()
    // The !! throws a NullPointerException if data() yields null.
    return apiService.getCloudControl(channelName, appVersionName).data()!!
}
