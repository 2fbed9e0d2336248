package com.evtanix.sports.https.bean

import cn.zennelia.base.http.FiltrateBean

/**
 * 筛选标准-让球
 */
data class FootballFiltrateHandicapBean(
    val handicapList: List<FiltrateBean>
)
