/*
 * Supplies the CreationExtras for view model creation, trying three sources in order.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the produced creation extras, else the owner's defaults, else empty extras. */
class HomeClassifyFragmentNewExtrasProducer(private val extrasProducer: kotlin.Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result from the explicit producer wins. Otherwise the owner's default extras
        // are used if it offers a default factory, and Empty if it does not.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
