/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier, and a null or non-owner result
 * throws at the cast.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
