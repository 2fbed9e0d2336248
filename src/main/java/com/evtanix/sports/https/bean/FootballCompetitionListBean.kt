/*
 * Holds a competition list parsed from JSON, where Gson fills the five nullable lists by their
 * snake_case keys, and lets the whole structure travel through an Android Parcel. Each element
 * class writes its own fields in a fixed order, and the outer class writes the five lists through
 * writeNullableList. It reads them back through readNullableList, which calls each element's
 * CREATOR in turn. Reads and writes share no state beyond the Parcel's cursor, so every reader
 * must consume exactly the ints and strings its writer produced, in the same order.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 自定义赛事列表
 */
data class FootballCompetitionListBean(
    @SerializedName("all")
    var `all`: List<All>?,
    @SerializedName("bei_dan")
    var beiDan: List<BeiDan>?,
    @SerializedName("chuan_tong")
    var chuanTong: List<ChuanTong>?,
    @SerializedName("jing_cai")
    var jingCai: List<JingCai>?,
    @SerializedName("competition_total")
    var competitionTotal: List<CompetitionTotal>?
) : Parcelable {
    /**
     * Element of the `all` list; All, BeiDan, ChuanTong and JingCai share the same four fields and
     * identical parcel layout, so a change to one layout should be mirrored in its reader and
     * usually in its siblings.
     */
    data class All(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("letter")
        val letter: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, so the flag for competitionId is read
         * first and its value is read only when the flag is 1; an id of 7 arrives as ints 1, 7,
         * while null arrives as a single 0.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        /**
         * Layout is presence flag plus optional id, letter, name, then selected as an int; the
         * constructor above must read in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(letter)
            parcel.writeString(name)
            // Stored as 1 or 0 because the constructor turns any nonzero int back into true.
            parcel.writeInt(if (selected) 1 else 0)
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the compiled class exposes the static CREATOR field that Parcel looks
         * up; readNullableList also receives it directly as the creator argument.
         */
        companion object CREATOR : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                return All(parcel)
            }

            /**
             * Required by Parcelable.Creator for typed arrays; the slots start as null.
             */
            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape and parcel layout as All, used for the beiDan list.
     */
    data class BeiDan(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("letter")
        val letter: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(letter)
            parcel.writeString(name)
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BeiDan> {
            override fun createFromParcel(parcel: Parcel): BeiDan {
                return BeiDan(parcel)
            }

            override fun newArray(size: Int): Array<BeiDan?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape and parcel layout as All, used for the chuanTong list.
     */
    data class ChuanTong(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("letter")
        val letter: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(letter)
            parcel.writeString(name)
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChuanTong> {
            override fun createFromParcel(parcel: Parcel): ChuanTong {
                return ChuanTong(parcel)
            }

            override fun newArray(size: Int): Array<ChuanTong?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape and parcel layout as All, used for the jingCai list.
     */
    data class JingCai(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("letter")
        val letter: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(letter)
            parcel.writeString(name)
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JingCai> {
            override fun createFromParcel(parcel: Parcel): JingCai {
                return JingCai(parcel)
            }

            override fun newArray(size: Int): Array<JingCai?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs a competition id with a total; both are nullable, so each gets its own presence flag.
     */
    data class CompetitionTotal(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("total")
        val total: Int?
    ) : Parcelable {
        /**
         * The two flag-and-value pairs are consumed in argument order, so id 5 with a null total
         * is read from the ints 1, 5, 0.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
        }

        /**
         * Writes the id pair then the total pair, matching the constructor's read order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(total)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CompetitionTotal> {
            override fun createFromParcel(parcel: Parcel): CompetitionTotal {
                return CompetitionTotal(parcel)
            }

            override fun newArray(size: Int): Array<CompetitionTotal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The lists are read in the same order writeToParcel writes them, and swapping either side
     * would make one list's bytes be parsed by another list's creator.
     */
    constructor(parcel: Parcel) : this(
        readNullableList(parcel, All),
        readNullableList(parcel, BeiDan),
        readNullableList(parcel, ChuanTong),
        readNullableList(parcel, JingCai),
        readNullableList(parcel, CompetitionTotal)
    ) {
    }

    /**
     * The flags are passed through so each element receives the same write flags as the container.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableList(parcel, `all`, flags)
        writeNullableList(parcel, beiDan, flags)
        writeNullableList(parcel, chuanTong, flags)
        writeNullableList(parcel, jingCai, flags)
        writeNullableList(parcel, competitionTotal, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FootballCompetitionListBean> {
        override fun createFromParcel(parcel: Parcel): FootballCompetitionListBean {
            return FootballCompetitionListBean(parcel)
        }

        override fun newArray(size: Int): Array<FootballCompetitionListBean?> {
            return arrayOfNulls(size)
        }

        // Lists are stored as a presence flag (0 = null), the size, then each element.
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? {
            // A 0 flag means the list was null when written; an empty list is written as flag 1
            // with size 0 and comes back as an empty list, not as null.
            if (parcel.readInt() == 0) {
                return null
            }
            // The written size is used as the initial capacity and the loop bound; for two BeiDan
            // entries with ids 3 and null, the parcel holds 1, 2, then 1, 3, letter, name,
            // selected, then 0, letter, name, selected.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            // Each element consumes its own fields from the shared cursor, so elements are rebuilt
            // strictly in their written order.
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }

        /**
         * Takes List<Parcelable>? because Kotlin's read-only List is covariant, which lets each
         * typed list such as List<All> be passed without conversion.
         */
        private fun writeNullableList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
            // The single 0 is the marker that readNullableList checks before reading any size.
            if (list == null) {
                parcel.writeInt(0)
            } else {
                // The flag comes before the size so the reader can tell null apart from empty.
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
