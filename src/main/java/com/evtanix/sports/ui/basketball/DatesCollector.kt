/*
 * Feeds every date list that the view model emits into the page indicator collector.
 */
package com.evtanix.sports.ui.basketball

internal class DatesCollector(
	private val fragment: BasketballMatchResultFragment
) {
	suspend fun collect() {
		fragment.viewModel.dates.collect(DatesIndicatorCollector(fragment))
	}
}
