/*
 * Gson-decoded competition entry that can also travel through a Parcel. writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order: competitionId,
 * competitionName, peg, planNum, selected. CREATOR rebuilds instances through that constructor.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasketballHotCompetitionListBean(
    @SerializedName("competition_id")
    val competitionId: Int?,
    @SerializedName("competition_name")
    val competitionName: String?,
    @SerializedName("peg")
    val peg: Int?,
    @SerializedName("plan_num")
    val planNum: Int?,
    @SerializedName("selected")
    var selected: Boolean = true
) : Parcelable {
    /**
     * Each nullable Int is preceded by a flag int: 0 means null and no value follows; otherwise
     * the next int is the value.
     */
    constructor(source: Parcel) : this(
        source.readInt().takeIf { it != 0 }?.run {
            source.readInt()
        },
        source.readString(),
        source.readInt().takeIf { it != 0 }?.run {
            source.readInt()
        },
        source.readInt().takeIf { it != 0 }?.run {
            source.readInt()
        },
        0 != source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 then 7 for a competitionId of 7, or a lone 0 for null, matching the flag the
        // constructor reads.
        if (competitionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(competitionId)
        }
        dest.writeString(competitionName)
        if (peg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(peg)
        }
        if (planNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(planNum)
        }
        // The boolean travels as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketballHotCompetitionListBean> =
            object : Parcelable.Creator<BasketballHotCompetitionListBean> {
                override fun createFromParcel(source: Parcel): BasketballHotCompetitionListBean {
                    return BasketballHotCompetitionListBean(source)
                }

                override fun newArray(size: Int): Array<BasketballHotCompetitionListBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
