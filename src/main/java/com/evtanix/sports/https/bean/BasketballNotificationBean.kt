/*
 * Carries one basketball match notification parsed by Gson: a match id, a status id, a type, the
 * competition and team names, and the scores as strings. Parcel has no nullable int, so
 * writeToParcel stores each nullable Int as a presence flag followed by the value, then writes the
 * six strings in declaration order. The Parcel constructor reads everything back in that same
 * sequence.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketballNotificationBean(
    @SerializedName("matchId")
    val matchId: Int?,
    @SerializedName("statusId")
    val statusId: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("competitionName")
    val competitionName: String?,
    @SerializedName("homeTeamName")
    val homeTeamName: String?,
    @SerializedName("awayTeamName")
    val awayTeamName: String?,
    @SerializedName("homeTeamScore")
    val homeTeamScore: String?,
    @SerializedName("awayTeamScore")
    val awayTeamScore: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 alone marks null. A flag of 1 is followed by the actual value, so a real 0
        // is still kept apart from null.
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
        // The strings must follow the constructor's read order. The scores travel as strings
        // exactly as they are received.
        parcel.writeString(type)
        parcel.writeString(competitionName)
        parcel.writeString(homeTeamName)
        parcel.writeString(awayTeamName)
        parcel.writeString(homeTeamScore)
        parcel.writeString(awayTeamScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketballNotificationBean> {
        override fun createFromParcel(parcel: Parcel): BasketballNotificationBean {
            return BasketballNotificationBean(parcel)
        }

        override fun newArray(size: Int): Array<BasketballNotificationBean?> {
            return arrayOfNulls(size)
        }
    }
}
