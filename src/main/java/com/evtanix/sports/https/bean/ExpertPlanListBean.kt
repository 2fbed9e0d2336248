/*
 * Holds one entry of an expert plan list, read from JSON through Gson's @SerializedName keys, and
 * lets that entry and its nested match records be passed between Android components as a
 * Parcelable. Every class here uses the same scheme: writeToParcel appends fields in declaration
 * order, and a Parcel-taking constructor or CREATOR.createFromParcel reads them back in that same
 * order. A nullable number or nested object is preceded by an int flag, 0 for null and 1 for
 * present. Strings go straight through writeString/readString, which carry null themselves. A
 * nested object is written inline in its parent's stream, so the parent's reader passes the same
 * Parcel to the child's creator at the matching point.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and each null is recorded in the parcel, so a round trip keeps null
 * apart from 0. departmentId is the only var and the only field with a default (0), which applies
 * only when a Kotlin caller leaves it out. A Parcel holding this record is read back through the
 * constructor below, in field order.
 */
data class ExpertPlanListBean(
    @SerializedName("is_buy")
    val isBuy: Int?,
    @SerializedName("is_free")
    val isFree: Int?,
    @SerializedName("is_recommend")
    val isRecommend: Int?,
    @SerializedName("is_top")
    val isTop: Int?,
    @SerializedName("look_num")
    val lookNum: Int?,
    @SerializedName("match")
    val match: Match?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("plan_id")
    val planId: Int?,
    @SerializedName("department_id")
    var departmentId: Int?=0,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("publish_time")
    val publishTime: Long?,
    @SerializedName("publish_time_str")
    val publishTimeStr: String?,
    @SerializedName("basketball_match")
    val basketballMatch: BasketballMatch?,
    @SerializedName("football_match")
    val footballMatch: FootballMatch?,
    @SerializedName("title")
    val title: String?
): Parcelable {
    /**
     * A flat record of four strings and one Int. It is parceled as three strings, a flag plus an
     * optional int for matchTime, then the last string.
     */
    data class Match(
        @SerializedName("away_team_name")
        val awayTeamName: String?,
        @SerializedName("competition_name")
        val competitionName: String?,
        @SerializedName("home_team_name")
        val homeTeamName: String?,
        @SerializedName("match_time")
        val matchTime: Int?,
        @SerializedName("match_time_str")
        val matchTimeStr: String?
    ): Parcelable {
        /**
         * Kotlin evaluates constructor arguments left to right, which keeps these reads in the
         * order the values were written. The flag int is consumed first, and the following int is
         * read as matchTime only when the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            parcel.readString()
        ) {
        }

        /**
         * Worked example: Match("A","C","H",null,"t") writes A, C, H, 0, t, while matchTime 90
         * writes A, C, H, 1, 90, t. The reader needs this exact sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(awayTeamName)
            parcel.writeString(competitionName)
            parcel.writeString(homeTeamName)
            // Without the flag, the reader could not tell a null matchTime from one whose value is
            // 0.
            if (matchTime == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(matchTime)}
            parcel.writeString(matchTimeStr)
        }

        /**
         * Returning 0 declares that the flattened form holds no special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as a static field of that name on the Java
         * class, which is where Android looks for a Parcelable's creator.
         */
        @Suppress("UNCHECKED_CAST")
        companion object CREATOR : Parcelable.Creator<Match> {
            override fun createFromParcel(parcel: Parcel): Match {
                // Repeats the constructor's reading sequence inline instead of calling it, so this
                // line, the constructor and writeToParcel must all change together.
                return Match(parcel.readString(),parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else {parcel.readInt()},parcel.readString())
            }

            /**
             * arrayOfNulls returns an array of the requested length with every slot null.
             */
            override fun newArray(size: Int): Array<Match?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Eight slots in fixed order, each behind a flag int. The three object slots (awayTeam,
     * competition, homeTeam) hold nested Parcelables written inline, and the other five hold plain
     * ints.
     */
    data class BasketballMatch(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("away_team_id")
        val awayTeamId: Int?,
        @SerializedName("competition")
        val competition: Competition?,
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("home_team_id")
        val homeTeamId: Int?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?
    ): Parcelable
    {

        // Parceled as the name string followed by a flagged optional team id.
        data class AwayTeam(
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_id")
            val teamId: Int?
        ): Parcelable {
            /**
             * Because this constructor is private, code outside the class can rebuild an AwayTeam
             * from a Parcel only through CREATOR.createFromParcel.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {parcel.readInt()}
            )

            /**
             * Worked example: ("X", 7) writes X, 1, 7, and ("X", null) writes X, 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(shortNameZh)
                if (teamId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(teamId)}
            }

            override fun describeContents(): Int {
               return 0
            }
            @Suppress("UNCHECKED_CAST")
            companion object CREATOR : Parcelable.Creator<AwayTeam> {
                override fun createFromParcel(parcel: Parcel): AwayTeam {
                    return AwayTeam(parcel)
                }

                override fun newArray(size: Int): Array<AwayTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // Field order is the reverse of the team classes: flagged id first, then the name string.
        // A reader copied from AwayTeam or HomeTeam would read this misaligned.
        data class Competition(
            @SerializedName("competition_id")
            val competitionId: Int?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?
        ): Parcelable {
            /**
             * Public, unlike the private AwayTeam constructor. createFromParcel below reads the
             * same sequence inline instead of calling it.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {parcel.readInt()},
                parcel.readString()
            ) {
            }

            /**
             * Worked example: (5, "L") writes 1, 5, L, and (null, "L") writes 0, L.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (competitionId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(competitionId)}
                parcel.writeString(shortNameZh)
            }

            override fun describeContents(): Int {
                return 0
            }
            @Suppress("UNCHECKED_CAST")
            companion object CREATOR : Parcelable.Creator<Competition> {
                override fun createFromParcel(parcel: Parcel): Competition {
                    return Competition(if (parcel.readInt() == 0) null else {parcel.readInt()},parcel.readString())
                }

                override fun newArray(size: Int): Array<Competition?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // Same layout as AwayTeam (string, then flagged id), but with a public Parcel constructor.
        data class HomeTeam(
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_id")
            val teamId: Int?
        ): Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {parcel.readInt()}
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(shortNameZh)
                if (teamId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(teamId)}
            }

            override fun describeContents(): Int {
                return 0
            }
            @Suppress("UNCHECKED_CAST")
            companion object CREATOR : Parcelable.Creator<HomeTeam> {
                override fun createFromParcel(parcel: Parcel): HomeTeam {
                    return HomeTeam(parcel)
                }

                override fun newArray(size: Int): Array<HomeTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // For an object slot, a nonzero flag hands the Parcel to that nested creator, which reads
        // all of its own fields before the next flag. Worked example: awayTeam ("X", 7) with every
        // other field null reads 1, then X, 1, 7, then seven 0 flags.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {AwayTeam.createFromParcel(parcel)},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {Competition.createFromParcel(parcel)},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {HomeTeam.createFromParcel(parcel)},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {parcel.readInt()}) {
        }

        // Mirrors the constructor slot for slot. A nested object writes its own fields right after
        // its 1 flag, using the same Parcel and flags.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;awayTeam.writeToParcel(parcel, flags)}
            if (awayTeamId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(awayTeamId)}
            if (competition == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;competition.writeToParcel(parcel, flags)}
            if (competitionId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(competitionId )}
            if (homeTeam == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;homeTeam.writeToParcel(parcel, flags)}
            if (homeTeamId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(homeTeamId )}
            if (matchId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(matchId )}
            if (matchTime == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(matchTime ) }
        }

        override fun describeContents(): Int {
            return 0
        }
        @Suppress("UNCHECKED_CAST")
        companion object CREATOR : Parcelable.Creator<BasketballMatch> {
            /**
             * Delegates to the Parcel constructor, so the reading order is defined in one place
             * for this class.
             */
            override fun createFromParcel(parcel: Parcel): BasketballMatch {
                return BasketballMatch(parcel)
            }

            override fun newArray(size: Int): Array<BasketballMatch?> {
                return arrayOfNulls(size)
            }
        }


    }
    /**
     * Same field set and parcel layout as BasketballMatch, but with its own nested AwayTeam,
     * Competition and HomeTeam types. Values from one cannot be passed where the other's types are
     * expected, and edits to one class do not reach the other.
     */
    data class FootballMatch(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("away_team_id")
        val awayTeamId: Int?,
        @SerializedName("competition")
        val competition: Competition?,
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("home_team_id")
        val homeTeamId: Int?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?
    ): Parcelable {
        /**
         * Parceled as the name string, then a flagged team id. Its Parcel constructor is public.
         */
        data class AwayTeam(
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_id")
            val teamId: Int?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {parcel.readInt()}
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(shortNameZh)
                if (teamId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(teamId)}
            }

            override fun describeContents(): Int {
                return 0
            }
            @Suppress("UNCHECKED_CAST")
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
         * Like the basketball Competition, this writes the flagged id first and the name second,
         * the reverse of the team classes.
         */
        data class Competition(
            @SerializedName("competition_id")
            val competitionId: Int?,
            @SerializedName("short_name_zh")
            val shortNameZh: String?
        ):Parcelable {
            /**
             * Reads the flag, then the id only if the flag is nonzero, then the name.
             * createFromParcel repeats this inline.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {parcel.readInt()},
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (competitionId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(competitionId)}
                parcel.writeString(shortNameZh)
            }

            override fun describeContents(): Int {
                return 0
            }
            @Suppress("UNCHECKED_CAST")
            companion object CREATOR : Parcelable.Creator<Competition> {
                override fun createFromParcel(parcel: Parcel): Competition {
                    return Competition(if (parcel.readInt() == 0) null else {parcel.readInt()},parcel.readString())
                }

                override fun newArray(size: Int): Array<Competition?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data class HomeTeam(
            @SerializedName("short_name_zh")
            val shortNameZh: String?,
            @SerializedName("team_id")
            val teamId: Int?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {parcel.readInt()}
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(shortNameZh)
                if (teamId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(teamId)}
            }

            override fun describeContents(): Int {
                return 0
            }
            @Suppress("UNCHECKED_CAST")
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
         * Reads the same eight flagged slots as BasketballMatch, in the same order. Nested objects
         * are rebuilt by this class's own nested creators.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {AwayTeam.createFromParcel(parcel)},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {Competition.createFromParcel(parcel)},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {HomeTeam.createFromParcel(parcel)},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {parcel.readInt()},
            if (parcel.readInt() == 0) null else {parcel.readInt()}
        ) {
        }

        /**
         * Writes the slots in the order the constructor above reads them, with each nested object
         * inlined after its 1 flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;awayTeam.writeToParcel(parcel, flags)}
            if (awayTeamId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(awayTeamId)}
            if (competition == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;competition.writeToParcel(parcel, flags)}
            if (competitionId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(competitionId )}
            if (homeTeam == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;homeTeam.writeToParcel(parcel, flags)}
            if (homeTeamId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(homeTeamId )}
            if (matchId == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(matchId )}
            if (matchTime == null ){parcel.writeInt(0)}else{parcel.writeInt(1) ;parcel.writeInt(matchTime ) }
        }

        override fun describeContents(): Int {
            return 0
        }
        @Suppress("UNCHECKED_CAST")
        companion object CREATOR : Parcelable.Creator<FootballMatch> {
            override fun createFromParcel(parcel: Parcel): FootballMatch {
                return FootballMatch(parcel)
            }

            override fun newArray(size: Int): Array<FootballMatch?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads fifteen values in declaration order. publishTime is read with readLong and the other
     * plain numbers with readInt. publishTimeStr and title have no flag because readString returns
     * null by itself. Match.CREATOR.createFromParcel and the BasketballMatch.createFromParcel form
     * used below both reach the nested companion.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {Match.CREATOR.createFromParcel(parcel)},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readInt()},
        if (parcel.readInt() == 0) null else {parcel.readLong()},
        parcel.readString(),
        if (parcel.readInt() == 0) null else {BasketballMatch.createFromParcel(parcel)},
        if (parcel.readInt() == 0) null else {FootballMatch.createFromParcel(parcel)},
        parcel.readString()) {
    }

    /**
     * Worked example: a record where only title is "T" writes six 0 flags (isBuy through match),
     * four more for matchId through price, and a 0 for publishTime. It then writes a null string,
     * 0, 0, and finally T.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isBuy == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(isBuy)}
        if (isFree == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(isFree)}
        if (isRecommend == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(isRecommend)}
        if (isTop == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(isTop)}
        if (lookNum == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(lookNum)}
        // The match's own fields follow right after this 1 flag, so the constructor must call
        // Match's creator at this point.
        if (match == null){parcel.writeInt(0)}else{parcel.writeInt(1);match.writeToParcel(parcel, flags)}
        if (matchId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(matchId)}
        if (planId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(planId)}
        // departmentId is a var, and Kotlin does not smart-cast a mutable property after a null
        // check, so the value must be unwrapped explicitly here.
        if (departmentId == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(departmentId!!)}
        if (price == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(price)}
        // This slot uses writeLong. The reader must use readLong at the same point, or every later
        // value would be read from the wrong position.
        if (publishTime == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeLong(publishTime)}
        parcel.writeString(publishTimeStr)
        // The basketball and football objects each get their own flag, so a record can carry
        // neither, either one, or both.
        if (basketballMatch == null){parcel.writeInt(0)}else{parcel.writeInt(1);basketballMatch.writeToParcel(parcel, flags)}
        if (footballMatch == null){parcel.writeInt(0)}else{parcel.writeInt(1);footballMatch.writeToParcel(parcel, flags)}
        // title is the last value, and the reader consumes it last with readString.
        parcel.writeString(title)
    }

    /**
     * Returns 0, so this record declares no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<ExpertPlanListBean> {
        /**
         * Delegates to the Parcel constructor, so this creator and writeToParcel share one field
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ExpertPlanListBean {
            return ExpertPlanListBean(parcel)
        }

        /**
         * Produces a typed array of nulls with the requested length.
         */
        override fun newArray(size: Int): Array<ExpertPlanListBean?> {
            return arrayOfNulls(size)
        }
    }
}
