/*
 * Starts an update check via UpdateUtil using MainActivity's context.
 */
package com.evtanix.sports.ui

import com.evtanix.sports.update.UpdateUtil

internal suspend fun MainActivity.checkForUpdate() {
    UpdateUtil.start(mContext, true)
}
