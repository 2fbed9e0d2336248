/*
 * Holds a Gson-mapped list of match updates under "content" together with a "type" string. As a
 * Parcelable, writeToParcel stores the list with presence markers and then the type. The Parcel
 * constructor reads them back in exactly that order, so both sides must change together.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketballMatchSocketListBean(
    @SerializedName("content")
    val content: List<BasketballMatchListBean.UpData?>?,
    @SerializedName("type")
    val type: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // List(size) runs its lambda once per index in order, so each element's flag and its
            // data are read one after the other.
            List(parcel.readInt()) {
                // A flag of 0 gives a null element without reading any data. For example, the ints
                // 1, 2, 1, <data>, 0 rebuild a two-element list whose second element is null.
                if (parcel.readInt() == 0) null else BasketballMatchListBean.UpData.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
    )

    // List layout: presence flag, size, then each element preceded by its own presence flag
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
                    // The element writes its own fields at this point, and UpData.CREATOR reads
                    // them back, so the two must stay symmetric.
                    data.writeToParcel(parcel, flags)
                }
            }
        }
        // The type is written after the whole list, so the constructor reads it last. Moving
        // either side breaks every read after that point.
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketballMatchSocketListBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchSocketListBean {
            return BasketballMatchSocketListBean(parcel)
        }

        override fun newArray(size: Int): Array<BasketballMatchSocketListBean?> {
            return arrayOfNulls(size)
        }
    }
}
