/*
 * Immutable event with two integers: an id and a type.
 */
package com.evtanix.sports.event

data class ExpertCollectionEvent(val id: Int, val type: Int)
