// Stand-in for okhttputils' com.zhy.http.okhttp.request.RequestCall, written for this project from
// its call sites: execute() runs the request on the calling thread and gives the OkHttp Response;
// execute(callback) enqueues it, parses the response on OkHttp's thread with the callback's
// parseNetworkResponse and delivers onResponse / onError on the main thread (an HTTP status outside
// 200-299 is an error).
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    private Call newCall() {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public Response execute() throws IOException {
        return newCall().execute();
    }

    public <T> void execute(final Callback<T> callback) {
        final Callback<T> cb = callback != null ? callback : Callback.CALLBACK_DEFAULT();
        newCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> cb.onError(call, e, id));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(cb, call, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(cb, call, new IOException("request failed, response code: " + response.code()));
                        return;
                    }
                    final T result = cb.parseNetworkResponse(response, id);
                    MAIN.post(() -> cb.onResponse(result, id));
                } catch (Exception e) {
                    sendError(cb, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void sendError(final Callback<T> cb, final Call call, final Exception e) {
        MAIN.post(() -> cb.onError(call, e, id));
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
