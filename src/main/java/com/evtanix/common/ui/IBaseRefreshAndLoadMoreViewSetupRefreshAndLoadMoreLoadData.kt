/*
 * Collects loadDataResult into a LoadDataResultCollector, which receives the views, the view
 * model, both enable flags and the receiver as delegate. repeatLoadDataResult calls it inside its
 * lifecycle block.
 */
package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表刷新加载：采集 LoadData 结果
 */


/**
 * 采集 LoadData 结果
 *
 * 由 [repeatLoadDataResult] 在生命周期内调用.
 */
suspend inline fun IBaseRefreshAndLoadMoreView.collectLoadDataResult(
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    adapter: BaseViewBindingAdapter<*, *>,
    refreshLayout: SmartRefreshLayout,
    refreshEnable: Boolean,
    loadMoreEnable: Boolean,
    recyclerView: RecyclerView
) {
    // This call suspends until collection ends, so it belongs last in its block. A new collector
    // is built on every call.
    viewModel.loadDataResult.collect(
        LoadDataResultCollector(
            adapter = adapter,
            delegate = this,
            refreshLayout = refreshLayout,
            isShowRefresh = refreshEnable,
            isShowLoadMore = loadMoreEnable,
            recyclerView = recyclerView,
            viewModel = viewModel
        )
    )
}
