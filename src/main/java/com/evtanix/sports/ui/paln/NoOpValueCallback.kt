/*
 * One shared instance for calls that require a ValueCallback<String> but need none of the strings
 * it receives.
 */
package com.evtanix.sports.ui.paln

import android.webkit.ValueCallback

/**
 * 空实现的 ValueCallback，忽略收到的结果。
 */
internal object NoOpValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {}
}
