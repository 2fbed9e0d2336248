/*
 * Ties LoadData result collection to a lifecycle. The helper wraps collectLoadDataResult in
 * repeatOnLifecycle, so collection starts each time the owner reaches minActiveState and is
 * cancelled when it falls below that state. Because it is a suspend function, it must be called
 * from a coroutine.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表刷新加载：在生命周期内重复采集 LoadData 结果.
 */


/**
 * 在 [lifecycleOwner] 至少处于 [minActiveState] 时采集 LoadData 结果
 */
suspend inline fun IBaseRefreshAndLoadMoreView.repeatLoadDataResult(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    adapter: BaseViewBindingAdapter<*, *>,
    refreshLayout: SmartRefreshLayout,
    refreshEnable: Boolean,
    loadMoreEnable: Boolean,
    recyclerView: RecyclerView
) {
    // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, so code placed after
    // this call in the same coroutine does not run until then.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state = minActiveState) {
        // Each restart calls collectLoadDataResult again, which builds a new collector and
        // subscribes to the flow again.
        collectLoadDataResult(viewModel, adapter, refreshLayout, refreshEnable, loadMoreEnable, recyclerView)
    }
}
