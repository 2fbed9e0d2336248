/*
 * Carries an expert's id and nick, filled by Gson from the "expert_id" and "nick" keys and sent
 * between Android components as a Parcelable, with both strings written and read in the same
 * order.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertInfoBean(
        @SerializedName("expert_id") val expertId: String?,
        @SerializedName("nick") val nick: String?
) :
        Parcelable {
    /**
     * Reads must stay in writeToParcel's order, expertId then nick; swapping them would silently
     * exchange the two values.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expertId)
        parcel.writeString(nick)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpertInfoBean> {
            override fun createFromParcel(parcel: Parcel): ExpertInfoBean {
                return ExpertInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<ExpertInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
