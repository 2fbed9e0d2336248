package com.evtanix.sports.https.bean

import cn.zennelia.base.http.FiltrateBean

/**
 * 筛选标准-进球数
 */
data class FootballFiltrateGoalsBean(
    val goalsList: List<FiltrateBean>
)
