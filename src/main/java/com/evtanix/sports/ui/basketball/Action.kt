/*
 * Two sealed event types, each carrying an adapter position, allowing exhaustive when checks.
 */
package com.evtanix.sports.ui.basketball

sealed interface Action {
    data class AdapterRefresh(val position: Int) : Action
    data class AdapterRefreshCollect(val position: Int) : Action
}
