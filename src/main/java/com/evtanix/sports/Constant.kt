/*
 * Builds server and web-page addresses on each read from
 * cn.zennelia.base.constant.Constant.serverSetting, with fixed fallbacks when it is null, and
 * holds Int codes for tabs, match lists, paging and match states. The address properties use
 * custom getters, so a change to serverSetting shows up on the next read instead of being fixed
 * when the class loads. The nested objects group plain Int codes, and the begin-status lists pick
 * subsets of those status codes.
 */
package com.evtanix.sports

class Constant {

    companion object {
        /** The system property sports.server, when set, points these addresses at that server (as V1's Constant). */
        val hostUrl get() = cn.zennelia.base.constant.Constant.serverSetting ?: "https://api.matchcenter.example"
        /**
         * With no serverSetting this falls back to its own host, but once serverSetting is set it
         * resolves to the same server as hostUrl.
         */
        val h5Url get() = cn.zennelia.base.constant.Constant.serverSetting ?: "https://h5.matchcenter.example"
        /**
         * Page URLs are concatenations onto h5Url, so changing h5Url moves all four pages together.
         */
        val planWebViewUrl get() = h5Url + "/#/pages/webview/webview"
        val yinsiUrl get() = h5Url + "/#/pages/privacy/privacy"
        val yonghuUrl get() = h5Url + "/#/pages/TOS/TOS"
        val goumaiUrl get() = h5Url + "/#/pages/pay-agree/pay-agree"
        const val PageSize = 20
        /**
         * Tab indices 0 to 3, each distinct, so they can be used as positions or compared as keys.
         */
        const val MatchFragment = 0
        const val HomeFragment = 1
        const val ExpertFragmentNew = 2
        const val MineFragment = 3


        const val FootballMatchListFragment = 0
        const val BasketballMatchListFragment = 1

        const val SDK_PAY_FLAG = 1

        val socketAddress get() = cn.zennelia.base.constant.Constant.serverSetting?.let { it.replaceFirst("http", "ws") + "/ws" }
            ?: "wss://api.matchcenter.example/ws"

        /**
         * This is mutable and starts at 0, so reads return whatever value was last assigned.
         */
        var SDKAppID = 0



        val footballBeginStatus = listOf(2, 3, 4, 5, 6, 7)
        /**
         * Both codes, 2 and 4, are also in footballBeginStatus.
         */
        val footballOpenStatusList = listOf(2, 4)


        val basketballBeginStatus = listOf(2, 3, 4, 5, 6, 7, 8, 9)
    }



    /**
     * Each StatusN equals N, from 0 to 13; BasketballMatchStatus below runs from 0 to 15.
     */
    object FootballMatchStatus {
        const val Status0 = 0
        const val Status1 = 1
        const val Status2 = 2
        const val Status3 = 3
        const val Status4 = 4
        const val Status5 = 5
        const val Status6 = 6
        const val Status7 = 7
        const val Status8 = 8
        const val Status9 = 9
        const val Status10 = 10
        const val Status11 = 11
        const val Status12 = 12
        const val Status13 = 13
    }

    object LeagueFiltratePageType {
        const val All = 0
        const val JinCai = 1
        const val BeiDan = 2
        const val ChuangTong = 3
    }

    object MatchClassifyType {
        const val FootBallMatch = 1
        const val BasketBallMatch = 2
    }


    object BasketballMatchStatus {
        const val Status0 = 0
        const val Status1 = 1
        const val Status2 = 2
        const val Status3 = 3
        const val Status4 = 4
        const val Status5 = 5
        const val Status6 = 6
        const val Status7 = 7
        const val Status8 = 8
        const val Status9 = 9
        const val Status10 = 10
        const val Status11 = 11
        const val Status12 = 12
        const val Status13 = 13
        const val Status14 = 14
        const val Status15 = 15
    }


    /**
     * The values do not follow declaration order (AttentionMath is 2, KickOffMatch is 3), so
     * compare by value and not by position.
     */
    object MatchScope {
        const val AllMatch = 1
        const val KickOffMatch = 3
        const val AttentionMath = 2
        const val MatchSchedule = 4
        const val MatchResult = 5
    }


}
