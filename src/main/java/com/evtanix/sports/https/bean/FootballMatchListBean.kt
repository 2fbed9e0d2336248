/*
 * Holds one football match row as Gson parses it from JSON, plus several display flags set on the
 * client, and lets the whole object tree pass through Android Parcels. Every nested type writes
 * its fields in declaration order, and its Parcel constructor reads them back in that same order.
 * Nullable Int and object fields get a leading 1 or 0 marker, Strings rely on Parcel's own null
 * handling, and Booleans travel as 1 or 0 Ints. The outer writeToParcel hands each child to its
 * own writeToParcel, and the outer constructor calls each child's createFromParcel, so adding,
 * removing or reordering a field needs a matching change on both sides. deepCopy takes a different
 * route, a JSON round trip through Gson that depends on the @SerializedName keys.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * 足球赛事列表数据
 */
data class FootballMatchListBean(
    @SerializedName("away_team")
    val awayTeam: AwayTeam?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("coverage_mlive")
    val coverageMlive: Int?,
    @SerializedName("home_team")
    val homeTeam: HomeTeam?,
    @SerializedName("hot_num")
    val hotNum: Int?,
    @SerializedName("is_collect")
    var isCollect: Int = 0,  //是否收藏 0 未收藏 1已经收藏
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: Int?,
    @SerializedName("model_status")
    val modelStatus: Int?,
    @SerializedName("note")
    val note: String?,   //赛程备注
    @SerializedName("odds")
    val odds: Odds?,
    @SerializedName("plan_num")
    val planNum: Int?,
    @SerializedName("show_zr")
    val showZr: Int?,
    @SerializedName("up_data")
    var upData:UpData?,
    @SerializedName("up_time")
    var upTime: Int?,
    @SerializedName("zb_m_link")
    val zbMLink: String?,

    //添加本地标识 用于处理边角
    @SerializedName("isFirstItem")
    var isFirstItem:Boolean = false,
    @SerializedName("isLastItem")
    var isLastItem:Boolean= false,
    @SerializedName("tempTime")
    var tempTime:Long = 0, // 记录本地时间
    @SerializedName("symbol")
    var symbol:Boolean = false,  // 是否有升降符号
    // 控制界面数据变化 是否隐藏
    @SerializedName("isHide")
    var isHide:Boolean = false,
    @SerializedName("isFloatWindow")
    var isFloatWindow:Boolean = false,
    // 是否显示备注
    @SerializedName("isNotes")
    var isNotes:Boolean = false,
    // 处理隐藏显示异常状态栏 0:默认 1:隐藏 2：显示
    @SerializedName("teamNameStatus")
    var teamNameStatus:Int = 0,
    // 自定义备注
    @SerializedName("customNotes")
    var customNotes:String? = ""
):Parcelable{
    // Away side as it appears in the match row. It is a different type from UpData.AwayTeam, which
    // carries live figures under the same simple name. Its parcel layout is the id marker and
    // value, then each of the two streak objects behind its own marker, then four Strings.
    data class AwayTeam(
        @SerializedName("away_team_id")
        val awayTeamId: Int?,
        @SerializedName("continuous_big_small_count")
        val continuousBigSmallCount: ContinuousBigSmallCount?,
        @SerializedName("continuous_win_lose_count")
        val continuousWinLoseCount: ContinuousWinLoseCount?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("position")
        val position: String?,
        @SerializedName("short_name_zh")
        val shortNameZh: String?,
        @SerializedName("team_name")
        val teamName: String?
    ):Parcelable{
        /**
         * Parcelled as three marked Ints followed by str. For example, big=2, flat=null, small=1,
         * str="x" becomes the Ints 1,2,0,1,1 followed by the String "x". HomeTeam declares its own
         * separate type with this same layout.
         */
        data class ContinuousBigSmallCount(
            @SerializedName("big")
            val big: Int?,
            @SerializedName("flat")
            val flat: Int?,
            @SerializedName("small")
            val small: Int?,
            @SerializedName("str")
            val str: String?
        ):Parcelable{
            /**
             * Each marker read comes before its value read, so the argument order is also the
             * stream order. Kotlin evaluates arguments left to right, which keeps these reads
             * aligned with writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            /**
             * A null field writes only the 0 marker and no value. The reader must therefore skip
             * the value readInt whenever it reads a 0, which the constructor's if/else does.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (big == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(big)
                }
                if (flat == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(flat)
                }
                if (small == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(small)
                }
                parcel.writeString(str)
            }

            /**
             * Returns 0 because no file descriptors are written into the Parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Because the companion is named CREATOR, it is exposed as the static CREATOR field
             * that Android's Parcel code looks up. The actual reading is delegated to the Parcel
             * constructor.
             */
            companion object CREATOR : Parcelable.Creator<ContinuousBigSmallCount> {
                override fun createFromParcel(parcel: Parcel): ContinuousBigSmallCount {
                    return ContinuousBigSmallCount(parcel)
                }

                /**
                 * Only allocates an array of the requested size filled with nulls. Callers fill in
                 * the elements.
                 */
                override fun newArray(size: Int): Array<ContinuousBigSmallCount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Here str is the third field, between lose and win, both in the constructor and in the
         * stream. In ContinuousBigSmallCount, str comes last instead.
         */
        data class ContinuousWinLoseCount(
            @SerializedName("flat")
            val flat: Int?,
            @SerializedName("lose")
            val lose: Int?,
            @SerializedName("str")
            val str: String?,
            @SerializedName("win")
            val win: Int?
        ):Parcelable{
            /**
             * Reads the flat and lose markers and values, then the String, then the win marker and
             * value, mirroring writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * With flat=3, lose=null, str=null, win=5, the stream is the Ints 1,3,0, then a null
             * String entry, then the Ints 1,5.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (flat == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(flat)
                }
                if (lose == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(lose)
                }
                parcel.writeString(str)
                if (win == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(win)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContinuousWinLoseCount> {
                override fun createFromParcel(parcel: Parcel): ContinuousWinLoseCount {
                    return ContinuousWinLoseCount(parcel)
                }

                override fun newArray(size: Int): Array<ContinuousWinLoseCount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each streak object is read through its CREATOR only after a 1 marker. The four Strings
         * that follow are logo, position, shortNameZh and teamName, in that order.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ContinuousBigSmallCount.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContinuousWinLoseCount.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Nested objects are written inline into the same Parcel with the same flags. The child's
         * data therefore sits between this object's marker and its next field, and the reader must
         * consume exactly what the child wrote.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(awayTeamId)
            }
            if (continuousBigSmallCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                continuousBigSmallCount.writeToParcel(parcel, flags)
            }
            if (continuousWinLoseCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                continuousWinLoseCount.writeToParcel(parcel, flags)
            }
            parcel.writeString(logo)
            parcel.writeString(position)
            parcel.writeString(shortNameZh)
            parcel.writeString(teamName)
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

    // Competition data for a match row. Only competitionId has a null marker; the four Strings
    // follow without markers, in declaration order.
    data class Competition(
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("name_zh")
        val nameZh: String?,
        @SerializedName("primary_color")
        val primaryColor: String?,
        @SerializedName("short_name_zh")
        val shortNameZh: String?
    ):Parcelable{

        /**
         * The 0/1 marker guards only the Int id. Parcel.readString already returns null for a
         * String that was written as null, so the Strings need no marker.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * For example, competitionId=null writes a single 0 Int, followed by name, nameZh,
         * primaryColor and shortNameZh.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
            }
            parcel.writeString(name)
            parcel.writeString(nameZh)
            parcel.writeString(primaryColor)
            parcel.writeString(shortNameZh)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                return Competition(parcel)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Home side of the match row. Its field order differs from AwayTeam: the two streak objects
    // come first and homeTeamId comes third. Its parcel layout differs too, so neither class can
    // read data written by the other.
    data class HomeTeam(
        @SerializedName("continuous_big_small_count")
        val continuousBigSmallCount: ContinuousBigSmallCount?,
        @SerializedName("continuous_win_lose_count")
        val continuousWinLoseCount: ContinuousWinLoseCount?,
        @SerializedName("home_team_id")
        val homeTeamId: Int?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("position")
        val position: String?,
        @SerializedName("short_name_zh")
        val shortNameZh: String?,
        @SerializedName("team_name")
        val teamName: String?
    ):Parcelable{
        /**
         * Same shape and parcel layout as AwayTeam.ContinuousBigSmallCount, but a separate type,
         * so a change to one does not reach the other.
         */
        data class ContinuousBigSmallCount(
            @SerializedName("big")
            val big: Int?,
            @SerializedName("flat")
            val flat: Int?,
            @SerializedName("small")
            val small: Int?,
            @SerializedName("str")
            val str: String?
        ):Parcelable{
            /**
             * The three marked Ints are big, flat and small, followed by str, matching
             * writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (big == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(big)
                }
                if (flat == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(flat)
                }
                if (small == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(small)
                }
                parcel.writeString(str)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContinuousBigSmallCount> {
                override fun createFromParcel(parcel: Parcel): ContinuousBigSmallCount {
                    return ContinuousBigSmallCount(parcel)
                }

                override fun newArray(size: Int): Array<ContinuousBigSmallCount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A separate twin of AwayTeam.ContinuousWinLoseCount; str again sits between lose and win.
         */
        data class ContinuousWinLoseCount(
            @SerializedName("flat")
            val flat: Int?,
            @SerializedName("lose")
            val lose: Int?,
            @SerializedName("str")
            val str: String?,
            @SerializedName("win")
            val win: Int?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * Writes in the order the constructor above reads: flat, lose, str, win.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (flat == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(flat)
                }
                if (lose == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(lose)
                }
                parcel.writeString(str)
                if (win == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(win)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContinuousWinLoseCount> {
                override fun createFromParcel(parcel: Parcel): ContinuousWinLoseCount {
                    return ContinuousWinLoseCount(parcel)
                }

                override fun newArray(size: Int): Array<ContinuousWinLoseCount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads in HomeTeam's declaration order: the two streak objects, then the homeTeamId
         * marker and value, then four Strings.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ContinuousBigSmallCount.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContinuousWinLoseCount.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Must stay in step with the constructor above. If homeTeamId were written before the
         * streak objects, the reader would treat the id's marker as a streak marker and misread
         * everything after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (continuousBigSmallCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                continuousBigSmallCount.writeToParcel(parcel, flags)
            }
            if (continuousWinLoseCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                continuousWinLoseCount.writeToParcel(parcel, flags)
            }
            if (homeTeamId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(homeTeamId)
            }
            parcel.writeString(logo)
            parcel.writeString(position)
            parcel.writeString(shortNameZh)
            parcel.writeString(teamName)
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

    // Groups three odds blocks. Each block is optional and gets its own marker in the parcel.
    data class Odds(
        @SerializedName("asia")
        val asia: Asia?,
        @SerializedName("bs")
        val bs: Bs?,
        @SerializedName("eu")
        val eu: Eu?
    ):Parcelable{
        /**
         * Three Strings with no markers, so an Asia whose fields are all null still writes three
         * null String entries.
         */
        data class Asia(
            @SerializedName("arr1")
            val arr1: String?,
            @SerializedName("arr2")
            val arr2: String?,
            @SerializedName("arr3")
            val arr3: String?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            /**
             * Written in arr1, arr2, arr3 order, which the constructor above reads back in the
             * same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(arr1)
                parcel.writeString(arr2)
                parcel.writeString(arr3)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Asia> {
                override fun createFromParcel(parcel: Parcel): Asia {
                    return Asia(parcel)
                }

                override fun newArray(size: Int): Array<Asia?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same three-String layout as Asia and Eu, but a distinct type, so a value of one cannot
         * be passed where another is expected.
         */
        data class Bs(
            @SerializedName("arr1")
            val arr1: String?,
            @SerializedName("arr2")
            val arr2: String?,
            @SerializedName("arr3")
            val arr3: String?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(arr1)
                parcel.writeString(arr2)
                parcel.writeString(arr3)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Bs> {
                override fun createFromParcel(parcel: Parcel): Bs {
                    return Bs(parcel)
                }

                override fun newArray(size: Int): Array<Bs?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Third odds block, with the same arr1 to arr3 String layout as the other two.
         */
        data class Eu(
            @SerializedName("arr1")
            val arr1: String?,
            @SerializedName("arr2")
            val arr2: String?,
            @SerializedName("arr3")
            val arr3: String?
        ):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(arr1)
                parcel.writeString(arr2)
                parcel.writeString(arr3)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Eu> {
                override fun createFromParcel(parcel: Parcel): Eu {
                    return Eu(parcel)
                }

                override fun newArray(size: Int): Array<Eu?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each child is created only when its marker is nonzero. For example, asia present, bs
         * null and eu present reads 1, Asia's three Strings, 0, 1, then Eu's three Strings.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Asia.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Bs.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Eu.createFromParcel(parcel)
        )

        /**
         * Writes a marker for each block and then, only when the block is present, that block's
         * three Strings, matching the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (asia == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                asia.writeToParcel(parcel, flags)
            }
            if (bs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                bs.writeToParcel(parcel, flags)
            }
            if (eu == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                eu.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Odds> {
            override fun createFromParcel(parcel: Parcel): Odds {
                return Odds(parcel)
            }

            override fun newArray(size: Int): Array<Odds?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 可空字段先写入 0/1 标记，再写入值
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AwayTeam.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Competition.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else HomeTeam.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Odds.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UpData.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()
    )

    // Writes in the exact order of the primary constructor's parameters, which the Parcel
    // constructor reads back. For example, matchId=123 becomes the Ints 1,123, and a null matchId
    // becomes a lone 0. A single extra or missing write shifts every field after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            awayTeam.writeToParcel(parcel, flags)
        }
        if (competition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            competition.writeToParcel(parcel, flags)
        }
        if (coverageMlive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverageMlive)
        }
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        if (hotNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotNum)
        }
        // isCollect is non-null with a default of 0, so it is written with no marker, and the
        // constructor reads it with a plain readInt.
        parcel.writeInt(isCollect)
        if (matchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchId)
        }
        if (matchTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchTime)
        }
        if (modelStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelStatus)
        }
        parcel.writeString(note)
        if (odds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            odds.writeToParcel(parcel, flags)
        }
        if (planNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planNum)
        }
        if (showZr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showZr)
        }
        // upData is a var, so Kotlin cannot smart-cast the property after the null check. Copying
        // it into a local lets the else branch call writeToParcel on a non-null value.
        val upData = this.upData
        if (upData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upData.writeToParcel(parcel, flags)
        }
        // upTime is also mutable, so it gets the same local copy before the null check.
        val upTime = this.upTime
        if (upTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upTime)
        }
        parcel.writeString(zbMLink)
        // Booleans are written as 1 or 0. The constructor treats any nonzero Int as true.
        parcel.writeInt(if (isFirstItem) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
        // tempTime is a Long, so the reader must use readLong. Reading it as an Int would misalign
        // every field after it.
        parcel.writeLong(tempTime)
        parcel.writeInt(if (symbol) 1 else 0)
        parcel.writeInt(if (isHide) 1 else 0)
        parcel.writeInt(if (isFloatWindow) 1 else 0)
        parcel.writeInt(if (isNotes) 1 else 0)
        // teamNameStatus is a non-null Int with no marker. The values 0, 1 and 2 described on the
        // field are passed through unchanged.
        parcel.writeInt(teamNameStatus)
        // customNotes is the last field in both directions. A null value is allowed because
        // writeString handles null.
        parcel.writeString(customNotes)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Builds an independent copy by serialising this object to JSON with Gson and parsing the
    // result, so the nested objects and lists in the result are new instances. Only what Gson
    // writes and reads survives the trip. The local display flags have @SerializedName keys, so
    // they are carried over, and trend uses its own field name as the key. A fresh Gson is built
    // on each call.
    fun deepCopy():FootballMatchListBean{
        val gson = Gson()
        val json = gson.toJson(this)
        val result = gson.fromJson(json, FootballMatchListBean::class.java)
        return result
    }

    // Rebuilds a FootballMatchListBean when one is read from a Parcel, by delegating to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<FootballMatchListBean> {
        override fun createFromParcel(parcel: Parcel): FootballMatchListBean {
            return FootballMatchListBean(parcel)
        }

        /**
         * Returns an empty array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<FootballMatchListBean?> {
            return arrayOfNulls(size)
        }
    }

    // Live-update block held in upData. Inside this class, the nested HomeTeam and AwayTeam shadow
    // the outer types of the same name, so every bare AwayTeam or HomeTeam reference below means
    // UpData's own class. trend has no @SerializedName, so Gson maps it by its field name.
    data class UpData(
        @SerializedName("away_team")
        val awayTeam: AwayTeam?,
        @SerializedName("competition_id")
        val competitionId: Int?,
        @SerializedName("home_team")
        val homeTeam: HomeTeam?,
        @SerializedName("match_id")
        val matchId: Int?,
        @SerializedName("open_ball_time")
        val openBallTime: Int?,
        @SerializedName("overtime_str")
        val overtimeStr: String?,
        //比赛状态0未开赛;1上半场;2中场;3下半场;4加时;5点球;7等待点球;8完场;9推迟;10中断;11腰斩;12取消;13延期;14未知
        @SerializedName("status_id")
        var statusId: Int?,
        @SerializedName("status_str")
        val statusStr: String?,
        // 比赛开场时间  用于刷新计算开场时间
        @SerializedName("up_time")
        var upTime: Int?,
        @SerializedName("warn_str")
        val warnStr: String?,
        @SerializedName("tlive")
        var tLive: List<FootballDetailLiveBean.UpData.TLive?>?,
        var trend: String?
    ):Parcelable{

        /**
         * Returns null when tLive is null and false for an empty list. Otherwise it returns true
         * as soon as one non-null entry's isMainEvent() returns true; null entries and null
         * results count as false. For example, [null, an entry giving false, an entry giving true]
         * yields true.
         */
        fun isMainEvent(): Boolean? {
            val result = tLive?.let { tListData ->
                tListData.stream()?.anyMatch { item ->
                    item?.isMainEvent() ?: false
                }
            }
            return result
        }

        /**
         * Live figures for the home side. The parcel layout is four marked Ints, three Strings,
         * then yellowBrandNum with its marker last, following declaration order.
         */
        data class HomeTeam(
            @SerializedName("bifen")
            val bifen: Int?,
            @SerializedName("bifen_bc")
            val bifenBc: Int?,
            @SerializedName("corner_kick_num")
            val cornerKickNum: Int?,
            @SerializedName("red_brand_num")
            val redBrandNum: Int?,
            @SerializedName("state_label")
            val stateLabel: String?,
            @SerializedName("state_label_bg_color")
            val stateLabelBgColor: String?,
            @SerializedName("state_label_font_color")
            val stateLabelFontColor: String?,
            @SerializedName("yellow_brand_num")
            val yellowBrandNum: Int?
        ):Parcelable{
            /**
             * Reads the four marked Ints, the three label Strings, then the marked yellowBrandNum,
             * in that order.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * For example, bifen=2, bifenBc=1, cornerKickNum=null, redBrandNum=0 writes the Ints
             * 1,2,1,1,0,1,0 before the three label Strings. A value of 0 still gets marker 1,
             * because only null is encoded as a lone 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bifen == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen)
                }
                if (bifenBc == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifenBc)
                }
                if (cornerKickNum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(cornerKickNum)
                }
                if (redBrandNum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(redBrandNum)
                }
                parcel.writeString(stateLabel)
                parcel.writeString(stateLabelBgColor)
                parcel.writeString(stateLabelFontColor)
                if (yellowBrandNum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(yellowBrandNum)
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
         * Same fields and parcel layout as UpData.HomeTeam, but a separate type.
         */
        data class AwayTeam(
            @SerializedName("bifen")
            val bifen: Int?,
            @SerializedName("bifen_bc")
            val bifenBc: Int?,
            @SerializedName("corner_kick_num")
            val cornerKickNum: Int?,
            @SerializedName("red_brand_num")
            val redBrandNum: Int?,
            @SerializedName("state_label")
            val stateLabel: String?,
            @SerializedName("state_label_bg_color")
            val stateLabelBgColor: String?,
            @SerializedName("state_label_font_color")
            val stateLabelFontColor: String?,
            @SerializedName("yellow_brand_num")
            val yellowBrandNum: Int?
        ):Parcelable{
            /**
             * Reads in the same order as writeToParcel below: four marked Ints, three Strings,
             * then the marked yellowBrandNum.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bifen == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifen)
                }
                if (bifenBc == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bifenBc)
                }
                if (cornerKickNum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(cornerKickNum)
                }
                if (redBrandNum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(redBrandNum)
                }
                parcel.writeString(stateLabel)
                parcel.writeString(stateLabelBgColor)
                parcel.writeString(stateLabelFontColor)
                if (yellowBrandNum == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(yellowBrandNum)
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
         * Reads in UpData's declaration order. Here AwayTeam and HomeTeam resolve to UpData's own
         * classes, matching the types that writeToParcel writes.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AwayTeam.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else HomeTeam.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            // 列表标记后依次为长度和每个元素（元素同样带 0/1 标记）
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // An element marker of 0 leaves a null slot, which keeps list positions intact.
                // List(size) builds exactly as many elements as the size Int read just before, so
                // that count decides how much of the stream is consumed.
                if (parcel.readInt() == 0) null
                else FootballDetailLiveBean.UpData.TLive.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()
        )

        /**
         * Mirrors the constructor above field by field. The mutable fields statusId, upTime and
         * tLive are copied into locals so they can be smart-cast after their null checks.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayTeam == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                awayTeam.writeToParcel(parcel, flags)
            }
            if (competitionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(competitionId)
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
            if (openBallTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(openBallTime)
            }
            parcel.writeString(overtimeStr)
            val statusId = this.statusId
            if (statusId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(statusId)
            }
            parcel.writeString(statusStr)
            val upTime = this.upTime
            if (upTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(upTime)
            }
            parcel.writeString(warnStr)
            // For example, tLive of [a, null] writes 1, 2, 1, then a's data, then 0. A null list
            // writes only 0, and an empty list writes 1,0.
            val tLive = this.tLive
            if (tLive == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tLive.size)
                for (live in tLive) {
                    if (live == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // Each element's own writeToParcel must produce exactly what its CREATOR
                        // reads in the constructor, or the fields that follow, such as trend, are
                        // misread.
                        live.writeToParcel(parcel, flags)
                    }
                }
            }
            // trend is written last and read by the constructor's final readString.
            parcel.writeString(trend)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Lets the outer constructor rebuild upData through UpData.createFromParcel after reading
         * a 1 marker.
         */
        companion object CREATOR : Parcelable.Creator<UpData> {
            override fun createFromParcel(parcel: Parcel): UpData {
                return UpData(parcel)
            }

            /**
             * Returns an empty array of the requested size, filled with nulls.
             */
            override fun newArray(size: Int): Array<UpData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
