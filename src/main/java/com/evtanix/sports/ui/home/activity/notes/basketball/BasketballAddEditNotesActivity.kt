/*
 * Lets the user add or edit a short note for one basketball match and hand it back to the calling
 * screen. The match id and any existing note arrive as intent extras. init fills the editor, caps
 * input at 50 characters while keeping a live count, and then asks HomeBasketballViewModel for the
 * match detail. observe stores each detail it receives, and initMatchData draws the header from
 * it. Saving puts the stored detail and the note text into a RESULT_OK intent and finishes; if no
 * detail has arrived by then, the detail sent back is null.
 */
package com.evtanix.sports.ui.home.activity.notes.basketball

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.ToastUtil
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityBasketballAddEditNotesBinding
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.utils.BasketballMatchUtils
import com.evtanix.sports.utils.SpaceFilter
import java.util.Date

class BasketballAddEditNotesActivity : BaseActivity<ActivityBasketballAddEditNotesBinding>() {

    companion object {
        private const val TAG = "BasketballAddEditNotesActivity-----"

        @JvmStatic
        fun start(context: Context, matchId: Int, notes: String) {
            val intent = Intent(context, BasketballAddEditNotesActivity::class.java).apply {
                putExtra("matchId", matchId)
                putExtra("notes", notes)
            }
            startActivity(intent)
        }
    }

