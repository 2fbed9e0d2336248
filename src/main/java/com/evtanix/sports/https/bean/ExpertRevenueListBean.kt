/*
 * Holds one revenue entry that Gson fills from JSON keys such as "user_name" and "timestamp", and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable number is written as a
 * presence int (0 for null, 1 otherwise), followed by the value only when present. Strings are
 * written directly, because Parcel stores a null string itself.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpertRevenueListBean(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("user_name")
    val userName: String?
) : Parcelable {
    /**
     * The fields are read back as avatar, a flag and price, a flag and timestamp, a flag and type,
     * then userName. A flag of 0 skips the value read, so a null price takes up only one int in
     * the parcel instead of two.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel uses this CREATOR to rebuild beans from the bytes that writeToParcel produced.
     */
    companion object CREATOR : Parcelable.Creator<ExpertRevenueListBean> {
        override fun createFromParcel(parcel: Parcel): ExpertRevenueListBean {
            return ExpertRevenueListBean(parcel)
        }

        override fun newArray(size: Int): Array<ExpertRevenueListBean?> {
            return arrayOfNulls(size)
        }
    }
}
