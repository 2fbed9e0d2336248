/*
 * Writes the API error to the error log under the "LoginViewModel" tag.
 */
package com.evtanix.sports.https.viewmodel

import android.util.Log

import cn.zennelia.base.http.ApiException

suspend fun logServerTimeError(e: ApiException) {
    Log.e("LoginViewModel", "getServerTime: $e")
}
