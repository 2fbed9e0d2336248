/*
 * Holds one fan record for an expert, filled by Gson from the JSON keys given in @SerializedName
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order, so both sides must change together. Each nullable Int
 * travels as a presence flag followed by its value.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertFansListBean(
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("create_time") val createTime: Int?,
        @SerializedName("expert_uniqueid") val expertUniqueid: String?,
        @SerializedName("im_user_id") val imUserId: String?,
        @SerializedName("spend") val spend: String?,
        @SerializedName("type") val type: Int?,
        @SerializedName("user_id") val userId: Int?,
        @SerializedName("user_name") val userName: String?
)  : Parcelable {
        /**
         * Reads must mirror writeToParcel slot for slot. For each nullable Int a flag is read
         * first: 0 gives null and no value is read, while any other flag reads the value. For
         * example, createTime written as 1 then 42 reads back as 42, and a lone 0 reads back as
         * null.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatar)
                // A plain Int slot cannot hold null, so a leading flag (0 or 1) records whether a
                // value follows and lets null survive the round trip.
                if (createTime == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(createTime)
                }
                parcel.writeString(expertUniqueid)
                parcel.writeString(imUserId)
                parcel.writeString(spend)
                if (type == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(type)
                }
                if (userId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(userId)
                }
                parcel.writeString(userName)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ExpertFansListBean> {
                        override fun createFromParcel(parcel: Parcel): ExpertFansListBean {
                                return ExpertFansListBean(parcel)
                        }

                        override fun newArray(size: Int): Array<ExpertFansListBean?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
