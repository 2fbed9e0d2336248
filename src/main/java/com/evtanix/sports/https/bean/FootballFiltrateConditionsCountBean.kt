/*
 * Groups four String values, win, lose, big and small, in one immutable value.
 */
package com.evtanix.sports.https.bean

data class FootballFiltrateConditionsCountBean(
    val win: String,
    val lose: String,
    val big: String,
    val small: String
)
