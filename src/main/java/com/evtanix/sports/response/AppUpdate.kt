package com.evtanix.sports.response

/**
 * @description: App检查更新接口，返回数据
 */
data class AppUpdate(
    val download: String?,  // 更新地址
    val version_min: String?,  // 最低的版本号
    val version: String?,      // 当前最新的版本
    val update_space: Int?,   // 更新的空间大小 多少M
    val up_text: String?    //更新提示
)
