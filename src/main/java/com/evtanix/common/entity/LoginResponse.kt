package com.evtanix.common.entity

/**
 * 登录信息结构
 */
data class LoginResponse(
    val userId: String?,
    val token: String?,
    val userName: String?,
)
