/*
 * Binds a paged-list view model to a SmartRefreshLayout and RecyclerView while the owner is at
 * least in the given lifecycle state. repeatOnLifecycle cancels the block when the owner drops
 * below that state and restarts it on return, so this call suspends until the owner is destroyed.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 文本列表的 [BaseViewBindingAdapter] 表格刷新以及加载
 *   [view]刷新加载行为控制
 *   [model]刷新加载数据获取
 *   [recyclerView] 设置文本列表的 [BaseViewBindingAdapter]
 */
internal suspend fun <R : Any> LifecycleOwner.collectRefreshAndLoadMoreByScreen(
    state: Lifecycle.State,
    model: IBaseRefreshAndLoadMoreViewModel<R>,
    adapter: BaseViewBindingAdapter<*, *>,
    view: IBaseRefreshAndLoadMoreView,
    refreshLayout: SmartRefreshLayout,
    enableRefresh: Boolean,
    enableLoadMore: Boolean,
    recyclerView: RecyclerView
) = repeatOnLifecycle(state) {
    refreshAndLoadMoreByScreenBlock(
        model,
        adapter,
        view,
        refreshLayout,
        enableRefresh,
        enableLoadMore,
        recyclerView
    )
}
