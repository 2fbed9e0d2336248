/*
 * Collects a nullable Boolean stream and acts only on false, attaching the wrapped adapter unless
 * the RecyclerView already holds a BaseViewBindingAdapter; null and true leave the view unchanged.
 */
package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

/**
 * 适配器附加响应收集器 - 确保RecyclerView正确绑定适配器
 */
private class AdapterAttachCollector<T>(
    private val recyclerView: RecyclerView,
    private val adapter: BaseViewBindingAdapter<T, *>
) : FlowCollector<Boolean?> {
    
    override suspend fun emit(value: Boolean?) {
        // 处理适配器附加响应
        if (value == null || value == true) {
            // 值为空或为 true 时无需处理
        } else {
            // 值为 false 时，确保适配器已绑定
            if (recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
                recyclerView.adapter = adapter.asRecyclerViewAdapter()
            }
        }
    }
}
