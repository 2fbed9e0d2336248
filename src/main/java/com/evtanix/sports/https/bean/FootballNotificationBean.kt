/*
 * Holds a football match notification, filled by Gson from JSON keys named in each SerializedName,
 * and carries it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * always change together. Each nullable Int travels as a 1/0 presence flag, followed by the value
 * only when present. Each Boolean travels as an int, 1 or 0.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only the two change flags are var, so they can be reset after parsing; every other field is
 * read-only.
 */
data class FootballNotificationBean(
    @SerializedName("matchId")
    val matchId: Int?,
    @SerializedName("statusId")
    val statusId: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("startMin")
    val startMin: String?,
    @SerializedName("isHomeTeamChange")
    var isHomeTeamChange: Boolean,
    @SerializedName("isAwayTeamChange")
    var isAwayTeamChange: Boolean,
    @SerializedName("competitionName")
    val competitionName: String?,
    @SerializedName("homeTeamName")
    val homeTeamName: String?,
    @SerializedName("awayTeamName")
    val awayTeamName: String?,
    @SerializedName("homeTeamHalfScore")
    val homeTeamHalfScore: String?,
    @SerializedName("awayTeamHalfScore")
    val awayTeamHalfScore: String?,
    @SerializedName("homeTeamScore")
    val homeTeamScore: String?,
    @SerializedName("awayTeamScore")
    val awayTeamScore: String?,
    @SerializedName("homeTeamRedCard")
    val homeTeamRedCard: String?,
    @SerializedName("awayTeamRedCard")
    val awayTeamRedCard: String?,
    @SerializedName("homeTeamCornerKicks")
    val homeTeamCornerKicks: String?,
    @SerializedName("awayTeamCornerKicks")
    val awayTeamCornerKicks: String?
): Parcelable
{
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when
         * unmarshalling a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FootballNotificationBean> = Creator()
    }

    class Creator : Parcelable.Creator<FootballNotificationBean> {
        override fun createFromParcel(parcel: Parcel): FootballNotificationBean {
            // Arguments are evaluated left to right, matching the write order. For example,
            // matchId = 7 is written as 1 then 7, so the first readInt sees 1 and the second
            // yields 7. A null matchId is written as a single 0, so the next read already belongs
            // to statusId.
            return FootballNotificationBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns a null-filled array of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FootballNotificationBean?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (matchId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(matchId)
        }
        if (statusId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusId)
        }
        // Parcel.writeString accepts null and readString returns it, so String fields need no
        // presence flag.
        out.writeString(type)
        out.writeString(startMin)
        out.writeInt(if (isHomeTeamChange) 1 else 0)
        out.writeInt(if (isAwayTeamChange) 1 else 0)
        out.writeString(competitionName)
        out.writeString(homeTeamName)
        out.writeString(awayTeamName)
        out.writeString(homeTeamHalfScore)
        out.writeString(awayTeamHalfScore)
        out.writeString(homeTeamScore)
        out.writeString(awayTeamScore)
        out.writeString(homeTeamRedCard)
        out.writeString(awayTeamRedCard)
        out.writeString(homeTeamCornerKicks)
        out.writeString(awayTeamCornerKicks)
    }
}
