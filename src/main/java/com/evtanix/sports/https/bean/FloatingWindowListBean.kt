/*
 * Declares Gson mapping classes for a JSON payload that carries separate basketball and football
 * match collections, plus nested shapes for each sport's match, teams, competition and update
 * block. Each property is tied to a snake_case JSON key by @SerializedName, so a Kotlin property
 * can be renamed freely, but changing the annotation string changes which key fills it. Every
 * property is nullable, and a key absent from the payload leaves its property null, so readers
 * must null-check at each level. Within each match and update class, the team types resolve to the
 * classes nested in that same class.
 */
package com.evtanix.sports.https.bean

import com.google.gson.annotations.SerializedName

/**
 * The two lists are typed with separate list bean classes, not the nested BasketballMatch or
 * FootballMatch below, so editing the nested classes does not change how these two lists
 * deserialize.
 */
data class FloatingWindowListBean(
    @SerializedName("basketball_match")
    val basketballMatch: List<BasketballMatchListBean>?,
    @SerializedName("football_match")
    val footballMatch: List<FootballMatchListBean>?
){


    /**
     * Static match data sits in the outer properties, while score and status data arrive in
     * upData. Here awayTeam and homeTeam bind to BasketballMatch.AwayTeam and HomeTeam, the
     * identity types, not the score types of the same name inside UpData.
     */
    data class BasketballMatch(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("competition")
        val competition: Competition?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?,
        @SerializedName("up_data")
        val upData: UpData?
    ) {
        /**
         * position is declared Any?, so Gson fills it with whatever JSON type arrives: a JSON
         * number becomes a Double and a string becomes a String. Callers must check the runtime
         * type before using it.
         */
        data class AwayTeam(
            @SerializedName("away_team_id")
            val awayTeamId: Int?,
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("position")
            val position: Any?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_name")
            val teamName: String?
        )

        /**
         * Holds only the competition name for basketball, unlike the football Competition, which
         * also carries an id, a colour and Chinese names.
         */
        data class Competition(
            @SerializedName("name")
            val name: String?
        )

        data class HomeTeam(
            @SerializedName("home_team_id")
            val homeTeamId: Int?,
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("position")
            val position: Any?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_name")
            val teamName: String?
        )
        /**
         * In the update block, awayTeam and homeTeam bind to the score classes nested right here,
         * which shadow the outer identity classes of the same names. timerXjSy is kept as the raw
         * string from the payload.
         */
        data class UpData(
            @SerializedName("away_team")
            val awayTeam: AwayTeam?,
            @SerializedName("competition_id")
            val competitionId: Int?,
            @SerializedName("home_team")
            val homeTeam: HomeTeam?,
            @SerializedName("match_id")
            val matchId: Int?,
            @SerializedName("status_id")
            val statusId: Int?,
            @SerializedName("timer_xj_sy")
            val timerXjSy: String?
        ) {
            /**
             * Each count is an independent nullable Int. bifen1 to bifen4 and bifenJs are read
             * from their own keys, and nothing here computes one from another or from bifen.
             */
            data class AwayTeam(
                @SerializedName("bifen")
                val bifen: Int?,
                @SerializedName("bifen1")
                val bifen1: Int?,
                @SerializedName("bifen2")
                val bifen2: Int?,
                @SerializedName("bifen3")
                val bifen3: Int?,
                @SerializedName("bifen4")
                val bifen4: Int?,
                @SerializedName("bifen_js")
                val bifenJs: Int?
            )

            data class HomeTeam(
                @SerializedName("bifen")
                val bifen: Int?,
                @SerializedName("bifen1")
                val bifen1: Int?,
                @SerializedName("bifen2")
                val bifen2: Int?,
                @SerializedName("bifen3")
                val bifen3: Int?,
                @SerializedName("bifen4")
                val bifen4: Int?,
                @SerializedName("bifen_js")
                val bifenJs: Int?
            )
        }
    }


    /**
     * This uses the same outer keys as BasketballMatch, but the team and competition types are the
     * football classes nested below. Team position here is a String rather than Any.
     */
    data class FootballMatch(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("competition")
        val competition: Competition?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?,
        @SerializedName("up_data")
        val upData: UpData?
    ) {
        data class AwayTeam(
            @SerializedName("away_team_id")
            val awayTeamId: Int?,
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("position")
            val position: String?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_name")
            val teamName: String?
        )


        /**
         * primaryColor is kept as the raw string from the payload; nothing here parses it into a
         * colour value.
         */
        data class Competition(
            @SerializedName("competition_id")
            val competitionId: Int?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("name_zh")
            val nameZh: String?,
            @SerializedName("primary_color")
            val primaryColor: String?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?
        )


        data class HomeTeam(
            @SerializedName("home_team_id")
            val homeTeamId: Int?,
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("position")
            val position: String?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_name")
            val teamName: String?
        )


        /**
         * Beyond the ids and status, this adds openBallTime as an Int and warnStr as a raw string.
         * Its team properties bind to the score classes nested below.
         */
        data class UpData(
            @SerializedName("away_team")
            val awayTeam: AwayTeam?,
            @SerializedName("competition_id")
            val competitionId: Int?,
            @SerializedName("home_team")
            val homeTeam: HomeTeam?,
            @SerializedName("match_id")
            val matchId: Int?,
            @SerializedName("open_ball_time")
            val openBallTime: Int?,
            @SerializedName("status_id")
            val statusId: Int?,
            @SerializedName("warn_str")
            val warnStr: String?
        ) {
            // The state label's background and font colours arrive as strings and are not parsed
            // here. HomeTeam below mirrors this class field for field, so keeping the two in step
            // keeps both sides reading the same keys.
            data class AwayTeam(
                @SerializedName("bifen")
                val bifen: Int?,
                @SerializedName("bifen_bc")
                val bifenBc: Int?,
                @SerializedName("corner_kick_num")
                val cornerKickNum: Int?,
                @SerializedName("red_brand_num")
                val redBrandNum: Int?,
                @SerializedName("state_label")
                val stateLabel: String?,
                @SerializedName("state_label_bg_color")
                val stateLabelBgColor: String?,
                @SerializedName("state_label_font_color")
                val stateLabelFontColor: String?,
                @SerializedName("yellow_brand_num")
                val yellowBrandNum: Int?
            )

            data class HomeTeam(
                @SerializedName("bifen")
                val bifen: Int?,
                @SerializedName("bifen_bc")
                val bifenBc: Int?,
                @SerializedName("corner_kick_num")
                val cornerKickNum: Int?,
                @SerializedName("red_brand_num")
                val redBrandNum: Int?,
                @SerializedName("state_label")
                val stateLabel: String?,
                @SerializedName("state_label_bg_color")
                val stateLabelBgColor: String?,
                @SerializedName("state_label_font_color")
                val stateLabelFontColor: String?,
                @SerializedName("yellow_brand_num")
                val yellowBrandNum: Int?
            )
        }
    }
}
