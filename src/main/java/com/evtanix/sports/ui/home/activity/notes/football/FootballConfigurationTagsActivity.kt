/*
 * Lets the user mark a football match with up to three of ten fixed tags and an optional note of
 * at most 50 characters, then keeps the result in a JSON list read and written through
 * SportsUtils. On start, the match id from the intent picks the saved entry for that match and
 * restores its tags; if there is none, only the first tag is preselected. The view model's
 * match-detail callback fills the header with competition, time, status, teams, cards and scores,
 * and starts a repeating Timer that blinks the time symbol. Saving appends a new entry, posts
 * FootballNotesEvent, opens FootballNotesDetailsActivity and closes this screen.
 */
package com.evtanix.sports.ui.home.activity.notes.football

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.isValidColor
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.ToastUtil

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityFootballConfigurationTagsBinding
import com.evtanix.sports.event.FootballNotesEvent
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.bean.NotesBean
import com.evtanix.sports.https.bean.NotesTagBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.utils.SpaceFilter
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

class FootballConfigurationTagsActivity : BaseActivity<ActivityFootballConfigurationTagsBinding>() {
    /**
     * Lateinit and assigned only in initViewModel, so that must have run before init calls
     * getFootballMatchDetail.
     */
    private lateinit var mViewModel: HomeFootballViewModel
    /**
     * Stays -1 when the intent carries no "matchId" extra; it is used both to find saved entries
     * and to request match details.
     */
    private var mMatchId = -1
    /**
     * The ten tag views in a fixed order; the 0..9 loops and the index 0 in setDefaultStatus
     * assume exactly ten entries, so adding a tag means changing those ranges too.
     */
    private val tagViewList: LinkedList<TextView> = LinkedList()
    /**
     * Declared read-only but backed by an ArrayList and cast to MutableList wherever it changes;
     * it must stay in step with each view's isSelected, because save tests this list for emptiness
     * but collects tags from isSelected.
     */
    private val selectedTagList: List<TextView> = ArrayList() // 用于存储被选中的标签

