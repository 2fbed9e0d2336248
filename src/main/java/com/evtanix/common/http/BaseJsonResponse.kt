/*
 * Wraps a single typed payload with the shared code and message, where code 1 means success.
 * requireData returns the payload, either forced non-null or with a fallback. toActionResult maps
 * the reply to Success, or to Error carrying message.
 */
package com.evtanix.common.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.squareup.moshi.JsonClass

/**
 * 统一基础层response
 */
@JsonClass(generateAdapter = true)
data class BaseJsonResponse<T>(
    val data: T? = null
) : BaseResponse() {

    constructor(code: Int, message: String) : this() {
        this.code = code
        this.message = message
    }

    val success get() = code == 1

    fun requireData(): T {
        return data!!
    }

    fun requireData(@Suppress("MemberVisibilityCanBePrivate") fallback: T): T {
        return data ?: fallback
    }

    fun toActionResult(): ActionResult = if (success) {
        ActionResult.Success
    } else {
        if (AppUtils.isAppDebug()) {
            LogUtils.d(message)
        }
        ActionResult.Error(message)
    }

    companion object {
        /**
         * Builds a reply with code 500, null data and a default network-trouble message, so
         * success is false.
         */
        fun <T> defaultResponse(msg: String = "你的网络好像有点问题哦") =
            BaseJsonResponse<T>(500, msg)
    }
}
