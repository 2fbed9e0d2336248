/*
 * Returns the view model store of the lazily held owner, which is resolved on the first call.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
