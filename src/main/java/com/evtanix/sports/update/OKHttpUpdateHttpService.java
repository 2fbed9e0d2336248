/*
 * Implements the update library's HTTP hooks on top of OkHttp. Update checks go out as GET with
 * query parameters or as POST with a form body, both carrying a bearer token, and packages are
 * downloaded by streaming them to a file. asyncGet and asyncPost build the request and share
 * enqueue, which turns the response into a string or an error for the library's callback. download
 * writes the body to disk and reports progress. It records each in-flight call in mDownloads so
 * that cancelDownload can find and cancel it by URL.
 */
package com.evtanix.sports.update;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.zennelia.base.utils.SpManger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate 的网络请求实现：检查更新（GET/POST 带登录 token）与安装包下载，
 * 使用 UpdateUtil.init 中为 OkHttpUtils 配置的 OkHttpClient。回调在 OkHttp 的线程上。
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * 正在下载的请求，按下载地址记录，用于取消
     */
    private final Map<String, Call> mDownloads = new ConcurrentHashMap<>();

    /**
     * Every request goes through the client held by the OkHttpUtils singleton, so that client's
     * configuration applies here too.
     */
    private OkHttpClient client() {
        return OkHttpUtils.getInstance().getOkHttpClient();
    }

    private Request.Builder authorized(Request.Builder builder) {
        // The token is read each time a request is built, so a newly stored token applies to the
        // next check.
        return builder.addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken());
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is turned into text with String.valueOf. A map of v to 3 adds ?v=3, and a
            // null value is sent as the text null.
            urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(authorized(new Request.Builder().url(urlBuilder.build()).get()).build(), callBack);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Here the url is not parsed first as in asyncGet; Request.Builder.url throws on a
        // malformed url before anything is enqueued.
        enqueue(authorized(new Request.Builder().url(url).post(body.build())).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is reported as an IOException carrying
                    // the code, for example HTTP 404. try-with-resources closes the body on every
                    // path.
                    if (!response.isSuccessful() || body == null) {
                        callBack.onError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    callBack.onSuccess(body.string());
                } catch (IOException e) {
                    callBack.onError(e);
                }
            }
        });
    }

    @Override
    public void download(@NonNull final String url, @NonNull String path, @NonNull String fileName, @NonNull final DownloadCallback callback) {
        final File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onError(new IOException("cannot create " + path));
            return;
        }
        final File file = new File(dir, fileName);
        // The download request carries no Authorization header, unlike the update-check requests.
        Call call = client().newCall(new Request.Builder().url(url).get().build());
        // Keyed by url, so a second download of the same url replaces the stored call.
        mDownloads.put(url, call);
        callback.onStart();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mDownloads.remove(url);
                callback.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is reported, only onStart and the final result.
                    long total = body.contentLength();
                    long read = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            if (total > 0) {
                                // Example: with total 20000, a first read of 8192 bytes reports
                                // 0.4096. read may return fewer bytes than the buffer holds, so
                                // progress is summed from the actual counts.
                                callback.onProgress(read / (float) total, total);
                            }
                        }
                    }
                    // Called only after the inner try has closed the file stream, so the file is
                    // complete when the callback sees it.
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onError(e);
                } finally {
                    // The entry is cleared on success and on failure alike, so a finished url no
                    // longer counts as in flight.
                    mDownloads.remove(url);
                }
            }
        });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Removing before cancelling leaves no stale entry. OkHttp then reports the cancellation
        // through onFailure, which calls onError.
        Call call = mDownloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
