/*
 * Holds four nullable integer counts that Gson fills from JSON keys such as "fan_num" and
 * "revenue", and lets Android pass them as a Parcelable. Every field is written as a presence int
 * followed by the value when that value is not null. The Parcel constructor reads them back in the
 * same order.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpertStatisticsBean(
    @SerializedName("fan_num")
    val fanNum: Int?,
    @SerializedName("order_num")
    val orderNum: Int?,
    @SerializedName("plan_num")
    val planNum: Int?,
    @SerializedName("revenue")
    val revenue: Int?
) : Parcelable {
    /**
     * For example, with fanNum = 5 and the other three null, writeToParcel emits the ints 1, 5, 0,
     * 0, 0. Here the reads return 5 and then null three times. A null field takes one int and a
     * present field takes two.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fanNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fanNum)
        }
        if (orderNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNum)
        }
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        // revenue is stored as an Int, so writeInt is used; the read side must use readInt as
        // well.
        if (revenue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(revenue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertStatisticsBean> {
        override fun createFromParcel(parcel: Parcel): ExpertStatisticsBean {
            return ExpertStatisticsBean(parcel)
        }

        override fun newArray(size: Int): Array<ExpertStatisticsBean?> {
            return arrayOfNulls(size)
        }
    }
}
