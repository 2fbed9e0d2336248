/*
 * Turns a basketball match's numeric status code, plus an optional remaining-seconds timer, into
 * the Chinese status label shown in the UI. Each function picks a label set from the competition
 * id: competition 299 uses half-based labels and every other id uses quarter-based labels. The two
 * basketBallStatusString overloads build the same text, one from a list-row live update and one
 * from the match details bean. basketBallStatusStringForNote reads the same details fields but
 * collapses every live phase into one word and never adds the timer. No state is kept, so calls
 * can happen in any order.
 */
package com.evtanix.sports.utils

import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchListBean

/**
 * A stateless object, so each result depends only on the bean passed in.
 */
object BasketballMatchUtils {
    /**
     * 列表实时数据的比赛状态文字（进行中的阶段附带计时）
     * 赛事 299 按上下半场计，其余按四节计
     */
    fun basketBallStatusString(bean: BasketballMatchListBean.UpData?): String {
        // Starts empty, so a status code that no branch matches returns "" (or only the timer
        // suffix in the 299 branch).
        var statusString = ""
        // A null bean or a null competitionId becomes 0 here, which sends the call to the
        // quarter-based branch below.
        if ((bean?.competitionId ?: 0) == 299) {
            when (bean?.statusId) {
                1 -> statusString = "未开赛"
                2 -> statusString = "上半场"
                3 -> statusString = "中场"
                4 -> statusString = "下半场"
                9 -> statusString = "加时"
                10 -> statusString = "完场"
                11 -> statusString = "中断"
                12 -> statusString = "取消"
                13 -> statusString = "延期"
                else -> {
                }
            }
            // In the 299 branch the timer is appended after whatever label was chosen, even for
            // not started or finished, and an unmatched status gives just the suffix. Example:
            // timerXjSy = 125 gives 125 / 60 = 2 and 125 % 60 = 5, so "上半场  02:05".
            if ((bean?.timerXjSy ?: 0) > 0) {
                statusString += "  %02d:%02d".format(
                    (bean?.timerXjSy ?: 0) / 60,
                    (bean?.timerXjSy ?: 0) % 60
                )
            }
        } else {
            // Only the playing phases (2, 4, 6, 8, 9) get a timer. The breaks after each quarter
            // (3, 5, 7) and the final or abnormal states show the label alone.
            when (bean?.statusId) {
                1 -> statusString = "未开赛"
                2 -> {
                    statusString = "第一节"
                    // A zero, negative or null timer adds nothing. Minutes are not capped at two
                    // digits: 6000 seconds formats as "100:00".
                    if ((bean?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.timerXjSy ?: 0) / 60,
                            (bean?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                3 -> statusString = "第一节完"
                4 -> {
                    statusString = "第二节"
                    if ((bean?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.timerXjSy ?: 0) / 60,
                            (bean?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                5 -> statusString = "第二节完"
                6 -> {
                    statusString = "第三节"
                    if ((bean?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.timerXjSy ?: 0) / 60,
                            (bean?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                7 -> statusString = "第三节完"
                8 -> {
                    statusString = "第四节"
                    if ((bean?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.timerXjSy ?: 0) / 60,
                            (bean?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                9 -> {
                    statusString = "加时"
                    if ((bean?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.timerXjSy ?: 0) / 60,
                            (bean?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                10 -> statusString = "完场"
                11 -> statusString = "中断"
                12 -> statusString = "取消"
                13 -> statusString = "延期"
                // Codes 14 and 15 have labels only for non-299 competitions. In the 299 branch
                // they fall through and leave the label empty.
                14 -> statusString = "腰斩"
                15 -> statusString = "待定"
            }
        }
        return statusString
    }

    /**
     * 比赛详情的比赛状态文字（进行中的阶段附带计时）
     */
    fun basketBallStatusString(bean: BasketballMatchDetailsBean?): String {
        var statusString = ""
        // The ?. chain gives null for a missing bean, competition or competitionId, and null is
        // not equal to 299, so those cases use the quarter-based labels.
        if (bean?.competition?.competitionId == 299) {
            when (bean?.upData?.statusId) {
                1 -> statusString = "未开赛"
                2 -> statusString = "上半场"
                3 -> statusString = "中场"
                4 -> statusString = "下半场"
                9 -> statusString = "加时"
                10 -> statusString = "完场"
                11 -> statusString = "中断"
                12 -> statusString = "取消"
                13 -> statusString = "延期"
            }
            // Same rule as the list overload: the timer from upData is added after any label in
            // this branch, including an empty one.
            if ((bean?.upData?.timerXjSy ?: 0) > 0) {
                statusString += "  %02d:%02d".format(
                    (bean?.upData?.timerXjSy ?: 0) / 60,
                    (bean?.upData?.timerXjSy ?: 0) % 60
                )
            }
        } else {
            // Matches the list overload's code-to-label table line for line, so a change to one
            // table needs the same change in the other to keep list and details text in step.
            when (bean?.upData?.statusId) {
                1 -> statusString = "未开赛"
                2 -> {
                    statusString = "第一节"
                    if ((bean?.upData?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.upData?.timerXjSy ?: 0) / 60,
                            (bean?.upData?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                3 -> statusString = "第一节完"
                4 -> {
                    statusString = "第二节"
                    if ((bean?.upData?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.upData?.timerXjSy ?: 0) / 60,
                            (bean?.upData?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                5 -> statusString = "第二节完"
                6 -> {
                    statusString = "第三节"
                    if ((bean?.upData?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.upData?.timerXjSy ?: 0) / 60,
                            (bean?.upData?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                7 -> statusString = "第三节完"
                8 -> {
                    statusString = "第四节"
                    if ((bean?.upData?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.upData?.timerXjSy ?: 0) / 60,
                            (bean?.upData?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                9 -> {
                    statusString = "加时"
                    if ((bean?.upData?.timerXjSy ?: 0) > 0) {
                        statusString += "  %02d:%02d".format(
                            (bean?.upData?.timerXjSy ?: 0) / 60,
                            (bean?.upData?.timerXjSy ?: 0) % 60
                        )
                    }
                }
                10 -> statusString = "完场"
                11 -> statusString = "中断"
                12 -> statusString = "取消"
                13 -> statusString = "延期"
                14 -> statusString = "腰斩"
                15 -> statusString = "待定"
            }
        }
        return statusString
    }

    /**
     * 比赛详情的比赛状态文字，进行中的阶段统一显示为"进行中"
     */
    fun basketBallStatusStringForNote(bean: BasketballMatchDetailsBean?): String {
        // The labels here never carry a timer, so a live match always reads the same no matter how
        // much time is left.
        if (bean?.competition?.competitionId == 299) {
            return when (bean?.upData?.statusId) {
                1 -> "未开赛"
                // Halftime (3) counts as in progress, together with both halves and overtime.
                2, 3, 4, 9 -> "进行中"
                10 -> "完场"
                11 -> "中断"
                12 -> "取消"
                13 -> "延期"
                else -> ""
            }
        } else {
            return when (bean?.upData?.statusId) {
                1 -> "未开赛"
                // The breaks between quarters (3, 5, 7) are also reported as in progress, so only
                // codes 1 and 10 to 15 give a more specific label.
                2, 3, 4, 5, 6, 7, 8, 9 -> "进行中"
                10 -> "完场"
                11 -> "中断"
                12 -> "取消"
                13 -> "延期"
                14 -> "腰斩"
                15 -> "待定"
                else -> ""
            }
        }
    }
}
