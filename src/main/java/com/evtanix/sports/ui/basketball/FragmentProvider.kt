/*
 * Wraps an existing fragment as a producer that always returns that same instance.
 */
package com.evtanix.sports.ui.basketball

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
