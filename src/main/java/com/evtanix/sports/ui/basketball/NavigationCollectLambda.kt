/*
 * Collects the view model's navigation actions until cancelled, handing each one to a new
 * ScheduleActionCollector for the fragment.
 */
package com.evtanix.sports.ui.basketball

import kotlinx.coroutines.CoroutineScope

class NavigationCollectLambda(private val fragment: BasketballMatchScheduleFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.navigationActions.collect(ScheduleActionCollector(fragment))
    }
}
