/*
 * Shows a bottom sheet of followed basketball matches and keeps it current from EventBus events.
 * `show` builds it through XPopup, and `onCreate` registers for events, fills the adapter once the
 * popup is resumed, and wires up the close button, pull-to-refresh, row clicks and follow-toggle
 * clicks. Socket events update scores or drop matches with status 10, collect events change one
 * row's follow flag, and list events replace every row and end a pending refresh. The registration
 * made in `onCreate` is undone in `onDismiss`, and the caller learns of closes and follow toggles
 * only through `confirm`.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.MoreFocusBasketballMatchBottomPopupBinding
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.MoreFocusBasketballMatchEvent
import com.evtanix.sports.event.PlanRefreshEvent
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.plan.adapter.MoreFocusBasketballMatchListAdapter
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.SportsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreFocusBasketballMatchBottomPopup(
    private val mContext: Context,
    private var mMatchList: MutableList<FocusBasketballMatchListBean>,
    private val confirm: ((Boolean, Int, Int) -> Unit)? = null
) : BottomPopupView(mContext) {

    /**
     * Bound lazily to popupImplView, so the first access must come after the layout is inflated,
     * which `onCreate` satisfies.
     */
    private val binding by lazy { MoreFocusBasketballMatchBottomPopupBinding.bind(popupImplView) }

    /**
     * `mMatchId` and `mCollect` carry the last BasketballCollectMatchEvent values into
     * `refreshCollectItem`, which reads them when its coroutine runs.
     */
    private var mMatchId = 0

    private var mCollect = 0

    companion object {

        @JvmStatic
        fun show(
            context: Context,
            matchList: MutableList<FocusBasketballMatchListBean>,
            confirm: ((Boolean, Int, Int) -> Unit)? = null
        ): MoreFocusBasketballMatchBottomPopup {
            // The popup is destroyed on dismiss, so each call builds a fresh instance; the cast
            // narrows the shown popup back to this type.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(MoreFocusBasketballMatchBottomPopup(context, matchList, confirm))
                .show() as MoreFocusBasketballMatchBottomPopup
        }
    }

    /**
     * Assigned in `onCreate`; the click listeners and event handlers all read rows through its
     * data list.
     */
    lateinit var mMoreFocusBasketballMatchListAdapter: MoreFocusBasketballMatchListAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.more_focus_basketball_match_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()

        // 注册订阅者
        EventBus.getDefault().register(this)

        mMoreFocusBasketballMatchListAdapter =
            MoreFocusBasketballMatchListAdapter()
        binding.rvFocusMatchList.layoutManager = LinearLayoutManager(mContext)
        binding.rvFocusMatchList.adapter = mMoreFocusBasketballMatchListAdapter

        // Only the final row gets isLastItem = true; for three matches, indices 0 and 1 get false
        // and index 2 gets true.
        lifecycleScope.launchWhenResumed {

            for (i in mMatchList.indices) {
                mMatchList[i].isLastItem = i == mMatchList.size - 1
            }

            mMoreFocusBasketballMatchListAdapter.setNewInstance(mMatchList)
        }

        // A close is reported as (false, -1, -1) before dismissing, which tells the caller that no
        // follow change happened.
        binding.ivClose.clickNoRepeat {
            confirm?.let {
                it(false, -1, -1)
            }
            dismiss()
        }

        // Pulling only posts PlanRefreshEvent; the spinner stops when a
        // MoreFocusBasketballMatchEvent arrives and is handled below.
        binding.refreshLayout.setOnRefreshListener {
            EventBus.getDefault().post(PlanRefreshEvent())
        }

        // A click is ignored when it counts as a double click or when the HOME_TAB_MATCH cloud key
        // is controlled. Otherwise it opens the details screen with the matchId as a string.
        mMoreFocusBasketballMatchListAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (SportsUtils.isDoubleClick()) {
                return@setOnItemClickListener
            }

            if (CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH)) {
                return@setOnItemClickListener
            }

            BasketballMatchDetailsActivity.start(
                mContext,
                mMoreFocusBasketballMatchListAdapter.data[position].matchId.toString()
            )
        }

        // Only taps on rl_collect reach the child listener. A row with isCollect == 1 reports 0
        // and is set to 0; a null or any other value reports 1 and is set to 1. The `!!` throws if
        // matchId is null.
        mMoreFocusBasketballMatchListAdapter.addChildClickViewIds(R.id.rl_collect)
        mMoreFocusBasketballMatchListAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.rl_collect) {
                if (mMoreFocusBasketballMatchListAdapter.data[position].isCollect != null && mMoreFocusBasketballMatchListAdapter.data[position].isCollect == 1) {
                    confirm?.let {
                        it(true, mMoreFocusBasketballMatchListAdapter.data[position].matchId!!, 0)
                    }
                    mMoreFocusBasketballMatchListAdapter.data[position].isCollect = 0
                } else {
                    confirm?.let {
                        it(true, mMoreFocusBasketballMatchListAdapter.data[position].matchId!!, 1)
                    }
                    mMoreFocusBasketballMatchListAdapter.data[position].isCollect = 1
                }

                // The refresh_follow_status payload goes with the change notice for just this
                // position.
                mMoreFocusBasketballMatchListAdapter.notifyItemChanged(
                    position,
                    bundleOf("refresh_follow_status" to "")
                )
            }
        }
    }

    /**
     * Every content item is compared with every row, so each row whose matchId matches is handled.
     * An in-play status or statusId 1 copies the scores; statusId 10 removes the row; any other
     * status leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchSocketListEvent(event: BasketballMatchSocketListEvent?) {

        if (event == null) {
            return
        }

        val list = mMoreFocusBasketballMatchListAdapter.data
        val content = event.bean.content!!

        for (index in content.indices) {

            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()

                if (entry.matchId == content[index]!!.matchId) {

                    if (Constant.basketballInPlayStatus.contains(content[index]!!.statusId) || content[index]!!.statusId == 1) {

                        // When the socket team or bifen is null, toString() stores the text "null"
                        // rather than leaving the old score.
                        entry.homeBifen = content[index]!!.homeTeam?.bifen.toString()
                        entry.awayBifen = content[index]!!.awayTeam?.bifen.toString()
                        entry.statusStr = content[index]!!.statusStr.toString()

                        // Missing quarter scores become 0. When upData or its team is null, these
                        // assignments are silently skipped.
                        entry.upData?.homeTeam?.bifen1 = content[index]!!.homeTeam?.bifen1 ?: 0
                        entry.upData?.homeTeam?.bifen2 = content[index]!!.homeTeam?.bifen2 ?: 0
                        entry.upData?.homeTeam?.bifen3 = content[index]!!.homeTeam?.bifen3 ?: 0
                        entry.upData?.homeTeam?.bifen4 = content[index]!!.homeTeam?.bifen4 ?: 0

                        entry.upData?.homeTeam?.bifenJs = content[index]!!.homeTeam?.bifenJs ?: 0

                        entry.upData?.awayTeam?.bifen1 = content[index]!!.awayTeam?.bifen1 ?: 0
                        entry.upData?.awayTeam?.bifen2 = content[index]!!.awayTeam?.bifen2 ?: 0
                        entry.upData?.awayTeam?.bifen3 = content[index]!!.awayTeam?.bifen3 ?: 0
                        entry.upData?.awayTeam?.bifen4 = content[index]!!.awayTeam?.bifen4 ?: 0

                        entry.upData?.awayTeam?.bifenJs = content[index]!!.awayTeam?.bifenJs ?: 0

                        // The row position is looked up again from the entry, because earlier
                        // removals in this pass can shift positions.
                        mMoreFocusBasketballMatchListAdapter.notifyItemChanged(
                            mMoreFocusBasketballMatchListAdapter.getItemPosition(
                                entry
                            )
                        )
                    } else if (content[index]!!.statusId == 10) {
                        // 状态为 10 的比赛从列表中移除
                        iterator.remove()
                        // The removal changed the adapter's own data list, so the new final row is
                        // flagged and the whole list is redrawn. An emptied list skips the flag.
                        list.lastOrNull()?.isLastItem = true
                        mMoreFocusBasketballMatchListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // 销毁的时候，解注
    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)//解注
    }

    private fun refreshCollectItem() {
        // Scans on the main thread; the first matching row ends the scan.
        lifecycleScope.launch(Dispatchers.Main) {
            for (index in mMoreFocusBasketballMatchListAdapter.data.indices) {
                if (mMoreFocusBasketballMatchListAdapter.data[index].matchId == mMatchId) {
                    // Only the first row with the stored matchId changes. For example, an event
                    // with matchId 42 and collect 1 sets that row's isCollect to 1 and refreshes
                    // only its position.
                    mMoreFocusBasketballMatchListAdapter.data[index].isCollect = mCollect
                    withContext(Dispatchers.Main) {
                        mMoreFocusBasketballMatchListAdapter.notifyItemChanged(
                            index, bundleOf(
                                "refresh_follow_status" to ""
                            )
                        )
                    }
                    break
                }
            }
        }
    }

    /**
     * Events are ignored while the host activity is finishing. Otherwise the ids are stored before
     * `refreshCollectItem` reads them in its coroutine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: BasketballCollectMatchEvent?) {

        if (activity?.isFinishing == true) {
            return
        }

        if (event != null) {
            mMatchId = event.matchId
            mCollect = event.collect
            refreshCollectItem()
        }
    }

    /**
     * Any active refresh is finished first, even when the event brings no rows. A null or empty
     * list keeps the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectMatchEvent(event: MoreFocusBasketballMatchEvent?) {

        if (activity?.isFinishing == true) {
            return
        }

        if (event == null) {
            return
        }

        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }

        if (event.matchList != null && event.matchList.isNotEmpty()) {
            mMatchList = event.matchList
            // Only the new last row is flagged; the earlier rows keep whatever isLastItem value
            // they arrived with.
            mMatchList.lastOrNull()?.isLastItem = true
            mMoreFocusBasketballMatchListAdapter.setNewInstance(mMatchList)
        }
    }
}
