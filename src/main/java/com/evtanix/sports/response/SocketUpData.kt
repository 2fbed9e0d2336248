/*
 * Pairs a nullable type string with a list of MatchUpData records.
 */
package com.evtanix.sports.response

data class SocketUpData(
    val type: String?,
    val content: List<MatchUpData>
)
