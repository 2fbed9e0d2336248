/*
 * Holds one nullable string that Gson fills from the "ys" JSON field. As a Parcelable it writes
 * only that string and reads it back from the same position.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketballMatchListEncryptionBean(
    @SerializedName("ys")
    val ys: String?,
) : Parcelable {
    /**
     * Reads the single string that writeToParcel wrote. Parcel's writeString/readString pair keeps
     * a null value as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ys)
    }

    override fun describeContents(): Int {
        // Zero means that no special objects such as file descriptors are held.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketballMatchListEncryptionBean> {
        override fun createFromParcel(parcel: Parcel): BasketballMatchListEncryptionBean {
            return BasketballMatchListEncryptionBean(parcel)
        }

        override fun newArray(size: Int): Array<BasketballMatchListEncryptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
