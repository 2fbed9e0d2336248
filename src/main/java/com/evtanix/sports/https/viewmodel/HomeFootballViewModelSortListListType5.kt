/*
 * Lets Gson recover MutableList<SettingFloatingListBean> despite type erasure when parsing JSON
 * arrays.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.google.gson.reflect.TypeToken

class HomeFootballViewModelSortListListType5 : TypeToken<MutableList<SettingFloatingListBean>>()
