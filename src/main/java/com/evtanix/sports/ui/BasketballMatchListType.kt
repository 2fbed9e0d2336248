package com.evtanix.sports.ui

import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.google.gson.reflect.TypeToken

// Gson type for reading a list of basketball matches
class BasketballMatchListType : TypeToken<MutableList<BasketballMatchListBean>?>()
