/*
 * Acts as a zero-argument function that produces a ViewModelProvider.Factory on demand, so the
 * factory is resolved only when called rather than at construction.
 */
package com.evtanix.sports.ui.basketball

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory if it has one, otherwise the fragment's.
class DefaultViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value builds the lazy owner on the first call.
        val owner = ownerDelegate.value
        // An owner lacking the interface gives null here, which selects the fragment fallback.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
