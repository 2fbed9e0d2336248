/*
 * Waits three seconds, then asks the login model for a token.
 */
package com.evtanix.sports.ui

import kotlinx.coroutines.delay

internal suspend fun MainActivity.fetchTokenLater() {
    delay(3000)
    mLoginModel.getToken()
}
