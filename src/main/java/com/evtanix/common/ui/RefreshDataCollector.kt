/*
 * Turns each dataList emission into RecyclerView state. A list is bound through the view's
 * bindDataList, while null is treated as loading and shows an animated layout as the adapter's
 * empty view. Both branches first attach the adapter if the RecyclerView has none.
 */
package com.evtanix.common.ui

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshDataCollector<T>(
    private val recyclerView: RecyclerView,
    private val adapter: BaseViewBindingAdapter<T, *>,
    private val refreshLayout: SmartRefreshLayout,
    private val refreshView: IBaseRefreshAndLoadMoreView
) : FlowCollector<List<T>?>{
    override suspend fun emit(value: List<T>?) {
        if (value != null) {
            // Attaches only when no adapter is set, so an adapter the caller already installed is
            // kept.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter.asRecyclerViewAdapter()
            }
            // An empty list turns load-more off, and nothing in this class turns it back on.
            if (value.isEmpty()) {
                refreshLayout.setEnableLoadMore(false)
            }
            refreshView.bindDataList(adapter, value)
        } else {
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter.asRecyclerViewAdapter()
            }

            // Inflated with recyclerView as parent but not attached, so its layout params fit the
            // RecyclerView while the adapter decides where it is shown.
            val loading =
                LayoutInflater.from(recyclerView.context)
                    .inflate(refreshView.getLoadLayoutId(), recyclerView, false)
            // Clearing the items first means no earlier rows remain bound while the loading view
            // is set as the empty view below.
            adapter.setDataList(emptyList())
            val animatedImageView = loading.findViewById<AppCompatImageView>(R.id.loading)
            Glide.with(recyclerView.context)
                .asGif()
                .load(R.drawable.loading)
                .into(animatedImageView)
            adapter.setEmptyView(loading)
        }
    }
}
