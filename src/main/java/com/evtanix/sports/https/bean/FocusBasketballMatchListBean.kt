/*
 * Holds one record parsed by Gson from the JSON keys in its @SerializedName annotations, together
 * with its nested team, time and UpData objects, and lets the whole tree travel through an Android
 * Parcel. Writing starts at writeToParcel, which appends every field in one fixed order and
 * recurses into each present child's own writeToParcel. Reading starts at a
 * CREATOR.createFromParcel, which calls a Parcel constructor that consumes values in that same
 * order and calls the child CREATORs in turn. Nothing in the stream marks where one field ends, so
 * each class's write order and read order must stay in step.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The four trailing properties have defaults and are parceled like the rest. Because they sit in
 * the primary constructor, they also take part in the generated equals, hashCode and copy, so two
 * records that differ only in isFirstItem, isLastItem, symbol or goalStatus are not equal.
 * awayBifen, homeBifen, isCollect and statusStr are var, so they can be changed on an existing
 * instance; every other JSON field is val.
 */
data class FocusBasketballMatchListBean(
    @SerializedName("away_bifen")
    var awayBifen: String?,
    @SerializedName("away_team")
    val awayTeam: AwayTeam?,
    @SerializedName("away_team_id")
    val awayTeamId: Int?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("coverage_mlive")
    val coverageMlive: Int?,
    @SerializedName("home_bifen")
    var homeBifen: String?,
    @SerializedName("home_team")
    val homeTeam: HomeTeam?,
    @SerializedName("home_team_id")
    val homeTeamId: Int?,
    @SerializedName("is_collect")
    var isCollect: Int?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("match_time_arr")
    val matchTimeArr: MatchTimeArr?,
    @SerializedName("plan_num")
    val planNum: Int?,
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("status_str")
    var statusStr: String?,
    @SerializedName("timer_xj_sy")
    val timerXjSy: Int?,
    @SerializedName("trend_count")
    val trendCount: Int?,
    @SerializedName("up_data")
    val upData: UpData?,
    @SerializedName("isFirstItem")
    var isFirstItem: Boolean = false,
    @SerializedName("isLastItem")
    var isLastItem: Boolean = false,
    @SerializedName("symbol")
    var symbol: Boolean = false,
    @SerializedName("goalStatus")
    var goalStatus:Int=0
): Parcelable {
    // Nullable values are stored behind an int presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MatchTimeArr.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UpData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    /**
     * Writes fields in primary-constructor order, and the Parcel constructor above reads them back
     * one for one. A nullable Int costs one int when null and two when present: awayTeamId = 42
     * writes 1 then 42, while null writes only 0, and the reader then skips the value read.
     * Strings go through writeString with no flag, because readString returns null for a null that
     * was written. Moving, adding or removing a write here without the same change to the reader
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awayBifen)
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child is written inline with no length prefix. AwayTeam.CREATOR on the reading
            // side must therefore consume exactly the two strings written here, or the next flag
            // is read from the wrong place.
            awayTeam.writeToParcel(parcel, flags)
        }
        if (awayTeamId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayTeamId)
        }
        parcel.writeString(competitionName)
        if (coverageMlive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverageMlive)
        }
        // homeBifen follows coverageMlive here and is the sixth value the Parcel constructor
        // reads; both team strings are bare, with no flag.
        parcel.writeString(homeBifen)
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        if (homeTeamId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeTeamId)
        }
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isCollect is a var, so Kotlin cannot smart-cast it after the null check and the !!
            // is needed. val fields such as matchId below are smart-cast and pass without it.
            parcel.writeInt(isCollect!!)
        }
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        if (matchTimeArr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The matchTimeArr child adds a flag and then its two strings, read back through
            // MatchTimeArr.CREATOR.
            matchTimeArr.writeToParcel(parcel, flags)
        }
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        // statusStr is written bare between statusId and timerXjSy, matching the readString in the
        // same position of the constructor.
        parcel.writeString(statusStr)
        if (timerXjSy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timerXjSy)
        }
        if (trendCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trendCount)
        }
        if (upData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The UpData child writes its own seven flags and two strings, plus any nested
            // score-holder ints, before control returns here for the trailing booleans.
            upData.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0 with no presence flag. The reader maps any nonzero int
        // back to true.
        parcel.writeInt(if (isFirstItem) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(if (symbol) 1 else 0)
        // goalStatus is a non-null Int, so it is written bare and read with a single readInt. It
        // is the last value this record consumes.
        parcel.writeInt(goalStatus)
    }

    /**
     * Returns 0 because none of the parceled fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Top-level team entry with two nullable strings. Each string is written directly, since
     * writeString and readString carry null themselves.
     */
    data class AwayTeam(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("team_name")
        val teamName: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * The order is logo then teamName; the Parcel constructor above reads the two strings in
         * that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(teamName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that it compiles to the static CREATOR field the
         * Parcelable framework looks up when it rebuilds an AwayTeam.
         */
        companion object CREATOR : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                return AwayTeam(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for callers that
             * unparcel arrays of this type.
             */
            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape and encoding as the outer AwayTeam, but a separate type with its own CREATOR,
     * which the outer constructor uses for homeTeam.
     */
    data class HomeTeam(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("team_name")
        val teamName: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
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
     * Holds two strings for the match time, parceled as dateWeek then time with no flags. A null
     * in either round-trips as null.
     */
    data class MatchTimeArr(
        @SerializedName("date_week")
        val dateWeek: String?,
        @SerializedName("time")
        val time: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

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
     * Inside UpData, the names AwayTeam and HomeTeam resolve to the inner classes declared below,
     * which shadow the outer logo/name classes. The awayTeam and homeTeam fields here therefore
     * carry six nullable ints each, not strings.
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
        @SerializedName("status_str")
        val statusStr: String?,
        @SerializedName("status_str2")
        val statusStr2: String?,
        @SerializedName("timer_xj_sy")
        val timerXjSy: Int?,
        @SerializedName("up_time")
        val upTime: Int?
    ) : Parcelable {
        /**
         * Mirrors writeToParcel below. The resolved AwayTeam.CREATOR and HomeTeam.CREATOR are
         * UpData's inner ones, so the nested reads consume flag-and-int pairs.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * When every value is null, this writes seven 0 flags and two null strings, and the
         * constructor consumes exactly those nine entries. Each present value adds its payload
         * after its flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                awayTeam.writeToParcel(parcel, flags)
            }
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            if (homeTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                homeTeam.writeToParcel(parcel, flags)
            }
            if (matchId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchId)
            }
            if (statusId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(statusId)
            }
            // The two status strings sit between statusId and timerXjSy with no flag, matching the
            // two readString calls at the same position in the constructor.
            parcel.writeString(statusStr)
            parcel.writeString(statusStr2)
            if (timerXjSy == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(timerXjSy)
            }
            if (upTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(upTime)
            }
        }

        /**
         * Returns 0; no field here holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six nullable ints, each written as a flag followed by the value when present. With all
         * six present this takes 12 ints; with all null it takes 6.
         */
        data class AwayTeam(
            @SerializedName("bifen")
            val bifen: Int?,
            @SerializedName("bifen1")
            var bifen1: Int?,
            @SerializedName("bifen2")
            var bifen2: Int?,
            @SerializedName("bifen3")
            var bifen3: Int?,
            @SerializedName("bifen4")
            var bifen4: Int?,
            @SerializedName("bifen_js")
            var bifenJs: Int?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * bifen is a val and smart-casts after its check, while bifen1 through bifenJs are
             * vars, hence the !! on each of their writes.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bifen == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen)
                }
                if (bifen1 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen1!!)
                }
                if (bifen2 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen2!!)
                }
                if (bifen3 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen3!!)
                }
                if (bifen4 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen4!!)
                }
                if (bifenJs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifenJs!!)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * This is the resolved AwayTeam.CREATOR inside UpData's constructor, so it builds this
             * six-int class, not the outer one.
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
         * Same fields, order and encoding as UpData.AwayTeam. The two are distinct types, so each
         * keeps its own CREATOR and the constructor must call the matching one.
         */
        data class HomeTeam(
            @SerializedName("bifen")
            val bifen: Int?,
            @SerializedName("bifen1")
            var bifen1: Int?,
            @SerializedName("bifen2")
            var bifen2: Int?,
            @SerializedName("bifen3")
            var bifen3: Int?,
            @SerializedName("bifen4")
            var bifen4: Int?,
            @SerializedName("bifen_js")
            var bifenJs: Int?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bifen == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen)
                }
                if (bifen1 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen1!!)
                }
                if (bifen2 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen2!!)
                }
                if (bifen3 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen3!!)
                }
                if (bifen4 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen4!!)
                }
                if (bifenJs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifenJs!!)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Used by UpData's constructor for homeTeam when its flag is nonzero.
             */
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
         * The outer Parcel constructor calls this only after reading a nonzero upData flag.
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
     * Entry point for rebuilding a whole record from a Parcel. It delegates to the Parcel
     * constructor, which calls the nested CREATORs for each child whose flag is nonzero.
     */
    companion object CREATOR : Parcelable.Creator<FocusBasketballMatchListBean> {
        override fun createFromParcel(parcel: Parcel): FocusBasketballMatchListBean {
            return FocusBasketballMatchListBean(parcel)
        }

        /**
         * Arrays created here start with every slot null until the framework fills them.
         */
        override fun newArray(size: Int): Array<FocusBasketballMatchListBean?> {
            return arrayOfNulls(size)
        }
    }
}
