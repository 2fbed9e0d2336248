/*
 * Builds the CreationExtras for creating a ViewModel. A non-null result from the caller's producer
 * wins; otherwise the owner's default extras are used, or empty ones.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through, and only then is the owner delegate
        // read.
        extrasProducer?.invoke()?.also {
            return it
        }
        val owner = ownerDelegate.value
        // Fall back to the owner's default extras, or empty ones
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
