// Stand-in for the AppUpdate library's com.azhon.appupdate.manager.DownloadManager, written for this
// project from its call sites (Builder(activity) with apkUrl, apkName, smallIcon, showNewerToast,
// apkVersionCode, apkVersionName, apkDescription, enableLog, jumpInstallPage, dialogButtonTextColor,
// showNotification, showBgdToast, forcedUpgrade, onButtonClickListener; build(); download()).
// download() compares apkVersionCode with the installed version code; for a newer one it asks the
// user in a dialog (version name, description; upgrade, and cancel unless forced; with a
// dialogButtonTextColor the buttons take the theme's accent colour behind that text) and on upgrade GETs
// apkUrl with OkHttp on a background thread into <cache dir>/appupdate/<apkName>, then, with
// jumpInstallPage, opens the installer through the FileProvider "<package name>.fileprovider".
// No progress notification is shown.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Builder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        final Activity activity = builder.activity;
        if (TextUtils.isEmpty(builder.apkUrl)) {
            log("no apk url");
            return;
        }
        if (builder.apkVersionCode <= installedVersionCode(activity)) {
            log("apk version " + builder.apkVersionCode + " is not newer than the installed one");
            if (builder.showNewerToast) {
                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle(builder.apkVersionName)
                .setMessage(builder.apkDescription)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton("升级", (dialog, which) -> {
                    click(OnButtonClickListener.UPGRADE);
                    startDownload(activity.getApplicationContext());
                });
        if (!builder.forcedUpgrade) {
            dialogBuilder.setNegativeButton("取消", (dialog, which) -> click(OnButtonClickListener.CANCEL));
        }
        AlertDialog dialog = dialogBuilder.show();
        if (builder.dialogButtonTextColor != 0) {
            TypedValue accent = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null) {
                    button.setTextColor(builder.dialogButtonTextColor);
                    button.setBackgroundColor(accent.data);
                }
            }
        }
    }

    private void click(int id) {
        if (builder.onButtonClickListener != null) {
            builder.onButtonClickListener.onButtonClick(id);
        }
    }

    private void startDownload(final Context context) {
        if (downloading) {
            return;
        }
        downloading = true;
        final File dir = new File(context.getCacheDir(), "appupdate");
        final File apk = new File(dir, TextUtils.isEmpty(builder.apkName) ? "update.apk" : builder.apkName);
        new Thread(() -> {
            try {
                fetch(dir, apk);
                log("downloaded " + builder.apkUrl + " to " + apk);
                mainHandler.post(() -> {
                    downloading = false;
                    if (builder.jumpInstallPage) {
                        install(context, apk);
                    }
                });
            } catch (IOException | IllegalArgumentException e) {
                Log.e(TAG, "download of " + builder.apkUrl + " failed", e);
                mainHandler.post(() -> downloading = false);
            }
        }, "AppUpdate-download").start();
    }

    private void fetch(File dir, File apk) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File part = new File(dir, apk.getName() + ".part");
        Request request = new Request.Builder().url(builder.apkUrl).get().build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + builder.apkUrl);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (apk.exists() && !apk.delete()) {
            throw new IOException("cannot replace " + apk);
        }
        if (!part.renameTo(apk)) {
            throw new IOException("cannot move " + part + " to " + apk);
        }
    }

    private void install(Context context, File apk) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Log.e(TAG, "cannot open the installer for " + apk, e);
        }
    }

    @SuppressWarnings("deprecation")
    private static int installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    private void log(String message) {
        if (builder.enableLog) {
            Log.i(TAG, message);
        }
    }

    public static class Builder {

        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;
        private boolean showNewerToast;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkDescription;
        private boolean enableLog;
        private boolean jumpInstallPage = true;
        private int dialogButtonTextColor;
        private boolean showNotification;
        private boolean showBgdToast;
        private boolean forcedUpgrade;
        private OnButtonClickListener onButtonClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** Kept; no notification is shown. */
        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder dialogButtonTextColor(int dialogButtonTextColor) {
            this.dialogButtonTextColor = dialogButtonTextColor;
            return this;
        }

        /** Kept; no notification is shown. */
        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        /** Kept; no toast is shown for a background download. */
        public Builder showBgdToast(boolean showBgdToast) {
            this.showBgdToast = showBgdToast;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder onButtonClickListener(OnButtonClickListener onButtonClickListener) {
            this.onButtonClickListener = onButtonClickListener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
