/*
 * Event wrapping one FootballDetailLiveBean.Trend payload as its only field.
 */
package com.evtanix.sports.event

import com.evtanix.sports.https.bean.FootballDetailLiveBean

data class SocketFootballTrendEvent(val data: FootballDetailLiveBean.Trend)
