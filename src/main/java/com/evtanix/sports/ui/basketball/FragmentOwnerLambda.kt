/*
 * Hands back the same fragment it was constructed with on every call.
 */
package com.evtanix.sports.ui.basketball

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
