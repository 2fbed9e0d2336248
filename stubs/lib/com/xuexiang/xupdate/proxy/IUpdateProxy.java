// Stand-in for the XUpdate library's com.xuexiang.xupdate.proxy.IUpdateProxy, written for this
// project from its call sites (getContext, isAsyncParser, parseJson, findNewVersion, noNewVersion);
// implemented by UpdateManager.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.listener.OnFileDownloadListener;

public interface IUpdateProxy {

    Context getContext();

    String getUrl();

    IUpdateHttpService getIUpdateHttpService();

    void update();

    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    void findNewVersion(UpdateEntity updateEntity, IUpdateProxy updateProxy);

    void noNewVersion(Throwable throwable);

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    void backgroundDownload();

    void cancelDownload();

    void recycle();
}
