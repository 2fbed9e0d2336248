/*
 * Carries one nullable string, filled by Gson from JSON key "ys", and makes it Parcelable;
 * writeToParcel and createFromParcel must handle that same single string.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FootballMatchListEncryptionBean(
    @SerializedName("ys") val ys: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ys)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FootballMatchListEncryptionBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchListEncryptionBean {
            // A null written by writeToParcel reads back as null here.
            return FootballMatchListEncryptionBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<FootballMatchListEncryptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
