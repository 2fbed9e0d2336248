// Stand-in for the XUpdate library's prompter proxy (what DefaultUpdatePrompter.getPrompterProxy
// gives), written for this project: passes a prompt's download requests on to the update run.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.OnFileDownloadListener;
import com.xuexiang.xupdate.proxy.IPrompterProxy;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class DefaultPrompterProxyImpl implements IPrompterProxy {

    private IUpdateProxy updateProxy;

    public DefaultPrompterProxyImpl(IUpdateProxy updateProxy) {
        this.updateProxy = updateProxy;
    }

    @Override
    public String getUrl() {
        return updateProxy != null ? updateProxy.getUrl() : "";
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener) {
        if (updateProxy != null) {
            updateProxy.startDownload(updateEntity, downloadListener);
        }
    }

    @Override
    public void backgroundDownload() {
        if (updateProxy != null) {
            updateProxy.backgroundDownload();
        }
    }

    @Override
    public void cancelDownload() {
        if (updateProxy != null) {
            updateProxy.cancelDownload();
        }
    }

    @Override
    public void recycle() {
        if (updateProxy != null) {
            updateProxy.recycle();
            updateProxy = null;
        }
    }
}
