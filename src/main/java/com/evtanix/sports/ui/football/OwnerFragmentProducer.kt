/*
 * A function object that returns the fragment it was built with.
 */
package com.evtanix.sports.ui.football

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : ()->Fragment {
   override fun invoke(): Fragment {
       return fragment
   }
}
