package com.evtanix.sports.response

/**
 * @description: 比赛详情接口，返回数据
 */
data class BasketballMatchDetail(
    val away_team: TeamInfo?,       // 客队信息
    val away_team_id: Int?,         // 客队id
    val competition: Competition?,  // 赛事信息
    val coverage_mlive: Int?,       // 是否有文字直播，1-有，0-没有
    val home_team: TeamInfo?,       // 主队信息
    val home_team_id: Int?,         // 主队id
    var is_collect: Int?,           // 是否收藏，1-收藏，0-未收藏
    val lottery_type: Int?,         // 彩种id，11-竞彩
    val match_id: Int?,             // 比赛id
    val match_time: Int?,           // 比赛开始时间戳
    val match_time_arr: MatchTimeArr?,      // 比赛开始时间
    val plan_num: Int?,             // 方案数量
    val up_data: MatchUpData?,      // 比赛状态
    val updated_at: Int?,           // 更新时间
    val zb_m_link: String?,         // 竞猜论坛，地址为空不展示，否则展示预览图
    val tab: List<TabBean>?
) {
    /**
     * Used for both home_team and away_team, so a field added here appears for both sides.
     */
    data class TeamInfo(
        val logo: String?,          // 队伍logo
        val team_name: String?      // 队伍名称
    )

    data class Competition(
        val competition_id: Int?,   // 赛事id
        val name: String?           // 赛事名称
    )

    /**
     * Holds ready-made display strings such as "周二" and "5:50". The numeric start time for the
     * same match is in match_time.
     */
    data class MatchTimeArr(
        val date_week: String?,     // 比赛开始日期，例：周二
        val time: String?           // 比赛开始时间，例：5:50
    )

    /**
     * Here type is a String, while the other codes in this file are Int.
     */
    data class TabBean(
        val name: String?,         // 标签名称
        val type: String?,         // 标签类型
        val url: String?           // 标签页面地址
    )
}
