/*
 * Suspends while passing each mineModel.info value to a UserInfoCollector bound to this activity.
 */
package com.evtanix.sports.ui.main

suspend fun MainActivity.collectUserInfo() {
    mineModel.info.collect(UserInfoCollector(this))
}
