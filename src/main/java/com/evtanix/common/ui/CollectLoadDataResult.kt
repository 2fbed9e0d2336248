package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 观察加载数据的结果
 */
suspend fun collectLoadDataResult(
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    adapter: BaseViewBindingAdapter<*, *>,
    view: IBaseRefreshAndLoadMoreView,
    refreshLayout: SmartRefreshLayout,
    refreshEnable: Boolean,
    loadMoreEnable: Boolean,
    recyclerView: RecyclerView
) = viewModel.loadDataResult.collect(
    LoadDataResultCollector(
        adapter, view, refreshLayout, refreshEnable, loadMoreEnable, recyclerView, viewModel
    )
)
