/*
 * Captures the generic list type so Gson can build SettingFloatingListBean lists.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

class SettingFloatingListTypeToken : TypeToken<MutableList<SettingFloatingListBean>>()
