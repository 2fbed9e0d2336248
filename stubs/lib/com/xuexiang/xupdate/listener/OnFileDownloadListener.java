// Stand-in for the XUpdate library's apk download listener, written for this project (what a prompt
// hands to IPrompterProxy.startDownload). Called on the main thread.
package com.xuexiang.xupdate.listener;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    /** Return true to open the installer on the file. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
