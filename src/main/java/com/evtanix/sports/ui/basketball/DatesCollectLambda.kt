/*
 * Collects the view model's date list until cancelled, handing each emission to a new
 * ScheduleDatesCollector for the fragment.
 */
package com.evtanix.sports.ui.basketball

import kotlinx.coroutines.CoroutineScope

class DatesCollectLambda(private val fragment: BasketballMatchScheduleFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.dates.collect(ScheduleDatesCollector(fragment))
    }

}
