/*
 * Filter option parsed from JSON (count, value, selected flag) that can be passed between Android
 * components as a Parcelable.
 */
package cn.zennelia.base.http

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FiltrateBean(
    @SerializedName("count") val count: Int?,
    @SerializedName("value") var value: String?,
    @SerializedName("selected") var selected: Boolean = false
) : Parcelable {
    /**
     * Writes a 0/1 presence flag before count so that null survives the round trip; the order
     * count, value, selected must match createFromParcel. For example, count 5 writes 1 then 5,
     * and a null count writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(value)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltrateBean> {
        override fun createFromParcel(parcel: Parcel): FiltrateBean {
            return FiltrateBean(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FiltrateBean?> = arrayOfNulls(size)
    }
}
