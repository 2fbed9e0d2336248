/*
 * A match-list entry for basketball, filled from JSON keys through Gson's SerializedName and
 * passed between Android components as a Parcelable. Team names, competition name and the live
 * update block (UpData, holding per-team scores) are nested types that write their own fields into
 * the same parcel as the outer object. Each nullable field is stored as a presence int (0 for
 * null, 1 for present), followed by the value only when present. The Parcel constructors read in
 * exactly the order that writeToParcel writes, so the two must always be changed together.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The first eleven properties have no default and must be passed by any caller; the last eight
 * default to false, 0, 0L or an empty string. Because all of them sit in the primary constructor,
 * every property, including the mutable ones, takes part in equals, hashCode and copy, so changing
 * isCollect or isHide changes the entry's hash.
 */
data class BasketballMatchListBean(
    @SerializedName("away_team")
    val awayTeam: AwayTeam?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("coverage_mlive")
    val coverageMlive: Int?,
    @SerializedName("home_team")
    val homeTeam: HomeTeam?,
    @SerializedName("is_collect")
    var isCollect: Int?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("plan_num")
    val planNum: Int?,
    @SerializedName("up_data")
    var upData: UpData?,
    @SerializedName("up_time")
    val upTime: Int?,
    @SerializedName("zb_m_link")
    val zbMLink: String?,
    @SerializedName("isFirstItem")
    var isFirstItem: Boolean = false,
    @SerializedName("isLastItem")
    var isLastItem: Boolean = false,
    @SerializedName("isHide")
    var isHide: Boolean = false,
    @SerializedName("tempTime")
    var tempTime: Long = 0L,
    @SerializedName("isFloatWindow")
    var isFloatWindow: Boolean = false,
    @SerializedName("isNotes")
    var isNotes: Boolean = false,
    @SerializedName("customNotes")
    var customNotes: String? = "",
    @SerializedName("goalStatus")
    var goalStatus: Int = 0,
) : Parcelable {
    /**
     * Reads the parcel in the same order writeToParcel writes it. For each nullable field a flag
     * int is read first, and the value is read only when the flag is nonzero: matchId = 42 was
     * written as 1, 42 and reads back as 42, while a null was written as 0 alone, so only one int
     * is consumed and the next field starts right after it. Nested objects are rebuilt by calling
     * their Parcel constructors directly at the same position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) AwayTeam(parcel) else null,
        if (parcel.readInt() != 0) Competition(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) HomeTeam(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) UpData(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
    )

    /**
     * Field order here is the wire format: awayTeam, competition, coverageMlive, homeTeam,
     * isCollect, matchId, matchTime, planNum, upData, upTime, then the unflagged string, flags and
     * numbers. Moving or dropping one step misaligns every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no class marker, so the reader must know
            // its type and call AwayTeam(parcel) at this exact point.
            awayTeam.writeToParcel(parcel, flags)
        }
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }
        if (coverageMlive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverageMlive)
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        // isCollect is a var property, so Kotlin cannot smart-cast it after the null check; the
        // not-null assertion below is what lets it be passed as a plain Int.
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        // upData is also a var, so it needs the same not-null assertion as isCollect, while the
        // val fields above are smart-cast.
        if (upData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upData!!.writeToParcel(parcel, flags)
        }
        if (upTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upTime)
        }
        // writeString records null on its own, so strings need no presence flag; a null zbMLink or
        // customNotes is written as null and read back as null.
        parcel.writeString(zbMLink)
        // Booleans are stored as 1 or 0, and the constructor turns them back with != 0, so true
        // round-trips as 1 and then true.
        parcel.writeInt(if (isFirstItem) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(if (isHide) 1 else 0)
        // tempTime is the only Long and must be matched by readLong in the same slot, or the
        // following ints would be read from the wrong bytes.
        parcel.writeLong(tempTime)
        parcel.writeInt(if (isFloatWindow) 1 else 0) // 写入 isFloatWindow 属性
        parcel.writeInt(if (isNotes) 1 else 0) // 写入 isNotes 属性
        parcel.writeString(customNotes) // 写入 customNotes 属性
        // goalStatus is a non-null Int written without a flag and is the last value; any new field
        // must be added at the same spot here and in the Parcel constructor.
        parcel.writeInt(goalStatus) // 写入 goalStatus 属性
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * readers look up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BasketballMatchListBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchListBean {
            return BasketballMatchListBean(parcel)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<BasketballMatchListBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes its two strings in a fixed order with no flag for the object itself; the outer writer
     * supplies the presence flag before calling writeToParcel.
     */
    data class AwayTeam(
        @SerializedName("team_name")
        val teamName: String?,
        @SerializedName("logo")
        val logo: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teamName)
            parcel.writeString(logo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR :
            Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                return AwayTeam(parcel)
            }

            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only the competition name, written as a single string, so an instance always takes
     * exactly one string slot in the parcel.
     */
    data class Competition(
        @SerializedName("name")
        val name: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR :
            Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                return Competition(parcel)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same layout as AwayTeam, but it is a separate type, so the outer Parcel constructor
     * and the JSON mapping must each use the matching class.
     */
    data class HomeTeam(
        @SerializedName("team_name")
        val teamName: String?,
        @SerializedName("logo")
        val logo: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teamName)
            parcel.writeString(logo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR :
            Parcelable.Creator<HomeTeam> {
            override fun createFromParcel(parcel: Parcel): HomeTeam {
                return HomeTeam(parcel)
            }

            override fun newArray(size: Int): Array<HomeTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Inside this class, AwayTeam and HomeTeam resolve to UpData's own nested score classes rather
     * than the outer name-and-logo classes, so awayTeam here carries the six score ints and not a
     * team name.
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
    ): Parcelable {
        /**
         * Reads in write order: flagged awayTeam, competitionId, homeTeam, matchId and statusId,
         * then the two unflagged strings, then flagged timerXjSy and upTime.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) AwayTeam(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) HomeTeam(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // This calls UpData.AwayTeam.writeToParcel, which writes six flagged ints, so the
                // reader must use the nested type's constructor at the same position.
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
            // The two status strings sit between statusId and timerXjSy with no flags; reordering
            // them swaps their values on the reading side.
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

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Companion named CREATOR so that UpData can also be read back as a standalone Parcelable.
         */
        companion object CREATOR :
            Parcelable.Creator<UpData> {
            override fun createFromParcel(parcel: Parcel): UpData {
                return UpData(parcel)
            }

            override fun newArray(size: Int): Array<UpData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each of the six nullable ints is written as a flag followed by the value when present,
         * so an instance takes 12 ints when all are set and 6 ints when all are null.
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
        ): Parcelable {
            /**
             * Reads the six flag-and-value pairs in the same order as writeToParcel; a 0 flag
             * yields null and skips the value read.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )

            /**
             * The order bifen, bifen1, bifen2, bifen3, bifen4, bifenJs must match the constructor,
             * or the values are assigned to the wrong fields.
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
                    parcel.writeInt(bifen1)
                }
                if (bifen2 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen2)
                }
                if (bifen3 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen3)
                }
                if (bifen4 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen4)
                }
                if (bifenJs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifenJs)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Companion named CREATOR; its AwayTeam is UpData's nested score class, not the outer
             * team class.
             */
            companion object CREATOR :
                Parcelable.Creator<AwayTeam> {
                override fun createFromParcel(parcel: Parcel): AwayTeam {
                    return AwayTeam(parcel)
                }

                override fun newArray(size: Int): Array<AwayTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The layout is the same as UpData.AwayTeam, with six flagged ints, kept as a separate
         * type for the home side's scores.
         */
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
        ): Parcelable {
            /**
             * Mirrors the write order below, so a 0 flag becomes null and is never followed by a
             * value read.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )

            /**
             * Writes the same six flag-and-value pairs as the away-side class; the two must stay
             * the same size because UpData reads them back to back.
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
                    parcel.writeInt(bifen1)
                }
                if (bifen2 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen2)
                }
                if (bifen3 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen3)
                }
                if (bifen4 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen4)
                }
                if (bifenJs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifenJs)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Companion named CREATOR for the nested home score class, with newArray returning
             * slots that are all null.
             */
            companion object CREATOR :
                Parcelable.Creator<HomeTeam> {
                override fun createFromParcel(parcel: Parcel): HomeTeam {
                    return HomeTeam(parcel)
                }

                override fun newArray(size: Int): Array<HomeTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
