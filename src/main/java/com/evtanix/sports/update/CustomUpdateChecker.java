/*
 * Handles the raw update check response for XUpdate. processCheckResult hands the response to the
 * proxy's parser, either directly or through a callback, and processUpdateEntity turns the parsed
 * entity into a found version, a no-new-version result or an error. The shared
 * UpdateUtil.mIsUpdate flag changes those outcomes and also chooses between an error report and a
 * toast when no new version exists.
 */
package com.evtanix.sports.update;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.coder.vincent.smart_toast.SmartToast;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Objects;

/**
 * 自定义更新检查器
 */
public class CustomUpdateChecker extends DefaultUpdateChecker {

    private static final String TAG = "CustomUpdateChecker";

    @Override
    public void processCheckResult(final String result, final IUpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                updateProxy.parseJson(result, new IUpdateParseCallback() {
                    @Override
                    public void onParseResult(UpdateEntity updateEntity) {
                        // The callback can run after processCheckResult has returned, so it needs
                        // its own try to report failures with the same code as the outer catch.
                        try {
                            processUpdateEntity(updateEntity, result, updateProxy);
                        } catch (Exception e) {
                            Log.e(TAG, "onParseResult: ", e);
                            _XUpdate.onUpdateError(2006, e.getMessage());
                        }
                    }
                });
            } else {
                processUpdateEntity(updateProxy.parseJson(result), result, updateProxy);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
            _XUpdate.onUpdateError(2006, e.getMessage());
        }
    }

    private void processUpdateEntity(UpdateEntity updateEntity, String result, IUpdateProxy updateProxy) throws Exception {
        if (updateEntity != null) {
            if (updateEntity.isHasUpdate()) {
                // The entity is marked ignorable before the ignored-version check; a forced update
                // is never made ignorable here.
                if (UpdateUtil.mIsUpdate && !updateEntity.isForce()) {
                    updateEntity.setIsIgnorable(true);
                }
                // If the user chose to ignore this version name, the check ends with error 2007
                // and no prompt.
                if (UpdateUtil.mIsUpdate && UpdateUtils.isIgnoreVersion(Objects.requireNonNull(updateProxy.getContext()), updateEntity.getVersionName())) {
                    _XUpdate.onUpdateError(2007);
                    return;
                }
                // An entity without an APK cache directory reports error 2008 instead of offering
                // the version.
                if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
                    _XUpdate.onUpdateError(2008);
                    return;
                }
                updateProxy.findNewVersion(updateEntity, updateProxy);
            } else {
                UpdateLog.i("未发现新版本, 解析后的版本更新信息如下:" + updateEntity);
                updateProxy.noNewVersion(null);
            }
        } else {
            // A null entity reports error 2006 with the raw response attached.
            _XUpdate.onUpdateError(2006, "json:" + result);
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        // With the flag set, the result goes to the error listener as code 2004, with the cause's
        // message or null when there is no cause; otherwise the user sees a centred toast.
        if (UpdateUtil.mIsUpdate) {
            _XUpdate.onUpdateError(2004, throwable != null ? throwable.getMessage() : null);
        } else {
            SmartToast.classic()
                    .config()
                    .messageStyle(Color.WHITE, 14, false)
                    .commit().showInCenter("当前已是最新版本");
        }
    }
}
