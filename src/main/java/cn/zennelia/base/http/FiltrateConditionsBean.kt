/*
 * Pair of nullable counts from the num3_5 and num6 keys, made Parcelable so it can travel in
 * Android bundles.
 */
package cn.zennelia.base.http

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FiltrateConditionsBean(
    @SerializedName("num3_5") val num35: Int?,
    @SerializedName("num6") val num6: Int?
) : Parcelable {
    /**
     * Each count is preceded by a presence flag: num35 null and num6 7 writes 0, 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num35?.let { 1 } ?: 0)
        num35?.let { parcel.writeInt(it) }
        parcel.writeInt(num6?.let { 1 } ?: 0)
        num6?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltrateConditionsBean> {
        /**
         * Reads flags and values in the same order as writeToParcel; a zero flag yields null
         * without consuming a value.
         */
        override fun createFromParcel(parcel: Parcel): FiltrateConditionsBean {
            return FiltrateConditionsBean(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<FiltrateConditionsBean?> = arrayOfNulls(size)
    }
}
