/*
 * Holds one sale-plan entry that Gson fills from JSON keys such as "plan_id" and "match_time_str",
 * and lets Android pass it between components as a Parcelable. The fields are written and read in
 * the order of the constructor parameters. Each nullable Int or Long goes out as a presence int (0
 * for null, 1 otherwise), followed by the value only when present. The five strings are written
 * directly. A change to the fields, their order or their types has to be made in both the Parcel
 * constructor and writeToParcel, or every later field is read from the wrong place.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpertSalePlanListBean(
    @SerializedName("away_team_name")
    val awayTeamName: String?,
    @SerializedName("collect_num")
    val collectNum: Int?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("department_id")
    val departmentId: Int?,
    @SerializedName("game_time")
    val gameTime: Long?,
    @SerializedName("home_team_name")
    val homeTeamName: String?,
    @SerializedName("look_num")
    val lookNum: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("match_time_str")
    val matchTimeStr: String?,
    @SerializedName("order_num")
    val orderNum: Int?,
    @SerializedName("plan_id")
    val planId: Int?,
    @SerializedName("publish_time")
    val publishTime: Long?,
    @SerializedName("publish_time_str")
    val publishTimeStr: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    /**
     * The reads follow the parameter order. gameTime and publishTime use readLong, while matchTime
     * uses readInt even though it also holds a time, because the field is declared as Int. With
     * collectNum null, the reader sees flag 0, returns null and goes straight on to read
     * competitionName.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Every write here mirrors a read in the Parcel constructor. A Long field must use writeLong
     * and an Int field must use writeInt, because a mismatch in width would shift all the values
     * that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awayTeamName)
        if (collectNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectNum)
        }
        parcel.writeString(competitionName)
        if (departmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departmentId)
        }
        if (gameTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gameTime)
        }
        parcel.writeString(homeTeamName)
        if (lookNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lookNum)
        }
        // matchTime is an Int here, unlike gameTime and publishTime, so it takes writeInt.
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        parcel.writeString(matchTimeStr)
        if (orderNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNum)
        }
        if (planId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planId)
        }
        if (publishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(publishTime)
        }
        parcel.writeString(publishTimeStr)
        parcel.writeString(title)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertSalePlanListBean> {
        override fun createFromParcel(parcel: Parcel): ExpertSalePlanListBean {
            return ExpertSalePlanListBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ExpertSalePlanListBean?> {
            return arrayOfNulls(size)
        }
    }
}
