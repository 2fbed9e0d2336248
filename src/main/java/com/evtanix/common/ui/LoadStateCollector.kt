/*
 * Maps integer load-state codes from the view model onto the refresh layout and the adapter's
 * empty view. Codes 0 and 1 end a refresh and restore the empty layout. Code -1 shows an error
 * view whose retry button calls the view model's refresh. Codes 2, 3 and -2 end a load-more, and
 * any other code does nothing.
 */
package com.evtanix.common.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态响应收集器 - 处理各种加载状态的UI响应
 */
internal class LoadStateCollector(
    private val adapter: BaseViewBindingAdapter<*, *>,
    private val baseView: IBaseRefreshAndLoadMoreView,
    private val refreshLayout: SmartRefreshLayout,
    private val refreshEnable: Boolean,
    private val loadMoreEnable: Boolean,
    private val recyclerView: RecyclerView,
    private val viewModel: IBaseRefreshAndLoadMoreViewModel<*>
) : FlowCollector<Int> {
    
    override suspend fun emit(value: Int) {
        when (value) {
            0 -> {
                // 刷新完成
                adapter.setEmptyLayout(baseView.getEmptyLayoutId())
                refreshLayout.finishRefresh()
                refreshLayout.setEnableRefresh(refreshEnable)
                // Load-more returns to the configured flag here, undoing a false set earlier by an
                // empty list or by code 1 or -1.
                refreshLayout.setEnableLoadMore(loadMoreEnable)
            }
            1 -> {
                // 刷新完成，没有更多数据
                adapter.setEmptyLayout(baseView.getEmptyLayoutId())
                refreshLayout.finishRefreshWithNoMoreData()
                refreshLayout.setEnableRefresh(refreshEnable)
                refreshLayout.setEnableLoadMore(false)
            }
            -1 -> {
                // 加载失败
                val errorView = LayoutInflater.from(recyclerView.context).inflate(baseView.getErrorLayoutId(), recyclerView, false)
                val retryButton: TextView = errorView.findViewById(R.id.retry)
                retryButton.setOnClickListener(
                    RetryClickListener(viewModel)
                )
                adapter.setEmptyView(errorView)
                refreshLayout.finishRefresh(false)
                // Refresh enablement is left as it was, so pull-to-refresh can still be used next
                // to the retry button.
                refreshLayout.setEnableLoadMore(false)
            }
            2 -> {
                // 加载更多成功
                refreshLayout.finishLoadMore()
            }
            3 -> {
                // 没有更多数据了
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            -2 -> {
                // 加载更多失败
                refreshLayout.finishLoadMore(false)
            }
        }
    }
}
