/*
 * Wraps an owner-producing function and calls it again on every invoke without caching the owner.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: ()->ViewModelStoreOwner) : ()-> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
