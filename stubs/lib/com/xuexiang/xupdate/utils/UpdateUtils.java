// Stand-in for the XUpdate library's com.xuexiang.xupdate.utils.UpdateUtils, written for this project
// from its call sites (isIgnoreVersion, startActivity, getVersionCode); the ignored version is kept in
// the app's SharedPreferences.
package com.xuexiang.xupdate.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.logs.UpdateLog;

public final class UpdateUtils {

    private static final String PREFS_NAME = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "ignore_version";

    private UpdateUtils() {
    }

    /** True when the user chose to ignore exactly this version name. */
    public static boolean isIgnoreVersion(Context context, String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return false;
        }
        return versionName.equals(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_IGNORE_VERSION, null));
    }

    public static void saveIgnoreVersion(Context context, String versionName) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    /** Starts the activity from the application; false when nothing handles the intent. */
    public static boolean startActivity(Intent intent) {
        Context context = XUpdate.getContext();
        if (context == null || intent == null) {
            return false;
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            UpdateLog.e("startActivity failed: " + e.getMessage());
            return false;
        }
    }

    /** The installed version code, or -1 when unknown. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
