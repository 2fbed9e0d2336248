/*
 * Because the function is inline, block may suspend; the delay is added only when
 * BaseApplication.mDelayCallbackTestEnable is true.
 */
package cn.zennelia.base.base

import cn.zennelia.base.BaseApplication
import kotlinx.coroutines.delay

/**
 * 开启延时回调测试时先延时3秒，再执行block并返回其结果
 */
suspend inline fun runWithOptionalDelay(block: suspend () -> Any?): Any? {
    if (BaseApplication.mDelayCallbackTestEnable) {
        delay(3 * 1000L)
    }
    return block()
}
