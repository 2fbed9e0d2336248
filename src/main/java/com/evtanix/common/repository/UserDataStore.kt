/*
 * Contract for persisting user state: the first-launch flag, protocol agreement, and saving,
 * clearing and checking the login.
 */
package com.evtanix.common.repository

import com.evtanix.common.entity.LoginResponse

interface UserDataStore {
    /**
     * 是否是第一次进入App
     */
    var firstEnter: Boolean

    /**
     * 同意协议
     */
    fun agreeProtocol()

    fun saveLoginUserInfo(loginResponse: LoginResponse)

    fun clearLoginUserInfo()

    fun isUserLogin(): Boolean
}
