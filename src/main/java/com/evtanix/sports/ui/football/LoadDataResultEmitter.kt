/*
 * Turns load-result codes into list placeholders: it first makes sure the fragment's adapter is
 * attached to the RecyclerView, then for -1 sets an error view whose retry button refreshes, and
 * for 0 sets an empty view. Any other code only gets the adapter check. Both placeholder paths end
 * the pull-to-refresh.
 */
package com.evtanix.sports.ui.football

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import kotlinx.coroutines.flow.FlowCollector

class LoadDataResultEmitter(
    private val fragment: FootballMatchListFragment
) :
    FlowCollector<Int> {
    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Int) {
        // Assigning only when the current adapter is not a BaseViewBindingAdapter keeps repeated
        // emissions from replacing it and resetting the list.
        if (fragment.binding.recyclerView.adapter is BaseViewBindingAdapter<*, *>) {
        } else {
            fragment.binding.recyclerView.adapter =
                (fragment.adapter.asRecyclerViewAdapter())
        }
        when (value) {
            -1 -> {
                // attachToRoot is false because the adapter, not the RecyclerView, takes the
                // inflated view as its empty view.
                LayoutInflater.from(fragment.context).inflate(
                    R.layout.layout_error_view,
                    fragment.binding.recyclerView,
                    false
                )
                    .apply<View> {
                        findViewById<TextView>(R.id.retry).setOnClickListener(RetryClickListener(fragment))
                        fragment.adapter.setEmptyView(this)
                        fragment.binding.refreshLayout.finishRefresh()
                    }
            }
            0 -> {
                LayoutInflater.from(fragment.context).inflate(
                    R.layout.layout_empty_view,
                    fragment.binding.recyclerView,
                    false
                )
                    .apply<View> {
                        // Scope 2 overrides the layout's default empty text.
                        if (fragment.viewModel.matchScope == 2) {
                            findViewById<TextView>(R.id.text).text = "快去关注一场比赛吧"
                        }
                        fragment.adapter.setEmptyView(this)
                        fragment.binding.refreshLayout.finishRefresh()
                    }
            }
        }
    }
}
