package com.evtanix.sports.even

/**
 * 获取用户信息
 */
object ReplyGetUserInfoEvent
