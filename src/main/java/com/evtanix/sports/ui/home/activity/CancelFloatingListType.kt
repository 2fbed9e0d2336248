/*
 * Gson type token that keeps the List<SettingFloatingListBean> element type for runtime
 * deserialization.
 */
package com.evtanix.sports.ui.home.activity

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

class CancelFloatingListType : TypeToken<List<SettingFloatingListBean>>()
