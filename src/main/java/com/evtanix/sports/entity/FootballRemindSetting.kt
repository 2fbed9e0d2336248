/*
 * Immutable football reminder preferences; every flag defaults to true, scope to 1.
 */
package com.evtanix.sports.entity

data class FootballRemindSetting(
    val matchRemind: Boolean = true,
    val matchRemindScope: Int = 1,
    val goal: Boolean = true,
    val redCard: Boolean = true,
    val shake: Boolean = true
)
