package com.evtanix.sports.ui.football

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Default factory producer used by `viewModels()`: takes the owner's default factory when it
 * provides one, otherwise falls back to the fragment's default factory.
 */
class DefaultViewModelFactoryLambda(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value forces the lazy owner to resolve, so the factory must only be
        // requested once the owner exists.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: viewModelsFragment.defaultViewModelProviderFactory
        } else {
            // Owners that cannot supply a default factory use the fragment's.
            viewModelsFragment.defaultViewModelProviderFactory
        }
    }
}
