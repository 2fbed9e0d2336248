/*
 * Holds one football match update that Gson decodes from JSON, using the keys given in the
 * SerializedName annotations, with the home and away sides held as nested objects of the same
 * shape. All three classes also implement Android's Parcelable, so an instance can be flattened
 * into a Parcel and rebuilt. Writing goes top-down: the match writes its own fields and, for each
 * team present, hands the same parcel to that team's writeToParcel. CREATOR.createFromParcel reads
 * back in exactly that sequence, so the write order and the read order form one shared layout that
 * must be changed together.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FootballMatchSocketBean(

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
    @SerializedName("overtime_str")
    val overtimeStr: String?,
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("status_str")
    val statusStr: String?,
    @SerializedName("up_time")
    val upTime: Int?,
    @SerializedName("warn_str")
    val warnStr: String?
) : Parcelable {
    /**
     * Holds the away side's counters and label texts. Its parcel layout matches HomeTeam's, but
     * the two are separate types, so editing one field list does not change the other.
     */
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
    ) : Parcelable {
        // Each nullable Int is stored as a presence flag followed by its value
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Writes the eight fields in constructor order. Each Int becomes a flag of 0 for null, or
         * 1 followed by the value, and each String goes through writeString, which accepts null.
         * For example, bifen = 2 and bifenBc = null produce the ints 1, 2, 0 before cornerKickNum
         * starts. Moving any line without moving its counterpart in the Parcel constructor shifts
         * every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (bifen == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bifen)
            }
            if (bifenBc == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bifenBc)
            }
            if (cornerKickNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cornerKickNum)
            }
            if (redBrandNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(redBrandNum)
            }
            // The three strings sit between redBrandNum and yellowBrandNum both here and in the
            // reading constructor, and that position is part of the layout.
            parcel.writeString(stateLabel)
            parcel.writeString(stateLabelBgColor)
            parcel.writeString(stateLabelFontColor)
            if (yellowBrandNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(yellowBrandNum)
            }
        }

        /**
         * Zero reports that the flattened form contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the Parcelable machinery can find it as a static
         * field. The outer class also calls it to read a nested away team in place.
         */
        companion object CREATOR : Parcelable.Creator<AwayTeam> {
            override fun createFromParcel(parcel: Parcel): AwayTeam {
                return AwayTeam(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for unmarshalling
             * arrays of this type.
             */
            override fun newArray(size: Int): Array<AwayTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the home side, with the same fields and the same parcel layout as AwayTeam.
     */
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
    ) : Parcelable {
        // Each nullable Int is stored as a presence flag followed by its value
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Matches AwayTeam.writeToParcel field for field, and the HomeTeam Parcel constructor
         * reads back in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (bifen == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bifen)
            }
            if (bifenBc == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bifenBc)
            }
            if (cornerKickNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cornerKickNum)
            }
            if (redBrandNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(redBrandNum)
            }
            parcel.writeString(stateLabel)
            parcel.writeString(stateLabelBgColor)
            parcel.writeString(stateLabelFontColor)
            if (yellowBrandNum == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(yellowBrandNum)
            }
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
     * Writes the match in constructor order. A present team is stored as a 1 flag followed by that
     * team's own fields inline, with no length prefix. The team's reader must therefore consume
     * exactly what its writer produced, or the match fields after it are read from the wrong
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null team writes only the 0 flag, and the reader then moves straight on to
        // competitionId.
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
        if (openBallTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openBallTime)
        }
        parcel.writeString(overtimeStr)
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        parcel.writeString(statusStr)
        if (upTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upTime)
        }
        // warnStr is the last value written, so it must also stay the last one read.
        parcel.writeString(warnStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads from the parcel's current position, so each readInt and readString below advances one
     * shared cursor in the order writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<FootballMatchSocketBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchSocketBean {
            // Kotlin evaluates arguments left to right, which ensures each flag check comes before
            // its value read. With awayTeam null and competitionId 7, the stream starts 0, 1, 7.
            return FootballMatchSocketBean(
                if (parcel.readInt() == 0) null else  AwayTeam.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HomeTeam.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Follows the same null-filled array contract as the team creators.
         */
        override fun newArray(size: Int): Array<FootballMatchSocketBean?> {
            return arrayOfNulls(size)
        }
    }
}
