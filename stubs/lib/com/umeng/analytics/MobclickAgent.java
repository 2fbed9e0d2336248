// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent, written for this project from its
// call sites (setPageCollectionMode, PageMode.MANUAL, onEventObject, onPageStart, onPageEnd). The
// served com.umeng.umsdk:common cannot load in the JVM host (see UMConfigure); there is no analytics
// service here: events and page times are not sent anywhere (only logged, at debug level).
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL
    }

    private static volatile PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        log("event " + eventId + " " + map);
    }

    public static void onPageStart(String viewName) {
        log("page start " + viewName);
    }

    public static void onPageEnd(String viewName) {
        log("page end " + viewName);
    }

    private static void log(String message) {
        Log.d("MobclickAgent", message);
    }
}
