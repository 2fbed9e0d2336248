// Stand-in for the XUpdate library's com.xuexiang.xupdate.logs.UpdateLog, written for this project
// from its call sites (i, e). Writes through the ILogger set on XUpdate, else android.util.Log; info
// only while XUpdate.debug(true).
package com.xuexiang.xupdate.logs;

import android.util.Log;

public final class UpdateLog {

    private static final String TAG = "XUpdate";

    private static volatile ILogger logger;
    private static volatile boolean debug;

    private UpdateLog() {
    }

    public static void setLogger(ILogger newLogger) {
        logger = newLogger;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String msg) {
        if (debug) {
            log(Log.INFO, msg, null);
        }
    }

    public static void e(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void e(String msg, Throwable t) {
        log(Log.ERROR, msg, t);
    }

    private static void log(int priority, String msg, Throwable t) {
        ILogger current = logger;
        if (current != null) {
            current.log(priority, TAG, msg, t);
        } else if (t != null) {
            Log.println(priority, TAG, msg + '\n' + Log.getStackTraceString(t));
        } else {
            Log.println(priority, TAG, String.valueOf(msg));
        }
    }
}
