/*
 * Carries a basketball competition list that Gson fills from JSON keys, split into five nullable
 * lists, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel writes each list as a presence flag (0 for null, 1 for present), then its size,
 * then each element's own fields. The outer CREATOR reads the same sections back in the same order
 * and calls each nested CREATOR directly. A Parcel stores no field names, so every write order
 * must match its read order exactly.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The lists are var properties, so callers may swap them after parsing; only the selected flag
 * inside the element classes is also mutable.
 */
data class BasketballCompetitionListBean(
    /*
    List<All>：包含所有赛事的列表。
    */
    @SerializedName("all")
    var all: List<All>?,

    /*
    List<BeiDan>：包含北单玩法的赛事列表。
    */
    @SerializedName("bei_dan")
    var beiDan: List<BeiDan>?,

    /*
    List<ChuanTong>：包含传统玩法的赛事列表。
    */
    @SerializedName("chuan_tong")
    var chuanTong: List<ChuanTong>?,

    /*
    List<JingCai>：包含竞彩玩法的赛事列表。
    */
    @SerializedName("jing_cai")
    var jingCai: List<JingCai>?,

    /*
    List<CompetitionTotal>：包含赛事总数的列表。
    */
    @SerializedName("competition_total")
    var competitionTotal: List<CompetitionTotal>?
) : Parcelable {
    /**
     * Writes five sections in fixed order: all, beiDan, chuanTong, jingCai, competitionTotal. For
     * example, all = null and beiDan with two items writes 0, then 1, 2 and the fields of both
     * BeiDan elements, before the chuanTong section.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null and empty are kept apart: an empty list writes 1 then 0 and comes back as an empty
        // ArrayList, while null writes only 0.
        if (all == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Kotlin does not smart-cast a mutable var property after a null check, so the code
            // uses !! to reach the list.
            parcel.writeInt(all!!.size)
            all!!.forEach {
                // Elements are written inline without any type marker, so the reader has to call
                // the matching nested CREATOR itself.
                it.writeToParcel(parcel, flags)
            }
        }
        if (beiDan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(beiDan!!.size)
            beiDan!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (chuanTong == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chuanTong!!.size)
            chuanTong!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (jingCai == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jingCai!!.size)
            jingCai!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (competitionTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competitionTotal!!.size)
            competitionTotal!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * One competition entry in the all list. The four entry classes share the same parcel layout,
     * so a change to one layout affects only its own class and its own CREATOR.
     */
    data class All(
        @SerializedName("competition_id")
        /*
        Int 或 null：赛事的ID。
        */
        val competitionId: Int?,
        @SerializedName("letter")
        /*
        String 或 null：赛事名称的首字母。
        */
        val letter: String?,
        @SerializedName("name")
        /*
        String 或 null：赛事的名称。
        */
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
        /**
         * Layout is: id flag, optional id, letter, name, then selected as an int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // competitionId is a val, so it smart-casts to Int after the null check.
                parcel.writeInt(competitionId)
            }
            // writeString accepts null, and readString returns null for it, so the strings need no
            // separate flag.
            parcel.writeString(letter)
            parcel.writeString(name)
            // selected is stored as 1 or 0. On reading, any non-zero value counts as true.
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds a Parcelable's creator through the static field named CREATOR. A companion
         * object with that name fills this role.
         */
        companion object CREATOR : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                // The flag is read first, and the id int is consumed only when the flag is
                // non-zero. For example, 1 then 42 gives 42, while 0 gives null and the next int
                // belongs to letter.
                val competitionId = if (parcel.readInt() == 0) null else parcel.readInt()
                val letter = parcel.readString()
                val name = parcel.readString()
                val selected = parcel.readInt() != 0
                return All(competitionId, letter, name, selected)
            }

            /**
             * Used by the framework when it restores arrays of this type; the slots start as null.
             */
            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry in the beiDan list, with the same fields and parcel layout as All.
     */
    data class BeiDan(
        @SerializedName("competition_id")
        /*
        Int 或 null：赛事的ID。
        */
        val competitionId: Int?,
        @SerializedName("letter")
        /*
        String 或 null：赛事名称的首字母。
        */
        val letter: String?,
        @SerializedName("name")
        /*
        String 或 null：赛事的名称。
        */
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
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

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BeiDan> {
            override fun createFromParcel(parcel: Parcel): BeiDan {
                val competitionId = if (parcel.readInt() == 0) null else parcel.readInt()
                val letter = parcel.readString()
                val name = parcel.readString()
                val selected = parcel.readInt() != 0
                return BeiDan(competitionId, letter, name, selected)
            }

            override fun newArray(size: Int): Array<BeiDan?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry in the chuanTong list, with the same fields and parcel layout as All.
     */
    data class ChuanTong(
        @SerializedName("competition_id")
        /*
        Int 或 null：赛事的ID。
        */
        val competitionId: Int?,
        @SerializedName("letter")
        /*
        String 或 null：赛事名称的首字母。
        */
        val letter: String?,
        @SerializedName("name")
        /*
        String 或 null：赛事的名称。
        */
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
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

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ChuanTong> {
            override fun createFromParcel(parcel: Parcel): ChuanTong {
                val competitionId = if (parcel.readInt() == 0) null else parcel.readInt()
                val letter = parcel.readString()
                val name = parcel.readString()
                val selected = parcel.readInt() != 0
                return ChuanTong(competitionId, letter, name, selected)
            }

            override fun newArray(size: Int): Array<ChuanTong?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry in the jingCai list, with the same fields and parcel layout as All.
     */
    data class JingCai(
        @SerializedName("competition_id")
        /*
        Int 或 null：赛事的ID。
        */
        val competitionId: Int?,
        @SerializedName("letter")
        /*
        String 或 null：赛事名称的首字母。
        */
        val letter: String?,
        @SerializedName("name")
        /*
        String 或 null：赛事的名称。
        */
        val name: String?,
        @SerializedName("selected")
        var selected: Boolean
    ) : Parcelable {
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

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<JingCai> {
            override fun createFromParcel(parcel: Parcel): JingCai {
                val competitionId = if (parcel.readInt() == 0) null else parcel.readInt()
                val letter = parcel.readString()
                val name = parcel.readString()
                val selected = parcel.readInt() != 0
                return JingCai(competitionId, letter, name, selected)
            }

            override fun newArray(size: Int): Array<JingCai?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs an optional competition id with an optional total; it has no letter, name or selected
     * fields.
     */
    data class CompetitionTotal(
        @SerializedName("competition_id")
        /*
        Int 或 null：赛事的ID。
        */
        val competitionId: Int?,
        @SerializedName("total")
        /*
        Int 或 null：赛事的总数。
        */
        val total: Int?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            // Each nullable Int gets its own flag. For example, id 7 with a null total writes 1,
            // 7, 0, which is three ints in all.
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(total)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CompetitionTotal> {
            override fun createFromParcel(parcel: Parcel): CompetitionTotal {
                val competitionId = if (parcel.readInt() == 0) null else parcel.readInt()
                // This read depends on the id section above having consumed exactly one or two
                // ints.
                val total = if (parcel.readInt() == 0) null else parcel.readInt()
                return CompetitionTotal(competitionId, total)
            }

            override fun newArray(size: Int): Array<CompetitionTotal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds the outer bean by reading the five sections in the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<BasketballCompetitionListBean> {
        override fun createFromParcel(parcel: Parcel): BasketballCompetitionListBean {
            // The size is read only when the flag is 1. repeat then calls the element CREATOR that
            // many times, and each call advances the parcel past one element.
            val all = if (parcel.readInt() == 0) null else ArrayList<All>().apply {
                repeat(parcel.readInt()) {
                    add(All.createFromParcel(parcel))
                }
            }
            val beiDan = if (parcel.readInt() == 0) null else ArrayList<BeiDan>().apply {
                repeat(parcel.readInt()) {
                    add(BeiDan.createFromParcel(parcel))
                }
            }
            val chuanTong = if (parcel.readInt() == 0) null else ArrayList<ChuanTong>().apply {
                repeat(parcel.readInt()) {
                    add(ChuanTong.createFromParcel(parcel))
                }
            }
            val jingCai = if (parcel.readInt() == 0) null else ArrayList<JingCai>().apply {
                repeat(parcel.readInt()) {
                    add(JingCai.createFromParcel(parcel))
                }
            }
            val competitionTotal = if (parcel.readInt() == 0) null else ArrayList<CompetitionTotal>().apply {
                repeat(parcel.readInt()) {
                    add(CompetitionTotal.createFromParcel(parcel))
                }
            }
            // Every present list comes back as an ArrayList, whatever List type it held before
            // writing.
            return BasketballCompetitionListBean(all, beiDan, chuanTong, jingCai, competitionTotal)
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<BasketballCompetitionListBean?> {
            return arrayOfNulls(size)
        }
    }
}
