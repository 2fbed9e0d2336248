/*
 * Collects the view model's load-result flow while the lifecycle is at least minActiveState, and
 * turns each code into the match list's placeholder view. Each emission first makes sure the
 * recycler view uses the fragment's adapter. A value of 0 shows an empty layout, and -1 shows an
 * error view whose retry button asks the view model to refresh. Both cases end the
 * pull-to-refresh; any other value only installs the adapter.
 */
package com.evtanix.sports.ui.basketball

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import kotlinx.coroutines.CoroutineScope

internal class CollectLoadDataResultBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val thisRef: BasketballMatchResultFragment,
) {
    suspend fun run() {
        // repeatOnLifecycle cancels the collection when the lifecycle drops below minActiveState
        // and restarts it on return, so run suspends until the lifecycle is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            val block: suspend CoroutineScope.() -> Unit = {
                val loadDataResult = thisRef.viewModel.loadDataResult
                loadDataResult.collect {
                    // The adapter is replaced only when the current one is not a
                    // BaseViewBindingAdapter, so later emissions keep the installed adapter.
                    if (thisRef.binding.recyclerView.adapter !is BaseViewBindingAdapter<*, *>) {
                        thisRef.binding.recyclerView.adapter =
                            thisRef.adapter.asRecyclerViewAdapter()
                    }
                    when (it) {
                        0 -> {    //显示空布局
                            thisRef.adapter.setEmptyLayout(R.layout.layout_match_list_empty_res)
                            thisRef.binding.refreshLayout.finishRefresh()
                        }
                        -1 -> {   //错误
                            val viewGroup = LayoutInflater.from(thisRef.context).inflate(
                                R.layout.layout_match_list_error_view,
                                thisRef.binding.recyclerView,
                                false
                            )
                            val retry =
                                viewGroup.findViewById<TextView>(R.id.retry)
                            retry.setOnClickListener {
                                thisRef.viewModel.refresh()
                            }
                            thisRef.adapter.setEmptyView(viewGroup)
                            // Passing false ends the refresh as unsuccessful, unlike the plain
                            // call in the empty case.
                            thisRef.binding.refreshLayout.finishRefresh(false)
                        }
                    }
                }
            }
            block()
        }
    }
}
