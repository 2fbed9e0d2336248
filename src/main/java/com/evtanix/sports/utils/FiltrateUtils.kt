/*
 * Filters lists of football matches for the match screens and tallies the counts shown next to
 * each filter choice. Every filter can first narrow the list to matches whose status is in
 * Constant.footballInPlayStatus, then keep matches by AI flag, competition id, streak bucket, or
 * selected handicap or goal line. setTotal builds the tallies, and for in-play lists saves them
 * through SpManger as JSON: handicap and goal lines keyed by their text, and streaks as counts for
 * 3 to 5 and for 6 or more. handicapFiltrate and goalsFiltrate read back a JSON selection whose
 * "无数据" entries match matches with no line. setConditionsStatusFalse clears the stored filter
 * state.
 */
package com.evtanix.sports.utils

import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.FiltrateBean
import cn.zennelia.base.http.FiltrateConditionsBean
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.SPUtils
import com.evtanix.sports.https.bean.FootballFiltrateConditionsCountBean
import com.evtanix.sports.https.bean.FootballFiltrateGoalsBean
import com.evtanix.sports.https.bean.FootballFiltrateHandicapBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.abs

/**
 * Holds no state in memory; the only persisted values are the tab index and what SpManger stores.
 * Every filter returns a new list, so callers can change the result without touching the list they
 * passed in.
 */
object FiltrateUtils {

    /**
     * Name of the SPUtils preferences file; the key below lives inside that file.
     */
    private const val HOME_FILTRATE = "home_filtrate"
    private const val SP_KEY_FOOTBALL_HOME_FILTRATE_INDEX = "home_filtrate_football"

    /**
     * Keys of the streak counters in setTotal. A key ending in _35 counts matches where the home
     * or away streak is 3 to 5. A key ending in _6 counts streaks of 6 or more.
     */
    private const val FILTRATE_WIN_35 = "win_35"
    private const val FILTRATE_WIN_6 = "win_6"
    private const val FILTRATE_LOSE_35 = "lose_35"
    private const val FILTRATE_LOSE_6 = "lose_6"
    private const val FILTRATE_BIG_35 = "big_35"
    private const val FILTRATE_BIG_6 = "big_6"
    private const val FILTRATE_SMALL_35 = "small_35"
    private const val FILTRATE_SMALL_6 = "small_6"

    /**
     * 主页赛事筛选标签position
     */
    var homeFootballFiltrateIndex: Int
        get() = SPUtils.getInstance(HOME_FILTRATE).getInt(SP_KEY_FOOTBALL_HOME_FILTRATE_INDEX, 0)
        set(position) = SPUtils.getInstance(HOME_FILTRATE).put(
            SP_KEY_FOOTBALL_HOME_FILTRATE_INDEX, position
        )

    /**
     * 重置条件筛选
     */
    fun setConditionsStatusFalse() {
        // Returns the saved tab selection to the first tab, which is also what the getter reports
        // when nothing was stored.
        homeFootballFiltrateIndex = 0
        // An empty string is what handicapFiltrate and goalsFiltrate treat as no selection, so
        // stored filter text is blanked rather than removed.
        SpManger.setFootballAllFiltrateData("")

        SpManger.setFootballInPlayFiltrateData("")
        SpManger.setFootballScheduleFiltrateData("")
        SpManger.setFootballResultFiltrateData("")

        // Switches off all eight streak flags, one for each streak bucket counted in setTotal.
        SpManger.setFootballAsiaTotalWin35(false)
        SpManger.setFootballAsiaTotalWin6(false)
        SpManger.setFootballAsiaTotalLose35(false)
        SpManger.setFootballAsiaTotalLose6(false)
        SpManger.setFootballAsiaTotalBig35(false)
        SpManger.setFootballAsiaTotalBig6(false)
        SpManger.setFootballAsiaTotalSmall35(false)
        SpManger.setFootballAsiaTotalSmall6(false)
    }

