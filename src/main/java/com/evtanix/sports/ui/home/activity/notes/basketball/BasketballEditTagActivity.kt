/*
 * Lets the user mark a basketball match with up to three of six fixed outcome tags and returns the
 * choice to the calling screen. The match id arrives as an intent extra. Any note stored through
 * SportsUtils for that id preselects its tags, and the view model's match-detail callback fills
 * the header with teams, start time, status and per-period scores. Selection is held in two places
 * that must agree: each tag view's isSelected flag and selectedTagList, which handleSelection
 * updates together. Saving turns the selected tags into JSON and hands them back with the fetched
 * details bean via setResult.
 */
package com.evtanix.sports.ui.home.activity.notes.basketball

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityBasketballEditTagBinding
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.https.bean.NotesTagBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.LinkedList

class BasketballEditTagActivity : BaseActivity<ActivityBasketballEditTagBinding>() {

    companion object {
        private const val TAG = "BasketballEditTagActivity-----"

        /**
         * Builds the intent from the given context with the match id under "matchId", which init
         * reads back with -1 as the default; the launch itself goes through longan's
         * startActivity.
         */
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, BasketballEditTagActivity::class.java).apply {
                putExtra("matchId", matchId)
            }
            startActivity(intent)
        }
    }

    /**
     * Match to edit; it stays -1 when the extra is absent, and -1 then matches no stored note.
     */
    private var mMatchId = -1
    /**
     * Filled only when the detail callback fires, so saving before then returns a null "bean"
     * extra.
     */
    private var mBasketballMatchDetailsBean: BasketballMatchDetailsBean? = null
    /**
     * Previously saved note for this match, or null when none is stored.
     */
    private var mBasketballMatchNotesBean: BasketballMatchNotesBean? = null
    private lateinit var mViewModel: HomeBasketballViewModel
    /**
     * The six tag views in a fixed order; this order decides both the preselection order and the
     * order tags are written on save.
     */
    private val tagViewList = LinkedList<TextView>()
    /**
     * Tags currently selected; its size is what the counter shows and what the cap is checked
     * against.
     */
    private val selectedTagList = mutableListOf<TextView>()
    /**
     * Checked only in handleSelection; preselection from a stored note adds every matching view
     * without consulting it.
     */
    private val maxSelectedCount = 3

    /**
     * Reads the match id before initViews, since both the note lookup and the detail request use
     * it.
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
        tagViewList.add(binding.tvHomeWin)
        tagViewList.add(binding.tvAwayWin)
        tagViewList.add(binding.tvHandicapWin)
        tagViewList.add(binding.tvHandicapLoss)
        tagViewList.add(binding.tvBigGoal)
        tagViewList.add(binding.tvSmallGoal)

        // 初始化笔记和已选中的标签
        if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
            // Stored notes are a JSON array of BasketballMatchNotesBean; an empty stored string
            // skips parsing and leaves nothing preselected.
            val gson = Gson()
            val type = object : TypeToken<List<BasketballMatchNotesBean>>() {}.type
            val beans = gson.fromJson<List<BasketballMatchNotesBean>>(SportsUtils.getBasketballNotesData(), type)
            // Every entry is checked, so if several notes share the match id the last one wins.
            beans.forEachIndexed { index, bean ->
                if (bean?.basketballMatchDetailsBean?.matchId == mMatchId) {
                    mBasketballMatchNotesBean = beans[index]
                }
            }
        }
        // Matching is by exact text: a view is selected only when its displayed text equals a
        // saved tag's content character for character.
        if (mBasketballMatchNotesBean != null) {
            for (i in 0 until tagViewList.size) {
                for (j in 0 until mBasketballMatchNotesBean?.tagList!!.size) {
                    if (tagViewList[i].text.toString() == mBasketballMatchNotesBean!!.tagList[j].content) {
                        tagViewList[i].isSelected = true
                    }
                }
                // Selected views are collected in tagViewList order and the counter is then
                // refreshed; with no stored note the counter keeps whatever the layout defines.
                if (tagViewList[i].isSelected) {
                    selectedTagList.add(tagViewList[i])
                }
            }
            setTagCount()
        }

        // 标签点击事件
        for (view in tagViewList) {
            // Each tag toggles through handleSelection so the view flag and selectedTagList always
            // change together.
            view.clickNoRepeat {
                handleSelection(view)
            }
        }

        // 保存备注按钮
        binding.tvSaveNotes.clickNoRepeat {
            // At least one tag is required before a result is returned.
            if (selectedTagList.isEmpty()) {
                Toast.makeText(mContext, "最少选择1个标记", Toast.LENGTH_SHORT).show()
            } else {
                val gson = Gson()
                val list = LinkedList<NotesTagBean>()
                // Walks the views rather than selectedTagList, so the JSON follows display order,
                // not tap order, and every entry's flag is true.
                for (i in 0 until tagViewList.size) {
                    if (tagViewList[i].isSelected) {
                        list.add(NotesTagBean(tagViewList[i].text.toString(), tagViewList[i].isSelected))
                    }
                }
                val intent = Intent().apply {
                    // The cast picks the Parcelable overload of putExtra; the tags travel
                    // separately as a JSON string under "tagList".
                    putExtra("bean", mBasketballMatchDetailsBean as Parcelable?)
                    putExtra("tagList", gson.toJson(list))
                }
                // RESULT_OK with this intent reaches a caller that started this screen for a
                // result.
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Needs mViewModel, which is assigned in initViewModel, so that must run before init or
        // the lateinit access throws; the reply arrives through the observer set in observe.
        mViewModel.getBasketballMatchDetail(mMatchId)
    }

    /**
     * Three outcomes: a selected tag is deselected, an unselected one is added while fewer than
     * three are chosen, otherwise a toast refuses it. For example, with three picked, tapping a
     * fourth leaves the count at 3, while tapping a picked one drops it to 2.
     */
    private fun handleSelection(textView: TextView) {
        if (selectedTagList.contains(textView)) {
            textView.isSelected = false
            selectedTagList.remove(textView)
        } else if (selectedTagList.size < maxSelectedCount) {
            textView.isSelected = true
            selectedTagList.add(textView)
        } else {
            Toast.makeText(mContext, "最多选择3个标记", Toast.LENGTH_SHORT).show()
        }
        setTagCount()
    }

    /**
     * The counter reflects selectedTagList's size, not a recount of views with isSelected set.
     */
    private fun setTagCount() {
        binding.tvTagCount.text = selectedTagList.size.toString()
    }

    /**
     * Activity-scoped view model that supplies getBasketballMatchDetailCallback.
     */
    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Keeps the bean for the save result and redraws the header each time a detail arrives.
        mViewModel.getBasketballMatchDetailCallback.observe(this) {
            mBasketballMatchDetailsBean = it
            initMatchData(it)
        }
    }

    /**
     * Fills the header from the detail bean; upData.statusId decides the status colour and whether
     * zero scores are shown or blanked.
     */
    private fun initMatchData(bean: BasketballMatchDetailsBean?) {
        // 赛事信息
        binding.run {
            tvCompetitionName.text = bean?.competition?.name
            // matchTime is taken as seconds and multiplied by 1000 for Date, then shown as hours
            // and minutes; a missing time shows an empty string.
            tvMatchStartTime.text = bean?.matchTime?.toLong()?.times(1000)?.let { Date(it) }?.let {
                TimeUtils.date2String(
                    it,
                    "HH:mm"
                )
            } ?: ""
            tvHomeTeamName.text = bean?.homeTeam?.teamName ?: ""
            tvVisitingTeamName.text = bean?.awayTeam?.teamName ?: ""

            // 状态信息
            tvTimeStatus.text = BasketballMatchUtils.basketBallStatusString(bean)
            // Statuses 2 to 9 are coloured red_main; all others, including a null status, get
            // gray_99.
            tvTimeStatus.setTextColor(
                when (bean?.upData?.statusId) {
                    2, 3, 4, 5, 6, 7, 8, 9 -> {
                        ContextCompat.getColor(mContext, R.color.red_main)
                    }
                    else -> {
                        ContextCompat.getColor(mContext, R.color.gray_99)
                    }
                }
            )

            // For statuses 1 to 11 and 14 the totals, difference and sum are shown. Other statuses
            // blank zero scores everywhere and hide the two summary views.
            when (bean?.upData?.statusId) {
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14 -> {
                    val homeTeam = bean.upData?.homeTeam!!
                    val awayTeam = bean.upData?.awayTeam!!
                    // A period column shows its value even when it is 0 only while the status
                    // matches that column: 2 for column 1, 4 for column 2, 6 for column 3, 8 for
                    // column 4 and 9 for column 5. Otherwise a value printing as "0" leaves the
                    // cell empty.
                    when (bean.upData?.statusId) {
                        2 -> {
                            tvHomeScore1.text = homeTeam.bifen1.toString()
                            tvVisitingScore1.text = awayTeam.bifen1.toString()
                        }
                        else -> {
                            tvHomeScore1.text = if (homeTeam.bifen1.toString() == "0") {
                                null
                            } else {
                                homeTeam.bifen1.toString()
                            }
                            tvVisitingScore1.text = if (awayTeam.bifen1.toString() == "0") {
                                null
                            } else {
                                awayTeam.bifen1.toString()
                            }
                        }
                    }
                    when (bean.upData?.statusId) {
                        4 -> {
                            tvHomeScore2.text = homeTeam.bifen2.toString()
                            tvVisitingScore2.text = awayTeam.bifen2.toString()
                        }
                        else -> {
                            tvHomeScore2.text = if (homeTeam.bifen2.toString() == "0") {
                                null
                            } else {
                                homeTeam.bifen2.toString()
                            }
                            tvVisitingScore2.text = if (awayTeam.bifen2.toString() == "0") {
                                null
                            } else {
                                awayTeam.bifen2.toString()
                            }
                        }
                    }
                    when (bean.upData?.statusId) {
                        6 -> {
                            tvHomeScore3.text = homeTeam.bifen3.toString()
                            tvVisitingScore3.text = awayTeam.bifen3.toString()
                        }
                        else -> {
                            tvHomeScore3.text = if (homeTeam.bifen3.toString() == "0") {
                                null
                            } else {
                                homeTeam.bifen3.toString()
                            }
                            tvVisitingScore3.text = if (awayTeam.bifen3.toString() == "0") {
                                null
                            } else {
                                awayTeam.bifen3.toString()
                            }
                        }
                    }
                    when (bean.upData?.statusId) {
                        8 -> {
                            tvHomeScore4.text = homeTeam.bifen4.toString()
                            tvVisitingScore4.text = awayTeam.bifen4.toString()
                        }
                        else -> {
                            tvHomeScore4.text = if (homeTeam.bifen4.toString() == "0") {
                                null
                            } else {
                                homeTeam.bifen4.toString()
                            }
                            tvVisitingScore4.text = if (awayTeam.bifen4.toString() == "0") {
                                null
                            } else {
                                awayTeam.bifen4.toString()
                            }
                        }
                    }
                    when (bean.upData?.statusId) {
                        9 -> {
                            tvHomeScore5.text = homeTeam.bifenJs.toString()
                            tvVisitingScore5.text = awayTeam.bifenJs.toString()
                        }
                        else -> {
                            tvHomeScore5.text = if (homeTeam.bifenJs.toString() == "0") {
                                null
                            } else {
                                homeTeam.bifenJs.toString()
                            }
                            tvVisitingScore5.text = if (awayTeam.bifenJs.toString() == "0") {
                                null
                            } else {
                                awayTeam.bifenJs.toString()
                            }
                        }
                    }
                    // Totals are always written in this branch, even when 0.
                    tvHomeTotalScore.text = homeTeam.bifen.toString()
                    tvVisitingTotalScore.text = awayTeam.bifen.toString()

                    tvScoreDifference.visibility = View.VISIBLE

                    tvTotalScore.visibility = View.VISIBLE
                    // Difference is home minus away and the total is their sum. For example, 88
                    // and 80 give "8" and "168", and a trailing home side gives a negative
                    // difference.
                    tvScoreDifference.text = (homeTeam.bifen!! - awayTeam.bifen!!).toString()
                    tvTotalScore.text = (homeTeam.bifen!! + awayTeam.bifen!!).toString()
                }
                else -> {
                    // No status-based exception here: every score, including the totals, is
                    // blanked when it prints as "0".
                    val homeTeam = bean?.upData?.homeTeam!!
                    val awayTeam = bean.upData?.awayTeam!!
                    tvHomeScore1.text = if (homeTeam.bifen1.toString() == "0") {
                        null
                    } else {
                        homeTeam.bifen1.toString()
                    }
                    tvVisitingScore1.text = if (awayTeam.bifen1.toString() == "0") {
                        null
                    } else {
                        awayTeam.bifen1.toString()
                    }

                    tvHomeScore2.text = if (homeTeam.bifen2.toString() == "0") {
                        null
                    } else {
                        homeTeam.bifen2.toString()
                    }
                    tvVisitingScore2.text = if (awayTeam.bifen2.toString() == "0") {
                        null
                    } else {
                        awayTeam.bifen2.toString()
                    }

                    tvHomeScore3.text = if (homeTeam.bifen3.toString() == "0") {
                        null
                    } else {
                        homeTeam.bifen3.toString()
                    }
                    tvVisitingScore3.text = if (awayTeam.bifen3.toString() == "0") {
                        null
                    } else {
                        awayTeam.bifen3.toString()
                    }

                    tvHomeScore4.text = if (homeTeam.bifen4.toString() == "0") {
                        null
                    } else {
                        homeTeam.bifen4.toString()
                    }
                    tvVisitingScore4.text = if (awayTeam.bifen4.toString() == "0") {
                        null
                    } else {
                        awayTeam.bifen4.toString()
                    }

                    tvHomeScore5.text = if (homeTeam.bifenJs.toString() == "0") {
                        null
                    } else {
                        homeTeam.bifenJs.toString()
                    }
                    tvVisitingScore5.text = if (awayTeam.bifenJs.toString() == "0") {
                        null
                    } else {
                        awayTeam.bifenJs.toString()
                    }

                    tvHomeTotalScore.text = if (homeTeam.bifen.toString() == "0") {
                        null
                    } else {
                        homeTeam.bifen.toString()
                    }
                    tvVisitingTotalScore.text = if (awayTeam.bifen.toString() == "0") {
                        null
                    } else {
                        awayTeam.bifen.toString()
                    }

                    // GONE rather than INVISIBLE, so neither view keeps its space in the layout.
                    tvScoreDifference.visibility = View.GONE
                    tvTotalScore.visibility = View.GONE
                }
            }
        }
    }
}
