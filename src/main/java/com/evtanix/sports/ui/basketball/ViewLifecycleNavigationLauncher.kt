/*
 * Collects the view model's navigation actions into a NavigationActionCollector while the owner's
 * lifecycle is at least minActiveState, and restarts collection each time the lifecycle re-enters
 * that state.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleNavigationLauncher(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: BasketballMatchListFragment
) {

    suspend fun start() {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            // 处理列表项刷新事件
            fragment.viewModel.navigationActions.collect(NavigationActionCollector(fragment))
        }
    }
}
