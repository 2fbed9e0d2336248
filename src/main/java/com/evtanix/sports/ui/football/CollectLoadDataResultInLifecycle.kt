/*
 * Feeds the view model's loadDataResult into a LoadDataResultEmitter for this fragment, restarting
 * collection whenever the owner reaches minActiveState and cancelling it when it falls below.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun FootballMatchListFragment.collectLoadDataResultInLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State
) = owner.lifecycle.repeatOnLifecycle(minActiveState) {
    viewModel.loadDataResult.collect(LoadDataResultEmitter(this@collectLoadDataResultInLifecycle))
}
