/*
 * Holds one paid order for an expert's plan, including match, price, payment and buyer fields,
 * filled by Gson from snake_case JSON keys and carried between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor, reached via CREATOR, walk the sixteen fields
 * in the same fixed order. Strings are written directly. Each nullable Int or Long is written as a
 * presence flag followed by its value, so adding or reordering a field means editing both methods
 * identically.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertOrderListBean(
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("away_team_name") val awayTeamName: String?,
        @SerializedName("competition_name") val competitionName: String?,
        @SerializedName("home_team_name") val homeTeamName: String?,
        @SerializedName("im_user_id") val imUserId: String?,
        @SerializedName("match_id") val matchId: Int?,
        @SerializedName("match_time") val matchTime: Long?,
        @SerializedName("match_type") val matchType: Int?,
        @SerializedName("order_no") val orderNo: String?,
        @SerializedName("pay_time") val payTime: Long?,
        @SerializedName("plan_id") val planId: Int?,
        @SerializedName("price") val price: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("user_id") val userId: Int?,
        @SerializedName("user_name") val userName: String?,
        @SerializedName("user_type") val userType: String?
) : Parcelable {
        /**
         * Each flagged slot reads an int flag first. The value is read only when the flag is
         * nonzero, and matchTime and payTime use readLong to match writeLong. For example, a null
         * matchId followed by matchTime 1 then 90000L reads as null and then 90000L.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
        ) {
        }

        /**
         * The write order here defines the wire layout that the Parcel constructor depends on, and
         * a single mismatched slot shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatar)
                parcel.writeString(awayTeamName)
                parcel.writeString(competitionName)
                parcel.writeString(homeTeamName)
                parcel.writeString(imUserId)
                // Writing 0 alone for null, or 1 followed by the value, is the same flag
                // convention used for every nullable number below.
                if (matchId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(matchId)
                }
                // Long fields use writeLong to keep the 64-bit range, and the reader must use
                // readLong for the same slot or all later reads misalign.
                if (matchTime == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(matchTime)
                }
                if (matchType == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(matchType)
                }
                parcel.writeString(orderNo)
                // payTime follows the same flag-then-Long layout as matchTime.
                if (payTime == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(payTime)
                }
                if (planId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(planId)
                }
                if (price == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(price)
                }
                parcel.writeString(title)
                // userId is the last flagged slot and is followed by two plain strings.
                if (userId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(userId)
                }
                parcel.writeString(userName)
                parcel.writeString(userType)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ExpertOrderListBean> {
                        override fun createFromParcel(parcel: Parcel): ExpertOrderListBean {
                                return ExpertOrderListBean(parcel)
                        }

                        // Returns an array of nulls sized by the caller, to be filled with
                        // unparceled orders.
                        override fun newArray(size: Int):Array<ExpertOrderListBean?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
