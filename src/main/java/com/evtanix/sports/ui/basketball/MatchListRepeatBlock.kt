/*
 * Collects the view model's match list while the lifecycle is at least minActiveState, and passes
 * each value to a ResultMatchListCollector bound to the fragment. repeatOnLifecycle restarts the
 * collection each time that state is reached again and cancels it when the state is left.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class MatchListRepeatBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val thisRef: BasketballMatchResultFragment,
) {
    suspend fun run() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            val block: suspend CoroutineScope.() -> Unit = {
                val matchList = thisRef.viewModel.matchList
                matchList.collect(ResultMatchListCollector(thisRef))
            }
            block()
        }
    }
}
