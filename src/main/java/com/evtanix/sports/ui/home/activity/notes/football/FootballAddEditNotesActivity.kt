/*
 * Lets the user add or edit a short note for one football match while showing that match's header.
 * The launch intent supplies the match id and any existing note, and the saved note goes back to
 * the caller as the activity result. init reads the extras, wires the back and save buttons and
 * the 50-character limit, then asks the view model for the match detail. observe receives the
 * answer, stores it and hands it to initMatchData, which fills names, scores, cards, rankings and
 * a status label. It then starts a Timer whose task blinks the minute symbol every two seconds
 * until onDestroy cancels it.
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
import com.evtanix.sports.databinding.ActivityFootballAddEditNotesBinding
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.utils.SpaceFilter

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * desc: 编辑备注
 */
class FootballAddEditNotesActivity : BaseActivity<ActivityFootballAddEditNotesBinding>() {
    /**
     * Lateinit, so initViewModel must assign it before init reaches getFootballMatchDetail, or the
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: HomeFootballViewModel
    /**
     * Stays -1 when the launch intent carries no "matchId" extra; that value is still sent to the
     * detail request.
     */
    private var mMatchId = -1

    private var mNotes: String = ""
    /**
     * Set only by the detail observer and returned with the saved note; it stays null until the
     * request answers.
     */
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null

