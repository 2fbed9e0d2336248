/*
 * Holds optional match details, mutable tag and notes lists and a Long time; isFirstItem defaults
 * to false.
 */
package com.evtanix.sports.https.bean

data class FootballMatchNotesBean constructor(
    var footballMatchDetailsBean: FootballMatchDetailsBean?,
    var tagList: MutableList<NotesTagBean>,
    var notesList: MutableList<NotesBean>,
    val time: Long,
    var isFirstItem: Boolean? = false,
)
