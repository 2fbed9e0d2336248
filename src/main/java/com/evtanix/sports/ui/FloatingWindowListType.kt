package com.evtanix.sports.ui

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

// Gson type for reading a list of floating window settings
class FloatingWindowListType : TypeToken<MutableList<SettingFloatingListBean>?>()
