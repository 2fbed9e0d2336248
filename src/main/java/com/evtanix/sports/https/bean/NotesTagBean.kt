/*
 * Pairs a tag's text with whether it is selected; both fields are immutable.
 */
package com.evtanix.sports.https.bean

data class NotesTagBean(
    val content: String,
    val selected: Boolean
)
