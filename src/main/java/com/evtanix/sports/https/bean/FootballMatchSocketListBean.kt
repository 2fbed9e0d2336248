/*
 * Carries one socket message, a type string plus a list of match update records, which Gson fills
 * from the SerializedName keys and Android passes between components as a Parcelable. Parceling
 * uses one fixed layout: a nullable object or list gets a 0/1 presence flag first, nullable ints
 * go through the private readNullableInt/writeNullableInt pair, and strings rely on the Parcel's
 * own null handling. Every Parcel constructor reads fields in exactly the order its writeToParcel
 * writes them, so the two must always change together. The nested Content type holds per-match
 * data with away and home team stats, parceled the same way.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Nullable ints are written as a presence flag (0 or 1) followed by the value.
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * For example, null writes a single 0, while 5 writes 1 and then 5, so the reader takes a second
 * int only when the flag is non-zero.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Both the list and each element in it may be null, and the parcel layout keeps both kinds of null
 * apart.
 */
data class FootballMatchSocketListBean(
    @SerializedName("content")
    val content: List<FootballMatchListBean.UpData?>?,
    @SerializedName("type")
    val type: String?
) : Parcelable {
    /**
     * List decoding is left to readContent in the companion, and type is read last, matching the
     * order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        readContent(parcel),
        parcel.readString()
    )

    /**
     * Example: content [a, null] writes 1, 2, 1, then a's own fields, then 0, and finally type,
     * while a null content writes only 0 before type. Elements are written by UpData itself, so
     * UpData's write and read order must match too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (data in content) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Per-match record with team stats, match and competition ids, status and timing values,
     * parceled by the same flag-and-helper layout.
     */
    data class Content(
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
         * Each team read is guarded by its own flag, so a team CREATOR runs only when the flag is
         * 1; any extra or missing read here shifts every field that follows.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
            parcel.readNullableInt(),
            if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
            parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readNullableInt(),
            parcel.readString()
        ) {
        }

        /**
         * Write order is away team, competitionId, home team, matchId, openBallTime, overtimeStr,
         * statusId, statusStr, upTime, warnStr, and the constructor above must keep it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                awayTeam.writeToParcel(parcel, flags)
            }
            parcel.writeNullableInt(competitionId)
            if (homeTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                homeTeam.writeToParcel(parcel, flags)
            }
            parcel.writeNullableInt(matchId)
            parcel.writeNullableInt(openBallTime)
            parcel.writeString(overtimeStr)
            parcel.writeNullableInt(statusId)
            parcel.writeString(statusStr)
            parcel.writeNullableInt(upTime)
            parcel.writeString(warnStr)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * HomeTeam below has the same keys and parcel layout, but the two are separate types, so a
         * change to one does not carry over to the other.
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
            /**
             * Reads four nullable ints, then three strings, then one nullable int, mirroring
             * writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readNullableInt()
        ) {
        }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeNullableInt(bifen)
                parcel.writeNullableInt(bifenBc)
                parcel.writeNullableInt(cornerKickNum)
                parcel.writeNullableInt(redBrandNum)
                parcel.writeString(stateLabel)
                parcel.writeString(stateLabelBgColor)
                parcel.writeString(stateLabelFontColor)
                parcel.writeNullableInt(yellowBrandNum)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Content's Parcel constructor calls this after reading a flag of 1 to rebuild the
             * away team.
             */
            companion object CREATOR : Parcelable.Creator<AwayTeam> {
                override fun createFromParcel(parcel: Parcel): AwayTeam {
                    return AwayTeam(parcel)
                }

                /**
                 * Returns an array of nulls of the requested size, as the Parcelable.Creator
                 * contract expects.
                 */
                override fun newArray(size: Int): Array<AwayTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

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
           /**
            * Same read order as AwayTeam: four nullable ints, three strings, one nullable int.
            */
           constructor(parcel: Parcel) : this(
               parcel.readNullableInt(),
    parcel.readNullableInt(),
    parcel.readNullableInt(),
    parcel.readNullableInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readNullableInt()
) {
}

            /**
             * Must stay in step with the constructor above, one write for each read.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeNullableInt(bifen)
                parcel.writeNullableInt(bifenBc)
                parcel.writeNullableInt(cornerKickNum)
                parcel.writeNullableInt(redBrandNum)
                parcel.writeString(stateLabel)
                parcel.writeString(stateLabelBgColor)
                parcel.writeString(stateLabelFontColor)
                parcel.writeNullableInt(yellowBrandNum)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Called by Content's Parcel constructor after a flag of 1 to rebuild the home team.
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
         * Rebuilds a Content through its Parcel constructor, which in turn calls both team
         * creators.
         */
        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Android looks up this CREATOR to rebuild the outer bean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FootballMatchSocketListBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchSocketListBean {
            return FootballMatchSocketListBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballMatchSocketListBean?> {
            return arrayOfNulls(size)
        }

        // The list is a presence flag, then its size, then each element with its own presence flag.
        private fun readContent(parcel: Parcel): List<FootballMatchListBean.UpData?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The size sets the ArrayList capacity up front; a size of 0 gives an empty, non-null
            // list, which differs from the null returned above.
            val size = parcel.readInt()
            val list = ArrayList<FootballMatchListBean.UpData?>(size)
            for (i in 0 until size) {
                // Each element's flag is read before UpData's creator runs, matching the
                // per-element flag written in writeToParcel, so null entries stay in place as
                // nulls.
                list.add(if (parcel.readInt() == 0) null else FootballMatchListBean.UpData.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}
