/*
 * Shows one basketball match's header (teams, start time, status colour and per-period scores)
 * above the user's saved tags and notes for that match, and lets the user add, edit or delete
 * notes and edit tags. All notes live in one JSON string, a list of BasketballMatchNotesBean kept
 * through SportsUtils. Every change re-parses that whole list with Gson, changes the entry whose
 * basketballMatchDetailsBean.matchId equals mMatchId, writes the list back, posts a
 * BasketballNotesEvent and reloads the screen through initNotesData. The two editors are opened
 * through one result launcher, and mType records which editor was opened so the callback knows how
 * to apply its result. The match header is filled separately: init requests the details and
 * observe renders them when they arrive.
 */
package com.evtanix.sports.ui.home.activity.notes.basketball

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.NotesDeleteTipsPopup
import com.evtanix.sports.databinding.ActivityBasketballNotesDetailsBinding
import com.evtanix.sports.event.BasketballNotesEvent
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.https.bean.NotesBean
import com.evtanix.sports.https.bean.NotesTagBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.activity.notes.AllNotesActivity
import com.evtanix.sports.ui.home.adapter.BasketballNotesListAdapter
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Screen for one match id, opened through start with the "matchId" extra.
 */
class BasketballNotesDetailsActivity : BaseActivity<ActivityBasketballNotesDetailsBinding>() {

    /**
     * Assigned in initViewModel; the request made at the end of init needs it to be set by then.
     */
    private lateinit var mViewModel: HomeBasketballViewModel

    /**
     * Stays -1 when the launching intent has no "matchId" extra. It is then used as-is both for
     * the detail request and for matching stored entries.
     */
    private var mMatchId = -1

    private var mBasketballMatchDetailsBean: BasketballMatchDetailsBean? = null

    /**
     * The stored notes entry for this match. initNotesData assigns it only when it finds a match,
     * so a reload that finds none keeps the earlier value.
     */
    private var mBasketballMatchNotesBean: BasketballMatchNotesBean? = null

    private var mNotes = ""

    private lateinit var mAdapter: BasketballNotesListAdapter
    /**
     * Index into the adapter's time-sorted list, not into the stored list. It is set when the edit
     * editor is launched and read back in the EDIT_NOTES result branch.
     */
    private var mEditPosition = -1

    /**
     * One of ADD_NOTES, EDIT_TAG or EDIT_NOTES, set just before startForResultLauncher is
     * launched. The result callback switches on it because all three editors share that one
     * launcher.
     */
    private var mType = ""

