package com.evtanix.common.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps refreshState codes to list and refresh-layout updates. Unlisted codes are ignored.
 */
internal class LoadStateCollector( private val adapter: BaseViewBindingAdapter<*, *>,
                                  private val refreshView: IBaseRefreshAndLoadMoreView,
                                  private val refreshLayout: SmartRefreshLayout,
                                  private val refreshEnable: Boolean,
                                  private val loadMoreEnable: Boolean,
                                  private val recyclerView: RecyclerView,
                                  private val viewModel: IBaseRefreshAndLoadMoreViewModel<*>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (value) {
            // 刷新完成
            0 -> {
                // The empty layout replaces the loading view, so an empty result shows the empty
                // state.
                adapter.setEmptyLayout(refreshView.getEmptyLayoutId())
                refreshLayout.finishRefresh()
                // Restores the caller's flags, undoing the disabling done by -1, 1 or an empty
                // list.
                refreshLayout.setEnableRefresh(refreshEnable)
                refreshLayout.setEnableLoadMore(loadMoreEnable)
            }

            // 刷新失败
            -1 -> {
                val errorView =
                    LayoutInflater.from(recyclerView.context)
                        .inflate(refreshView.getErrorLayoutId(), recyclerView, false)
                // The error layout must contain a TextView with id retry.
                errorView.findViewById<TextView>(R.id.retry).setOnClickListener(RetryClickListener(viewModel))
                adapter.setEmptyView(errorView)
                refreshLayout.finishRefresh(false)
                // Load more stays off until a successful refresh (0) re-enables it.
                refreshLayout.setEnableLoadMore(false)
            }

            // 加载更多完成
            2 -> {
                refreshLayout.finishLoadMore()
            }

            // 加载更多失败
            -2 -> {
                // Load more stays enabled, so the user can pull up again.
                refreshLayout.finishLoadMore(false)
            }

            // 刷新完成且没有更多数据
            1 -> {
                adapter.setEmptyLayout(refreshView.getEmptyLayoutId())
                refreshLayout.finishRefreshWithNoMoreData()
                refreshLayout.setEnableRefresh(refreshEnable)
                // Refresh stays available; load more is off until a later state 0.
                refreshLayout.setEnableLoadMore(false)
            }

            // 加载更多完成且没有更多数据
            3 -> {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }
    }
}
