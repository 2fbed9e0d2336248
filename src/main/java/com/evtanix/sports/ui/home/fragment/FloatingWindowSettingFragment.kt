/*
 * Settings screen for the match floating window. It restores the on/off switch and the stored
 * start mode, start time, outside-display and rotation choices from SportsUtils, writes each
 * change back there, and tells the window about changes through EventBus events. The chosen
 * matches are read as JSON from SportsUtils and shown in a draggable adapter. They are written
 * back after a drag or a floating toggle, and each item's time field decides their order. A
 * 2-second Timer, created only with the adapter, refreshes the match clock on live football rows.
 * Whether the window starts or closes depends on the start-time setting and on whether every
 * stored match has an ended status.
 */
package com.evtanix.sports.ui.home.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentSettingFootballFloatingWindowBinding
import com.evtanix.sports.event.BasketballSetFloatingEvent
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.event.CloseFloatingWindowSettingEvent
import com.evtanix.sports.event.FloatingWindowSettingEvent
import com.evtanix.sports.event.FootballSetFloatingEvent
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.ui.home.adapter.SettingFloatingWindowListAdapter
import com.evtanix.sports.utils.FootballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatingWindowSettingFragment :
    BaseLazyFragment<FragmentSettingFootballFloatingWindowBinding>() {

    /**
     * Assigned in initViewModel; the observer registered in observe reads it, so initViewModel
     * must run before observe.
     */
    private lateinit var mViewModel: HomeFootballViewModel
    private val TAG = "FloatingWindowSettingFragment-----"

    // 悬浮窗数据
    private var mAdapter: SettingFloatingWindowListAdapter? = null

    // 定时器
    private var mTimer: Timer? = null
    /**
     * Copy of the stored list made on first visibility. The adapter gets its own sorted copy, so
     * drags and toggles change the adapter's data, not this list.
     */
    private val dataList = mutableListOf<SettingFloatingListBean>()

    // 比赛时间闪烁标记，每次定时刷新时取反
    private var symbol = true

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments and loads all of its
         * state from SportsUtils.
         */
        fun newInstance(): FloatingWindowSettingFragment {
            val args = Bundle()
            val fragment = FloatingWindowSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Created together with mTimer in initTimer; cancelling mTimer in onDestroy also stops this
     * task.
     */
    private var mTimerTask: TimerTask? = null

    /**
     * 初始化定时器
     */
    private fun initTimer() {
        // 初始化定时器
        mTimer = Timer()
        // The task runs on the Timer's own background thread, so all view and adapter work is
        // posted to the main thread below.
        mTimerTask = object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                // Each tick is handled on the main thread. Nothing happens until the adapter exists,
                // and ticks are skipped while the list is empty or the switch is off.
                val value = mAdapter ?: return@runOnUiThread
                val data = value.data
                if (data.isNotEmpty() && binding.sFloatingWindowSwitch.isChecked) {
                    // Only football rows (type 1) whose statusId is in footballOpenStatusList are
                    // refreshed. Basketball rows and finished or unstarted matches are left alone.
                    for ((index, item) in data.withIndex()) {
                        if (item.type == 1) {
                            val bean = data[index].footballMatchListBean
                            val upData = bean?.upData
                            if (Constant.Companion.footballOpenStatusList.contains(upData?.statusId)) {
                                // Every live row in one tick gets the same symbol value. The value
                                // is flipped once after the loop, so the clock display alternates
                                // every 2 seconds.
                                bean?.symbol = symbol
                                // A partial update with a "refresh_match_time" payload that
                                // carries the formatted match status, so the adapter can update
                                // just the time text instead of rebinding the whole row.
                                value.notifyItemChanged(
                                    index,
                                    bundleOf(
                                        "refresh_match_time" to FootballMatchUtils.footBallFormatStatus(
                                            bean?.upData!!
                                        )
                                    )
                                )
                            }
                        }
                    }
                    symbol = !symbol
                }
                }
            }
        }
        // 定时器每2000ms执行一次
        mTimer?.schedule(mTimerTask, 0, 2000)
    }


    /**
     * Runs once, on first visibility. It sets up every control and, only if a stored match list
     * exists, builds the adapter and starts the timer.
     */
    override fun onFirstUserVisible() {
        // The switch state is restored before its listener is attached, so this restore does not
        // persist the state or start or close the window.
        binding.sFloatingWindowSwitch.isChecked = SportsUtils.getFloatingWindowSwitchStatus()
        if (binding.sFloatingWindowSwitch.isChecked) {
            // 打开悬浮窗时，设置所有View可用
            setAllViewsEnabled(true, 1f)
        } else {
            // 关闭悬浮窗时，设置所有View不可用
            setAllViewsEnabled(false, 0.3f)
        }
        // 悬浮窗开关
        binding.sFloatingWindowSwitch.setOnCheckedChangeListener { p0, isCheck ->
            SportsUtils.setFloatingWindowSwitchStatus(isCheck)
            if (isCheck) {
                setAllViewsEnabled(true, 1f)
                // With the switch turned on, the window is started only when a stored list exists.
                // In start-time mode 1 it is also required that at least one match has not ended.
                // An empty stored list gives an empty statusFlag, and all() on an empty list is
                // true, so no window is started.
                if (SportsUtils.getFloatingWindowData().isNotEmpty() && SportsUtils.getFloatingWindowData().length > 0) {
                    val dataList = Gson().fromJson<MutableList<SettingFloatingListBean>>(
                        SportsUtils.getFloatingWindowData(), object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
                    )
                    // 全场
                    if (SportsUtils.getFloatingWindowStartTime() == 1) {
                        val statusFlag = dataList.indices.map { index ->
                            if (dataList[index].type == 1) {
                                Constant.footballEndedStatus.contains(dataList[index].footballMatchListBean?.upData?.statusId)
                            } else {
                                Constant.basketballEndedStatus.contains(dataList[index].basketballMatchListBean?.upData?.statusId)
                            }
                        }
                        val checkAllMatchEndStatus = statusFlag.all { it }
                        if (!checkAllMatchEndStatus) {
                            SportsUtils.startFloatingWindow(mContext)
                        }
                    } else {
                        SportsUtils.startFloatingWindow(mContext)
                    }
                }
            } else {
                // 关闭悬浮窗
                EventBus.getDefault().post(CloseFloatingWindowEvent())
                // Turning off persists false, posts CloseFloatingWindowEvent and greys the
                // settings block to 0.3 alpha.
                setAllViewsEnabled(false, 0.3f)
            }
        }
        // 悬浮窗启动模式
        binding.tvAutomatically.clickNoRepeat {
            binding.tvAutomatically.isSelected = true
            binding.tvManually.isSelected = false
            // Start mode values: 1 means automatic and 2 means manual. Only the preference is
            // written; no event is posted.
            SportsUtils.setFloatingWindowStartMode(1)
        }


        binding.tvManually.clickNoRepeat {
            binding.tvManually.isSelected = true
            binding.tvAutomatically.isSelected = false
            SportsUtils.setFloatingWindowStartMode(2)
        }
        // 悬浮窗开启时间
        binding.tvGameTimeOn.clickNoRepeat {
            binding.tvGameTimeOn.isSelected = true
            binding.tvAlwaysOn.isSelected = false
            // Start-time values: 1 ties the window to match time and 2 keeps it always on. Each
            // choice calls startWindowOrStopWindow right away, which returns early while no
            // adapter exists.
            SportsUtils.setFloatingWindowStartTime(1)
            startWindowOrStopWindow()
        }
        binding.tvAlwaysOn.clickNoRepeat {
            binding.tvAlwaysOn.isSelected = true
            binding.tvGameTimeOn.isSelected = false
            SportsUtils.setFloatingWindowStartTime(2)
            startWindowOrStopWindow()
        }
        binding.sShowWindowOutside.setOnCheckedChangeListener { p0, isCheck ->
            SportsUtils.setFloatingWindowOutside(isCheck)
        }
        // 悬浮窗轮播时长
        binding.tvNotRotate.clickNoRepeat {
            binding.tvNotRotate.isSelected = true
            binding.tvEvery10s.isSelected = false
            binding.tvEvery30s.isSelected = false
            // Rotation values are 1 for no rotation, 2 for every 10 seconds and 3 for every 30
            // seconds. The same number is stored and also posted in FloatingWindowSettingEvent so
            // the open window can switch right away.
            SportsUtils.setFloatingWindowRotationDuration(1)
            EventBus.getDefault().post(FloatingWindowSettingEvent(1))
            binding.tvRotateTips.text = "不轮播滚动展示比赛"
        }
        binding.tvEvery10s.clickNoRepeat {
            binding.tvNotRotate.isSelected = false
            binding.tvEvery10s.isSelected = true
            binding.tvEvery30s.isSelected = false
            SportsUtils.setFloatingWindowRotationDuration(2)
            EventBus.getDefault().post(FloatingWindowSettingEvent(2))
            binding.tvRotateTips.text = "开启后每10秒轮播1场比赛"
        }
        binding.tvEvery30s.clickNoRepeat {
            binding.tvNotRotate.isSelected = false
            binding.tvEvery10s.isSelected = false
            binding.tvEvery30s.isSelected = true
            SportsUtils.setFloatingWindowRotationDuration(3)
            EventBus.getDefault().post(FloatingWindowSettingEvent(3))
            binding.tvRotateTips.text = "开启后每30秒轮播1场比赛"

        }
        // The adapter, its drag and click handlers and the timer are created only when stored data
        // exists; with nothing stored the list stays empty and no timer runs.
        if (SportsUtils.getFloatingWindowData().isNotEmpty() && SportsUtils.getFloatingWindowData().length > 0) {
            val data = Gson().fromJson<MutableList<SettingFloatingListBean>>(
                SportsUtils.getFloatingWindowData(), object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            )
            for (index in data.indices) {
                dataList.add(data[index])
            }

            initAdapter()

        }


    }


    override fun onUserVisible() {
        super.onUserVisible()
    }

    private fun initAdapter() {
        binding.rvMatchList.layoutManager = LinearLayoutManager(mContext)
        // Items are shown newest time first. Drag and toggle handlers rewrite time so that this
        // same sort gives the user's order on the next load.
        mAdapter = SettingFloatingWindowListAdapter(dataList.sortedByDescending { it.time }
            .toMutableList())
        mAdapter?.draggableModule?.isDragEnabled = true
        // Dragging is enabled but not by long press, so the adapter's item layout must provide a
        // drag handle.
        mAdapter?.draggableModule?.isDragOnLongPressEnabled = false
        binding.rvMatchList.adapter = mAdapter
        // Shows the number of all loaded items; startWindowOrStopWindow later overwrites it with
        // the number of items whose isFloating is set.
        binding.tvMatchCount.text = mAdapter?.data?.size.toString()
        mAdapter?.draggableModule?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(
                viewHolder: RecyclerView.ViewHolder,
                pos: Int
            ) {
                // 拖拽开始时的回调（可省略）
                println("拖拽开始：$pos")
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                // 拖拽移动中的回调（可省略）
                println("拖拽中：从 $from 移动到 $to")
            }

            override fun onItemDragEnd(
                viewHolder: RecyclerView.ViewHolder,
                pos: Int
            ) {
                // 拖拽结束时的回调，即列表位置已更新
                println("拖拽结束：$pos")
                // Re-stamps times from the current position. For 3 items taken at time T the
                // stamps are T, T-1000 and T-2000, so sorting by descending time gives back the
                // dragged order.
                mAdapter?.data?.indices!!.forEach {
                    mAdapter?.data!![it].time =
                        System.currentTimeMillis() - (it * 1000L)
                }
                mAdapter?.notifyDataSetChanged()
                // 设置拖动顺序
                SportsUtils.setFloatingWindowData(Gson().toJson(mAdapter?.data))
                EventBus.getDefault().post(FloatingWindowSettingEvent(99))
            }
        })

        mAdapter?.addChildClickViewIds(R.id.tv_cancelFloating)
        // Taps on tv_cancelFloating are ignored while the stored switch status is off, so the
        // switch also guards the per-match toggles.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!SportsUtils.getFloatingWindowSwitchStatus()) {
                // 没打开悬浮窗
                return@setOnItemChildClickListener
            }
            // Flips the row's isFloating flag, redraws the row, then posts a football or
            // basketball event with the matchId and the new flag, chosen by type.
            mAdapter?.data!![position].isFloating =
                !mAdapter?.data!![position].isFloating
            // 重置状态
            mAdapter?.notifyItemChanged(position)
            // 通知悬浮窗修改状态
            if (mAdapter?.data!![position].type == 1) {
                EventBus.getDefault().post(
                    FootballSetFloatingEvent(
                        mAdapter?.data!![position].footballMatchListBean?.matchId!!,
                        mAdapter?.data!![position].isFloating
                    )
                )
            } else {
                EventBus.getDefault().post(
                    BasketballSetFloatingEvent(
                        mAdapter?.data!![position].basketballMatchListBean?.matchId!!,
                        mAdapter?.data!![position].isFloating
                    )
                )
            }

            // 开启的话则更新时间
            if (mAdapter?.data!![position].isFloating) {
                // A match that is turned on gets the current time, so on the next sort it moves to
                // the top of the stored list.
                mAdapter?.data!![position].time = System.currentTimeMillis()
            }
            // Saves the list again and starts or closes the window before event 99 is posted, so
            // the stored data is already updated when listeners read it.
            startWindowOrStopWindow()
            EventBus.getDefault().post(FloatingWindowSettingEvent(99))
        }
        // 初始化定时器
        initTimer()
    }

    /**
     * 开启/关闭悬浮窗
     */
    private fun startWindowOrStopWindow() {
        // Does nothing before initAdapter has run, as happens when a start-time option is tapped
        // while nothing is stored.
        if (mAdapter == null) {
            return
        }
        // Collects only the items whose isFloating is set. Unselected matches are therefore
        // dropped from storage by the save below.
        val list = mutableListOf<SettingFloatingListBean>()
        mAdapter?.data?.indices?.forEach {
            if (mAdapter?.data!![it].isFloating) {
                list.add(mAdapter?.data!![it])
            }
        }
        binding.tvMatchCount.text = list.size.toString()
        // If at least one match is selected, the selection is saved newest first. In start-time
        // mode 1 the window starts if any selected match has not ended and is closed if all have
        // ended; in mode 2 it always starts. With no selection an empty string is stored.
        if (list.isNotEmpty()) {
            // 重置数据
            SportsUtils.setFloatingWindowData(Gson().toJson(list.sortedByDescending { it.time }
                .toMutableList()))

            // 全场
            if (SportsUtils.getFloatingWindowStartTime() == 1) {
                val statusFlag = list.indices.map { index ->
                    if (list[index].type == 1) {
                        Constant.footballEndedStatus.contains(list[index].footballMatchListBean?.upData?.statusId)
                    } else {
                        Constant.basketballEndedStatus.contains(list[index].basketballMatchListBean?.upData?.statusId)
                    }
                }
                val checkAllMatchEndStatus = statusFlag.all { it }
                // 是否存在开启的比赛是全场模式
                if (!checkAllMatchEndStatus) {
                    SportsUtils.startFloatingWindow(mContext)
                } else {
                    EventBus.getDefault().post(CloseFloatingWindowEvent())
                }
            } else {
                SportsUtils.startFloatingWindow(mContext)
            }
        } else {
            // 清空数据
            SportsUtils.setFloatingWindowData("")
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // getFragmentViewModel is provided by the base fragment class.
        mViewModel = getFragmentViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // 比赛详情数据
        mViewModel.getFootballMatchDetailCallback.observe(this) {
        }
    }

    /**
     * Re-reads every choice from SportsUtils before changing the enabled state, so the selection
     * highlights and rotation hint stay in step with the stored values whether the block is turned
     * on or off.
     */
    private fun setAllViewsEnabled(enabled: Boolean, alpha: Float) {
        binding.llFloatingSettingLayout.alpha = alpha
        binding.tvAutomatically.isSelected = SportsUtils.getFloatingWindowStartMode() == 1
        binding.tvManually.isSelected = SportsUtils.getFloatingWindowStartMode() == 2

        binding.tvGameTimeOn.isSelected = SportsUtils.getFloatingWindowStartTime() == 1
        binding.tvAlwaysOn.isSelected = SportsUtils.getFloatingWindowStartTime() == 2

        binding.sShowWindowOutside.isChecked = SportsUtils.getFloatingWindowOutside()

        // At most one of the three rotation options is selected, and the matching hint text is
        // set. If none matches, the hint text is left unchanged.
        binding.tvNotRotate.isSelected = SportsUtils.getFloatingWindowRotationDuration() == 1
        if (binding.tvNotRotate.isSelected) {
            binding.tvRotateTips.text = "不轮播滚动展示比赛"
        }
        binding.tvEvery10s.isSelected = SportsUtils.getFloatingWindowRotationDuration() == 2
        if (binding.tvEvery10s.isSelected) {
            binding.tvRotateTips.text = "开启后每10秒轮播1场比赛"
        }
        binding.tvEvery30s.isSelected = SportsUtils.getFloatingWindowRotationDuration() == 3
        if (binding.tvEvery30s.isSelected) {
            binding.tvRotateTips.text = "开启后每30秒轮播1场比赛"
        }
        binding.tvAutomatically.isEnabled = enabled
        binding.tvManually.isEnabled = enabled
        binding.tvGameTimeOn.isEnabled = enabled
        binding.tvAlwaysOn.isEnabled = enabled
        binding.sShowWindowOutside.isEnabled = enabled
        binding.tvNotRotate.isEnabled = enabled
        binding.tvEvery10s.isEnabled = enabled
        binding.tvEvery30s.isEnabled = enabled
        // Disabling the RecyclerView does not stop row clicks. The child click handler checks the
        // switch status separately.
        binding.rvMatchList.isEnabled = enabled
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 当关闭悬浮窗设置页事件发生时
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseFloatingWindowSettingEvent(event: CloseFloatingWindowSettingEvent?) {
        // Events arriving while the host activity is finishing are ignored, so bound views are not
        // touched then.
        if (activity?.isFinishing == true) {
            return
        }
        if (event != null) {
            // setChecked(false) fires the switch listener if the state changes, and that listener
            // persists off and posts CloseFloatingWindowEvent.
            binding.sFloatingWindowSwitch.isChecked = false
            setAllViewsEnabled(false, 0.3f)
        }
    }

    /**
     * On leaving the screen, in start-time mode 1 the window is closed only if every stored match
     * has ended; in mode 2, or with no stored data, it is left running.
     */
    override fun onDestroy() {
        // 离开页面整体关闭
        if (SportsUtils.getFloatingWindowData().isNotEmpty() && SportsUtils.getFloatingWindowData().length > 0) {
            val dataList = Gson().fromJson<MutableList<SettingFloatingListBean>>(
                SportsUtils.getFloatingWindowData(), object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            )
            // 全场
            if (SportsUtils.getFloatingWindowStartTime() == 1) {
                val statusFlag = dataList.indices.map { index ->
                    if (dataList[index].type == 1) {
                        Constant.footballEndedStatus.contains(dataList[index].footballMatchListBean?.upData?.statusId)
                    } else {
                        Constant.basketballEndedStatus.contains(dataList[index].basketballMatchListBean?.upData?.statusId)
                    }
                }
                val checkAllMatchEndStatus = statusFlag.all { it }
                // 是否存在开启的比赛是全场模式
                if (checkAllMatchEndStatus) {
                    EventBus.getDefault().post(CloseFloatingWindowEvent())
                }
            }
        }
        // Cancelling the Timer stops further ticks, so the task cannot touch the binding after the
        // fragment is destroyed.
        mTimer?.cancel()
        mTimer?.purge()
        super.onDestroy()
    }

}
