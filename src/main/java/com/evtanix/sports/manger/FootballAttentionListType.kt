/*
 * Gson type token that keeps the List<Int> element type for deserializing football attention
 * lists.
 */
package com.evtanix.sports.manger

import com.google.gson.reflect.TypeToken

class FootballAttentionListType : TypeToken<List<Int>>()
