/*
 * Shows and saves the football match alert settings: a master goal-alert switch, an
 * all-or-followed range, sound and vibration switches, three sound choosers and a preview button.
 * initView first copies the stored values from SpManger into the widgets, fills the two sound
 * lists and sets up the preview list, and only then attaches listeners, so restoring `isChecked`
 * does not fire them or send UMeng events. Each switch listener writes its value to SpManger
 * before it recomputes the enabled state of the dependent controls, because those helpers read the
 * stored flags back. The preview builds a sample goal event, shows it for 6 seconds, and plays
 * sound or vibration according to the stored flags. `isPlayFinished` blocks further preview taps
 * until the list is empty again.
 */
package com.evtanix.sports.ui.home.fragment.football

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.VibrateUtils
import com.evtanix.sports.R
import com.evtanix.sports.customview.GoalMusicSelectedPopup
import com.evtanix.sports.databinding.FragmentSettingFootballMatchTipsBinding
import com.evtanix.sports.https.bean.FootballPopupListBean
import com.evtanix.sports.https.bean.FootballPopupMultiItem
import com.evtanix.sports.https.bean.GoalMusicListBean
import com.evtanix.sports.ui.home.adapter.FootballPopupListAdapter
import com.evtanix.sports.utils.CustomLinearLayoutManager
import com.evtanix.sports.utils.SportsUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.gson.Gson

