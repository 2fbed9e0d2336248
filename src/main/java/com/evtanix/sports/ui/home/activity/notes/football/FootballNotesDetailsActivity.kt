/*
 * Shows one football match together with the notes and tags saved for it on the device, and lets
 * the user add, edit and delete notes and edit tags. Match details come from
 * HomeFootballViewModel: init asks for them and observe() draws them through initMatchData. Notes
 * live in one JSON string read and written through SportsUtils, holding a list of
 * FootballMatchNotesBean entries keyed by match id. Every change parses the whole list, changes
 * the entry for mMatchId, writes it all back, posts FootballNotesEvent, and then redraws from
 * storage through initNotesData. Add and edit screens are opened through one result launcher, and
 * mType tells the callback which screen answered.
 */
package com.evtanix.sports.ui.home.activity.notes.football

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.isValidColor
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.NotesDeleteTipsPopup
import com.evtanix.sports.databinding.ActivityFootballNotesDetailsBinding
import com.evtanix.sports.event.FootballNotesEvent
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.bean.NotesBean
import com.evtanix.sports.https.bean.NotesTagBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.ui.home.activity.notes.AllNotesActivity
import com.evtanix.sports.ui.home.adapter.FootballNotesListAdapter
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class FootballNotesDetailsActivity : BaseActivity<ActivityFootballNotesDetailsBinding>() {

    /**
     * Assigned in initViewModel; being lateinit, any use before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: HomeFootballViewModel
    /**
     * Latest match details delivered by the view model observer.
     */
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null
    /**
     * Stored notes entry for mMatchId, found by initNotesData. When no entry matches, it keeps
     * whatever value it had before.
     */
    var mFootballMatchNotesBean: FootballMatchNotesBean? = null
    /**
     * Stays -1 when the launching intent carries no "matchId" extra.
     */
    var mMatchId = -1
    private var mNotes: String = ""
    lateinit var mAdapter: FootballNotesListAdapter
    /**
     * Index into mAdapter.data, set when an edit button is clicked and read when the edit screen
     * returns its result.
     */
    private var mEditPosition = -1
    /**
     * One of the companion constants. It must be set before each launch, because the result
     * callback only switches on its value.
     */
    private var mType = ""
    /**
     * Blink timer created by initTimer and cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Flipped on every timer tick; it decides whether the time symbol is shown or hidden on the
     * next tick.
     */
    var symbol = true

    /**
     * The id is read first so that initViews can look up the stored notes before the network
     * request for match details is made.
     */
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mMatchId = intent.getIntExtra("matchId", -1)

        initViews()

        mViewModel.getFootballMatchDetail(mMatchId)
    }

    /**
     * Wires the buttons, then loads the stored notes before building the adapter, because
     * initAdapter reads mFootballMatchNotesBean.
     */
    private fun initViews() {
        binding.llBackLayout.clickNoRepeat {
            this@FootballNotesDetailsActivity.finish()
        }
        // An empty "notes" extra asks the add/edit screen for a new note; the result is handled
        // under ADD_NOTES.
        binding.tvAddNotes.clickNoRepeat {
            mType = ADD_NOTES
            startForResultLauncher.launch(
                Intent(
                    mContext,
                    FootballAddEditNotesActivity::class.java
                ).also {
                    it.putExtra("matchId", mMatchId)
                    it.putExtra("notes", "")
                })
        }
        // The tag screen only receives the match id; its result comes back under EDIT_TAG as a
        // JSON tag list.
        binding.tvEditTags.clickNoRepeat {
            mType = EDIT_TAG
            startForResultLauncher.launch(
                Intent(
                    mContext,
                    FootballEditTagActivity::class.java
                ).also {
                    it.putExtra("matchId", mMatchId)
                })
        }
        binding.tvAllNotes.clickNoRepeat {
            AllNotesActivity.start(mContext, "FootballNotesDetailsActivity", mMatchId)
        }

        initNotesData()
        initAdapter()
    }

    /**
     * Parses the stored JSON list, picks the entry for this match, and updates the tag row, the
     * note count and the visibility of the list and the add button. If the stored string is empty,
     * nothing changes.
     */
    fun initNotesData() {
        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
            val gson = Gson()
            val type: Type =
                object : TypeToken<List<FootballMatchNotesBean?>?>() {}.type
            val notesList = gson.fromJson<List<FootballMatchNotesBean?>>(
                SportsUtils.getFootballNotesData(), type
            )

            // The loop does not break, so if several entries share the same match id, the last one
            // wins.
            for (index in notesList.indices) {
                if (notesList[index]?.footballMatchDetailsBean?.matchId == mMatchId) {
                    mFootballMatchNotesBean = notesList[index]
                }
            }

            val footballMatchNotesBean = mFootballMatchNotesBean
            footballMatchNotesBean?.let {
                // The matched entry must have a non-null tagList and notesList, because the !!
                // below throws otherwise.
                setTagStatus(it.tagList!!.size)

                binding.tvNotesCount.text = footballMatchNotesBean.notesList!!.size.toString()

                if (footballMatchNotesBean.notesList!!.isEmpty()) {
                    binding.rlNotesListLayout.visibility = View.GONE
                    binding.tvAddNotes.visibility = View.VISIBLE
                } else {
                    binding.rlNotesListLayout.visibility = View.VISIBLE
                    // Caps notes at ten per match: with 9 notes the add button stays visible, and
                    // with 10 or more it is hidden.
                    if (footballMatchNotesBean.notesList!!.size >= 10) {
                        binding.tvAddNotes.visibility = View.GONE
                    } else {
                        binding.tvAddNotes.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The adapter gets a new list sorted by ascending time, so the row order can differ from the
     * order in storage.
     */
    private fun initAdapter() {
        binding.rvNotesList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FootballNotesListAdapter()
        binding.rvNotesList.adapter = mAdapter
        mAdapter.setNewInstance(mFootballMatchNotesBean!!.notesList!!.sortedBy { it.time }
            .toMutableList())
        // Registers the delete and edit views of each row so their taps reach the child click
        // listener below.
        mAdapter.addChildClickViewIds(R.id.rl_deleteNotesLayout, R.id.rl_editNotesLayout)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_deleteNotesLayout -> {
                    // The popup callback receives true only when the user confirms; any other
                    // answer leaves the data untouched.
                    NotesDeleteTipsPopup.show(mContext) {
                        if (it) {
                            //更新本地数据
                            if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                                val gson = Gson()
                                val type: Type =
                                    object : TypeToken<List<FootballMatchNotesBean?>?>() {}.type
                                val notesList = gson.fromJson<List<FootballMatchNotesBean?>>(
                                    SportsUtils.getFootballNotesData(), type
                                )

                                // Reparses storage instead of using mFootballMatchNotesBean, so
                                // the removal is applied to a fresh list and that list is saved.
                                for (index in notesList.indices) {
                                    if (notesList[index]?.footballMatchDetailsBean?.matchId == mMatchId) {
                                        // 删除所选位置的笔记
                                        notesList[index]?.notesList.let { notesList ->
                                            if (notesList!!.isNotEmpty()) {
                                                // MutableList.remove(element) removes the first
                                                // element equal to the one found at position in the
                                                // stored list.
                                                notesList.remove(notesList[position])
                                            }
                                        }
                                    }
                                }
                                //存入SP
                                SportsUtils.setFootballNotesData(gson.toJson(notesList))
                                // Posted on the default EventBus so subscribers elsewhere can
                                // react to the changed notes.
                                EventBus.getDefault().post(FootballNotesEvent())

                                // Rereads storage so mFootballMatchNotesBean, the count and the
                                // add-button visibility reflect the deletion before the adapter is
                                // refilled.
                                initNotesData()

                                //适配器数据更新
                                if (mFootballMatchNotesBean?.notesList?.isEmpty() == true) {
                                    mAdapter.setNewInstance(ArrayList())
                                } else {
                                    mAdapter.setNewInstance(
                                        mFootballMatchNotesBean?.notesList?.sortedBy { it.time }
                                            ?.toMutableList())
                                }
                            }
                        }
                    }
                }

                // Remembers the clicked row and sends its current text, so the result handler
                // knows which adapter item to overwrite.
                R.id.rl_editNotesLayout -> {
                    mType = EDIT_NOTES
                    mEditPosition = position
                    startForResultLauncher.launch(
                        Intent(
                            mContext,
                            FootballAddEditNotesActivity::class.java
                        ).also {
                            it.putExtra("matchId", mMatchId)
                            it.putExtra("notes", mAdapter.data[position].content)
                        })
                }
            }
        }
    }

    /**
     * Shows at most three tag views, filled from the tagList of mFootballMatchNotesBean. Size 2 or
     * 3 fills that many views; size 1 shows only the first tag. Size 0 hides the first view and
     * sets its text to null via getOrNull. Any size above 3 also falls into the else branch, so
     * only the first tag is shown.
     */
    private fun setTagStatus(size: Int) {
        when (size) {
            2 -> {
                binding.tvTagOne.visibility = View.VISIBLE
                binding.tvTagTwo.visibility = View.VISIBLE
                binding.tvTagThree.visibility = View.INVISIBLE

                binding.tvTagOne.text = mFootballMatchNotesBean!!.tagList!![0].content
                binding.tvTagTwo.text = mFootballMatchNotesBean!!.tagList!![1].content
            }

            3 -> {
                binding.tvTagOne.visibility = View.VISIBLE
                binding.tvTagTwo.visibility = View.VISIBLE
                binding.tvTagThree.visibility = View.VISIBLE

                binding.tvTagOne.text = mFootballMatchNotesBean!!.tagList!![0].content
                binding.tvTagTwo.text = mFootballMatchNotesBean!!.tagList!![1].content
                binding.tvTagThree.text = mFootballMatchNotesBean!!.tagList!![2].content
            }

            else -> {
                binding.tvTagOne.visibility = if (size == 0) View.INVISIBLE else View.VISIBLE
                binding.tvTagTwo.visibility = View.INVISIBLE
                binding.tvTagThree.visibility = View.INVISIBLE

                binding.tvTagOne.text = mFootballMatchNotesBean!!.tagList!!.getOrNull(0)?.content
            }
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val startForResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            data?.let {
                val gson = Gson()
                when (mType) {
                    // Appends a note stamped with the current epoch milliseconds. The entry's
                    // match details are replaced with the returned "bean", which is null if that
                    // extra is absent.
                    ADD_NOTES -> {
                        //更新本地数据
                        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                            val bean = it.getParcelableExtra<FootballMatchDetailsBean>("bean")
                            // toString() on a null String? gives the text "null", so a missing
                            // extra would be saved as that word.
                            val notes = it.getStringExtra("notes").toString()

                            val type: Type =
                                object : TypeToken<List<FootballMatchNotesBean?>?>() {}.type
                            val notesList = gson.fromJson<List<FootballMatchNotesBean?>>(
                                SportsUtils.getFootballNotesData(), type
                            )

                            for (index in notesList.indices) {
                                if (notesList[index]?.footballMatchDetailsBean?.matchId == mMatchId) {
                                    notesList[index]?.footballMatchDetailsBean = bean
                                    notesList[index]?.notesList?.add(NotesBean(notes, System.currentTimeMillis()))
                                }
                            }

                            //存入SP
                            SportsUtils.setFootballNotesData(gson.toJson(notesList))
                        }
                    }

                    // The returned "tagList" extra is a JSON array of NotesTagBean; it replaces
                    // the whole tag list of the matching entry.
                    EDIT_TAG -> {
                        //更新本地数据
                        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                            val bean = it.getParcelableExtra<FootballMatchDetailsBean>("bean")
                            val tagList = it.getStringExtra("tagList").toString()

                            val type1: Type =
                                object : TypeToken<List<NotesTagBean?>?>() {}.type
                            val tagList1 = gson.fromJson<MutableList<NotesTagBean>>(
                                tagList, type1
                            )

                            val type: Type =
                                object : TypeToken<List<FootballMatchNotesBean?>?>() {}.type
                            val notesList = gson.fromJson<List<FootballMatchNotesBean?>>(
                                SportsUtils.getFootballNotesData(), type
                            )

                            for (index in notesList.indices) {
                                if (notesList[index]?.footballMatchDetailsBean?.matchId == mMatchId) {
                                    notesList[index]?.footballMatchDetailsBean = bean
                                    notesList[index]?.tagList = tagList1
                                }
                            }

                            //存入SP
                            SportsUtils.setFootballNotesData(gson.toJson(notesList))
                        }
                    }

                    // Edits the note in the adapter list in place and then saves the whole adapter
                    // list as the stored notes. This stores the list in the adapter's time-sorted
                    // order.
                    EDIT_NOTES -> {
                        //更新本地数据
                        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                            val bean = it.getParcelableExtra<FootballMatchDetailsBean>("bean")
                            val notes = it.getStringExtra("notes").toString()

                            // mEditPosition comes from the edit click, so it indexes the sorted
                            // adapter list, not the stored one.
                            mAdapter.data[mEditPosition].content = notes

                            val type: Type =
                                object : TypeToken<List<FootballMatchNotesBean?>?>() {}.type
                            val notesList = gson.fromJson<List<FootballMatchNotesBean?>>(
                                SportsUtils.getFootballNotesData(), type
                            )

                            for (index in notesList.indices) {
                                if (notesList[index]?.footballMatchDetailsBean?.matchId == mMatchId) {
                                    notesList[index]?.footballMatchDetailsBean = bean
                                    // The stored entry now holds the same list object as the
                                    // adapter, and it is serialized right away below.
                                    notesList[index]?.notesList = mAdapter.data
                                }
                            }

                            //存入SP
                            SportsUtils.setFootballNotesData(gson.toJson(notesList))
                        }
                    }
                }

                // Reached for every result branch, even when the stored string was empty and
                // nothing was written.
                EventBus.getDefault().post(FootballNotesEvent())

                //UI数据刷新
                initNotesData()
                // Repeats the tag refresh that initNotesData already does; the !! requires an
                // entry for this match to have been found.
                setTagStatus(mFootballMatchNotesBean!!.tagList!!.size)

                //适配器数据更新
                mAdapter.setNewInstance(mFootballMatchNotesBean?.notesList?.sortedBy { it.time }
                    ?.toMutableList())
                Log.d(TAG, "Received data: $data")
            }
        }
    }

    /**
     * Gets the view model through the base class's activity-scoped lookup, so mViewModel is ready
     * for init and observe.
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Each emission redraws the match header and, through initMatchData, starts a new blink
        // timer.
        mViewModel.getFootballMatchDetailCallback.observe(this) {
            mFootballMatchDetailsBean = it
            initMatchData(it)
        }
    }

    /**
     * Fills the match header: competition, kick-off time, status text, team names, optional
     * rankings and card counts, and the score lines. Which parts appear depends on
     * upData.statusId.
     */
    private fun initMatchData(footballMatchDetailsBean: FootballMatchDetailsBean?) {
        binding.tvCompetitionName.text =
            footballMatchDetailsBean?.competition?.name ?: ""
        // Falls back to #999999 when primaryColor fails isValidColor, so that Color.parseColor
        // gets a string it can parse.
        val color =
            if (footballMatchDetailsBean?.competition?.primaryColor.isValidColor()) footballMatchDetailsBean?.competition?.primaryColor else "#999999"
        binding.tvCompetitionName.setTextColor(Color.parseColor(color))
        // matchTime is in seconds and is multiplied by 1000 for Date, then formatted as HH:mm. A
        // missing value shows an empty string.
        binding.tvCompetitionStartTime.text = footballMatchDetailsBean?.matchTime?.toLong()
            ?.let { TimeUtils.date2String(Date(it * 1000), "HH:mm") } ?: ""

        val statusId = footballMatchDetailsBean?.upData?.statusId
        // The blinking time symbol is shown only for statusId 2 or 4; initTimer toggles it later.
        if (statusId == 2 || statusId == 4) {
            binding.tvTimeSymbol.visibility = View.VISIBLE
        } else {
            binding.tvTimeSymbol.visibility = View.INVISIBLE
        }
        // The text is red by default, and only statuses 1, 8, 9 and 13 switch it to gray. A
        // statusId outside 0–13 leaves the text unchanged.
        binding.tvStatusOrTime.setTextColor(
            ContextCompat.getColor(
                binding.tvStatusOrTime.context, R.color.red_main
            )
        )
        val openBallTime = footballMatchDetailsBean?.upData?.openBallTime
        when (statusId) {
            0 -> {
                binding.tvStatusOrTime.text = "比赛异常"
            }

            1 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context, R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "未开赛"
            }

            2 -> {
                // Minutes since openBallTime, rounded down, plus one. For example, 600 s gives
                // 600/60+1 = 11, and any value above 45 is shown as "45+". A null openBallTime
                // counts from zero.
                val minutes = (Date().time / 1000 - (openBallTime ?: 0)) / 60 + 1
                // 处理为 45+ 的情况
                if (minutes > 45) {
                    binding.tvStatusOrTime.text = "45+"
                } else {
                    binding.tvStatusOrTime.text = minutes.toString()
                }
            }

            3 -> {
                binding.tvStatusOrTime.text = "中场"
            }

            4 -> {
                // Same count, offset by 46: 600 s gives 10+46 = 56, and any value above 90 is
                // shown as "90+".
                val minutes = ((Date().time / 1000 - (openBallTime ?: 0)) / 60) + 46
                // 处理为 90+ 的情况
                if (minutes > 90) {
                    binding.tvStatusOrTime.text = "90+"
                } else {
                    binding.tvStatusOrTime.text = minutes.toString()
                }
            }

            5, 6 -> {
                binding.tvStatusOrTime.text = "加时赛"
            }

            7 -> {
                binding.tvStatusOrTime.text = "点球决战"
            }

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

            10 -> {
                binding.tvStatusOrTime.text = "中断"
            }

            11 -> {
                binding.tvStatusOrTime.text = "腰斩"
            }

            12 -> {
                binding.tvStatusOrTime.text = "取消"
            }

            13 -> {
                binding.tvStatusOrTime.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatusOrTime.context, R.color.gray_99
                    )
                )
                binding.tvStatusOrTime.text = "待定"
            }
        }

        binding.tvHomeTeamName.text = footballMatchDetailsBean?.homeTeam?.teamName ?: ""
        val homeLeagueRanking =
            footballMatchDetailsBean?.homeTeam?.position?.removeChineseAndEnglish() ?: ""
        // The ranking is shown in brackets only when something remains after stripping letters and
        // CJK characters and the league-ranking preference is on. For example, "Rank 3" becomes "
        // 3" and is shown as "[ 3]".
        if (homeLeagueRanking.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvHomeTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvHomeTeamLeagueRanking.text = "[${homeLeagueRanking}]"
            } else {
                binding.tvHomeTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamLeagueRanking.visibility = View.GONE
        }

        // Card counts are shown only when they are above zero and the red/yellow preference is
        // enabled; a null count counts as 0.
        val homeYellowBrandNum =
            footballMatchDetailsBean?.upData?.homeTeam?.yellowBrandNum ?: 0
        if (homeYellowBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamYellowCount.visibility = View.VISIBLE
                binding.tvHomeTeamYellowCount.text = homeYellowBrandNum.toString()
            } else {
                binding.tvHomeTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamYellowCount.visibility = View.GONE
        }

        val homeRedBrandNum =
            footballMatchDetailsBean?.upData?.homeTeam?.redBrandNum ?: 0
        if (homeRedBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvHomeTeamRedCount.visibility = View.VISIBLE
                binding.tvHomeTeamRedCount.text = homeRedBrandNum.toString()
            } else {
                binding.tvHomeTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvHomeTeamRedCount.visibility = View.GONE
        }

        // The away side repeats the home-team rules for name, ranking and card counts.
        binding.tvVisitTeamName.text = footballMatchDetailsBean?.awayTeam?.teamName ?: ""
        val visitLeagueRanking =
            footballMatchDetailsBean?.awayTeam?.position?.removeChineseAndEnglish() ?: ""
        if (visitLeagueRanking.isNotEmpty()) {
            if (SpManger.getDisplayLeagueRankings()) {
                binding.tvVisitTeamLeagueRanking.visibility = View.VISIBLE
                binding.tvVisitTeamLeagueRanking.text = "[${visitLeagueRanking}]"
            } else {
                binding.tvVisitTeamLeagueRanking.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamLeagueRanking.visibility = View.GONE
        }

        val visitYellowBrandNum =
            footballMatchDetailsBean?.upData?.awayTeam?.yellowBrandNum ?: 0
        if (visitYellowBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamYellowCount.visibility = View.VISIBLE
                binding.tvVisitTeamYellowCount.text = visitYellowBrandNum.toString()
            } else {
                binding.tvVisitTeamYellowCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamYellowCount.visibility = View.GONE
        }

        val visitRedBrandNum =
            footballMatchDetailsBean?.upData?.awayTeam?.redBrandNum ?: 0
        if (visitRedBrandNum > 0) {
            if (SpManger.getDisplayRedAndYellow()) {
                binding.tvVisitTeamRedCount.visibility = View.VISIBLE
                binding.tvVisitTeamRedCount.text = visitRedBrandNum.toString()
            } else {
                binding.tvVisitTeamRedCount.visibility = View.GONE
            }
        } else {
            binding.tvVisitTeamRedCount.visibility = View.GONE
        }

        // Statuses in this list show the score row instead of the vs label. A null bifen is shown
        // as the text "null", because toString() is called on a nullable value.
        val hasDataList = listOf(2, 3, 4, 5, 6, 7, 8, 10, 11)
        if (statusId in hasDataList) {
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

        // The half-time score appears only for statuses 3 to 8; missing values show as empty
        // strings around the dash.
        if (statusId in listOf(3, 4, 5, 6, 7, 8)) {
            binding.tvHalfScore.visibility = View.VISIBLE

            binding.tvHalfScore.text = String.format(
                "半:%s-%s",
                footballMatchDetailsBean?.upData?.homeTeam?.bifenBc ?: "",
                footballMatchDetailsBean?.upData?.awayTeam?.bifenBc ?: ""
            )
        } else {
            binding.tvHalfScore.visibility = View.GONE
        }

        // Corner counts use the same status set as the score row.
        if (statusId in listOf(2, 3, 4, 5, 6, 7, 8, 10, 11)) {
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
     * Creates a Timer that ticks right away and then every 2 seconds on its own background thread.
     * Each tick posts the visibility change to the UI thread through ThreadUtils and flips symbol.
     * The status check uses the bean captured when the timer was created, not later updates.
     */
    private fun initTimer(footballMatchDetailsBean: FootballMatchDetailsBean?) {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // The blink only happens while the captured statusId is in
                // Constant.footballOpenStatusList; symbol still flips on every tick.
                if (footballMatchDetailsBean?.upData?.statusId in Constant.footballOpenStatusList) {
                    ThreadUtils.runOnUiThread {
                        binding.tvTimeSymbol.visibility =
                            if (symbol) View.VISIBLE else View.INVISIBLE
                    }
                }
                symbol = !symbol
            }
        }
        //马上执行，周期2秒
        mTimer!!.schedule(mTimerTask, 0L, 2 * 1000L)
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancels the timer referenced by mTimer and purges its cancelled tasks, so no more UI posts
     * come from it after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        mTimer?.purge()
    }

    /**
     * Deletes ASCII letters and characters in the CJK range U+4E00–U+9FA5 and keeps everything
     * else, such as digits, spaces and punctuation.
     */
    private fun String.removeChineseAndEnglish(): String {
        val pattern = "[a-zA-Z\\u4E00-\\u9FA5]"
        return this.replace(Regex(pattern), "")
    }

    /**
     * The three mode strings are only compared with mType inside this class; TAG labels the log
     * line written by the result callback.
     */
    companion object {
        private const val ADD_NOTES = "add_notes"
        private const val EDIT_NOTES = "edit_notes"
        private const val EDIT_TAG = "edit_tag"
        private const val TAG = "FootballNotesDetailsActivity-----"

        /**
         * Puts the id under "matchId", the same key init reads, with -1 used when it is missing.
         */
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, FootballNotesDetailsActivity::class.java)
            intent.putExtra("matchId", matchId)
            startActivity(intent)
        }
    }
}
