/*
 * Connects the app to the UMeng analytics, push, one-tap verify and share SDKs through one
 * singleton object. preInit must run first: it reads the channel from manifest meta-data. init
 * then submits policy consent, starts the SDK, runs push setup on a new background thread, and
 * configures verify and share. Incoming push messages become notifications that open a match
 * detail screen picked from the message extras, and a successful push registration also registers
 * the vendor push channels. Alias-binding and verify-availability flags are shared state that SDK
 * callbacks change asynchronously, and the helpers map UMengEnum entries to event maps or page
 * keys.
 */
package com.evtanix.sports.utils

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.AppUtils
import com.evtanix.sports.R
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushSettingCallback
import com.umeng.message.common.UPushNotificationChannel
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthUIConfig

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.json.JSONObject

object UMengUtil {

    private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET"
    private const val UMENG_VERIFY_SECRET = "YOUR_UMENG_VERIFY_SECRET"

    private const val SHARE_WX_SECRET = "YOUR_WX_APP_SECRET"

    private const val PUSH_XIAOMI_ID = "YOUR_XIAOMI_APP_ID"
    private const val PUSH_XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY"
    private const val PUSH_XIAOMI_SECRET = "YOUR_XIAOMI_APP_SECRET"
    private const val PUSH_OPPO_KEY = "YOUR_OPPO_APP_KEY"
    private const val PUSH_OPPO_SECRET = "YOUR_OPPO_APP_SECRET"

    const val UMENG_VERIFY_TAG = "UMeng_Verify"

    private const val TAG = "UMLog"
    private const val UMENG_PUSH_TAG = "UMeng_Push"

    /**
     * Assigned only in preInit. If preInit throws before assigning it, for example when metaData
     * is null, the exception is caught, the field stays uninitialized, and init fails when it
     * reads this property.
     */
    lateinit var UMENG_CHANNEL: String// 渠道
    /**
     * Stops onRegisterPushAlias from binding twice. It becomes true only in a successful setAlias
     * callback and becomes false after any deleteAlias callback.
     */
    private var UMENG_BINDING_ALIAS = false
    /**
     * Written by both listeners in initVerify(Activity), the token listener and the pre-login
     * listener, so it holds whichever result arrived last.
     */
    var UMENG_VERIFY_AVAILABLE = false

