/*
 * Rebuilds the date page indicator for each new list of dates and preselects the page for the view
 * model's current date.
 */
package com.evtanix.sports.ui.basketball

import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class DatesIndicatorCollector(
	private val fragment: BasketballMatchResultFragment
): FlowCollector<List<Date>> {
	override suspend fun emit(value: List<Date>) {
		val indicator = fragment.binding.indicator
		val nav = fragment.createNavigator(value)
		val viewModel = fragment.viewModel
		// Parses the current date as yyyy-MM-dd; if it is not among the dates, the index is -1 and
		// no page is preselected.
		val index = viewModel.dates.value.indexOf(TimeUtils.string2Date(viewModel.currentDate, "yyyy-MM-dd"))
		if (index > -1) {
			nav.onPageSelected(index)
		}
		indicator.setNavigator(nav)
	}
}
