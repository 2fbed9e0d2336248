/*
 * Holds a single nullable customer value from a response.
 */
package com.evtanix.sports.response

data class Config(
        val customer: String?
)
