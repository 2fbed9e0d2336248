// Stand-in for the XUpdate library's internal helper com.xuexiang.xupdate._XUpdate, written for this
// project from its call sites (onUpdateError(code[, message])): hands the error to the failure
// listener set on XUpdate (or logs it), and installs a downloaded apk.
package com.xuexiang.xupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.UpdateLog;

import java.io.File;

public final class _XUpdate {

    private _XUpdate() {
    }

    public static void onUpdateError(int errorCode) {
        onUpdateError(new UpdateError(errorCode));
    }

    public static void onUpdateError(int errorCode, String message) {
        onUpdateError(new UpdateError(errorCode, message));
    }

    private static void onUpdateError(UpdateError error) {
        OnUpdateFailureListener listener = XUpdate.get().onUpdateFailureListener;
        if (listener != null) {
            listener.onFailure(error);
        } else {
            UpdateLog.e(error.toString());
        }
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Opens the system installer on the apk, shared through the app's FileProvider with authority
     * "<package name>.fileprovider" (its paths must cover the apk cache directory).
     */
    public static boolean startInstallApk(Context context, File apkFile) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            onUpdateError(UpdateError.INSTALL_FAILED, e.getMessage());
            return false;
        }
    }
}
