/*
 * Runs the app's main screen: it builds the bottom-tab pager from cloud-control switches, walks
 * the token, user-info and system-info requests through LoginViewModel observers, and keeps
 * followed football and basketball match lists in SpManger for other screens. Live football goal
 * and red-card events become stacked cards in llFootballPopupLayout, with optional sound and
 * vibration. A shared main-thread handler and lastReceiveTime remove those cards after a quiet
 * period. It also restores floating-window match data, routes push-notification clicks to match
 * pages and drives one-key login from the new-customer advertisement. init runs the one-off setup,
 * and initData builds the tabs and starts the socket and follow requests; onDestroy tears down the
 * socket, player, vibrator, handler posts and IM listener.
 */
package com.evtanix.sports.ui

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.event.TokenInvalidEvent
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.AdvertisementPopup
import com.evtanix.sports.databinding.ActivityMainBinding
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.event.CloseLongClickPopupEvent
import com.evtanix.sports.event.FootballPopupListEvent
import com.evtanix.sports.event.HomeBarChangeEvent
import com.evtanix.sports.event.ReConnectSocketEvent
import com.evtanix.sports.event.RefreshFollowBasketballMatchEvent
import com.evtanix.sports.event.RefreshFollowFootballMatchEvent
import com.evtanix.sports.event.UpdateBasketballFollowCountEvent
import com.evtanix.sports.event.UpdateFootballFollowCountEvent
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.AdvertisementBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballPopupListBean
import com.evtanix.sports.https.bean.FootballPopupMultiItem
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.https.viewmodel.FloatingWindowViewModel
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.evtanix.sports.ui.home.adapter.FootballPopupListAdapter
import com.evtanix.sports.ui.home.fragment.HomeFragment
import com.evtanix.sports.ui.home.fragment.football.FootballFragment
import com.evtanix.sports.ui.message.ui.MessagesFragment
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity
import com.evtanix.sports.ui.mine.expert.fragment.MineExpertFragment
import com.evtanix.sports.ui.mine.fragment.MineFragment
import com.evtanix.sports.ui.model.fragment.ModelFragment
import com.evtanix.sports.ui.plan.fragment.PlanFragment
import com.evtanix.sports.utils.CloudControl
import com.evtanix.sports.utils.CustomLinearLayoutManager
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.GenerateTestUserSig
import com.evtanix.sports.utils.SportsUtils
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUILogin
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Values here are shared by all instances and reachable from other classes. mCurrentIndex and
     * fragmentMap let other screens find tab positions without holding the activity.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The context argument only builds the Intent. The launch itself goes through the
            // imported startActivity helper.
            startActivity(Intent(context, MainActivity::class.java))
        }
        private const val TAG = "MainActivity-----"
        /**
         * Position of the selected page, written by the pager callback in initFragments.
         * onUmengClickEvent and onFootballPopupListEvent read it. Position 0 is whichever tab was
         * added first, so the same number can mean different tabs under different cloud-control
         * settings.
         */
        var mCurrentIndex: Int = 0
        /**
         * Maps each tab name in fragmentName to its page position. It is cleared and rebuilt on
         * every initFragments, and its insertion order matches page order.
         */
        val fragmentMap = LinkedHashMap<String, Int>()
        /**
         * True between onStop and onRestart. While it is true, football popups and basketball goal
         * sounds are skipped. It lives in the companion, so the value is shared by every instance
         * of the activity.
         */
        private var isStop: Boolean = false
        /**
         * These four keys choose the sound resource in playSounds, and they are the only values
         * that playSounds handles.
         */
        private const val HOME_TEAM_GOAL = "homeTeamGoal"
        private const val VISIT_TEAM_GOAL = "visitTeamGoal"
        private const val CANCEL_GOAL = "cancelGoal"
        private const val RED_CARD = "redCard"

    }

    internal var mClientId: String = ""
    /**
     * Stays true until initData first runs, so the IM login and push alias registration happen
     * once. The user-info observer also requests system info only while it is still true.
     */
    internal var isFirst: Boolean = true
    /**
     * Starts at -1 so the first real count, even 0, differs from it and reaches the navigation
     * bar.
     */
    private var mUnReadCount: Int = -1
    /**
     * Backing list for the recycler-based popup list, kept at no more than four entries by
     * addItemsToRecyclerView.
     */
    private val footballPopupList = mutableListOf<FootballPopupMultiItem>()
    internal lateinit var mLoginModel: LoginViewModel
    private lateinit var mHomeFootballViewModel: HomeFootballViewModel
    private lateinit var mHomeBasketballViewModel: HomeBasketballViewModel
    private lateinit var mFootballPopupListAdapter: FootballPopupListAdapter
    private lateinit var mFloatingWindowViewModel: FloatingWindowViewModel
    /**
     * Kept as a field so onDestroy can cancel a vibration still in progress.
     */
    private var mVibrator: Vibrator? = null
    /**
     * Holds the most recent sound player. Each new sound replaces it, and onDestroy releases
     * whatever is left.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Kept so onDestroy can remove the exact listener instance that setTIMListener registered.
     */
    private var mIMSDKListener: V2TIMSDKListener? = null
    /**
     * Names of the tabs actually added, in page order, so position i in this list is page i of the
     * pager. onUmengClickEvent and the popup guards read it.
     */
    private val fragmentName = mutableListOf<String>()
    /**
     * Forwarding the new intent lets a notification tapped while this activity already exists
     * still open the match page through mNotificationClick.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
    }

    /**
     * Runs the one-off setup: status-bar styling, resets of hidden-data and filter state,
     * analytics init, and turning the floating-window status on. A refresh of floating-window data
     * is scheduled, an app-status listener is registered, the launch intent goes to the
     * notification handler, and an update check is scheduled.
     */
    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(false)
            .navigationBarColor(R.color.navigation_black).navigationBarDarkIcon(true).init()
        // These resets run before any tab or request starts, so stale filters or hidden data from
        // a previous session are not applied to new lists.
        SportsUtils.clearHideData()
        FiltrateUtils.setConditionsStatusFalse()
        UMengUtil.init(this.applicationContext)
        SportsUtils.setFloatingWindowStatus(true)
        // launchWhenStarted pauses while the activity is stopped. The 3000 ms delay therefore
        // counts only started time, and the refresh is skipped when no floating-window data was
        // saved.
        lifecycleScope.launchWhenStarted {
            delay(3000)
            if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
                getNewFloatingWindowsData()
            }
        }
        AppUtils.registerAppStatusChangedListener(AppStatusListener())
        // Passes the launch intent so a notification that started the app is handled like one that
        // arrives later through onNewIntent.
        mNotificationClick.onCreate(this, intent)
        // The delay runs on IO and then switches to the main thread, because checkForUpdate runs on
        // the activity.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                checkForUpdate()
            }
        }
    }

    /**
     * Logs the user into the IM service with a signature produced by GenerateTestUserSig for the
     * same userId, then registers a listener. Only a kick-offline is handled: the saved token is
     * cleared and fetchTokenLater runs on the main thread. The result of the login call goes to
     * TimLoginCallback.
     */
    private fun setTIMListener(userId: String) {
        TUILogin.login(
            applicationContext,
            0, // IM SDKAppID
            userId,
            GenerateTestUserSig.genTestUserSig(userId),
            TimLoginCallback(userId, this)
        )
        mIMSDKListener = object : V2TIMSDKListener() {
            override fun onKickedOffline() {
                super.onKickedOffline()
                // The token is emptied before fetchTokenLater, so requests made in the meantime do
                // not reuse the token of the session that was kicked.
                SpManger.setToken("")
                lifecycleScope.launch(Dispatchers.Main) {
                    fetchTokenLater()
                }

            }
        }
        V2TIMManager.getInstance().addIMSDKListener(mIMSDKListener)
    }

    /**
     * Skips repeat values so the navigation bar redraws only on a change. For example, two calls
     * with 3 update the bar once, and a later call with 0 updates it again.
     */
    internal fun setUnReadCount(count: Int) {
        if (mUnReadCount == count) return
        mUnReadCount = count
        binding.navigationBar.updateUnReadCount(mUnReadCount)
    }

    /**
     * Starts the system-info request. Its result comes back through getSystemInfoCallback, which
     * applies cloud control or asks again.
     */
    internal fun getSystemInfo() {
        mLoginModel.getSystemInfo(mContext)
    }

    /**
     * All four view models come from getActivityViewModel. The observers in observe() and the
     * calls elsewhere in this class therefore use these same instances.
     */
    override fun initViewModel() {
        super.initViewModel()
        mLoginModel = getActivityViewModel(LoginViewModel::class.java)
        mHomeFootballViewModel = getActivityViewModel(HomeFootballViewModel::class.java)
        mHomeBasketballViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
        mFloatingWindowViewModel = getActivityViewModel(FloatingWindowViewModel::class.java)
    }

    /**
     * Football is requested first, then basketball. Each follow-count event is posted once its
     * response has been saved.
     */
    private fun getFollowData() {
        lifecycleScope.launch(Dispatchers.IO) {
            getFootballFollowData()
            getBasketballFollowData()
        }
    }

    /**
     * Asks for the football match list with fixed arguments. The answer arrives in
     * getFootballMatchListCallback, which saves it as JSON and posts
     * UpdateFootballFollowCountEvent. The popup filter in onFootballPopupListEvent reads that
     * saved JSON.
     */
    private fun getFootballFollowData() {
        mHomeFootballViewModel.getFootballMatchList(
            "2",
            "1",
            "",
            intArrayOf()
        )
    }

    /**
     * Basketball counterpart of getFootballFollowData. Its answer goes to
     * getBasketballMatchListCallback, which saves the list with setHomeBasketballFollowData.
     */
    private fun getBasketballFollowData() {
        mHomeBasketballViewModel.getBasketballMatchList(
            "2",
            "1",
            "",
            intArrayOf()
        )
    }


    /**
     * Swiping is switched off, so pages change only through the navigation bar bound here.
     * initFragments then sets the pager adapter.
     */
    private fun initView() {

        binding.viewpager2.setUserInputEnabled(false)
        binding.navigationBar.bindViewPager(binding.viewpager2)
        initFragments()
    }

    /**
     * Every call repeats the tab setup, follow-list requests and socket init. Only the first call,
     * while isFirst is true, does the IM login with the stored IM id and registers the push alias.
     */
    internal fun initData() {
        if (isFirst) {
            setTIMListener(SpManger.getUserTimId())
            UMengUtil.onRegisterPushAlias(mContext)
            isFirst = false
        }
        // The navigation layout is made visible here, so until initData runs the bottom bar is not
        // shown.
        binding.llNavigationLayout.visibility = View.VISIBLE
        binding.navigationBar.reFreshTabCount()
        getFollowData()
        initView()
        WsManager.init()
        // The new-customer advertisement path runs only when its cloud-control key is off and no
        // phone is bound. initSdk prepares the one-key login that the advertisement popup's
        // callback (onLogin) relies on.
        if (!CloudControl.isControl(CloudControl.Key.ADVERTISING_NEW_CUSTOMER) && !SpManger.isBindingPhone()) {
            initSdk()
            mLoginModel.getAdvertisement()
        }


    }

    /**
     * Builds the page list from cloud-control keys. A section tab is added unless its HOME_TAB key
     * is controlled or all of its sub-keys are controlled. For example, the match tab stays if
     * only MATCH_TAB_FOOTBALL is controlled and goes if both football and basketball are. Message
     * and mine tabs depend on their own key only, and mine uses the expert variant for expert
     * users. With the plan tab removed, the pages are Home 0, Model 1, Messages 2, Mine 3.
     */
    private fun initFragments() {
        val fragmentList = mutableListOf<Fragment>()
        fragmentName.clear()
        // The match tab needs HOME_TAB_MATCH uncontrolled and at least one of the football or
        // basketball sub-tab keys uncontrolled.
        if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH) && (!CloudControl.isControl(
                CloudControl.Key.MATCH_TAB_FOOTBALL
            ) || !CloudControl.isControl(CloudControl.Key.MATCH_TAB_BASKETBALL))
        ) {
            fragmentList.add(HomeFragment.newInstance())
            fragmentName.add("HomeFragment")
        }

        if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_PLAN) && (!CloudControl.isControl(
                CloudControl.Key.PLAN_TAB_FOOTBALL
            ) || !CloudControl.isControl(CloudControl.Key.PLAN_TAB_BASKETBALL))
        ) {
            fragmentList.add(PlanFragment.newInstance())
            fragmentName.add("PlanFragment")
        }
        // The model tab stays while at least one of the five model-list keys is uncontrolled.
        if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_MODEL) && (!CloudControl.isControl(
                CloudControl.Key.MODEL_LIST_WARNING
            ) || !CloudControl.isControl(CloudControl.Key.MODEL_LIST_MIDFIELD) || !CloudControl.isControl(
                CloudControl.Key.MODEL_LIST_ABNORMAL
            ) || !CloudControl.isControl(CloudControl.Key.MODEL_LIST_FORESEE) || !CloudControl.isControl(
                CloudControl.Key.MODEL_LIST_TRACK
            ))
        ) {
            fragmentList.add(ModelFragment.newInstance())
            fragmentName.add("ModelFragment")
        }
        if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_MESSAGE)) {
            fragmentList.add(MessagesFragment.newInstance())
            fragmentName.add("MessagesFragment")
        }
        if (!CloudControl.isControl(CloudControl.Key.HOME_TAB_MINE)) {
            // Exactly one mine page is added, chosen by the stored expert flag, but both names map
            // to the same analytics event in onUmengClickEvent.
            if (!SpManger.getUserIsExpert()) {
                fragmentList.add(MineFragment.newInstance())
                fragmentName.add("MineFragment")
            } else {
                fragmentList.add(MineExpertFragment.newInstance())
                fragmentName.add("MineExpertFragment")
            }
        }
        // Rebuilt from fragmentName, so other screens that look up a tab by name get its position
        // under the current switches, or no entry when the tab was removed.
        fragmentMap.clear()
        for (i in fragmentName.indices) {
            fragmentMap[fragmentName[i]] = i
        }
        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        // A page limit equal to the page count keeps every tab's fragment created while the user
        // moves between them.
        binding.viewpager2.offscreenPageLimit = fragmentList.size
        binding.viewpager2.adapter = adapter
        binding.viewpager2.currentItem = 0
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the position before sending the analytics event, because onUmengClickEvent
            // looks up the tab name by mCurrentIndex.
            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
                onUmengClickEvent()
            }
        })

    }

    /**
     * The login chain runs token, then user info, then system info, then applyCloudControl. A
     * missing result re-requests its own step, and a request error hands off to a delayed retry
     * helper. The follow-list, one-key login, floating-window and advertisement results are
     * handled here too.
     */
    override fun observe() {
        super.observe()
        // A token result posts UpdateUserInfoEvent, which updateUserInfo turns into getUserInfo. A
        // null result asks for a token again at once.
        mLoginModel.getTokenCallback.observe(this) {
            if (it != null) {
                EventBus.getDefault().post(UpdateUserInfoEvent())
            } else {
                mLoginModel.getToken()
            }
        }
        mLoginModel.getTokenErrorCallback.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                fetchTokenLater()
            }
        }
        // A user without an IM id sends the chain back to getToken. Otherwise system info is
        // requested, but only while isFirst is still true, so later refreshes stop at user info.
        mLoginModel.getUserInfoCallback.observe(this) {
            if (it?.imUserId.isNullOrEmpty()) {
                mLoginModel.getToken()
            } else {
                if (isFirst) {
                    getSystemInfo()
                }
            }
        }
        mLoginModel.getUserInfoErrorCallback.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                checkNetworkAndLogin()
            }
        }
        // A non-null result is applied on an IO coroutine. A null result repeats the request
        // immediately, with no delay between attempts.
        mLoginModel.getSystemInfoCallback.observe(this) {
            if (it != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    applyCloudControl(it)
                }
            } else {
                getSystemInfo()
            }
        }
        mLoginModel.getSystemInfoErrorCallback.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadSystemInfoLater()
            }
        }

        // Any response code other than 1 schedules loadUserSceneLater, and code 1 needs no further
        // action.
        mLoginModel.getUserSceneCallback.observe(this) {
            if (it.code() != 1) {
                lifecycleScope.launch(Dispatchers.IO) {
                    loadUserSceneLater()
                }
            }

        }
        // The list is saved as JSON before the event is posted, so receivers of
        // UpdateFootballFollowCountEvent read the new data. A null result leaves the old saved
        // list and posts nothing.
        mHomeFootballViewModel.getFootballMatchListCallback.observe(
            this
        ) {
            if (it != null) {
                val json = GsonUtils.toJson(it)
                SpManger.setHomeFollowData(json)
                EventBus.getDefault().post(UpdateFootballFollowCountEvent())
            }
        }
        mHomeBasketballViewModel.getBasketballMatchListCallback.observe(
            this
        ) {
            if (it != null) {
                val gson = Gson()
                val json = gson.toJson(it)
                SpManger.setHomeBasketballFollowData(json)
                EventBus.getDefault().post(UpdateBasketballFollowCountEvent())
            }
        }

        mLoginModel.oneKeyLoginCallback.observe(this) {
            //处理登录回调
            umVerifyHelper?.quitLoginPage()
            // Code 1 shows a toast and refreshes user info through UpdateUserInfoEvent. Code 5002
            // opens the confirmation flow in showConfirmLogin. Any other code shows the server
            // message, or nothing when it is null.
            when (it.code()) {
                1 -> {
                    showToast("登录成功")
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                }

                5002 -> {
                    mLoginModel.showConfirmLogin(this, layoutInflater)
                }
                else -> {
                    val message = it.message()
                    if (message != null) {
                        showToast(message)
                    }
                }
            }


        }
        mLoginModel.oneKeyLoginErrorCallback.observe(this) {
            umVerifyHelper?.quitLoginPage()
            showToast("网络错误")
        }

        // Merges fresh floating-window match data with the saved list. Each football match becomes
        // a type 1 entry and each basketball match a type 2 entry, with time 0. A saved entry of
        // the same type and matchId passes its time on. For example, if saved football match 101
        // has time 5000 and the response holds 101 and 202, then 101 gets 5000 and 202 keeps 0.
        // The merged list replaces the saved JSON, and the floating window may then start.
        mFloatingWindowViewModel.getFloatingWindowDataCallback.observe(this) {
            if (it != null) {
                val settingFloatingListBeans = mutableListOf<SettingFloatingListBean>()
                if (!it.footballMatch.isNullOrEmpty()) {
                    val size = it.footballMatch.size
                    for (i in 0 until size) {
                        val footballMatchListBean = it.footballMatch[i]
                        settingFloatingListBeans.add(
                            SettingFloatingListBean(
                                1,
                                footballMatchListBean,
                                null,
                                true,
                                0L
                            )
                        )
                    }
                }
                if (!it.basketballMatch.isNullOrEmpty()) {
                    val size = it.basketballMatch.size
                    for (i in 0 until size) {
                        val basketballMatchListBean = it.basketballMatch[i]
                        settingFloatingListBeans.add(
                            SettingFloatingListBean(
                                2,
                                null,
                                basketballMatchListBean,
                                true,
                                0L
                            )
                        )
                    }
                }

                val gson = Gson()
                // An anonymous TypeToken subclass keeps the generic List type, so Gson builds
                // SettingFloatingListBean objects rather than plain maps.
                val type = object : TypeToken<List<SettingFloatingListBean?>?>() {}.type
                val settingFloatingListBeans1 =
                    gson.fromJson<List<SettingFloatingListBean>>(
                        SportsUtils.getFloatingWindowData(), type
                    )
                // When either list is empty, nothing is saved and the window is not started, so
                // the earlier saved JSON stays as it was.
                if (settingFloatingListBeans.isNotEmpty() && settingFloatingListBeans1.isNotEmpty()) {
                    val size1 = settingFloatingListBeans.size
                    for (i in 0 until size1) {
                        val size2 = settingFloatingListBeans1.size
                        for (j in 0 until size2) {
                            // The type decides which bean's matchId is compared, so a football
                            // entry takes its time only from a football entry with the same id.
                            if (settingFloatingListBeans[i].type == 1) {
                                if (settingFloatingListBeans[i].footballMatchListBean?.matchId == settingFloatingListBeans1[j].footballMatchListBean?.matchId) {
                                    settingFloatingListBeans[i].time =
                                        settingFloatingListBeans1[j].time
                                }
                            } else {
                                if (settingFloatingListBeans[i].basketballMatchListBean?.matchId == settingFloatingListBeans1[j].basketballMatchListBean?.matchId) {
                                    settingFloatingListBeans[i].time =
                                        settingFloatingListBeans1[j].time
                                }
                            }

                        }
                    }
                    val json = gson.toJson(settingFloatingListBeans)
                    SportsUtils.setFloatingWindowData(json)
                    // The window starts only with overlay permission and start mode 1. isEnd
                    // records, per entry, whether its status is in the football or basketball
                    // ended set.
                    if (SportsUtils.checkOverlayPermission(mContext) && SportsUtils.getFloatingWindowStartMode() == 1) {
                        val isEnd = mutableListOf<Boolean>()
                        val size = settingFloatingListBeans.size
                        for (i in 0 until size) {
                            if (settingFloatingListBeans[i].type == 1) {
                                isEnd.add(
                                    Constant.footballEndedStatus.contains(
                                        settingFloatingListBeans[i].footballMatchListBean?.upData?.statusId
                                    )
                                )
                            } else {
                                isEnd.add(
                                    Constant.basketballEndedStatus.contains(
                                        settingFloatingListBeans[i].basketballMatchListBean?.upData?.statusId
                                    )
                                )
                            }
                        }
                        // With start time 1 the window opens only if some match is not over. For
                        // example, isEnd [true, true] starts nothing, while [true, false] starts
                        // the window. Any other start time opens it regardless.
                        if (SportsUtils.getFloatingWindowStartTime() == 1) {
                            if (!isEnd.all { it }) {
                                SportsUtils.startFloatingWindow(mContext)
                            }
                        } else {
                            SportsUtils.startFloatingWindow(mContext)

                        }


                    }

                }

            }

        }
        mLoginModel.getAdvertisementCallback.observe(this) {
            // Only the first advertisement in the list is shown. An empty or null list does
            // nothing.
            if (!it?.list.isNullOrEmpty()) {
                setNewCustomerPopup(it?.list!![0])
            }
        }
        mLoginModel.getAdvertisementErrorCallback.observe(this) {
            Log.d(TAG, "getAdvertisementErrorCallback: ${it?.errorMessage}")
        }

    }

    /**
     * The popup appears only while SpManger allows the new-customer advertisement. Its callback
     * runs onLogin, which depends on initSdk having run first.
     */
    private fun setNewCustomerPopup(list: AdvertisementBean) {
        if (SpManger.isShowNewAdvertise()) {
            AdvertisementPopup.show(mContext, list) { onLogin() }
        }


    }

    /**
     * Target of UpdateUserInfoEvent, which is posted after a token arrives and after a one-key
     * login succeeds. It restarts the user-info step of the login chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        mLoginModel.getUserInfo()
    }

    /**
     * Refreshes only the football follow list. Events that arrive while finishing, or null events,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowFootballMatchEvent(event: RefreshFollowFootballMatchEvent?) {
        if (isFinishing) return
        if (event != null) {
            getFootballFollowData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowBasketballMatchEvent(event: RefreshFollowBasketballMatchEvent?) {
        if (isFinishing) return
        if (event != null) {
            getBasketballFollowData()
        }
    }

    /**
     * Passes the event's fragment value to the navigation bar, which switches the tab; the pager
     * follows because it was bound in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBarChangeEvent(event: HomeBarChangeEvent?) {
        if (isFinishing) return
        if (event != null) {
            binding.navigationBar.onChangeTab(event.fragment)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private var mLastPressBackTime: Long = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketReConnectEvent(event: ReConnectSocketEvent?) {
    }

    /**
     * A second back press within 2000 ms of the toast calls onKillApp, and any slower press shows
     * the toast again. For example, presses at 10000 and 11500 ms exit, while presses at 10000 and
     * 12100 ms give two toasts. Back is consumed in both cases, so the activity is never finished
     * by the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mLastPressBackTime >= 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
                mLastPressBackTime = System.currentTimeMillis()
            } else {
                mLoginModel.onKillApp(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop----->")
        // Setting this stops new football popups and basketball goal sounds while the screen is
        // not visible.
        isStop = true
        EventBus.getDefault().post(CloseLongClickPopupEvent())
    }

    /**
     * User info is refreshed on every resume, but only when the IM status is logged in or logged
     * out. Any other status skips the request.
     */
    override fun onResume() {
        super.onResume()
        val loginStatus = V2TIMManager.getInstance().loginStatus
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED || loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            mLoginModel.getUserInfo()
        }

    }

    override fun onRestart() {
        super.onRestart()
        Log.d(TAG, "onRestart----->")
        // isStop is cleared before system info is refreshed, so popups resume as soon as the
        // screen is back.
        isStop = false
        getSystemInfo()
    }

    /**
     * Teardown disconnects the match socket, stops vibration and releases the player, then drops
     * every pending handler post. That covers popup removal loops, gif swaps and list removals,
     * none of which then run against a destroyed view. The IM listener is removed and the floating
     * window is told to close.
     */
    override fun onDestroy() {
        super.onDestroy()
        WsManager.ws.disconnect()
        mVibrator?.cancel()
        mMediaPlayer?.release()
        handler.removeCallbacksAndMessages(null)
        mIMSDKListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
        EventBus.getDefault().post(CloseFloatingWindowEvent())

    }

    /**
     * Notification handler fed by init and onNewIntent. onMessage opens a match page only when the
     * extras carry both match_type and match_id.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {

        override fun onMessage(msg: UMessage) {
            val body: String = msg.raw.toString()
            Log.i(TAG, "onMessage: " + msg.extra)
            Log.i(TAG, "body: $body")
            msg.extra?.let {
                if (it.containsKey("match_type") && it.containsKey("match_id")) {
                    val intent = Intent()
                    // Only the value "2" opens basketball details. Any other match_type, including
                    // a missing or unexpected value, opens football details.
                    if (msg.extra["match_type"] == "2") { //1足球2篮球
                        intent.setClass(mContext, BasketballMatchDetailsActivity::class.java)
                    } else {
                        intent.setClass(mContext, FootballMatchDetailsActivity::class.java)
                    }
                    // The id is passed as a string extra, whatever type it had in the extras map.
                    intent.putExtra("match_id", msg.extra["match_id"].toString())
                    com.dylanc.longan.startActivity(intent)
                    Log.w(TAG, "init: startActivity")
                }
            }
        }
    }

    /**
     * Events are chosen by the name of the tab at the current position in fragmentName.
     */
    private fun onUmengClickEvent() {
        // getOrNull returns null for a position past the end of fragmentName, so no event is sent.
        // For example, mCurrentIndex 4 with only four tabs matches no branch.
        when (fragmentName.getOrNull(mCurrentIndex)) {
            "HomeFragment" -> UMengUtil.onClickEvent(this, UMengEnum.BOTTOM_NAVIGATION_HOME)
            "PlanFragment" -> UMengUtil.onClickEvent(this, UMengEnum.BOTTOM_NAVIGATION_PLAN)
            "ModelFragment" -> UMengUtil.onClickEvent(this, UMengEnum.BOTTOM_NAVIGATION_MODEL)
            "MessagesFragment" -> UMengUtil.onClickEvent(this, UMengEnum.BOTTOM_NAVIGATION_MESSAGE)
            "MineFragment", "MineExpertFragment" -> UMengUtil.onClickEvent(this, UMengEnum.BOTTOM_NAVIGATION_MINE)
        }

    }

    /**
     * Created once by initSdk and null before that, so the safe calls in onLogin and the login
     * observers do nothing until it exists.
     */
    private var umVerifyHelper: UMVerifyHelper? = null
    private var mTokenResultListener: UMTokenResultListener? = null
    /**
     * The guard makes repeated initData calls reuse one helper and one listener. The listener is
     * only attached to the helper when onLogin runs.
     */
    private fun initSdk() {
        if (umVerifyHelper == null) {
            umVerifyHelper = UMengUtil.initVerify(this)
            mTokenResultListener = object : UMTokenResultListener {
                /**
                 * 唤起授权页成功或获取token成功
                 */
                override fun onTokenSuccess(s: String) {
                    // Hides the loading dialog before parsing, so it closes whatever code comes
                    // back.
                    hideLoadingDialog()
                    val tokenRetResult: UMTokenRet = UMTokenRet.fromJson(s)
                    if ("600001" == tokenRetResult.code) {
                        Log.i("UMeng_Verify", "唤起授权页成功：$s")
                    }
                    // Only code "600000" carries a token to use. It goes to oneKeyLogin together
                    // with the page-loading view model, and the answer comes back through
                    // oneKeyLoginCallback.
                    if ("600000" == tokenRetResult.code) {
                        Log.i("UMeng_Verify", "获取token成功：$s")
                        mLoginModel.oneKeyLogin(
                            tokenRetResult.token,
                            mInlineLoadingViewModel4WholePageLoading
                        )
                    }
                }

                /**
                 * 获取token失败
                 */
                override fun onTokenFailed(s: String?) {
                    // On failure, code "700000" only closes the page, a null result or null code
                    // likewise only closes it, and "700001" or any other code opens phone-code
                    // login. The loading view and login page are closed in every case.
                    hideLoadingDialog()
                    val tokenRetResult: UMTokenRet? = UMTokenRet.fromJson(s)
                    if (tokenRetResult != null) {
                        val code = tokenRetResult.code
                        if (code != null) {
                            when (code) {
                                "700001" -> {
                                    ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                                }
                                "700000" -> {
                                }
                                else -> ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                            }
                        }
                    }
                    umVerifyHelper?.hideLoginLoading()
                    umVerifyHelper?.quitLoginPage()
                }
            }
        }
    }

    /**
     * Attaches the token listener just before requesting a token, with a timeout argument of
     * 10000, and shows a loading dialog that the listener later hides. When one-key verification
     * is unavailable, phone-code login opens directly.
     */
    private fun onLogin() {
        if (UMengUtil.UMENG_VERIFY_AVAILABLE) {
            umVerifyHelper?.setAuthListener(mTokenResultListener)
            umVerifyHelper?.getLoginToken(this, 10000)
            showLoadingDialog("正在唤起授权页")
        } else {
            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
        }
    }

    //Token失效
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalid(event: TokenInvalidEvent) {
        // Starts the chain from the token step. A successful token posts UpdateUserInfoEvent,
        // which reloads user info.
        mLoginModel.getToken()
    }

    /**
     * Reset each time a popup batch arrives. Removal loops act only when more than 6000 ms have
     * passed since it, so every new batch pauses removal of all cards.
     */
    private var lastReceiveTime = System.currentTimeMillis()
    /**
     * A single main-looper handler carries the removal loops, gif swaps and list removals, so one
     * removeCallbacksAndMessages in onDestroy cancels them all.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shows football goal and red-card cards. Nothing is shown while finishing or stopped, when
     * the match type is not 1, when goal tips are off, or when there is no home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballPopupListEvent(event: FootballPopupListEvent?) {
        if (this.isFinishing) return
        if (isStop) return
        if (SpManger.getMatchType() != 1) return
        if (!SpManger.getMatchGoalTips()) return
        if (!fragmentName.contains("HomeFragment")) return
        var dataList = event?.bean?.content

        // The event is cut down to followed matches when the tips range is 2, the football
        // fragment is on index 2, or this screen is on positions 1 to 4. On position 0 with
        // neither setting, every match in the event is shown.
        if (SpManger.getMatchTipsRange() == 2 || FootballFragment.mCurrentIndex == 2 || mCurrentIndex == 1 || mCurrentIndex == 2 || mCurrentIndex == 3 || mCurrentIndex == 4) {
            if (SpManger.getHomeFollowData().isNotEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<List<FootballMatchListBean?>?>() {}.type
                val fromJson: List<FootballMatchListBean> =
                    gson.fromJson(SpManger.getHomeFollowData(), type)
                val newList = mutableListOf<FootballPopupListBean.Content>()
                // The result follows the order of the saved follow list and keeps a match once per
                // entry in it. For example, follow ids [9, 7] with event ids [7, 8, 9] give [9,
                // 7]. Empty saved follow data leaves the event list unfiltered.
                for (i in fromJson.indices) {
                    dataList!!.let {
                        for (j in it.indices) {
                            if (it[j].matchId == fromJson[i].matchId) {
                                newList.add(it[j])
                            }
                        }
                    }
                }
                dataList = FootballPopupListBean(newList, "football_popup").content

            }
        }
        // The quiet timer is reset and the container shown before any card is added, so running
        // removal loops wait for this batch.
        lastReceiveTime = System.currentTimeMillis()
        binding.llFootballPopupLayout.visibility = View.VISIBLE
        // Each entry adds at most one card, chosen by type. Types other than the four handled
        // below add no card and play nothing.
        dataList?.indices!!.forEach { i ->
            val newDataList: List<FootballPopupListBean.Content> = dataList
            when (dataList[i].type) {
                "red", "red_back" -> {
                    val view =
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.adapter_football_popup_red_card_item, null)
                    val tGoalStartTime = view.findViewById<TextView>(R.id.tv_time)
                    val tvType = view.findViewById<TextView>(R.id.tv_redCard)
                    val ivRedCard = view.findViewById<ImageView>(R.id.iv_cardBg)
                    val tvHomeTeamName = view.findViewById<TextView>(R.id.tv_homeTeamName)
                    val tvVisitingTeamName = view.findViewById<TextView>(R.id.tv_visitingTeamName)
                    val tvHomeTeamRedCount = view.findViewById<TextView>(R.id.tv_homeTeamRedCount)
                    val tvVisitingTeamRedCount =
                        view.findViewById<TextView>(R.id.tv_visitingTeamRedCount)
                    val llRedCardBg = view.findViewById<LinearLayout>(R.id.ll_redCardBg)
                    // The minute is shown with a trailing apostrophe, so 67 displays as 67'.
                    tGoalStartTime.text = dataList[i].startMin.toString() + "'"
                    tvHomeTeamName.text = dataList[i].homeTeam?.name ?: ""
                    tvHomeTeamRedCount.text = dataList[i].homeTeam?.num.toString()
                    // isSelected marks the count that changed in this event, and the selector
                    // background drawn for it reacts to that state.
                    tvHomeTeamRedCount.isSelected = dataList[i].homeTeam?.change ?: false
                    tvVisitingTeamName.text = dataList[i].awayTeam?.name ?: ""
                    tvVisitingTeamRedCount.text = dataList[i].awayTeam?.num.toString()
                    tvVisitingTeamRedCount.isSelected = dataList[i].awayTeam?.change ?: false
                    // "red" uses the white-on-red style and blinks a changed count red-to-white on
                    // a white-to-transparent background. Any other type reaching this branch,
                    // which is only "red_back", uses the cancel style.
                    if (dataList[i].type == "red") {
                        tvType.text = "红牌"
                        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        llRedCardBg.background =
                            ContextCompat.getDrawable(mContext, R.drawable.bg_red_card_popup)
                        ivRedCard.background =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_popup_red_card)
                        tGoalStartTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        tvHomeTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        tvVisitingTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        tvHomeTeamRedCount.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.select_bg_toast_score
                        )
                        tvVisitingTeamRedCount.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.select_bg_toast_score
                        )
                        // A changed count blinks until its card is removed. Its text colour and rounded
                        // background swap between two colours, 600 ms each way, reversing on every repeat.
                        if (dataList[i].homeTeam?.change == true) {
                            val color = GradientDrawable()
                            color.shape = GradientDrawable.RECTANGLE
                            color.setColor(Color.TRANSPARENT)
                            color.cornerRadius = 8F
                            tvHomeTeamRedCount.background = color
                            val textColorAnimator = ObjectAnimator.ofObject(
                                tvHomeTeamRedCount,
                                "textColor",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.bg_rad_card_popup_color
                                ),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                )
                            )
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ObjectAnimator.REVERSE
                            textColorAnimator.repeatCount = ObjectAnimator.INFINITE

                            val backgroundAnimator = ObjectAnimator.ofObject(
                                color,
                                "color",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                ),
                                Color.TRANSPARENT
                            )
                            backgroundAnimator.duration = 600
                            backgroundAnimator.repeatMode = ObjectAnimator.REVERSE
                            backgroundAnimator.repeatCount = ObjectAnimator.INFINITE

                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(textColorAnimator, backgroundAnimator)
                            animatorSet.start()
                            // The animation is infinite, so it is cancelled when the card
                            // detaches. Waiting for attach first hooks the detach that follows
                            // addView, rather than firing at once on a view not yet attached.
                            view.doOnAttach { it.doOnDetach { animatorSet.cancel() } }
                        }
                        if (dataList[i].awayTeam?.change == true) {
                            val color = GradientDrawable()
                            color.shape = GradientDrawable.RECTANGLE
                            color.setColor(Color.TRANSPARENT)
                            color.cornerRadius = 8F
                            tvVisitingTeamRedCount.background = color
                            val textColorAnimator = ObjectAnimator.ofObject(
                                tvVisitingTeamRedCount,
                                "textColor",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.bg_rad_card_popup_color
                                ),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                )
                            )
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ObjectAnimator.REVERSE
                            textColorAnimator.repeatCount = ObjectAnimator.INFINITE

                            val backgroundAnimator = ObjectAnimator.ofObject(
                                color,
                                "color",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                ),
                                Color.TRANSPARENT
                            )
                            backgroundAnimator.duration = 600
                            backgroundAnimator.repeatMode = ObjectAnimator.REVERSE
                            backgroundAnimator.repeatCount = ObjectAnimator.INFINITE

                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(textColorAnimator, backgroundAnimator)
                            animatorSet.start()
                            view.doOnAttach { it.doOnDetach { animatorSet.cancel() } }
                        }
                    } else {
                        // The cancel style uses the popup colour and black text, and a changed
                        // count blinks white-to-black over a popup-colour background.
                        tvType.text = "取消\n红牌"
                        tvType.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bg_rad_card_popup_color
                            )
                        )
                        llRedCardBg.background =
                            ContextCompat.getDrawable(mContext, R.drawable.bg_red_card_cancel_popup)
                        ivRedCard.background =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.ic_popup_red_card_cancel
                            )
                        tGoalStartTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bg_rad_card_popup_color
                            )
                        )
                        tvHomeTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black
                            )
                        )
                        tvVisitingTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black
                            )
                        )
                        tvHomeTeamRedCount.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.select_bg_toast_red_card_cancel
                        )
                        tvVisitingTeamRedCount.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.select_bg_toast_red_card_cancel
                        )
                        if (dataList[i].homeTeam?.change == true) {
                            val color = GradientDrawable()
                            color.shape = GradientDrawable.RECTANGLE
                            color.setColor(Color.TRANSPARENT)
                            color.cornerRadius = 8F
                            tvHomeTeamRedCount.background = color
                            val textColorAnimator = ObjectAnimator.ofObject(
                                tvHomeTeamRedCount,
                                "textColor",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                ),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.black
                                )
                            )
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ObjectAnimator.REVERSE
                            textColorAnimator.repeatCount = ObjectAnimator.INFINITE

                            val backgroundAnimator = ObjectAnimator.ofObject(
                                color,
                                "color",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.bg_rad_card_popup_color
                                ),
                                Color.TRANSPARENT
                            )
                            backgroundAnimator.duration = 600
                            backgroundAnimator.repeatMode = ObjectAnimator.REVERSE
                            backgroundAnimator.repeatCount = ObjectAnimator.INFINITE

                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(textColorAnimator, backgroundAnimator)
                            animatorSet.start()
                            view.doOnAttach { it.doOnDetach { animatorSet.cancel() } }
                        }
                        if (dataList[i].awayTeam?.change == true) {
                            val color = GradientDrawable()
                            color.shape = GradientDrawable.RECTANGLE
                            color.setColor(Color.TRANSPARENT)
                            color.cornerRadius = 8F
                            tvVisitingTeamRedCount.background = color
                            val textColorAnimator = ObjectAnimator.ofObject(
                                tvVisitingTeamRedCount,
                                "textColor",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.white
                                ),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.black
                                )
                            )
                            textColorAnimator.duration = 600
                            textColorAnimator.repeatMode = ObjectAnimator.REVERSE
                            textColorAnimator.repeatCount = ObjectAnimator.INFINITE

                            val backgroundAnimator = ObjectAnimator.ofObject(
                                color,
                                "color",
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.bg_rad_card_popup_color
                                ),
                                Color.TRANSPARENT
                            )
                            backgroundAnimator.duration = 600
                            backgroundAnimator.repeatMode = ObjectAnimator.REVERSE
                            backgroundAnimator.repeatCount = ObjectAnimator.INFINITE

                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(textColorAnimator, backgroundAnimator)
                            animatorSet.start()
                            view.doOnAttach { it.doOnDetach { animatorSet.cancel() } }
                        }
                    }

                    // Newest cards go to index 0, so the oldest sit at the end. Both the cap below
                    // and the removal loop take from the end.
                    binding.llFootballPopupLayout.addView(view, 0)
                    // Tapping a card opens football details for that entry's match, for red and
                    // red-card-cancel cards alike.
                    view.clickNoRepeat {
                        FootballMatchDetailsActivity.start(
                            mContext,
                            newDataList[i].matchId.toString()
                        )
                    }
                    // Keeps at most four cards. Adding a fifth makes childCount 5, so index 4, the
                    // oldest, is dropped.
                    if (binding.llFootballPopupLayout.childCount > 4) {
                        binding.llFootballPopupLayout.removeViewAt(binding.llFootballPopupLayout.childCount - 1)
                    }
                    // Every card posts its own loop, which re-posts itself every 6000 ms until it
                    // finds the layout empty. Each tick removes one card after a quiet period,
                    // or hides the layout and stops once it is empty. With three cards, three loops run at
                    // once, so several cards can go in the same 6-second window.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            // The check is strict. For example, with the last batch at time 0, a
                            // tick at exactly 6000 ms waits, and the tick about 6000 ms later
                            // removes the bottom card.
                            if (System.currentTimeMillis() - lastReceiveTime > 6000) {
                                if (binding.llFootballPopupLayout.childCount > 0) {
                                    binding.llFootballPopupLayout.removeViewAt(binding.llFootballPopupLayout.childCount - 1)
                                } else {
                                    binding.llFootballPopupLayout.visibility = View.GONE
                                    return
                                }
                            }
                            handler.postDelayed(this, 6000)
                        }
                    }, 6000)
                }
                "jq", "jq_back" -> {
                    // Goal card for "jq" and its cancel, "jq_back". It shows time, names and
                    // scores, and uses the same add, cap and removal steps as the red card.
                    val view =
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.adapter_football_popup_goal_item, null)
                    val tGoalStartTime =
                        view.findViewById<AppCompatTextView>(R.id.tv_goalStartTime)
                    val tvType = view.findViewById<AppCompatTextView>(R.id.tv_type)
                    val tvHomeTeamName = view.findViewById<AppCompatTextView>(R.id.tv_homeTeamName)
                    val tvVisitingTeamName =
                        view.findViewById<AppCompatTextView>(R.id.tv_visitingTeamName)
                    val tvHomeTeamScore =
                        view.findViewById<AppCompatTextView>(R.id.tv_homeTeamScore)
                    val tvVisitingTeamScore =
                        view.findViewById<AppCompatTextView>(R.id.tv_visitingTeamScore)
                    val ivGoal = view.findViewById<ImageView>(R.id.iv_goal)
                    val ivGoalGif = view.findViewById<ImageView>(R.id.iv_goalGif)
                    val rlBg = view.findViewById<RelativeLayout>(R.id.rl_bg)
                    val vLine = view.findViewById<View>(R.id.view)
                    tGoalStartTime?.text = dataList[i].startMin.toString() + "'"
                    tvHomeTeamName?.text = dataList[i].homeTeam?.name ?: ""
                    tvVisitingTeamName?.text = dataList[i].awayTeam?.name ?: ""
                    tvHomeTeamScore?.text = dataList[i].homeTeam?.num.toString()
                    tvVisitingTeamScore?.text = dataList[i].awayTeam?.num.toString()
                    // The static goal image is set first but hidden while the gif plays. After 800
                    // ms the handler swaps them back, leaving the static image on the card.
                    ivGoal.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_goal_gif_final)
                    )
                    // "jq" uses white text on the goal background. "jq_back" uses the ff498a22
                    // colour throughout with the cancel background.
                    if (dataList[i].type == "jq") {
                        tvType?.text = "进球啦！"
                        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tGoalStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tvHomeTeamName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        tvVisitingTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        vLine.background = ContextCompat.getDrawable(mContext, R.color.white)
                        rlBg.background =
                            ContextCompat.getDrawable(mContext, R.drawable.football_goal_toast_bg)
                    } else {
                        tvType?.text = "进球取消"
                        tvType.setTextColor(ContextCompat.getColor(mContext, R.color.ff498a22))
                        tGoalStartTime.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.ff498a22
                            )
                        )
                        tvHomeTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.ff498a22
                            )
                        )
                        tvVisitingTeamName.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.ff498a22
                            )
                        )
                        vLine.background = ContextCompat.getDrawable(mContext, R.color.ff498a22)
                        rlBg.background =
                            ContextCompat.getDrawable(mContext, R.drawable.football_goal_cancel_bg)
                    }
                    Glide.with(mContext).asGif().load(R.drawable.goal).into(ivGoalGif)
                    ivGoalGif.visibility = View.VISIBLE
                    ivGoal.visibility = View.GONE
                    handler.postDelayed({
                        ivGoal.visibility = View.VISIBLE
                        ivGoalGif.visibility = View.GONE
                    }, 800)

                    // A changed score blinks between ff69ad41 and white text over a
                    // white-to-transparent background, for both goal and goal-cancel cards.
                    if (dataList[i].homeTeam?.change == true) {
                        val color = GradientDrawable()
                        color.shape = GradientDrawable.RECTANGLE
                        color.setColor(Color.TRANSPARENT)
                        color.cornerRadius = 8F
                        tvHomeTeamScore.background = color
                        val textColorAnimator = ObjectAnimator.ofObject(
                            tvHomeTeamScore,
                            "textColor",
                            ArgbEvaluator(),
                            ContextCompat.getColor(
                                mContext,
                                R.color.ff69ad41
                            ),
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        textColorAnimator.duration = 600
                        textColorAnimator.repeatMode = ObjectAnimator.REVERSE
                        textColorAnimator.repeatCount = ObjectAnimator.INFINITE

                        val backgroundAnimator = ObjectAnimator.ofObject(
                            color,
                            "color",
                            ArgbEvaluator(),
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            ),
                            Color.TRANSPARENT
                        )
                        backgroundAnimator.duration = 600
                        backgroundAnimator.repeatMode = ObjectAnimator.REVERSE
                        backgroundAnimator.repeatCount = ObjectAnimator.INFINITE

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(textColorAnimator, backgroundAnimator)
                        animatorSet.start()
                        view.doOnAttach { it.doOnDetach { animatorSet.cancel() } }
                    }
                    if (dataList[i].awayTeam?.change == true) {
                        val color = GradientDrawable()
                        color.shape = GradientDrawable.RECTANGLE
                        color.setColor(Color.TRANSPARENT)
                        color.cornerRadius = 8F
                        tvVisitingTeamScore.background = color
                        val textColorAnimator = ObjectAnimator.ofObject(
                            tvVisitingTeamScore,
                            "textColor",
                            ArgbEvaluator(),
                            ContextCompat.getColor(
                                mContext,
                                R.color.ff69ad41
                            ),
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        textColorAnimator.duration = 600
                        textColorAnimator.repeatMode = ObjectAnimator.REVERSE
                        textColorAnimator.repeatCount = ObjectAnimator.INFINITE

                        val backgroundAnimator = ObjectAnimator.ofObject(
                            color,
                            "color",
                            ArgbEvaluator(),
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            ),
                            Color.TRANSPARENT
                        )
                        backgroundAnimator.duration = 600
                        backgroundAnimator.repeatMode = ObjectAnimator.REVERSE
                        backgroundAnimator.repeatCount = ObjectAnimator.INFINITE

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(textColorAnimator, backgroundAnimator)
                        animatorSet.start()
                        view.doOnAttach { it.doOnDetach { animatorSet.cancel() } }
                    }
                    binding.llFootballPopupLayout.addView(view, 0)
                    view.clickNoRepeat {
                        FootballMatchDetailsActivity.start(
                            mContext,
                            newDataList[i].matchId.toString()
                        )
                    }
                    if (binding.llFootballPopupLayout.childCount > 4) {
                        binding.llFootballPopupLayout.removeViewAt(binding.llFootballPopupLayout.childCount - 1)
                    }
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            if (System.currentTimeMillis() - lastReceiveTime > 6000) {
                                if (binding.llFootballPopupLayout.childCount > 0) {
                                    binding.llFootballPopupLayout.removeViewAt(binding.llFootballPopupLayout.childCount - 1)
                                } else {
                                    binding.llFootballPopupLayout.visibility = View.GONE
                                    return
                                }
                            }
                            handler.postDelayed(this, 6000)
                        }
                    }, 6000)
                }
            }

            // Feedback runs after the card for the same entry. "red" needs the red-card sound or
            // vibrate setting, "jq" plays one sound per team whose change flag is set, and
            // "jq_back" plays the cancel sound. playSounds and startVibrate still check their own
            // global settings, so for example a red-card sound also needs match sound tips on.
            when (dataList[i].type) {
                "red" -> {
                    if (SpManger.getRedCardSoundTips()) {
                        playSounds(RED_CARD)
                    }
                    if (SpManger.getRedCardVibrateTips()) {
                        startVibrate()
                    }
                }
                "jq" -> {
                    if (SpManger.getMatchSoundTips()) {
                        // When both teams changed, two players are created in turn. The second
                        // replaces mMediaPlayer while the first keeps playing and releases itself
                        // when it finishes.
                        if (dataList[i].homeTeam?.change == true) {
                            playSounds(HOME_TEAM_GOAL)
                        }
                        if (dataList[i].awayTeam?.change == true) {
                            playSounds(VISIT_TEAM_GOAL)
                        }
                    }
                    if (SpManger.getGoalVibrateTips()) {
                        startVibrate()
                    }
                }
                "red_back" -> {
                    // "red_back" has no setting check of its own here; only the checks inside
                    // playSounds and startVibrate apply.
                    playSounds(RED_CARD)
                    startVibrate()
                }
                "jq_back" -> {
                    if (SpManger.getMatchSoundTips()) {
                        playSounds(CANCEL_GOAL)
                    }
                    if (SpManger.getGoalVibrateTips()) {
                        startVibrate()
                    }
                }
            }

        }

    }


    /**
     * Sets up the recycler-based popup list on footballPopupList. A click opens football details
     * for the matchId of the bean at that position.
     */
    private fun initAdapter() {
        mFootballPopupListAdapter = FootballPopupListAdapter(mutableListOf())
        binding.rvFootballPopupList.layoutManager =
            CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true)
        binding.rvFootballPopupList.adapter = mFootballPopupListAdapter
        mFootballPopupListAdapter.setNewInstance(footballPopupList) //给adapter填充新数据


        mFootballPopupListAdapter.setOnItemClickListener { _, _, position ->
            FootballMatchDetailsActivity.start(
                mContext,
                mFootballPopupListAdapter.data[position].bean.matchId.toString()
            )
        }
    }

    /**
     * Keeps the list at four items. With an empty list and more than four new items, the earliest
     * new items are dropped, so six new keep the last four. Otherwise the oldest existing items
     * go, so three existing plus three new removes two. Each added item gets its own 6-second
     * removal.
     */
    private fun addItemsToRecyclerView(
        items: MutableList<FootballPopupMultiItem>,
        recyclerView: RecyclerView,
        adapter: FootballPopupListAdapter
    ) {
        if (footballPopupList.size + items.size > 4) {
            if (footballPopupList.isEmpty() && items.size > 4) {
                val needRemove = items.size - 4
                for (i in 0 until needRemove) {
                    items.removeAt(0)
                }
            } else {
                val needRemove = footballPopupList.size + items.size - 4
                if (needRemove > 0) {
                    for (i in 0 until needRemove) {
                        footballPopupList.removeAt(0)
                    }
                }
            }

        }
        // The whole list is redrawn with notifyDataSetChanged rather than per-item notifications
        // after the trim and append.
        footballPopupList.addAll(items)
        adapter.notifyDataSetChanged()
        recyclerView.visibility = View.VISIBLE
        for (item in items) {
            scheduleItemRemoval(item, recyclerView, adapter)
        }

    }

    /**
     * After 6000 ms the item is removed from the adapter's data by equality, and the list is
     * hidden once empty. An item already trimmed away is not found, so nothing is removed.
     */
    private fun scheduleItemRemoval(
        item: FootballPopupMultiItem,
        recyclerView: RecyclerView,
        adapter: FootballPopupListAdapter
    ) {
        handler.postDelayed({
            val items = adapter.data
            items.remove(item)
            adapter.notifyDataSetChanged()
            if (items.isEmpty()) {
                recyclerView.visibility = View.GONE
            }
        }, 6000) // 6 seconds in milliseconds
    }

    /**
     * Match sound tips gate every type here, on top of any check by the caller. Each call creates
     * a new player for the chosen resource, and the goal and cancel sounds come from SportsUtils.
     */
    private fun playSounds(type: String) {
        if (!SpManger.getMatchSoundTips()) return
        when (type) {
            HOME_TEAM_GOAL ->
                mMediaPlayer = MediaPlayer.create(mContext, SportsUtils.getHomeTeamGoalSoundId())
            VISIT_TEAM_GOAL ->
                mMediaPlayer = MediaPlayer.create(mContext, SportsUtils.getVisitTeamGoalSoundId())
            RED_CARD ->
                mMediaPlayer = MediaPlayer.create(mContext, R.raw.football_red_card)
            CANCEL_GOAL ->
                mMediaPlayer = MediaPlayer.create(mContext, SportsUtils.getFootballGoalCancelSoundId())
        }
        // The player releases itself when it finishes, and clears the field if it is still the
        // current one. The null checks then skip any later calls until a new player is created.
        mMediaPlayer?.setOnCompletionListener { player ->
            player.release()
            if (mMediaPlayer == player) mMediaPlayer = null
        }
        // A failure to start only prints the stack trace, so a sound problem never interrupts the
        // popup flow.
        try {
            mMediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Vibrates for 500 ms when vibrate tips are on. On API 26 and up it uses a one-shot effect at
     * default amplitude, and only when the device has a vibrator; older versions use VibrateUtils.
     */
    private fun startVibrate() {
        if (SpManger.getVibrateTips()) {
            // The service is stored in mVibrator so onDestroy can cancel a vibration still
            // running.
            mVibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mVibrator?.hasVibrator() == true) {
                    val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    mVibrator?.vibrate(effect)
                }
            } else {
                VibrateUtils.vibrate(500)
            }
        }
    }

    /**
     * Plays the basketball goal sound when basketball goal tips and basketball sound tips are on
     * and the screen is not stopped. It replaces mMediaPlayer, and its completion listener
     * releases whichever player the field holds at that moment.
     */
    internal fun playBasketballGoalSounds() {
        if (!SpManger.getBasketballMatchGoalTips()) return
        if (isStop) return
        if (SpManger.getBasketballMatchSoundTips()) {
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.basketball_goal)
            mMediaPlayer?.setOnCompletionListener {
                mMediaPlayer?.release()
                mMediaPlayer = null
            }
            try {
                mMediaPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Basketball version of startVibrate, gated by basketball goal tips and basketball vibrate
     * tips, with the same 500 ms pattern. It does not check isStop.
     */
    internal fun startBasketballVibrate() {
        if (!SpManger.getBasketballMatchGoalTips()) return
        if (SpManger.getBasketballVibrateTips()) {
            mVibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mVibrator?.hasVibrator() == true) {
                    val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    mVibrator?.vibrate(effect)
                }
            } else {
                VibrateUtils.vibrate(500)
            }
        }
    }


    /**
     * Handles live basketball socket data when basketball is the selected match type, the screen
     * is running and the home tab exists. The work moves to an IO coroutine, with the activity
     * passed to handleBasketballLive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballMatchLiveDataEvent(event: BasketballMatchSocketListEvent?) {
        if (this.isFinishing) return
        if (SpManger.getMatchType() != 2) return
        if (isStop) return
        if (!fragmentName.contains("HomeFragment")) return
        lifecycleScope.launch(Dispatchers.IO) {
            handleBasketballLive(event, this@MainActivity)
        }

    }

    /**
     * Collects the matchId of every saved floating-window entry, football for type 1 and
     * basketball otherwise, in saved order. The ids go to getFloatingWindowData, whose answer is
     * merged with the saved times in the floating-window observer. An empty saved string makes no
     * request.
     */
    private fun getNewFloatingWindowsData() {
        if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
            val newList = mutableListOf<Int>()
            val gson = Gson()
            val type = object : TypeToken<List<SettingFloatingListBean?>?>() {}.type
            val settingFloatingListBeans =
                gson.fromJson<List<SettingFloatingListBean>>(
                    SportsUtils.getFloatingWindowData(), type
                )
            for (item in settingFloatingListBeans) {
                if (item.type == 1) {
                    newList.add(item.footballMatchListBean?.matchId!!)
                } else {
                    newList.add(item.basketballMatchListBean?.matchId!!)
                }
            }
            mFloatingWindowViewModel.getFloatingWindowData(newList)
        }
    }

}
