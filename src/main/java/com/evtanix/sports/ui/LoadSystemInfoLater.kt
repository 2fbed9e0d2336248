/*
 * Waits 500 milliseconds, then calls MainActivity's getSystemInfo.
 */
package com.evtanix.sports.ui

import kotlinx.coroutines.delay

internal suspend fun MainActivity.loadSystemInfoLater() {
    delay(500)
    getSystemInfo()
}
