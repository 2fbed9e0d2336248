/*
 * Holds a result list, empty by default, with a success flag and a tag.
 */
package com.evtanix.sports.entity

import com.evtanix.common.randomString

data class ApiResultList<T>(val list:List<T> = listOf(),val isSuccess:Boolean, val tag:String = randomString(4))
