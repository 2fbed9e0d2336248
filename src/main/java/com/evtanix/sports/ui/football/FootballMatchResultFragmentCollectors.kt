/*
 * Feeds the fragment's view-model flows into its list, but only while the given owner is at least
 * minActiveState. repeatOnLifecycle cancels collection when the owner drops below that state and
 * restarts it when it returns. The load-result collector attaches the fragment's adapter on first
 * use, shows an empty or retry placeholder, and ends the pull-to-refresh.
 */
package com.evtanix.sports.ui.football

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FootballMatchResultFragment.collectLoadDataResultOnLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
) {
    // repeatOnLifecycle suspends until the owner is destroyed, so this call must run inside its
    // own launched coroutine.
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        viewModel.loadDataResult.collect(loadDataResultCollector(this@collectLoadDataResultOnLifecycle))
    }
}

internal suspend fun FootballMatchResultFragment.collectMatchListOnLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        viewModel.matchList.collect(MatchListCollector(this@collectMatchListOnLifecycle))
    }
}

private fun loadDataResultCollector(fragment: FootballMatchResultFragment): FlowCollector<Int> {
    return FlowCollector { state ->
        if (fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
            // The adapter is attached lazily on the first result, and the type check stops it from
            // being reassigned on later emissions.
            fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
        }
        // 0 shows the empty layout, -1 shows a view with a retry button
        when (state) {
            0 -> {
                fragment.adapter.setEmptyLayout(R.layout.state_no_data)
                // finishRefresh with no argument ends the refresh as successful.
                fragment.binding.refreshLayout.finishRefresh()
            }

            -1 -> {
                // Inflated against the recycler with attach set to false, so it gets matching
                // layout params but the adapter owns it.
                val view = LayoutInflater.from(fragment.context)
                    .inflate(R.layout.state_load_error, fragment.binding.recyclerView, false)
                view.findViewById<TextView>(R.id.retry).setOnClickListener {
                    // Retry reloads through the view model, and the outcome comes back through
                    // this same collector.
                    fragment.viewModel.refresh()
                }
                fragment.adapter.setEmptyView(view)
                // Passing false ends the refresh as failed; any state other than 0 or -1 changes
                // nothing beyond the adapter check.
                fragment.binding.refreshLayout.finishRefresh(false)
            }
        }
    }
}
