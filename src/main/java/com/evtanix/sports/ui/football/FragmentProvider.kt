package com.evtanix.sports.ui.football

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
@PublishedApi
internal class FragmentProvider(private val fragment: Fragment) : (() -> Fragment) {
    /**
     * Always the same instance, so every lookup resolves to this fragment's store.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
