/*
 * Gson fills the four fields from JSON by their @SerializedName keys, and Parcelable lets an
 * instance cross Android components; the Parcel constructor and writeToParcel share one field
 * order.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 球队情报 tab
 */
data class FootballTeamInfoTabBean(
    @SerializedName("is_look")
    val isLook: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * isLook gets a 0/1 presence flag before its value, so null and 0 stay distinct; the three
     * strings follow as name, type, url, each able to hold null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isLook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLook)
        }
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FootballTeamInfoTabBean> {
        override fun createFromParcel(parcel: Parcel): FootballTeamInfoTabBean {
            return FootballTeamInfoTabBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballTeamInfoTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
