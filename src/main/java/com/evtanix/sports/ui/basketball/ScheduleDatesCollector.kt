/*
 * Rebuilds the date indicator whenever the date list changes, selecting the page of the view
 * model's current date before the navigator is attached.
 */
package com.evtanix.sports.ui.basketball

import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class ScheduleDatesCollector(private val fragment: BasketballMatchScheduleFragment) :
    FlowCollector<List<Date>> {
    override suspend fun emit(list: List<Date>) {
        val commonNavigator = fragment.binding.indicator
        val navigator = fragment.createNavigator(list)
        // Preselect the page of the currently chosen date, if it is in the list
        val currentDate = TimeUtils.string2Date(fragment.viewModel.currentDate, "yyyy-MM-dd")
        // Searches the view model's current dates value, not the emitted list, using Date
        // equality, and an unmatched date gives -1.
        val pageIndex = fragment.viewModel.dates.value.indexOf(currentDate)
        if (pageIndex > -1) navigator.onPageSelected(pageIndex)
        commonNavigator.navigator = navigator
    }
}
