/*
 * Gson type token that keeps the List<FootballMatchListBean> element type for runtime
 * deserialization.
 */
package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.FootballMatchListBean
import com.google.gson.reflect.TypeToken

class FollowMatchListType : TypeToken<List<FootballMatchListBean>>()