    /**
     * Assigned in initViewModel, but init uses it directly, so initViewModel must run before init
     * or the lateinit access throws.
     */
    private lateinit var mViewModel: HomeBasketballViewModel
    /**
     * Null until the detail observer fires, and handed back as it is in the save result.
     */
    private var mMatchDetailsBean: BasketballMatchDetailsBean? = null
    /**
     * -1 is the fallback when the extra is missing, and that value is still passed to the detail
     * request.
     */
    private var mMatchId = -1
    private var mNotes = ""

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        mMatchId = intent.getIntExtra("matchId", -1)
        mNotes = intent.getStringExtra("notes").toString()
        binding.llBackLayout.clickNoRepeat {
            finish()
        }
        // The text is set before the watcher is attached, so the watcher does not fire for it and
        // the count has to be written here by hand. For a 12-character note the counter shows 12
        // and the cursor sits after the last character.
        if (mNotes.isNotEmpty()) {
            binding.etNotesContent.setText(mNotes)
            binding.etNotesContent.setSelection(mNotes.length)
            binding.tvTitle.text = "编辑备注"
            binding.tvWordCount.text = binding.etNotesContent.text.toString().length.toString()
        } else {
            binding.tvTitle.text = "添加备注"
        }
        // Installed after the prefilled text, so the existing note skips SpaceFilter, while
        // everything typed or pasted later goes through it.
        binding.etNotesContent.filters = arrayOf<InputFilter>(SpaceFilter())
        binding.etNotesContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Truncating with setText runs this callback again with exactly 50 characters,
                // which takes the else branch and writes 50 again. For example, a paste that
                // reaches 53 characters keeps the first 50, moves the cursor to the end and shows
                // the limit toast once.
                val length = s?.length ?: 0
                if (length > 50) {
                    binding.etNotesContent.setText(s?.subSequence(0, 50))
                    binding.etNotesContent.setSelection(50)
                    ToastUtil.show("最多输入50个字")
                    binding.tvWordCount.text = "50"
                } else {
                    binding.tvWordCount.text = length.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Empty text is rejected with a toast and the screen stays open. Otherwise the current
        // text is returned, even if it equals the note passed in.
        binding.tvSaveNotes.clickNoRepeat {
            if (binding.etNotesContent.text.toString().isEmpty()) {
                Toast.makeText(mContext, "请输入备注", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            val intent = Intent()
            intent.putExtra("bean", mMatchDetailsBean)
            intent.putExtra("notes", binding.etNotesContent.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
        // Issued last, once the listeners are in place; the answer comes back through the LiveData
        // watched in observe.
        mViewModel.getBasketballMatchDetail(mMatchId)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Each delivery overwrites the stored detail and redraws the header, so a later response
        // replaces an earlier one.
        mViewModel.getBasketballMatchDetailCallback.observe(this) {
            mMatchDetailsBean = it
            initMatchData(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initMatchData(data: BasketballMatchDetailsBean?) {
        binding.tvCompetitionName.text = data?.competition?.name
        // matchTime is taken as seconds and multiplied by 1000 for milliseconds, then shown as
        // hours and minutes in the device time zone. A missing time, or a null result from the
        // formatter, leaves the field blank.
        binding.tvMatchStartTime.text = data?.matchTime?.let { matchTime ->
            TimeUtils.date2String(Date(matchTime * 1000L), "HH:mm") ?: ""
        } ?: ""
        binding.tvHomeTeamName.text = data?.homeTeam?.teamName ?: ""
        binding.tvVisitingTeamName.text = data?.awayTeam?.teamName ?: ""
        binding.tvTimeStatus.text =
            BasketballMatchUtils.basketBallStatusString(data)
        // Status ids 2 through 9 colour the status text red; any other id, or a missing one, uses
        // gray.
        binding.tvTimeStatus.setTextColor(
            if (data?.upData?.statusId in listOf(2, 3, 4, 5, 6, 7, 8, 9)) ContextCompat.getColor(
                mContext,
                R.color.red_main
            ) else ContextCompat.getColor(mContext, R.color.gray_99)
        )
        // For these ids each score cell blanks a zero, except the one cell whose statusId matches
        // (2, 4, 6, 8 or 9 for cells one to five), which shows its score even when it is 0.
        // Totals, difference and sum are always shown in this branch.
        if (data?.upData?.statusId in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14)) {
            val upData = data!!.upData!!
            val statusId = upData.statusId
            val homeTeam = upData.homeTeam!!
            val awayTeam = upData.awayTeam!!
            if (statusId == 2) {
                binding.tvHomeScore1.text = homeTeam.bifen1.toString()
                binding.tvVisitingScore1.text = awayTeam.bifen1.toString()
            } else {
                binding.tvHomeScore1.text =
                    if (homeTeam.bifen1.toString() == "0") null else homeTeam.bifen1.toString()
                binding.tvVisitingScore1.text =
                    if (awayTeam.bifen1.toString() == "0") null else awayTeam.bifen1.toString()
            }
            if (statusId == 4) {
                binding.tvHomeScore2.text = homeTeam.bifen2.toString()
                binding.tvVisitingScore2.text = awayTeam.bifen2.toString()
            } else {
                binding.tvHomeScore2.text =
                    if (homeTeam.bifen2.toString() == "0") null else homeTeam.bifen2.toString()
                binding.tvVisitingScore2.text =
                    if (awayTeam.bifen2.toString() == "0") null else awayTeam.bifen2.toString()
            }
            if (statusId == 6) {
                binding.tvHomeScore3.text = homeTeam.bifen3.toString()
                binding.tvVisitingScore3.text = awayTeam.bifen3.toString()
            } else {
                binding.tvHomeScore3.text =
                    if (homeTeam.bifen3.toString() == "0") null else homeTeam.bifen3.toString()
                binding.tvVisitingScore3.text =
                    if (awayTeam.bifen3.toString() == "0") null else awayTeam.bifen3.toString()
            }
            if (statusId == 8) {
                binding.tvHomeScore4.text = homeTeam.bifen4.toString()
                binding.tvVisitingScore4.text = awayTeam.bifen4.toString()
            } else {
                binding.tvHomeScore4.text =
                    if (homeTeam.bifen4.toString() == "0") null else homeTeam.bifen4.toString()
                binding.tvVisitingScore4.text =
                    if (awayTeam.bifen4.toString() == "0") null else awayTeam.bifen4.toString()
            }
            if (statusId == 9) {
                binding.tvHomeScore5.text = homeTeam.bifenJs.toString()
                binding.tvVisitingScore5.text = awayTeam.bifenJs.toString()
            } else {
                binding.tvHomeScore5.text =
                    if (homeTeam.bifenJs.toString() == "0") null else homeTeam.bifenJs.toString()
                binding.tvVisitingScore5.text =
                    if (awayTeam.bifenJs.toString() == "0") null else awayTeam.bifenJs.toString()
            }
            binding.tvHomeTotalScore.text = homeTeam.bifen.toString()
            binding.tvVisitingTotalScore.text = awayTeam.bifen.toString()
            binding.tvScoreDifference.visibility = View.VISIBLE
            binding.tvTotalScore.visibility = View.VISIBLE
            // Home minus away, so the difference goes negative when the visitors lead: 80 to 85
            // shows -5, and the total beside it shows 165.
            binding.tvScoreDifference.text =
                (homeTeam.bifen!! - awayTeam.bifen!!).toString()
            binding.tvTotalScore.text = (homeTeam.bifen!! + awayTeam.bifen!!).toString()
        } else {
            // Any other status blanks every zero score, including both totals, and hides the
            // difference and sum views.
            val homeTeam = data?.upData?.homeTeam!!
            val awayTeam = data.upData.awayTeam!!
            binding.tvHomeScore1.text =
                if (homeTeam.bifen1.toString() == "0") null else homeTeam.bifen1.toString()
            binding.tvVisitingScore1.text =
                if (awayTeam.bifen1.toString() == "0") null else awayTeam.bifen1.toString()
            binding.tvHomeScore2.text =
                if (homeTeam.bifen2.toString() == "0") null else homeTeam.bifen2.toString()
            binding.tvVisitingScore2.text =
                if (awayTeam.bifen2.toString() == "0") null else awayTeam.bifen2.toString()
            binding.tvHomeScore3.text =
                if (homeTeam.bifen3.toString() == "0") null else homeTeam.bifen3.toString()
            binding.tvVisitingScore3.text =
                if (awayTeam.bifen3.toString() == "0") null else awayTeam.bifen3.toString()
            binding.tvHomeScore4.text =
                if (homeTeam.bifen4.toString() == "0") null else homeTeam.bifen4.toString()
            binding.tvVisitingScore4.text =
                if (awayTeam.bifen4.toString() == "0") null else awayTeam.bifen4.toString()
            binding.tvHomeScore5.text =
                if (homeTeam.bifenJs.toString() == "0") null else homeTeam.bifenJs.toString()
            binding.tvVisitingScore5.text =
                if (awayTeam.bifenJs.toString() == "0") null else awayTeam.bifenJs.toString()
            binding.tvHomeTotalScore.text =
                if (homeTeam.bifen.toString() == "0") null else homeTeam.bifen.toString()
            binding.tvVisitingTotalScore.text =
                if (awayTeam.bifen.toString() == "0") null else awayTeam.bifen.toString()
            binding.tvScoreDifference.visibility = View.GONE
            binding.tvTotalScore.visibility = View.GONE
        }
    }

}
