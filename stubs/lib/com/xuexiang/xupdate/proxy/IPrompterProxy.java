// Stand-in for the XUpdate library's com.xuexiang.xupdate.proxy.IPrompterProxy, written for this
// project: what a prompt (the project's UpdateDialog) gets to start, background or cancel the apk
// download.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.OnFileDownloadListener;

public interface IPrompterProxy {

    String getUrl();

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    void backgroundDownload();

    void cancelDownload();

    void recycle();
}
