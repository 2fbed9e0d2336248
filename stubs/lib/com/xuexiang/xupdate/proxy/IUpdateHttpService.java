// Stand-in for the XUpdate library's network interface com.xuexiang.xupdate.proxy.IUpdateHttpService,
// written for this project: the project sets its own implementation (OKHttpUpdateHttpService) on
// XUpdate. Answers may come on any thread.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    /** GET url with params as the query. */
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    /** POST params to url. */
    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /** Downloads url into the file fileName in the directory path. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        /** progress from 0 to 1 of total bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
