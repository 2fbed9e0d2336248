/*
 * Holds one music choice with its name, id and a mutable selected flag.
 */
package com.evtanix.sports.https.bean

data class GoalMusicListBean(
    val musicName: String,
    var selected: Boolean,
    val musicId: Int
)
