/*
 * Runs a foreground service that keeps an overlay window over other apps, showing the user's
 * chosen football and basketball matches either as a small vertically scrolling banner or as an
 * expanded list. The match list lives as a JSON string read and written through SportsUtils; every
 * refresh path parses that string again, sorts football before basketball and pushes the result
 * into the banner or list adapter, depending on isExpanded. Live score events from EventBus merge
 * new match data into the stored JSON, save it and call refreshData, which can also stop the
 * service once every shown match has ended. onCreate builds and attaches the window and registers
 * for events; onStartCommand fills the banner the first time and only refreshes data afterwards;
 * onDestroy detaches the view, stops the timer and coroutines, and clears the "window exists"
 * flag.
 */
package com.evtanix.sports.service

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evtanix.sports.R
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.BasketballSetFloatingEvent
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.event.CloseFloatingWindowSettingEvent
import com.evtanix.sports.event.FloatingWindowMinimizeEvent
import com.evtanix.sports.event.FloatingWindowSettingEvent
import com.evtanix.sports.event.FootballMatchSocketListEvent
import com.evtanix.sports.event.FootballSetFloatingEvent
import com.evtanix.sports.https.bean.FloatingWindowMultiItem
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.remote.FloatingService
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.BasketballSettingActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballSettingActivity
import com.evtanix.sports.ui.home.adapter.FloatingWindowListAdapter
import com.evtanix.sports.ui.home.adapter.VerticalBannerAdapter
import com.evtanix.sports.utils.FootballMatchUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.Banner
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the overlay's views, its WindowManager.LayoutParams and the touch, timer and event
 * handlers that move, resize and refresh it. Only one instance shows a window at a time, guarded
 * by the SportsUtils floating-window status flag.
 */
class FloatingWindowService : Service() {

    private lateinit var mContext: Context
    /**
     * Set in onCreate only after the single-window check passes, so every use goes through a
     * null-safe call.
     */
    private var windowManager: WindowManager? = null
    /**
     * Root of the inflated overlay layout; it is the view that is added to, moved within and
     * removed from the WindowManager.
     */
    private lateinit var floatingView: View
    private lateinit var expandedView:RelativeLayout
    private lateinit var miniViewLayout:RelativeLayout
    private lateinit var miniView:View
    private lateinit var verticalBannerView: Banner<SettingFloatingListBean, VerticalBannerAdapter>
    private lateinit var closeImage:ImageView
    private lateinit var settingImage:ImageView
    private lateinit var expandedImage:ImageView
    private lateinit var matchCountView:TextView
    private lateinit var matchRecyclerView:RecyclerView
    /**
     * Shared by addView, both drag listeners, the snap animation, the expand/collapse resize and
     * the minimize event; each of them mutates these fields and then calls updateViewLayout.
     */
    private var params: WindowManager.LayoutParams? = null
    /**
     * True while the expanded list is showing and the mini banner is hidden; refreshData and
     * addOrRemoveData use it to pick which adapter to refill.
     */
    internal var isExpanded = false
    /**
     * Cleared only after the banner adapter is really built in initVerticalBannerAdapter, so if
     * the stored data was empty every later onStartCommand tries to build the banner again instead
     * of refreshing.
     */
    private var isFirstCreate = true
    private var bannerDataList: List<SettingFloatingListBean>? = null
    private var mVerticalBannerAdapter: VerticalBannerAdapter? = null
    private lateinit var mFloatingWindowListAdapter:FloatingWindowListAdapter
    /**
     * Written by snapToEdge from the snap target: true when the window was snapped to x = 0.
     */
    private var isOnLeftSideForUp = false//是否在左边展开
    /**
     * Written on finger-up over the mini view from its on-screen centre; picks the left- or
     * right-rounded background.
     */
    private var isOnLeftSideForMiniView = false//小窗口是否在左边
    /**
     * The timer runs on its own background thread; it is cancelled and dropped in releaseTimer
     * during onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Flipped after each timer pass and copied into every live football item, so a running clock's
     * colon shows on one 2-second tick and hides on the next.
     */
    private var symbol = true

