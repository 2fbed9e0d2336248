package com.evtanix.sports.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 系统信息
 */
object SystemUtil {

    /**
     * 渠道名，取自 AndroidManifest 的 meta-data UMENG_CHANNEL（与友盟统计同一个渠道），没有时为 "default"
     */
    @JvmStatic
    fun getChannelName(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            info.metaData?.getString("UMENG_CHANNEL", "default") ?: "default"
        } catch (e: Exception) {
            "default"
        }
    }
}
