/*
 * Holds system settings that Gson fills from the JSON keys in each SerializedName, and makes them
 * Parcelable so they can move between Android components. writeToParcel and the Parcel constructor
 * must stay in step, field by field: the customer string, then five flagged Ints, then the flagged
 * plan tab list. Each nested PlanTab writes itself into the same parcel, and the outer constructor
 * reads it back through PlanTab.CREATOR. Any added or reordered field has to change on both sides,
 * or later reads pick up the wrong ints.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SystemInfoBean(
    @SerializedName("customer")
    val customer: String?,
    @SerializedName("is_show_phone")
    val isShowPhone: Int?,
    @SerializedName("menu_show_im")
    val menuShowIm: Int?,
    @SerializedName("menu_show_match")
    val menuShowMatch: Int?,
    @SerializedName("menu_show_model")
    val menuShowModel: Int?,
    @SerializedName("menu_show_plan")
    val menuShowPlan: Int?,
    @SerializedName("plan_tab")
    val planTab: List<PlanTab?>?
) : Parcelable {
    // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own flag, so null entries survive; the list is sized by the int
            // read just before. For example, [tabA, null] is written as 1, 2, 1, tabA's fields, 0.
            if (parcel.readInt() == 0) null else PlanTab.CREATOR.createFromParcel(parcel)
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null on its own, so customer needs no flag, and the constructor
        // reads it with a plain readString.
        parcel.writeString(customer)
        if (isShowPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShowPhone)
        }
        if (menuShowIm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuShowIm)
        }
        if (menuShowMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuShowMatch)
        }
        if (menuShowModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuShowModel)
        }
        if (menuShowPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menuShowPlan)
        }
        // The list flag comes before the size, so an empty list writes 1 then 0 and reads back as
        // an empty list, not as null.
        if (planTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planTab.size)
            for (tab in planTab) {
                if (tab == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    tab.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class PlanTab(
        @SerializedName("name")
        val name: String?,
        @SerializedName("search_type")
        val searchType: Int?
    ) : Parcelable {
        /**
         * Reads name, then the flagged searchType, in the order writeToParcel below writes them;
         * the outer constructor depends on this to know where the next tab begins.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (searchType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(searchType)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Besides Android's own use, the outer SystemInfoBean constructor calls createFromParcel
         * directly for each non-null tab.
         */
        companion object CREATOR : Parcelable.Creator<PlanTab> {
            override fun createFromParcel(parcel: Parcel): PlanTab {
                return PlanTab(parcel)
            }

            override fun newArray(size: Int): Array<PlanTab?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<SystemInfoBean> {
        override fun createFromParcel(parcel: Parcel): SystemInfoBean {
            return SystemInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<SystemInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
