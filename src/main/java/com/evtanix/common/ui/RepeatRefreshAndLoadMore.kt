/*
 * Runs refreshAndLoadMoreBlock whenever the lifecycle is at least minActiveState;
 * repeatOnLifecycle cancels the block when the state drops below that and restarts it on return,
 * suspending until the lifecycle is destroyed.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 在生命周期达到 minActiveState 时重复执行刷新和加载更多的逻辑
 */
suspend fun LifecycleOwner.repeatRefreshAndLoadMore(
    minActiveState: Lifecycle.State,
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    adapter: BaseViewBindingAdapter<*, *>,
    view: IBaseRefreshAndLoadMoreView,
    refreshLayout: SmartRefreshLayout,
    refreshEnable: Boolean,
    loadMoreEnable: Boolean,
    recyclerView: RecyclerView
) = lifecycle.repeatOnLifecycle(minActiveState) {
    // Restarted on each re-entry with the same arguments, not resumed.
    refreshAndLoadMoreBlock(
        viewModel, adapter, view, refreshLayout, refreshEnable, loadMoreEnable, recyclerView
    )
}
