/*
 * Holds a basketball match-details response that Gson fills from JSON through its SerializedName
 * keys, and lets it and every nested part travel between Android components as a Parcelable. Each
 * nullable number or nested object is written as a flag int (0 for null, 1 for present) and then
 * its value, while strings go straight through writeString. Every Parcel constructor must read in
 * exactly the order its writeToParcel writes, because a Parcel is a plain sequential stream with
 * no field names. Writing the outer bean recurses into the writeToParcel of its teams,
 * competition, time text, tabs and live score block. getBasketballMatchListBean flattens the
 * details into the lighter list bean.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing. The
 * Parcel code mirrors this with a presence flag before each nullable non-string value.
 */
data class BasketballMatchDetailsBean(
    @SerializedName("away_team")//客队
    val awayTeam: AwayTeam?,
    @SerializedName("competition")//赛事
    val competition: Competition?,
    @SerializedName("coverage_mlive")//是否有直播
    val coverageMlive: Int?,
    @SerializedName("home_team")//主队
    val homeTeam: HomeTeam?,
    @SerializedName("is_collect")//是否收藏
    val isCollect: Int?,
    @SerializedName("match_id")//赛事ID
    val matchId: Int?,
    @SerializedName("match_time")//比赛时间戳
    val matchTime: Int?,
    @SerializedName("match_time_arr")//比赛时间戳转换
    val matchTimeArr: MatchTimeArr?,
    @SerializedName("plan_num")//比赛方案
    val planNum: Int?,
    @SerializedName("tab")
    val tab: List<Tab?>?,
    @SerializedName("up_data")//比分实时刷新
    val upData: UpData?,
    @SerializedName("zb_m_link")//zb_m_link 直播地址
    val zbMLink: String?
) : Parcelable {

    /**
     * Team identity (logo, id, name) for the away side. The score-only UpData.AwayTeam below
     * shares the name but is a different type.
     */
    data class AwayTeam(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("team_name")
        val teamName: String?
    ) : Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so the flag readInt always runs before the
         * value readInt. For example, teamId 42 was written as 1 then 42 and comes back as 42,
         * while a null id was written as a lone 0 and no second int is read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            // Parcel has no nullable int, so the flag is what lets the reader tell null apart from
            // a real value. Dropping it would shift every later read by one int.
            if (teamId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(teamId) }
            parcel.writeString(teamName)
        }

        /**
         * No file descriptors are written, so 0 is the correct content flag here and in every
         * other class below.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because Android looks up that exact static field to
         * rebuild the object. newArray only allocates an array of nulls of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                return AwayTeam(parcel)
            }

            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout on the Parcel: flagged competitionId, then name.
     */
    data class Competition(
        @SerializedName("competition_id") val competitionId: Int?,
        @SerializedName("name") val name: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(competitionId) }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                return Competition(parcel)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same Parcel layout as AwayTeam: logo, flagged teamId, teamName. The two team types must keep
     * matching the JSON fields they mirror, not each other.
     */
    data class HomeTeam(
        @SerializedName("logo") val logo: String?,
        @SerializedName("team_id") val teamId: Int?,
        @SerializedName("team_name") val teamName: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            if (teamId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(teamId) }
            parcel.writeString(teamName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeTeam> {
            override fun createFromParcel(parcel: Parcel): HomeTeam {
                return HomeTeam(parcel)
            }

            override fun newArray(size: Int): Array<HomeTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only strings, so no flags are needed, because writeString and readString carry null
     * themselves.
     */
    data class MatchTimeArr(
        @SerializedName("date_week") val dateWeek: String?,
        @SerializedName("time") val time: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dateWeek)
            parcel.writeString(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MatchTimeArr> {
            override fun createFromParcel(parcel: Parcel): MatchTimeArr {
                return MatchTimeArr(parcel)
            }

            override fun newArray(size: Int): Array<MatchTimeArr?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout on the Parcel: flagged isLook first, then name, type and url as plain strings.
     */
    data class Tab(
        @SerializedName("is_look") val isLook: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("url") val url: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())
        {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (isLook == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(isLook) }
            parcel.writeString(name)
            parcel.writeString(type)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tab> {
            override fun createFromParcel(parcel: Parcel): Tab {
                return Tab(parcel)
            }

            override fun newArray(size: Int): Array<Tab?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Live score block. Inside this class the names AwayTeam and HomeTeam resolve to its own
     * nested score classes, not to the outer team classes.
     */
    data class UpData(
        @SerializedName("away_team") val awayTeam: AwayTeam?,
        @SerializedName("home_team") val homeTeam: HomeTeam?,
        @SerializedName("status_id") val statusId: Int?,
        @SerializedName("status_str") val statusStr: String?,
        @SerializedName("status_str2") val statusStr2: String?,
        @SerializedName("timer_xj_sy") val timerXjSy: Int?,
        @SerializedName("up_time") val upTime: Int?
    ) : Parcelable {
        /**
         * The nested team scores are written inline after a flag, not through writeParcelable, so
         * no class name is stored and the reader builds them directly. The read order is away,
         * home, statusId, statusStr, statusStr2, timerXjSy, upTime.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AwayTeam(parcel),
            if (parcel.readInt() == 0) null else HomeTeam(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nested object's own fields follow the flag directly, so the flag must come first
            // for the constructor to know whether to parse them.
            if (awayTeam == null) parcel.writeInt(0) else { parcel.writeInt(1); awayTeam.writeToParcel(parcel, flags) }
            if (homeTeam == null) parcel.writeInt(0) else { parcel.writeInt(1); homeTeam.writeToParcel(parcel, flags) }
            if (statusId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(statusId) }
            parcel.writeString(statusStr)
            parcel.writeString(statusStr2)
            if (timerXjSy == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(timerXjSy) }
            if (upTime == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(upTime) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six nullable score ints, each prefixed by its flag. A fully filled instance takes 12
         * ints on the Parcel and an all-null one takes 6.
         */
        data class AwayTeam(
            @SerializedName("bifen") val bifen: Int?,
            @SerializedName("bifen1") val bifen1: Int?,
            @SerializedName("bifen2") val bifen2: Int?,
            @SerializedName("bifen3") val bifen3: Int?,
            @SerializedName("bifen4") val bifen4: Int?,
            @SerializedName("bifen_js") val bifenJs: Int?
        ): Parcelable {
            /**
             * Reads the six flag/value pairs in the same order writeToParcel emits them: bifen,
             * bifen1 to bifen4, then bifenJs.
             */
            constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {}

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bifen == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen) }
                if (bifen1 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen1) }
                if (bifen2 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen2) }
                if (bifen3 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen3) }
                if (bifen4 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen4) }
                if (bifenJs == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifenJs) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AwayTeam> {
                override fun createFromParcel(parcel: Parcel): AwayTeam {
                    return AwayTeam(parcel)
                }

                override fun newArray(size: Int): Array<AwayTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Mirror of the away score class with the same six flagged ints in the same order.
         */
        data class HomeTeam(
            @SerializedName("bifen") val bifen: Int?,
            @SerializedName("bifen1") val bifen1: Int?,
            @SerializedName("bifen2") val bifen2: Int?,
            @SerializedName("bifen3") val bifen3: Int?,
            @SerializedName("bifen4") val bifen4: Int?,
            @SerializedName("bifen_js") val bifenJs: Int?
        ): Parcelable{
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()) {}

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bifen == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen) }
                if (bifen1 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen1) }
                if (bifen2 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen2) }
                if (bifen3 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen3) }
                if (bifen4 == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifen4) }
                if (bifenJs == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bifenJs) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<HomeTeam> {
                override fun createFromParcel(parcel: Parcel): HomeTeam {
                    return HomeTeam(parcel)
                }

                override fun newArray(size: Int): Array<HomeTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Lets Android rebuild an UpData that was written on its own. When nested in the outer
         * bean, UpData is instead read inline by its constructor.
         */
        companion object CREATOR : Parcelable.Creator<UpData> {
            override fun createFromParcel(parcel: Parcel): UpData {
                return UpData(parcel)
            }

            override fun newArray(size: Int): Array<UpData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field order here must match writeToParcel below. Adding a property means inserting its read
     * and its write at the same position in both, or every later value is read from the wrong
     * offset.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AwayTeam(parcel),
        if (parcel.readInt() == 0) null else Competition(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else HomeTeam(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MatchTimeArr(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        with(parcel) {
            // The tab list is stored as a list flag, then a size, then a flag and body for each
            // element. For example, [tab, null] is written as 1, 2, 1, <tab fields>, 0.
            if (readInt() == 0) null else {
                val size = readInt()
                // MutableList runs the lambda for index 0 up to size-1, so elements come back in
                // their original order and null entries are kept in place.
                MutableList(size) { if (readInt() == 0) null else Tab(parcel) }
            }
        },
        if (parcel.readInt() == 0) null else UpData(parcel),
        parcel.readString()
    ) {}

    /**
     * Writes in constructor order. Nested beans go through their own writeToParcel after a flag,
     * so their bytes sit inline in this Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (awayTeam == null) parcel.writeInt(0) else { parcel.writeInt(1); awayTeam.writeToParcel(parcel, flags) }
        if (competition == null) parcel.writeInt(0) else { parcel.writeInt(1); competition.writeToParcel(parcel, flags) }
        if (coverageMlive == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(coverageMlive) }
        if (homeTeam == null) parcel.writeInt(0) else { parcel.writeInt(1); homeTeam.writeToParcel(parcel, flags) }
        if (isCollect == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(isCollect) }
        if (matchId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(matchId) }
        if (matchTime == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(matchTime) }
        if (matchTimeArr == null) parcel.writeInt(0) else { parcel.writeInt(1); matchTimeArr.writeToParcel(parcel, flags) }
        if (planNum == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(planNum) }
        // A null list is written as a single 0 with no size, which is distinct from an empty list
        // written as 1 then 0.
        if (tab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many element flags
            // to expect.
            parcel.writeInt(tab.size)
            tab.forEach {
                if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
            }
        }
        if (upData == null) parcel.writeInt(0) else { parcel.writeInt(1); upData.writeToParcel(parcel, flags) }
        // Written last without a flag, since writeString already encodes null.
        parcel.writeString(zbMLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the list-screen bean from these details. Teams keep only name and logo (teamId is
     * dropped), competition keeps only its name, and competitionId moves into the score block.
     * matchTimeArr and tab are not carried over. Every nested list object is created even when its
     * source is null, and it then simply holds null fields. Team name and logo are passed by
     * position, so their order must follow those constructors' parameters. upTime is copied both
     * into the score block and to the top level.
     */
    fun getBasketballMatchListBean(): BasketballMatchListBean {
        return BasketballMatchListBean(
            awayTeam = BasketballMatchListBean.AwayTeam(awayTeam?.teamName, awayTeam?.logo),
            competition = BasketballMatchListBean.Competition(competition?.name),
            coverageMlive = coverageMlive,
            homeTeam = BasketballMatchListBean.HomeTeam(homeTeam?.teamName, homeTeam?.logo),
            isCollect = isCollect,
            matchId = matchId,
            matchTime = matchTime,
            planNum = planNum,
            upData = BasketballMatchListBean.UpData(
                awayTeam = BasketballMatchListBean.UpData.AwayTeam(
                    bifen =upData?.awayTeam?.bifen,
                    bifen1 =upData?.awayTeam?.bifen1,
                    bifen2 =upData?.awayTeam?.bifen2,
                    bifen3 =upData?.awayTeam?.bifen3,
                    bifen4 =upData?.awayTeam?.bifen4,
                    bifenJs =upData?.awayTeam?.bifenJs,
                ),
                competitionId = competition?.competitionId,
                homeTeam = BasketballMatchListBean.UpData.HomeTeam(
                    bifen =upData?.homeTeam?.bifen,
                    bifen1 =upData?.homeTeam?.bifen1,
                    bifen2=upData?.homeTeam?.bifen2,
                    bifen3 =upData?.homeTeam?.bifen3,
                    bifen4=upData?.homeTeam?.bifen4,
                    bifenJs =upData?.homeTeam?.bifenJs,
                ),
                matchId = matchId,
                statusId =upData?.statusId,
                statusStr = upData?.statusStr,
                statusStr2 = upData?.statusStr2,
                timerXjSy = upData?.timerXjSy,
                upTime =upData?.upTime,
            ),
            upTime = upData?.upTime,
            zbMLink = zbMLink
        )
    }

    /**
     * Entry point Android uses to unparcel the whole details bean, which delegates to the Parcel
     * constructor above.
     */
    companion object CREATOR : Parcelable.Creator<BasketballMatchDetailsBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchDetailsBean {
            return BasketballMatchDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<BasketballMatchDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
