/*
 * Persists small pieces of app state through Blankj SPUtils and SPStaticUtils: the signed-in
 * user's profile fields, a token, the server time, football and basketball notice and display
 * switches, match-filter selections and two counters. Almost every accessor opens its preference
 * file with SPUtils.getInstance on each call and reads or writes one key. The object holds no
 * cached state, so the value a setter stores is exactly what the matching getter later reads. Each
 * getter supplies its own default when the key is absent, such as an empty string, 0, 1, 2, true
 * for the notice and display switches, and false for the eight win/lose/big/small filter flags.
 * Keys are spread over several files (user_, token, home_setting, home_basketball_setting, the two
 * follow-data files, home_football_filtrate_data, the unnamed default file and SPStaticUtils'
 * default store), so clearing one file leaves the others intact. Only isShowNewAdvertise and
 * getNotifyId both read and write in a single call.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

/**
 * sp 管理器 统一管理简单数据的存取
 */
object SpManger {

    /**
     * 存用户信息的 sp 文件名
     */
    private const val SP_KEY_USER = "user_"

    /**
     * 存 token 信息的 sp 文件名
     */
    private const val SP_FILE_NAME_TOKEN = "token"

    /**
     * 存 服务器时间
     */
    private const val SP_KEY_SERVER_TIME = "server_time"

    /**
     * 存 新广告已展示日期的 Key
     */
    private const val SP_KEY_NEW_ADVERTISEMENT = "new_advertisement"

    /**
     * 存 token 的 key
     */
    private const val SP_KEY_TOKEN = "token_"

    /**
     * 图标通知 ID
     */
    private const val NOTIFICATION_ID = "notification_id"

    //region ==========================================个人信息==========================================

    /**
     * 用户id
     */
    private const val USER_ID = "user_id"
    /**
     * A null id is stored as 0, which is also what getUserId returns when nothing was ever saved,
     * so a caller cannot tell a cleared id from one that was never written.
     */
    fun setUserId(userId: Int?) = SPUtils.getInstance(SP_KEY_USER).put(USER_ID, userId ?: 0)
    /**
     * Reads from the same user_ file that setUserId writes; any code that wipes that file makes
     * this return 0 again.
     */
    fun getUserId(): Int = SPUtils.getInstance(SP_KEY_USER).getInt(USER_ID, 0)

    /**
     * 用户名称
     */
    private const val USER_NAME = "user_name"
    /**
     * The profile strings from here on share the user_ file, and their getters return an empty
     * string when the key is absent. An empty result therefore means the value was either never
     * set or set to empty text.
     */
    fun setUserName(userName: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_NAME, userName)
    fun getUserName(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_NAME, "")

    /**
     * 用户头像
     */
    private const val USER_AVATAR = "user_avatar"
    /**
     * The avatar is kept as plain text exactly as given; this object does not check that it is a
     * path or an address.
     */
    fun setUserAvatar(userAvatar: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_AVATAR, userAvatar)
    fun getUserAvatar(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_AVATAR, "")

    /**
     * 用户手机号
     */
    private const val USER_PHONE = "user_phone"
    /**
     * The stored phone is also what isBindingPhone inspects, so writing an empty string here makes
     * that check return false.
     */
    fun setUserPhone(userPhone: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_PHONE, userPhone)
    fun getUserPhone(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_PHONE, "")

    /**
     * 腾讯im id
     */
    private const val USER_TIM_ID = "user_tim_id"
    /**
     * The IM id is kept as plain text in the user_ file with the same empty-string default as the
     * other profile strings.
     */
    fun setUserTimId(userTimId: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_TIM_ID, userTimId)
    fun getUserTimId(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_TIM_ID, "")

    /**
     * 用户积分
     */
    private const val USER_BALANCE = "user_balance"
    /**
     * The balance is stored as text, not as a number, so a caller that needs to calculate with it
     * must parse the string itself and handle the empty default.
     */
    fun setUserBalance(userBalance: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_BALANCE, userBalance)
    fun getUserBalance(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_BALANCE, "")

