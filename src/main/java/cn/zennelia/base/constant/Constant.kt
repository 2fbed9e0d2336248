/*
 * Gathers the app's fixed values: the server addresses and H5 page links, the numeric match status
 * codes for football and basketball with helpers that classify and rank them, and the string keys
 * used for refresh payloads and notification settings. The three address getters are computed
 * again on every read. Each one first checks the sports.server system property, so a property set
 * at any point before a read takes effect. The link builders append hash-route paths to h5Url. The
 * status helpers work on the raw ints listed in FootballMatchStatus and BasketballMatchStatus.
 */
package cn.zennelia.base.constant

import cn.zennelia.base.utils.SpManger

class Constant {
    companion object {
        const val DEBUG = false

        /**测试环境H5地址*/
        private const val TEST_H5_URL = "http://10.0.50.13:8080"

        /**正式环境*/
        private const val HOST_URL = "https://api.example"
        private const val DEBUG_HOST_URL = "http://apidev.example"
        private const val H5_URL = "http://web.example"
        private const val DEBUG_H5_URL = "http://webdev.example"
        private const val WEBSITE_URL = "http://www.example"
        /**
         * String key named match_type. It is separate from the numeric codes held in MatchType.
         */
        const val MATCH_TYPE = "match_type"

        /** The system property sports.server, when set, points the REST, H5 and websocket addresses at that server. */
        @JvmStatic
        val serverSetting: String?
            get() = System.getProperty("sports.server")?.trimEnd('/')?.takeIf { it.isNotEmpty() }

        @JvmStatic
        val baseUrl: String
            get() = serverSetting ?: if (DEBUG) {
                HOST_URL
            } else {
                HOST_URL
            }

        /**
         * Uses the same override as baseUrl, so one system property moves the REST and H5
         * addresses together.
         */
        @JvmStatic
        val h5Url: String
            get() = serverSetting ?: if (DEBUG) {
                H5_URL
            } else {
                H5_URL
            }

        /**
         * 用户协议地址
         */
        private const val USER_AGREEMENT_URL = "/#/pages/TOS/TOS"
        @JvmStatic
        fun getAgreementUrl(): String {
            return h5Url + USER_AGREEMENT_URL
        }

        /**
         * 隐私政策地址
         */
        private const val PRIVACY_URL = "/#/pages/privacy/privacy"
        /**
         * Builds the link the same way as getAgreementUrl, with the privacy route appended to
         * h5Url.
         */
        @JvmStatic
        fun getPrivacyUrl(): String {
            return h5Url + PRIVACY_URL
        }

        /**
         * 购买协议地址
         */
        private const val PURCHASE_AGREEMENT_URL = "/#/pages/pay-agree/pay-agree"
        /**
         * Appends the purchase agreement route to h5Url.
         */
        @JvmStatic
        fun getPurchaseUrl(): String {
            return h5Url + PURCHASE_AGREEMENT_URL
        }

        /**
         * sdk接入协议地址
         */
        private const val SDK_AGREEMENT_URL = "/#/pages/sdk-agree/sdk-agree"
        /**
         * Appends the SDK agreement route to h5Url.
         */
        @JvmStatic
        fun getSdkUrl(): String {
            return h5Url + SDK_AGREEMENT_URL
        }

        /**
         * 套餐介绍地址
         */
        private const val PLAN_URL = "/#/pages/webview/webview"
        /**
         * Appends the plan route to h5Url.
         */
        @JvmStatic
        fun getPlanUrl(): String {
            return h5Url + PLAN_URL
        }

        /**
         * 专家分享地址
         */
        @JvmStatic
        fun getExpertShareUrl(): String {
            // The token is read from SpManger on each call, so the link reflects the current
            // login. A string template inserts it as is, with no URL encoding.
            val token = SpManger.getToken()
            return h5Url + "/#/pages/inviteNow/inviteNow" + "?token=$token"
        }

        /**
         * 用户分享地址
         */
        @JvmStatic
        fun getShareUrl(userId: String): String {
            // userId is placed into the inviteId query parameter unchanged.
            return h5Url + "/#/pages/invite/invite" + "?inviteId=$userId"
        }

        /**Websocket地址*/
        private const val SOCKET_ADDRESS = "wss://api.example/ws"
        private const val DEBUG_SOCKET_ADDRESS = "ws://apidev.example/ws"
        @JvmStatic
        val socketAddress: String
            get() = serverSetting?.let { it.replaceFirst("http", "ws") + "/ws" } ?: if (DEBUG) {
                SOCKET_ADDRESS
            } else {
                SOCKET_ADDRESS
            }

        /**
         * 首次安装标记
         */
        const val FIRST_INSTALLED = "first_installed"

        /**
         * 足球进行状态数组
         */
        val footballInPlayStatus = listOf(2, 3, 4, 5, 6, 7)

        /**
         * Tests membership in codes 2 to 7, which run from first half through end of extra time. 1
         * (not started) and 8 (penalty shootout) return false.
         */
        @JvmStatic
        fun isFootballInPlay(status: Int): Boolean {
            return footballInPlayStatus.contains(status)
        }

        /**
         * 足球赛程结束状态数组
         */
        val footballEndedStatus = listOf(0, 8, 10, 11, 12)
        val footballOpenStatusList = listOf(2, 4, 2)

        /**
         * 足球状态数据排序
         */
        val footballStatusSort = listOf(7, 6, 5, 4, 3, 2, 1, 8, 9, 13, 10, 11, 12, 0)

        /**
         * 篮球进行状态数组
         */
        val basketballInPlayStatus = listOf(2, 3, 4, 5, 6, 7, 8, 9)

        /**
         * 篮球赛程结束状态数组
         */
        val basketballEndedStatus = listOf(0, 10, 11, 12, 14)

        /**
         * 下拉刷新更新数据比赛标题字段
         */
        const val REFRESH_MATCH_PROGRESS = "refresh_match_progress"

        /**
         * 下拉刷新更新符号字段
         */
        const val REFRESH_SYMBOL = "refresh_symbol"

        /**
         * 下拉刷新更新球队名字字段
         */
        const val REFRESH_TEAM_NAME = "refresh_team_name"

        /**
         * 刷新比赛时间
         */
        const val REFRESH_MATCH_TIME = "refresh_match_time"

        /**
         * 刷新进行中比赛状态标题和状态
         */
        const val REFRESH_IN_PLAY_ITEM_STATUS = "refresh_in_play_item_status"

        /**
         * 刷新未开始、未结束关注状态标题
         */
        const val REFRESH_FOLLOW_STATUS = "refresh_follow_status"

        /**
         * Message data 压缩表示
         */
        const val IS_ZIP_DATA = "1"
        /**
         * Paired with IS_ZIP_DATA. The flags are the strings "1" and "0", not numbers, so they are
         * compared as text.
         */
        const val NO_ZIP_DATA = "0"

        /**
         * 篮球赛程状态排序
         */
        @Deprecated("NCAA=299不适用")
        val basketballStatusSort =
            listOf(9, 8, 7, 6, 5, 4, 3, 2, 1, 10, 13, 15, 11, 14, 12, 0)

        /**
         * 篮球进行中比赛排序
         * @return 1 状态2-9（进行中）的比赛，
         * 2 其次是未开赛的比赛，
         * 3 然后是完场的比赛，
         * 4 然后是状态11-15的比赛，
         * 5 其余
         */
        fun getBasketBallStatusSort(status: Int?): Int {
            // The result is a group rank, and smaller groups come first. Examples: 9 (overtime)
            // gives 1, 1 gives 2, 10 gives 3, 14 gives 4, and 0 or null falls through to 5.
            return when (status) {
                in (2..9) -> 1
                1 -> 2
                10 -> 3
                in (11..15) -> 4
                else -> 5
            }
        }

        /**
         * @return 篮球赛程是否结束，状态为 0、10、12、13、14、15 时为结束
         */
        @JvmStatic
        fun onBasketBallEnded(status: Int): Boolean {
            // Tests the codes directly rather than reading basketballEndedStatus, so editing that
            // list does not change this result. For example, 11 returns false here.
            return status == 0 || status == 10 || status == 12 || status == 13 || status == 14 || status == 15
        }
    }

