/*
 * Holds a user's profile as decoded by Gson from the JSON keys in the annotations, and carries it
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Each nullable Int is written as a 0/1 presence flag,
 * followed by the value when present. Strings go straight through writeString. The companion
 * exposes the Creator as CREATOR, the static field the parceling framework looks up.
 */
package com.evtanix.sports.https.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *<pre>
 *  描述 : 用户信息
 *</pre>
 */
@SuppressLint("ParcelCreator")
data class UserInfoBean(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("balance") val balance: String?,
    @SerializedName("collect_plan_num") val collectPlanNum: Int?,
    @SerializedName("create_time") val createTime: Int?,
    @SerializedName("department") val department: String?,
    @SerializedName("expert_uniqueid") val expertUniqueid: String?,
    @SerializedName("follow_num") val followNum: Int?,
    @SerializedName("im_user_id") val imUserId: String?,
    @SerializedName("is_expert") val isExpert: Int?,
    @SerializedName("not_read_num") val notReadNum: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("unique_id") val uniqueId: String?,
    @SerializedName("user_bind_expert_name") val userBindExpertName: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("expert_label") val expertLabel: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors, only strings and ints.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all sixteen fields in constructor order. Any reordering here must be mirrored in
     * Creator.createFromParcel, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(avatar)
        writeString(balance)
        // Presence flag: 0 means null and no value follows, while 1 is followed by the value. For
        // example, collectPlanNum = 5 writes 1 then 5, and null writes only 0.
        if (collectPlanNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(collectPlanNum)
        }
        if (createTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(createTime)
        }
        writeString(department)
        writeString(expertUniqueid)
        if (followNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(followNum)
        }
        writeString(imUserId)
        if (isExpert == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isExpert)
        }
        if (notReadNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(notReadNum)
        }
        writeString(phone)
        writeString(uniqueId)
        writeString(userBindExpertName)
        if (userId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userId)
        }
        writeString(userName)
        writeString(expertLabel)
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Kotlin evaluates arguments left to right, so each flag readInt runs before its value
            // readInt, matching the write order. A flag of 0 skips the second read, so the next
            // field starts at the right slot.
            return UserInfoBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the parceling framework to fill with UserInfoBean
         * instances.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field rather than a getter on the companion, which
         * is the form the Parcelable framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }

}
