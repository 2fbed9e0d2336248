/*
 * Stores three device strings (model, MAC and version) under separate keys in the "DEVICE"
 * SharedPreferences file through SPUtils, each with its own save and get pair on one shared
 * instance. Each getter returns an empty string for a key that was never written.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 设备信息极简存储
 */
class DeviceInfoUtil private constructor() {

    companion object {
        @JvmStatic
        val instance: DeviceInfoUtil = Holder.holder

        const val FILE_NAME = "DEVICE"
        const val MODEL_KEY = "device_info_model"
        const val MAC_KEY = "device_info_mac"
        const val VERSION_KEY = "device_info_version"
    }

    /**
     * The private constructor leaves this nested object as the only creator, so every caller of
     * instance gets the same object.
     */
    private object Holder {
        val holder = DeviceInfoUtil()
    }

    /**
     * Whatever string is passed as account is stored under MODEL_KEY; the MAC and version setters
     * below work the same way.
     */
    fun saveDeviceModel(account: String) {
        SPUtils.getInstance(FILE_NAME).put(MODEL_KEY, account)
    }

    fun getDeviceModel(): String {
        return SPUtils.getInstance(FILE_NAME).getString(MODEL_KEY, "")
    }

    fun saveDeviceMac(account: String) {
        SPUtils.getInstance(FILE_NAME).put(MAC_KEY, account)
    }

    fun getDeviceMac(): String {
        return SPUtils.getInstance(FILE_NAME).getString(MAC_KEY, "")
    }

    fun saveDeviceVersion(account: String) {
        SPUtils.getInstance(FILE_NAME).put(VERSION_KEY, account)
    }

    fun getDeviceVersion(): String {
        return SPUtils.getInstance(FILE_NAME).getString(VERSION_KEY, "")
    }

    /**
     * All three keys are overwritten with empty strings rather than removed, so afterwards the
     * getters cannot tell a cleared value from one that was never saved.
     */
    fun clearInfo() {
        SPUtils.getInstance(FILE_NAME).put(MODEL_KEY, "")
        SPUtils.getInstance(FILE_NAME).put(MAC_KEY, "")
        SPUtils.getInstance(FILE_NAME).put(VERSION_KEY, "")
    }

}
