/*
 * Gson type token that captures the generic floating-window entry list type.
 */
package com.evtanix.sports.service

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

class BasketballMatchLiveDataListType : TypeToken<List<SettingFloatingListBean>>()
