/*
 * Shows the football handicap filter options for one home pager tab in a three-column grid and
 * returns the user's choice. initAdapter reads that tab's saved filter JSON and its handicap
 * totals from SpManger, then preselects the saved values, or every option when nothing is saved.
 * Taps on items, select all and reverse change the selected flags on the adapter data, and
 * checkTotalCount then rebuilds handicapValueList and the summed match count. Finish posts
 * FootballFiltrateHandicapEvent with that list and closes the host activity.
 */
package com.evtanix.sports.ui.home.fragment.football.filtrate

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.FiltrateBean
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.ToastUtil
import cn.zennelia.base.widget.CommonItemDecoration

import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballFiltrateHandicapBinding
import com.evtanix.sports.event.FiltrateEmptyViewEvent
import com.evtanix.sports.event.FootballFiltrateHandicapEvent
import com.evtanix.sports.https.bean.FootballFiltrateHandicapBean
import com.evtanix.sports.ui.home.adapter.FootballFiltrateHandicapAdapter
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.SportsUtils

import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

class FootballFiltrateHandicapFragment :
    BaseLazyFragment<FragmentFootballFiltrateHandicapBinding>() {

    companion object {
        private const val TAG = "FootballFiltrateHandicapFragment-----"
        /**
         * Puts the tab index in the arguments so that initView can read it back after the fragment
         * is recreated.
         */
        fun newInstance(homeViewpagerCurrentIndex: Int): FootballFiltrateHandicapFragment {
            val args = Bundle()
            val fragment = FootballFiltrateHandicapFragment()
            args.putInt("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
            fragment.arguments = args
            return fragment
        }

        /******************************
         * 区分 viewpager 正在显示第几页面
         */
        var mPagerIndex = 0
    }

    private lateinit var mAdapter: FootballFiltrateHandicapAdapter

    /**
     * 确认按钮点击后，将要返回的值 handicapValue
     */
    private val handicapValueList: MutableList<FiltrateBean> = mutableListOf()
    /**
     * Picks which SpManger data is loaded: 0, 1, 3 and 4 map to stored data, and any other value
     * loads an empty string. The index is also sent back in the event.
     */
    private var mHomeViewpagerCurrentIndex: Int = 0

    override fun initView() {
        super.initView()
        mHomeViewpagerCurrentIndex = arguments?.getInt("homeViewpagerCurrentIndex", 0)!!
        initAdapter()
        binding.tvAllSelection.clickNoRepeat {
            // Flips the select-all state and copies it to every item, so one tap either selects
            // everything or clears everything.
            binding.tvAllSelection.isSelected = !binding.tvAllSelection.isSelected
            for (i in 0 until mAdapter.data.size) {
                mAdapter.data[i].selected = binding.tvAllSelection.isSelected
            }
            checkTotalCount()
        }
        binding.tvReverseSelection.clickNoRepeat {
            for (i in 0 until mAdapter.data.size) {
                mAdapter.data[i].selected = !mAdapter.data[i].selected
            }
            checkTotalCount()
        }
        binding.tvFinish.clickNoRepeat {
            // Rebuilds handicapValueList first, because initAdapter selects items without filling
            // that list. Without this call, an untouched preselection would be posted as an empty
            // list.
            checkTotalCount()
            // 选择 值 为 0 ，提示用户至少选择一场比赛
            if (binding.tvSelectedCount.text == 0.toString()) {
                ToastUtil.show("至少选择一场比赛")
                return@clickNoRepeat
            } else {
                // Set only after at least one match is selected; an empty selection returns above
                // and leaves it unchanged.
                FiltrateUtils.homeFootballFiltrateIndex = 2
            }
            // Posts the fragment's own list instance, which checkTotalCount clears and refills on
            // every change.
            EventBus.getDefault().post(
                FootballFiltrateHandicapEvent(
                    mHomeViewpagerCurrentIndex,
                    handicapValueList,
                )
            )
            activity?.finish()
        }
    }

    override fun onFirstUserVisible() {}

    private fun initAdapter() {
        val space = mContext.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_8)
        val itemDecoration = CommonItemDecoration(space, space)
        // Checks the count first so that calling initAdapter again does not stack extra spacing
        // decorations.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter = FootballFiltrateHandicapAdapter()
        binding.recyclerView.adapter = mAdapter
        val emptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_empty_filtrate_layout, binding.recyclerView, false)
        // The empty layout's button only posts FiltrateEmptyViewEvent; another subscriber handles
        // it.
        emptyView.findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
            EventBus.getDefault().post(FiltrateEmptyViewEvent())
        }
        mAdapter.setEmptyView(emptyView)
        // Holds the saved filter state for this tab; its handicapData, when present, is the JSON
        // of the previous selection.
        val footballJsonFootballFiltrate = SportsUtils.getFootballJsonFootballFiltrate(
            when (mHomeViewpagerCurrentIndex) {
                0 -> SpManger.getFootballAllFiltrateData()
                1 -> SpManger.getFootballInPlayFiltrateData()
                3 -> SpManger.getFootballScheduleFiltrateData()
                4 -> SpManger.getFootballResultFiltrateData()
                else -> ""
            }
        )
        // Holds the available handicap options, each with a value and a match count.
        val footballJsonFiltrate = SportsUtils.getFootballJsonFiltrate(
            when (mHomeViewpagerCurrentIndex) {
                0 -> SpManger.getFootballAllAsiaTotal()
                1 -> SpManger.getFootballInPlayAsiaTotal()
                3 -> SpManger.getFootballScheduleAsiaTotal()
                4 -> SpManger.getFootballResultAsiaTotal()
                else -> ""
            }
        )

        // 如果赛事 为空，把所有 变为选中状态
        var totalCount = 0
        // With no saved handicap selection, every option starts selected. For example, counts 3
        // and 5 give a total of 8.
        if (footballJsonFootballFiltrate?.handicapData.isNullOrEmpty()) {
            for (i in footballJsonFiltrate.indices) {
                totalCount += footballJsonFiltrate[i].count!!
                footballJsonFiltrate[i].selected = true
            }
        } else {
            // 把 true 的返回
            val type = object : TypeToken<FootballFiltrateHandicapBean>() {}.type
            val handicapList = if (footballJsonFootballFiltrate?.handicapData.isNullOrEmpty()) {
                FootballFiltrateHandicapBean(arrayListOf()).handicapList
            } else {
                // Parses the saved JSON with the TypeToken type and keeps only the values whose
                // selected flag was true.
                GsonUtils.fromJson<FootballFiltrateHandicapBean>(
                    footballJsonFootballFiltrate?.handicapData,
                    type
                ).handicapList
            }
            if (handicapList.isNotEmpty()) {
                val handicapSelectedList =
                    handicapList.filter { it.selected }.map { it.value }.toMutableList()
                if (handicapSelectedList.isNotEmpty()) {
                    for (i in footballJsonFiltrate.indices) {
                        // Options are matched by value. With saved selected values [A] and options
                        // A(4) and B(2), only A is selected and the total is 4.
                        if (handicapSelectedList.contains(footballJsonFiltrate[i].value)) {
                            totalCount += footballJsonFiltrate[i].count!!
                            footballJsonFiltrate[i].selected = true
                        }
                    }
                }
            }
        }

        // Either way, the adapter gets a new list; with no options, the empty view set above
        // appears.
        if (footballJsonFiltrate.isEmpty()) {
            mAdapter.setNewInstance(mutableListOf())
        } else {
            mAdapter.setNewInstance(footballJsonFiltrate)
        }
        binding.tvSelectedCount.text = totalCount.toString()
        // 点击事件 全选按钮点击状态
        binding.tvAllSelection.isSelected = footballJsonFiltrate.all { it.selected }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            checkTotalCount()
            checkSelectAllStatus()
        }
    }

    /**
     * 计算选中项数量总和
     */
    private fun checkTotalCount() {
        // Clears the list first so that each call reflects only the current selection and never
        // duplicates entries.
        handicapValueList.clear()
        var totalCount = 0
        val handicapSelectedList = mutableListOf<FiltrateBean>()
        for (i in mAdapter.data.indices) {
            if (mAdapter.data[i].selected) {
                handicapSelectedList.add(mAdapter.data[i])
                handicapValueList.add(mAdapter.data[i])
                // The shown total is the sum of match counts of the selected options, not how many
                // options are selected. For example, options with 4 and 2 give 6.
                totalCount += mAdapter.data[i].count!!
            }
        }
        binding.tvSelectedCount.text = totalCount.toString()
        // Redraws every item because select all and reverse change many flags at once.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 检查【全选】按钮状态
     */
    private fun checkSelectAllStatus() {
        // 设置全选变灰逻辑
        binding.tvAllSelection.isSelected = mAdapter.data.all { it.selected }
    }
}
