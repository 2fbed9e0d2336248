/*
 * Shows the goal-total filter options for one football list page as a three-column grid, restores
 * their saved selection and lets the user toggle, select all or invert them. initView reads the
 * page index from the arguments, then initAdapter loads that page's options and saved selection.
 * Every change runs checkTotalCount, which rebuilds bsTotalsValueList and the summed count label.
 * Finishing posts that list with the page index on EventBus and closes the host activity, but only
 * when the summed count is not zero.
 */
package com.evtanix.sports.ui.home.fragment.football.filtrate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.FiltrateBean
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.ToastUtil
import cn.zennelia.base.widget.CommonItemDecoration
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentFootballFiltrateGoalsBinding
import com.evtanix.sports.event.FiltrateEmptyViewEvent
import com.evtanix.sports.event.FootballFiltrateGoalsEvent
import com.evtanix.sports.https.bean.FootballFiltrateGoalsBean
import com.evtanix.sports.ui.home.adapter.FootballFiltrateGoalsAdapter
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

class FootballFiltrateGoalsFragment : BaseLazyFragment<FragmentFootballFiltrateGoalsBinding>() {
    companion object {
        private const val TAG = "FootballFiltrateGoalsFragment-----"
        var mPagerIndex = 0
        /**
         * The index is stored under the same key that initView reads back, so the two strings must
         * stay identical.
         */
        fun newInstance(homeViewpagerCurrentIndex: Int): FootballFiltrateGoalsFragment {
            val args = Bundle()
            val fragment = FootballFiltrateGoalsFragment()
            args.putInt("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: FootballFiltrateGoalsAdapter
    /**
     * Holds the selected items as of the last checkTotalCount call and is what Finish posts, so it
     * is only current after checkTotalCount has run.
     */
    private val bsTotalsValueList: MutableList<FiltrateBean> = ArrayList()
    private var mHomeViewpagerCurrentIndex = 0


    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // Throws if the fragment was created without an arguments bundle, for example by its bare
        // constructor instead of newInstance.
        mHomeViewpagerCurrentIndex = arguments!!.getInt("homeViewpagerCurrentIndex", 0)
        initAdapter()
        binding.tvAllSelection.clickNoRepeat {
            // The label's own selected state drives every item, so a second tap clears all items
            // instead of reselecting them.
            binding.tvAllSelection.isSelected = !binding.tvAllSelection.isSelected
            for (index in 0 until mAdapter.data.size) {
                mAdapter.data[index].selected = binding.tvAllSelection.isSelected
            }
            checkTotalCount()
        }
        binding.tvReverseSelection.clickNoRepeat {
            // Flips each item on its own, so selected and unselected items swap.
            for (index in 0 until mAdapter.data.size) {
                mAdapter.data[index].selected = !mAdapter.data[index].selected
            }
            checkTotalCount()
        }
        binding.tvFinish.clickNoRepeat {
            // Recomputes first because the check below reads the label text. If every selected
            // item has count 0, the sum is "0" and finishing is refused even though items are
            // selected.
            checkTotalCount()
            if (binding.tvSelectedCount.text == "0") {
                ToastUtil.show("\u81f3\u5c11\u9009\u62e9\u4e00\u573a\u6bd4\u8d5b")
                return@clickNoRepeat
            }
            FiltrateUtils.homeFootballFiltrateIndex = 3
            EventBus.getDefault()
                .post(FootballFiltrateGoalsEvent(mHomeViewpagerCurrentIndex, bsTotalsValueList))
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()
    }

    private fun initAdapter() {
        val dimen = mContext.resources.getDimensionPixelSize(cn.zennelia.base.R.dimen.dp_8)
        val mItemCommonItemDecoration = CommonItemDecoration(dimen, dimen)
        // Guards against stacking a second spacing decoration when this runs again on the same
        // RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(mItemCommonItemDecoration)
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)

        mAdapter = FootballFiltrateGoalsAdapter()
        binding.recyclerView.adapter = mAdapter
        val inflater = LayoutInflater.from(mContext)
        val emptyView = inflater
            .inflate(R.layout.adapter_empty_filtrate_layout, binding.recyclerView as ViewGroup, false)
        // This view appears when the adapter has no options, and its button lets the user move to
        // another filter through FiltrateEmptyViewEvent.
        emptyView.findViewById<TextView>(R.id.tv_filtrateOther).setOnClickListener {
            EventBus.getDefault().post(FiltrateEmptyViewEvent())
        }
        mAdapter.setEmptyView(emptyView)
        // The page index chooses which saved preference supplies the options. Indexes 0, 1, 3 and
        // 4 are mapped, and any other index passes an empty string.
        val bean = SportsUtils.getFootballJsonFiltrate(
            when (mHomeViewpagerCurrentIndex) {
                0 -> SpManger.getFootballAllBsTotal()
                1 -> SpManger.getFootballInPlayBsTotal()
                3 -> SpManger.getFootballScheduleBsTotal()
                4 -> SpManger.getFootballResultBsTotal()
                else -> ""
            }
        )
        val footballFiltrate = SportsUtils.getFootballJsonFootballFiltrate(
                when (mHomeViewpagerCurrentIndex) {
                    0 -> SpManger.getFootballAllFiltrateData()
                    1 -> SpManger.getFootballInPlayFiltrateData()
                    3 -> SpManger.getFootballScheduleFiltrateData()
                    4 -> SpManger.getFootballResultFiltrateData()
                    else -> ""
                }
            )
        //默认选中数值
        var defaultSelectCount = 0
        // With no saved goals selection, every option is selected and its count summed. For
        // example, counts 4, 2 and 5 give a label of 11.
        if (footballFiltrate?.goalsData.isNullOrEmpty()) {
            //默认全选
            for (index in bean.indices) {
                defaultSelectCount += bean[index].count!!
                bean[index].selected = true
            }
        } else {
            //取出已经选中数据
            val type: Type =
                object : TypeToken<FootballFiltrateGoalsBean>() {}.type
            // The saved goals selection is stored as JSON and parsed with Gson into
            // FootballFiltrateGoalsBean.
            val cBean = footballFiltrate?.goalsData?.let {
                if (it.isNullOrEmpty()) FootballFiltrateGoalsBean(mutableListOf())
                else GsonUtils.fromJson<FootballFiltrateGoalsBean>(it, type)
            }
            if (cBean!!.goalsList.isNotEmpty()){
                // Matching is by value, so saved values that no longer appear among the options
                // are ignored, and options missing from the saved selection keep their parsed
                // state.
                val goalsValueList = cBean.goalsList.filter { it.selected }.map { it.value }
                if (goalsValueList.isNotEmpty()){
                    for (index in bean.indices) {
                        if (goalsValueList.contains(bean[index].value)){
                            // Throws if an option's count is null, and so does the same step in
                            // checkTotalCount.
                            defaultSelectCount += bean[index].count!!
                            bean[index].selected = true
                        }
                    }
                }
            }
        }

        if (bean.isEmpty())
            mAdapter.setNewInstance(mutableListOf())
        else
            mAdapter.setNewInstance(bean)
        //处理全选所需变量
        binding.tvSelectedCount.text = defaultSelectCount.toString()
        // all() is true on an empty list, so with no options the select-all label shows as
        // selected.
        binding.tvAllSelection.isSelected = bean.all { it.selected }

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (isDoubleClick())
                return@setOnItemClickListener
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            checkTotalCount()
            // Item taps re-derive the select-all label, so it turns off as soon as one item is
            // cleared and on once every item is selected.
            checkSelectAllStatus()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun checkTotalCount() {
        // Clearing first keeps the list to the current selection only, instead of adding to it on
        // every call.
        bsTotalsValueList.clear()
        var selectCount = 0
        val list = mutableListOf<FiltrateBean>()
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].selected) {
                list.add(mAdapter.data[i])
                bsTotalsValueList.add(mAdapter.data[i])
                selectCount += mAdapter.data[i].count!!
            }
        }
        binding.tvSelectedCount.text = selectCount.toString()
        // Refreshes the whole grid because select all and invert can change any number of items at
        // once.
        mAdapter.notifyDataSetChanged()
    }

    private fun checkSelectAllStatus(){
        val list = mAdapter.data
        binding.tvAllSelection.isSelected = list.all { it.selected }
    }
}
