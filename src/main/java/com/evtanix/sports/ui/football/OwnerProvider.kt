/*
 * Wraps an owner-producing lambda as a function object that calls it on every invocation.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
