/*
 * Holds a login token and user id that Gson fills from JSON and makes Parcelable for passing
 * between Android components. The Parcel constructor reads in the order writeToParcel writes: the
 * token string, then the flag and the optional id.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TokenBean(
    @SerializedName("token")
    val token: String?,
    @SerializedName("user_id")
    val userId: Int?
) : Parcelable {
    // A nullable user id is preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // For example, an id of 42 writes 1 then 42, while null writes only 0, so the reader takes
        // a second int only after seeing 1.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenBean> {
        override fun createFromParcel(parcel: Parcel): TokenBean {
            return TokenBean(parcel)
        }

        override fun newArray(size: Int): Array<TokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
