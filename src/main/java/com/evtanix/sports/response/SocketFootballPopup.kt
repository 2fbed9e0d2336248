package com.evtanix.sports.response

data class SocketFootballPopup(
    val type: String?,
    val content: List<DataList>
) {

    /**
     * Every field is nullable, so check home_team and away_team before reading num.
     */
    data class DataList(
        val start_min: Int?,
        val type: String?,
        val match_id: Int?, //比赛id
        val home_team: TeamInfo?, //比分
        val away_team: TeamInfo?, //比分
    )

    //比分
    data class TeamInfo(
        val num: Int?,  //比分
        val name: String?,  //主(客)队名称
        val change: Boolean //true 有改变
    )

    /**
     * Not SocketModelPopup.ModelInfo: model_goods_id is Int? here, and there is no balance.
     */
    data class ModelInfo(
        val match_id: Int?, //比赛id
        val model_name: String?, //模型名字
        val competition_name: String?, //赛事名称
        val home_team_name: String?,    //主队名称
        val away_team_name: String?,    //客队名称
        val home_team_bifen: Int?,    //主队比分
        val away_team_bifen: Int?,    //客队比分
        val model_goods_id: Int?,    //模型商品id
        val start_min: Int?, //比赛进行分钟
    )
}
