/*
 * Rebuilds the activity's tab titles each time the view model's show type emits, then calls the
 * activity's initData. Collection runs only while the owner's lifecycle is at least the given
 * state and restarts when it re-enters that state, so collectShowType suspends until the lifecycle
 * is destroyed.
 */
package com.evtanix.sports.ui.main.match

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LeagueFiltrateRepeatBlock(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val activity: LeagueFiltrateActivity
) {
    suspend fun collectShowType() {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            activity.viewModel.showType.collect {
                // The extra is read again on every emission, and a missing extra counts as
                // classify type 1, which gets the four-tab list.
                val csType = activity.intent.getIntExtra("match_classify_type", 1)
                // Show type 2 only offers the "all" tab; otherwise tabs depend on the classify type
                activity.titles = if (csType == 1) {
                    if (it == 2)
                        listOf("全部")
                    else
                        listOf("全部", "竞彩", "北单", "足彩")
                } else {
                    if (it == 2)
                        listOf("全部")
                    else
                        listOf("全部", "竞彩")
                }
                activity.initData()
            }
        }
    }
}
