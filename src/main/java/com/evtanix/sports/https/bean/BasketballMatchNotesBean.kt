/*
 * Bundles optional match details, mutable tag and note lists, a time value, and a first-item flag
 * that defaults to false.
 */
package com.evtanix.sports.https.bean

data class BasketballMatchNotesBean(
    var basketballMatchDetailsBean: BasketballMatchDetailsBean?,
    var tagList: MutableList<NotesTagBean>,
    var notesList: MutableList<NotesBean>,
    val time: Long,
    var isFirstItem: Boolean? = false,
)
