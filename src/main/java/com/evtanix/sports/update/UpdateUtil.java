/*
 * Sets up and starts in-app update checks. init sets the update URL from the base URL, installs a
 * logging OkHttpUtils client with no timeouts, and registers the custom XUpdate request, parsing,
 * checking and prompting handlers. start then runs one check against that URL, so init must run
 * before it.
 */
package com.evtanix.sports.update;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.zennelia.base.constant.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.evtanix.sports.utils.UMengUtil;
import com.xuexiang.xupdate.XUpdate;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class UpdateUtil {

    /**
     * Overwritten by start on every call with its isUpdate argument, so it holds the flag of the
     * most recent check.
     */
    public static boolean mIsUpdate = true;
    public static int mStatus = 0;

    /**
     * Assigned only in init and read by start, so calling start before init sends the request with
     * a null URL.
     */
    private static String mUrl;

    public static void init(Application app) {
        ChannelUtils.init(UMengUtil.UMENG_CHANNEL);
        mUrl = Constant.getBaseUrl()+"/api/cloud/update";
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies for every OkHttpUtils call, in debug builds
        // only.
        interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //修改sdk中okhttp的超时时间（0 表示不超时）
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .writeTimeout(0, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .build());

        // The custom handlers are registered once for the whole app. Debug logging follows the
        // build type, and update failures are only logged.
        XUpdate.get()
                .debug(AppUtils.isAppDebug())
                .isWifiOnly(false)                            //不只在wifi下检查版本更新
                .supportSilentInstall(false)                //设置是否支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .setIUpdateParser(new CustomUpdateParser())                     //自定义返回数据的解析
                .setIUpdateChecker(new CustomUpdateChecker())                   //可选若不使用则为默认
                .setIUpdatePrompter(new CustomUpdatePrompter())                //自定义提示
                .setILogger((priority, tag, message, t) -> Log.d("XUpdate", "log: " + message))
                //监听升级失败时的情况
                .setOnUpdateFailureListener(error -> Log.e("XUpdate", "error: " + error))
                .init(app);//这个必须初始化
    }

        /**
         * Each call builds a new GET request that carries the channel and the current version name
         * as parameters, with background updating turned off.
         */
        public static void start(Context context, boolean isUpdate){
        mIsUpdate = isUpdate;
        XUpdate.newBuild(context)
                .isGet(true)
                .updateUrl(mUrl)
                .param("channel", UMengUtil.UMENG_CHANNEL)
                .param("version", AppUtils.getAppVersionName())
                .supportBackgroundUpdate(false) //不支持后台更新
                .update();
    }
}
