package com.evtanix.sports.https.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 热门赛事列表
 * competition_id	赛事ID
 * competition_name	赛事名称
 * peg	赛事钉选标识
 * plan_num	赛事当前发布的方案数量
 */
@Parcelize
data class FootballHotCompetitionListBean(
    @SerializedName("competition_id")
    val competitionId: Int?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("peg")
    val peg: Int?,
    @SerializedName("plan_num")
    val planNum: Int?,
    @SerializedName("selected")
    var selected: Boolean = true
) : Parcelable
