/*
 * Wraps a FocusFootballMatchListBean and a date as a sectioned-list entry, a header when isHeader
 * is true.
 */
package com.evtanix.sports.https.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class FootballSectionItem(

    val bean: FocusFootballMatchListBean,
    val date: String,
    override val isHeader: Boolean
) : SectionEntity