    /**
     * AI赛事筛选
     */
    fun filtrateAI(list: MutableList<FootballMatchListBean>, inPay: Boolean = false)
            : MutableList<FootballMatchListBean> {
        // Keeps matches with modelStatus 1. When inPay is set, the match must also be in play; a
        // match without upData is looked up as status 0.
        return if (inPay) list.filter {
            it.modelStatus == 1 && Constant.footballInPlayStatus.contains(
                it.upData?.statusId ?: 0
            )
        }
            .toMutableList()
        else list.filter { it.modelStatus == 1 }.toMutableList()
    }

    /**
     * 滚球，赛程赛果赛事筛选
     * @param list 赛事数据源
     * @param conditionsList 联赛集合
     * @param inPay 是否是滚球
     */
    fun competitionFiltrate(
        list: MutableList<FootballMatchListBean>,
        conditionsList: MutableList<Int>,
        inPay: Boolean = false
    ): MutableList<FootballMatchListBean> {
        // An empty competition selection gives an empty result, not the whole list. This differs
        // from handicapFiltrate and goalsFiltrate, which return everything when nothing is chosen.
        return if (list.isNotEmpty() && conditionsList.isNotEmpty()) {
            val newList = if (inPay) list.filter {
                // A match without competition data is looked up as id 0, so it stays only if 0 is
                // among the chosen ids.
                conditionsList.contains(it.competition?.competitionId ?: 0) &&
                        Constant.footballInPlayStatus.contains(it.upData?.statusId ?: 0)
            } else list.filter { conditionsList.contains(it.competition?.competitionId ?: 0) }
            newList.toMutableList()
        } else {
            mutableListOf()
        }
    }

