/*
 * Returns the fragment it was built with on every call.
 */
package com.evtanix.sports.ui.basketball

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
