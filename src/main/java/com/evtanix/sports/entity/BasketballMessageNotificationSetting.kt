/*
 * Two basketball notification toggles, both on by default, plus a tag.
 */
package com.evtanix.sports.entity

import com.evtanix.common.randomString

data class BasketballMessageNotificationSetting(val matchOpen:Boolean = true, val matchOver:Boolean = true, val tag:String = randomString(4))
