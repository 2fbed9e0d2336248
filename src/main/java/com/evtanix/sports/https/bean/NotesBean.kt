/*
 * Holds one note's editable text, a Long time and a nullable last-item flag.
 */
package com.evtanix.sports.https.bean

data class NotesBean(
    var content: String,
    val time: Long,
    var isLastItem: Boolean? = false
)