    /**
     * 是否是老师
     */
    private const val USER_IS_EXPERT = "user_is_expert"
    /**
     * Stores the raw integer flag, and null becomes 0. The value is kept as an Int even though the
     * getter turns it into a Boolean.
     */
    fun setUserIsExpert(userIsExpert: Int?) = SPUtils.getInstance(SP_KEY_USER).put(USER_IS_EXPERT, userIsExpert ?: 0)
    /**
     * Only the exact value 1 reads as true. A stored 0, a stored 2 or a missing key all give
     * false, so storing any other non-zero code does not count as an expert.
     */
    fun getUserIsExpert(): Boolean = SPUtils.getInstance(SP_KEY_USER).getInt(USER_IS_EXPERT, 0) == 1


    /**
     * 老师名称
     */
    private const val USER_BIND_EXPERT_NAME = "user_bind_expert_name"
    /**
     * Unlike most profile setters, a null name is replaced by an empty string before it is stored,
     * so the getter returns "" both after a null write and when nothing was saved.
     */
    fun setUserBindExpertName(userBindExpertName: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_BIND_EXPERT_NAME, userBindExpertName ?: "")
    @JvmStatic
    fun getUserBindExpertName(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_BIND_EXPERT_NAME, "")

    /**
     * 老师对应的 ID
     */
    private const val USER_BIND_EXPERT_ID = "user_bind_expert_id"
    /**
     * The bound id is stored as a String, not as an Int like the user id, and null is turned into
     * "" in the same way as the bound name.
     */
    fun setUserBindExpertId(userBindExpertId: String?) = SPUtils.getInstance(SP_KEY_USER).put(USER_BIND_EXPERT_ID, userBindExpertId ?: "")
    /**
     * Returns "" until setUserBindExpertId has stored a value; the id is never converted to a
     * number here.
     */
    @JvmStatic
    fun getUserBindExpertId(): String = SPUtils.getInstance(SP_KEY_USER).getString(USER_BIND_EXPERT_ID, "")


    /**
     * 是否绑定了手机号
     */
    fun isBindingPhone(): Boolean {
        // Uses the literal file and key names instead of SP_KEY_USER and USER_PHONE. They hold the
        // same text, so this reads the value setUserPhone writes, but renaming either constant
        // means changing these literals as well.
        val phone = SPUtils.getInstance("user_").getString("user_phone", "")
        // Any non-empty stored phone counts as bound. No format or length check is made, so a
        // single character already returns true.
        return phone.isNotEmpty()
    }

    //endregion


    /**
     * 服务器时间
     */
    fun setServerTime(serverTime: Long) = SPStaticUtils.put(SP_KEY_SERVER_TIME, serverTime)
    /**
     * Reads through SPStaticUtils' default store rather than a named file. A result of 0 means no
     * server time has been saved yet.
     */
    fun getServerTime(): Long = SPStaticUtils.getLong(SP_KEY_SERVER_TIME, 0)

    /**
     * Declared nullable, but the fallback is an empty string, so a missing token reads as "" and
     * callers test for emptiness rather than for null.
     */
    fun getToken(): String? {
        // The token sits in its own token file, apart from the user_ profile, so clearing one of
        // these files leaves the other untouched.
        val sp = SPUtils.getInstance(SP_FILE_NAME_TOKEN)
        return sp.getString(SP_KEY_TOKEN, "")
    }

    fun setToken(token: String?) {
        val sp = SPUtils.getInstance(SP_FILE_NAME_TOKEN)
        sp.put(SP_KEY_TOKEN, token)
    }


    /**
     * Stored in the unnamed default SPUtils file. The getter returns 1 until setMatchType has
     * written another value.
     */
    fun getMatchType(): Int {
        return SPUtils.getInstance().getInt("match_type", 1)
    }

    fun setMatchType(type: Int) {
        SPUtils.getInstance().put("match_type", type)
    }


