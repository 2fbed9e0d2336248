// Stand-in for the XUpdate library's update run com.xuexiang.xupdate.UpdateManager (what
// XUpdate.newBuild(context) builds), written for this project from its call sites
// (param, isGet, updateUrl, supportBackgroundUpdate, update). update() hands url and params to the
// IUpdateChecker, which asks the IUpdateHttpService; the answer is read by the IUpdateParser, and a
// new version goes to the IUpdatePrompter. The apk goes to <cache dir>/xupdate.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.listener.OnFileDownloadListener;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {

    private Context context;
    private final String url;
    private final boolean isGet;
    private final Map<String, Object> params;
    private final String apkCacheDir;
    private final boolean isWifiOnly;
    private final IUpdateHttpService updateHttpService;
    private final IUpdateParser updateParser;
    private final IUpdateChecker updateChecker;
    private final IUpdatePrompter updatePrompter;
    private final PromptEntity promptEntity;
    private String downloadingUrl;

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.url = builder.updateUrl;
        this.isGet = builder.isGet;
        this.params = new LinkedHashMap<>(builder.params);
        this.apkCacheDir = new File(builder.context.getCacheDir(), "xupdate").getAbsolutePath();
        XUpdate config = XUpdate.get();
        this.isWifiOnly = config.isWifiOnly;
        this.updateHttpService = config.updateHttpService;
        this.updateParser = config.updateParser;
        this.updateChecker = config.updateChecker;
        this.updatePrompter = config.updatePrompter;
        this.promptEntity = builder.promptEntity;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return updateHttpService;
    }

    @Override
    public void update() {
        if (TextUtils.isEmpty(url)) {
            _XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, "no update url");
            return;
        }
        if (updateHttpService == null) {
            _XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set on XUpdate");
            return;
        }
        if (isWifiOnly && !isOnWifi()) {
            _XUpdate.onUpdateError(UpdateError.CHECK_NO_WIFI);
            return;
        }
        updateChecker.onBeforeCheck();
        updateChecker.checkVersion(isGet, url, params, this);
    }

    private boolean isOnWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm != null ? cm.getActiveNetwork() : null;
            NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (SecurityException e) {
            UpdateLog.e("cannot read the network state: " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean isAsyncParser() {
        return updateParser.isAsyncParser();
    }

    /** The parser's entity, given the apk cache directory. */
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return withCacheDir(updateParser.parseJson(json));
    }

    @Override
    public void parseJson(String json, final IUpdateParseCallback callback) throws Exception {
        updateParser.parseJson(json, entity -> callback.onParseResult(withCacheDir(entity)));
    }

    private UpdateEntity withCacheDir(UpdateEntity entity) {
        if (entity != null && TextUtils.isEmpty(entity.getApkCacheDir())) {
            entity.setApkCacheDir(apkCacheDir);
        }
        return entity;
    }

    @Override
    public void findNewVersion(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        // Every new version goes straight to the prompter; this stub has no silent download or
        // install path, whereas XUpdate can skip the prompt when the entity asks for a silent
        // update.
        UpdateLog.i("new version found: " + updateEntity);
        _XUpdate.runOnMain(() -> {
            if (updatePrompter == null) {
                _XUpdate.onUpdateError(UpdateError.PROMPT_UNKNOWN, "no IUpdatePrompter set on XUpdate");
                return;
            }
            updatePrompter.showPrompt(updateEntity, updateProxy, promptEntity);
        });
    }

    @Override
    public void noNewVersion(final Throwable throwable) {
        _XUpdate.runOnMain(() -> updateChecker.noNewVersion(throwable));
    }

    /**
     * Calls the IUpdateHttpService download directly with its own callback, whereas XUpdate passes
     * the download to its update downloader and download service, which also show progress in a
     * notification.
     */
    @Override
    public void startDownload(final UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        if (updateEntity == null || TextUtils.isEmpty(updateEntity.getDownloadUrl())) {
            _XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED, "no download url");
            return;
        }
        if (updateHttpService == null) {
            _XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED, "no IUpdateHttpService set on XUpdate");
            return;
        }
        final String downloadUrl = updateEntity.getDownloadUrl();
        String dir = TextUtils.isEmpty(updateEntity.getApkCacheDir()) ? apkCacheDir : updateEntity.getApkCacheDir();
        new File(dir).mkdirs();
        downloadingUrl = downloadUrl;
        updateHttpService.download(downloadUrl, dir, apkFileName(updateEntity),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        _XUpdate.runOnMain(() -> {
                            if (listener != null) {
                                listener.onStart();
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float progress, final long total) {
                        _XUpdate.runOnMain(() -> {
                            if (listener != null) {
                                listener.onProgress(progress, total);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final File file) {
                        _XUpdate.runOnMain(() -> {
                            downloadingUrl = null;
                            boolean install = listener == null || listener.onCompleted(file);
                            if (install && context != null) {
                                _XUpdate.startInstallApk(context, file);
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        _XUpdate.runOnMain(() -> {
                            downloadingUrl = null;
                            if (listener != null) {
                                listener.onError(throwable);
                            }
                            _XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED,
                                    throwable != null ? throwable.getMessage() : null);
                        });
                    }
                });
    }

    private static String apkFileName(UpdateEntity entity) {
        String last = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
        if (last != null && last.endsWith(".apk")) {
            return last;
        }
        return "update_" + entity.getVersionName() + ".apk";
    }

    /** The download keeps running without a prompt on screen. */
    @Override
    public void backgroundDownload() {
        // Only logs the URL; the download keeps running in the same callback with no notification,
        // unlike XUpdate, where the downloader takes the running download into the background.
        UpdateLog.i("download continues in the background: " + downloadingUrl);
    }

    @Override
    public void cancelDownload() {
        if (downloadingUrl != null && updateHttpService != null) {
            updateHttpService.cancelDownload(downloadingUrl);
            downloadingUrl = null;
        }
    }

    @Override
    public void recycle() {
        context = null;
    }

    public static class Builder {

        private final Context context;
        private String updateUrl;
        private boolean isGet;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final PromptEntity promptEntity = new PromptEntity();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** GET (params as query) instead of POST. */
        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            promptEntity.setSupportBackgroundUpdate(supportBackgroundUpdate);
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
