/*
 * Describes a team info tab from JSON: an "is_look" integer plus the name, type and url strings.
 * As a Parcelable it writes a presence flag and value for isLook, then the three strings, and the
 * Parcel constructor reads them back in the same order.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketballTeamInfoTabBean(
    @SerializedName("is_look")
    val isLook: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isLook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLook)
        }
        // The name, type, url order mirrors the constructor's reads, and swapping it would mix up
        // the fields.
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketballTeamInfoTabBean> {
        override fun createFromParcel(parcel: Parcel): BasketballTeamInfoTabBean {
            return BasketballTeamInfoTabBean(parcel)
        }

        override fun newArray(size: Int): Array<BasketballTeamInfoTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