    /**
     * Numeric sport codes: 1 for football, 2 for basketball.
     */
    object MatchType {
        const val Football = 1
        const val Basketball = 2
    }

    /**
     * Codes 0 to 15 that getBasketBallStatusSort, onBasketBallEnded and the basketball status
     * lists in the companion test against.
     */
    object BasketballMatchStatus {
        const val Status0 = 0                   //赛程结束
        const val Status1 = 1                   //未开赛
        const val Status2 = 2                   //一节
        const val Status3 = 3                   //二节
        const val Status4 = 4                   //一节完
        const val Status5 = 5                   //三节
        const val Status6 = 6                   //半场
        const val Status7 = 7                   //四节
        const val Status8 = 8                   //三节完
        const val Status9 = 9                   //加时赛
        const val Status10 = 10                 //完场
        const val Status11 = 11                 //中断
        const val Status12 = 12                 //退役
        const val Status13 = 13                 //延期
        const val Status14 = 14                 //待定
        const val Status15 = 15                 //腰斩
    }

    /**
     * Setting keys for basketball notifications, one for match start and one for match end.
     */
    object BasketballNotificationSetting {
        /**
         * 开赛提醒
         */
        const val Open = "basketball_match_start"

        /**
         * 比赛结束
         */
        const val Over = "basketball_end"
    }