    // 协程作用域
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())

    // 获取屏幕尺寸
    private val displayMetrics = Resources.getSystem().displayMetrics
    /**
     * Read once from the system display metrics when the service object is built; snapToEdge reads
     * the metrics again instead of relying on this value.
     */
    private val screenWidth = displayMetrics.widthPixels
    private val screenHeight = displayMetrics.heightPixels

    // 圆角半径（单位：像素）
    private val cornerRadius = 50f

    // 动态创建一个没有颜色的隐藏背景
    private val backgroundDrawable = GradientDrawable().apply {
        // Transparent fill so only the child layouts' own backgrounds are visible around the
        // overlay.
        setColor(Color.TRANSPARENT) // 无颜色
    }


    /**
     * Started with startService only; binding returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Runs the single-window check before anything else, so a rejected start never inflates a
     * view; onDestroy relies on that through its isInitialized check.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG,"onCreate")
        mContext = this
        //如果悬浮窗还存在，不再打开
        if (!SportsUtils.getFloatingWindowStatus()){
            stopSelf()
            return
        }else{
            //标记悬浮窗已存在
            SportsUtils.setFloatingWindowStatus(false)
        }
        // Must be obtained before initFloatingWindow, which adds the view through it.
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Builds the view, starts the clock timer and attaches the overlay before the foreground
        // notification is posted.
        initFloatingWindow()

        // 创建通知通道
        createNotificationChannel()

        // 构建前台通知
        val notification = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setContentTitle("看球有料")
            .setContentText("比赛动态随时掌握")
            //通道组
            .setGroup(CHANNEL_GROUP)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // 启动前台服务
        startForeground(1, notification)

        //注册事件总线
        EventBus.getDefault().register(this)

        //系统悬浮窗的开关状态
        SportsUtils.setFloatingWindowSwitchStatus(true)
    }

    /**
     * START_NOT_STICKY: if the system kills the process the service is not recreated on its own,
     * so the overlay only returns on a new explicit start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG,"onStartCommand")
        //首次初始化滚动视图，之后只刷新数据
        if (isFirstCreate){
            initVerticalBannerAdapter()
        }else{
            addOrRemoveData()
        }
        return START_NOT_STICKY
    }
    /**
     * Inflates the overlay, sets up the banner loop time, the match list, the 2-second clock timer
     * and the window parameters, then attaches the view and installs the drag and toggle handlers;
     * the view must be attached before setDragAndSnap's handlers can call updateViewLayout.
     */
    @SuppressLint("InflateParams")
    private fun initFloatingWindow() {
        // 加载布局
        floatingView = LayoutInflater.from(mContext).inflate(
            R.layout.floating_window_layout,
            null
        )
        miniViewLayout = floatingView.findViewById(R.id.floating_window_mini)
        miniView = floatingView.findViewById(R.id.v_mini)
        verticalBannerView = floatingView.findViewById(R.id.verticalBanner)
        // Setting 1 turns auto-scroll off, 2 scrolls every 10 000 ms and 3 every 30 000 ms; any
        // other value leaves the banner's own default timing.
        when (SportsUtils.getFloatingWindowRotationDuration()) {
            1 -> verticalBannerView.isAutoLoop(false)//手动
            2 -> verticalBannerView.setLoopTime(10000)//10s
            3 -> verticalBannerView.setLoopTime(30000)//30s
        }

        // 设置用户输入启用为 false
        verticalBannerView.setUserInputEnabled(false)
        
        expandedView = floatingView.findViewById(R.id.floating_window_expanded)
        closeImage = floatingView.findViewById(R.id.iv_close)
        settingImage = floatingView.findViewById(R.id.iv_setting)
        expandedImage = floatingView.findViewById(R.id.iv_expanded)
        matchCountView = floatingView.findViewById(R.id.tv_matchListCount)
        matchRecyclerView = floatingView.findViewById(R.id.rv_matchList)
        // The expanded list starts empty and is filled by initExpandedData when the window is
        // expanded.
        matchRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mFloatingWindowListAdapter = FloatingWindowListAdapter(arrayListOf())
        matchRecyclerView.adapter = mFloatingWindowListAdapter

        // Item type 1 opens football details and anything else opens basketball details; if the
        // top activity already shows that same match id, nothing is started.
        mFloatingWindowListAdapter.setOnItemClickListener { _, _, position ->
            if (mFloatingWindowListAdapter.data[position].itemType == 1){
                // The match id is force-unwrapped here, so an item with a null id throws on click.
                if (ActivityUtils.getTopActivity() is FootballMatchDetailsActivity && (ActivityUtils.getTopActivity() as FootballMatchDetailsActivity).mMatchId == mFloatingWindowListAdapter.data[position].footballBean.matchId!!){
                    return@setOnItemClickListener
                }
                FootballMatchDetailsActivity.start(mContext, mFloatingWindowListAdapter.data[position].footballBean.matchId.toString())
            }else{
                if (ActivityUtils.getTopActivity() is BasketballMatchDetailsActivity && (ActivityUtils.getTopActivity() as BasketballMatchDetailsActivity).mMatchId == mFloatingWindowListAdapter.data[position].basketballBean.matchId!!){
                    return@setOnItemClickListener
                }
                BasketballMatchDetailsActivity.start(mContext, mFloatingWindowListAdapter.data[position].basketballBean.matchId.toString())
            }
        }


        // 使用 Timer 更新比赛时间
        mTimer = Timer()
        // Every 2 seconds, walks the adapter data and, for each football item whose live status is
        // in the open-status list, sets its colon flag and posts a partial refresh with the
        // formatted match time; other items are left alone.
        mTimerTask = object : TimerTask() {
            override fun run() {
                //展开的状态，数据源的数据才不为空状态
                mFloatingWindowListAdapter.run {
                    // Only the expanded list fills this adapter, so while collapsed the task finds
                    // no data and neither redraws nor flips symbol.
                    if (data.isNotEmpty()){
                        data.forEachIndexed { index, matchTimeBean ->
                            if (matchTimeBean.itemType == 1){
                                // 判断实时比赛状态，如果是上半场，下半场需要动态显示分钟数和秒
                                if (Constant.footballOpenStatusList.contains(matchTimeBean.footballBean.upData?.statusId)) {
                                    // 切换冒号显示状态
                                    matchTimeBean.footballBean.symbol = symbol
                                    //只局部刷新该条目，全局刷新太浪费内存
                                    ThreadUtils.runOnUiThread {
                                        // The Bundle payload makes the adapter rebind only the
                                        // time text for that row instead of the whole row.
                                        mFloatingWindowListAdapter.notifyItemChanged(index, Bundle().apply {
                                            // upData is force-unwrapped; it cannot be null here
                                            // because its statusId has just been found in the
                                            // open-status list.
                                            putString("refresh_match_time", FootballMatchUtils.footBallFormatStatus(matchTimeBean.footballBean.upData!!))
                                        })
                                    }
                                }
                            }


                        }
                        // 切换冒号显示状态
                        symbol = !symbol
                    }
                }
            }
        }
        // First run at once (delay 0), then every 2000 ms on the timer thread.
        mTimer?.schedule(mTimerTask, 0, 2000) // 每 2 秒更新一次



        // 设置布局背景为隐藏背景
        floatingView.background = backgroundDrawable

        // 设置布局参数
        val layoutFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later require the application-overlay type for windows drawn over other
            // apps; older versions use the phone window type.
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // Wraps its content, never takes key focus so the app underneath keeps keyboard input, and
        // may extend into the screen-decor area.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            layoutFlag,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START // 确保左上角为原点
            // 设置初始位置
            x = screenWidth-200
            y = 100
        }
        // 将视图添加到窗口
        windowManager?.addView(floatingView, params)

        // 添加拖动功能
        setDragAndSnap()
        // 设置切换功能
        setupToggleFunctionality()

    }

    /**
     * Only runs when stored data exists: it fires a network refresh, waits one second for it, then
     * builds the banner from whatever JSON is stored at that moment on the UI thread.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initVerticalBannerAdapter() {
        //请求最新数据，延时1秒后用本地数据初始化滚动视图
        if (SportsUtils.getFloatingWindowData().isNotEmpty()){
            coroutineScope.launch {
                // The request is enqueued asynchronously, so the one-second delay is the only
                // thing giving its response time to update the stored data before parsing.
                getNewFloatingData()
                delay(1000)
                ThreadUtils.runOnUiThread {
                    val gson = Gson()
                    val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
                    bannerDataList = gson.fromJson(SportsUtils.getFloatingWindowData(), listType)
                    Log.d(TAG, "VerticalBannerAdapter---111--->${bannerDataList?.size}")
                    // Force-unwrapped; the stored string was non-empty when checked, but it is
                    // parsed again after the delay.
                    mVerticalBannerAdapter = VerticalBannerAdapter(mContext, bannerDataList!!)
                    Log.d(TAG, "VerticalBannerAdapter---222--->${mVerticalBannerAdapter?.getData(0)}")
                    verticalBannerView.setAdapter(mVerticalBannerAdapter)
                    mVerticalBannerAdapter?.notifyDataSetChanged()
                    // 设置 Banner 的滚动方向为垂直
                    verticalBannerView.setOrientation(Banner.VERTICAL)
                    Log.d(TAG, "VerticalBannerAdapter---333--->${verticalBannerView.itemCount}")
                    verticalBannerView.start()
                    // Set only after the adapter exists, so later starts go to addOrRemoveData
                    // instead.
                    isFirstCreate = false
                }
            }
        }
    }

    /**
     * Installs two drag handlers: the mini view moves freely and snaps to the nearest side edge on
     * release, while the expanded view moves once it is dragged vertically and does not snap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setDragAndSnap() {
        // Each listener keeps its own gesture state in the anonymous object, so a drag on the mini
        // view and one on the expanded view never share start positions.
        miniView.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            private var isClick = false
            // Movement of 10 px or less on both axes still counts as a tap; for example a finger
            // going from rawX 500 to 506 leaves the window in place.
            private val CLICK_THRESHOLD = 10
            private var downTime: Long = 0
            // A tap must also finish within 200 ms of the finger going down to be treated as a
            // click.
            private val LONG_PRESS_THRESHOLD = 200
            // 定义一个计数变量
            private var moveCount = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Saves the window's start position and the finger's raw screen position;
                    // moves are computed from these rather than step by step, so rounding errors
                    // do not build up.
                    MotionEvent.ACTION_DOWN -> {
                        initialX = params?.x ?: 0
                        initialY = params?.y ?: 0
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        downTime = System.currentTimeMillis()
                        isClick = true
                        // Returning true consumes the gesture, so the view's normal click handling
                        // does not run and a tap has to be passed on by hand on finger-up.
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        var deltaX = (event.rawX - initialTouchX).toInt()
                        var deltaY = (event.rawY - initialTouchY).toInt()

                        // Once either axis passes the threshold the gesture is a drag for good,
                        // even if the finger comes back near its start point.
                        if (abs(deltaX) > CLICK_THRESHOLD || abs(deltaY) > CLICK_THRESHOLD) {
                            isClick = false
                            // 更新视图位置
                            params?.x = initialX + deltaX
                            params?.y = initialY + deltaY
                            windowManager?.updateViewLayout(floatingView, params)

                            // 在第一次移动后改变背景状态
                            moveCount++
                            // 仅在第一次移动时执行代码
                            if (moveCount == 1) {
                                miniViewLayout.background = ContextCompat.getDrawable(mContext,R.drawable.bg_floating_30_all)
                            }
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // 获取当前XY坐标
                        val locationXY = IntArray(2)
                        miniView.getLocationOnScreen(locationXY)

                        // Uses the mini view's on-screen centre; for example on a 1080 px screen a
                        // view 100 px wide at x = 400 has its centre at 450, which is less than
                        // 540, so it counts as left.
                        if (locationXY[0] + miniView.width/2 < screenWidth/2) {
                            isOnLeftSideForMiniView = true
                        }else {
                            isOnLeftSideForMiniView = false
                        }

                        // Starts the 300 ms snap animation before the click check, so even a tap
                        // re-aligns the window to an edge.
                        snapToEdge()

                        val pressDuration = System.currentTimeMillis() - downTime
                        if (isClick && pressDuration < LONG_PRESS_THRESHOLD) {
                            // Passes the tap on to the view's click handler, which expands the
                            // window.
                            v.performClick()
                        }
                        // Left-snapped windows get the left-rounded background and right-snapped
                        // windows the right-rounded one, replacing the drag-time background.
                        if (isOnLeftSideForMiniView){
                            miniViewLayout.background = ContextCompat.getDrawable(mContext,R.drawable.bg_floating_30_left)
                        }else{
                            miniViewLayout.background = ContextCompat.getDrawable(mContext,R.drawable.bg_floating_30_right)
                        }
                        //重置计数值
                        moveCount = 0
                        return true
                    }
                }
                return false
            }
        })

        // Same gesture tracking as the mini view, but only vertical movement past the threshold
        // starts a drag, and release does not snap.
        expandedView.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            private var isClick = false
            private val CLICK_THRESHOLD = 10
            private var downTime: Long = 0
            private val LONG_PRESS_THRESHOLD = 200
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = params?.x ?: 0
                        initialY = params?.y ?: 0
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        downTime = System.currentTimeMillis()
                        isClick = true
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        var deltaX = (event.rawX - initialTouchX).toInt()
                        var deltaY = (event.rawY - initialTouchY).toInt()

                        // Horizontal-only drags never move the expanded window, but once deltaY
                        // passes 10 px the window follows both axes.
                        if (abs(deltaY) > CLICK_THRESHOLD) {
                            isClick = false
                            // 更新视图位置
                            params?.x = initialX + deltaX
                            params?.y = initialY + deltaY
                            windowManager?.updateViewLayout(floatingView, params)
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Only the hidden mini layout's background is reset here; the window is
                        // not moved on release.
                        if (isOnLeftSideForMiniView){
                            miniViewLayout.background = ContextCompat.getDrawable(mContext,R.drawable.bg_floating_30_left)
                        }else{
                            miniViewLayout.background = ContextCompat.getDrawable(mContext,R.drawable.bg_floating_30_right)
                        }
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Installs the click handlers through clickNoRepeat for expanding, collapsing, closing and
     * opening the settings screen.
     */
    private fun setupToggleFunctionality() {
        miniView.clickNoRepeat {
            // Expanding hides the banner, widens the window to full width, refills the list from
            // stored data and asks the server for fresh data.
            if (!isExpanded) {
                miniViewLayout.visibility = View.GONE
                expandedView.visibility = View.VISIBLE
                isExpanded = true
                updateFloatingViewParams()
                //刷新数据
                refreshData()
                getNewFloatingData()
            }
        }
        expandedImage.clickNoRepeat {
            // Collapsing does not request new data; it only resizes the window and refills the
            // banner from stored data.
            if (isExpanded) {
                expandedView.visibility = View.GONE
                miniViewLayout.visibility = View.VISIBLE
                isExpanded = false
                updateFloatingViewParams()
                //刷新数据
                refreshData()
            }
        }
        closeImage.clickNoRepeat {
            // Turns the saved switch off and tells listeners the window was closed by the user
            // before the service stops itself.
            SportsUtils.setFloatingWindowSwitchStatus(false)
            EventBus.getDefault().post(CloseFloatingWindowSettingEvent())
            stopSelf()
        }
        settingImage.clickNoRepeat {
            // Match type 1 opens football settings and any other value opens basketball settings;
            // true is passed to both.
            if (SpManger.getMatchType() == 1){
                FootballSettingActivity.start(mContext,true)
            }else{
                BasketballSettingActivity.start(mContext,true)
            }
        }
    }


    /**
     * Only API 26 and later have channels; the channel id doubles as its visible name and uses
     * high importance.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // 平滑移动到目标位置的函数
    private fun smoothMoveToTarget(targetX: Int, targetY: Int) {
        val startX = params?.x ?: 0
        val startY = params?.y ?: 0

        // 使用 ValueAnimator 实现动画
        ValueAnimator.ofFloat(0f, 1f).apply {
            // 调整动画时长
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val fraction = animation.animatedFraction
                // 调整 x 坐标
                params?.x = (startX + (targetX - startX) * fraction).toInt()
                // 调整 y 坐标
                params?.y = (startY + (targetY - startY) * fraction).toInt()
                // Skips the update when the view has been detached, as WindowManager rejects
                // updateViewLayout for a view it no longer holds.
                if (floatingView.isAttachedToWindow) {
                    windowManager?.updateViewLayout(floatingView, params)
                }
            }
            start()
        }
    }

    // 自动吸附到最近的边缘
    private fun snapToEdge() {
        val metrics = Resources.getSystem().displayMetrics
        val screenWidth = metrics.widthPixels

        // Force-unwraps params, so it must only run after initFloatingWindow has built them; the
        // touch listeners that call it are installed after that.
        val centerX = params!!.x + floatingView.width / 2

        // 计算目标 x 位置，根据中心点判断跳到左边还是右边
        val targetX = if (centerX < screenWidth / 2) {
            0
        } else {
            screenWidth - floatingView.width
        }

        //记录吸附后是否在左边
        if (targetX == 0) {
            isOnLeftSideForUp = true
        } else {
            isOnLeftSideForUp = false
        }
        // 调用 smoothMoveToTarget 进行平滑移动
        smoothMoveToTarget(targetX, params!!.y)
    }

    /**
     * Sets the window to full width while expanded and to wrap content while collapsed; both sides
     * set the same sizes, so the result depends only on isExpanded.
     */
    private fun updateFloatingViewParams(){
        if (isOnLeftSideForUp){
            if (isExpanded){
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }else{
                params?.width = WindowManager.LayoutParams.WRAP_CONTENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }else{
            if (isExpanded){
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }else{
                params?.width = WindowManager.LayoutParams.WRAP_CONTENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        // Re-applies params so the size change takes effect straight away.
        windowManager?.updateViewLayout(floatingView, params)
    }

    //设置扩展页面数据
    private fun initExpandedData(){
        val gson = Gson()
        if (SportsUtils.getFloatingWindowData().isNotEmpty()){
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            var temData: List<SettingFloatingListBean> = gson.fromJson(SportsUtils.getFloatingWindowData(), listType)
            //足球比赛排在前面，其次是篮球比赛
            temData = temData.sortedByDescending {
                if (it.type == 1) {
                    // 首先按类型，足球比赛（type == 1）优先
                    2
                } else {
                    // 然后按类型，其次再是篮球比赛（type != 1）
                    1
                }
            }
            val floatingListData: MutableList<FloatingWindowMultiItem> = mutableListOf()
            //转换为列表适配器的数据
            for (i in temData.indices) {
                if (temData[i].type == 1) {
                    floatingListData.add(FloatingWindowMultiItem(1,temData[i].footballMatchListBean))
                } else {
                    floatingListData.add(FloatingWindowMultiItem(2,temData[i].basketballMatchListBean))
                }
            }
            // Replaces the adapter's data outright, which is also what the 2-second timer walks
            // over.
            mFloatingWindowListAdapter.setNewInstance(floatingListData)
            matchCountView.text = "("+mFloatingWindowListAdapter.data.size+"/14)"
        }
    }


    //最小界面需要刷新滚动的视图
    private fun addOrRemoveData(){
        if (isExpanded){
            //先把bannerView的滚动动画停止
            verticalBannerView.stop()
            initExpandedData()
        }else{
            val gson = Gson()
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            // Gson returns null for an empty string, so no stored data becomes an empty list here
            // rather than throwing.
            var temData: List<SettingFloatingListBean> = gson.fromJson(SportsUtils.getFloatingWindowData(), listType) ?: mutableListOf()
            //足球比赛排在前面，其次是篮球比赛
            temData = temData.sortedByDescending {
                if (it.type == 1) {
                    // 首先按类型，足球比赛（type == 1）优先
                    2
                } else {
                    // 然后按类型，其次再是篮球比赛（type != 1）
                    1
                }
            }
            bannerDataList = temData.toMutableList()
            mVerticalBannerAdapter?.setDatas(bannerDataList!!)
            // The banner is only repositioned and restarted when its adapter was built earlier by
            // initVerticalBannerAdapter.
            if (mVerticalBannerAdapter != null){
                // 跳转到最后一条数据
                verticalBannerView.setCurrentItem(mVerticalBannerAdapter!!.itemCount - 1, false)
                verticalBannerView.start()
            }
        }
    }

    //滚动的视图
    fun refreshData() {
        if (SportsUtils.getFloatingWindowData().isNotEmpty()){
            val gson = Gson()
            //解析本地的数据
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            // Parsed before the expanded/collapsed split because the end-of-match check below uses
            // this list in both cases.
            var temData: List<SettingFloatingListBean> = gson.fromJson(SportsUtils.getFloatingWindowData(), listType)
            if (isExpanded){
                //先把bannerView的滚动动画停止
                verticalBannerView.stop()
                initExpandedData()
            }else{
                //足球比赛排在前面，其次是篮球比赛
                temData = temData.sortedByDescending {
                    if (it.type == 1) {
                        // 首先按类型，足球比赛（type == 1）优先
                        2
                    } else {
                        // 然后按类型，其次再是篮球比赛（type != 1）
                        1
                    }
                }

                bannerDataList = temData.toMutableList()
                mVerticalBannerAdapter?.setDatas(bannerDataList!!)
                mVerticalBannerAdapter?.notifyDataSetChanged()
                if (mVerticalBannerAdapter != null){
                    verticalBannerView.start()
                }
            }
            //判断是否已经结束，便于是否关闭整个服务
            val flag: MutableList<Boolean> = mutableListOf()
            // The finished-match check runs only when this setting returns 1; every other value
            // keeps the window open regardless of match state.
            if (SportsUtils.getFloatingWindowStartTime() == 1){
                for (i in temData.indices) {
                    val matchStatusValue = if (temData[i].type == 1) {
                        // A match with a missing bean or upData has a null status, which is not in
                        // the ended list, so it counts as still running.
                        temData[i].footballMatchListBean?.upData?.statusId in Constant.footballEndedStatus
                    } else {
                        temData[i].basketballMatchListBean?.upData?.statusId in Constant.basketballEndedStatus
                    }
                    flag.add(matchStatusValue)
                }
                // 检查是否所有比赛都已完赛
                val allCompleted = flag.all { it == true }
                if (allCompleted) {
                    stopSelf()
                }
            }
        }else{
            stopSelf()
        }
    }
    //-----------------------------------------------事件总线-----------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatingWindowMinimizeEventEvent(event:FloatingWindowMinimizeEvent?){
        // Minimize shrinks the window to 1×1 px rather than removing it, so its state and the
        // timer keep going; restoring re-shows the layout matching isExpanded and resizes it.
        event?.run {
            if (this.isMinimize){
                //把悬浮窗大小设置为1，变相的不显示悬浮窗
                params?.width = 1 // 设置宽度为1
                params?.height = 1 // 设置高度为1
                // 更新窗口参数
                windowManager?.updateViewLayout(floatingView, params)
            }else{
                if (isExpanded){
                    miniViewLayout.visibility = View.GONE
                    expandedView.visibility = View.VISIBLE
                    isExpanded = true
                }else{
                    expandedView.visibility = View.GONE
                    miniViewLayout.visibility = View.VISIBLE
                    isExpanded = false
                }
                // Restores the full or wrapped size that minimize overwrote.
                updateFloatingViewParams()
                //刷新数据
                refreshData()
            }
        }
    }

    //关闭悬浮窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseFloatingWindowEvent(event:CloseFloatingWindowEvent?){
        // Any close event, whatever it holds, stops the service; onDestroy then detaches the view.
        event?.run {
            stopSelf()
        }
    }

    //监听设置悬浮窗的显示的状态，变更数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballSetFloatingEvent(event:FootballSetFloatingEvent?){
        //如果悬浮窗已关闭，不做任何操作
        if (!floatingView.isAttachedToWindow){
           return
        }
        event?.run {
            // The event carries nothing used here; the stored data is simply read again.
            addOrRemoveData()
        }
    }

    //监听设置悬浮窗的显示的状态，变更数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballSetFloatingEvent(event:BasketballSetFloatingEvent?){
        //如果悬浮窗已关闭，不做任何操作
        if (!floatingView.isAttachedToWindow){
            return
        }
        event?.run {
            addOrRemoveData()
        }
    }

    //设置悬浮窗的设置项
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatingWindowSettingEvent(event:FloatingWindowSettingEvent?) {
        //如果悬浮窗已关闭，不做任何操作
        if (!floatingView.isAttachedToWindow){
            return
        }
        event?.run {
            // 1 switches to manual scrolling, 2 and 3 re-enable auto-scroll at 10 s or 30 s and
            // restart it; every other value only triggers a data refresh.
            when (this.rotationDuration) {
                1 -> {
                    verticalBannerView.isAutoLoop(false)
                    verticalBannerView.stop()
                }
                2 -> {
                    verticalBannerView.isAutoLoop(true)
                    verticalBannerView.setLoopTime(10000)
                    verticalBannerView.start()
                }
                3 -> {
                    verticalBannerView.isAutoLoop(true)
                    verticalBannerView.setLoopTime(30000)
                    verticalBannerView.start()
                }
                else -> {
                    //其他设置项变化时刷新数据
                    refreshData()
                }
            }
        }
    }

    //足球实时赛况监听的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballMatchLiveDataEvent(event:FootballMatchSocketListEvent?) {
        //如果悬浮窗已关闭，不做任何操作
        if (!floatingView.isAttachedToWindow){
            return
        }
        event?.run {
            val content = this.bean.content
            val gson = Gson()
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            val temData: MutableList<SettingFloatingListBean> =
                gson.fromJson(SportsUtils.getFloatingWindowData(), listType) ?: mutableListOf()
            val footballOldMatchIds: MutableList<Int> = mutableListOf()
            val footballMatchIds: MutableList<Int> = mutableListOf()
            // 更新数据 data
            if (temData.isNotEmpty()) {
                temData.forEachIndexed { _, localBean ->
                    if (localBean.type == 1) {
                        // A stored football entry with no bean or id throws here.
                        footballOldMatchIds.add(localBean.footballMatchListBean?.matchId!!)
                    }
                }
            }
            // content and each of its entries and ids are force-unwrapped, so a null list, entry
            // or id throws.
            if (content!!.isNotEmpty()) {
                content.forEach {
                    footballMatchIds.add(it!!.matchId!!)
                }
            }
            for (i in content.indices) {
                for (j in temData.indices) {
                    // Compares every incoming entry with every stored one; a match id appearing
                    // twice in storage has both entries updated.
                    if (temData[j].type == 1 && temData[j].footballMatchListBean?.matchId == content[i]?.matchId) {
                        temData[j].footballMatchListBean?.upData = content[i]
                    }
                }
            }
            //判断实时数据里有没有悬浮窗里的比赛，有则刷新数据
            val hasSameElements = footballMatchIds.any { it in footballOldMatchIds }
            if (hasSameElements){
                // Saves before refreshing, because refreshData reads the stored string, not this
                // list.
                SportsUtils.setFloatingWindowData(gson.toJson(temData).toString())
                refreshData()
            }

        }
    }

    //篮球实时赛况监听的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent?) {
        //如果悬浮窗已关闭，不做任何操作
        if (!floatingView.isAttachedToWindow){
            return
        }
        event?.run {
            val content = this.bean.content
            val gson = Gson()
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            val temData: MutableList<SettingFloatingListBean> =
                gson.fromJson(SportsUtils.getFloatingWindowData(), listType) ?: mutableListOf()
            val basketballOldMatchIds: MutableList<Int> = mutableListOf()
            val basketballMatchIds: MutableList<Int> = mutableListOf()
            // 更新数据 data
            if (temData.isNotEmpty()) {
                temData.forEachIndexed { _, localBean ->
                    if (localBean.type == 2) {
                        // A stored basketball entry with no bean or id throws here.
                        basketballOldMatchIds.add(localBean.basketballMatchListBean?.matchId!!)
                    }
                }
            }
            if (content!!.isNotEmpty()) {
                content.forEach {
                    basketballMatchIds.add(it!!.matchId!!)
                }
            }
            for (i in content.indices) {
                for (j in temData.indices) {
                    // Only type 2 entries are matched, so a football match with the same id keeps
                    // its data.
                    if (temData[j].type == 2 && temData[j].basketballMatchListBean?.matchId == content[i]?.matchId) {
                        temData[j].basketballMatchListBean?.upData = content[i]
                    }
                }
            }
            //判断实时数据里有没有悬浮窗里的比赛，有则刷新数据
            val hasSameElements = basketballMatchIds.any { it in basketballOldMatchIds }
            if (hasSameElements){
                SportsUtils.setFloatingWindowData(gson.toJson(temData).toString())
                refreshData()
            }
        }
    }

    /**
     * Sends the ids of every stored match to the server in one request; the response is handled
     * asynchronously by GetNewFloatingDataCallback, which is given this Gson instance and the
     * service.
     */
    private fun getNewFloatingData(){
        if (SportsUtils.getFloatingWindowData().isNotEmpty()){
            val ids = arrayListOf<Int?>()
            val gson = Gson()
            val listType = object : TypeToken<MutableList<SettingFloatingListBean>>() {}.type
            val temData: MutableList<SettingFloatingListBean> = gson.fromJson(SportsUtils.getFloatingWindowData(), listType)
            for (i in temData.indices) {
                if (temData[i].type == 1) {
                    // Entries of type 1 supply football ids and all others supply basketball ids;
                    // a missing bean or id throws.
                    ids.add(temData[i].footballMatchListBean?.matchId!!)
                }else{
                    ids.add(temData[i].basketballMatchListBean?.matchId!!)
                }
            }
            // A new Retrofit client is built on each call, with Gson conversion and the shared
            // base URL.
            Retrofit.Builder()
                .baseUrl(Constant.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FloatingService::class.java).getFloatingWindowDataForService(
                    ParamsManager()
                        .addParams("match_id",ids)
                        .convert2RequestBody()
                ).enqueue(
                    GetNewFloatingDataCallback(
                        gson,this
                    )
                )
        }
    }


    /**
     * Cleans up in reverse of onCreate: stops the timer and the banner and removes the view only
     * when a view was built and is still attached, then unregisters events, cancels coroutines and
     * clears the single-window flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG,"onDestroy")
        // 先清理可能与View关联的异步任务
        if (::floatingView.isInitialized && floatingView.isAttachedToWindow) {
            releaseTimer()
            // 只在最后清理bannerView
            verticalBannerView.destroy()
            windowManager?.removeView(floatingView)
        }
        //注销事件总线
        EventBus.getDefault().unregister(this)
        //关闭协程中的任务，IO、延时等
        coroutineScope.cancel()
        // Marks that no window exists, so the next start passes the check in onCreate.
        SportsUtils.setFloatingWindowStatus(true)
    }

    /**
     * Cancelling the timer ends its thread and future runs; purge drops the cancelled task from
     * the queue, and the reference is cleared.
     */
    private fun releaseTimer() {
        mTimer?.cancel()
        mTimer?.purge() // 从队列中移除已取消的任务
        mTimer = null
    }

    /**
     * TAG prefixes every log line; the channel id is also used as the channel's name, and the
     * group id is attached to the foreground notification.
     */
    companion object{
        private const val TAG = "FloatingWindowService----"
        //通道ID
        private const val CHANNEL_ID = "订阅通知"
        //通道组
        private const val CHANNEL_GROUP = "com.evtanix.sports.group"
    }

}
