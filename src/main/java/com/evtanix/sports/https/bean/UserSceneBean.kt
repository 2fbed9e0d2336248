/*
 * Pairs a client id with a user id, decoded by Gson from client_id and user_id, and parcels both
 * as nullable strings. The Creator in the companion rebuilds the object from a parcel.
 */
package com.evtanix.sports.https.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *<pre>
 *  描述 : 用户场景
 *</pre>
 */
@SuppressLint("ParcelCreator")
data class UserSceneBean(
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("user_id")
    val userId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes clientId and then userId. Creator.createFromParcel reads them back in that same
     * order, so both methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientId)
        out.writeString(userId)
    }

    class Creator : Parcelable.Creator<UserSceneBean> {
        override fun createFromParcel(parcel: Parcel): UserSceneBean {
            return UserSceneBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserSceneBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which the Parcelable framework
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSceneBean> = Creator()
    }

}
