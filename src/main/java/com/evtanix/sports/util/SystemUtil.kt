package com.evtanix.sports.util

import android.os.Build
import java.util.Locale

/**
 * 设备信息
 */
object SystemUtil {

    /**
     * 手机厂商，例如 Xiaomi
     */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    /**
     * 手机类型（厂商小写），作为应用商店渠道上报给配置接口
     */
    @JvmStatic
    fun phoneType(): String = getDeviceBrand().lowercase(Locale.ROOT)
}
