/*
 * Six football notification toggles, all on by default, plus a tag.
 */
package com.evtanix.sports.entity

import com.evtanix.common.randomString

/**
 * tag is part of equals and hashCode, so equal toggles compare equal only when the tags match.
 * copy() keeps the tag unless it is given a new one.
 */
data class FootballMessageNotificationSetting(val matchOpen:Boolean = true,
                                              val goal:Boolean = true,
                                              val redCard:Boolean = true,
                                              val cornerKick:Boolean = true,
                                              val halftime:Boolean = true,
                                              val matchOver:Boolean = true,
                                              val tag:String = randomString(4))
