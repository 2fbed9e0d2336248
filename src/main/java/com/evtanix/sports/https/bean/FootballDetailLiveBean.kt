/*
 * Gson maps a live-match JSON object onto these nested data classes: the outer bean pairs two
 * teams and trend data with an UpData block of status, per-team statistics, text commentary and
 * incidents. Because upData is a var, the whole block can be replaced on an existing bean. TLive
 * can also travel through a Parcel, with a presence marker before each nullable Int. Both getIcon
 * methods delegate to the shared eventIcon table, and Incident builds its timeline label from
 * position, type and time.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.evtanix.sports.R
import com.google.gson.annotations.SerializedName

/**
 * 足球比赛详情 - 直播数据（/api/match/footballMatchDetailZB、/api/v1/match/getUserAttentionMatch，
 * 以及 socket 消息 detail_football_match 的 content = [UpData]）
 */
data class FootballDetailLiveBean(
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("away_team")
    val awayTeam: Team?,
    @SerializedName("home_team")
    val homeTeam: Team?,
    @SerializedName("trend")
    val trend: Trend?,
    @SerializedName("up_data")
    var upData: UpData?
) {

    data class Team(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("team_name")
        val teamName: String?
    )

    /**
     * 趋势图（对攻图）数据
     */
    data class Trend(
        @SerializedName("trend_count")
        val trendCount: Int?,
        @SerializedName("trend_data")
        val trendData: String?,
        @SerializedName("trend_per")
        val trendPer: Int?,
        @SerializedName("trend_time")
        val trendTime: Int?
    )

    /**
     * Every property here is a var, unlike most of the outer bean, so a parsed instance can be
     * changed field by field afterwards.
     */
    data class UpData(
        @SerializedName("match_id")
        var matchId: Int?,
        @SerializedName("away_team")
        var awayTeam: TeamData?,
        @SerializedName("home_team")
        var homeTeam: TeamData?,
        //比赛状态0未开赛;1上半场;2中场;3下半场;4加时;5点球;7等待点球;8完场;9推迟;10中断;11腰斩;12取消;13延期;14未知
        @SerializedName("status_id")
        var statusId: Int?,
        @SerializedName("up_time")
        var upTime: Int?,
        //文字直播
        @SerializedName("tlive")
        var tLive: List<TLive?>?,
        //重要事件
        @SerializedName("incidents")
        var incidents: List<Incident?>?
    ) {

        /**
         * 技术统计，负数或空值在界面上按 0 显示
         */
        data class TeamData(
            @SerializedName("red_brand_num")  //红牌
            var iRedCard: Int? = null,
            @SerializedName("yellow_brand_num")  //黄牌
            var iYellowCard: Int? = null,
            @SerializedName("corner_kick_num")  //角球
            var iCorner: Int? = null,
            @SerializedName("possession")  //控球率
            var iPossession: Int? = null,
            @SerializedName("attack_num")  //进攻
            var iAttack: Int? = null,
            @SerializedName("danger_attack_num")  //危险进攻
            var iRiskyAttack: Int? = null,
            @SerializedName("shots_on_num")  //射正
            var iShotsOn: Int? = null,
            @SerializedName("shots_off_num")  //射偏
            var iShotsOff: Int? = null,
            @SerializedName("shots_num")  //射门
            var shots: Int? = null
        )

        /**
         * 文字直播一条。position 0 中立，1 主队，2 客队；time 如 "38'"、"45+2'"
         */
        data class TLive(
            @SerializedName("data")
            val record: String?,
            @SerializedName("main")
            val main: Int?,
            @SerializedName("position")
            val position: Int?,
            @SerializedName("time")
            val time: String?,
            @SerializedName("type")
            val type: Int?,
            @SerializedName("type_v2")
            val typeV2: Int?
        ) : Parcelable {

            /**
             * 是否重要事件（main == 1）
             */
            fun isMainEvent(): Boolean = main == 1

            /**
             * The result depends only on the argument, not on this entry's own type field;
             * getIcon(3) returns the yellow-card drawable whatever this.type holds.
             */
            fun getIcon(type: Int?): Int = eventIcon(type)

            /**
             * Reads values in exactly the order writeToParcel writes them. Each Int? starts with a
             * marker: 0 means null with no value after it, otherwise the next int is the value.
             * For main = 1 the parcel holds 1, 1; for main = null it holds just 0.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * This order must stay identical to the parcel constructor's read order; moving or
             * adding a field on one side only shifts every later read onto the wrong value.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(record)
                writeInt(parcel, main)
                writeInt(parcel, position)
                parcel.writeString(time)
                writeInt(parcel, type)
                writeInt(parcel, typeV2)
            }

            /**
             * The marker keeps null distinct from a real 0, which a bare writeInt could not
             * express.
             */
            private fun writeInt(parcel: Parcel, value: Int?) {
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(value)
                }
            }

            /**
             * 0 declares that no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives TLive the static CREATOR field that Parcel looks
             * up to rebuild instances.
             */
            companion object CREATOR : Parcelable.Creator<TLive> {
                override fun createFromParcel(parcel: Parcel): TLive {
                    return TLive(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null, for the caller to
                 * fill.
                 */
                override fun newArray(size: Int): Array<TLive?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * 重要事件一条。position 0 中立，1 主队，2 客队，10 为列表末尾的"比赛开始"标记；time 为分钟
         */
        data class Incident(
            @SerializedName("type")
            val type: Int? = 0,
            @SerializedName("position")
            val position: Int = 0,
            @SerializedName("time")
            val time: Int? = 0,
            @SerializedName("player_name")
            var playerName: String? = null,
            @SerializedName("assist1_name")
            val assist1Name: String? = null,
            @SerializedName("in_player_name")
            val inPlayerName: String? = null,
            @SerializedName("out_player_name")
            val outPlayerName: String? = null,
            @SerializedName("home_score")
            val homeScore: Int? = null,
            @SerializedName("away_score")
            val awayScore: Int? = null,
            @SerializedName("reason_type")
            val reasonType: Int? = null,
            @SerializedName("reason")
            val reason: String? = null
        ) {
            /**
             * 时间轴上显示的文字
             */
            val typeString: String
                get() = when {
                    // Branches are tested top to bottom, so position 10 wins over any type, and
                    // the neutral labels need position 0. Anything else shows the minute: position
                    // 1, type 1, time 38 gives "38'"; a null time gives "0'".
                    position == 10 -> "比赛开始"
                    position == 0 && type == 11 -> "中场"
                    position == 0 && type == 12 -> "完场"
                    position == 0 && type == 19 -> "补时${time ?: 0}分钟"
                    position == 0 && type == 26 -> "加时结束"
                    position == 0 && type == 27 -> "点球结束"
                    else -> "${time ?: 0}'"
                }

            /**
             * 中立行（伤停补时）显示时钟图标
             */
            val isTimeIcon: Boolean
                get() = position == 0 && type == 19

            /**
             * Like TLive.getIcon, this uses only the argument, so the caller passes the incident's
             * type explicitly.
             */
            fun getIcon(type: Int?): Int = eventIcon(type)
        }
    }

    companion object {
        /**
         * 事件类型对应的图标，未列出的类型使用解说图标
         */
        @JvmStatic
        fun eventIcon(type: Int?): Int = when (type) {
            // Type 19, the stoppage-time row that typeString labels and isTimeIcon flags, is not
            // listed here, so it gets the commentary drawable, as do null and any other unlisted
            // code.
            1 -> R.drawable.ic_match_live_goal
            2 -> R.drawable.ic_match_live_corner
            3 -> R.drawable.ic_match_live_yellow_card
            4 -> R.drawable.ic_match_live_red_card
            5 -> R.drawable.ic_match_live_offside
            6 -> R.drawable.ic_match_live_free
            7 -> R.drawable.ic_match_live_goal_kick
            8, 29 -> R.drawable.ic_match_live_penalty
            9 -> R.drawable.ic_match_live_substitution
            // These include the types typeString turns into neutral labels (11, 12, 26, 27), all
            // drawn with the whistle.
            10, 11, 12, 26, 27 -> R.drawable.ic_match_live_whistle
            15 -> R.drawable.ic_match_live_red_yellow
            16, 30 -> R.drawable.ic_match_live_penalty_miss
            17 -> R.drawable.ic_match_live_own
            18 -> R.drawable.ic_match_live_assist
            20 -> R.drawable.ic_match_live_shots_on
            21 -> R.drawable.ic_match_live_shots_off
            28 -> R.drawable.ic_match_live_penalty_cancel
            91 -> R.drawable.ic_match_live_substitution_up
            92 -> R.drawable.ic_match_live_substitution_down
            else -> R.drawable.ic_match_live_narrate
        }
    }
}
