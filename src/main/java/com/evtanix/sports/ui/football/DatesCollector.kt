/*
 * Rebuilds the date indicator on each dates emission and preselects the entry equal to the view
 * model's current date, parsed as yyyy-MM-dd.
 */
package com.evtanix.sports.ui.football

import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class DatesCollector(private val fragment: FootballMatchResultFragment) : FlowCollector<List<Date>> {
    override suspend fun emit(value: List<Date>) {
        fragment.binding.indicator.apply {
            val navigator = fragment.createNavigator(value)
            //计算出当前日期的位置，并使indicator选中该位置
            val index = fragment.viewModel.dates.value.indexOf(
                TimeUtils.string2Date(fragment.viewModel.currentDate, "yyyy-MM-dd")
            )
            // An index of -1 means the current date is not in the list, so no page is preselected
            // before the navigator is attached.
            if (index > -1) {
                navigator.onPageSelected(index)
            }
            setNavigator(navigator)
        }
    }
}
