/*
 * Suspends until the owner is destroyed. Each time the owner reaches the given state it collects
 * the view model's data list, and it cancels that collection when the state drops below. Every
 * emission is passed to a DataListCollector built from the same views.
 */
package com.evtanix.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.Flow

/**
 * 在生命周期处于指定状态时收集数据列表并绑定到列表
 */
suspend fun IBaseRefreshAndLoadMoreViewModel<*>.observeDataList(
    lifecycleOwner: LifecycleOwner,
    repeatOnLifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    recyclerView: RecyclerView,
    adapter: BaseViewBindingAdapter<out Any, *>,
    refreshLayout: SmartRefreshLayout,
    baseView: IBaseRefreshAndLoadMoreView,
) {
    // The cast is unchecked, so nothing here verifies that the list items match the adapter's item
    // type.
    @Suppress("UNCHECKED_CAST")
    val data = this.dataList as Flow<List<Any>?>
    lifecycleOwner.lifecycle.repeatOnLifecycle(repeatOnLifecycle) {
        data.collect(DataListCollector(recyclerView, adapter, refreshLayout, baseView))
    }
}
