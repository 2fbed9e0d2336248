package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

//悬浮窗赛事结束列表
class CancelFloatingWindowListType : TypeToken<List<SettingFloatingListBean>>()
