/*
 * Holds the live detail of a basketball match, parsed by Gson from snake_case JSON keys, and lets
 * it travel between Android components as a Parcelable. The top-level bean owns two Team headers,
 * a Trend, and an UpData. The UpData's tLive list of string lists sets the tab count, and
 * subEmptyData trims that list in place. UpData also holds two TeamData score sheets that compute
 * shooting percentages. Every class writes each nullable field as an int presence flag (1 or 0)
 * followed by the value only when present, and each Parcel constructor must read the fields back
 * in that same order.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level bean. subEmptyData changes upData's tLive list in place, so isExtra and getTabCount
 * can answer differently before and after it runs.
 */
data class BasketballDetailLiveBean(
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("away_team")
    val awayTeam: Team?,
    @SerializedName("home_team")
    val homeTeam: Team?,
    @SerializedName("trend")
    val trend: Trend?,
    @SerializedName("up_data")
    var upData: UpData?,
    @SerializedName("updated_at")
    val updatedAt: Int?,
    @SerializedName("period_count")
    val periodCount: Int?
) : Parcelable {

    /**
     * Acts only when periodCount is exactly 2. It drops empty entries at index 2 until it meets a
     * non-empty one or the end, so entries past a non-empty one stay. Example: tLive [a, b, [],
     * [x]] becomes [a, b, [x]], while [a, b, [], []] becomes [a, b].
     */
    fun subEmptyData() {
        if (periodCount != null
            && periodCount == 2 && !upData?.tLive.isNullOrEmpty()
        ) {
            // The size test comes first so the index read stays in bounds. Removing at a fixed
            // index shifts the next entry into that slot, which is why the loop keeps testing the
            // same index.
            while (upData!!.tLive.size > periodCount
                && upData!!.tLive[periodCount].isNullOrEmpty()
            ) {
                upData!!.tLive.removeAt(periodCount)
            }
        }
    }

    /**
     * True when tLive holds more entries than periodCount, e.g. periodCount 2 with three entries.
     * A null or negative periodCount, or a null or empty list, gives false.
     */
    fun isExtra() = periodCount != null && periodCount >= 0
            && !upData?.tLive.isNullOrEmpty() && upData!!.tLive.size > periodCount

    /**
     * Uses the full tLive size, not periodCount, as the tab count. A null or negative periodCount,
     * or an empty list, gives 0.
     */
    fun getTabCount() =
        if (periodCount == null || periodCount < 0 || upData?.tLive.isNullOrEmpty()) 0 else upData!!.tLive.size

    /**
     * Trend figures for the match. trendData goes through writeString, which carries null by
     * itself, so it needs no presence flag.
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
    ) : Parcelable {

        /**
         * Reads in the exact order writeToParcel writes: flag then value for each of the three
         * Ints, and a bare string for trendData.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The presence flag lets the reader tell null from a stored 0, since a plain int slot
            // cannot hold null.
            parcel.writeInt(trendCount?.run { 1 } ?: 0)
            trendCount?.run {
                parcel.writeInt(this)
            }
            parcel.writeString(trendData)
            parcel.writeInt(trendPer?.run { 1 } ?: 0)
            trendPer?.run {
                parcel.writeInt(this)
            }
            parcel.writeInt(trendTime?.run { 1 } ?: 0)
            trendTime?.run {
                parcel.writeInt(this)
            }
        }

        /**
         * Returns 0 because none of these fields holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Trend> = object : Parcelable.Creator<Trend> {
                override fun createFromParcel(parcel: Parcel): Trend {
                    return Trend(parcel)
                }

                override fun newArray(size: Int): Array<Trend?> {
                    // Returns an array of nulls of the requested size.
                    return Array(size) { null }
                }
            }
        }
    }

    /**
     * Live snapshot made of per-team TeamData plus tLive, a list of string lists whose length the
     * outer bean uses as the tab count.
     */
    data class UpData(
        @SerializedName("match_id")
        var matchId: Int?,
        @SerializedName("away_team")
        val awayTeam: TeamData?,
        @SerializedName("home_team")
        val homeTeam: TeamData?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("tlive")
        val tLive: MutableList<MutableList<String>> = mutableListOf(),
        @SerializedName("up_time")
        val upTime: Int?
    ) : Parcelable {
        /**
         * Both TeamData entries are read through TeamData.CREATOR after their flag, matching
         * writeToParcel, which writes each one with its own writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else TeamData.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else TeamData.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let {
                // tLive is stored as a count followed by that many string lists. A list that reads
                // back as null is replaced with an empty one.
                MutableList(it) { parcel.createStringArrayList() ?: mutableListOf() }
            },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        ) {
        }

        /**
         * Mirrors the Parcel constructor field by field. Reordering any line here requires the
         * same change there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(matchId?.run { 1 }?: 0)
            matchId?.run {
                parcel.writeInt(this)
            }
            parcel.writeInt(awayTeam?.run { 1 }?: 0)
            awayTeam?.run {
                writeToParcel(parcel, flags)
            }
            parcel.writeInt(homeTeam?.run { 1 }?: 0)
            homeTeam?.run {
                writeToParcel(parcel, flags)
            }
            parcel.writeInt(statusId?.run { 1 }?: 0)
            statusId?.run {
                parcel.writeInt(this)
            }
            // The count goes first so the constructor knows how many lists to read. tLive has no
            // presence flag because the property is non-null.
            parcel.writeInt(tLive.size)
            tLive.forEach {
                parcel.writeStringList(it)
            }
            parcel.writeInt(upTime?.run { 1 }?: 0)
            upTime?.run {
                parcel.writeInt(this)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpData> = object : Parcelable.Creator<UpData> {
                override fun createFromParcel(parcel: Parcel): UpData {
                    return UpData(parcel)
                }

                override fun newArray(size: Int): Array<UpData?> {
                    return Array(size) { null }
                }
            }
        }

        data class TeamData(
            var isError: Boolean = false,
            @SerializedName("bifen")
            var scoreAll: Int? = 0,
            @SerializedName("bifen1")
            var score1: Int? = 0,
            @SerializedName("bifen2")
            var score2: Int? = 0,
            @SerializedName("bifen3")
            var score3: Int? = 0,
            @SerializedName("bifen4")
            var score4: Int? = 0,
            @SerializedName("bifen_js")
            var scoreExtra: Int? = 0,
            @SerializedName("fangui_num")  //犯规次数
            var iFoul: Int? = 0,
            @SerializedName("shengyu_zanting_num") //剩余暂停次数
            var iPause: Int? = 0,
            @SerializedName("hz_tl")
            var iGoals: Int? = 0,
            @SerializedName("hz_mz")
            var iShots: Int? = 0,
            @SerializedName("hz_three_fen_num") //三分出手次数
            var iThreeShots: Int? = 0,
            @SerializedName("three_fen_jq_num") //三分进球次数
            var iThreeGoals: Int? = 0,
            @SerializedName("hz_twoe_fen_num") //两分出手次数
            var iTwoShots: Int? = 0,
            @SerializedName("two_fen_jq_num") //两分进球次数
            var iTwoGoals: Int? = null,
            @SerializedName("hz_fa_qiu") //罚球出手次数
            var iPenaltyShots: Int? = 0,
            @SerializedName("faqiu_jq_num") //罚球进球次数
            var iPenaltyGoals: Int? = 0,
            @SerializedName("faqiu_mzl_num") //罚球命中率
            var iPenaltyRate: String?= "",
            @SerializedName("over_time_scores") //加时得分
            var over_time_scores: MutableList<Int?>?= null,
        ) :Parcelable {
            // Reads isError as a plain int, then each nullable Int as flag then value in
            // declaration order, then iPenaltyRate as a string, and over_time_scores last. Any
            // change to the field order must be made here and in writeToParcel together.
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) {
                    // Each overtime score carries its own presence flag, so null entries inside
                    // the list survive the round trip.
                    parcel.readInt().let { n-> if (n == 0) null else parcel.readInt() }
                } }
            ) {
            }

            // Points from made three-pointers, e.g. 5 makes give 15; null counts as 0.
            fun getThreeGoals() = if (iThreeGoals == null) 0 else iThreeGoals!! * 3

            // Points from made two-pointers, e.g. 8 makes give 16; null counts as 0.
            fun getTwoGoals() = if (iTwoGoals == null) 0 else iTwoGoals!! * 2

            // Parses the free-throw percentage text. Null or empty gives -1, and text that is not
            // a number makes toFloat throw NumberFormatException.
            fun getPenaltyRate() :Float {
                if (iPenaltyRate.isNullOrEmpty()) {
                    return -1f
                }
                return iPenaltyRate!!.toFloat()
            }

            // Free-throw percentage from the counts, truncated to an Int. Missing counts give 0, a
            // negative count gives -1, and zero attempts give 0. Example: 7 of 9 gives 77.8,
            // returned as 77.
            fun getPenaltyGoalsRate(): Int {
                if (iPenaltyGoals == null || iPenaltyShots == null) {
                    return 0
                }
                else if (iPenaltyGoals!! < 0 || iPenaltyShots!! < 0) {
                    return -1
                }
                else if (iPenaltyShots == 0) {
                    return 0
                }
                else {
                    val rate = (iPenaltyGoals!! / iPenaltyShots!!.toFloat() * 100)
                    // A rate above 100 means more makes than attempts. It is recorded in isError,
                    // which later zeroes getShotsRate, and 0 is reported.
                    if (rate < 0 || rate > 100) {
                        isError = true
                        return 0
                    }
                    return rate.toInt()
                }
            }

            // Same rules as getPenaltyGoalsRate, applied to two-point makes and attempts; e.g. 9
            // of 20 gives 45.
            fun getTwoGoalsRate(): Int {
                if (iTwoGoals == null || iTwoShots == null) {
                    return 0
                }
                else if (iTwoGoals!! < 0 || iTwoShots!! < 0) {
                    return -1
                }
                else if (iTwoShots == 0) {
                    return 0
                }
                else {
                    val rate = (iTwoGoals!! / iTwoShots!!.toFloat() * 100f)
                    if (rate < 0 || rate > 100) {
                        isError = true
                        return 0
                    }
                    return rate.toInt()
                }
            }

            // Same rules for three-pointers; e.g. 4 of 11 gives 36.36, returned as 36.
            fun getThreeGoalsRate(): Int {
                if (iThreeGoals == null || iThreeShots == null) {
                    return 0
                }
                else if (iThreeGoals!! < 0 || iThreeShots!! < 0) {
                    return -1
                }
                else if (iThreeShots == 0) {
                    return 0
                }
                else {
                    val rate = (iThreeGoals!! / iThreeShots!!.toFloat() * 100f)
                    if (rate < 0 || rate > 100) {
                        isError = true
                        return 0
                    }
                    return rate.toInt()
                }
            }

            //投篮命中率 Shot%=(三分命中数+两分命中数)/（三分命中数+两分命中数+三分失败数+两分失败数）
            fun getShotsRate(): Int {
                // An isError set earlier by any of the three rate methods returns here, so the
                // result depends on which methods ran before.
                if (isError) {
                    return 0
                }

                // Each count becomes 0 when null and -1 when negative, so a single negative count
                // sends the whole result to -1 below.
                val twoIn = when (iTwoGoals) {
                    null -> 0
                    else -> if (iTwoGoals!! < 0) -1 else iTwoGoals!!
                }
                val threeIn = when (iThreeGoals) {
                    null -> 0
                    else -> if (iThreeGoals!! < 0) -1 else iThreeGoals!!
                }
                val twoOut = when (iTwoShots) {
                    null -> 0
                    else -> if (iTwoShots!! < 0) -1 else iTwoShots!!
                }
                val threeOut = when (iThreeShots) {
                    null -> 0
                    else -> if (iThreeShots!! < 0) -1 else iThreeShots!!
                }

                return if (twoOut >= 0 && threeOut >= 0 && twoIn >= 0 && threeIn >= 0) {
                    // Returns 0 instead of dividing by zero when no shots were attempted.
                    if (twoOut + threeOut < 1) return 0
                    // The divisor is the attempt fields (iTwoShots plus iThreeShots), and each
                    // shot type's makes are checked against its own attempts. Example: 10 of 20
                    // twos and 3 of 10 threes give 13 / 30 * 100 = 43.3, returned as 43.
                    if (twoIn <= twoOut && threeIn <= threeOut) {
                        val rate = (twoIn + threeIn).toFloat() / (twoOut + threeOut) * 100f
                        rate.toInt()
                    } else {
                        // Makes above attempts in either shot type mark the sheet as inconsistent,
                        // which also zeroes later calls.
                        isError = true
                        0
                    }
                } else -1
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // isError is written as a bare 1 or 0, matching the unflagged read at the start of
                // the Parcel constructor.
                parcel.writeInt(if (isError) 1 else 0)
                parcel.writeInt(if (scoreAll == null) 0 else 1)
                scoreAll?.run {
                    parcel.writeInt(scoreAll ?: 0)
                }
                parcel.writeInt(score1?.run { 1 }?: 0)
                score1?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(score2?.run { 1 }?: 0)
                score2?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(score3?.run { 1 }?: 0)
                score3?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(score4?.run { 1 }?: 0)
                score4?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(scoreExtra?.run { 1 }?: 0)
                scoreExtra?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iFoul?.run { 1 }?: 0)
                iFoul?.run {
                    parcel.writeInt(this)
                }

                parcel.writeInt(iPause?.run { 1 }?: 0)
                iPause?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iGoals?.run { 1 }?: 0)
                iGoals?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iShots?.run { 1 }?: 0)
                iShots?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iThreeShots?.run { 1 }?: 0)
                iThreeShots?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iThreeGoals?.run { 1 }?: 0)
                iThreeGoals?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iTwoShots?.run { 1 }?: 0)
                iTwoShots?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iTwoGoals?.run { 1 }?: 0)
                iTwoGoals?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iPenaltyShots?.run { 1 }?: 0)
                iPenaltyShots?.run {
                    parcel.writeInt(this)
                }
                parcel.writeInt(iPenaltyGoals?.run { 1 }?: 0)
                iPenaltyGoals?.run {
                    parcel.writeInt(this)
                }
                parcel.writeString(iPenaltyRate)
                // over_time_scores is written as a flag, then its size, then a flag and value for
                // each element.
                parcel.writeInt(over_time_scores?.run { 1 }?: 0)
                over_time_scores?.run {
                    parcel.writeInt(size)
                    forEach {
                        parcel.writeInt(if (it == null) 0 else 1)
                        it?.run {
                            parcel.writeInt(this)
                        }
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TeamData> = object : Parcelable.Creator<TeamData> {
                    override fun createFromParcel(parcel: Parcel): TeamData {
                        return TeamData(parcel)
                    }

                    override fun newArray(size: Int): Array<TeamData?> {
                        return Array(size) { null }
                    }
                }
            }
        }
    }

    /**
     * Team header. Both strings go through writeString without a flag, so only teamId needs one.
     */
    data class Team(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("team_name")
        val teamName: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeInt(teamId?.run { 1 } ?: 0)
            teamId?.run {
                parcel.writeInt(this)
            }
            parcel.writeString(teamName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
                override fun createFromParcel(parcel: Parcel): Team {
                    return Team(parcel)
                }

                override fun newArray(size: Int): Array<Team?> {
                    return Array(size) { null }
                }
            }
        }
    }

    /**
     * After each presence flag, nested objects are read by calling their Parcel constructors
     * directly. This mirrors writeToParcel, which calls each child's writeToParcel in the same
     * slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else Team(parcel) },
        parcel.readInt().let { if (it == 0) null else Team(parcel) },
        parcel.readInt().let { if (it == 0) null else Trend(parcel) },
        parcel.readInt().let { if (it == 0) null else UpData(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    /**
     * Writes the fields in constructor order. A child's bytes follow its flag inline, so any
     * change to a child's layout shifts everything written after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(matchId?.run { 1 }?: 0)
        matchId?.run {
            parcel.writeInt(this)
        }
        parcel.writeInt(awayTeam?.run { 1 }?: 0)
        awayTeam?.run {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(homeTeam?.run { 1 }?: 0)
        homeTeam?.run {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(trend?.run { 1 }?: 0)
        trend?.run {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(upData?.run { 1 }?: 0)
        upData?.run {
            writeToParcel(parcel, flags)
        }
        parcel.writeInt(updatedAt?.run { 1 }?: 0)
        updatedAt?.run {
            parcel.writeInt(this)
        }
        parcel.writeInt(periodCount?.run { 1 }?: 0)
        periodCount?.run {
            parcel.writeInt(this)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Factory the framework uses to rebuild the bean through the Parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketballDetailLiveBean> = object : Parcelable.Creator<BasketballDetailLiveBean> {
            override fun createFromParcel(parcel: Parcel): BasketballDetailLiveBean {
                return BasketballDetailLiveBean(parcel)
            }

            override fun newArray(size: Int): Array<BasketballDetailLiveBean?> {
                return Array(size) { null }
            }
        }
    }
}