    /**
     * Views and the notes section are built from local storage first; the match header is filled
     * later, when the view model delivers the details to observe.
     */
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mMatchId = intent.getIntExtra("matchId", -1)
        initViews()
        mViewModel.getBasketballMatchDetail(mMatchId)
    }

    private fun initViews() {
        binding.llBackLayout.clickNoRepeat {
            finish()
        }

        binding.tvAddNotes.clickNoRepeat {
            mType = ADD_NOTES
            val intent = Intent(mContext, BasketballAddEditNotesActivity::class.java)
            intent.putExtra("matchId", mMatchId)
            // An empty "notes" extra opens the editor with no text, as for a new note; the edit
            // path passes the current content instead.
            intent.putExtra("notes", "")
            startForResultLauncher.launch(intent)
        }

        binding.tvEditTags.clickNoRepeat {
            mType = EDIT_TAG
            val intent = Intent(mContext, BasketballEditTagActivity::class.java)
            intent.putExtra("matchId", mMatchId)
            startForResultLauncher.launch(intent)
        }

        binding.tvAllNotes.clickNoRepeat {
            // Passes this screen's class name as a string, together with the match id.
            AllNotesActivity.start(mContext, "BasketballNotesDetailsActivity", mMatchId)
        }

        // initAdapter dereferences mBasketballMatchNotesBean with !!, so initNotesData must run
        // first to look it up.
        initNotesData()
        initAdapter()
    }

    /**
     * Reloads this match's entry from the stored JSON and refreshes the tag views, the note count
     * and the visibility of the list and the add button. When the stored string is empty nothing
     * is read and the views keep their current state.
     */
    private fun initNotesData() {
        if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<List<BasketballMatchNotesBean?>?>() {}.type
            val dataLinkList: List<BasketballMatchNotesBean>? =
                gson.fromJson(SportsUtils.getBasketballNotesData(), type)
            // The loop does not stop at the first hit, so if several entries share the match id,
            // the last one wins.
            for (i in dataLinkList!!.indices) {
                if (dataLinkList[i]?.basketballMatchDetailsBean?.matchId == mMatchId) {
                    mBasketballMatchNotesBean = dataLinkList[i]
                }
            }
            mBasketballMatchNotesBean?.let {
                setTagStatus(it.tagList.size)
                binding.tvNotesCount.text = it.notesList.size.toString()
                // With no notes, the list area is hidden and only the add button is shown.
                if (it.notesList.isEmpty()) {
                    binding.rlNotesListLayout.visibility = View.GONE
                    binding.tvAddNotes.visibility = View.VISIBLE
                } else {
                    binding.rlNotesListLayout.visibility = View.VISIBLE
                    // At most 10 notes can be added from here. With 10 or more, the add button is
                    // hidden; with 9 it stays visible.
                    if (it.notesList.size >= 10) {
                        binding.tvAddNotes.visibility = View.GONE
                    } else {
                        binding.tvAddNotes.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Shows this match's notes ordered by time, oldest first, and wires the delete and edit
     * buttons in each row.
     */
    private fun initAdapter() {
        binding.rvNotesList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = BasketballNotesListAdapter()
        binding.rvNotesList.adapter = mAdapter
        // sortedBy returns a new list, so the adapter holds its own time-ordered copy rather than
        // the stored notesList.
        mAdapter.setNewInstance(mBasketballMatchNotesBean!!.notesList.sortedBy { it.time }
            .toMutableList())
        mAdapter.addChildClickViewIds(R.id.rl_deleteNotesLayout, R.id.rl_editNotesLayout)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_deleteNotesLayout -> {
                    // The callback's boolean is the user's answer. Only a true answer deletes
                    // anything.
                    NotesDeleteTipsPopup.show(mContext) {
                        if (it) {
                            if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                                val gson = Gson()
                                val type =
                                    object : TypeToken<List<BasketballMatchNotesBean?>?>() {}.type
                                val dataLinkList: List<BasketballMatchNotesBean>? =
                                    gson.fromJson(
                                        SportsUtils.getBasketballNotesData(),
                                        type
                                    )
                                for (i in dataLinkList!!.indices) {
                                    if (dataLinkList[i]?.basketballMatchDetailsBean?.matchId == mMatchId) {
                                        dataLinkList[i]?.notesList?.let {
                                            if (it.size > 0) {
                                                // position comes from the time-sorted adapter list
                                                // but is applied to the stored list, so the two
                                                // orders must agree. New notes are appended with the
                                                // current time, and edits store the adapter's sorted
                                                // list, which keeps them in step.
                                                it.remove(it[position])
                                            }
                                        }
                                    }
                                }
                                // The write, the event and the reload go in this order, so
                                // listeners and the screen both see the list after the removal.
                                SportsUtils.setBasketballNotesData(gson.toJson(dataLinkList))
                                EventBus.getDefault().post(BasketballNotesEvent())
                                initNotesData()
                                // Rebuilt from the reloaded entry rather than by removing the row,
                                // so the count, the add button and the list all come from the same
                                // data.
                                if (mBasketballMatchNotesBean?.notesList?.isEmpty() == true) {
                                    mAdapter.setNewInstance(mutableListOf())
                                } else {
                                    mAdapter.setNewInstance(
                                        mBasketballMatchNotesBean?.notesList?.sortedBy { it.time }
                                            ?.toMutableList()
                                    )
                                }
                            }
                        }

                    }
                }

                // The position and the current text go to the editor; the EDIT_NOTES result branch
                // later writes into this same adapter row.
                R.id.rl_editNotesLayout -> {
                    mType = EDIT_NOTES
                    mEditPosition = position
                    val intent = Intent(mContext, BasketballAddEditNotesActivity::class.java)
                    intent.putExtra("matchId", mMatchId)
                    intent.putExtra("notes", mAdapter.data[mEditPosition].content)
                    startForResultLauncher.launch(intent)
                }
            }
        }


    }

    /**
     * Fills up to three tag views from mBasketballMatchNotesBean.tagList. Views that are not used
     * are made INVISIBLE rather than GONE, so the row keeps its layout space.
     */
    private fun setTagStatus(size: Int) {
        when (size) {
            2 -> {
                binding.tvTagOne.visibility = View.VISIBLE
                binding.tvTagTwo.visibility = View.VISIBLE
                binding.tvTagThree.visibility = View.INVISIBLE
                binding.tvTagOne.text = mBasketballMatchNotesBean!!.tagList[0].content
                binding.tvTagTwo.text = mBasketballMatchNotesBean!!.tagList[1].content
            }

            3 -> {
                binding.tvTagOne.visibility = View.VISIBLE
                binding.tvTagTwo.visibility = View.VISIBLE
                binding.tvTagThree.visibility = View.VISIBLE
                binding.tvTagOne.text = mBasketballMatchNotesBean!!.tagList[0].content
                binding.tvTagTwo.text = mBasketballMatchNotesBean!!.tagList[1].content
                binding.tvTagThree.text = mBasketballMatchNotesBean!!.tagList[2].content
            }

            else -> {
                // Covers sizes 0, 1 and above 3. Size 0 shows no tag, size 1 shows the first tag,
                // and a size of 4 or more also shows only the first tag.
                binding.tvTagOne.visibility = if (size == 0) View.INVISIBLE else View.VISIBLE
                binding.tvTagTwo.visibility = View.INVISIBLE
                binding.tvTagThree.visibility = View.INVISIBLE
                binding.tvTagOne.text = mBasketballMatchNotesBean!!.tagList.getOrNull(0)?.content
            }

        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A non-OK result or missing data leaves storage and the
     * screen untouched.
     */
    private val startForResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 仅处理成功返回的结果
            if (result.resultCode == RESULT_OK) {
                // 获取返回的 Intent 数据
                val data = result.data
                // 处理返回的数据
                if (data != null) {
                    val gson = Gson()
                    // Each branch changes storage only when the stored notes string is not empty.
                    // The refresh that follows the when block runs in every case.
                    when (mType) {
                        EDIT_TAG -> {
                            if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                                // Each editor returns the match details as the "bean" extra. These
                                // replace the stored details for this match, and the id of those
                                // details is what later lookups match against.
                                val bean = data.getParcelableExtra<BasketballMatchDetailsBean>("bean")
                                // The "tagList" extra is a JSON list of NotesTagBean that replaces
                                // the entry's whole tag list.
                                val tagList = data.getStringExtra("tagList").toString()

                                val tagListBeanType =
                                    object : TypeToken<MutableList<NotesTagBean?>?>() {}.type
                                val notesTagData: MutableList<NotesTagBean>? =
                                    gson.fromJson(tagList, tagListBeanType)

                                val type =
                                    object : TypeToken<MutableList<BasketballMatchNotesBean?>?>() {}.type
                                val dataLinkList: MutableList<BasketballMatchNotesBean?>? =
                                    gson.fromJson(SportsUtils.getBasketballNotesData(), type)
                                for (i in dataLinkList!!.indices) {
                                    if (dataLinkList[i]?.basketballMatchDetailsBean?.matchId == mMatchId) {
                                        dataLinkList[i]?.basketballMatchDetailsBean = bean
                                        dataLinkList[i]?.tagList = notesTagData!!
                                    }
                                }
                                SportsUtils.setBasketballNotesData(gson.toJson(dataLinkList))
                            }
                        }

                        ADD_NOTES -> {
                            if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                                val bean = data.getParcelableExtra<BasketballMatchDetailsBean>("bean")
                                val notes = data.getStringExtra("notes").toString()
                                val type =
                                    object : TypeToken<MutableList<BasketballMatchNotesBean?>?>() {}.type
                                val dataLinkList: MutableList<BasketballMatchNotesBean?>? =
                                    gson.fromJson(SportsUtils.getBasketballNotesData(), type)
                                for (i in dataLinkList!!.indices) {
                                    if (dataLinkList[i]?.basketballMatchDetailsBean?.matchId == mMatchId) {
                                        dataLinkList[i]?.basketballMatchDetailsBean = bean
                                        // The new note is stamped with the current time in
                                        // milliseconds. Since its time is the largest, it sorts
                                        // last in the list and matches the end of the stored list.
                                        dataLinkList[i]?.notesList?.add(
                                            NotesBean(
                                                notes,
                                                System.currentTimeMillis()
                                            )
                                        )
                                    }
                                }
                                SportsUtils.setBasketballNotesData(gson.toJson(dataLinkList))
                            }
                        }

                        EDIT_NOTES -> {
                            if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                                val bean = data.getParcelableExtra<BasketballMatchDetailsBean>("bean")
                                val notes = data.getStringExtra("notes").toString()

                                // The row is changed in place, and its time is kept, so the note
                                // keeps its place in the sorted order.
                                mAdapter.data[mEditPosition].content = notes
                                val type =
                                    object : TypeToken<MutableList<BasketballMatchNotesBean?>?>() {}.type
                                val dataLinkList: MutableList<BasketballMatchNotesBean?>? =
                                    gson.fromJson(SportsUtils.getBasketballNotesData(), type)
                                for (i in dataLinkList!!.indices) {
                                    if (dataLinkList[i]?.basketballMatchDetailsBean?.matchId == mMatchId) {
                                        dataLinkList[i]?.basketballMatchDetailsBean = bean
                                        // The stored notes become the adapter's full, time-sorted
                                        // list, with the edited content already in it.
                                        dataLinkList[i]?.notesList = mAdapter.data
                                    }
                                }
                                SportsUtils.setBasketballNotesData(gson.toJson(dataLinkList))
                            }
                        }
                    }
                    // Runs after every successful result, whichever branch ran. Other screens are
                    // notified, this entry is reloaded from storage, and the list is rebuilt in
                    // time order.
                    EventBus.getDefault().post(BasketballNotesEvent())
                    initNotesData()
                    setTagStatus(mBasketballMatchNotesBean!!.tagList.size)
                    val list =
                        mBasketballMatchNotesBean?.notesList?.sortedBy { it.time }?.toMutableList()

                    mAdapter.setNewInstance(list)

                    Log.d(TAG, "Received data: $data")
                }
            }
        }

    /**
     * getActivityViewModel comes from BaseActivity; the view model it returns is what init and
     * observe use.
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
    }

    /**
     * Each time the detail LiveData emits, the value is stored in mBasketballMatchDetailsBean and
     * the header is redrawn.
     */
    override fun observe() {
        super.observe()
        mViewModel.run {
            getBasketballMatchDetailCallback.observe(this@BasketballNotesDetailsActivity) {
                mBasketballMatchDetailsBean = it
                initMatchData(it)
            }
        }
    }

    /**
     * Fills the header from the details. Competition, team names and start time tolerate null, but
     * the score part dereferences upData and both team scores with !! in both branches.
     */
    private fun initMatchData(basketballMatchDetailsBean: BasketballMatchDetailsBean?) {
        binding.tvCompetitionName.text = basketballMatchDetailsBean?.competition?.name
        binding.tvMatchStartTime.text =
            basketballMatchDetailsBean?.matchTime?.let {
                // matchTime is taken as seconds and multiplied by 1000 for Date, then shown as
                // hours and minutes only. A null matchTime gives an empty string.
                TimeUtils.date2String(
                    Date(it.toLong() * 1000),
                    "HH:mm"
                )
            } ?: ""
        binding.tvHomeTeamName.text = basketballMatchDetailsBean?.homeTeam?.teamName ?: ""
        binding.tvVisitingTeamName.text = basketballMatchDetailsBean?.awayTeam?.teamName ?: ""
        binding.tvTimeStatus.text = BasketballMatchUtils.basketBallStatusString(
            basketballMatchDetailsBean
        )

        val matchStatusId = basketballMatchDetailsBean?.upData?.statusId
        // Status ids 2 through 9 colour the status text red_main. Any other id, including null,
        // uses gray_99.
        binding.tvTimeStatus.setTextColor(
            if (matchStatusId == 2 || matchStatusId == 3 || matchStatusId == 4 || matchStatusId == 5 || matchStatusId == 6 || matchStatusId == 7 || matchStatusId == 8 || matchStatusId == 9) ContextCompat.getColor(
                mContext,
                R.color.red_main
            ) else ContextCompat.getColor(mContext, R.color.gray_99)
        )

        // For these status ids the totals, difference and sum are shown. Each per-period score is
        // blanked when it is "0", except the one tied to the current status: 2 keeps bifen1, 4
        // bifen2, 6 bifen3, 8 bifen4 and 9 bifenJs. So with status 4 and bifen2 of 0, "0" is
        // shown; with status 5 the same value is blank.
        if (matchStatusId != null && matchStatusId in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14)) {
            val homeTeamScore = basketballMatchDetailsBean!!.upData!!.homeTeam!!
            val visitingTeamScore = basketballMatchDetailsBean.upData!!.awayTeam!!
            if (matchStatusId == 2) {
                binding.tvHomeScore1.text = homeTeamScore.bifen1.toString()
                binding.tvVisitingScore1.text = visitingTeamScore.bifen1.toString()
            } else {
                binding.tvHomeScore1.text =
                    homeTeamScore.bifen1.toString().let { if (it == "0") null else it }
                binding.tvVisitingScore1.text =
                    visitingTeamScore.bifen1.toString().let { if (it == "0") null else it }
            }

            if (matchStatusId == 4) {
                binding.tvHomeScore2.text = homeTeamScore.bifen2.toString()
                binding.tvVisitingScore2.text = visitingTeamScore.bifen2.toString()
            } else {
                binding.tvHomeScore2.text =
                    homeTeamScore.bifen2.toString().let { if (it == "0") null else it }
                binding.tvVisitingScore2.text =
                    visitingTeamScore.bifen2.toString().let { if (it == "0") null else it }
            }

            if (matchStatusId == 6) {
                binding.tvHomeScore3.text = homeTeamScore.bifen3.toString()
                binding.tvVisitingScore3.text = visitingTeamScore.bifen3.toString()
            } else {
                binding.tvHomeScore3.text =
                    homeTeamScore.bifen3.toString().let { if (it == "0") null else it }
                binding.tvVisitingScore3.text =
                    visitingTeamScore.bifen3.toString().let { if (it == "0") null else it }
            }

            if (matchStatusId == 8) {
                binding.tvHomeScore4.text = homeTeamScore.bifen4.toString()
                binding.tvVisitingScore4.text = visitingTeamScore.bifen4.toString()
            } else {
                binding.tvHomeScore4.text =
                    homeTeamScore.bifen4.toString().let { if (it == "0") null else it }
                binding.tvVisitingScore4.text =
                    visitingTeamScore.bifen4.toString().let { if (it == "0") null else it }
            }

            if (matchStatusId == 9) {
                binding.tvHomeScore5.text = homeTeamScore.bifenJs.toString()
                binding.tvVisitingScore5.text = visitingTeamScore.bifenJs.toString()
            } else {
                binding.tvHomeScore5.text =
                    homeTeamScore.bifenJs.toString().let { if (it == "0") null else it }
                binding.tvVisitingScore5.text =
                    visitingTeamScore.bifenJs.toString().let { if (it == "0") null else it }
            }


            // In this branch the totals are shown even when they are 0.
            binding.tvHomeTotalScore.text = homeTeamScore.bifen.toString()
            binding.tvVisitingTotalScore.text = visitingTeamScore.bifen.toString()

            binding.tvScoreDifference.visibility = View.VISIBLE
            binding.tvTotalScore.visibility = View.VISIBLE

            // Difference is home minus visiting, and it can be negative: 80 and 88 give "-8", and
            // the sum gives "168".
            binding.tvScoreDifference.text =
                (homeTeamScore.bifen!! - visitingTeamScore.bifen!!).toString()
            binding.tvTotalScore.text =
                (homeTeamScore.bifen!! + visitingTeamScore.bifen!!).toString()
        } else {
            // For any other status, including null, every score is blanked when it is "0", the
            // totals too, and the difference and sum views are removed from the layout with GONE.
            val homeTeamScore = basketballMatchDetailsBean?.upData!!.homeTeam!!
            val visitingTeamScore = basketballMatchDetailsBean.upData!!.awayTeam!!
            binding.tvHomeScore1.text =
                homeTeamScore.bifen1.toString().let { if (it == "0") null else it }
            binding.tvVisitingScore1.text =
                visitingTeamScore.bifen1.toString().let { if (it == "0") null else it }

            binding.tvHomeScore2.text =
                homeTeamScore.bifen2.toString().let { if (it == "0") null else it }
            binding.tvVisitingScore2.text =
                visitingTeamScore.bifen2.toString().let { if (it == "0") null else it }

            binding.tvHomeScore3.text =
                homeTeamScore.bifen3.toString().let { if (it == "0") null else it }
            binding.tvVisitingScore3.text =
                visitingTeamScore.bifen3.toString().let { if (it == "0") null else it }

            binding.tvHomeScore4.text =
                homeTeamScore.bifen4.toString().let { if (it == "0") null else it }
            binding.tvVisitingScore4.text =
                visitingTeamScore.bifen4.toString().let { if (it == "0") null else it }

            binding.tvHomeScore5.text =
                homeTeamScore.bifenJs.toString().let { if (it == "0") null else it }
            binding.tvVisitingScore5.text =
                visitingTeamScore.bifenJs.toString().let { if (it == "0") null else it }

            binding.tvHomeTotalScore.text =
                homeTeamScore.bifen.toString().let { if (it == "0") null else it }
            binding.tvVisitingTotalScore.text =
                visitingTeamScore.bifen.toString().let { if (it == "0") null else it }

            binding.tvScoreDifference.visibility = View.GONE
            binding.tvTotalScore.visibility = View.GONE

        }
    }

    /**
     * The three type keys are only compared against mType inside this class.
     */
    companion object {
        private const val TAG = "BasketballNotesDetailsActivity-----"
        private const val ADD_NOTES = "add_notes"
        private const val EDIT_TAG = "edit_tag"
        private const val EDIT_NOTES = "edit_notes"

        /**
         * Puts the match id under the "matchId" key that init reads.
         */
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, BasketballNotesDetailsActivity::class.java)
            intent.putExtra("matchId", matchId)
            startActivity(intent)
        }
    }
}
