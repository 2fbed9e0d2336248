/*
 * Wraps an owner producer as a function that returns whatever the producer yields, including null.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the ViewModelStoreOwner through the given producer. */
class HomeClassifyFragmentNewOwnerInitializer(private val ownerProducer: kotlin.Function0<ViewModelStoreOwner?>) :
    Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        return ownerProducer()
    }
}
