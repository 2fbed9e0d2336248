/*
 * Wraps item list collection in a lifecycle. repeatDataList re-runs collectDataList whenever
 * lifecycleOwner is at least in minActiveState.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表刷新加载：采集 LoadData 结果 和 DataList 结果
 */


/**
 * 采集 DataList 结果.
 *
 * 在 [lifecycleOwner] 至少处于 [minActiveState] 时采集数据.
 */
suspend inline fun IBaseRefreshAndLoadMoreView.repeatDataList(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    recyclerView: RecyclerView,
    adapter: BaseViewBindingAdapter<*, *>,
    refreshLayout: SmartRefreshLayout,
) {
    // Collection is cancelled when the lifecycle drops below minActiveState, so the list stops
    // receiving updates in that period.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state = minActiveState) {
        // Arguments are passed straight through, and this wrapper keeps no state between restarts.
        collectDataList(viewModel, recyclerView, adapter, refreshLayout)
    }
}
