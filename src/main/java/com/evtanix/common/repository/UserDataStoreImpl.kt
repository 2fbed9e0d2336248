/*
 * Stores user session fields through the injected KeyValueStore. The public methods never cache
 * values; each one goes through the properties below. Every property getter or setter maps to one
 * store read or write under a fixed key. Reads therefore always reflect the latest save.
 */
package com.evtanix.common.repository

import com.evtanix.common.entity.LoginResponse
import javax.inject.Inject

class UserDataStoreImpl @Inject constructor(
    private val keyValueStore: KeyValueStore,
) : UserDataStore {

    companion object {
        /**
         * 是否第一次进入App
         */
        private const val KEY_FIRST_ENTER = "KEY_FIRST_ENTER"
        /**
         * 用户Token
         */
        private const val KEY_TOKEN = "KEY_TOKEN"
        /**
         * 用户ID
         */
        private const val KEY_USER_ID = "KEY_USER_ID"
        /**
         * 用户名字
         */
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        /**
         * 版本号
         */
        private const val KEY_VERSION_CODE = "KEY_VERSION_CODE"
    }

    override fun saveLoginUserInfo(loginResponse: LoginResponse) {
        // Each assignment runs a property setter, so this is three separate writes, one per field.
        token = loginResponse.token
        userId = loginResponse.userId
        userName = loginResponse.userName
    }

    override fun clearLoginUserInfo() {
        // Writing null makes the getters fall back to their null default, as long as the store
        // treats a null save as absent.
        token = null
        userId = null
        userName = null
    }

    override fun isUserLogin(): Boolean {
        // Both a null token and an empty token count as logged out. For example, "" gives
        // isNullOrEmpty() = true, and not() turns that into false.
        return token.isNullOrEmpty().not()
    }

    var token: String?
        get() = keyValueStore.getStringOrNull(KEY_TOKEN)
        set(value) = keyValueStore.saveString(KEY_TOKEN, value)

    var userId: String?
        get() = keyValueStore.getStringOrNull(KEY_USER_ID)
        set(value) = keyValueStore.saveString(KEY_USER_ID, value)

    var userName: String?
        get() = keyValueStore.getStringOrNull(KEY_USER_NAME)
        set(value) = keyValueStore.saveString(KEY_USER_NAME, value)

    override fun agreeProtocol() {
        // Writes false, so later reads of firstEnter stop returning the true default.
        firstEnter = false
    }

    override var firstEnter: Boolean
        get() {
            // The default is true, so a store that never saved this key reports a first entry.
            return keyValueStore.getBool(KEY_FIRST_ENTER, true)
        }
        set(value) {
            keyValueStore.saveBool(KEY_FIRST_ENTER, value)
        }

    /**
     * 获取String，不存在则返回null
     */
    private fun KeyValueStore.getStringOrNull(key: String): String? {
        // Passing a null default makes an unset key read as null rather than as any sentinel
        // string.
        return this.getString(key, null)
    }
}