    /**
     * Runs the blink task on its own background thread; created in initTimer, then cancelled and
     * purged in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mMatchId = intent.getIntExtra("matchId", -1)
        mNotes = intent.getStringExtra("notes").toString()
        binding.llBackLayout.clickNoRepeat {
            finish()
        }

        // A non-empty note switches to edit mode: the text is prefilled, the cursor goes to its
        // end, and the title and counter come from the existing text.
        if (mNotes.isNotEmpty()) {
            binding.etNotesContent.setText(mNotes)
            binding.etNotesContent.setSelection(mNotes.length)

            binding.tvTitle.text = "编辑备注"
            binding.tvWordCount.text = binding.etNotesContent.text.toString().length.toString()
        } else {
            binding.tvTitle.text = "添加备注"
        }

        // Filters run on each edit before the text reaches the watcher below.
        binding.etNotesContent.filters = arrayOf<InputFilter>(SpaceFilter())
        binding.etNotesContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as length 0.
                val length = s?.length ?: 0

                // Past 50 characters, for example after pasting 60, the text is cut to its first
                // 50 and the cursor placed at its end. That setText fires this watcher again with
                // length 50, which then takes the else branch.
                if (length>50){

                    binding.etNotesContent.setText(s?.subSequence(0, 50))
                    binding.etNotesContent.setSelection(50)

                    ToastUtil.show("最多输入50个字")
                    binding.tvWordCount.text = "50"
                }else{
                    binding.tvWordCount.text = length.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.tvSaveNotes.clickNoRepeat {
            // Blank text is refused with a toast, and no result is set.
            if (binding.etNotesContent.text.toString().isEmpty()){
                Toast.makeText(mContext, "请输入备注", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            // The caller reads the note under "notes" and the detail bean under "bean"; the bean
            // is null if saving happens before the detail has arrived.
            val intent = Intent()
            intent.putExtra("bean", mFootballMatchDetailsBean)
            intent.putExtra("notes", binding.etNotesContent.text.toString())
            setResult(RESULT_OK,intent)
            finish()
        }
        // The reply is not returned here; it arrives through the observer registered in observe.
        mViewModel.getFootballMatchDetail(mMatchId)

    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the stored bean and redraws the whole header.
        mViewModel.getFootballMatchDetailCallback.observe(this) {
            mFootballMatchDetailsBean = it
            initMatchData(it)
        }
    }

    /**
     * Every field is read through safe calls, so a null bean leaves the names empty, hides the
     * ranking, card and score views, and shows tvVs.
     */
    private fun initMatchData(bean: FootballMatchDetailsBean?) {
        binding.tvCompetitionName.text = bean?.competition?.name ?: ""
        // Falls back to "#999999" when the competition colour fails isValidColor, so
        // Color.parseColor does not get a string it cannot parse.
        val primaryColor =
            if (bean?.competition?.primaryColor.isValidColor()) bean?.competition?.primaryColor else "#999999"
        binding.tvCompetitionName.setTextColor(Color.parseColor(primaryColor))

        // matchTime is in seconds, so it is scaled to milliseconds before formatting as
        // hour:minute; a null time leaves the text empty.
        binding.tvCompetitionStartTime.text = bean?.matchTime?.let {
            TimeUtils.date2String(
                Date(it.toLong() * 1000),
                "HH:mm"
            )
        } ?: ""
        // The blinking symbol starts visible only for statuses 2 and 4, the two cases that show a
        // running minute below.
        if (bean?.upData?.statusId == 2 || bean?.upData?.statusId == 4) {
            binding.tvTimeSymbol.visibility = View.VISIBLE
        } else {
            binding.tvTimeSymbol.visibility = View.INVISIBLE
        }

        // Red is the default colour; statuses 1, 8, 9 and 13 override it with gray.
        binding.tvStatusOrTime.setTextColor(
            ContextCompat.getColor(binding.tvStatusOrTime.context, R.color.red_main)
        )
        when (bean?.upData?.statusId) {
            2 -> {
                // Counts whole minutes since openBallTime, starting at 1. For example, 600 seconds
                // elapsed gives 600/60+1 = 11, and anything past 45 shows "45+". A null
                // openBallTime counts from zero.
                val diff = (java.util.Date().time / 1000) - (bean.upData?.openBallTime ?: 0)
                val m = diff / 60 + 1

                binding.tvStatusOrTime.text = if (m > 45) "45+" else m.toString()
            }

            4 -> {
                val diff = (java.util.Date().time / 1000) - (bean.upData?.openBallTime ?: 0)
                // The same elapsed minutes are offset to start at 46. For example, 600 seconds
                // gives 10+46 = 56, and anything past 90 shows "90+".
                val m = diff / 60 + 46
                binding.tvStatusOrTime.text = if (m > 90) "90+" else m.toString()
            }

            5, 6 -> binding.tvStatusOrTime.text = "加时赛"
            3 -> binding.tvStatusOrTime.text = "中场"
            8 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(binding.tvStatusOrTime.context, R.color.gray_99)
                )
                binding.tvStatusOrTime.text = "完场"
            }
            9 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(binding.tvStatusOrTime.context, R.color.gray_99)
                )
                binding.tvStatusOrTime.text = "推迟"
            }

            0 -> binding.tvStatusOrTime.text = "比赛异常"
            10 -> binding.tvStatusOrTime.text = "中断"
            11 -> binding.tvStatusOrTime.text = "腰斩"
            12 -> binding.tvStatusOrTime.text = "取消"
            13 ->
                {
                    binding.tvStatusOrTime.setTextColor(
                        ContextCompat.getColor(binding.tvStatusOrTime.context, R.color.gray_99)
                    )
                    binding.tvStatusOrTime.text = "待定"
                }
            7 -> binding.tvStatusOrTime.text = "点球决战"
            1 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(binding.tvStatusOrTime.context, R.color.gray_99)
                )
                binding.tvStatusOrTime.text = "未开赛"
            }


        }
        binding.tvHomeTeamName.text = (bean?.homeTeam?.teamName ?: "")
        val homePosition = (bean?.homeTeam?.position ?: "")

        // Strips ASCII letters and common CJK characters, leaving the digits and other symbols, so
        // "Rank3" becomes "3" and is shown as "[3]". If nothing remains, the view is hidden.
        val homePositionTemp = homePosition.removeChineseAndEnglish()

        if (homePositionTemp.isNotEmpty()) {
            // The ranking shows only when the stored display preference is on, as well as when a
            // value remains.
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvHomeTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvHomeTeamLeagueRanking.text = "[$homePositionTemp]"
            } else {
                binding.tvHomeTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamLeagueRanking.visibility = View.GONE
        }


        // A card count appears only when it is above zero and the red-and-yellow preference is on;
        // a null count counts as 0.
        val yellowBrandNum = bean?.upData?.homeTeam?.yellowBrandNum ?: 0
        if (yellowBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamYellowCount.visibility = View.VISIBLE
                binding.tvHomeTeamYellowCount.text = yellowBrandNum.toString()
            } else {
                binding.tvHomeTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamYellowCount.visibility = View.GONE
        }

        val redBrandNum = bean?.upData?.homeTeam?.redBrandNum ?: 0
        if (redBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamRedCount.visibility = View.VISIBLE
                binding.tvHomeTeamRedCount.text = redBrandNum.toString()
            } else {
                binding.tvHomeTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamRedCount.visibility = View.GONE
        }


        binding.tvVisitTeamName.text = (bean?.awayTeam?.teamName ?: "")
        val awayPosition = (bean?.awayTeam?.position ?: "")
        val awayPositionTemp = awayPosition.removeChineseAndEnglish()
        if (awayPositionTemp.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvVisitTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvVisitTeamLeagueRanking.text = "[$awayPositionTemp]"
            } else {
                binding.tvVisitTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamLeagueRanking.visibility = View.GONE
        }


        val awayYellowBrandNum = bean?.upData?.awayTeam?.yellowBrandNum ?: 0
        if (awayYellowBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamYellowCount.visibility = View.VISIBLE
                binding.tvVisitTeamYellowCount.text = awayYellowBrandNum.toString()
            } else {
                binding.tvVisitTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamYellowCount.visibility = View.GONE
        }
        val awayRedBrandNum = bean?.upData?.awayTeam?.redBrandNum ?: 0
        if (awayRedBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamRedCount.visibility = View.VISIBLE
                binding.tvVisitTeamRedCount.text = awayRedBrandNum.toString()
            } else {
                binding.tvVisitTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamRedCount.visibility = View.GONE
        }


        // The !! below cannot throw, because matching a listed statusId means upData was non-null.
        when (bean?.upData?.statusId) {
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                binding.llScoreLayout.visibility = View.VISIBLE
                binding.tvVs.visibility = View.GONE

                binding.tvHomeTeamScore.text = bean.upData!!.homeTeam?.bifen.toString()
                binding.tvVisitTeamScore.text = bean.upData!!.awayTeam?.bifen.toString()
            }

            else -> {
                binding.llScoreLayout.visibility = View.GONE
                binding.tvVs.visibility = View.VISIBLE
            }
        }
        // The half-time score appears only for statuses 3 to 8, a narrower set than the full score
        // above, which also covers 2, 10 and 11.
        when (bean?.upData?.statusId) {
            3, 4, 5, 6, 7, 8 -> {
                binding.tvHalfScore.visibility = View.VISIBLE
                binding.tvHalfScore.text = String.format(
                    "半:%s-%s",
                    bean.upData!!.homeTeam?.bifenBc ?: "",
                    bean.upData!!.awayTeam?.bifenBc ?: ""
                )
            }

            else -> {
                binding.tvHalfScore.visibility = View.GONE
            }
        }

        // Corner counts follow the same status set as the full score; a null count prints as an
        // empty string.
        when (bean?.upData?.statusId) {
            2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                binding.tvCornerScore.visibility = View.VISIBLE
                binding.tvCornerScore.text = String.format(
                    "角:%s-%s",
                    bean.upData!!.homeTeam?.cornerKickNum ?: "",
                    bean.upData!!.awayTeam?.cornerKickNum ?: ""
                )
            }

            else -> {
                binding.tvCornerScore.visibility = View.GONE
            }
        }
        /**
         * 开启定时器 让进行中的比赛状态闪烁
         */
        initTimer(bean)
    }

    private var symbol = true
    /**
     * The task captures this bean and ticks every 2000 ms starting at once, on the Timer's own
     * thread. Only the visibility change is posted to the UI thread. symbol flips on every tick,
     * so for statuses in footballOpenStatusList the view alternates between visible and invisible;
     * for other statuses the flips change nothing on screen.
     */
    private fun initTimer(bean: FootballMatchDetailsBean?) {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {

                if (Constant.footballOpenStatusList.contains(bean?.upData?.statusId)) {
                    ThreadUtils.runOnUiThread {
                        binding.tvTimeSymbol.visibility = if (symbol) View.VISIBLE else View.INVISIBLE
                    }
                }
                symbol = !symbol
            }

        }
        mTimer?.schedule(mTimerTask, 0, 2000)
    }


    private fun String.removeChineseAndEnglish(): String {
        val regex = "[a-zA-Z\\u4e00-\\u9fa5]".toRegex()
        return regex.replace(this, "")
    }

    /**
     * cancel stops future ticks, and purge removes the cancelled task from the timer's queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        mTimer?.purge()
    }

    companion object {
        private const val TAG = "FootballAddEditNotesActivity-----"

        @JvmStatic
        fun start(context: Context, matchId: Int, notes: String) {
            val intent = Intent(context, FootballAddEditNotesActivity::class.java)
            intent.putExtra("matchId", matchId)
            intent.putExtra("notes", notes)
            startActivity(intent)
        }
    }
}
