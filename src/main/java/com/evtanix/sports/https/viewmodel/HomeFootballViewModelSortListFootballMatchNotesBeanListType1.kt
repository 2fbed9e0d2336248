/*
 * Lets Gson recover MutableList<FootballMatchNotesBean> despite type erasure when parsing a JSON
 * array.
 */
package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.google.gson.reflect.TypeToken

class HomeFootballViewModelSortListFootballMatchNotesBeanListType1 :
    TypeToken<MutableList<FootballMatchNotesBean>>()
