// Stand-in for okhttputils' com.zhy.http.okhttp.callback.Callback, written for this project from its
// call sites (the project's HttpCallBack subclasses it: parseNetworkResponse, onError, onResponse).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on OkHttp's thread; its result goes to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** A callback that ignores everything. */
    public static <T> Callback<T> CALLBACK_DEFAULT() {
        return new Callback<T>() {
            @Override
            public T parseNetworkResponse(Response response, int id) {
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(T response, int id) {
            }
        };
    }
}
