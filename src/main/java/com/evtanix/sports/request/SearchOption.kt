/*
 * Holds a mutable search keyword that defaults to an empty string.
 */
package com.evtanix.sports.request

data class SearchOption(
    var search_key: String = "",
)
