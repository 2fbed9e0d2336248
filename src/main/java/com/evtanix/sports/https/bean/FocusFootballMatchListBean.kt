/*
 * Holds one football match entry decoded by Gson from snake_case JSON keys, plus three flags that
 * are not tied to the match data, and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order. The nested team and time objects are written inline by their own
 * writeToParcel and rebuilt by their own CREATOR at the matching point. A Parcel carries no field
 * names, so adding or moving a field means changing both methods at the same position, or every
 * later value is read from the wrong slot.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The var properties can be changed after parsing, and since they are constructor properties of a
 * data class, changing one also changes equals and hashCode for that instance.
 */
data class FocusFootballMatchListBean(
        @SerializedName("away_bifen")
        var awayBifen: Int?,
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("competition_name")
        val competitionName: String?,
        @SerializedName("competition_primary_color")
        val competitionPrimaryColor: String?,
        @SerializedName("coverage_mlive")
        val coverageMlive: Int?,
        @SerializedName("home_bifen")
        var homeBifen: Int?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("is_collect")
        var isCollect: Int?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("match_time")
        val matchTime: Int?,
        @SerializedName("match_time_arr")
        val matchTimeArr: MatchTimeArr?,
        @SerializedName("open_ball_time")
        var openBallTime: Int?,
        @SerializedName("plan_num")
        val planNum: Int?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_str")
        val statusStr: String?,
        @SerializedName("model_status")
        val modelStatus: Int?,
        @SerializedName("show_zr")
        val showZr: Int?,
        @SerializedName("isFirstItem")
        var isFirstItem: Boolean = false,
        @SerializedName("isLastItem")
        var isLastItem: Boolean = false,
        @SerializedName("symbol")
        var symbol: Boolean = false
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, awayBifen = 2 writes the ints 1 and 2, while null writes only 0, so a null
        // takes one slot and a value takes two.
        val awayBifen = this.awayBifen
        if (awayBifen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayBifen)
        }
        val awayTeam = this.awayTeam
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object follows its flag directly, with no length prefix, so the reader
            // must call AwayTeam.CREATOR at exactly this point in the sequence.
            awayTeam.writeToParcel(parcel, flags)
        }
        val competitionId = this.competitionId
        if (competitionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competitionId)
        }
        // Strings get no presence flag because writeString encodes null itself and readString
        // returns it as null.
        parcel.writeString(competitionName)
        parcel.writeString(competitionPrimaryColor)
        val coverageMlive = this.coverageMlive
        if (coverageMlive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverageMlive)
        }
        val homeBifen = this.homeBifen
        if (homeBifen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeBifen)
        }
        val homeTeam = this.homeTeam
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        val isCollect = this.isCollect
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCollect)
        }
        val matchId = this.matchId
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        val matchTime = this.matchTime
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        val matchTimeArr = this.matchTimeArr
        if (matchTimeArr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            matchTimeArr.writeToParcel(parcel, flags)
        }
        val openBallTime = this.openBallTime
        if (openBallTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openBallTime)
        }
        val planNum = this.planNum
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        val statusId = this.statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        parcel.writeString(statusStr)
        val modelStatus = this.modelStatus
        if (modelStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelStatus)
        }
        val showZr = this.showZr
        if (showZr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showZr)
        }
        // Booleans are stored as the ints 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isFirstItem) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(if (symbol) 1 else 0)
    }

    // Returning 0 declares that no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FocusFootballMatchListBean> {
        /**
         * Kotlin evaluates arguments left to right, so argument position is the read order, and
         * within each if the flag is read before the value. For example, the ints 1, 3 give 3 and
         * consume two slots, while a leading 0 gives null and consumes one.
         */
        override fun createFromParcel(parcel: Parcel): FocusFootballMatchListBean {
            return FocusFootballMatchListBean(
               if ( parcel.readInt() == 0) null else parcel.readInt() ,
                if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
                if ( parcel.readInt() == 0) null else parcel.readInt() ,
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt() == 0) null else parcel.readInt() ,
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MatchTimeArr.CREATOR.createFromParcel(parcel),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                if ( parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * The Parcelable contract uses this to size arrays of this type before their elements are
         * filled.
         */
        override fun newArray(size: Int): Array<FocusFootballMatchListBean?> {
            return arrayOfNulls(size)
        }
    }

    // Team name and logo for the away side, serialized as two strings; its parcel layout matches
    // HomeTeam, but the two are separate types and not interchangeable.
    data class AwayTeam(
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("team_name")
            val teamName: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(teamName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                // The reads follow the write order, logo first and then teamName, so swapping
                // either side would swap the two values.
                return AwayTeam(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Team name and logo for the home side, using the same two-string parcel layout as AwayTeam.
    data class HomeTeam(
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("team_name")
            val teamName: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(teamName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeTeam> {
            override fun createFromParcel(parcel: Parcel): HomeTeam {
                // As with AwayTeam, logo is read before teamName to match writeToParcel.
                return HomeTeam(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<HomeTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The match date and time as the two strings under date_week and time in the JSON, passed
    // through without parsing.
    data class MatchTimeArr(
            @SerializedName("date_week")
            val dateWeek: String?,
            @SerializedName("time")
            val time: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dateWeek)
            parcel.writeString(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MatchTimeArr> {
            override fun createFromParcel(parcel: Parcel): MatchTimeArr {
                // dateWeek is read before time, the same order writeToParcel uses.
                return MatchTimeArr(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MatchTimeArr?> {
                return arrayOfNulls(size)
            }
        }
    }
}
