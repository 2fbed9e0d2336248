/*
 * Stores the cloud control setting, then on first run loads data or warns that there is no
 * network.
 */
package com.evtanix.sports.ui

import com.blankj.utilcode.util.NetworkUtils
import com.evtanix.sports.https.bean.CloudControlBean
import com.evtanix.sports.utils.CloudControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.applyCloudControl(bean: CloudControlBean) {
    CloudControl.setControl(bean.cloudControl)
    if (!isFirst) return
    delay(100)
    val ok = NetworkUtils.isAvailable()
    // Only the UI call is switched to the main thread.
    withContext(Dispatchers.Main) { if (ok) initData() else showToast("无网络连接，请打开网络重试") }
}
