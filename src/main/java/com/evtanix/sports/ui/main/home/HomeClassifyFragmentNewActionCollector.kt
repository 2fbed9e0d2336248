/*
 * Handles actions from the expert ranking view model by asking the fragment's expert model to
 * fetch its list again, but only for a subscription-refresh action whose position finds an item in
 * the list already loaded.
 */
package com.evtanix.sports.ui.main.home

import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1
import kotlinx.coroutines.flow.FlowCollector

/** Reloads the expert list when a subscription change is reported for a loaded item. */
internal class HomeClassifyFragmentNewActionCollector(private val fragment: HomeClassifyFragmentNew) :
    FlowCollector<ExpertRankingHitTargetViewModelNew1.Action> {
    override suspend fun emit(value: ExpertRankingHitTargetViewModelNew1.Action) {
        when (value) {
            is ExpertRankingHitTargetViewModelNew1.Action.AdapterRefreshSubscription -> {
                // Nothing is reloaded until a list has been loaded at least once, and a null item
                // at the reported position also skips the reload.
                fragment.expertModel.list.value ?: return
                val expert = fragment.expertModel.list.value
                expert?.list?.get(value.position)?.let {
                    if (value.position < 3) {
                        fragment.expertModel.getList()
                    } else {
                        fragment.expertModel.getList()
                    }
                }
            }

            else -> {

            }
        }
    }

}
