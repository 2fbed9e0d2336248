package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

//悬浮窗状态列表
class FloatingWindowStatusListType : TypeToken<List<SettingFloatingListBean>>()
