/*
 * Shows the stored basketball match notes as one list grouped by calendar day. initAdapter sets up
 * the RecyclerView, its adapter, an empty-state view and the click handler. onFirstUserVisible
 * then parses the saved JSON into beans, buckets them by month/day and flattens the buckets back
 * into the adapter, so mAdapter must already exist by then. Tapping a row opens the details screen
 * for that note's match.
 */
package com.evtanix.sports.ui.home.activity.notes.basketball.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballAllNotesBinding
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballNotesDetailsActivity
import com.evtanix.sports.ui.home.adapter.BasketballAllNotesAdapter
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

class BasketballAllNotesFragment : BaseLazyFragment<FragmentFootballAllNotesBinding>() {
    private lateinit var mAdapter: BasketballAllNotesAdapter

    companion object {
        private const val TAG = "BasketballAllNotesFragment-----"

        fun newInstance(): BasketballAllNotesFragment {
            return BasketballAllNotesFragment()
        }
    }

    override fun initView() {
        super.initView()
        initAdapter()
    }

    override fun onFirstUserVisible() {
        // An empty stored string skips parsing and goes straight to an empty list.
        val isNotesData = SportsUtils.getBasketballNotesData().isNotEmpty()
        if (isNotesData) {
            val backlogMatch = Gson().fromJson<List<BasketballMatchNotesBean>>(
                SportsUtils.getBasketballNotesData(),
                object : TypeToken<List<BasketballMatchNotesBean>>() {}.type
            )

            // Group notes by month/day, keeping insertion order
            val map: MutableMap<String, MutableList<BasketballMatchNotesBean>> = mutableMapOf()
            (0 until backlogMatch.size).forEach {
                // Notes on the same day share one key, so if days arrive as Mar 3, Mar 4, Mar 3
                // (A, B, C), the buckets are [A, C] and [B].
                val monthDay = SportsUtils.formatTimestampToMonthDay(backlogMatch[it].time)
                map.putIfAbsent(monthDay, mutableListOf())
                map[monthDay]?.add(backlogMatch[it])
            }

            // Flatten the groups, marking the first note of each day
            val di: MutableList<BasketballMatchNotesBean> = LinkedList()
            // Each bucket holds at least one note, so value[0] exists; the example above becomes A
            // (first), C, B (first).
            map.forEach { (key, value) ->
                value[0].isFirstItem = true
                di.addAll(value)
            }
            mAdapter.setNewInstance(di)
        } else {
            // An empty list lets the adapter fall back to the empty view set in initAdapter.
            mAdapter.setNewInstance(mutableListOf())
        }

    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    private fun initAdapter() {
        binding.rvNotesList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = BasketballAllNotesAdapter()
        binding.rvNotesList.adapter = mAdapter
        // attachToRoot is false, so the list is used only for layout params and the adapter
        // attaches the view itself.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.adapter_empty_notes_layout, binding.rvNotesList, false
        )
        mAdapter.setEmptyView(inflate)
        mAdapter.setOnItemClickListener { _, _, position ->
            BasketballNotesDetailsActivity.start(
                mContext, mAdapter.data[position].basketballMatchDetailsBean?.matchId!!
            )
        }
    }
}
