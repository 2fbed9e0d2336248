/*
 * Declares one callback that receives an integer status code to act on.
 */
package com.evtanix.common.util

/**
 * 状态码处理
 */
internal interface HttpStatusCodeHandler {

    fun handle(code: Int)

}
