/*
 * Shows the user's saved football match notes as a list grouped by day, with live status for
 * matches still in progress. On first visibility the saved notes JSON is parsed and its match ids
 * are sent to the view model. The observer then copies the returned status ids onto the notes,
 * flags one note per day and sorts by time before handing the list to the adapter. A Timer,
 * started at the same point, posts a partial refresh every two seconds for in-progress rows until
 * onDestroy cancels it. initAdapter runs in initView, so the adapter exists before the timer or
 * observer touch it.
 */
package com.evtanix.sports.ui.home.activity.notes.football.fragment

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.constant.Constant
import com.blankj.utilcode.util.ThreadUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballAllNotesBinding
import com.evtanix.sports.https.bean.FootballMatchNotesBean
import com.evtanix.sports.https.viewmodel.FloatingWindowViewModel
import com.evtanix.sports.ui.home.activity.notes.football.FootballNotesDetailsActivity
import com.evtanix.sports.ui.home.adapter.FootballAllNotesAdapter
import com.evtanix.sports.utils.FootballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

class FootballAllNotesFragment : BaseLazyFragment<FragmentFootballAllNotesBinding>() {

    companion object {
        private const val TAG = "FootballAllNotesFragment-----"
        fun newInstance(): FootballAllNotesFragment {
            return FootballAllNotesFragment()
        }
    }

    private lateinit var mAdapter: FootballAllNotesAdapter

    private lateinit var mFloatingWindowViewModel: FloatingWindowViewModel


    /**
     * Both are created in initTimer and cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    // Alternates on every timer tick for matches that are in progress
    private var symbol = true

    override fun initView() {
        super.initView()
        initAdapter()
    }

    private fun initTimer() {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, so only the notifyItemChanged call is posted to
                // the UI thread.
                if (mAdapter.data.isNotEmpty()) {
                    for (index in mAdapter.data.indices) {
                        val mData = mAdapter.data[index]
                        // Only rows whose current statusId is in footballOpenStatusList get symbol
                        // set and a refresh.
                        if ((Constant.footballOpenStatusList.contains(mData.footballMatchDetailsBean?.upData?.statusId))
                        ) {
                            mData.footballMatchDetailsBean?.symbol = symbol
                            ThreadUtils.runOnUiThread {
                                // The payload carries the freshly formatted status under
                                // refresh_match_time, so the changed row gets that value rather
                                // than a plain change notice.
                                mAdapter.notifyItemChanged(
                                    index, bundleOf(
                                        "refresh_match_time" to FootballMatchUtils.footBallFormatStatus(
                                            mData.footballMatchDetailsBean?.upData!!
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // Flipped once per tick after the loop, so every in-progress row shares the
                    // same value in a tick; over ticks it goes true, false, true at 2000 ms steps.
                    symbol = !symbol
                }
            }
        }
        // The first run happens at once (0 delay), then one every 2000 ms.
        mTimer?.schedule(mTimerTask, 0, 2000)
    }

    override fun initViewModel() {
        super.initViewModel()
        mFloatingWindowViewModel =
            getFragmentViewModel(FloatingWindowViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mFloatingWindowViewModel.getFloatingWindowDataCallback.observe(this) {
            // If no notes are saved, the adapter is left as it is.
            if (SportsUtils.getFootballNotesData().isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<List<FootballMatchNotesBean>>() {}.type
                val mData: MutableList<FootballMatchNotesBean> =
                    gson.fromJson(SportsUtils.getFootballNotesData(), type)
                val matchesGroupedByDate =
                    mData.groupBy { SportsUtils.formatTimestampToMonthDay(it.time) }
                val data: LinkedList<FootballMatchNotesBean> = LinkedList<FootballMatchNotesBean>()
                // groupBy keeps the order in which each day first appears. The last note of each
                // day's group is flagged. After the descending sort, it heads its day only if it
                // has that day's latest time. For example, with times 100 then 300 on one day, 300
                // is flagged and sorts ahead of 100.
                matchesGroupedByDate.forEach { key, list ->
                    list[list.size - 1].isFirstItem = true
                    data.addAll(list)
                }
                // Copy the latest match status onto the saved notes
                for (index in data.indices) {
                    // Compares every note with every returned match. A note with no matching
                    // matchId keeps its saved statusId. If several matches share an id, the last
                    // one wins.
                    for (index2 in 0 until it!!.footballMatch!!.size) {
                        if (data[index].footballMatchDetailsBean?.matchId == it.footballMatch!![index2]?.matchId) {
                            data[index].footballMatchDetailsBean?.upData?.statusId =
                                it.footballMatch!![index2]?.upData?.statusId
                        }
                    }
                }
                mAdapter.setNewInstance(data.sortedByDescending { it.time }.toMutableList())
            }
        }
    }


    override fun onFirstUserVisible() {
        if (SportsUtils.getFootballNotesData().isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<List<FootballMatchNotesBean>>() {}.type
            val mData: MutableList<FootballMatchNotesBean> =
                gson.fromJson(SportsUtils.getFootballNotesData(), type)

            // Ids are collected in saved order and used as the request for current match data.
            val ids = ArrayList<Int>()
            for (i in mData.indices) {
                ids.add(mData[i].footballMatchDetailsBean?.matchId!!)
            }
            mFloatingWindowViewModel.getFloatingWindowData(ids)
        } else {
            // An empty list makes the adapter show the empty view set in initAdapter.
            mAdapter.setNewInstance(ArrayList())
        }
        // The timer starts whether or not any notes exist; with no data, each tick does nothing.
        initTimer()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    private fun initAdapter() {
        binding.rvNotesList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FootballAllNotesAdapter()
        binding.rvNotesList.adapter = mAdapter
        val mEmptyView =
            LayoutInflater.from(context).inflate(
                R.layout.adapter_empty_notes_layout,
                binding.rvNotesList,
                false
            )
        mAdapter.setEmptyView(mEmptyView)
        // Opens the details screen for the tapped row's matchId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            FootballNotesDetailsActivity.start(
                mContext,
                mAdapter.data[position].footballMatchDetailsBean?.matchId!!
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        // cancel stops further ticks, and purge drops cancelled tasks from the timer's queue.
        mTimer?.purge()
    }

}
