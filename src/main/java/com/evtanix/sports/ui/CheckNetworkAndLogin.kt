/*
 * After a half-second wait, requests user info when the network is available, otherwise shows a
 * no-network toast on the main thread.
 */
package com.evtanix.sports.ui

import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.checkNetworkAndLogin() {
    delay(500)
    if (NetworkUtils.isAvailable()) {
        mLoginModel.getUserInfo()
    } else {
        withContext(Dispatchers.Main) { showToast("无网络连接，请打开网络重试") }
    }
}
