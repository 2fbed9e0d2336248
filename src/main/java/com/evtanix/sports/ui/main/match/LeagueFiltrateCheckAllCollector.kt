/*
 * Mirrors each emitted Boolean onto the selected state of the activity's check-all view.
 */
package com.evtanix.sports.ui.main.match

import kotlinx.coroutines.flow.FlowCollector

class LeagueFiltrateCheckAllCollector(
    private val activity: LeagueFiltrateActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.binding.checkAll.isSelected = value
    }
}