    /**
     * 滚球，赛程赛果组合条件连，大小
     */
    fun conditionsFiltrate(
        list: MutableList<FootballMatchListBean>,
        conditionsList: MutableList<Boolean>,
        inPay: Boolean = false
    ): MutableList<FootballMatchListBean> {
        // Results go into a new list, so the input list is left unchanged even when tempList is
        // the same object as list.
        val newList: MutableList<FootballMatchListBean> = mutableListOf()
        if (list.isEmpty()) return newList
        // With inPay false, tempList is the caller's list itself; it is only read, never modified.
        var tempList = list
        if (inPay) tempList = list.filter {
            Constant.footballInPlayStatus.contains(
                it.upData?.statusId ?: 0
            )
        }
            .toMutableList()
        // Only the first true flag is applied, in the order win 3-5, win 6+, lose 3-5, lose 6+,
        // big 3-5, big 6+, small 3-5, small 6+. Flags after the first true one are never read, but
        // if all earlier ones are false the list must hold 8 entries or indexing throws. A missing
        // team or count is treated as 0, as in setTotal.
        if (conditionsList[0]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousWinLoseCount?.win ?: 0) in 3..5
                    || (it.awayTeam?.continuousWinLoseCount?.win ?: 0) in 3..5
        })
        else if (conditionsList[1]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousWinLoseCount?.win ?: 0) >= 6
                    || (it.awayTeam?.continuousWinLoseCount?.win ?: 0) >= 6
        })
        else if (conditionsList[2]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousWinLoseCount?.lose ?: 0) in 3..5
                    || (it.awayTeam?.continuousWinLoseCount?.lose ?: 0) in 3..5
        })
        else if (conditionsList[3]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousWinLoseCount?.lose ?: 0) >= 6
                    || (it.awayTeam?.continuousWinLoseCount?.lose ?: 0) >= 6
        })
        else if (conditionsList[4]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousBigSmallCount?.big ?: 0) in 3..5
                    || (it.awayTeam?.continuousBigSmallCount?.big ?: 0) in 3..5
        })
        else if (conditionsList[5]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousBigSmallCount?.big ?: 0) >= 6
                    || (it.awayTeam?.continuousBigSmallCount?.big ?: 0) >= 6
        })
        else if (conditionsList[6]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousBigSmallCount?.small ?: 0) in 3..5
                    || (it.awayTeam?.continuousBigSmallCount?.small ?: 0) in 3..5
        })
        else if (conditionsList[7]) newList.addAll(tempList.filter {
            (it.homeTeam?.continuousBigSmallCount?.small ?: 0) >= 6
                    || (it.awayTeam?.continuousBigSmallCount?.small ?: 0) >= 6
        })
        else newList.addAll(tempList)
        return newList
    }

    /**
     * 让球
     */
    fun handicapFiltrate(
        list: MutableList<FootballMatchListBean>,
        handicapData: String,
        inPay: Boolean = false
    ): MutableList<FootballMatchListBean> {
        var sportList = list
        // Unlike competitionFiltrate, this looks up the nullable statusId directly, with no 0
        // fallback for a missing upData.
        if (inPay) sportList = list.filter {
            it.upData?.statusId in Constant.footballInPlayStatus
        }
            .toMutableList()
        // With no stored selection there is no JSON to parse, and the whole list (or only in-play
        // matches) comes back as a copy.
        if (handicapData.isEmpty()) return sportList.toMutableList()

        // Gson throws a JsonSyntaxException if the stored text is not valid JSON. Nothing here
        // catches it, so the error reaches the caller.
        val filtrateHandicapBean = Gson().fromJson<FootballFiltrateHandicapBean>(
            handicapData,
            object : TypeToken<FootballFiltrateHandicapBean>() {}.type
        )

        val handicap = filtrateHandicapBean.handicapList
        val conditionsList = mutableListOf<String?>()
        // A parsed selection with no entries at all leaves the list unfiltered.
        if (handicap.isNotEmpty()) {
            handicap.forEach {
                // If entries exist but none is selected, conditionsList stays empty and the filter
                // below drops every match.
                if (it.selected) {
                    conditionsList.add(it.value)
                }
            }
            for (i in conditionsList.indices) {
                // setTotal files matches with no handicap line under "无数据", but toString on a null
                // arr2 yields "null". Rewriting the label lets those matches match again. Example:
                // selected ["0.5", "无数据"] becomes ["0.5", "null"].
                if (conditionsList[i] == "无数据") conditionsList[i] = "null"
            }
            return sportList.filter {
                // The comparison is on text, so a line is kept only when its string equals a
                // selected value exactly.
                it.odds?.asia?.arr2.toString() in conditionsList
            }.toMutableList()
        } else return sportList.toMutableList()
    }

    /**
     * 进球
     */
    fun goalsFiltrate(
        list: MutableList<FootballMatchListBean>,
        goalsData: String,
        inPay: Boolean = false
    ): MutableList<FootballMatchListBean> {
        var sportList = list
        if (inPay) sportList = list.filter {
            it.upData?.statusId in Constant.footballInPlayStatus
        }
            .toMutableList()
        // The goal-line version behaves like handicapFiltrate: an empty selection keeps every
        // match, and a selection with nothing chosen keeps none.
        if (goalsData.isEmpty()) return sportList.toMutableList()

        val filtrateGoalsBean = Gson().fromJson<FootballFiltrateGoalsBean>(
            goalsData,
            object : TypeToken<FootballFiltrateGoalsBean>() {}.type
        )

        val goals = filtrateGoalsBean.goalsList
        val conditionsList = mutableListOf<String?>()
        if (goals.isNotEmpty()) {
            goals.forEach {
                if (it.selected) {
                    conditionsList.add(it.value)
                }
            }
            for (i in conditionsList.indices) {
                // Same "无数据" to "null" rewrite as for handicaps, so matches with a missing goal
                // line can be selected.
                if (conditionsList[i] == "无数据") conditionsList[i] = "null"
            }
            // Compares the goal line (bs) as text, the same way handicapFiltrate compares the asia
            // line.
            return sportList.filter { it.odds?.bs?.arr2.toString() in conditionsList }
                .toMutableList()
        } else return sportList.toMutableList()
    }

    /**
     * 滚球，赛程赛果，亚盘统计，比分大小统计，连赢/连输/连大/连小
     */
    fun setTotal(list: MutableList<FootballMatchListBean>, inPay: Boolean = true) {
        // inPay defaults to true here, while it defaults to false in the filters above.
        var sportList = list
        if (inPay) {
            sportList = list.filter {
                it.upData?.statusId in Constant.footballInPlayStatus
            }
                .toMutableList()
        }
        // An empty list leaves the previously saved totals in place.
        if (sportList.isEmpty()) return

        val handicapCountList: MutableMap<String, Int> = mutableMapOf()
        val goalsCountList: MutableMap<String, Int> = mutableMapOf()
        val conditionsCountList: MutableMap<String, Int> = mutableMapOf()

        sportList.forEach {
            // A missing line is counted under "无数据", the label the filters later map back to
            // "null".
            val handicap = it.odds?.asia?.arr2 ?: "无数据"
            // Each distinct line string gets one counter. Example: lines "0.5", "0.5" and a
            // missing one give {"0.5"=2, "无数据"=1}.
            handicapCountList[handicap] = handicapCountList.getOrDefault(handicap, 0) + 1

            val goals = it.odds?.bs?.arr2 ?: "无数据"
            goalsCountList[goals] = goalsCountList.getOrDefault(goals, 0) + 1

            //连赢
            val homeWin = it.homeTeam?.continuousWinLoseCount?.win ?: 0
            val awayWin = it.awayTeam?.continuousWinLoseCount?.win ?: 0
            // A match adds at most one to each bucket, even when both teams qualify. It can still
            // land in both win buckets: home 4 and away 7 counts in win_35 and win_6.
            if (homeWin in 3..5 || awayWin in 3..5) {
                conditionsCountList[FILTRATE_WIN_35] =
                    conditionsCountList.getOrDefault(FILTRATE_WIN_35, 0) + 1
            }
            if (homeWin >= 6 || awayWin >= 6) {
                conditionsCountList[FILTRATE_WIN_6] =
                    conditionsCountList.getOrDefault(FILTRATE_WIN_6, 0) + 1
            }

            //连输
            val homeWinLose = it.homeTeam?.continuousWinLoseCount?.lose ?: 0
            val awayWinLose = it.awayTeam?.continuousWinLoseCount?.lose ?: 0
            if (homeWinLose in 3..5 || awayWinLose in 3..5) {
                conditionsCountList[FILTRATE_LOSE_35] =
                    conditionsCountList.getOrDefault(FILTRATE_LOSE_35, 0) + 1
            }
            if (homeWinLose >= 6 || awayWinLose >= 6) {
                conditionsCountList[FILTRATE_LOSE_6] =
                    conditionsCountList.getOrDefault(FILTRATE_LOSE_6, 0) + 1
            }

            //连大
            val homeBigSmall = it.homeTeam?.continuousBigSmallCount?.big ?: 0
            val awayBigSmall = it.awayTeam?.continuousBigSmallCount?.big ?: 0
            if (homeBigSmall in 3..5 || awayBigSmall in 3..5) {
                conditionsCountList[FILTRATE_BIG_35] =
                    conditionsCountList.getOrDefault(FILTRATE_BIG_35, 0) + 1
            }
            if (homeBigSmall >= 6 || awayBigSmall >= 6) {
                conditionsCountList[FILTRATE_BIG_6] =
                    conditionsCountList.getOrDefault(FILTRATE_BIG_6, 0) + 1
            }


            //连小
            val homeBigSmall1 = it.homeTeam?.continuousBigSmallCount?.small ?: 0
            val awayBigSmall1 = it.awayTeam?.continuousBigSmallCount?.small ?: 0
            if (homeBigSmall1 in 3..5 || awayBigSmall1 in 3..5) {
                conditionsCountList[FILTRATE_SMALL_35] =
                    conditionsCountList.getOrDefault(FILTRATE_SMALL_35, 0) + 1
            }
            if (homeBigSmall1 >= 6 || awayBigSmall1 >= 6) {
                conditionsCountList[FILTRATE_SMALL_6] =
                    conditionsCountList.getOrDefault(FILTRATE_SMALL_6, 0) + 1
            }

            // 将MutableMap转换为MutableList<FiltrateBean>
            val handicapList = handicapCountList.map { (key, value) -> FiltrateBean(value, key) }
                .toMutableList()
            if (handicapList.size > 1) {
                // Sorts by the absolute value of the text read as an Int; text that does not
                // parse, such as "0.5" or "无数据", ranks as 99. Example: "1", "-2", "0", "无数据" sort
                // to "0", "1", "-2", "无数据". Values with the same rank keep their map order.
                handicapList.sortWith { item1, item2 ->
                    compareValues(
                        abs(item1.value?.toIntOrNull() ?: 99),
                        abs(item2.value?.toIntOrNull() ?: 99)
                    )
                }
            }
            val goalsList = goalsCountList.map { (key, value) -> FiltrateBean(value, key) }
                .toMutableList()
            if (goalsList.size > 1) {
                goalsList.sortWith { item1, item2 ->
                    compareValues(
                        abs(item1.value?.toIntOrNull() ?: 99),
                        abs(item2.value?.toIntOrNull() ?: 99)
                    )
                }
            }
            // Each FiltrateConditionsBean takes the 3-to-5 count first and the 6-or-more count
            // second. A bucket that no match reached gets 0.
            val filtrateConditionsWin = FiltrateConditionsBean(
                conditionsCountList.getOrDefault(FILTRATE_WIN_35, 0),
                conditionsCountList.getOrDefault(FILTRATE_WIN_6, 0)
            )
            val filtrateConditionsLose = FiltrateConditionsBean(
                conditionsCountList.getOrDefault(FILTRATE_LOSE_35, 0),
                conditionsCountList.getOrDefault(FILTRATE_LOSE_6, 0)
            )
            val filtrateConditionsBig = FiltrateConditionsBean(
                conditionsCountList.getOrDefault(FILTRATE_BIG_35, 0),
                conditionsCountList.getOrDefault(FILTRATE_BIG_6, 0)
            )
            val filtrateConditionsSmall = FiltrateConditionsBean(
                conditionsCountList.getOrDefault(FILTRATE_SMALL_35, 0),
                conditionsCountList.getOrDefault(FILTRATE_SMALL_6, 0)
            )

            val asiaTotalString = Gson().toJson(handicapList)
            val bsTotalString = Gson().toJson(goalsList)

            val winConditionString = Gson().toJson(filtrateConditionsWin)
            val loseConditionString = Gson().toJson(filtrateConditionsLose)
            val bigConditionString = Gson().toJson(filtrateConditionsBig)
            val smallConditionString = Gson().toJson(filtrateConditionsSmall)

            // The four streak summaries are stored as JSON strings inside a JSON object, in the
            // order win, lose, big, small.
            val conditions = FootballFiltrateConditionsCountBean(
                winConditionString,
                loseConditionString,
                bigConditionString,
                smallConditionString
            )

            // These keys are the in-play list's; the schedule and result lists (inPay false) read
            // keys of their own, so their totals are not written here.
            if (inPay) {
                SpManger.setFootballInPlayAsiaTotal(asiaTotalString)
                SpManger.setFootballInPlayBsTotal(bsTotalString)
                SpManger.setFootballFiltrateConditionsInPlayCountData(Gson().toJson(conditions))
            }
        }
    }
}
