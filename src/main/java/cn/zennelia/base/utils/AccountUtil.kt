/*
 * Keeps the last logged-in account as one string in the "ACCOUNT" SharedPreferences file through
 * SPUtils, reached through the single shared instance.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 描述：最后登录的账户信息，肯定是同一个，固直接SP存储
 */
class AccountUtil private constructor() {

    companion object {
        @JvmStatic
        val instance: AccountUtil = Holder.holder

        const val FILE_NAME = "ACCOUNT"
        const val KEY = "account"
    }

    private object Holder {
        val holder = AccountUtil()
    }

    fun saveAccount(account: String) {
        SPUtils.getInstance(FILE_NAME).put(KEY, account)
    }

    fun getAccount(): String {
        return SPUtils.getInstance(FILE_NAME).getString(KEY, "")
    }

    fun clearAccount() {
        // Clearing writes an empty string instead of removing the key, so getAccount then returns
        // the same value as when nothing was ever saved.
        SPUtils.getInstance(FILE_NAME).put(KEY, "")
    }

}
