/*
 * Holds an ordered list of Boolean flags in one immutable value.
 */
package com.evtanix.sports.https.bean

data class FootballFiltrateConditionsBean(
    val conditionsList: List<Boolean>
)
