/*
 * Collects the view model's match list into a MatchListCollector whenever the owner's lifecycle
 * reaches minActiveState, and repeatOnLifecycle cancels collection below that state. start
 * suspends until the lifecycle is destroyed.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleRepeatLauncher(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: BasketballMatchListFragment
) {

    suspend fun start() {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            /**
             * 处理数据列表刷新
             *
             */
            fragment.viewModel.matchList.collect(MatchListCollector(fragment))
        }
    }
}
