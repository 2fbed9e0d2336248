package com.evtanix.sports.even

/**
 * 篮球赛事提示音震动
 */
object BasketballSoundShakeEvent
