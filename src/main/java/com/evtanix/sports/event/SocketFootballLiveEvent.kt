/*
 * Event wrapping one FootballDetailLiveBean.UpData payload as its only field.
 */
package com.evtanix.sports.event

import com.evtanix.sports.https.bean.FootballDetailLiveBean

data class SocketFootballLiveEvent(val data: FootballDetailLiveBean.UpData)
