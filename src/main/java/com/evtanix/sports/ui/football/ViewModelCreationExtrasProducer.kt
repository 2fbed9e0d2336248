/*
 * Supplies CreationExtras for a view model lookup: the given producer's result when it yields one,
 * else the owner's default extras, else Empty.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (()-> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
):()-> CreationExtras {
    override fun invoke(): CreationExtras {
         extrasProducer?.invoke()?.let {
             return it
         }
        // The owner is resolved only when no explicit extras are produced.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
