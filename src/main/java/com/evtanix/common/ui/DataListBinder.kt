/*
 * Binds each emitted list into the adapter, first attaching the adapter to the RecyclerView if the
 * view has none. A non-null list goes to the view's bindDataList. A null emission clears the
 * adapter and shows an inflated loading layout, with an animated GIF, as the empty view.
 */
package com.evtanix.common.ui

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据列表响应收集器 - 处理RecyclerView适配器设置和数据绑定
 */
private class DataListBinder<T>(
    private val recyclerView: RecyclerView,
    private val adapter: BaseViewBindingAdapter<T, *>,
    private val refreshLayout: SmartRefreshLayout,
    private val baseView: IBaseRefreshAndLoadMoreView
) : FlowCollector<List<T>?> {
    
    override suspend fun emit(value: List<T>?) {
        if (value != null) {
            // 处理数据列表响应
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter.asRecyclerViewAdapter()
            }
            
            // 如果没有更多数据，禁用加载更多
            if (value.isEmpty()) {
                // An empty page turns load-more off, and this collector never turns it back on for
                // a later non-empty list.
                refreshLayout.setEnableLoadMore(false)
            }
            
            baseView.bindDataList(adapter, value)
        } else {
            // 处理适配器设置
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter.asRecyclerViewAdapter()
            }
            
                            // 清空数据，并设置加载布局作为空视图
                val loadingView = LayoutInflater.from(recyclerView.context).inflate(baseView.getLoadLayoutId(), recyclerView, false)
                // Clearing the data first means the loading layout set as the empty view is what
                // the list shows.
                adapter.setDataList(emptyList())
                val loadingImageView: AppCompatImageView = loadingView.findViewById(R.id.loading)
                Glide.with(recyclerView.context).asGif().load(R.drawable.loading).into(loadingImageView)
                adapter.setEmptyView(loadingView)
        }
    }
}
