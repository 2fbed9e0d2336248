/*
 * Collects the view model's dataList only while the lifecycle is at least minActiveState, passing
 * emissions to a DataListCollector.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 用来观察数据列表类型的数据
 */
suspend fun LifecycleOwner.repeatScreenDataCollect(
    minActiveState: Lifecycle.State,
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    view: IBaseRefreshAndLoadMoreView,
    adapter: BaseViewBindingAdapter<*, *>,
    refreshLayout: SmartRefreshLayout
) = lifecycle.repeatOnLifecycle(minActiveState) {
    // Each restart builds a fresh collector, so per-instance collector state never carries over.
    viewModel.dataList.collect(
        DataListCollector(
            view, adapter, refreshLayout
        )
    )
}
