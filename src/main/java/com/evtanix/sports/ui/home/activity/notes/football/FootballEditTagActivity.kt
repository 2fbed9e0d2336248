/*
 * Lets the user pick up to three outcome tags for one football match and returns them to the
 * calling screen, while showing a live header for that match. The match id arrives as an intent
 * extra. initViews fills the ten tag views, restores any tags already stored for that match from
 * the notes JSON in SportsUtils, wires the tap and save handlers, and asks HomeFootballViewModel
 * for the match detail. The detail comes back through the LiveData watched in observe, is cached
 * in mFootballMatchDetailsBean and is drawn by initMatchData, which also starts a blinking timer.
 * Saving returns RESULT_OK with the cached detail and the selected tag texts as JSON, and
 * onDestroy stops the timer.
 */
package com.evtanix.sports.ui.home.activity.notes.football

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.isValidColor
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityFootballEditTagBinding
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.bean.NotesTagBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

/**
 * 足球编辑标签
 * matchId 赛事的id
 */
class FootballEditTagActivity : BaseActivity<ActivityFootballEditTagBinding>() {

    companion object {
        private const val TAG = "FootballEditTagActivity-----"

        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, FootballEditTagActivity::class.java)
            intent.putExtra("matchId", matchId)
            startActivity(intent)
        }
    }

    /**
     * Assigned in initViewModel. initViews calls it, so initViewModel has to run before init, or
     * the lateinit access throws.
     */
    private lateinit var mViewModel: HomeFootballViewModel

    /**
     * 赛事的ID
     */
    private var mMatchId = -1

    /**
     * 赛事详情
     */
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null

    /**
     * Note saved earlier for this match, found in the stored notes list by matchId. It stays null
     * when none exists, and then no tag starts selected.
     */
    private var mFootballMatchNotesBean: FootballMatchNotesBean? = null

    /**
     * 更新比赛时间的定时器
     */
    private var mTimer: Timer? = null

    /**
     * Task that toggles symbol; a new one and a new Timer are created on every initTimer call.
     */
    private var mTimerTask: TimerTask? = null

    /**
     * 存储所有标签的数据集合
     */
    private val tagViewList = LinkedList<TextView>()

    /**
     * 选中的标签集合
     */
    private val selectedTagList: MutableList<TextView> = mutableListOf()
    /**
     * The cap is enforced only in handleSelection; restored tags are added without checking it.
     */
    private val maxSelectedCount = 3 // 最大选中数量

    /**
     * Reads the match id before initViews because both the note lookup and the detail request use
     * it; a missing extra leaves -1.
     */
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mMatchId = intent.getIntExtra("matchId", -1)
        initViews()
    }


    private fun initViews() {
        binding.llBackLayout.clickNoRepeat {
            finish()
        }
        // Order matters: indexes 0 to 9 of this list are what the restore and save loops walk, and
        // saved tags follow this order, not tap order.
        tagViewList.add(binding.tvHomeWin)
        tagViewList.add(binding.tvDraw)
        tagViewList.add(binding.tvAwayWin)
        tagViewList.add(binding.tvHandicapWin)
        tagViewList.add(binding.tvHandicapDraw)
        tagViewList.add(binding.tvHandicapLoss)
        tagViewList.add(binding.tvBigGoal)
        tagViewList.add(binding.tvSmallGoal)
        tagViewList.add(binding.tvBigCorner)
        tagViewList.add(binding.tvSmallCorner)
        // Stored notes are a JSON array of FootballMatchNotesBean; an empty string skips parsing,
        // so nothing is preselected.
        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
            val gson = Gson()
            val itemType = object : TypeToken<List<FootballMatchNotesBean>>() {}.type
            val notesList = gson.fromJson<List<FootballMatchNotesBean>>(
                SportsUtils.getFootballNotesData(),
                itemType
            )
            // There is no break, so if several notes share the match id, the last one wins.
            for (i in notesList.indices) {
                if (notesList[i]?.footballMatchDetailsBean?.matchId == mMatchId) {
                    mFootballMatchNotesBean = notesList[i]
                }
            }
        }
        // A tag view is preselected when its displayed text equals a stored tag's content, so
        // changing a tag's text in the layout would stop older notes from matching it.
        mFootballMatchNotesBean?.let { footballMatchNotesBean ->
            for (i in 0 until 10) {
                for (j in 0 until footballMatchNotesBean.tagList!!.size) {
                    if (tagViewList[i].text.toString() == footballMatchNotesBean.tagList!![j].content) {
                        tagViewList[i].isSelected = true
                    }
                }
                // Selected views are collected in view order, and the counter is refreshed once
                // after the loop.
                if (tagViewList[i].isSelected) {
                    selectedTagList.add(tagViewList[i])
                }
            }
            setTagCount()
        }
        tagViewList.forEach { textView ->
            textView.clickNoRepeat {
                handleSelection(textView)
            }
        }
        // Refuses to save while no tag is selected; otherwise the result is sent back to the
        // caller.
        binding.tvSaveNotes.clickNoRepeat {
            if (selectedTagList.isEmpty()) {
                Toast.makeText(mContext, "最少选择1个标记", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            val gson = Gson()
            val bean = LinkedList<NotesTagBean>()
            // Rebuilds the list from view state rather than selectedTagList, so the JSON lists
            // tags in layout order with selected always true. For example, tapping the eighth view
            // and then the first puts the first view's text first.
            for (i in 0 until 10) {
                if (tagViewList[i].isSelected) {
                    bean.add(NotesTagBean(tagViewList[i].text.toString(), tagViewList[i].isSelected))
                }
            }
            val intent = Intent().apply {
                // Still null if the detail response has not arrived yet.
                putExtra("bean", mFootballMatchDetailsBean)
                putExtra("tagList", gson.toJson(bean))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Issued after all handlers are set; the answer arrives through observe.
        mViewModel.getFootballMatchDetail(mMatchId)
    }

    /**
     * Toggles one tag. Deselecting is always allowed, and selecting succeeds only while fewer than
     * maxSelectedCount are chosen. For example, with 3 selected, tapping a fourth shows a toast
     * and leaves the count at 3.
     */
    private fun handleSelection(textView: TextView) {
        if (selectedTagList.contains(textView)) {
            // 如果已点击，取消点击效果
            textView.isSelected = false
            selectedTagList.remove(textView)
        } else {
            if (selectedTagList.size < maxSelectedCount) {
                // 如果未点击且选中数量未达到最大值，添加点击效果
                textView.isSelected = true
                selectedTagList.add(textView)
            } else {
                Toast.makeText(mContext, "最多选择3个标记", Toast.LENGTH_SHORT).show()
            }
        }
        setTagCount()
    }


    /**
     * Shows how many tags are currently selected.
     */
    private fun setTagCount() {
        binding.tvTagCount.text = selectedTagList.size.toString()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeFootballViewModel::class.java)

    }

    override fun observe() {
        super.observe()
        // Each emission replaces the cached detail and redraws the header, which also starts
        // another timer through initMatchData.
        mViewModel.getFootballMatchDetailCallback.observe(this) {
            mFootballMatchDetailsBean = it
            initMatchData(it)
        }
    }

    /**
     * Each view gets its text or visibility set on each pass, because the header is redrawn for
     * every emission. A null bean gives blank names, shows "vs" and hides the counts and scores.
     */
    private fun initMatchData(bean: FootballMatchDetailsBean?) {

        binding.tvCompetitionName.text = bean?.competition?.name ?: ""
        // Falls back to grey when the competition colour is missing or fails isValidColor.
        val competitionColor = if (bean?.competition?.primaryColor.isValidColor()) {
            bean?.competition?.primaryColor
        } else "#999999"
        binding.tvCompetitionName.setTextColor(Color.parseColor(competitionColor))

        // matchTime is in seconds, so it is multiplied by 1000 for Date and then shown as HH:mm.
        binding.tvCompetitionStartTime.text = if (bean?.matchTime != null) {
            TimeUtils.date2String(Date(bean.matchTime!!.toLong() * 1000), "HH:mm") ?: ""
        } else {
            ""
        }
        // Statuses 2 and 4 are the two running periods counted below; the symbol starts visible
        // there and the timer then blinks it.
        when (bean?.upData?.statusId) {
            2, 4 -> binding.tvTimeSymbol.visibility = View.VISIBLE
            else -> binding.tvTimeSymbol.visibility = View.INVISIBLE
        }
        // Resets to red first because statuses 1, 8, 9 and 13 switch to grey, and a later redraw
        // must not keep that grey.
        binding.tvStatusOrTime.setTextColor(
            ContextCompat.getColor(
                binding.tvStatusOrTime.context, R.color.red_main
            )
        )
        // A null status, or one outside 0 to 13, matches no branch and leaves the previous text in
        // place.
        when (bean?.upData?.statusId) {
            0 -> binding.tvStatusOrTime.text = "比赛异常"
            1 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context, R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "未开赛"
            }

            2 -> {
                // Counts minutes since openBallTime, with the first minute counted as 1. At 600
                // seconds after openBallTime this gives 600/60+1 = 11, and anything past 45 shows
                // "45+". A missing openBallTime uses 0, which gives a huge value and so "45+".
                val time = (Date().time / 1000 - (bean?.upData?.openBallTime
                    ?: 0)) / 60 + 1
                binding.tvStatusOrTime.text = if (time > 45) "45+" else time.toString()
            }

            3 -> binding.tvStatusOrTime.text = "中场"
            4 -> {
                // Same count, offset to start at 46. At 1200 seconds after openBallTime this gives
                // 20+46 = 66, and anything above 90 shows "90+".
                val time = (Date().time / 1000 - (bean?.upData?.openBallTime
                    ?: 0)) / 60 + 46
                binding.tvStatusOrTime.text = if (time > 90) "90+" else time.toString()
            }

            5, 6 -> binding.tvStatusOrTime.text = "加时赛"
            7 -> binding.tvStatusOrTime.text = "点球决战"
            8 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context, R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "完场"
            }

            9 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context, R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "推迟"
            }

            10 -> binding.tvStatusOrTime.text = "中断"
            11 -> binding.tvStatusOrTime.text = "腰斩"
            12 -> binding.tvStatusOrTime.text = "取消"
            13 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context, R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "待定"
            }
        }

        binding.tvHomeTeamName.text = bean?.homeTeam?.teamName ?: ""
        // Letters and CJK characters are stripped from the position, so "EPL12" shows as "[12]".
        // If nothing remains, or the ranking display setting is off, the view is hidden.
        val h = bean?.homeTeam?.position ?: ""
        val homeTeamName = removeChineseAndEnglish(h)
        if (homeTeamName.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvHomeTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvHomeTeamLeagueRanking.text = "[$homeTeamName]"
            } else {
                binding.tvHomeTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamLeagueRanking.visibility = View.GONE
        }
        // A card count shows only when it is above zero and the red/yellow display setting is on.
        if ((bean?.upData?.homeTeam?.yellowBrandNum
                ?: 0) > 0
        ) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamYellowCount.visibility = View.VISIBLE
                binding.tvHomeTeamYellowCount.text =
                    bean?.upData?.homeTeam?.yellowBrandNum.toString()
            } else {
                binding.tvHomeTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamYellowCount.visibility = View.GONE
        }
        if ((bean?.upData?.homeTeam?.redBrandNum
                ?: 0) > 0
        ) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamRedCount.visibility = View.VISIBLE
                binding.tvHomeTeamRedCount.text = bean?.upData?.homeTeam?.redBrandNum.toString()
            } else {
                binding.tvHomeTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamRedCount.visibility = View.GONE
        }

        binding.tvVisitTeamName.text = bean?.awayTeam?.teamName ?: ""
        // The away team follows the same ranking and card rules as the home team.
        val a = bean?.awayTeam?.position ?: ""
        val visitTeamName = removeChineseAndEnglish(a)
        if (visitTeamName.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvVisitTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvVisitTeamLeagueRanking.text = "[$visitTeamName]"
            } else {
                binding.tvVisitTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamLeagueRanking.visibility = View.GONE
        }
        if ((bean?.upData?.awayTeam?.yellowBrandNum
                ?: 0) > 0
        ) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamYellowCount.visibility = View.VISIBLE
                binding.tvVisitTeamYellowCount.text =
                    bean?.upData?.awayTeam?.yellowBrandNum.toString()
            } else {
                binding.tvVisitTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamYellowCount.visibility = View.GONE
        }
        if ((bean?.upData?.awayTeam?.redBrandNum
                ?: 0) > 0
        ) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamRedCount.visibility = View.VISIBLE
                binding.tvVisitTeamRedCount.text = bean?.upData?.awayTeam?.redBrandNum.toString()
            } else {
                binding.tvVisitTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamRedCount.visibility = View.GONE
        }
        // The score is shown for statuses 2 through 8 plus 10 and 11; any other status hides it
        // and shows "vs" instead.
        if (listOf(2, 3, 4, 5, 6, 7, 8, 10, 11).contains(bean?.upData?.statusId)) {
            binding.llScoreLayout.visibility = View.VISIBLE
            binding.tvVs.visibility = View.GONE
            binding.tvHomeTeamScore.text = bean?.upData?.homeTeam?.bifen.toString()
            binding.tvVisitTeamScore.text = bean?.upData?.awayTeam?.bifen.toString()
        } else {
            binding.llScoreLayout.visibility = View.GONE
            binding.tvVs.visibility = View.VISIBLE
        }
        // Half-time score only for statuses 3 through 8; a missing value prints as an empty
        // string.
        if (listOf(3, 4, 5, 6, 7, 8).contains(bean?.upData?.statusId)) {
            binding.tvHalfScore.visibility = View.VISIBLE
            val leftScore = bean?.upData?.homeTeam?.bifenBc ?: ""
            val rightScore = bean?.upData?.awayTeam?.bifenBc ?: ""
            binding.tvHalfScore.text = String.format("半:%s-%s", leftScore, rightScore)
        } else {
            binding.tvHalfScore.visibility = View.GONE
        }
        // The corner count uses the same status list as the score.
        if (listOf(2, 3, 4, 5, 6, 7, 8, 10, 11).contains(bean?.upData?.statusId)) {
            binding.tvCornerScore.visibility = View.VISIBLE
            val leftScore = bean?.upData?.homeTeam?.cornerKickNum ?: ""
            val rightScore = bean?.upData?.awayTeam?.cornerKickNum ?: ""
            binding.tvCornerScore.text = String.format("角:%s-%s", leftScore, rightScore)
        } else {
            binding.tvCornerScore.visibility = View.GONE
        }
        // Called on every redraw, so each detail emission schedules a fresh timer.
        initTimer(bean)
    }

    /**
     * Flipped on the timer thread and read inside the posted UI block to choose the symbol's
     * visibility.
     */
    var symbol = true
    private fun initTimer(item: FootballMatchDetailsBean?) {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // The flag flips on every tick even when the status is not in
                // footballOpenStatusList, but the view is touched only when it is. The change is
                // posted to the main thread because TimerTask runs on the timer's own thread.
                if (Constant.footballOpenStatusList.contains(item?.upData?.statusId)) {
                    ThreadUtils.runOnUiThread {
                        binding.tvTimeSymbol.visibility =
                            if (symbol) View.VISIBLE else View.INVISIBLE
                    }
                }
                symbol = !symbol
            }
        }
        // The first tick runs at once, then every 2000 ms, so the symbol is shown for 2 s and
        // hidden for 2 s.
        mTimer?.schedule(mTimerTask, 0, 2000)
    }

    /**
     * 去除字符串中的所有中文和英文字符
     * @param input 原始字符串
     * @return 去除中文和英文后的字符串
     */
    private fun removeChineseAndEnglish(input: String): String {
        // 定义一个正则表达式，匹配所有中文字符和英文字符
        val regex = Regex("[a-zA-Z\u4e00-\u9fa5]")
        // 使用正则表达式替换掉所有中文和英文字符
        return input.replace(regex, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer thread so no further UI posts reach a destroyed activity;
        // purge then drops cancelled tasks from its queue.
        mTimer?.cancel()
        mTimer?.purge()
    }

}
