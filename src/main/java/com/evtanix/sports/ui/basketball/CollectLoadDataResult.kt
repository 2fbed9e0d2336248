/*
 * Collects the view model's load-result codes while the owner's lifecycle is at least the given
 * state, and turns failed or empty loads into the list's empty view. Each emission first makes
 * sure the recycler view holds the adapter. Then -1 shows an error view whose retry button calls
 * refresh, and 0 shows the empty layout. Both cases end the pull-to-refresh. Any other code only
 * gets the adapter check.
 */
package com.evtanix.sports.ui.basketball

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R

internal suspend fun collectLoadDataResult(owner: LifecycleOwner, minActiveState: Lifecycle.State, fragment: BasketballMatchScheduleFragment) {
    // repeatOnLifecycle cancels the collection when the lifecycle falls below minActiveState and
    // restarts it on return, so this call suspends until the owner is destroyed.
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        fragment.viewModel.loadDataResult.collect {
            // The adapter is only assigned when it is missing, so repeated emissions don't reset
            // the list.
            if (fragment.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
                fragment.binding.recyclerView.adapter = fragment.adapter.asRecyclerViewAdapter()
            }
            // -1: loading failed, show a retry view; 0: nothing to show
            when (it) {
                -1 -> {
                    val inflater = LayoutInflater.from(fragment.context)
                    // The recycler view is passed as parent only for layout params; attachToRoot
                    // is false because the adapter attaches the view itself.
                    val customEmptyView = inflater.inflate(R.layout.layout_match_list_error_view, fragment.binding.recyclerView, false)
                    customEmptyView.findViewById<TextView>(R.id.retry).setOnClickListener {
                        fragment.viewModel.refresh()
                    }
                    fragment.adapter.setEmptyView(customEmptyView)

                    // The false argument ends the refresh as unsuccessful, unlike the empty case
                    // below.
                    fragment.binding.refreshLayout.finishRefresh(false)
                }

                0 -> {
                    fragment.adapter.setEmptyLayout(R.layout.layout_match_list_empty_res)
                    fragment.binding.refreshLayout.finishRefresh()
                }
            }
        }
    }
}
