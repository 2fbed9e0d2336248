/*
 * Feeds viewModel.matchList into an entity collector bound to this fragment only while owner's
 * lifecycle is at least state, suspending the caller until that lifecycle is destroyed.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun HomeClassifyFragmentNew.collectMatchListWhenActive(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        viewModel.matchList.collect(HomeClassifyFragmentNewEntityCollector(this@collectMatchListWhenActive))
    }
}