    /**
     * Basketball notification type strings: start and over.
     */
    object BasketballNotificationType {
        /**
         * 开赛
         */
        const val START = "start"

        /**
         * 结束
         */
        const val OVER = "over"
    }

    /**
     * Codes 0 to 13 that footballInPlayStatus, footballEndedStatus and footballStatusSort are
     * built from.
     */
    object FootballMatchStatus {
        /**
         * 阶段状态：数据状态
         *  0：完场/赛程结束。  /1:未开赛/2:上半场/3:上半场结束/4:下半场/5:下半场结束 /6:加时/7:加时结束/8:点球大战
         *  9:强制结束/10:中断/11:腰斩/12:取消/13:待定
         */
        const val Status0 = 0  // 完场/赛程结束
        const val Status1 = 1  // 未开赛
        const val Status2 = 2  // 上半场
        const val Status3 = 3  // 上半场结束
        const val Status4 = 4  // 下半场
        const val Status5 = 5  // 下半场结束
        const val Status6 = 6  // 加时
        const val Status7 = 7  // 加时结束
        const val Status8 = 8  // 点球大战
        const val Status9 = 9  // 强制结束
        const val Status10 = 10 // 中断
        const val Status11 = 11 // 腰斩
        const val Status12 = 12 // 取消
        const val Status13 = 13 // 待定
    }

    /**
     * 队伍和消息Type
     */
    object FootballNotificationType {
        /**
         * 进球
         */
        const val GOAL = "goal"

        /**
         * 红卡
         */
        const val RED_CARD = "red_card"
        /**
         * Notification type string for corner kicks, alongside goal, red card and over.
         */
        const val CORNER_KICKS = "corner_kicks"

        /**
         * 结束
         */
        const val OVER = "over"
    }

    /**
     * 比赛消息Type
     */
    object FootballPopupType {

        /**
         * 进球
         */
        const val Goal = "jq"

        /**
         * 取消进球
         */
        const val GoalCancel = "jq_back"

        /**
         * 红卡
         */
        const val RedCard = "red"

        /**
         * 取消红卡
         */
        const val RedCardCancel = "red_back"
    }

    /**
     * 信息设置下拉框key
     */
    object FootballNotificationSetting {
        /**
         * 首发
         */
        const val Linup = "football_lineup"

        /**
         * 开赛
         */
        const val Open = "football_match_start"

        /**
         * 半场
         */
        const val Halftime = "football_mid"

        /**
         * 进球
         */
        const val Goal = "football_goal"

        /**
         * 红牌
         */
        const val RedCard = "football_red"

        /**
         * 角球
         */
        const val CornerKick = "football_corner"

        /**
         * 结束
         */
        const val Over = "football_end"
    }
}
