/*
 * Returns the ViewModelStore of the owner, which the lazy delegate resolves on first access.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the ViewModelStore of the lazily resolved owner. */
class HomeClassifyFragmentNewStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        // A null owner makes !! throw NullPointerException.
        return owner!!.viewModelStore
    }
}
