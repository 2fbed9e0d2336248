/*
 * Sets up Umeng push for the app. preInit hands the app key and channel from PushConstants to
 * UMConfigure. init takes the PushAgent, installs the message and click handlers through
 * pushSetting, then registers the device; on successful registration it tags the device with the
 * stored user ID as an alias. Notification clicks that launch the app open a football or
 * basketball match detail screen, chosen by the message's match_type extra.
 */
package com.evtanix.sports.push;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.evtanix.sports.manger.SpManger;
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity;
import com.evtanix.sports.ui.football.FootballMatchDetailActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.Objects;

/**
 * 友盟推送相关
 */
public class PushHelper {

    /**
     * Log tag for every message this class writes.
     */
    public static final String TAG = "PushHelper";


    /**
     * 预初始化
     */
    public static void preInit(Context context) {

        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);

    }

    /**
     * 友盟消息推送初始化
     */
    public static void init(Context context) {

        PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置资源包名
        mPushAgent.setResourcePackageName(AppUtils.getAppPackageName());

        //推送自定义配置
        pushSetting(context);

        mPushAgent.setThirdTokenCallback((pushType, token) -> Log.i(TAG, "push type:" + pushType + " token:" + token));

        // The handlers are installed by pushSetting above before register is called; this callback
        // only logs the result and, on success, sets the alias.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);

                int userId = SpManger.Companion.getUserId();

                // The alias is set only for a nonzero stored user ID; e.g. user ID 42 becomes
                // alias "42" of type "normal", while 0 skips the call.
                if (userId != 0) {
                    //用userId设置别名
                    mPushAgent.setAlias(String.valueOf(userId), "normal", (isSuccess, message) -> Log.i(TAG, "setAlias " + isSuccess + " msg:" + message));
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                // Registration failure is only logged; no retry is made here.
                Log.e(TAG, "register failed! code:" + code + ",desc:" + desc);
            }
        });
        // Vendor channel registration runs only in the app's main process.
        if (UMUtils.isMainProgress(context)) {

            registerDevicePush(context);

        }
    }

    /**
     * 友盟推送自定义配置
     */
    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        mPushAgent.setDisplayNotificationNumber(0);
        //自定义消息
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // Default handling runs before the raw payload is logged, here and in each logging
                // override below, so the SDK's own behavior is kept.
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:\n" + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {

                // Returns the SDK's default notification unchanged.
                return super.getNotification(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:\n" + uMessage.getRaw().toString());
            }
        });
        //通知点击事件
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);

                Log.i(TAG, "click openActivity:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launch app:\n" + uMessage.getRaw().toString());
                // A missing match_type gives null, which matches neither "1" nor "2", so only the
                // default launchApp behavior runs.
                String matchType = uMessage.extra.get("match_type");
                Bundle bundle = new Bundle();
                // match_id is parsed only when match_type is "1" or "2": for those a missing value
                // throws NullPointerException and a non-numeric one throws
                // NumberFormatException.
                if ("1".equals(matchType) || "2".equals(matchType)) {
                    bundle.putInt("match_id", Integer.parseInt(Objects.requireNonNull(uMessage.extra.get("match_id"))));
                }
                // Match type "1" opens FootballMatchDetailActivity and "2" opens
                // BasketballMatchDetailActivity. For example, match_type "2" with match_id "305"
                // starts the basketball screen with the int 305 under key match_id. Any other
                // value starts nothing beyond the default.
                if ("1".equals(matchType)) {
                    ActivityUtils.startActivity(bundle, FootballMatchDetailActivity.class);
                } else if ("2".equals(matchType)) {
                    ActivityUtils.startActivity(bundle, BasketballMatchDetailActivity.class);
                }

            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
                Log.i(TAG, "click open deeplink:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "dismissNotification:\n" + uMessage.getRaw().toString());
            }
        });
    }

    /**
     * 厂商推送通道，目前未注册任何通道
     */
    private static void registerDevicePush(Context context) {
    }

}
