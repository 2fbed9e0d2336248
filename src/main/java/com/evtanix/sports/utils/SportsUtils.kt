/*
 * Stores user settings and per-sport list state in the default SPUtils store, and adds a few view,
 * date and floating-window helpers. Most list state is saved as one JSON string per key and
 * decoded back into bean lists with Gson. Getters fall back to a fixed default when a key is
 * absent, and the JSON decoders return an empty list (or null) for an empty string, so writing ""
 * reads back as "nothing stored". Each list is rewritten whole: callers read it, change it and
 * write it back, so two writers that interleave lose one change. Stored notes are joined onto
 * adapter rows by matchId, and the saved start-time setting decides whether the floating-window
 * service starts.
 */
package com.evtanix.sports.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.http.FiltrateBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.bean.FootballFiltrateBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.service.FloatingWindowService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Singleton, so lastClickTime and every stored key are shared by all callers in the process.
 */
object SportsUtils {

    /**
     * Two clicks closer together than this many milliseconds count as a double click.
     */
    private const val DELAY_TIME = 300L
    private var lastClickTime : Long = 0
    /**
     * Updates the timestamp only when it returns false, so a burst is measured from the last
     * accepted click. For example, clicks at 1000, 1200 and 1350 ms give false, true (200 < 300)
     * and false (350 ≥ 300, measured from 1000). Because lastClickTime is shared, a click on one
     * view can suppress a click on another view within the window.
     */
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime < DELAY_TIME) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    // 足球主队进球音效
    private const val FOOTBALL_HOME_GOAL_MUSIC_ID = "football_home_goal_music_id"
    fun setHomeTeamGoalSoundId(id: Int) {
        SPUtils.getInstance().put(FOOTBALL_HOME_GOAL_MUSIC_ID, id)
    }

    /**
     * Returns a raw resource id; falls back to R.raw.football_goal_default when nothing has been
     * saved.
     */
    fun getHomeTeamGoalSoundId(): Int {
        return SPUtils.getInstance().getInt(
            FOOTBALL_HOME_GOAL_MUSIC_ID,
            R.raw.football_goal_default
        )
    }


    // 足球客队进球音效
    private const val FOOTBALL_VISIT_GOAL_MUSIC_ID = "football_visit_goal_music_id"
    fun setVisitTeamGoalSoundId(id: Int) {
        SPUtils.getInstance().put(FOOTBALL_VISIT_GOAL_MUSIC_ID, id)
    }

    fun getVisitTeamGoalSoundId(): Int {
        return SPUtils.getInstance().getInt(
            FOOTBALL_VISIT_GOAL_MUSIC_ID,
            R.raw.football_goal_default
        )
    }


    // 足球进球取消音效
    private const val FOOTBALL_GOAL_CANCEL_MUSIC_ID = "football_goal_cancel_music_id"
    fun setFootballGoalCancelSoundId(id: Int) {
        SPUtils.getInstance().put(FOOTBALL_GOAL_CANCEL_MUSIC_ID, id)
    }

    /**
     * Unlike the two goal sounds, the fallback here is a separate cancel-goal raw resource.
     */
    fun getFootballGoalCancelSoundId(): Int {
        return SPUtils.getInstance().getInt(
            FOOTBALL_GOAL_CANCEL_MUSIC_ID,
            R.raw.football_cancal_goal_default
        )
    }


    //足球置顶列表数据
    const val FOOTBALL_PIN_ALL_DATA = "football_pin_all_data"
    /**
     * Returns "" when nothing is stored, which getFootballJsonList turns into an empty list.
     */
    fun getFootballAllPinData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_PIN_ALL_DATA, "")
    }

    fun setFootballAllPinData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_PIN_ALL_DATA, data)
    }

    /**
     * The in-play pin list is kept under its own key, separate from the all-matches pin list, and
     * has no list helpers in this object.
     */
    private const val FOOTBALL_PIN_IN_PLAY_DATA = "football_pin_in_play_data"
    fun getFootballInPlayPinData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_PIN_IN_PLAY_DATA, "")
    }

    fun setFootballInPlayPinData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_PIN_IN_PLAY_DATA, data)
    }


    //足球屏蔽列表数据
    private const val FOOTBALL_ALL_HIDE_DATA = "football_all_hide_data"
    /**
     * Hide lists are stored as raw strings; clearHideData resets this key and the other three hide
     * keys to "".
     */
    fun getFootballAllHideData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_ALL_HIDE_DATA, "")
    }

    fun setFootballAllHideData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_ALL_HIDE_DATA, data)
    }


    private const val FOOTBALL_IN_PLAY_HIDE_DATA = "football_in_play_hide_data"
    fun getFootballInPlayHideData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_IN_PLAY_HIDE_DATA, "")
    }

    fun setFootballInPlayHideData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_IN_PLAY_HIDE_DATA, data)
    }


    /**
     * An empty string gives a new empty ArrayList. Otherwise Gson parses the JSON as a List and
     * toMutableList copies it, so callers can add to or remove from the result. Malformed JSON
     * makes Gson throw instead of returning an empty list.
     */
    @JvmStatic
    fun getFootballJsonList(json: String): MutableList<FootballMatchListBean> {
        return if (json.isEmpty()) {
            ArrayList()
        } else {
            val gson = Gson()
            val type = object : TypeToken<List<FootballMatchListBean>>() {}.type
            gson.fromJson<List<FootballMatchListBean>>(json, type).toMutableList()
        }
    }

    /**
     * Null and "" are both treated as no data, and the list Gson builds for the MutableList type
     * is returned without a copy.
     */
    @JvmStatic
    fun getFootballJsonFiltrate(json: String?): MutableList<FiltrateBean> {
        return if (json.isNullOrEmpty()) {
            ArrayList()
        } else {
            val gson = Gson()
            val type = object : TypeToken<MutableList<FiltrateBean>>() {}.type
            gson.fromJson(json, type)
        }
    }

    /**
     * Unlike the list decoders, missing data gives null here rather than an empty object, so
     * callers must null-check.
     */
    @JvmStatic
    fun getFootballJsonFootballFiltrate(json: String?): FootballFiltrateBean? {
        return if (json.isNullOrEmpty()) {
            null
        } else {
            val gson = Gson()
            val type = object : TypeToken<FootballFiltrateBean>() {}.type
            gson.fromJson(json, type)
        }
    }

    //讲所有的置顶的赛程转成一个List
    @JvmStatic
    fun setFootballALlPinList(list: MutableList<FootballMatchListBean>) {
        // Replaces the whole stored pin list with this one, so any entry left out of the list is
        // unpinned.
        val footballPinAllData = GsonUtils.toJson(list)
        setFootballAllPinData(footballPinAllData)
    }

    //讲所有的置顶的赛程转成一个List
    @JvmStatic
    fun getFootballAllPinList(): MutableList<FootballMatchListBean> {
        // Reads and decodes the stored pins in one step; an empty store gives an empty list.
        val footballPinAllData = getFootballAllPinData()
        return getFootballJsonList(footballPinAllData)
    }

    /**
     * 篮球
     */

    private const val BASKETBALL_PIN_ALL_DATA = "basketball_pin_all_data"
    /**
     * The basketball keys mirror the football ones, with separate all-matches, in-play, pin and
     * hide strings.
     */
    fun getBasketballAllPinData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_PIN_ALL_DATA, "")
    }

    fun setBasketballAllPinData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_PIN_ALL_DATA, data)
    }

    private const val BASKETBALL_PIN_IN_PLAY_DATA = "basketball_pin_in_play_data"
    fun getBasketballInPlayPinData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_PIN_IN_PLAY_DATA, "")
    }

    fun setBasketballInPlayPinData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_PIN_IN_PLAY_DATA, data)
    }

    private const val BASKETBALL_ALL_HIDE_DATA = "basketball_all_hide_data"
    fun getBasketballAllHideData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_ALL_HIDE_DATA, "")
    }

    fun setBasketballAllHideData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_ALL_HIDE_DATA, data)
    }

    private const val BASKETBALL_IN_PLAY_HIDE_DATA = "basketball_in_play_hide_data"
    fun getBasketballInPlayHideData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_IN_PLAY_HIDE_DATA, "")
    }

    fun setBasketballInPlayHideData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_IN_PLAY_HIDE_DATA, data)
    }


    /**
     * The empty-string rule is the same as for football, but the mutable list Gson builds is
     * returned directly instead of being copied.
     */
    @JvmStatic
    fun getBasketballJsonList(json: String): MutableList<BasketballMatchListBean> {
        return if (json.isEmpty()) {
            ArrayList()
        } else {
            val gson = Gson()
            val type = object : TypeToken<MutableList<BasketballMatchListBean>>() {}.type
            gson.fromJson(json, type)
        }
    }

    //讲所有的置顶的赛程转成一个List
    @JvmStatic
    fun setBasketballAllPinList(list: MutableList<BasketballMatchListBean>) {
        // Serializes the list and overwrites the basketball pin key.
        val basketballPinAllData = GsonUtils.toJson(list)
        setBasketballAllPinData(basketballPinAllData)
    }

    //获取转化后的list
    @JvmStatic
    fun getBasketballAllPinList(): MutableList<BasketballMatchListBean> {
        val jsonString = getBasketballAllPinData()
        return getBasketballJsonList(jsonString)
    }


    //足球列表备注
    private const val FOOTBALL_NOTES_DATA = "football_notes_data"
    /**
     * Holds a JSON array of FootballMatchNotesBean. getNotesFootball and refreshFootballListNotes
     * read it back.
     */
    fun setFootballNotesData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_NOTES_DATA, data)
    }

    fun getFootballNotesData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_NOTES_DATA, "")
    }

    //篮球列表备注
    private const val BASKETBALL_NOTES_DATA = "basketball_notes_data"
    fun setBasketballNotesData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_NOTES_DATA, data)
    }

    fun getBasketballNotesData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_NOTES_DATA, "")
    }

    //讲所有的备注的赛程转成一个List  足球
    @JvmStatic
    fun getNotesFootball(): MutableList<FootballMatchNotesBean> {
        // An empty store gives a new mutable list. Otherwise GsonUtils decodes the stored string
        // with the list TypeToken.
        val notesBasketball = getFootballNotesData()
        val type = object : TypeToken<MutableList<FootballMatchNotesBean>?>() {}.type
        return if (notesBasketball.isEmpty()) {
            mutableListOf()
        } else {
            GsonUtils.fromJson(notesBasketball, type)
        }
    }

    //讲所有的备注的赛程转成一个List  篮球
    @JvmStatic
    fun getNotesBasketball(): MutableList<BasketballMatchNotesBean> {
        // Same decoding as the football notes, but reading the basketball notes key.
        val notesBasketball = getBasketballNotesData()
        val type = object : TypeToken<MutableList<BasketballMatchNotesBean>?>() {}.type
        return if (notesBasketball.isEmpty()) {
            mutableListOf()
        } else {
            GsonUtils.fromJson(notesBasketball, type)
        }
    }

    /**
     * The keys below hold the floating window's chosen match list and its display settings.
     */
    private const val FLOATING_WINDOW_DATA = "floating_window_data"

    private const val FLOATING_WINDOW_SWITCH = "floating_window_switch"
    private const val FLOATING_WINDOW_START_MODE = "floating_window_start_mode"
    private const val FLOATING_WINDOW_START_TIME = "floating_window_start_time"
    private const val FLOATING_WINDOW_SHOW_OUTSIDE = "floating_window_show_outside"
    private const val FLOATING_WINDOW_ROTATION_DURATION = "floating_window_rotation_duration"
    private const val FLOATING_WINDOW_STATUS = "floating_window_status"

    fun setFloatingWindowData(data: String) {
        SPUtils.getInstance().put(FLOATING_WINDOW_DATA, data)
    }

    fun getFloatingWindowData(): String {
        return SPUtils.getInstance().getString(FLOATING_WINDOW_DATA, "")
    }

    //讲所有的悬浮窗的赛程转成一个List
    @JvmStatic
    fun getFloatingList(): MutableList<SettingFloatingListBean> {
        // Decodes the saved floating-window matches; an empty store gives an empty mutable list.
        val floatingWindowData = getFloatingWindowData()
        val type = object : TypeToken<MutableList<SettingFloatingListBean>?>() {}.type
        return if (floatingWindowData.isEmpty()) {
            mutableListOf()
        } else {
            GsonUtils.fromJson(floatingWindowData, type)
        }
    }

    fun setFloatingWindowSwitchStatus(status: Boolean) {
        SPUtils.getInstance().put(FLOATING_WINDOW_SWITCH, status)
    }

    /**
     * Defaults to true when the switch has never been written.
     */
    fun getFloatingWindowSwitchStatus(): Boolean {
        return SPUtils.getInstance().getBoolean(FLOATING_WINDOW_SWITCH, true)
    }

    fun setFloatingWindowStartMode(startMode: Int) {
        SPUtils.getInstance().put(FLOATING_WINDOW_START_MODE, startMode)
    }

    /**
     * Defaults to 2 when unset.
     */
    fun getFloatingWindowStartMode(): Int {
        return SPUtils.getInstance().getInt(FLOATING_WINDOW_START_MODE, 2)
    }

    fun setFloatingWindowStartTime(startTime: Int) {
        SPUtils.getInstance().put(FLOATING_WINDOW_START_TIME, startTime)
    }

    /**
     * Defaults to 2. The value 1 makes checkFloatingWindowOpenType start the window only if some
     * match has not ended.
     */
    fun getFloatingWindowStartTime(): Int {
        return SPUtils.getInstance().getInt(FLOATING_WINDOW_START_TIME, 2)
    }


    fun setFloatingWindowOutside(showOutside: Boolean) {
        SPUtils.getInstance().put(FLOATING_WINDOW_SHOW_OUTSIDE, showOutside)
    }

    /**
     * Defaults to true when unset.
     */
    fun getFloatingWindowOutside(): Boolean {
        return SPUtils.getInstance().getBoolean(FLOATING_WINDOW_SHOW_OUTSIDE, true)
    }

    fun setFloatingWindowRotationDuration(duration: Int) {
        SPUtils.getInstance().put(FLOATING_WINDOW_ROTATION_DURATION, duration)
    }

    /**
     * Defaults to 2 when unset.
     */
    fun getFloatingWindowRotationDuration(): Int {
        return SPUtils.getInstance().getInt(FLOATING_WINDOW_ROTATION_DURATION, 2)
    }

    /**
     * The parameter is named showOutside, but the value is written to the status key, not to the
     * show-outside key.
     */
    fun setFloatingWindowStatus(showOutside: Boolean) {
        SPUtils.getInstance().put(FLOATING_WINDOW_STATUS, showOutside)
    }

    fun getFloatingWindowStatus(): Boolean {
        return SPUtils.getInstance().getBoolean(FLOATING_WINDOW_STATUS, true)
    }

    private const val FOLDED_DATA = "folded_data"

    fun setFoldedData(data: String) {
        SPUtils.getInstance().put(FOLDED_DATA, data)
    }

    fun getFoldedData(): String {
        return SPUtils.getInstance().getString(FOLDED_DATA, "")
    }

    /**
     * Writes "" to all four hide keys instead of removing them, so their getters return "" and the
     * JSON decoders return empty lists. Pin, notes and floating-window keys are left as they are.
     */
    fun clearHideData() {
        setFootballAllHideData("")
        setFootballInPlayHideData("")
        setBasketballAllHideData("")
        setBasketballInPlayHideData("")
    }

    //修改页面的边距
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Does nothing when the view's params are not MarginLayoutParams, including when they are
        // null. Setting layoutParams again makes the new margins take effect.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }
    }

    //判断是否是昨天
    fun isYesterday(timestamp: Long): Boolean {
        // Compares calendar year and day-of-year in the default time zone. Both must match, so on
        // the first day of a year, yesterday correctly falls in the previous year with day-of-year
        // 365 or 366.
        val yesterdayCalendar = Calendar.getInstance()
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayYear = yesterdayCalendar[Calendar.YEAR]
        val yesterdayDayOfYear = yesterdayCalendar[Calendar.DAY_OF_YEAR]

        val otherCalendar = Calendar.getInstance()
        otherCalendar.timeInMillis = timestamp
        val otherYear = otherCalendar[Calendar.YEAR]
        val otherDayOfYear = otherCalendar[Calendar.DAY_OF_YEAR]

        return yesterdayYear == otherYear && yesterdayDayOfYear == otherDayOfYear
    }

    //转化 月日时间
    fun formatTimestampToMonthDay(timestamp: Long): String {
        // Builds a new formatter on each call, using the default locale and time zone. Month 3,
        // day 5 formats as "03/05".
        val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    //处理列表备注
    fun refreshFootballListNotes(adapter: BaseQuickAdapter<FootballMatchListBean, BaseViewHolder>) {
        // Does nothing when no football notes are stored. Rows that have no matching note keep
        // their current customNotes.
        if (getFootballNotesData().isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<MutableList<FootballMatchNotesBean?>?>() {}.type
            val list = gson.fromJson<MutableList<FootballMatchNotesBean?>>(
                getFootballNotesData(),
                type
            )

            // Compares every row with every note by matchId. Each match writes the whole note bean
            // as JSON into customNotes and refreshes that row by its index in adapter.data. A row
            // that matches several notes ends up with the last one.
            for (i in 0..<adapter.data.size) {
                for (j in 0..<list.size) {
                    if (adapter.data[i].matchId == list[j]?.footballMatchDetailsBean?.matchId) {
                        adapter.data[i].customNotes = gson.toJson(list[j])
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Same join as the football version, using the basketball notes and keying on
     * basketballMatchDetailsBean.matchId.
     */
    fun refreshBasketballListNotes(adapter: BaseQuickAdapter<BasketballMatchListBean, BaseViewHolder>) {
        if (getBasketballNotesData().isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<MutableList<BasketballMatchNotesBean?>?>() {}.type
            val list = gson.fromJson<MutableList<BasketballMatchNotesBean?>>(
                getBasketballNotesData(),
                type
            )

            for (i in 0..<adapter.data.size) {
                for (j in 0..<list.size) {
                    if (adapter.data[i].matchId == list[j]?.basketballMatchDetailsBean?.matchId) {
                        adapter.data[i].customNotes = gson.toJson(list[j])
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    fun checkOverlayPermission(context: Context): Boolean {
        // Returns whether this app may draw over other apps, which the floating window needs.
        return Settings.canDrawOverlays(context)
    }

    /**
     * Sends an explicit intent to FloatingWindowService with a fixed action string.
     */
    fun startFloatingWindow(context: Context) {
        val serviceIntent = Intent(context, FloatingWindowService::class.java)
        serviceIntent.action = "com.evtanix.sports.FloatingWindowService"
        // On Android O and later this must be a foreground start, and the service then has to call
        // startForeground within the system's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    /**
     * When the start-time setting is 1, records for each entry whether its match has ended. Type 1
     * is checked against the football ended statuses, and any other type against the basketball
     * ones.
     */
    fun checkFloatingWindowOpenType(context: Context, floatingWindowList: MutableList<SettingFloatingListBean>) {
        //仅当存在未结束的赛事时才开启悬浮窗
        if (getFloatingWindowStartTime() == 1){
            val isMatchEndedList = mutableListOf<Boolean>()
            for (i in 0..<floatingWindowList.size) {
                if (floatingWindowList[i].type == 1) {
                    //足球赛事
                    isMatchEndedList.add(Constant.footballEndedStatus.contains(floatingWindowList[i].footballMatchListBean?.upData?.statusId))
                }else{
                    //篮球赛事
                    isMatchEndedList.add(Constant.basketballEndedStatus.contains(floatingWindowList[i].basketballMatchListBean?.upData?.statusId))
                }
            }
            // Turns the switch on and starts the window only if at least one entry has not ended:
            // [true, false] starts it, [true, true] does not. An empty list also does not start
            // it, because all on an empty list is true.
            if (!isMatchEndedList.all { it }){
                setFloatingWindowSwitchStatus(true)
                startFloatingWindow(context)
            }
        }else{
            // With any other start-time value, the switch is turned on and the window starts
            // without checking match status.
            setFloatingWindowSwitchStatus(true)
            startFloatingWindow(context)
        }
    }

    /**
     * Upserts tempData into the stored attack list, keyed by matchId. Every entry with the same id
     * is replaced, otherwise tempData is appended, and the whole list is written back. For
     * example, stored ids [7, 9] with tempData id 9 give [7, new 9], and id 4 gives [7, 9, 4]. An
     * empty store becomes a one-element list.
     */
    fun setHomeAttackData(tempData: FootballDetailLiveBean.UpData) {
        val gson = Gson()
        if (getFootballAttackMapData().length > 0){
            val type = object : TypeToken<MutableList<FootballDetailLiveBean.UpData>>() {}.type
            val attackList = gson.fromJson<MutableList<FootballDetailLiveBean.UpData>>(
                getFootballAttackMapData(),
                type
            )
            val matchIds = mutableListOf<Int>()
            for (k in 0..<attackList.size) {
                // Every stored entry must have a non-null matchId, because the !! throws on null.
                matchIds.add(attackList[k].matchId!!)
            }

            if (matchIds.contains(tempData.matchId)) {
                for (k in 0..<attackList.size) {
                    if (attackList[k].matchId == tempData.matchId) {
                        attackList[k] = tempData
                    }
                }
            } else {
                attackList.add(tempData)
            }

            setFootballAttackMapData(gson.toJson(attackList))
        }else{
            val attackList = mutableListOf<FootballDetailLiveBean.UpData>()
            attackList.add(tempData)
            setFootballAttackMapData(gson.toJson(attackList))
        }

    }

    /**
     * Holds the JSON list of football UpData records that setHomeAttackData maintains.
     */
    private const val FOOTBALL_ATTACK_MAP_DATA = "football_attack_map_data"

    fun setFootballAttackMapData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_ATTACK_MAP_DATA, data)
    }

    fun getFootballAttackMapData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_ATTACK_MAP_DATA, "")
    }


}
