/*
 * Feeds each dataList emission to a DataListCollector bound to the list views, with the receiver
 * view passed as its delegate.
 */
package com.evtanix.common.ui

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表刷新加载：采集 DataList 结果
 */


/**
 * 采集 DataList 结果.
 *
 * 由 [repeatDataList] 在生命周期内调用.
 */
suspend inline fun IBaseRefreshAndLoadMoreView.collectDataList(
    viewModel: IBaseRefreshAndLoadMoreViewModel<*>,
    recyclerView: RecyclerView,
    adapter: BaseViewBindingAdapter<*, *>,
    refreshLayout: SmartRefreshLayout,
) {
    // collect suspends until the flow completes or the coroutine is cancelled, for example by
    // repeatDataList. One collector instance serves every emission of a run.
    viewModel.dataList.collect(
        DataListCollector(
            recyclerView = recyclerView,
            baseAdapter = adapter,
            refreshLayout = refreshLayout,
            delegate = this
        )
    )
}
