/*
 * Waits 500 milliseconds, then requests the user scene for mClientId.
 */
package com.evtanix.sports.ui

import kotlinx.coroutines.delay

internal suspend fun MainActivity.loadUserSceneLater() {
    delay(500)
    mLoginModel.getUserScene(mClientId)
}
