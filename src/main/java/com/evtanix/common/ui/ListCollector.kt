/*
 * Forwards each non-null list to the view's bindDataList and turns load-more off when the list is
 * empty. Unlike DataListBinder it never attaches the adapter, and it ignores null emissions.
 */
package com.evtanix.common.ui

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * 简单列表响应收集器 - 处理简单列表数据绑定
 */
private class ListCollector<T>(
    private val baseView: IBaseRefreshAndLoadMoreView,
    private val adapter: BaseViewBindingAdapter<T, *>,
    private val refreshLayout: SmartRefreshLayout
) : FlowCollector<List<T>?> {
    
    override suspend fun emit(value: List<T>?) {
        if (value != null) {
            // 处理列表响应
            baseView.bindDataList(adapter, value)
            
            // 如果没有更多数据，禁用加载更多
            if (value.isEmpty()) {
                refreshLayout.setEnableLoadMore(false)
            }
        }
    }
}
