/*
 * Wraps an optional football or basketball match with a type code, a mutable floating flag and a
 * time value.
 */
package com.evtanix.sports.https.bean

data class SettingFloatingListBean(
    val type: Int,
    val footballMatchListBean: FootballMatchListBean? = null,
    val basketballMatchListBean: BasketballMatchListBean? = null,
    var isFloating: Boolean,
    var time: Long
)
