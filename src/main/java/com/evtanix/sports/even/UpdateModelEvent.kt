package com.evtanix.sports.even

/**
 * 更新模型
 */
object UpdateModelEvent
