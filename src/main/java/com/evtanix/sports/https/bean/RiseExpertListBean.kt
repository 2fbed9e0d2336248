/*
 * Maps expert JSON keys onto a data class through Gson's SerializedName and implements Parcelable
 * by hand. writeToParcel writes the five fields in declaration order, putting a 0/1 presence
 * marker before each nullable Int. Creator.createFromParcel reads them back in exactly that order,
 * and the companion's CREATOR hands a Creator to the platform.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 网络请求bean类，定义了专家信息的数据结构
 */
data class RiseExpertListBean(
    // 专家头像URL，使用SerializedName注解将json中的"avatar_url"映射到该字段
    @SerializedName(value = "avatar_url")
    val avatarUrl: String?,
    // 专家ID，使用SerializedName注解将json中的"expert_id"映射到该字段
    @SerializedName(value = "expert_id")
    val expertId: Int?,
    // 专家名称，使用SerializedName注解将json中的"expert_name"映射到该字段
    @SerializedName(value = "expert_name")
    val expertName: String?,
    // 关注类型，使用SerializedName注解将json中的"follow_type"映射到该字段
    @SerializedName(value = "follow_type")
    val followType: Int?,
    // 是否正在加载，使用SerializedName注解将json中的"isLoading"映射到该字段，默认为false
    @SerializedName(value = "isLoading")
    var isLoading: Boolean = false
) : Parcelable {
    /**
     * 将对象写入Parcel，可空字段先写入标记（0表示null，1表示后面跟着值）
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        // Example: expertId = 7 writes 1 then 7, while null writes only 0, so the reader must
        // check the marker before reading a value.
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
        // The Boolean is stored as an Int, 1 for true and 0 for false, and is read back with
        // readInt() != 0.
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    /**
     * 实现Parcelable接口所需的方法，返回0表示内容不包含特殊对象
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RiseExpertListBean> {
        /**
         * 从Parcel中创建新的RiseExpertListBean对象，读取顺序与writeToParcel一致
         */
        override fun createFromParcel(parcel: Parcel): RiseExpertListBean {
            // Kotlin evaluates the arguments left to right, so each marker read decides whether
            // the next Int is consumed; reordering either method shifts every following field.
            return RiseExpertListBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * 创建一个指定大小的RiseExpertListBean类型的数组
         */
        override fun newArray(size: Int): Array<RiseExpertListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiseExpertListBean> = Creator()
    }
}
