// Stand-in for the XUpdate library's com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter, written
// for this project (subclassed by the project's CustomUpdatePrompter, which overrides showPrompt and
// calls getPrompterProxy). Its own prompt is a platform AlertDialog: update (downloads the apk and
// opens the installer), cancel unless forced, and ignore for an ignorable version.
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;
import android.content.Context;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnFileDownloadListener;
import com.xuexiang.xupdate.proxy.IPrompterProxy;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

public class DefaultUpdatePrompter implements IUpdatePrompter {

    @Override
    public void showPrompt(final UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        final Context context = updateProxy.getContext();
        if (context == null) {
            _XUpdate.onUpdateError(UpdateError.PROMPT_UNKNOWN, "no context to prompt in");
            return;
        }
        final IPrompterProxy prompterProxy = getPrompterProxy(updateProxy);
        // The prompt here is a plain AlertDialog whose download callbacks do nothing, so no
        // progress shows; XUpdate's own prompter opens its update dialog, which shows the download
        // progress.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(updateEntity.getVersionName())
                .setMessage(updateEntity.getUpdateContent())
                .setCancelable(!updateEntity.isForce())
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        prompterProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onProgress(float progress, long total) {
                            }

                            @Override
                            public boolean onCompleted(File file) {
                                return true;
                            }

                            @Override
                            public void onError(Throwable throwable) {
                            }
                        }));
        if (!updateEntity.isForce()) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> prompterProxy.recycle());
        }
        if (updateEntity.isIgnorable()) {
            builder.setNeutralButton(android.R.string.no, (dialog, which) -> {
                UpdateUtils.saveIgnoreVersion(context, updateEntity.getVersionName());
                prompterProxy.recycle();
            });
        }
        builder.show();
    }

    protected IPrompterProxy getPrompterProxy(IUpdateProxy updateProxy) {
        return new DefaultPrompterProxyImpl(updateProxy);
    }
}
