/*
 * Handles integer load results by making sure the fragment's RecyclerView uses its adapter. For -1
 * it shows an error view with a retry button, and for 0 it shows an empty layout. Both of these
 * cases then finish the refresh.
 */
package com.evtanix.sports.ui.football

import android.view.LayoutInflater
import android.widget.TextView
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载数据结果收集器
 */
internal class LoadDataResultCollector(private val fragment: FootballMatchScheduleFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // This check runs on every emission, so the adapter is attached once and is not replaced
        // by later results.
        if (fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
            fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
        }
        // Any other value, such as a positive count, changes neither the empty view nor the
        // refresh state.
        when (value) {
            -1 -> {
                // 使用异常界面
                val failureLayout = LayoutInflater.from(fragment.context)
                    .inflate(R.layout.layout_match_list_error_view, fragment.binding.recyclerView, false)
                val retry = failureLayout.findViewById<TextView>(R.id.retry)
                retry.setOnClickListener {
                    fragment.viewModel.refresh()
                }
                fragment.adapter.setEmptyView(failureLayout)
                fragment.binding.refreshLayout.finishRefresh(false)
            }

            0 -> {
                // 使用空数据显示
                fragment.adapter.setEmptyLayout(R.layout.layout_match_list_empty_res)
                fragment.binding.refreshLayout.finishRefresh()
            }

            else -> {}
        }
    }
}
