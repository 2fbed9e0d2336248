/*
 * Holds one nullable result payload, a success flag and a tag.
 */
package com.evtanix.sports.entity

import com.evtanix.common.randomString

data class ApiResultEntity<T>(val data:T? = null, val isSuccess:Boolean, val tag:String = randomString(4))
