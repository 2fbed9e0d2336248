/*
 * Hands each loadDataResult emission to a LoadDataResultAndCollector instead of a
 * LoadDataResultCollector. It takes the same parameters as collectLoadDataResult.
 */
package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表刷新加载：采集 LoadData 结果 和 DataList 结果
 */


/**
 * 采集 LoadData 结果
 */
suspend inline fun IBaseRefreshAndLoadMoreView.collectLoadDataResultAnd(
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    adapter: BaseViewBindingAdapter<*, *>,
    refreshLayout: SmartRefreshLayout,
    refreshEnable: Boolean,
    loadMoreEnable: Boolean,
    recyclerView: RecyclerView
) {
    // refreshEnable and loadMoreEnable reach the collector as isShowRefresh and isShowLoadMore.
    // The viewModel is also passed, so the collector can reach it as well as the views.
    viewModel.loadDataResult.collect(
        LoadDataResultAndCollector(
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
