package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * 观察页面的刷新状态
 */
suspend fun collectRefreshing(
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    recyclerView: RecyclerView,
    adapter: BaseViewBindingAdapter<*, *>
) = viewModel.isRefreshing.collect(
    RefreshingCollector(
        recyclerView, adapter
    )
)
