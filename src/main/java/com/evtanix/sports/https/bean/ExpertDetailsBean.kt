/*
 * Describes an expert's profile as decoded from JSON, with Gson mapping each snake_case key to a
 * field, plus optional basketball and football stat blocks. It also lets the profile travel
 * between Android components as a Parcelable. writeToParcel writes every field in constructor
 * order. Nullable numbers and nested blocks get an int presence flag first. Each Creator reads the
 * same sequence back, and the nested blocks are written inline by their own writeToParcel and
 * rebuilt through their CREATOR, so writes and reads must stay in lockstep.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every JSON-mapped field is nullable, so an absent key simply yields null; isLoading is the only
 * var, so it can be toggled after construction and is carried through the parcel too.
 */
data class ExpertDetailsBean(@SerializedName("avatar_url")
                             val avatarUrl: String?,
                             @SerializedName("basketball")
                             val basketball: Basketball?,
                             @SerializedName("collect_num")
                             val collectNum: Int?,
                             @SerializedName("expert_id")
                             val expertId: Int?,
                             @SerializedName("expert_name")
                             val expertName: String?,
                             @SerializedName("follow_type")
                             val followType: Int?,
                             @SerializedName("football")
                             val football: Football?,
                             @SerializedName("im_user_id")
                             val imUserId: String?,
                             @SerializedName("introduction")
                             val introduction: String?,
                             @SerializedName("is_basketball_expert")
                             val isBasketballExpert: Int?,
                             @SerializedName("is_football_expert")
                             val isFootballExpert: Int?,
                             @SerializedName("labels")
                             val labels: String?,
                             @SerializedName("isLoading")
                             var isLoading: Boolean=false,
                             @SerializedName("plan_num")
                             val planNum: Int?) : Parcelable {
	// Optional basketball statistics: four nullable counters, each parcelled as a flag followed by
	// the value when present.
	data class Basketball(@SerializedName("cont_red_num")
	                      val contRedNum: Int?,
	                      @SerializedName("plan_num")
	                      val planNum: Int?,
	                      @SerializedName("plan_win")
	                      val planWin: Int?,
	                      @SerializedName("win_cate")
	                      val winCate: Int?) : Parcelable {

		/**
		 * Example: contRedNum=null, planNum=5, planWin=3, winCate=null writes the ints 0, 1, 5, 1,
		 * 3, 0, and the Creator reads those back as null, 5, 3, null.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (contRedNum == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(contRedNum)
			}
			if (planNum == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(planNum)
			}
			if (planWin == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(planWin)
			}
			if (winCate == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(winCate)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		class Creator : Parcelable.Creator<Basketball> {
			// Each nullable value is preceded by a presence flag (0 = null)
			override fun createFromParcel(parcel: Parcel): Basketball {
				// Kotlin evaluates arguments left to right, so each let consumes a flag and then
				// the value only when the flag is nonzero; changing this order relative to
				// writeToParcel would shift every later read.
				return Basketball(
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt().let { if (it == 0) null else parcel.readInt() })
			}

			override fun newArray(size: Int): Array<Basketball?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
            val CREATOR: Parcelable.Creator<Basketball> = Creator()
		}
	}

	// Same layout as Basketball, field for field, so both blocks occupy the same number of ints in
	// a parcel for the same null pattern.
	data class Football(@SerializedName("cont_red_num")
	                    val contRedNum: Int?,
	                    @SerializedName("plan_num")
	                    val planNum: Int?,
	                    @SerializedName("plan_win")
	                    val planWin: Int?,
	                    @SerializedName("win_cate")
	                    val winCate: Int?) : Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (contRedNum == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(contRedNum)
			}
			if (planNum == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(planNum)
			}
			if (planWin == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(planWin)
			}
			if (winCate == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(winCate)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		class Creator : Parcelable.Creator<Football> {
			// Each nullable value is preceded by a presence flag (0 = null)
			override fun createFromParcel(parcel: Parcel): Football {
				return Football(
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				parcel.readInt().let { if (it == 0) null else parcel.readInt() })
			}

			override fun newArray(size: Int): Array<Football?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
            val CREATOR: Parcelable.Creator<Football> = Creator()
		}
	}

	// The sequence here is the wire format: createFromParcel reads these fields back in exactly
	// this order and has no other way to tell them apart.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Strings get no presence flag because Parcel.writeString encodes null itself and
		// readString returns it as null.
		parcel.writeString(avatarUrl)
		if (basketball == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The block is written inline rather than via writeParcelable, so no class name is
			// stored and the reader must call Basketball.CREATOR directly, as createFromParcel
			// does.
			basketball.writeToParcel(parcel, flags)
		}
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
		if (football == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			football.writeToParcel(parcel, flags)
		}
		parcel.writeString(imUserId)
		parcel.writeString(introduction)
		if (isBasketballExpert == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isBasketballExpert)
		}
		if (isFootballExpert == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isFootballExpert)
		}
		parcel.writeString(labels)
		// isLoading cannot be null, so a single int suffices: 1 for true, 0 for false, read back
		// as readInt() != 0.
		parcel.writeInt(if (isLoading) 1 else 0)
		if (planNum == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(planNum)
		}
	}

	// Returning 0 declares that the parcel holds no special objects such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ExpertDetailsBean> {
		// Each nullable value is preceded by a presence flag (0 = null)
		override fun createFromParcel(parcel: Parcel): ExpertDetailsBean {
			return ExpertDetailsBean(
			parcel.readString(),
			parcel.readInt().let { if (it == 0) null else Basketball.CREATOR.createFromParcel(parcel) },
			parcel.readInt().let { if (it == 0) null else parcel.readInt() },
			parcel.readInt().let { if (it == 0) null else parcel.readInt() },
			parcel.readString(),
			parcel.readInt().let { if (it == 0) null else parcel.readInt() },
			parcel.readInt().let { if (it == 0) null else Football.CREATOR.createFromParcel(parcel) },
			parcel.readString(),
			parcel.readString(),
			parcel.readInt().let { if (it == 0) null else parcel.readInt() },
			parcel.readInt().let { if (it == 0) null else parcel.readInt() },
			parcel.readString(),
			parcel.readInt() != 0,
			parcel.readInt().let { if (it == 0) null else parcel.readInt() })
		}

		/**
		 * Used by the framework when unparcelling arrays of this type; every slot starts out null.
		 */
		override fun newArray(size: Int): Array<ExpertDetailsBean?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<ExpertDetailsBean> = Creator()
	}
}
