/*
 * Event wrapping one BasketballDetailLiveBean.UpData payload as its only field.
 */
package com.evtanix.sports.event

import com.evtanix.sports.https.bean.BasketballDetailLiveBean

data class SocketBasketballLiveEvent(val data: BasketballDetailLiveBean.UpData)