    /**
     * Checked only in handleSelection; restoring saved tags and setDefaultStatus add to the list
     * without checking it.
     */
    private val maxSelectedCount = 3 // 最大选中标签数量
    /**
     * Created anew by each initTimer call; onDestroy cancels whichever Timer this field holds at
     * that point.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Set by the detail callback and stored in the saved entry; it is still null if the user saves
     * before the callback arrives.
     */
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null
    /**
     * The saved entry restored for this match; the save handler builds a separate local of the
     * same name rather than updating this field.
     */
    private var mFootballMatchNotesBean: FootballMatchNotesBean? = null

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        // Must be read before initViews, since restoring saved tags compares entries against this
        // id.
        mMatchId = intent.getIntExtra("matchId", -1)
        initViews()
        mViewModel.getFootballMatchDetail(mMatchId)

    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(
            HomeFootballViewModel::class.java
        )
    }

    override fun observe() {
        super.observe()
        mViewModel.getFootballMatchDetailCallback.observe(
            this
        ) { footballMatchDetailsBean ->
            mFootballMatchDetailsBean = footballMatchDetailsBean
            // Each callback reruns the whole header fill, which includes starting another timer.
            initMatchData(footballMatchDetailsBean)
        }

    }

    private fun initViews() {
        binding.llBackLayout.clickNoRepeat {
            finish()
        }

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

        // Restore only runs when something has been stored; otherwise the first tag becomes the
        // default.
        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
            val gson = Gson()
            val listType =
                object :
                    TypeToken<List<FootballMatchNotesBean?>?>() {
                }.type
            val dataList: MutableList<FootballMatchNotesBean> =
                gson.fromJson(
                    SportsUtils.getFootballNotesData(),
                    listType
                )
            // There is no break, so when several entries share this match id the last one in the
            // list wins, which is the most recently appended.
            for (i in dataList.indices) {
                if (dataList[i]?.footballMatchDetailsBean?.matchId == mMatchId) {
                    mFootballMatchNotesBean = dataList[i]
                }
            }
            if (mFootballMatchNotesBean != null) {
                // Saving keeps only the selected tags, by their text, so each of the ten views is
                // selected when a saved tag carries its text.
                for (i in 0..9) {
                    tagViewList[i].isSelected = mFootballMatchNotesBean?.tagList?.any { it.content == tagViewList[i].text.toString() && it.selected } ?: false
                    // Keeps selectedTagList in step with the view state just restored.
                    if (tagViewList[i].isSelected) {
                        (selectedTagList as MutableList<TextView>).add(tagViewList[i])
                    }
                }
            } else {
                // Stored data exists but holds no entry for this match id.
                setDefaultStatus()
            }
        } else {
            setDefaultStatus()
        }

        // Shows the count from the restored or default selection before any click.
        setTagCount()

        for (tag in tagViewList) {
            tag.clickNoRepeat {
                handleSelection(tag)
            }
        }

        // Input passes through SpaceFilter before the length check in the watcher below.
        binding.etNotesContent.filters = arrayOf<InputFilter>(SpaceFilter())

        binding.etNotesContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val length = charSequence?.length ?: 0
                // Pasting 53 characters cuts the text to its first 50; the setText call fires this
                // method again with length 50, which takes the else branch, and setSelection(50)
                // puts the cursor at the end.
                if (length > 50) {
                    binding.etNotesContent.setText(charSequence?.subSequence(0, 50))
                    binding.etNotesContent.setSelection(50)
                    ToastUtil.show("最多输入50个字")
                    binding.tvWordCount.setText("50")
                } else {
                    binding.tvWordCount.setText(length.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.tvSaveNotes.clickNoRepeat {
            // Only possible after the user deselects every tag, since restore or the default
            // leaves at least one selected when the screen opens.
            if (selectedTagList.isEmpty()) {
                Toast.makeText(mContext, "最少选择1个标记", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat

            }
            val gson = Gson()
            val notesTagList = LinkedList<NotesTagBean>()
            // Only selected views are written, each with its current text and selected set to
            // true; restore matches on that text, so changing a tag's label in the layout stops
            // old entries from restoring.
            for (i in 0..9) {
                if (tagViewList[i].isSelected) {
                    notesTagList.add(
                        NotesTagBean(
                            tagViewList[i].getText().toString(),
                            tagViewList[i].isSelected
                        )
                    )
                }
            }

            val notesBean: NotesBean = NotesBean(
                binding.etNotesContent.getText().toString(),
                System.currentTimeMillis()
            )
            val notesBeanList = ArrayList<NotesBean>()
            // A blank note gives an empty notes list, while the entry still gets its own
            // timestamp.
            if (binding.etNotesContent.getText().toString().isNotEmpty()) {
                notesBeanList.add(notesBean)
            }

            // Shadows the field of the same name; the details stored are whatever the last detail
            // callback delivered, possibly null.
            val mFootballMatchNotesBean = FootballMatchNotesBean(
                mFootballMatchDetailsBean,
                notesTagList,
                notesBeanList,
                System.currentTimeMillis()
            )

            // The new entry is appended and any older entry for the same match is kept; restore
            // picks the last match, so the newest save is the one shown next time.
            if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                val listType: Type =
                    object : TypeToken<List<FootballMatchNotesBean?>?>() {}.type
                val dataList: MutableList<FootballMatchNotesBean?> =
                    gson.fromJson<MutableList<FootballMatchNotesBean?>>(
                        SportsUtils.getFootballNotesData(),
                        listType
                    )
                dataList.add(mFootballMatchNotesBean)
                SportsUtils.setFootballNotesData(gson.toJson(dataList))
            } else {
                val dataList: MutableList<FootballMatchNotesBean?> =
                    ArrayList<FootballMatchNotesBean?>()
                dataList.add(mFootballMatchNotesBean)
                SportsUtils.setFootballNotesData(gson.toJson(dataList))
            }
            // Listeners are notified before the details screen opens, and this screen finishes so
            // back navigation skips it.
            EventBus.getDefault().post(FootballNotesEvent())
            FootballNotesDetailsActivity.start(mContext, mMatchId)
            finish()
        }
    }

    /**
     * Toggles a tag: a selected tag is cleared, an unselected one is selected only while fewer
     * than three are chosen, and the count label is refreshed in every case.
     */
    private fun handleSelection(textView: TextView) {
        if (selectedTagList.contains(textView)) {
            // 如果已经被选中，取消选中
            textView.isSelected = false
            (selectedTagList as MutableList<TextView>).remove(textView)
        } else {
            // 如果未被选中，尝试选中
            if (selectedTagList.size < maxSelectedCount) {
                textView.isSelected = true
                (selectedTagList as MutableList<TextView>).add(textView)
            } else {
                // A fourth pick is refused, so both the view and the list stay unchanged.
                Toast.makeText(mContext, "最多选择3个标记", Toast.LENGTH_SHORT).show()
            }
        }

        // 其他未被选中的标签保持原样
        setTagCount()
    }

    /**
     * 更新选中标签的数量
     */
    private fun setTagCount() {
        binding.tvTagCount.setText(selectedTagList.size.toString())
    }

    /**
     * Selects only the first tag (tvHomeWin) and adds it to the list; it is called only before any
     * tag has been added, so the list ends with that single entry.
     */
    private fun setDefaultStatus() {
        for (i in 0..9) {
            tagViewList[i].isSelected = (i == 0)
        }
        (selectedTagList as MutableList<TextView>).add(tagViewList[0])
    }

    /**
     * Fills the match header from the detail bean; every field falls back to an empty string, zero
     * or a hidden view when the bean or any nested value is null.
     */
    private fun initMatchData(footballMatchDetailsBean: FootballMatchDetailsBean?) {
        binding.tvCompetitionName.text = footballMatchDetailsBean?.competition?.name ?: ""
        // A primary color that fails isValidColor, including a null one, falls back to gray
        // "#999999" so parseColor gets a valid value.
        val competitionColor =
            if (footballMatchDetailsBean?.competition?.primaryColor.isValidColor())
                footballMatchDetailsBean?.competition?.primaryColor
            else "#999999"
        binding.tvCompetitionName.setTextColor(Color.parseColor(competitionColor))
        binding.tvCompetitionStartTime.text =
            footballMatchDetailsBean?.matchTime?.let {
                // matchTime is in seconds, so it is multiplied by 1000 for Date; for example 3600
                // becomes 3600000 ms before being formatted as HH:mm.
                TimeUtils.date2String(Date(it.toLong() * 1000), "HH:mm")
            }
                ?: ""

        // The time symbol shows only for statuses 2 and 4, the two that display a running minute
        // below; the timer then blinks it.
        if (footballMatchDetailsBean?.upData?.statusId == 2
            || footballMatchDetailsBean?.upData?.statusId == 4
        ) {
            binding.tvTimeSymbol.visibility = View.VISIBLE
        } else {
            binding.tvTimeSymbol.visibility = View.INVISIBLE
        }

        // Resets to red on every call, because statuses 1, 8, 9 and 13 switch the color to gray
        // and a later refresh must not keep it.
        binding.tvStatusOrTime.setTextColor(
            ContextCompat.getColor(
                binding.tvStatusOrTime.context,
                R.color.red_main
            )
        )
        when (footballMatchDetailsBean?.upData?.statusId) {
            2 -> {
                // Minutes since openBallTime, counted from 1; for example 1500 s elapsed gives 25,
                // shown as "26", and anything past 45 shows "45+".
                val l =
                    (Date().time / 1000 - (footballMatchDetailsBean.upData?.openBallTime ?: 0)) / 60;
                binding.tvStatusOrTime.text = if ((l + 1) > 45) "45+" else (l + 1).toString()
            }

            4 -> {
                // Same elapsed minutes offset to start at 46; for example 600 s gives 10, shown as
                // "56", and past 90 it shows "90+".
                val ls =
                    (Date().time / 1000 - (footballMatchDetailsBean.upData?.openBallTime ?: 0)) / 60
                binding.tvStatusOrTime.text = if ((ls + 46) > 90) "90+" else (ls + 46).toString()
            }

            3 -> binding.tvStatusOrTime.text = "中场"

            5, 6 -> binding.tvStatusOrTime.text = "加时赛"

            7 -> binding.tvStatusOrTime.text = "点球决战"

            8 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context,
                        R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "完场"
            }

            0 -> binding.tvStatusOrTime.text = "比赛异常"
            1 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context,
                        R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "未开赛"
            }

            9 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context,
                        R.color.gray_99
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
                        binding.tvStatusOrTime.context,
                        R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "待定"
            }
        }

        binding.tvHomeTeamName.text = footballMatchDetailsBean?.homeTeam?.teamName ?: ""
        // Strips letters and CJK characters from the position so only the rank remains; the
        // bracketed rank appears only when something is left and the league-ranking setting is on.
        val homeTeamLeagueRankingStr =
            removeChineseAndEnglish(footballMatchDetailsBean?.homeTeam?.position ?: "")
        if (homeTeamLeagueRankingStr.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvHomeTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvHomeTeamLeagueRanking.text = "[$homeTeamLeagueRankingStr]"
            } else {
                binding.tvHomeTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamLeagueRanking.visibility = View.GONE

        }

        // Card counts show only when above zero and the red-and-yellow setting is on; the same
        // rule repeats for each team and color below.
        val homeTeamYellowCount = footballMatchDetailsBean?.upData?.homeTeam?.yellowBrandNum ?: 0

        if (homeTeamYellowCount > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamYellowCount.visibility = View.VISIBLE
                binding.tvHomeTeamYellowCount.text = homeTeamYellowCount.toString()
            } else {
                binding.tvHomeTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamYellowCount.visibility = View.GONE
        }

        val homeTeamRedCount = footballMatchDetailsBean?.upData?.homeTeam?.redBrandNum ?: 0

        if (homeTeamRedCount > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamRedCount.visibility = View.VISIBLE
                binding.tvHomeTeamRedCount.text = homeTeamRedCount.toString()
            } else {
                binding.tvHomeTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamRedCount.visibility = View.GONE
        }

        binding.tvVisitTeamName.text = footballMatchDetailsBean?.awayTeam?.teamName ?: ""
        val visitTeamLeagueRankingStr =
            removeChineseAndEnglish(footballMatchDetailsBean?.awayTeam?.position ?: "")
        if (visitTeamLeagueRankingStr.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvVisitTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvVisitTeamLeagueRanking.text = "[$visitTeamLeagueRankingStr]"
            } else {
                binding.tvVisitTeamLeagueRanking.visibility = View.GONE

            }
        } else {
            binding.tvVisitTeamLeagueRanking.visibility = View.GONE

        }

        val visitTeamYellowCount = footballMatchDetailsBean?.upData?.awayTeam?.yellowBrandNum ?: 0
        if (visitTeamYellowCount > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamYellowCount.visibility = View.VISIBLE
                binding.tvVisitTeamYellowCount.text = visitTeamYellowCount.toString()
            } else {
                binding.tvVisitTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamYellowCount.visibility = View.GONE
        }

        val visitTeamRedCount = footballMatchDetailsBean?.upData?.awayTeam?.redBrandNum ?: 0
        if (visitTeamRedCount > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamRedCount.visibility = View.VISIBLE
                binding.tvVisitTeamRedCount.text = visitTeamRedCount.toString()
            } else {
                binding.tvVisitTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamRedCount.visibility = View.GONE

        }

        // Statuses in this list show the full score instead of "VS".
        if (footballMatchDetailsBean?.upData?.statusId in listOf(2, 3, 4, 5, 6, 7, 8, 10, 11)) {
            binding.llScoreLayout.visibility = View.VISIBLE
            binding.tvVs.visibility = View.GONE
            binding.tvHomeTeamScore.text =
                footballMatchDetailsBean?.upData?.homeTeam?.bifen.toString()
            binding.tvVisitTeamScore.text =
                footballMatchDetailsBean?.upData?.awayTeam?.bifen.toString()
        } else {
            binding.llScoreLayout.visibility = View.GONE
            binding.tvVs.visibility = View.VISIBLE
        }

        // The half-time score appears only for statuses 3 through 8, a narrower set than the full
        // score uses.
        if (footballMatchDetailsBean?.upData?.statusId in listOf(3, 4, 5, 6, 7, 8)) {
            binding.tvHalfScore.visibility = View.VISIBLE
            binding.tvHalfScore.text = String.format(
                "半:%s-%s",
                footballMatchDetailsBean?.upData?.homeTeam?.bifenBc ?: "",
                footballMatchDetailsBean?.upData?.awayTeam?.bifenBc ?: ""
            )
        } else {
            binding.tvHalfScore.visibility = View.GONE
        }

        // Corner counts use the same status list as the full score.
        if (footballMatchDetailsBean?.upData?.statusId in listOf(2, 3, 4, 5, 6, 7, 8, 10, 11)) {
            binding.tvCornerScore.visibility = View.VISIBLE
            binding.tvCornerScore.text = String.format(
                "角:%s-%s",
                footballMatchDetailsBean?.upData?.homeTeam?.cornerKickNum ?: "",
                footballMatchDetailsBean?.upData?.awayTeam?.cornerKickNum ?: ""
            )
        } else {
            binding.tvCornerScore.visibility = View.GONE
        }

        initTimer(footballMatchDetailsBean)
    }

    /**
     * Flipped on each timer tick on the timer's thread and read there to choose the symbol's
     * visibility.
     */
    var symbol: Boolean = true

    /**
     * Schedules a task that runs at once and then every 2000 ms; the view itself is only changed
     * from the UI thread via ThreadUtils.
     */
    private fun initTimer(data: FootballMatchDetailsBean?) {
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // The status is read from the bean captured when the timer started, so later
                // callbacks do not affect an older timer's check.
                if (Constant.footballOpenStatusList.contains(data?.upData?.statusId)) {
                    ThreadUtils.runOnUiThread {
                        binding.tvTimeSymbol.visibility =
                            if (symbol) View.VISIBLE else View.INVISIBLE
                    }
                }
                // Flips on every tick even when the status is not in the list, so the symbol
                // alternates between visible and invisible every two seconds.
                symbol = !symbol
            }
        }
        mTimerTask = task
        mTimer?.schedule(task, 0, 2000)
    }

    private fun removeChineseAndEnglish(input: String): String {
        val regex = "[a-zA-Z\\u4e00-\\u9fa5]".toRegex() // 匹配所有中文和英文字母
        return input.replace(regex, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks so the task no longer touches the binding after the activity is
        // gone; purge then drops cancelled tasks from the timer's queue.
        mTimer?.cancel()
        mTimer?.purge()
    }

    companion object {
        private const val TAG = "FootballConfigurationTagsActivity-----"

        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val starter = Intent(context, FootballConfigurationTagsActivity::class.java)
            starter.putExtra("matchId", matchId)
            startActivity(starter)
        }
    }
}
