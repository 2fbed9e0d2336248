// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig, written for this project from its
// call sites. Keeps the settings; the stand-in ShareAction shares nothing.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
