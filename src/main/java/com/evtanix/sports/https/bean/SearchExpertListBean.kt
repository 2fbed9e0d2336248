/*
 * Holds a searched expert's profile and counters, filled by Gson through the SerializedName keys,
 * and implements Parcelable by hand. writeToParcel writes all eleven fields in declaration order.
 * Each nullable number or Boolean gets an Int marker, 0 for null or 1 followed by the value, while
 * nullable Strings go straight through writeString. Creator.createFromParcel consumes the same
 * sequence, so a field added, removed or moved must change in both methods together. CREATOR in
 * the companion object is where Android looks to rebuild instances.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 搜索专家列表数据类
 *
 * 该类用于表示搜索到的专家的基本信息，包括头像URL、收藏数量、专家ID、专家名称等
 */
data class SearchExpertListBean(
    @SerializedName(value = "avatar_url")
    val avatarUrl: String?,
    @SerializedName(value = "collect_num")
    val collectNum: Int?,
    @SerializedName(value = "expert_id")
    val expertId: Int?,
    @SerializedName(value = "expert_name")
    val expertName: String?,
    @SerializedName(value = "follow_type")
    val followType: Int?,
    @SerializedName(value = "introduction")
    val introduction: String?,
    @SerializedName(value = "is_new")
    val isNew: Boolean?,
    @SerializedName(value = "labels")
    val labels: String?,
    @SerializedName(value = "plan_num")
    val planNum: Int?,
    @SerializedName(value = "unix_publish_time")
    val unixPublishTime: Long?,
    @SerializedName(value = "isLoading")
    var isLoading: Boolean = false
) : Parcelable {
    /**
     * 将专家信息写入Parcel，可空字段先写入标记（0表示null，1表示后面跟着值）
     *
     * @param parcel 要写入的Parcel对象
     * @param flags 写入标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        if (collectNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectNum)
        }
        if (expertId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expertId)
        }
        parcel.writeString(expertName)
        if (followType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followType)
        }
        parcel.writeString(introduction)
        // isNew can take two Ints, the presence marker and then 1 or 0 for the value: false writes
        // 1 then 0, and null writes just 0.
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        parcel.writeString(labels)
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        if (unixPublishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the timestamp is written with writeLong after its Int marker, so the reader
            // must use readLong for this field alone.
            parcel.writeLong(unixPublishTime)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    /**
     * 描述包含特殊对象的对象
     *
     * @return 对象的描述，这里返回0
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable接口的Creator，用于创建SearchExpertListBean对象
     */
    class Creator : Parcelable.Creator<SearchExpertListBean> {
        /**
         * 从Parcel创建SearchExpertListBean对象，读取顺序与writeToParcel一致
         *
         * @param parcel 包含专家信息的Parcel对象
         * @return 新创建的SearchExpertListBean对象
         */
        override fun createFromParcel(parcel: Parcel): SearchExpertListBean {
            // Arguments are evaluated left to right in parameter order, and each conditional reads
            // its marker before the value, mirroring the writes. Example: for isNew, markers 1
            // then 0 give false, and marker 0 gives null.
            return SearchExpertListBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0
            )
        }

        /**
         * 创建指定大小的SearchExpertListBean数组
         *
         * @param size 数组大小
         * @return 新创建的SearchExpertListBean数组
         */
        override fun newArray(size: Int): Array<SearchExpertListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchExpertListBean> = Creator()
    }
}
