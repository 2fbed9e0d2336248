/*
 * Casts whatever the producer returns to a view model store owner; any other value throws a
 * ClassCastException.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
