/*
 * Holds a parsed popup payload: Gson fills it from JSON by the @SerializedName keys, and
 * Parcelable lets it and its nested Content, AwayTeam and HomeTeam objects travel in a Parcel.
 * Each class writes its fields in declaration order in writeToParcel and reads them back in the
 * same order in its Parcel constructor, so the two must be edited together. Every nullable Int,
 * Boolean, list or nested object is preceded by an int flag, 0 for null and 1 for present. Nested
 * objects are written inline with no length prefix, so each outer reader depends on the inner
 * layout staying in step.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FootballPopupListBean(
    @SerializedName("content")
    val content: List<Content>?,
    @SerializedName("type")
    val type: String?
) : Parcelable {
    /**
     * Reads the flag first, then the size, then that many Content records; when the flag is 0, no
     * size is read, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Content.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    /**
     * For a list of two items the Parcel gets 1, 2, then the fields of each Content in turn; for a
     * null list only 0 is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (item in content) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since Android looks up that static field to rebuild the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FootballPopupListBean> {
        override fun createFromParcel(parcel: Parcel): FootballPopupListBean {
            return FootballPopupListBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballPopupListBean?> {
            return arrayOfNulls(size)
        }
    }

    data class Content(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("start_min")
        val startMin: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("showTime")
        var showTime: Long  //显示时间
    ) : Parcelable {
        data class AwayTeam(
            @SerializedName("change")
            val change: Boolean?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("num")
            val num: Int?
        ) : Parcelable {
            /**
             * Booleans go through the Parcel as two ints, the presence flag and then 1 for true or
             * 0 for false, so null, false and true stay distinct.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            ) {
            }

            /**
             * Layout is flag, optional change int, name string, flag, optional num; HomeTeam
             * writes the identical layout.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (change == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (change) 1 else 0)
                }
                parcel.writeString(name)
                if (num == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(num)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AwayTeam> {
                override fun createFromParcel(parcel: Parcel): AwayTeam {
                    return AwayTeam(parcel)
                }

                override fun newArray(size: Int): Array<AwayTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same fields and Parcel layout as AwayTeam, kept as a separate type.
         */
        data class HomeTeam(
            @SerializedName("change")
            val change: Boolean?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("num")
            val num: Int?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (change == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (change) 1 else 0)
                }
                parcel.writeString(name)
                if (num == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(num)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<HomeTeam> {
                override fun createFromParcel(parcel: Parcel): HomeTeam {
                    return HomeTeam(parcel)
                }

                override fun newArray(size: Int): Array<HomeTeam?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each team is read as a flag and then, when present, its own fields inline through the
         * nested CREATOR, so what follows depends on the team layout; showTime is read last as a
         * raw long with no flag.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AwayTeam.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HomeTeam.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readLong()
        ) {
        }

        /**
         * Order written: away team, home team, matchId, startMin, statusId, type, showTime; the
         * constructor above must consume them in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                awayTeam.writeToParcel(parcel, flags)
            }
            if (homeTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                homeTeam.writeToParcel(parcel, flags)
            }
            if (matchId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchId)
            }
            parcel.writeString(startMin)
            if (statusId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(statusId)
            }
            parcel.writeString(type)
            // showTime is non-null, so it is written without a presence flag.
            parcel.writeLong(showTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
