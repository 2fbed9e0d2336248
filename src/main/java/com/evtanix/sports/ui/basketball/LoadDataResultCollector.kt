package com.evtanix.sports.ui.basketball

import android.view.LayoutInflater
import android.widget.TextView
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each load result into the list's error or empty view and ends the pull-to-refresh
 * animation.
 */
internal class LoadDataResultCollector(
    private val fragment: BasketballMatchListFragment
) : FlowCollector<Int> {


    override suspend fun emit(loadDataResult: Int) {
        // restore the list adapter if the recycler view holds a different one
        if (fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
            // Put the list adapter back if another adapter was set, so the empty or error view
            // below lands on the adapter that is shown.
            fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
        }

        // Values other than -1 and 0 change nothing here beyond the adapter restore above.
        when (loadDataResult) {
            // load failed
            -1 -> {
                // error view
                val errorView = LayoutInflater.from(fragment.context).inflate(
                    R.layout.error_view_for_home_fragment,
                    fragment.binding.recyclerView,
                    false
                )
                // A retry tap reloads through the view model; this collector runs again when the
                // new result arrives.
                errorView.findViewById<TextView>(R.id.retry).setOnClickListener(RetryClickListener(fragment))
                fragment.adapter.setEmptyView(errorView)
                // stop refresh
                fragment.binding.refreshLayout.finishRefresh(false)
            }

            // loaded without data
            0 -> {
                // 1. empty view
                val emptyView = LayoutInflater.from(fragment.context).inflate(
                    R.layout.empty_view_for_home_fragment,
                    fragment.binding.recyclerView,
                    false
                )
                // match scope 2 gets its own empty text
                if (fragment.viewModel.matchScope == 2) {
                    // Only scope 2 replaces the layout's default empty text.
                    emptyView.findViewById<TextView>(R.id.text).text = "快去关注一场比赛吧"
                }
                fragment.adapter.setEmptyView(emptyView)
                // 2. stop refresh
                fragment.binding.refreshLayout.finishRefresh()
            }
        }
    }
}
