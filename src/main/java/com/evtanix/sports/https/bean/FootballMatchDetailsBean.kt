/*
 * Holds one football match's detail payload as parsed by Gson from snake_case JSON keys, with
 * nested team, competition, time, tab and live-score objects. Two helpers turn the raw weather
 * code and temperature into display text and a background key, and a third copies the detail into
 * a FootballMatchListBean so list code can reuse it. The outer class writes and reads its Parcel
 * by hand, while the nested classes rely on @Parcelize. The hand-written writeToParcel and
 * CREATOR.createFromParcel must visit the twenty constructor fields in the same order, with the
 * same 0/1 presence flags, or unparcelling misreads every later field.
 */
package com.evtanix.sports.https.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * isCollect and symbol are the only var fields here and the only ones with defaults, so they can
 * be toggled after parsing and are parcelled as plain values. Nullable Int and object fields carry
 * a presence flag in the parcel, while strings rely on writeString's own null handling.
 */
data class FootballMatchDetailsBean(
    @SerializedName("away_team")
    val awayTeam: AwayTeam?, // 客队数据
    @SerializedName("competition")
    val competition: Competition?, // 赛事信息
    @SerializedName("coverage_mlive")
    val coverageMlive: Int?, // 是否有免费直播
    @SerializedName("home_team")
    val homeTeam: HomeTeam?, // 主队数据
    @SerializedName("is_collect")
    var isCollect: Int = 0, // 收藏
    @SerializedName("match_id")
    val matchId: Int?, // 赛事ID
    @SerializedName("match_time")
    val matchTime: Int?, // 开赛时间
    @SerializedName("match_time_arr")
    val matchTimeArr: MatchTimeArr?, // 一周时间
    @SerializedName("model_status")
    val modelStatus: Int?, // 状态
    @SerializedName("plan_num")
    val planNum: Int?, // 方案数量
    @SerializedName("round_str")
    val roundStr: String?, // 轮次
    @SerializedName("tab")
    val tab: List<Tab>?,
    @SerializedName("up_data")
    val upData: UpData?,
    @SerializedName("zb_m_link")
    val zbMLink: String?, // 赛事直播URL
    @SerializedName("symbol")
    var symbol: Boolean = false, // 关注
    @SerializedName("environment_weather")
    val weather: String?,//天气
    @SerializedName("environment_temperature")
    val temperature: String?,//气温
    @SerializedName("environment_humidity")
    val humidity: String?,//湿度
    @SerializedName("environment_pressure")
    val pressure: String?,//气压
    @SerializedName("environment_wind")
    val wind: String?//风向
) : Parcelable {
    /**
     * Builds a short environment label: the temperature text followed by the Chinese weather label
     * for codes "1" to "13". For example, weather "5" with a null temperature gives " 晴", keeping
     * its leading space. An unknown or null weather code adds nothing, and if both fields are null
     * the result is an empty string.
     */
    fun getEnvironment(): String  {
        // Stays empty when no branch matches, which is why the when below needs no else.
        var _environment = ""
         when (weather ?: "") {
            "1" -> _environment = " 局部有云"
            "2" -> _environment = " 多云"
            "3" -> _environment = " 局部有云/雨"
            "4" -> _environment = " 雪"
            "5" -> _environment = " 晴"
            "6" -> _environment = " 阴有雨/局部有雷暴"
            "7" -> _environment = " 阴"
            "8" -> _environment = " 薄雾"
            "9" -> _environment = " 阴有雨"
            "10" -> _environment = " 多云有雨"
            "11" -> _environment = " 多云有雨/局部有雷暴"
            "12" -> _environment = " 局部有云/雨和雷暴"
             "13" ->_environment = " 雾"
        }
        return (temperature ?: "") + _environment
    }

    /**
     * Maps the same weather code to a background key name, and several codes share a key: "9" and
     * "10" both give "middleRainy". A null code and any code without its own branch, "5" included,
     * fall through to "sunny".
     */
    fun getWeatherBg() : String {
        return weather?.let {
            when (it) {
                "3" -> "lightRainy" //小雨
                "9", "10" -> "middleRainy" //中雨
                "11", "12" -> "heavyRainy" //大雨
                "4" -> "middleSnow"//中雪

                "8" -> "hazy"//薄雾
                "13" -> "foggy"//雾

                "1", "2" -> "cloudy"//多云

                "7" -> "overcast" //阴天

                "6" -> "thunder"//打雷

                else -> "sunny"//晴天
            }
        } ?: "sunny"
    }

    // 转换为赛事列表使用的数据结构
    fun getFootballMatchListBean(): FootballMatchListBean {
        // Fills FootballMatchListBean's constructor purely by position, so each argument must line
        // up with that constructor's parameter order. The team id sits first for the away team but
        // third for the home team, and teamName is passed twice. Values the detail payload lacks
        // are filled with 0, empty strings or null. The competition id and matchId are also copied
        // into the nested UpData.
        return FootballMatchListBean(
            FootballMatchListBean.AwayTeam(
                awayTeam?.teamId,
                null,
                null,
                awayTeam?.logo,
                awayTeam?.position,
                awayTeam?.teamName,
                awayTeam?.teamName
            ),
            FootballMatchListBean.Competition(
                competition?.competitionId,
                competition?.name,
                competition?.name,
                competition?.primaryColor,
                competition?.name
            ),
            coverageMlive,
            FootballMatchListBean.HomeTeam(
                null,
                null,
                homeTeam?.teamId,
                homeTeam?.logo,
                homeTeam?.position,
                homeTeam?.teamName,
                homeTeam?.teamName
            ),
            0,
            isCollect,
            matchId,
            matchTime,
            modelStatus,
            "",
            FootballMatchListBean.Odds(null, null, null),
            planNum,
            0,
            FootballMatchListBean.UpData(
                FootballMatchListBean.UpData.AwayTeam(
                    upData?.awayTeam?.bifen,
                    upData?.awayTeam?.bifenBc,
                    upData?.awayTeam?.cornerKickNum,
                    upData?.awayTeam?.redBrandNum,
                    "",
                    "",
                    "",
                    upData?.awayTeam?.yellowBrandNum
                ),
                competition?.competitionId,
                FootballMatchListBean.UpData.HomeTeam(
                    upData?.homeTeam?.bifen,
                    upData?.homeTeam?.bifenBc,
                    upData?.homeTeam?.cornerKickNum,
                    upData?.homeTeam?.redBrandNum,
                    "",
                    "",
                    "",
                    upData?.homeTeam?.yellowBrandNum
                ),
                matchId,
                upData?.openBallTime,
                "",
                upData?.statusId,
                upData?.statusStr,
                upData?.upTime,
                "",
                null,
                ""
            ),
            0,
            zbMLink
        )
    }

    @Parcelize
    data class AwayTeam(
        @SerializedName("logo")
        val logo: String? = null, // 客队队标
        @SerializedName("position")
        val position: String? = null, // 客队排名
        @SerializedName("team_id")
        val teamId: Int? = null, // 客队ID
        @SerializedName("team_name")
        val teamName: String? = null // 客队
    ) : Parcelable

    /**
     * Competition identity and colour; getFootballMatchListBean also copies its id into the list
     * bean's UpData.
     */
    @Parcelize
    data class Competition(
        @SerializedName("competition_id")
        val competitionId: Int? = null, // ID
        @SerializedName("name")
        val name: String? = null, // 赛事
        @SerializedName("primary_color")
        val primaryColor: String? =null
    ) : Parcelable

    /**
     * Same shape as AwayTeam but a distinct type, so the outer parcel code reads it back with its
     * own creator.
     */
    @Parcelize
    data class HomeTeam(
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("position")
        val position: String? = null,
        @SerializedName("team_id")
        val teamId: Int? = null,
        @SerializedName("team_name")
        val teamName: String? = null
    ) : Parcelable

    /**
     * Weekday and time text for the match, held apart from the numeric matchTime.
     */
    @Parcelize
    data class MatchTimeArr(
        @SerializedName("date_week")
        val dateWeek: String? = null, // 星期几
        @SerializedName("time")
        val time: String? = null // 时间
    ) : Parcelable

    /**
     * One tab entry of the detail page; writeToParcel writes the list of these element by element
     * so createTypedArrayList can read it back.
     */
    @Parcelize
    data class Tab(
        @SerializedName("is_look")
        val isLook: Int? = null, // 是否隐藏
        @SerializedName("name")
        val name: String? = null, // 名称
        @SerializedName("type")
        val type: String? = null, // 类型
        @SerializedName("url")
        val url: String? = null
    ) : Parcelable

    /**
     * Live score block. statusId is a var, so the status can be changed in place while the other
     * fields stay fixed.
     */
    @Parcelize
    data class UpData(
        @SerializedName("away_team")
        val awayTeam: AwayTeam? = null,
        @SerializedName("home_team")
        val homeTeam: HomeTeam? = null,
        @SerializedName("open_ball_time")
        val openBallTime: Int? = null,
        @SerializedName("status_id")
        var statusId: Int? =null,//赛事状态
        @SerializedName("status_str")
        val statusStr: String? = null, // 赛事状态
        @SerializedName("up_time")
        val upTime: Int? = null // 更新时间
    ) : Parcelable {
        /**
         * Per-team counts for the away side; getFootballMatchListBean copies them into the list
         * bean's UpData.AwayTeam.
         */
        @Parcelize
        data class AwayTeam(
            @SerializedName("bifen")
            val bifen: Int? = null, // 比分
            @SerializedName("bifen_bc")
            val bifenBc: Int? = null, // 半场比分
            @SerializedName("corner_kick_num")
            val cornerKickNum: Int? = null, // 角球数
            @SerializedName("red_brand_num")
            val redBrandNum: Int? = null, // 红牌
            @SerializedName("yellow_brand_num")
            val yellowBrandNum: Int? = null // 黄牌
        ) : Parcelable

        /**
         * Mirrors UpData.AwayTeam for the home side, as a separate type.
         */
        @Parcelize
        data class HomeTeam(
            @SerializedName("bifen")
            val bifen: Int? = null, // 比分
            @SerializedName("bifen_bc")
            val bifenBc: Int? = null, // 半场比分
            @SerializedName("corner_kick_num")
            val cornerKickNum: Int? = null,
            @SerializedName("red_brand_num")
            val redBrandNum: Int? = null,
            @SerializedName("yellow_brand_num")
            val yellowBrandNum: Int? = null
        ) : Parcelable
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<FootballMatchDetailsBean> {
        /**
         * Reads fields in writeToParcel's exact order and passes them to the constructor by
         * position. Each leading readInt() is a presence flag: 0 means null, and any other value
         * means the field follows. Nested objects are rebuilt with parcelableCreator for their
         * known type, because no class name is written into the parcel.
         */
        override fun createFromParcel(parcel: Parcel): FootballMatchDetailsBean {
            return FootballMatchDetailsBean(
                if (parcel.readInt() == 0) null else parcelableCreator<AwayTeam>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Competition>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<HomeTeam>().createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<MatchTimeArr>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.createTypedArrayList(parcelableCreator<Tab>()),
                if (parcel.readInt() == 0) null else parcelableCreator<UpData>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Supplies an empty array of the requested size when Parcel reads an array of these
         * objects.
         */
        override fun newArray(size: Int): Array<FootballMatchDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For each nullable Int and nested object, writes a flag of 1 followed by the value, or just 0
     * when the value is null. Strings go through writeString, which records null itself, so they
     * take no flag. Adding, removing or reordering a field means changing createFromParcel in the
     * same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        awayTeam?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?:let {
            parcel.writeInt(0)
        }

        competition?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?:let {
            parcel.writeInt(0)
        }

        coverageMlive?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:let {
            parcel.writeInt(0)
        }

        homeTeam?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?:let {
            parcel.writeInt(0)
        }

        // isCollect is non-null with a default of 0, so it is written without a flag and read back
        // by a bare readInt.
        parcel.writeInt(isCollect)

        matchId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:let {
            parcel.writeInt(0)
        }
        matchTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:let {
            parcel.writeInt(0)
        }

        matchTimeArr?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?:let {
            parcel.writeInt(0)
        }

        modelStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:let {
            parcel.writeInt(0)
        }

        planNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:let {
            parcel.writeInt(0)
        }

        parcel.writeString(roundStr)

        // The layout is flag 1, the list size, then a 0/1 flag before each element, which is the
        // format createTypedArrayList expects on the read side. A null list writes only 0.
        tab?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (t in it){
                if (t==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    t.writeToParcel(parcel,flags)
                }
            }
        }?:let {
            parcel.writeInt(0)
        }

        upData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?:let {
            parcel.writeInt(0)
        }

        parcel.writeString(zbMLink)
        // The Boolean is stored as an int because the read side compares readInt() against 0.
        parcel.writeInt(if (symbol) 1 else 0)
        parcel.writeString(weather)
        parcel.writeString(temperature)
        parcel.writeString(humidity)
        parcel.writeString(pressure)
        parcel.writeString(wind)
    }
}
