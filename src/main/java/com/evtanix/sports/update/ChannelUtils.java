/*
 * Maps the build's distribution channel to an app store. init stores the channel name, hasMarket
 * tells whether that channel has a store of its own, getMarket gives the store's package name, and
 * onMarketUpdate opens this app's details page in that store.
 */
package com.evtanix.sports.update;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 渠道
 */

public class ChannelUtils {

    /**
     * 华为
     */
    public final static String CHANNEL_HUAWEI = "huawei";
    /**
     * 小米
     */
    public final static String CHANNEL_XIAOMI = "xiaomi";
    /**
     * OPPO
     */
    public final static String CHANNEL_OPPO = "oppo";
    /**
     * VIVO
     */
    public final static String CHANNEL_VIVO = "vivo";
    /**
     * 肖鸟
     */
    public final static String CHANNEL_XIAONIAO = "xiaoniao";

    private final static String MARKET_HUAWEI = "com.huawei.appmarket";  //华为
    private final static String MARKET_XIAOMI = "com.xiaomi.market";    //小米
    private final static String MARKET_YINGYONGBAO = "com.tencent.android.qqdownloader";  //应用宝
    private final static String MARKET_BAIDU = "com.baidu.appsearch";   //百度
    private final static String MARKET_360 = "com.qihoo.appstore";       //360
    private final static String MARKET_ANZHI = "cn.goapk.market";        //安智
    private final static String MARKET_LENOVO = "com.lenovo.leos.appstore";   //联想
    private final static String MARKET_WANDOUJIA = "com.wandoujia.phonenix2"; //豌豆荚
    private final static String MARKET_MEIZU = "com.meizu.mstore";       //魅族
    private final static String MARKET_OPPO = "com.oppo.market";         //OPPO
    private final static String MARKET_LIQU = "com.liqucn.android";      //历趣
    private final static String MARKET_PP = "com.dragon.android.pandaspace";    //pp助手
    private final static String MARKET_SOUGOU = "com.sougou.androidtool";//搜狗手机助手
    private final static String MARKET_VIVO = "com.bbk.appstore";//vivo
    private final static String MARKET_SAMSUNG = "com.sec.android.app.samsungapps";//三星
    public final static String WEB_YINGYONGBAO_MARKET_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.live.sportsconsulting"; //应用宝
    private final static String MARKET_GOOGLE = "com.android.vending";//谷歌商店

    /**
     * 当前渠道
     */
    public static String mCurrentChannel;

    /**
     * This must run with a non-null channel before any other method, because a switch on a null
     * String throws NullPointerException.
     */
    public static void init(String currentChannel) {
        mCurrentChannel = currentChannel;
    }

    /**
     * 是否有应用商店
     */
    public static boolean hasMarket() {
        // Only the four channel constants listed here yield true; any other value, including
        // CHANNEL_XIAONIAO, gives false.
        switch (mCurrentChannel) {
            case CHANNEL_HUAWEI:
            case CHANNEL_XIAOMI:
            case CHANNEL_OPPO:
            case CHANNEL_VIVO:
                return true;
            default:
                break;

        }
        return false;
    }

    /**
     * 获取 maket 包名称
     */
    public static String getMarket() {
        // A String switch compares with equals, so the channel text must match the constants
        // exactly, case included; unknown channels fall back to MARKET_YINGYONGBAO.
        switch (mCurrentChannel) {
            case CHANNEL_HUAWEI:
                return MARKET_HUAWEI;
            case CHANNEL_XIAOMI:
                return MARKET_XIAOMI;
            case CHANNEL_OPPO:
                return MARKET_OPPO;
            case CHANNEL_VIVO:
                return MARKET_VIVO;
            default:
                return MARKET_YINGYONGBAO;
        }
    }

    /**
     * 去应用商店主动更新，非强制更新
     */
    public static void onMarketUpdate() {
        // Because of this early return, the fallback package from getMarket is never used here.
        if (!hasMarket())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage restricts the intent to that one store app, so the system does not offer a
        // choice of handlers.
        intent.setPackage(getMarket());
        // Builds a market details URI with this app's own package name as the id.
        intent.setData(Uri.parse("market://details?id=" + AppUtils.getAppPackageName()));
        UpdateUtils.startActivity(intent);
    }

}