class SettingFootballMatchTipsFragment :
    BaseLazyFragment<FragmentSettingFootballMatchTipsBinding>() {

    /**
     * Assigned in initAdapter during initView, so it must not be used before initView has run.
     */
    private lateinit var mFootballPopupListAdapter: FootballPopupListAdapter
    /**
     * Goal sound choices shared by the home and visiting team choosers. initSoundData appends to
     * this list rather than replacing its contents.
     */
    private val mGoalMusicLis = mutableListOf<GoalMusicListBean>()
    /**
     * Choices offered only for the cancelled-goal chooser (CANCEL_GOAL_NAME).
     */
    private val mGoalCancelMusicLis = mutableListOf<GoalMusicListBean>()
    /**
     * Rows of the preview list, handed to the adapter through setNewInstance.
     * addItemsToRecyclerView adds to this list directly, and scheduleItemRemoval removes rows
     * through the adapter's `data`.
     */
    private val footballPopupList: MutableList<FootballPopupMultiItem> = mutableListOf()

    /**
     * False while a preview is on screen. It is set back to true only when a delayed removal
     * leaves the adapter data empty.
     */
    private var isPlayFinished = true
    /**
     * Runs the delayed row removals on the main thread. onDestroy drops all of its pending
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(): SettingFootballMatchTipsFragment {
            val args = Bundle()
            val fragment = SettingFootballMatchTipsFragment()
            fragment.arguments = args
            return fragment
        }

        // These keys tell showPopup which list to offer. The chooser passes the key back so the
        // callback knows which label and stored name to update.
        const val HOME_SOUND_NAME = "home_sound"
        const val VISIT_SOUND_NAME = "visit_sound"
        const val CANCEL_GOAL_NAME = "cancel_goal"

        private const val TAG = "SettingMatchTipsFragment-----"

    }

    /**
     * Nothing is loaded lazily on first visibility; all setup happens in initView.
     */
    override fun onFirstUserVisible() {

    }

    override fun initView() {
        super.initView()
        // Must run before any listener is attached, so that restoring the stored states triggers
        // no saves or analytics.
        initSwitchStatus()
        initSoundData()
        initAdapter()

        // The analytics event is sent only when alerts are switched off. Switching on or off greys
        // out the whole settings block (alpha 0.3) or restores it (1.0).
        binding.sGoalTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sGoalTipsSwitch----->$isChecked")
            SpManger.setMatchGoalTips(isChecked)
            if (isChecked) {
                setAllTipsSwitchEnabled(true, 1.0f)
            } else {
                setAllTipsSwitchEnabled(false, 0.3f)
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_TIP)
            }
        }

        // The two range rows act as a pair. Choosing "all" stores 1 and choosing "followed only"
        // stores 2, which are the values initSwitchStatus maps back to the selection.
        binding.rlAll.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = true
            binding.ivFollowMatchImage.isSelected = false
            binding.tvAllMatch.isSelected = true
            binding.tvFollowMatch.isSelected = false
            SpManger.setMatchTipsRange(1)
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_RANGE, "全部")
        }

        binding.rlFollow.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = false
            binding.ivFollowMatchImage.isSelected = true
            binding.tvAllMatch.isSelected = false
            binding.tvFollowMatch.isSelected = true
            SpManger.setMatchTipsRange(2)
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_RANGE, "仅关注")
        }

        // setMatchMatchSoundTips is not used here: setMatchSoundTips runs first because
        // setSoundTipsSwitchEnabled reads getMatchSoundTips to decide which sound controls stay
        // enabled.
        binding.sSoundTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sSoundTipsSwitch----->$isChecked")
            SpManger.setMatchSoundTips(isChecked)
            if (isChecked) {
                setSoundTipsSwitchEnabled(true, 1.0f)
            } else {
                setSoundTipsSwitchEnabled(false, 0.3f)
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_SOUND)
            }
        }

        //主队音乐
        binding.llHomeTeamGoalMusicLayout.clickNoRepeat {
            // Home and visiting rows both open the goal sound list; only the key passed differs.
            showPopup(HOME_SOUND_NAME)
        }
        //客队音乐
        binding.llVisitTeamGoalMusicLayout.clickNoRepeat {
            showPopup(VISIT_SOUND_NAME)
        }
        //取消进球音乐
        binding.llCancelGoalMusicLayout.clickNoRepeat {
            showPopup(CANCEL_GOAL_NAME)
        }

        // Only saved; no other control depends on this switch.
        binding.sRedCardSoundSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sRedCardSoundSwitch----->$isChecked")
            SpManger.setRedCardSoundTips(isChecked)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_CARD_SOUND)
            }
        }

        // Same pattern as the sound switch: save first, then recompute the goal and red-card
        // vibration switches from the stored flags.
        binding.sVibrateTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sVibrateTipsSwitch----->$isChecked")
            SpManger.setVibrateTips(isChecked)
            if (isChecked) {
                setVibrateTipsSwitchEnabled(true, 1.0f)
            } else {
                setVibrateTipsSwitchEnabled(false, 0.3f)
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_VIBRATION_SWITCH)
            }
        }

        binding.sGoalVibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sGoalVibrateSwitch----->$isChecked")
            SpManger.setGoalVibrateTips(isChecked)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_VIBRATION_GOAL)
            }
        }

        binding.sRedCardVibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sRedCardVibrateSwitch----->$isChecked")
            SpManger.setRedCardVibrateTips(isChecked)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_VIBRATION_CARD)
            }
        }

        //模拟提示
        binding.tvSimulation.clickNoRepeat {
            // Ignores taps while a preview is still showing. Without this guard, overlapping
            // previews would share the single row slot and the single media player.
            if (!isPlayFinished) {
                return@clickNoRepeat
            }
            isPlayFinished = false
            showPopupExample()
        }

    }

    /**
     * 同步本地开关状态
     */
    private fun initSwitchStatus() {
        // Restores each control from SpManger and applies the same enabled and alpha rules the
        // listeners use.
        binding.sGoalTipsSwitch.isChecked = SpManger.getMatchGoalTips()
        if (binding.sGoalTipsSwitch.isChecked) {
            setAllTipsSwitchEnabled(true, 1.0f)
        } else {
            setAllTipsSwitchEnabled(false, 0.3f)
        }

        // Stored range 1 selects "all" and 2 selects "followed only". Any other value, for example
        // nothing saved yet, leaves both rows unselected.
        when (SpManger.getMatchTipsRange()) {
            1 -> {
                //全部
                binding.ivAllMatchImage.isSelected = true
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = true
                binding.tvFollowMatch.isSelected = false
            }

            2 -> {
                //仅关注
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = true
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = true
            }

            else -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = false
            }
        }

        binding.sSoundTipsSwitch.isChecked = SpManger.getMatchSoundTips()
        if (binding.sSoundTipsSwitch.isChecked) {
            setSoundTipsSwitchEnabled(true, 1.0f)
        } else {
            setSoundTipsSwitchEnabled(false, 0.3f)
        }
        binding.sRedCardSoundSwitch.isChecked = SpManger.getRedCardSoundTips()

        binding.sVibrateTipsSwitch.isChecked = SpManger.getVibrateTips()
        if (binding.sVibrateTipsSwitch.isChecked) {
            setVibrateTipsSwitchEnabled(true, 1.0f)
        } else {
            setVibrateTipsSwitchEnabled(false, 0.3f)
        }

        binding.sGoalVibrateSwitch.isChecked = SpManger.getGoalVibrateTips()
        binding.sRedCardVibrateSwitch.isChecked = SpManger.getRedCardVibrateTips()

        // Shows the stored sound names as they are, without checking them against the lists built
        // in initSoundData.
        binding.tvHomeTeamGoalSoundName.text = SpManger.getHomeTeamGoalSoundName()
        binding.tvVisitTeamGoalSoundName.text = SpManger.getVisitTeamGoalSoundName()
        binding.tvGoalCancelSoundName.text = SpManger.getGoalCancelSoundName()

    }

    /**
     * Each entry pairs a display name with a raw sound resource, and every entry is created with
     * the second flag set to false. Ten goal sounds and six cancelled-goal sounds are added.
     */
    private fun initSoundData() {
        mGoalMusicLis.add(
            GoalMusicListBean("默认", false, R.raw.football_goal_default)
        )
        mGoalMusicLis.add(
            GoalMusicListBean("叮咚", false, R.raw.football_goal_ding_dong)
        )
        mGoalMusicLis.add(
            GoalMusicListBean("飞快", false, R.raw.football_goal_fast)
        )

        mGoalMusicLis.add(
            GoalMusicListBean("欢呼", false, R.raw.football_goal_cheer)
        )
        mGoalMusicLis.add(
            GoalMusicListBean("挑战", false, R.raw.football_goal_challenge)
        )
        mGoalMusicLis.add(
            GoalMusicListBean("胜利", false, R.raw.football_goal_victory)
        )

        mGoalMusicLis.add(
            GoalMusicListBean("收获", false, R.raw.football_goal_harvest)
        )
        mGoalMusicLis.add(
            GoalMusicListBean("跳跃", false, R.raw.football_goal_jump)
        )
        mGoalMusicLis.add(
            GoalMusicListBean("信号", false, R.raw.football_goal_signal)
        )

        mGoalMusicLis.add(
            GoalMusicListBean("战斗", false, R.raw.football_goal_fight)
        )

        mGoalCancelMusicLis.add(
            GoalMusicListBean("默认", false, R.raw.football_cancal_goal_default)
        )
        mGoalCancelMusicLis.add(
            GoalMusicListBean("倒地", false, R.raw.football_cancal_goal_fall)
        )
        mGoalCancelMusicLis.add(
            GoalMusicListBean("失落", false, R.raw.football_cancal_goal_disappointed)
        )
        mGoalCancelMusicLis.add(
            GoalMusicListBean("无奈", false, R.raw.football_cancal_goal_helpless)
        )
        mGoalCancelMusicLis.add(
            GoalMusicListBean("消失", false, R.raw.football_cancal_goal_disappeared)
        )
        mGoalCancelMusicLis.add(
            GoalMusicListBean("晕眩", false, R.raw.football_cancal_goal_dizzy)
        )
    }


    /**
     * Enables or disables everything under the master switch. Sub-controls also need their own
     * section flag stored as on. For example, with the master switch on, sound stored off and
     * vibration stored on, the red-card sound switch and the three sound rows stay disabled while
     * both vibration switches are enabled. Only `llAllTipsLayout` gets the alpha.
     */
    private fun setAllTipsSwitchEnabled(isEnabled: Boolean, alpha: Float) {
        binding.llAllTipsLayout.alpha = alpha
        binding.rlAll.isEnabled = isEnabled
        binding.rlFollow.isEnabled = isEnabled
        binding.sSoundTipsSwitch.isEnabled = isEnabled
        //红牌提醒
        binding.sRedCardSoundSwitch.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        binding.sVibrateTipsSwitch.isEnabled = isEnabled
        binding.sGoalVibrateSwitch.isEnabled =
            isEnabled && SpManger.getVibrateTips() && SpManger.getMatchGoalTips()
        binding.sRedCardVibrateSwitch.isEnabled =
            isEnabled && SpManger.getVibrateTips() && SpManger.getMatchGoalTips()
        //主队进球
        binding.llHomeTeamGoalMusicLayout.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        //客队进球
        binding.llVisitTeamGoalMusicLayout.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        //取消进球
        binding.llCancelGoalMusicLayout.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        binding.tvSimulation.isEnabled = isEnabled
    }

    /**
     * Sound rows need the stored goal-alert flag as well as the sound flag, so turning sound on
     * while the master flag is stored off still leaves them disabled.
     */
    private fun setSoundTipsSwitchEnabled(isEnabled: Boolean, alpha: Float) {
        binding.llSoundTipsLayout.alpha = alpha
        //红牌提醒
        binding.sRedCardSoundSwitch.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        binding.llHomeTeamGoalMusicLayout.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        binding.llVisitTeamGoalMusicLayout.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
        binding.llCancelGoalMusicLayout.isEnabled =
            isEnabled && SpManger.getMatchSoundTips() && SpManger.getMatchGoalTips()
    }

    /**
     * Mirrors setSoundTipsSwitchEnabled for the two vibration switches, using the stored vibration
     * and goal-alert flags.
     */
    private fun setVibrateTipsSwitchEnabled(isEnabled: Boolean, alpha: Float) {
        binding.llVibrateTipsLayout.alpha = alpha
        binding.sGoalVibrateSwitch.isEnabled =
            isEnabled && SpManger.getVibrateTips() && SpManger.getMatchGoalTips()
        binding.sRedCardVibrateSwitch.isEnabled =
            isEnabled && SpManger.getVibrateTips() && SpManger.getMatchGoalTips()
    }

    private fun showPopup(typeName: String){
        // Home and visiting keys get the goal list; any other key gets the cancelled-goal list.
        val list = if (typeName == HOME_SOUND_NAME || typeName == VISIT_SOUND_NAME) {
            mGoalMusicLis
        } else{
            mGoalCancelMusicLis
        }
        GoalMusicSelectedPopup.show(mContext, list, typeName
        ) { selected, goalMusicName, typeName ->
            if (selected) {
                Log.d(TAG, "musicName----->$goalMusicName")
                when (typeName) {
                    HOME_SOUND_NAME -> {
                        binding.tvHomeTeamGoalSoundName.text = goalMusicName
                        //主队声音
                        SpManger.setHomeTeamGoalSoundName(goalMusicName)
                    }

                    VISIT_SOUND_NAME -> {
                        //客队声音
                        binding.tvVisitTeamGoalSoundName.text = goalMusicName
                        SpManger.setVisitTeamGoalSoundName(goalMusicName)
                    }

                    CANCEL_GOAL_NAME -> {
                        binding.tvGoalCancelSoundName.text = goalMusicName
                        //取消进球声音
                        SpManger.setGoalCancelSoundName(goalMusicName)
                    }
                }
            }
        }
    }

    /**
     * Uses reflection over the public fields of `R.raw` and logs each resource name; nothing is
     * returned or stored.
     */
    private fun getRawFileNames() {
        val rawClass = R.raw::class.java
        val fields = rawClass.fields
        for (field in fields) {
            try {
                val fileName = field.name
                Log.d(TAG, "raw--->$fileName")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //初始化提示弹窗列表
    private fun initAdapter() {
        // Starts with an empty list and then replaces it with `footballPopupList`, so later edits
        // go through that field.
        mFootballPopupListAdapter = FootballPopupListAdapter(ArrayList<FootballPopupMultiItem>())
        binding.rvFootballPopupList.layoutManager =
            CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true)
        binding.rvFootballPopupList.adapter = mFootballPopupListAdapter

        mFootballPopupListAdapter.setNewInstance(footballPopupList)
    }

    private fun showPopupExample() {
        // Fixed sample goal event (type "jq") at 1–1, with the home side marked as changed.
        val json = "{\n" +
                "\t\t\"type\": \"jq\",\n" +
                "\t\t\"status_id\": 2,\n" +
                "\t\t\"match_id\": \"2366332\",\n" +
                "\t\t\"start_min\": \"10\",\n" +
                "\t\t\"home_team\": {\n" +
                "\t\t\t\"name\": \"皇家马德里\",\n" +
                "\t\t\t\"num\": 1,\n" +
                "\t\t\t\"change\": true\n" +
                "\t\t},\n" +
                "\t\t\"away_team\": {\n" +
                "\t\t\t\"name\": \"拜仁慕尼黑\",\n" +
                "\t\t\t\"num\": 1,\n" +
                "\t\t\t\"change\": false\n" +
                "\t\t}\n" +
                "\t}"
        val data: FootballPopupListBean.Content =
            Gson().fromJson(json, FootballPopupListBean.Content::class.java)

        val contentArrayList = ArrayList<FootballPopupListBean.Content>()
        contentArrayList.add(data)

        val items: MutableList<FootballPopupMultiItem> = mutableListOf()
        // View type 1 is used for goal and goal-reversal events ("jq", "jq_back") and type 2 for
        // all others. The sample always yields type 1.
        for (i in contentArrayList.indices) {
            if (contentArrayList[i].type == "jq" || contentArrayList[i].type == "jq_back") {
                items.add(FootballPopupMultiItem(1, contentArrayList[i]))
            } else {
                items.add(FootballPopupMultiItem(2, contentArrayList[i]))
            }
        }
        val recyclerView = binding.rvFootballPopupList
        addItemsToRecyclerView(items, recyclerView, mFootballPopupListAdapter)

        // Goal events use the sound and goal-vibration flags, and "red" uses the red-card flags.
        // "red_back" checks no flag here. playGoalSounds and startVibrate still recheck the master
        // sound and vibration flags.
        for (i in contentArrayList.indices) {
            when (contentArrayList[i].type) {
                "jq", "jq_back" -> {
                    if (SpManger.getMatchSoundTips()) {
                        playGoalSounds()
                    }
                    if (SpManger.getGoalVibrateTips()) {
                        startVibrate()
                        Log.d(TAG, "startVibrate")
                    }

                }

                "red" -> {
                    if (SpManger.getRedCardSoundTips()) {
                        playGoalSounds()
                    }
                    if (SpManger.getRedCardVibrateTips()) {
                        startVibrate()
                    }
                }

                "red_back" -> {
                    playGoalSounds()
                    startVibrate()
                }
            }
        }
    }

    //增加数据
    private fun addItemsToRecyclerView(
        items: MutableList<FootballPopupMultiItem>,
        recyclerView: RecyclerView,
        mFootballPopupListAdapter: FootballPopupListAdapter,

        ) {
        // Trims so that only the newest row stays shown. For example, one shown row plus one new
        // item gives a total of 2, so the loop over 0..0 removes the old row before the new one is
        // added. With an empty list and 3 new items, the first 2 items are dropped and only the
        // last is kept.
        if (footballPopupList.size + items.size > 1) {
            if (footballPopupList.isEmpty() && items.size > 1) {
                for (i in 0..items.size - 2) {
                    items.removeAt(0)
                }
            } else {
                for (i in 0..footballPopupList.size + items.size - 2) {
                    footballPopupList.removeAt(0)
                }
            }
        }
        footballPopupList.addAll(items)

        // A full refresh is used because rows may have been both removed and added above.
        mFootballPopupListAdapter.notifyDataSetChanged()
        recyclerView.visibility = View.VISIBLE
        // Timers are scheduled only for the added items. An evicted row's earlier timer later
        // finds nothing to remove.
        for (item in items) {
            scheduleItemRemoval(item, recyclerView, mFootballPopupListAdapter)
        }
    }

    // 6秒后移除数据
    private fun scheduleItemRemoval(
        item: FootballPopupMultiItem,
        recyclerView: RecyclerView,
        mFootballPopupListAdapter: FootballPopupListAdapter,
    ) {
        // After 6000 ms the row is removed from the adapter's data. Once that data is empty, the
        // list is hidden and preview taps are accepted again.
        handler.postDelayed({
            val data = mFootballPopupListAdapter.data
            data.remove(item)
            mFootballPopupListAdapter.notifyDataSetChanged()

            if (data.isEmpty()) {
                recyclerView.visibility = View.GONE
                isPlayFinished = true
            }
        }, 6000)
    }

    /**
     * The player created most recently. It is released and cleared by its completion listener, or
     * released in onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Every event type plays the resource from SportsUtils.getHomeTeamGoalSoundId.
     * MediaPlayer.create returns null when it cannot create a player, and the safe calls then skip
     * playback.
     */
    private fun playGoalSounds() {
        if (SpManger.getMatchSoundTips()) {
            mMediaPlayer = MediaPlayer.create(mContext, SportsUtils.getHomeTeamGoalSoundId())
            mMediaPlayer?.setOnCompletionListener {
                mMediaPlayer?.release()
                mMediaPlayer = null
            }
            mMediaPlayer?.start()
        }
    }

    private var mVibrator: Vibrator? = null
    /**
     * Does nothing unless vibration alerts are stored as on. On API 26 and later it sends a 500 ms
     * one-shot at default amplitude, but only if the device reports a vibrator; older versions
     * call VibrateUtils for 500 ms.
     */
    private fun startVibrate() {
        if (SpManger.getVibrateTips()) {
            mVibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 检查设备是否支持振动功能
                if (mVibrator?.hasVibrator() == true) {
                    val effect = VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                    mVibrator?.vibrate(effect)
                }
            } else {
                VibrateUtils.vibrate(500L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending removals so they cannot touch the binding after the fragment is destroyed.
        // It then stops any vibration and frees the player.
        handler.removeCallbacksAndMessages(null)
        mVibrator?.cancel()
        mMediaPlayer?.release()
    }

}
