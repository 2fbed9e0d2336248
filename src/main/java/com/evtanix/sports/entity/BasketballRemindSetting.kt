/*
 * Reminder toggles default to on, and matchRemindScope defaults to 1. Unlike the sibling settings,
 * it carries no tag.
 */
package com.evtanix.sports.entity

data class BasketballRemindSetting(val matchRemind:Boolean = true,
                                   val matchRemindScope:Int = 1,
                                   val goal:Boolean = true,
                                   val shake:Boolean = true)
