/*
 * Shows the user's followed football matches in a bottom popup and keeps the list current from
 * EventBus messages while the popup is open. The constructor list is tagged so only its final row
 * has isLastItem set, then handed to the adapter, so the adapter's data and mMatchList are the
 * same list. onCreate registers for events and onDismiss unregisters. Socket list events update
 * scores or drop rows, collect events change a row's follow flag, and MoreFocusFootballMatchEvent
 * replaces the whole list after a pull-to-refresh. Follow toggles and closing are reported to the
 * caller through confirm.
 */
package com.evtanix.sports.customview

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.evtanix.sports.R
import com.evtanix.sports.databinding.MoreFocusFootballMatchBottomPopupBinding
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.event.FootballMatchSocketListEvent
import com.evtanix.sports.event.MoreFocusFootballMatchEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.plan.adapter.MoreFocusFootballMatchListAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.SportsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 更多关注列表
 */
class MoreFocusFootballMatchBottomPopup(
    context: Context,
    matchList: MutableList<FocusFootballMatchListBean>,
    private val confirm: ((collect: Boolean, matchId: Int, isCollect: Int) -> Unit)? = null
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; every subscriber below reads it, so they depend on onCreate having run
     * first.
     */
    lateinit var mMoreFocusFootballMatchListAdapter: MoreFocusFootballMatchListAdapter
    private var symbol: Boolean = true

    private val mContext = context
    /**
     * Binds to popupImplView, which exists only once the popup has inflated the layout from
     * getImplLayoutId, so the first access must come in onCreate or later.
     */
    private val binding: MoreFocusFootballMatchBottomPopupBinding by lazy {
        MoreFocusFootballMatchBottomPopupBinding.bind(popupImplView)
    }
    /**
     * A var because a MoreFocusFootballMatchEvent swaps in a new list, which then becomes the
     * adapter's data.
     */
    private var mMatchList = matchList
    /**
     * mMatchId and mCollect hold the last collect event's values until the coroutine in
     * refreshCollectItem reads them.
     */
    private var mMatchId = 0
    private var mCollect = 0

    override fun getImplLayoutId(): Int {
        return R.layout.more_focus_football_match_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)

        mMoreFocusFootballMatchListAdapter = MoreFocusFootballMatchListAdapter()
        binding.rvFocusMatchList.layoutManager = LinearLayoutManager(mContext)
        binding.rvFocusMatchList.adapter = mMoreFocusFootballMatchListAdapter
        // Waits for the resumed state before filling the list. With three matches, indices 0 and 1
        // get isLastItem false and index 2 gets true.
        this.lifecycleScope.launchWhenResumed {
            for (i in 0 until mMatchList.size) {
                mMatchList[i].isLastItem = i == mMatchList.size - 1
            }
            mMoreFocusFootballMatchListAdapter.setNewInstance(mMatchList)
        }
        binding.ivClose.clickNoRepeat {
            //关闭弹窗
            confirm?.invoke(false, -1, -1)
            dismiss()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Only posts a request; the new data comes back as MoreFocusFootballMatchEvent, which
            // also stops the spinner.
            EventBus.getDefault().post(PlanRefreshEvent())
        }
        mMoreFocusFootballMatchListAdapter.setOnItemClickListener { _, _, position ->
            //跳转比赛详情
            if (!SportsUtils.isDoubleClick()) {//忽略快速连续点击
                // The detail screen opens only when CloudControl.isControl returns false for
                // HOME_TAB_MATCH.
                if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH)) {
                    FootballMatchDetailsActivity.start(
                        mContext,
                        mMoreFocusFootballMatchListAdapter.data[position].matchId.toString()
                    )
                }
            }
        }
        mMoreFocusFootballMatchListAdapter.addChildClickViewIds(R.id.rl_collectLayout)
        mMoreFocusFootballMatchListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_collectLayout -> {
                    // Any isCollect other than 1 flips to 1, and 1 flips to 0. The caller gets the
                    // new value before the row changes: a row at 0 calls confirm(true, id, 1) and
                    // is then set to 1.
                    if (mMoreFocusFootballMatchListAdapter.data[position].isCollect != 1) { // 0 收藏 1 取消收藏
                        confirm?.invoke(
                            true,
                            mMoreFocusFootballMatchListAdapter.data[position].matchId!!,
                            1
                        )
                        mMoreFocusFootballMatchListAdapter.data[position].isCollect = 1
                    } else {
                        confirm?.invoke(
                            true,
                            mMoreFocusFootballMatchListAdapter.data[position].matchId!!,
                            0
                        )
                        mMoreFocusFootballMatchListAdapter.data[position].isCollect = 0
                    }
                    // Notifies with a payload keyed refresh_follow_status rather than a plain
                    // change, the same payload refreshCollectItem sends.
                    mMoreFocusFootballMatchListAdapter.notifyItemChanged(
                        position,
                        bundleOf("refresh_follow_status" to "")
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchLiveDataEvent(liveDataEvent: FootballMatchSocketListEvent?) {
        if (null == liveDataEvent) {
            return
        }
        val allList = mMoreFocusFootballMatchListAdapter.data
        val content = liveDataEvent.bean.content!!
        // For each socket entry, scans every row, so the cost is entries times rows.
        for (i in content.indices) {
            //双循环匹配循环刷新  刷新单个子项
            val iterator = allList.iterator()
            while (iterator.hasNext()) {
                val allBean = iterator.next()
                if (allBean.matchId == content[i]!!.matchId) {
                    // Statuses outside footballInPlayStatus that are also not 1 update nothing.
                    // Only status 8 removes the row; other such statuses are ignored.
                    if (content[i]!!.statusId !in Constant.footballInPlayStatus
                        && content[i]!!.statusId != 1
                    ) {
                        if (content[i]!!.statusId == 8) {
                            // Removing through the iterator keeps the scan valid. The new final
                            // row is then flagged, and a full refresh follows because positions
                            // shifted.
                            iterator.remove()
                            allList.lastOrNull()?.isLastItem = true
                            mMoreFocusFootballMatchListAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // In-play or status 1 entries copy both scores and the open time, then
                        // rebind just that row at its current position.
                        allBean.homeBifen = content[i]!!.homeTeam?.bifen
                        allBean.awayBifen = content[i]!!.awayTeam?.bifen
                        allBean.openBallTime = content[i]!!.openBallTime
                        // 更新单个子项
                        mMoreFocusFootballMatchListAdapter.notifyItemChanged(mMoreFocusFootballMatchListAdapter.getItemPosition(allBean))

                    }
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the registration in onCreate, so events stop reaching a dismissed popup.
        EventBus.getDefault().unregister(this)

    }

    /**
     * 刷新收藏的子项
     */
    private fun refreshCollectItem() {
        // Updates the first row whose matchId equals mMatchId, skipping rows with a null matchId,
        // then stops. If no row matches, nothing changes.
        lifecycleScope.launch(Dispatchers.Main) {
            for (i in mMoreFocusFootballMatchListAdapter.data.indices) {
                if (mMoreFocusFootballMatchListAdapter.data[i].matchId == null) {
                    continue
                }
                if (mMatchId == mMoreFocusFootballMatchListAdapter.data[i].matchId) {
                    mMoreFocusFootballMatchListAdapter.data[i].isCollect = mCollect
                    // RecyclerView notifications must run on the main thread, where this loop
                    // also runs.
                    withContext(Dispatchers.Main) {
                        mMoreFocusFootballMatchListAdapter.notifyItemChanged(
                            i,
                            bundleOf("refresh_follow_status" to "")
                        )
                    }
                    break
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(it: FootballCollectMatchEvent?) {
        // Skips the update while the host activity is finishing.
        if (activity?.isFinishing == true) {
            return
        }
        it?.let {
            mMatchId = it.matchId
            mCollect = it.collect
            refreshCollectItem()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(it: MoreFocusFootballMatchEvent?) {
        if (activity?.isFinishing == true) {
            return
        }
        it?.let {
            // Ends the refresh spinner for any received list, even a null or empty one.
            if(binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
            // A null or empty list keeps the current rows. Otherwise the new list replaces them
            // and its final row is flagged.
            if(it.matchList!=null&&it.matchList.isNotEmpty()) {
                mMatchList = it.matchList
                mMatchList.lastOrNull()?.isLastItem = true
                mMoreFocusFootballMatchListAdapter.setNewInstance(mMatchList)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            matchList: MutableList<FocusFootballMatchListBean>,
            confirm: ((collect: Boolean, matchId: Int, isCollect: Int) -> Unit)? = null
        ): MoreFocusFootballMatchBottomPopup {
            // Builds the popup so it is destroyed on dismiss, closes on back or an outside touch,
            // cannot be dragged and opens no keyboard. The result of show is cast back to this
            // class.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(MoreFocusFootballMatchBottomPopup(context, matchList, confirm)).show() as MoreFocusFootballMatchBottomPopup
        }
    }
}
