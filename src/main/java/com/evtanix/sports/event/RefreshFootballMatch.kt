/*
 * Immutable event that carries a single integer type value.
 */
package com.evtanix.sports.event

data class RefreshFootballMatch(val type: Int)
