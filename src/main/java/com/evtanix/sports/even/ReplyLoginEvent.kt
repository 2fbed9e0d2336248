package com.evtanix.sports.even

/**
 * 登录
 */
object ReplyLoginEvent
