// Stand-in for Umeng common's com.umeng.commonsdk.utils.UMUtils, written for this project from its
// call site (isMainProgress): true when the current process is the app's main process, whose name is
// the package name.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public class UMUtils {

    public static boolean isMainProgress(Context context) {
        String processName = Application.getProcessName();
        return processName == null || processName.equals(context.getPackageName());
    }
}
