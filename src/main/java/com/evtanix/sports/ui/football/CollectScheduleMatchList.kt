/*
 * Collects viewModel.matchList into a ScheduleMatchListCollector for this fragment, restarting
 * collection each time the owner's lifecycle reaches minActiveState and cancelling it when the
 * lifecycle drops below that state.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * 协程里收集数据并展示的代理函数
 */
internal suspend fun FootballMatchScheduleFragment.collectMatchList(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        viewModel.matchList.collect(
            ScheduleMatchListCollector(this@collectMatchList)
        )
    }
}
