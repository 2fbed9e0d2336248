/*
 * Lets the user pick up to three tags and an optional note of at most 50 characters for one
 * basketball match, then appends them as a record to the JSON notes list held by SportsUtils. The
 * match id arrives through the "matchId" extra. init builds the tag views, restores the selection
 * from the last saved record for that match or selects the first tag, and asks
 * HomeBasketballViewModel for the match detail. The detail callback fills the header and score
 * table and keeps the bean for saving. Saving posts BasketballNotesEvent, opens
 * BasketballNotesDetailsActivity and finishes this screen.
 */
package com.evtanix.sports.ui.home.activity.notes.basketball

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.ToastUtil
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityBasketballConfigurationTagsBinding
import com.evtanix.sports.event.BasketballNotesEvent
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.https.bean.NotesBean
import com.evtanix.sports.https.bean.NotesTagBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.SpaceFilter
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import java.util.Date
import java.util.LinkedList

/**
 * 篮球记录笔记--配置标签
 */
@SuppressLint("SetTextI18n")
class BasketballConfigurationTagsActivity : BaseActivity<ActivityBasketballConfigurationTagsBinding>() {
    companion object {
        private const val TAG = "BasketballConfigurationTagsActivity-----"
        @JvmStatic
        fun start(context: Context, matchId: Int) {
            // The match id goes under the "matchId" key, which init reads back with -1 as the
            // fallback when the extra is missing.
            val intent = Intent(context, BasketballConfigurationTagsActivity::class.java)
            intent.putExtra("matchId", matchId)
            startActivity(intent)
        }
    }
    private lateinit var mViewModel: HomeBasketballViewModel
    /**
     * Tag views in a fixed order: index 0 (tvHomeWin) is the default selection, and both save and
     * restore walk the list in this order.
     */
    private val tagViewList = LinkedList<TextView>()
    /**
     * Views currently selected. Its size drives the counter and the cap, so it must change
     * together with each view's isSelected flag.
     */
    private val selectedTagList = mutableListOf<TextView>()
    /**
     * Cap checked in handleSelection and repeated in its toast text.
     */
    private val maxSelectedCount = 3
    private var mMatchId: Int = -1  //比赛ID
    private var mBasketballMatchDetailsBean: BasketballMatchDetailsBean? = null //当前比赛详情
    /**
     * Last stored record for this match, found while the views are built; stays null when no
     * record matches.
     */
    private var mBasketballMatchNotesBean: BasketballMatchNotesBean? = null     //当前比赛笔记记录
    /**
     * initViews runs before the detail request so the tag state is in place before the observer
     * fills the header. mViewModel must already be set by initViewModel at this point.
     */
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mMatchId = intent.getIntExtra("matchId", -1)
        initViews()
        mViewModel.getBasketballMatchDetail(mMatchId)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getBasketballMatchDetailCallback.observe(this) {
            // The bean kept here is what a later save stores. If save is pressed before this
            // callback arrives, the new record holds null details.
            mBasketballMatchDetailsBean = it
            initMatchData(it)
        }
    }

    private fun initViews() {
        binding.llBackLayout.clickNoRepeat { finish() }
        tagViewList.add(binding.tvHomeWin)
        tagViewList.add(binding.tvAwayWin)
        tagViewList.add(binding.tvHandicapWin)
        tagViewList.add(binding.tvHandicapLoss)
        tagViewList.add(binding.tvBigGoal)
        tagViewList.add(binding.tvSmallGoal)
        //获取当前比赛笔记记录
        if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
            val gson = Gson()
            val type: Type = object : TypeToken<MutableList<BasketballMatchNotesBean?>?>() {
                
            }.type
            val mBasketballMatchNotesBeans: MutableList<BasketballMatchNotesBean?> =
                gson.fromJson(SportsUtils.getBasketballNotesData(), type)
            // The loop never breaks, so when several records share this match id the last one
            // wins. Because saving appends, that is the most recently saved record.
            for (i in mBasketballMatchNotesBeans.indices) {
                if (mBasketballMatchNotesBeans[i]?.basketballMatchDetailsBean?.matchId == mMatchId) {
                    mBasketballMatchNotesBean = mBasketballMatchNotesBeans[i]
                }
            }
            if (mBasketballMatchNotesBean != null) {
                for (i in tagViewList.indices) {
                    // Saving keeps only the selected tags, by their text, so a view is selected when a
                    // saved tag carries its text. A null tagList leaves every view unselected.
                    tagViewList[i].isSelected = mBasketballMatchNotesBean?.tagList?.any { it.content == tagViewList[i].text.toString() && it.selected } ?: false
                    // Restored views join selectedTagList so that the cap and the counter include
                    // them.
                    if (tagViewList[i].isSelected) selectedTagList.add(tagViewList[i])
                }
            } else {
                setDefaultStatus()
            }
        } else {
            setDefaultStatus()
        }
        // The counter shows the restored or default count before any click.
        setTagCount()
        // Every tag toggles through handleSelection, which keeps the three-tag cap.
        for (tagView in tagViewList) {
            tagView.clickNoRepeat {
                handleSelection(tagView)
            }
        }

        // 设置EditText的输入限制
        binding.etNotesContent.filters = arrayOf(SpaceFilter())
        // 监听EditText的文本变化
        binding.etNotesContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // Setting the trimmed text calls this watcher again with length 50, which falls
                // into the else branch. For example, pasting up to 60 characters keeps the first
                // 50, puts the cursor at the end and shows the toast.
                if (length > 50) {
                    binding.etNotesContent.setText(s?.subSequence(0, 50))
                    binding.etNotesContent.setSelection(50)
                    ToastUtil.show("最多输入50个字")
                    binding.tvWordCount.text = "50"
                } else {
                    binding.tvWordCount.text = length.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvSaveNotes.clickNoRepeat {
            // At least one tag is required; the upper cap is already kept by handleSelection.
            if (selectedTagList.isEmpty()) {
                Toast.makeText(mContext, "最少选择1个标记", Toast.LENGTH_SHORT).show()
            } else {
                val gson = Gson()
                val mNotesTagData = LinkedList<NotesTagBean>()
                // Only selected views are stored, each as its text with selected set to true;
                // restoring matches on that text.
                for (i in tagViewList.indices) {
                    if (tagViewList[i].isSelected) mNotesTagData.add(
                        NotesTagBean(
                            tagViewList[i].text.toString(),
                            tagViewList[i].isSelected
                        )
                    )
                }
                val mNotesData = NotesBean(binding.etNotesContent.text.toString(), System.currentTimeMillis())
                val mutableListOf = mutableListOf<NotesBean>()
                // The note list stays empty when the text box is empty, so a record can carry tags
                // only.
                if (binding.etNotesContent.text.toString().isNotEmpty()) mutableListOf.add(mNotesData)
                // The record timestamp and the note timestamp come from separate currentTimeMillis
                // calls, so they may differ slightly.
                val basketballMatchNotesBean = BasketballMatchNotesBean(
                    mBasketballMatchDetailsBean, mNotesTagData, mutableListOf, System.currentTimeMillis()
                )
                //设置笔记记录数据
                if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                    val type: Type = object : TypeToken<MutableList<BasketballMatchNotesBean?>?>() {
                        
                    }.type
                    val mBasketballMatchNotesBeans: MutableList<BasketballMatchNotesBean?> =
                        gson.fromJson(SportsUtils.getBasketballNotesData(), type)
                    mBasketballMatchNotesBeans.add(basketballMatchNotesBean)
                    SportsUtils.setBasketballNotesData(gson.toJson(mBasketballMatchNotesBeans))
                } else {
                    val basketballMatchNotesBeans = mutableListOf<BasketballMatchNotesBean>()
                    basketballMatchNotesBeans.add(basketballMatchNotesBean)
                    SportsUtils.setBasketballNotesData(gson.toJson(basketballMatchNotesBeans))
                }
                // Listeners are notified only after the write, so a reload reads the new record.
                EventBus.getDefault().post(BasketballNotesEvent())
                BasketballNotesDetailsActivity.start(mContext, mMatchId)
                finish()
            }
        }
    }


    /**
     * Toggles one tag. A selected tag is released. An unselected tag is selected only while fewer
     * than three are chosen, so with three chosen a fourth click changes nothing and shows a
     * toast. The counter is refreshed in every case.
     */
    private fun handleSelection(textView: TextView) {
        if (selectedTagList.contains(textView)) {
            // 如果已经选中，则取消选中
            textView.isSelected = false
            selectedTagList.remove(textView)
        } else {
            // 如果未选中，检查当前选中的数量
            if (selectedTagList.size < maxSelectedCount) {
                // 如果未超过最大选中数量，则选中
                textView.isSelected = true
                selectedTagList.add(textView)
            } else {
                // 如果超过最大选中数量，可以给出提示
                Toast.makeText(mContext, "最多选择${maxSelectedCount}个标记", Toast.LENGTH_SHORT).show()
            }
        }
        setTagCount()
    }

    private fun setTagCount() {
        binding.tvTagCount.text = "${selectedTagList.size}"
    }

    /**
     * Selects only the first view and records it in selectedTagList. It needs tagViewList filled
     * first, as initViews does before calling it.
     */
    private fun setDefaultStatus() {
        for (i in tagViewList.indices) {
            tagViewList[i].isSelected = i == 0
        }
        selectedTagList.add(tagViewList[0])
    }

    private fun initMatchData(it: BasketballMatchDetailsBean?) {
        binding.tvCompetitionName.text = it?.competition?.name
        // matchTime is multiplied by 1000 to give milliseconds before formatting as HH:mm. A null
        // time leaves the text empty.
        binding.tvMatchStartTime.text = it?.matchTime?.let {
            TimeUtils.date2String(Date(it * 1000L), "HH:mm")
        } ?: ""
        binding.tvHomeTeamName.text = it?.homeTeam?.teamName ?: ""
        binding.tvVisitingTeamName.text = it?.awayTeam?.teamName ?: ""
        val status = BasketballMatchUtils.basketBallStatusString(it)
        binding.tvTimeStatus.text = status
        // A statusId from 2 to 9 gives red text. Any other value, or a null statusId, gives gray,
        // because a null value is never in a range.
        binding.tvTimeStatus.setTextColor(
            if (it?.upData?.statusId in 2..9) ContextCompat.getColor(mContext, R.color.red_main)
            else ContextCompat.getColor(mContext, R.color.gray_99)
        )
        // For statusId 1 to 11 or 14, each period score is blank when it is 0. The exception is
        // the period tied to the current statusId (2, 4, 6, 8 or 9 for the first to fourth period
        // and overtime), which shows even a 0.
        if (it?.upData?.statusId in 1..11 || it?.upData?.statusId == 14) {
            val status = it!!.upData!!.statusId
            val homeTeamScore = it.upData!!.homeTeam!!
            val awayTeamScore = it.upData!!.awayTeam!!
            //主队第一节
            if (status != 2) {
                val homeScore = homeTeamScore.bifen1.toString()
                // The score is compared as text, so a 0 becomes empty text rather than "0".
                binding.tvHomeScore1.text = if (homeScore == "0") null else homeScore
            } else {
                binding.tvHomeScore1.text = homeTeamScore.bifen1.toString()
            }
            //客队第一节
            if (status != 2) {
                val visitingScore = awayTeamScore.bifen1.toString()
                binding.tvVisitingScore1.text = if (visitingScore == "0") null else visitingScore
            } else {
                binding.tvVisitingScore1.text = awayTeamScore.bifen1.toString()
            }
            //主队第二节
            if (status != 4) {
                val homeScore = homeTeamScore.bifen2.toString()
                binding.tvHomeScore2.text = if (homeScore == "0") null else homeScore
            } else {
                binding.tvHomeScore2.text = homeTeamScore.bifen2.toString()
            }
            //客队第二节
            if (status != 4) {
                val visitingScore = awayTeamScore.bifen2.toString()
                binding.tvVisitingScore2.text = if (visitingScore == "0") null else visitingScore
            } else {
                binding.tvVisitingScore2.text = awayTeamScore.bifen2.toString()
            }
            //主队第三节
            if (status != 6) {
                val homeScore = homeTeamScore.bifen3.toString()
                binding.tvHomeScore3.text = if (homeScore == "0") null else homeScore
            } else {
                binding.tvHomeScore3.text = homeTeamScore.bifen3.toString()
            }
            //客队第三节
            if (status != 6) {
                val visitingScore = awayTeamScore.bifen3.toString()
                binding.tvVisitingScore3.text = if (visitingScore == "0") null else visitingScore
            } else {
                binding.tvVisitingScore3.text = awayTeamScore.bifen3.toString()
            }
            //主队第四节
            if (status != 8) {
                val homeScore = homeTeamScore.bifen4.toString()
                binding.tvHomeScore4.text = if (homeScore == "0") null else homeScore
            } else {
                binding.tvHomeScore4.text = homeTeamScore.bifen4.toString()
            }
            //客队第四节
            if (status != 8) {
                val visitingScore = awayTeamScore.bifen4.toString()
                binding.tvVisitingScore4.text = if (visitingScore == "0") null else visitingScore
            } else {
                binding.tvVisitingScore4.text = awayTeamScore.bifen4.toString()
            }
            //主队加时
            if (status != 9) {
                val homeScore = homeTeamScore.bifenJs.toString()
                binding.tvHomeScore5.text = if (homeScore == "0") null else homeScore
            } else {
                binding.tvHomeScore5.text = homeTeamScore.bifenJs.toString()
            }
            //客队加时
            if (status != 9) {
                val visitingScore = awayTeamScore.bifenJs.toString()
                binding.tvVisitingScore5.text = if (visitingScore == "0") null else visitingScore
            } else {
                binding.tvVisitingScore5.text = awayTeamScore.bifenJs.toString()
            }
            //主队总分
            binding.tvHomeTotalScore.text = homeTeamScore.bifen.toString()
            //客队总分
            binding.tvVisitingTotalScore.text = awayTeamScore.bifen.toString()

            //分差、总分
            binding.tvScoreDifference.visibility = View.VISIBLE
            binding.tvTotalScore.visibility = View.VISIBLE
            // The difference is home minus away, so it turns negative when the away side leads.
            // For example, 88 and 80 give a difference of 8 and a total of 168.
            binding.tvScoreDifference.text = "${homeTeamScore.bifen!! - awayTeamScore.bifen!!}"
            binding.tvTotalScore.text = "${homeTeamScore.bifen!! + awayTeamScore.bifen!!}"
        } else {
            // For any other statusId, every score is blank when it is 0, totals included, and the
            // difference and total views are hidden.
            val homeTeamScore = it!!.upData!!.homeTeam!!
            val awayTeamScore = it.upData!!.awayTeam!!
            //主队第一节
            val homeScore1 = homeTeamScore.bifen1.toString()
            binding.tvHomeScore1.text = if (homeScore1 == "0") null else homeScore1
            //客队第一节
            val visitingScore1 = awayTeamScore.bifen1.toString()
            binding.tvVisitingScore1.text = if (visitingScore1 == "0") null else visitingScore1
            //主队第二节
            val homeScore2 = homeTeamScore.bifen2.toString()
            binding.tvHomeScore2.text = if (homeScore2 == "0") null else homeScore2
            //客队第二节
            val visitingScore2 = awayTeamScore.bifen2.toString()
            binding.tvVisitingScore2.text = if (visitingScore2 == "0") null else visitingScore2
            //主队第三节
            val homeScore3 = homeTeamScore.bifen3.toString()
            binding.tvHomeScore3.text = if (homeScore3 == "0") null else homeScore3
            //客队第三节
            val visitingScore3 = awayTeamScore.bifen3.toString()
            binding.tvVisitingScore3.text = if (visitingScore3 == "0") null else visitingScore3
            //主队第四节
            val homeScore4 = homeTeamScore.bifen4.toString()
            binding.tvHomeScore4.text = if (homeScore4 == "0") null else homeScore4
            //客队第四节
            val visitingScore4 = awayTeamScore.bifen4.toString()
            binding.tvVisitingScore4.text = if (visitingScore4 == "0") null else visitingScore4
            //主队加时
            val homeScoreJs = homeTeamScore.bifenJs.toString()
            binding.tvHomeScore5.text = if (homeScoreJs == "0") null else homeScoreJs
            //客队加时
            val visitingScoreJs = awayTeamScore.bifenJs.toString()
            binding.tvVisitingScore5.text = if (visitingScoreJs == "0") null else visitingScoreJs
            //主队总分
            binding.tvHomeTotalScore.text = homeTeamScore.bifen.toString().let { if (it == "0") null else it }
            //客队总分
            binding.tvVisitingTotalScore.text = awayTeamScore.bifen.toString().let { if (it == "0") null else it }
            //分差、总分
            binding.tvScoreDifference.visibility = View.GONE
            binding.tvTotalScore.visibility = View.GONE
        }
    }
}
