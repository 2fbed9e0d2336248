package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.google.gson.reflect.TypeToken

//关注的篮球赛事列表
class MatchLiveDataListType : TypeToken<List<BasketballMatchListBean>>()
