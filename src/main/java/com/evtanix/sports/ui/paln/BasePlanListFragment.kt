/*
 * Base class for fragments that must report an integer through getRefreshLayoutStatus.
 */
package com.evtanix.sports.ui.paln

import androidx.fragment.app.Fragment

abstract class BasePlanListFragment : Fragment() {
    abstract fun getRefreshLayoutStatus(): Int
}