    /**
     * Every home_setting switch from here down defaults to true. A user who has never changed a
     * setting therefore gets these notices and displays enabled.
     */
    private const val SP_KEY_SETTING_MODEL_NOTICE = "setting_model_notice"
    fun getModelNotice(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_MODEL_NOTICE, true)
    }

    fun setModelNotice(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_MODEL_NOTICE, b)
    }

    private const val SP_KEY_SETTING_MATCH_GOAL_TIPS = "setting_match_goal_tips"

    fun getMatchGoalTips(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_MATCH_GOAL_TIPS, true)
    }

    fun setMatchGoalTips(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_MATCH_GOAL_TIPS, b)
    }


    private const val SP_KEY_SETTING_MATCH_RANGE_TIPS = "setting_match_range_tips"
    /**
     * An integer option in home_setting that defaults to 1. The setter stores any Int unchecked,
     * so keeping the value in its valid range is up to the callers.
     */
    fun getMatchTipsRange(): Int {
        return SPUtils.getInstance("home_setting").getInt(SP_KEY_SETTING_MATCH_RANGE_TIPS, 1)
    }

    fun setMatchTipsRange(type: Int) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_MATCH_RANGE_TIPS, type)
    }

    private const val SP_KEY_SETTING_SOUND_TIPS = "setting_sound_tips"
    fun getMatchSoundTips(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_SOUND_TIPS, true)
    }

    fun setMatchSoundTips(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_SOUND_TIPS, b)
    }

    private const val SP_KEY_SETTING_RED_CARD_SOUND_TIPS = "setting_red_card_sound_tips"
    fun getRedCardSoundTips(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_RED_CARD_SOUND_TIPS, true)
    }

    fun setRedCardSoundTips(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_RED_CARD_SOUND_TIPS, b)
    }

    private const val SP_KEY_SETTING_VIBRATE_TIPS = "setting_vibrate_tips"
    fun getVibrateTips(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_VIBRATE_TIPS, true)
    }

    fun setVibrateTips(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_VIBRATE_TIPS, b)
    }

    private const val SP_KEY_SETTING_GOAL_VIBRATE_TIPS = "setting_goal_vibrate_tips"
    fun getGoalVibrateTips(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_GOAL_VIBRATE_TIPS, true)
    }

    fun setGoalVibrateTips(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_GOAL_VIBRATE_TIPS, b)
    }

    private const val SP_KEY_SETTING_RED_CARD_VIBRATE_TIPS = "setting_red_card_vibrate_tips"
    fun getRedCardVibrateTips(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_RED_CARD_VIBRATE_TIPS, true)
    }

    fun setRedCardVibrateTips(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_RED_CARD_VIBRATE_TIPS, b)
    }

    private const val SP_KEY_SETTING_HOME_TEAM_GOAL_SOUND_NAME = "setting_home_team_goal_sound_name"
    /**
     * The goal and cancel sound names fall back to the literal 默认 when none has been chosen. Code
     * that detects "no custom sound" must compare against that same string.
     */
    fun getHomeTeamGoalSoundName(): String {
        return SPUtils.getInstance("home_setting").getString(SP_KEY_SETTING_HOME_TEAM_GOAL_SOUND_NAME, "默认")
    }

    fun setHomeTeamGoalSoundName(name: String) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_HOME_TEAM_GOAL_SOUND_NAME, name)
    }

    private const val SP_KEY_SETTING_VISIT_TEAM_GOAL_SOUND_NAME = "setting_visit_team_goal_sound_name"
    fun getVisitTeamGoalSoundName(): String {
        return SPUtils.getInstance("home_setting").getString(SP_KEY_SETTING_VISIT_TEAM_GOAL_SOUND_NAME, "默认")
    }

    fun setVisitTeamGoalSoundName(name: String) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_VISIT_TEAM_GOAL_SOUND_NAME, name)
    }

    private const val SP_KEY_SETTING_GOAL_CANCEL_SOUND_NAME = "setting_goal_cancel_sound_name"
    fun getGoalCancelSoundName(): String {
        return SPUtils.getInstance("home_setting").getString(SP_KEY_SETTING_GOAL_CANCEL_SOUND_NAME, "默认")
    }

    fun setGoalCancelSoundName(name: String) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_GOAL_CANCEL_SOUND_NAME, name)
    }

    //足球关注数据
    private const val FOOTBALL_FOLLOW_DATA = "football_follow_data"
    /**
     * The football follow list is one string in its own file, with an empty string meaning nothing
     * was saved. This object never parses or validates it.
     */
    fun getHomeFollowData(): String {
        return SPUtils.getInstance("home_football_follow_data").getString(FOOTBALL_FOLLOW_DATA, "")
    }

    //足球关注数据
    fun setHomeFollowData(data: String) {
        SPUtils.getInstance("home_football_follow_data").put(FOOTBALL_FOLLOW_DATA, data)
    }

    private const val SP_KEY_SETTING_NOTICE_FOLLOW = "setting_notice_follow"
    /**
     * The football follow-notice switches below share home_setting with the sound and vibrate
     * switches and also default to true.
     */
    fun getFollowMatchNotice(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_NOTICE_FOLLOW, true)
    }

    fun setFollowMatchNotice(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_FOLLOW, b)
    }


    private const val SP_KEY_SETTING_NOTICE_STARTING_LINEUP = "setting_notice_starting_lineup"
    fun getStartingLineup(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_NOTICE_STARTING_LINEUP, true)
    }

    fun setStartingLineup(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_STARTING_LINEUP, b)
    }

    private const val SP_KEY_SETTING_NOTICE_START = "setting_notice_start"
    /**
     * An integer option that defaults to 2, unlike the boolean switches around it. Any Int is
     * stored as given.
     */
    fun getFollowMatchStart(): Int {
        return SPUtils.getInstance("home_setting").getInt(SP_KEY_SETTING_NOTICE_START, 2)
    }

    fun setFollowMatchStart(type: Int) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_START, type)
    }

    private const val SP_KEY_SETTING_NOTICE_END = "setting_notice_end"
    fun getFollowMatchEnd(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_NOTICE_END, true)
    }

    fun setFollowMatchEnd(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_END, b)
    }

    private const val SP_KEY_SETTING_NOTICE_GOAL = "setting_notice_goal"
    fun getFollowMatchGoal(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_NOTICE_GOAL, true)
    }

    fun setFollowMatchGoal(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_GOAL, b)
    }

    private const val SP_KEY_SETTING_NOTICE_RED = "setting_notice_red"
    fun getFollowMatchRed(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_NOTICE_RED, true)
    }

    fun setFollowMatchRed(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_RED, b)
    }

    private const val SP_KEY_SETTING_NOTICE_KICK = "setting_notice_kick"
    fun getFollowMatchKick(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_NOTICE_KICK, true)
    }

    fun setFollowMatchKick(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_NOTICE_KICK, b)
    }

    //显示联赛排名
    private const val SP_KEY_SETTING_DISPLAY_LEAGUE_RANKINGS = "setting_display_league_rankings"
    /**
     * The display toggles live in home_setting next to the notice switches and likewise default to
     * true, so these items are shown until turned off.
     */
    fun getDisplayLeagueRankings(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_DISPLAY_LEAGUE_RANKINGS, true)
    }

    fun setDisplayLeagueRankings(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_DISPLAY_LEAGUE_RANKINGS, b)
    }

    //显示红黄牌
    private const val SP_KEY_SETTING_DISPLAY_RED_YELLOW = "setting_display_red_yellow"
    fun getDisplayRedAndYellow(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_DISPLAY_RED_YELLOW, true)
    }

    fun setDisplayRedAndYellow(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_DISPLAY_RED_YELLOW, b)
    }

    //显示攻击实力
    private const val SP_KEY_SETTING_DISPLAY_ATTACK_STRENGTH = "setting_display_attack_strength"
    fun getDisplayAttackStrength(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_DISPLAY_ATTACK_STRENGTH, true)
    }

    fun setDisplayAttackStrength(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_DISPLAY_ATTACK_STRENGTH, b)
    }

    //显示进攻表现
    private const val SP_KEY_SETTING_DISPLAY_ATTACK_PERFORMANCE = "setting_display_attack_performance"
    fun getDisplayAttackPerformance(): Boolean {
        return SPUtils.getInstance("home_setting").getBoolean(SP_KEY_SETTING_DISPLAY_ATTACK_PERFORMANCE, true)
    }

    fun setDisplayAttackPerformance(b: Boolean) {
        SPUtils.getInstance("home_setting").put(SP_KEY_SETTING_DISPLAY_ATTACK_PERFORMANCE, b)
    }


    /**
     * Basketball settings use a separate home_basketball_setting file, so their keys cannot clash
     * with the football keys in home_setting.
     */
    private const val SP_KEY_SETTING_BASKETBALL_MATCH_GOAL_TIPS = "setting_match_basketball_goal_tips"

    fun getBasketballMatchGoalTips(): Boolean {
        return SPUtils.getInstance("home_basketball_setting").getBoolean(SP_KEY_SETTING_BASKETBALL_MATCH_GOAL_TIPS, true)
    }

    fun setBasketballMatchGoalTips(b: Boolean) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_MATCH_GOAL_TIPS, b)
    }


    private const val SP_KEY_SETTING_BASKETBALL_MATCH_RANGE_TIPS = "setting_match_basketball_range_tips"
    fun getBasketballMatchTipsRange(): Int {
        // Defaults to 1, the same default as the football range option, but it is stored
        // independently in the basketball file.
        return SPUtils.getInstance("home_basketball_setting").getInt(SP_KEY_SETTING_BASKETBALL_MATCH_RANGE_TIPS, 1)
    }

    fun setBasketballMatchTipsRange(type: Int) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_MATCH_RANGE_TIPS, type)
    }

    private const val SP_KEY_SETTING_BASKETBALL_SOUND_TIPS = "setting_basketball_sound_tips"
    fun getBasketballMatchSoundTips(): Boolean {
        return SPUtils.getInstance("home_basketball_setting").getBoolean(SP_KEY_SETTING_BASKETBALL_SOUND_TIPS, true)
    }

    fun setBasketballMatchSoundTips(b: Boolean) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_SOUND_TIPS, b)
    }

    private const val SP_KEY_SETTING_BASKETBALL_VIBRATE_TIPS = "setting_basketball_vibrate_tips"
    fun getBasketballVibrateTips(): Boolean {
        return SPUtils.getInstance("home_basketball_setting").getBoolean(SP_KEY_SETTING_BASKETBALL_VIBRATE_TIPS, true)
    }

    fun setBasketballVibrateTips(b: Boolean) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_VIBRATE_TIPS, b)
    }

    //篮球关注赛事通知
    private const val SP_KEY_SETTING_BASKETBALL_NOTICE_FOLLOW = "setting_basketball_notice_follow"
    fun getBasketballFollowMatchNotice(): Boolean {
        return SPUtils.getInstance("home_basketball_setting").getBoolean(SP_KEY_SETTING_BASKETBALL_NOTICE_FOLLOW, true)
    }

    fun setBasketballFollowMatchNotice(b: Boolean) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_NOTICE_FOLLOW, b)
    }

    private const val SP_KEY_SETTING_BASKETBALL_NOTICE_START = "setting_basketball_notice_start"
    fun getBasketballFollowMatchStart(): Int {
        // Defaults to 2 like its football counterpart. Changing one of them does not affect the
        // other because they sit in different files.
        return SPUtils.getInstance("home_basketball_setting").getInt(SP_KEY_SETTING_BASKETBALL_NOTICE_START, 2)
    }

    fun setBasketballFollowMatchStart(type: Int) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_NOTICE_START, type)
    }

    private const val SP_KEY_SETTING_BASKETBALL_NOTICE_END = "setting_basketball_notice_end"
    fun getBasketballFollowMatchEnd(): Boolean {
        return SPUtils.getInstance("home_basketball_setting").getBoolean(SP_KEY_SETTING_BASKETBALL_NOTICE_END, true)
    }

    fun setBasketballFollowMatchEnd(b: Boolean) {
        SPUtils.getInstance("home_basketball_setting").put(SP_KEY_SETTING_BASKETBALL_NOTICE_END, b)
    }


    //篮球关注数据
    private const val BASKETBALL_FOLLOW_DATA = "basketball_follow_data"
    /**
     * Basketball follow data has its own file and key and stays separate from the football follow
     * string. An empty string means nothing has been stored.
     */
    fun getHomeBasketballFollowData(): String {
        return SPUtils.getInstance("home_basketball_follow_data").getString(BASKETBALL_FOLLOW_DATA, "")
    }

    //篮球关注数据
    fun setHomeBasketballFollowData(data: String) {
        SPUtils.getInstance("home_basketball_follow_data").put(BASKETBALL_FOLLOW_DATA, data)
    }

    //亚盘
    private const val FOOTBALL_ALL_FILTRATE_ASIA_TOTAL_DATA = "football_all_filtrate_asiaTotal_data"
    fun getFootballAllAsiaTotal(): String? {
        // Returns String? although the fallback is an empty string, so a missing filter reads as
        // "". The handicap and over/under selections for every screen share
        // home_football_filtrate_data.
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_ALL_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    //亚盘  设置
    @JvmStatic
    fun setFootballAllAsiaTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_ALL_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    //大小盘
    private const val FOOTBALL_ALL_FILTRATE_BS_TOTAL_DATA = "football_all_filtrate_bsTotal_data"
    fun getFootballAllBsTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_ALL_FILTRATE_BS_TOTAL_DATA, "")
    }

    //大小盘   设置
    @JvmStatic
    fun setFootballAllBsTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_ALL_FILTRATE_BS_TOTAL_DATA, data)
    }

    //亚盘
    private const val FOOTBALL_IN_PLAY_FILTRATE_ASIA_TOTAL_DATA = "football_in_play_filtrate_asiaTotal_data"
    /**
     * Each screen (all, in-play, schedule, result) keeps its own handicap and over/under strings
     * under separate keys. Changing one screen's filter leaves the other three unchanged.
     */
    fun getFootballInPlayAsiaTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_IN_PLAY_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    //亚盘  设置
    @JvmStatic
    fun setFootballInPlayAsiaTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_IN_PLAY_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    //大小盘
    private const val FOOTBALL_IN_PLAY_FILTRATE_BS_TOTAL_DATA = "football_in_play_filtrate_bsTotal_data"
    fun getFootballInPlayBsTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_IN_PLAY_FILTRATE_BS_TOTAL_DATA, "")
    }

    //大小盘   设置
    @JvmStatic
    fun setFootballInPlayBsTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_IN_PLAY_FILTRATE_BS_TOTAL_DATA, data)
    }

    //亚盘
    private const val FOOTBALL_SCHEDULE_FILTRATE_ASIA_TOTAL_DATA = "football_schedule_filtrate_asiaTotal_data"
    /**
     * The schedule-screen handicap string is stored and returned unchanged, with the same
     * empty-string default as the other screens.
     */
    fun getFootballScheduleAsiaTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_SCHEDULE_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    //亚盘  设置
    @JvmStatic
    fun setFootballScheduleAsiaTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_SCHEDULE_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    //大小盘
    private const val FOOTBALL_SCHEDULE_FILTRATE_BS_TOTAL_DATA = "football_schedule_filtrate_bsTotal_data"
    fun getFootballScheduleBsTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_SCHEDULE_FILTRATE_BS_TOTAL_DATA, "")
    }

    //大小盘   设置
    @JvmStatic
    fun setFootballScheduleBsTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_SCHEDULE_FILTRATE_BS_TOTAL_DATA, data)
    }

    //亚盘
    private const val FOOTBALL_RESULT_FILTRATE_ASIA_TOTAL_DATA = "football_result_filtrate_asiaTotal_data"
    fun getFootballResultAsiaTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_RESULT_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    //亚盘  设置
    @JvmStatic
    fun setFootballResultAsiaTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_RESULT_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    //大小盘
    private const val FOOTBALL_RESULT_FILTRATE_BS_TOTAL_DATA = "football_result_filtrate_bsTotal_data"
    fun getFootballResultBsTotal(): String? {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_RESULT_FILTRATE_BS_TOTAL_DATA, "")
    }

    //大小盘   设置
    @JvmStatic
    fun setFootballResultBsTotal(data: String?) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_RESULT_FILTRATE_BS_TOTAL_DATA, data)
    }


    private const val FOOTBALL_FILTRATE_WIN_3_5 = "football_filtrate_win_3_5"
    /**
     * The eight win/lose/big/small flags from here down default to false, so none of these filters
     * is active until its setter stores true. Each flag is an independent key, and nothing here
     * stops two of them being on at once.
     */
    fun getFootballAsiaTotalWin35(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_WIN_3_5, false)
    fun setFootballAsiaTotalWin35(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_WIN_3_5, b)


    private const val FOOTBALL_FILTRATE_WIN_6 = "football_filtrate_win_6"
    fun getFootballAsiaTotalWin6(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_WIN_6, false)
    fun setFootballAsiaTotalWin6(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_WIN_6, b)


    private const val FOOTBALL_FILTRATE_LOSE_3_5 = "football_filtrate_lose_3_5"
    fun getFootballAsiaTotalLose35(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_LOSE_3_5, false)
    fun setFootballAsiaTotalLose35(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_LOSE_3_5, b)


    private const val FOOTBALL_FILTRATE_LOSE_6 = "football_filtrate_lose_6"
    fun getFootballAsiaTotalLose6(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_LOSE_6, false)
    fun setFootballAsiaTotalLose6(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_LOSE_6, b)


    private const val FOOTBALL_FILTRATE_BIG_3_5 = "football_filtrate_big_3_5"
    fun getFootballAsiaTotalBig35(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_BIG_3_5, false)
    fun setFootballAsiaTotalBig35(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_BIG_3_5, b)


    private const val FOOTBALL_FILTRATE_BIG_6 = "football_filtrate_big_6"
    fun getFootballAsiaTotalBig6(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_BIG_6, false)
    fun setFootballAsiaTotalBig6(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_BIG_6, b)


    private const val FOOTBALL_FILTRATE_SMALL_3_5 = "football_filtrate_small_3_5"
    fun getFootballAsiaTotalSmall35(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_SMALL_3_5, false)
    fun setFootballAsiaTotalSmall35(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_SMALL_3_5, b)


    private const val FOOTBALL_FILTRATE_SMALL_6 = "football_filtrate_small_6"
    fun getFootballAsiaTotalSmall6(): Boolean = SPUtils.getInstance("home_football_filtrate_data").getBoolean(FOOTBALL_FILTRATE_SMALL_6, false)
    fun setFootballAsiaTotalSmall6(b: Boolean) = SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_SMALL_6, b)


    //首页下方： 所有筛选  让球，大小球数据
    private const val FOOTBALL_FILTRATE_CONDITIONS_ALL_DATA = "football_filtrate_conditions_all_data"
    /**
     * The condition string is kept as an opaque value in the filtrate file. This object neither
     * builds nor parses it, and "" means nothing is saved.
     */
    fun getFootballFiltrateConditionsALLCountData(): String {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_FILTRATE_CONDITIONS_ALL_DATA, "")
    }

    @JvmStatic
    fun setFootballFiltrateConditionsALLCountData(data: String) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_CONDITIONS_ALL_DATA, data)
    }

    //滚球
    private const val FOOTBALL_FILTRATE_CONDITIONS_IN_PLAY_DATA = "football_filtrate_conditions_in_play_data"
    /**
     * The in-play condition string is stored under its own key, so the all-matches and in-play
     * conditions can differ.
     */
    fun getFootballFiltrateConditionsInPlayCountData(): String {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_FILTRATE_CONDITIONS_IN_PLAY_DATA, "")
    }

    @JvmStatic
    fun setFootballFiltrateConditionsInPlayCountData(data: String) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_CONDITIONS_IN_PLAY_DATA, data)
    }

    //   亚盘
    private const val FOOTBALL_FILTRATE_HANDICAP_DATA = "football_filtrate_handicap_data"
    /**
     * The handicap and goals strings are also opaque, stored in home_football_filtrate_data with
     * an empty default.
     */
    fun getFootballHandicapData(): String {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_FILTRATE_HANDICAP_DATA, "")
    }

    fun setFootballHandicapData(data: String) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_HANDICAP_DATA, data)
    }

    //进球数
    private const val FOOTBALL_FILTRATE_GOALS_DATA = "football_filtrate_goals_data"
    fun getFootballGoalsData(): String {
        return SPUtils.getInstance("home_football_filtrate_data").getString(FOOTBALL_FILTRATE_GOALS_DATA, "")
    }

    fun setFootballGoalsData(data: String) {
        SPUtils.getInstance("home_football_filtrate_data").put(FOOTBALL_FILTRATE_GOALS_DATA, data)
    }

    //所有赛事筛选
    private const val FOOTBALL_ALL_FILTRATE_DATA = "football_all_filtrate_data"
    /**
     * Unlike the filter keys above, these four per-screen filter strings live in the unnamed
     * default SPUtils file, not in home_football_filtrate_data. Clearing that named file does not
     * reset them.
     */
    fun getFootballAllFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_ALL_FILTRATE_DATA, "")
    }

    fun setFootballAllFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_ALL_FILTRATE_DATA, data)
    }

    //滚球
    private const val FOOTBALL_IN_PLAY_FILTRATE_DATA = "football_in_play_filtrate_data"
    fun getFootballInPlayFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_IN_PLAY_FILTRATE_DATA, "")
    }

    fun setFootballInPlayFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_IN_PLAY_FILTRATE_DATA, data)
    }

    //赛程
    private const val FOOTBALL_SCHEDULE_FILTRATE_DATA = "football_schedule_filtrate_data"
    fun getFootballScheduleFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_SCHEDULE_FILTRATE_DATA, "")
    }

    fun setFootballScheduleFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_SCHEDULE_FILTRATE_DATA, data)
    }

    //赛果
    private const val FOOTBALL_RESULT_FILTRATE_DATA = "football_result_filtrate_data"
    fun getFootballResultFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_RESULT_FILTRATE_DATA, "")
    }

    fun setFootballResultFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_RESULT_FILTRATE_DATA, data)
    }


    //每天只展示一次，最多展示 7 天
    fun isShowNewAdvertise(): Boolean {
        // The stored value is a JSON array of the day strings on which the ad has already been
        // shown. A missing key means it has never been shown.
        val advertisements = SPUtils.getInstance().getString(SP_KEY_NEW_ADVERTISEMENT, "")
        // Formatting the current time as yyyy-MM-dd makes every call on the same calendar day
        // produce an identical string, which the contains check relies on.
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val data = ArrayList<String>()
        if (advertisements.isNotEmpty()) {
            // The anonymous TypeToken lets Gson keep the List<String> element type. A stored value
            // that is not valid JSON makes Gson throw here.
            val list: List<String> = Gson().fromJson(advertisements, object : TypeToken<List<String>>() {}.type)
            // Returns false once seven days are recorded or today is already listed, and this
            // early return leaves the stored list unchanged. For example, with three earlier days
            // stored and today absent, the check passes, the list grows to four and true is
            // returned; a second call the same day finds today and returns false. The seven days
            // need not be consecutive.
            if (list.size >= 7 || list.contains(today)) {
                return false
            }
            data.addAll(list)
        }
        // Today is recorded before true is returned, so each successful call counts as one
        // showing. Calling the method only to test eligibility still uses up that day.
        data.add(today)
        // The full list, old days plus today, is written back as JSON. It therefore only ever
        // grows, and it stops growing at seven entries.
        SPUtils.getInstance().put(SP_KEY_NEW_ADVERTISEMENT, Gson().toJson(data))
        return true
    }

    fun getNotifyId(): Int {
        // Reads from SPStaticUtils' default store with a default of 1000, so the very first call
        // returns 1001.
        var i = SPStaticUtils.getInt(NOTIFICATION_ID, 1000)
        // When the stored value equals Int.MAX_VALUE, the counter restarts at 1000 instead of
        // overflowing to a negative number. The call after that restart returns 1001 again.
        if (i != Integer.MAX_VALUE) {
            i++
        } else {
            i = 1000
        }
        // The new value is saved before it is returned, so the next call, even after the process
        // restarts, continues from it instead of repeating the same id.
        SPStaticUtils.put(NOTIFICATION_ID, i)
        return i
    }


}
