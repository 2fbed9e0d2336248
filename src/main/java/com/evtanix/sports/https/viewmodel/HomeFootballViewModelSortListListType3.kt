/*
 * Lets Gson recover MutableList<FootballMatchListBean> despite type erasure when parsing JSON
 * arrays.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchListBean
import com.google.gson.reflect.TypeToken

class HomeFootballViewModelSortListListType3 : TypeToken<MutableList<FootballMatchListBean>>()