    fun preInit(context: Context) {
        try {
            val info = context.packageManager.getApplicationInfo(
                AppUtils.getAppPackageName(),
                PackageManager.GET_META_DATA
            )
            // Falls back to "default" when the UMENG_CHANNEL meta-data key is absent.
            UMENG_CHANNEL = info.metaData.getString("UMENG_CHANNEL", "default")
            UMConfigure.preInit(context, UMENG_APP_KEY, UMENG_CHANNEL)
            UMConfigure.setProcessEvent(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(context: Context) {
        // Consent is always reported as granted, and it is sent before UMConfigure.init.
        UMConfigure.submitPolicyGrantResult(context, true)
        // 日志
        if (AppUtils.isAppDebug()) {
            UMConfigure.setLogEnabled(true)
        }
        UMConfigure.init(
            context,
            UMENG_APP_KEY,
            UMENG_CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            UMENG_PUSH_SECRET
        )

        // 收集统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)

        // 推送
        Thread { initPush(context) }.start()
        // 验证
        initVerify(context)
        // 分享
        initShare()
    }

    private fun initShare() {
        // Both the WeChat id and secret are registered before the file provider authority is set
        // for sharing files.
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", SHARE_WX_SECRET)
        // 微信分享文件
        PlatformConfig.setWXFileProvider("com.evtanix.sports.fileprovider")
    }

    // 点击事件
    fun onClickEvent(context: Context, event: UMengEnum, vararg args: String) {
        val map = mutableMapOf<String, Any>()
        // A format is applied only when the number of "%s" parts matches the args exactly. For
        // example, "team_%s" splits into 2 parts, so the single arg "7" gives "team_7". With no
        // args, or with two args, the raw "team_%s" is stored.
        val eventValue = if (event.value.split("%s").size > 1 && args.size == event.value.split("%s").size - 1) {
            java.lang.String.format(event.value, *args)
        } else {
            event.value
        }
        // The map has a single entry keyed by event.key, and it is reported under event.id.
        map[event.key] = eventValue
        MobclickAgent.onEventObject(context, event.id, map)
    }

    /**
     * Page collection is set to MANUAL in init, so each start must be paired with onShowEventEnd
     * using the same event and args, which makes the two keys identical.
     */
    fun onShowEventStart(event: UMengEnum, vararg args: String) {
        val key = getShowEventKey(event, *args)
        Log.i(TAG, "onShowEventStart: $key")
        MobclickAgent.onPageStart(key)
    }

    fun onShowEventEnd(event: UMengEnum, vararg args: String) {
        var key = getShowEventKey(event, *args)
        Log.i(TAG, "onShowEventEnd: $key")
        MobclickAgent.onPageEnd(key)
    }

    private fun getShowEventKey(event: UMengEnum, vararg args: String): String {
        // With key "home": an empty value gives "home", value "tab" with no args gives "home_tab",
        // and "tab_%s" with arg "3" gives "home_tab_3". If args are given but fewer than the
        // specifiers, String.format throws MissingFormatArgumentException.
        var key = when {
            event.value.isEmpty() -> event.key
            args.isEmpty() -> "${event.key}_${event.value}"
            else -> "${event.key}_${java.lang.String.format(event.value, *args)}"
        }
        return key
    }

    // 一键登录
    private fun initVerify(context: Context) {
        // This overload runs from init, and its listener only logs. It never changes
        // UMENG_VERIFY_AVAILABLE.
        val mgr = UMVerifyHelper.getInstance(context.applicationContext, object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                Log.e(UMENG_VERIFY_TAG, "onTokenSuccess: ")
            }

            override fun onTokenFailed(ret: String) {
                Log.e(UMENG_VERIFY_TAG, "onTokenFailed: $ret")
            }
        })
        if (AppUtils.isAppDebug()) {
            mgr.setLoggerEnable(true)
        }
        // The auth secret is set after the optional logger, which is enabled only in debug builds.
        mgr.setAuthSDKInfo(UMENG_VERIFY_SECRET)
    }

    /**
     * 推送
     */
    private fun initPush(context: Context) {
        UPushNotificationChannel.getDefaultMode(context)
        val pushAgent = PushAgent.getInstance(context)
        // 展示通知条数为0条
        pushAgent.setDisplayNotificationNumber(0)
        // Sets the package name to the app's own package name.
        pushAgent.setResourcePackageName(AppUtils.getAppPackageName())
        // 推送设置
        onPushSetting(pushAgent)
        // 注册推送
        onPushRegister(context, pushAgent)
    }

    private fun onPushSetting(api: PushAgent) {
        // 消息处理
        api.setMessageHandler(object : UmengMessageHandler() {
            // super is not called, so each notification message is handed only to setNotification.
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                Log.i(UMENG_PUSH_TAG, "dealWithNotificationMessage: ${msg.raw}")
                setNotification(context, msg)
            }

            // Returns setNotification's result, so a notification built by the SDK goes through
            // the same match-detail intent logic.
            override fun getNotification(context: Context, msg: UMessage): Notification? {
                Log.i(UMENG_PUSH_TAG, "getNotification: ${msg.raw}")
                return setNotification(context, msg)
            }

            // super runs first, and then the custom message is also turned into a notification.
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg)
                Log.i(UMENG_PUSH_TAG, "dealWithCustomMessage: ${msg.raw}")
                setNotification(context, msg)
            }
        })
        // 点击消息回调
        api.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            // Each click handler keeps the SDK's default behaviour by calling super, then logs the
            // raw payload.
            override fun openUrl(context: Context?, msg: UMessage?) {
                super.openUrl(context, msg)
                Log.i(UMENG_PUSH_TAG, "openUrl: ${msg?.raw}")
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                super.openActivity(context, msg)
                Log.i(UMENG_PUSH_TAG, "openActivity: ${msg?.raw}")
            }

            override fun launchApp(context: Context?, msg: UMessage?) {
                super.launchApp(context, msg)
                Log.i(UMENG_PUSH_TAG, "launchApp: ${msg?.raw}")
            }
        })
    }

    private fun setNotification(
        context: Context,
        msg: UMessage
    ): Notification? {
        val intent = Intent()
        // A null or empty extras map, or any match_type other than "2", opens football details.
        // Only match_type "2" opens basketball details.
        if (msg.extra.isNullOrEmpty() || msg.extra["match_type"] != "2") {
            intent.setClass(context, FootballMatchDetailsActivity::class.java)
        } else {
            intent.setClass(context, BasketballMatchDetailsActivity::class.java)
        }
        // match_id is passed as a String and is null when extras is null or has no match_id.
        intent.putExtra("match_id", msg.extra?.get("match_id"))
        return NotificationUtil.notify(context, msg.title, msg.content, intent)
    }

    private fun onPushRegister(context: Context, api: PushAgent) {
        // The enable result is only logged and does not stop registration below.
        api.enable(object : UPushSettingCallback {
            override fun onSuccess() {
                Log.i(TAG, "onSuccess: ")
            }

            override fun onFailure(code: String?, desc: String?) {
                Log.i(TAG, "onFailure: $code $desc")
            }
        })
        // Vendor channels are registered only after the SDK returns a device token. A failed
        // registration leaves them unregistered.
        api.register(object : UPushRegisterCallback {
            override fun onSuccess(token: String?) {
                Log.i(UMENG_PUSH_TAG, "onSuccess: $token")
                onRegisterDevicePush(context)
            }

            override fun onFailure(code: String?, desc: String?) {
                Log.i(UMENG_PUSH_TAG, "onFailure: $code $desc")
            }
        })
        // Tokens returned by the third-party channels are logged with their channel type.
        api.setThirdTokenCallback { type, token ->
            Log.i(UMENG_PUSH_TAG, java.lang.String.format("onPushRegister(%s): %s", type, token))
        }
    }

    /**
     * 注册第三方推送
     */
    private fun onRegisterDevicePush(context: Context) {
        // Each vendor gets its own credentials. Huawei registration takes only the application
        // context.
        MiPushRegistar.register(context, PUSH_XIAOMI_ID, PUSH_XIAOMI_KEY)
        HuaWeiRegister.register(context.applicationContext)
        OppoRegister.register(context, PUSH_OPPO_KEY, PUSH_OPPO_SECRET)
    }

    /**
     * 注册推送账号绑定
     */
    fun onRegisterPushAlias(context: Context) {
        // Returns early once a binding has succeeded. Without a stored user id greater than 0, no
        // alias is requested and the flag stays false, so a later call tries again.
        if (UMENG_BINDING_ALIAS) return
        // 推送绑定
        val pushAgent = PushAgent.getInstance(context)
        val userId = SpManger.getUserId()
        if (userId > 0) {
            // The alias is the numeric user id as a string, with alias type "normal", which
            // unRegisterPushAlias uses too.
            pushAgent.setAlias(userId.toString(), "normal") { isSuccess, message ->
                Log.i(UMENG_PUSH_TAG, String.format("setAlias(%s): %s", isSuccess, message))
                if (isSuccess) UMENG_BINDING_ALIAS = true
            }
        }
    }

    /**
     * 取消注册推送账号绑定
     */
    fun unRegisterPushAlias(context: Context) {
        // 取消推送绑定
        val pushAgent = PushAgent.getInstance(context)
        // Reads the currently stored user id. If it is already 0 or less, no delete is requested
        // and UMENG_BINDING_ALIAS is left unchanged.
        val userId = SpManger.getUserId()
        if (userId > 0) {
            pushAgent.deleteAlias(userId.toString(), "normal") { isSuccess, message ->
                Log.i(UMENG_PUSH_TAG, String.format("deleteAlias(%s):%s", isSuccess, message))
                // Cleared whether or not the delete succeeded, so the next onRegisterPushAlias
                // binds again.
                UMENG_BINDING_ALIAS = false
            }
        }
    }

    // 一键登录
    fun initVerify(context: Activity): UMVerifyHelper {
        // The caller keeps the returned helper. UMENG_VERIFY_AVAILABLE is updated later, when
        // these listeners fire, so it is not final when this method returns.
        val mgr = UMVerifyHelper.getInstance(
            context.applicationContext,
            object : UMTokenResultListener {
                override fun onTokenSuccess(ret: String?) {
                    Log.i(UMENG_VERIFY_TAG, "onTokenSuccess: ")
                    UMENG_VERIFY_AVAILABLE = true
                }

                override fun onTokenFailed(ret: String?) {
                    Log.d(UMENG_VERIFY_TAG, "onTokenFailed: $ret")
                    UMENG_VERIFY_AVAILABLE = false
                }
            }
        )
        mgr.checkEnvAvailable(2)
        // A successful pre-login marks verify as available, and a failure clears the flag.
        mgr.accelerateLoginPage(10000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(ret: String?) {
                Log.d(UMENG_VERIFY_TAG, "预取号成功: $ret")
                UMENG_VERIFY_AVAILABLE = true
            }

            override fun onTokenFailed(code: String?, result: String?) {
                Log.e(UMENG_VERIFY_TAG, "预取号失败: $code\n$result")
                UMENG_VERIFY_AVAILABLE = false
            }
        })
        // Only code "700002" is handled: it records LOGIN_ONE_KEY and shows a toast if isChecked
        // is false. A null or malformed data string, or a missing isChecked field, is swallowed by
        // the empty catch.
        mgr.setUIClickListener { code, _, data ->
            try {
                val json = JSONObject(data)
                when (code) {
                    "700002" -> {
                        onClickEvent(context, UMengEnum.LOGIN_ONE_KEY)
                        if (!json.getBoolean("isChecked")) {
                            Toast.makeText(context, "请勾选并同意协议", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // The auth page is styled before the helper is returned, so callers get a helper that is
        // already configured.
        configAuthPage(context, mgr)
        return mgr
    }

    private fun configAuthPage(context: Activity, mgr: UMVerifyHelper) {
        // 关闭页面是否返回手机原目标页面
        mgr.closeAuthPageReturnBack(false)
        val builder = UMAuthUIConfig.Builder()
        // 背景/状态栏/导航栏/文字/余量
        builder.setPageBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.deep_black
                )
            )
        )
        // The status bar, nav bar and page background all use deep_black, with light status-bar
        // content turned off.
        builder.setLightColor(false)
        builder.setStatusBarColor(ContextCompat.getColor(context, R.color.deep_black))
        builder.setNavColor(ContextCompat.getColor(context, R.color.deep_black))
        builder.setNavText("")
        // Images are given as drawable resource names in strings, not as resource ids.
        builder.setNavReturnImgPath("ic_back")
        builder.setNavReturnImgHeight(9)
        builder.setNavReturnImgWidth(16)
        // 隐私政策页面
        builder.setWebNavColor(ContextCompat.getColor(context, R.color.white))
        builder.setWebNavTextColor(ContextCompat.getColor(context, R.color.gray_99))
        builder.setWebNavTextSizeDp(18)
        builder.setWebNavReturnImgPath("ic_back")
        // logo/文字/余量
        builder.setLogoImgPath("ic_app_logo")
        builder.setLogoWidth(100)
        builder.setLogoHeight(100)
        builder.setLogoScaleType(ImageView.ScaleType.FIT_XY)
        // The vertical offsets stack in order: the logo runs from 113 to 213 with height 100, the
        // number sits at 274, the button spans 335 to 380 with height 45, and the switch text sits
        // at 410. Moving one offset may overlap its neighbour.
        builder.setLogoOffsetY(113)
        builder.setSloganText("")
        builder.setSloganTextColor(Color.TRANSPARENT)
        builder.setNumberColor(ContextCompat.getColor(context, R.color.white))
        builder.setNumberSizeDp(23)
        builder.setNumFieldOffsetY(274)
        // 登录按钮
        builder.setLogBtnTextSizeDp(18)
        builder.setLogBtnWidth(295)
        builder.setLogBtnHeight(45)
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnBackgroundPath("bg_button_red")
        builder.setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
        builder.setLogBtnOffsetY(335)
        // 隐私政策
        builder.setAppPrivacyOne("用户协议", Constant.getAgreementUrl())
        builder.setAppPrivacyTwo("隐私政策", Constant.getPrivacyUrl())
        builder.setAppPrivacyColor(
            ContextCompat.getColor(context, R.color.gray_99),
            ContextCompat.getColor(context, R.color.red_main)
        )
        // The agreement checkbox starts unchecked, so the click listener's isChecked test shows
        // the toast until the user ticks it.
        builder.setPrivacyState(false)
        // 切换账号按钮
        builder.setSwitchAccHidden(false)
        // checkbox
        builder.setUncheckedImgPath("checked_f")
        builder.setCheckedImgPath("checked_t")
        // 隐藏登录按钮的默认提示
        builder.setLogBtnToastHidden(true)
        builder.setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
        builder.setPrivacyTextSizeDp(12)
        builder.setPrivacyMargin(80)
        builder.setSwitchAccText("其他手机号登录")
        builder.setSwitchAccTextColor(ContextCompat.getColor(context, R.color.red_main))
        builder.setSwitchOffsetY(410)
        builder.setSwitchAccTextSizeDp(14)
        // The SDK launches this intent action to show protocol pages, so a component must handle
        // it.
        builder.setProtocolAction("com.evtanix.sport.protocolWeb")
        builder.setPackageName(AppUtils.getAppPackageName())

        // The built config only takes effect after it is applied to the helper on the next line.
        val config = builder.create()
        mgr.setAuthUIConfig(config)

    }
}
