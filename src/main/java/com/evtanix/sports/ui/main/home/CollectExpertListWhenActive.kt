/*
 * Feeds expertModel.list into a list collector bound to this fragment whenever owner's lifecycle
 * reaches state; collection is cancelled when it drops below and restarted on return.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun HomeClassifyFragmentNew.collectExpertListWhenActive(
    owner: LifecycleOwner,
    state: Lifecycle.State
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        expertModel.list.collect(HomeClassifyFragmentNewListCollector(this@collectExpertListWhenActive))
    }
}
