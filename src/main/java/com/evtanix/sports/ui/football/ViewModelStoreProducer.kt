/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first
 * invoke.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>): ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
