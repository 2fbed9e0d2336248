/*
 * Models one search-result plan read from JSON through Gson's SerializedName keys, and lets it
 * pass between Android components as a Parcelable. The outer bean holds flat fields plus two
 * nested Parcelables, Expert and Match. Their writeToParcel output is written inline in the outer
 * bean's own stream. Writing and reading form one contract: writeToParcel emits the fields in
 * constructor order, and each CREATOR consumes that same sequence. Adding, removing or reordering
 * a field means changing the writer, the reader and the constructor call together.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys map snake_case JSON names onto these properties, and every property is
 * nullable. departmentId is the only var and the only parameter with a default. Because the
 * parameters after it have no defaults, a Kotlin caller can leave it out only by naming the later
 * arguments.
 */
data class SearchPlanListBean(@SerializedName("expert") val expert: Expert?,
                              @SerializedName("is_buy") val isBuy: Int?,
                              @SerializedName("is_free") val isFree: Int?,
                              @SerializedName("is_recommend") val isRecommend: Int?,
                              @SerializedName("is_top") val isTop: Int?,
                              @SerializedName("labels") val labels: String?,
                              @SerializedName("look_num") val lookNum: Int?,
                              @SerializedName("match") val match: Match?,
                              @SerializedName("match_type") val matchType: Int?,
                              @SerializedName("plan_id") val planId: Int?,
                              @SerializedName("price") val price: Int?,
                              @SerializedName("publish_time") val publishTime: Long?,
                              @SerializedName("publish_time_str") val publishTimeStr: String?,
                              @SerializedName("title") val title: String?,
                              @SerializedName("department_id") var departmentId: Int? = 0,
                              @SerializedName("activity_type") val activityType: Int?,
                              @SerializedName("activity_title") val activityTitle: String?,
                              @SerializedName("activity_end_time") val activityEndTime: Int?,
                              @SerializedName("original_price") val originalPrice: Int?
) : Parcelable {

    // This author summary is parcelled field by field into the parent's Parcel rather than through
    // writeParcelable, so no class name is written for it.
    data class Expert(
            @SerializedName("avatar_url") val avatarUrl: String?,
            @SerializedName("expert_id") val expertId: Int?,
            @SerializedName("expert_name") val expertName: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is avatarUrl, then a presence flag with expertId, then expertName. For
         * example, an id of 7 gives string, 1, 7, string, and a null id gives string, 0, string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatarUrl)
            if (expertId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(expertId ?: null!!)
            }
            parcel.writeString(expertName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Expert> = object : Parcelable.Creator<Expert> {
                // The parent CREATOR calls this right after reading its own presence flag. Any
                // mismatch in read order here shifts every later field of the parent.
                override fun createFromParcel(parcel: Parcel): Expert {
                    // Each nullable number is preceded by a 0/1 presence flag
                    return Expert(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                    )
                }

                // This is the array factory Parcelable.Creator requires; every slot starts as
                // null.
                override fun newArray(size: Int): Array<Expert?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // The match summary is parcelled inline like Expert, and each of its two numeric fields is
    // guarded by its own presence flag.
    data class Match(
            @SerializedName("away_team_name") val awayTeamName: String?,
            @SerializedName("competition_name") val competitionName: String?,
            @SerializedName("home_team_name") val homeTeamName: String?,
            @SerializedName("match_id") val matchId: Int?,
            @SerializedName("match_time") val matchTime: Int?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The three strings come first, then matchId and matchTime as flag-plus-value pairs. For
         * example, a null matchId with matchTime 100 is written as 0, 1, 100 after the strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(awayTeamName)
            parcel.writeString(competitionName)
            parcel.writeString(homeTeamName)
            if (matchId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchId ?: null!!)
            }
            if (matchTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(matchTime ?: null!!)
            }
        }


        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read just before
         * its value, keeping the reads aligned with the writes above.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Match> = object : Parcelable.Creator<Match> {
                override fun createFromParcel(parcel: Parcel): Match {
                    return Match(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Match?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here must equal constructor parameter order, because createFromParcel passes
    // values by position. Swapping two Int fields would raise no error but would silently exchange
    // their values after a round trip.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present nested object gets a 1 flag followed by its own fields; a null expert costs
        // only a single int.
        if (expert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expert.writeToParcel(parcel, flags)
        }
        if (isBuy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isBuy ?: null!!)
        }
        if (isFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFree ?: null!!)
        }
        if (isRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRecommend ?: null!!)
        }
        if (isTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTop ?: null!!)
        }
        // Strings carry no separate flag, because the string written by writeString is handed back
        // by readString, null included.
        parcel.writeString(labels)
        if (lookNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lookNum ?: null!!)
        }
        // Match follows the same flag-then-inline pattern as expert, so its CREATOR must run at
        // exactly this position when reading.
        if (match == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            match.writeToParcel(parcel, flags)
        }
        if (matchType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchType ?: null!!)
        }
        if (planId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planId ?: null!!)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price ?: null!!)
        }
        // publishTime is the only Long, so it is written with writeLong and must be read with
        // readLong. Reading it with readInt would misalign every field after it.
        if (publishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(publishTime ?: null!!)
        }
        parcel.writeString(publishTimeStr)
        parcel.writeString(title)
        // A null departmentId comes back as null, not as its constructor default of 0, because the
        // reader always passes an explicit argument.
        if (departmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departmentId ?: null!!)
        }
        if (activityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityType ?: null!!)
        }
        // activityTitle sits between activityType and activityEndTime in both writer and reader;
        // moving only one side would pair the string read with an int.
        parcel.writeString(activityTitle)
        if (activityEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityEndTime ?: null!!)
        }
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originalPrice ?: null!!)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPlanListBean> = object : Parcelable.Creator<SearchPlanListBean> {
            // Each positional argument below corresponds one-to-one with a write above, so reader
            // and writer must stay the same length and order.
            override fun createFromParcel(parcel: Parcel): SearchPlanListBean {
                // Reads fields in the same order writeToParcel writes them
                return SearchPlanListBean(
                        if (parcel.readInt() == 0) null else Expert.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else Match.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // This is the same kind of array factory as in the nested classes; slots start as
            // null.
            override fun newArray(size: Int): Array<SearchPlanListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
