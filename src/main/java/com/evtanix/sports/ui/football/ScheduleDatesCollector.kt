/*
 * Turns each emitted date list into a new indicator navigator, marks the page for the view model's
 * current date as selected, then installs that navigator on the indicator.
 */
package com.evtanix.sports.ui.football

import com.blankj.utilcode.util.TimeUtils

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

/**
 * Rebuilds the date indicator and selects the view model's current date.
 */
internal class ScheduleDatesCollector(private val fragment: FootballMatchScheduleFragment) : FlowCollector<List<Date>> {

    override suspend fun emit(value: List<Date>) {
        val binding = fragment.binding
        val indicator = binding.indicator
        val navigator = fragment.createNavigator(value)
        // 手动设置当前位置
        val indexOf = fragment.viewModel.dates.value.indexOf(TimeUtils.string2Date(fragment.viewModel.currentDate,"yyyy-MM-dd"))
        // If the parsed current date is not in the list, indexOf gives -1 and no page is selected.
        if (indexOf > -1) {
            navigator.onPageSelected(indexOf)
        }
        indicator.setNavigator(navigator)
    }

}
