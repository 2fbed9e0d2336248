package com.evtanix.sports.even

import com.evtanix.sports.response.SocketFootballPopup

/**
 * 足球赛事弹窗
 */
data class FootballPopupEvent(val list: MutableList<SocketFootballPopup.DataList>)
