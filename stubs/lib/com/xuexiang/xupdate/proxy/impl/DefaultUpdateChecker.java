// Stand-in for the XUpdate library's com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker, written for
// this project (subclassed by the project's CustomUpdateChecker, which overrides processCheckResult
// and noNewVersion). Asks the update service and hands its answer, on the main thread, to
// processCheckResult.
package com.xuexiang.xupdate.proxy.impl;

import android.text.TextUtils;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, final IUpdateProxy updateProxy) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                _XUpdate.runOnMain(() -> {
                    onAfterCheck();
                    if (TextUtils.isEmpty(result)) {
                        _XUpdate.onUpdateError(UpdateError.CHECK_JSON_EMPTY);
                    } else {
                        processCheckResult(result, updateProxy);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                _XUpdate.runOnMain(() -> {
                    onAfterCheck();
                    _XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST,
                            throwable != null ? throwable.getMessage() : null);
                });
            }
        };
        // There is no guard for work already under way: XUpdate's checker reports CHECK_UPDATING
        // and stops while a check for the url, a download or a prompt is running.
        IUpdateHttpService service = updateProxy.getIUpdateHttpService();
        if (isGet) {
            service.asyncGet(url, params, callback);
        } else {
            service.asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void processCheckResult(final String result, final IUpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                updateProxy.parseJson(result, entity -> processUpdateEntity(entity, result, updateProxy));
            } else {
                processUpdateEntity(updateProxy.parseJson(result), result, updateProxy);
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.CHECK_PARSE, e.getMessage());
        }
    }

    private void processUpdateEntity(UpdateEntity entity, String result, IUpdateProxy updateProxy) {
        if (entity == null) {
            _XUpdate.onUpdateError(UpdateError.CHECK_PARSE, "json:" + result);
        } else if (!entity.isHasUpdate()) {
            updateProxy.noNewVersion(null);
        } else if (updateProxy.getContext() != null
                && UpdateUtils.isIgnoreVersion(updateProxy.getContext(), entity.getVersionName())) {
            _XUpdate.onUpdateError(UpdateError.CHECK_IGNORED_VERSION);
        } else if (TextUtils.isEmpty(entity.getApkCacheDir())) {
            _XUpdate.onUpdateError(UpdateError.CHECK_APK_CACHE_DIR_EMPTY);
        } else {
            updateProxy.findNewVersion(entity, updateProxy);
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        _XUpdate.onUpdateError(UpdateError.CHECK_NO_NEW_VERSION, throwable != null ? throwable.getMessage() : null);
    }
}
