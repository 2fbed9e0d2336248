/*
 * Shows the update prompt as an UpdateDialog built from the entity, the prompter proxy and the
 * prompt settings. Nothing is shown when there is no context, or when UpdateUtil.mIsUpdate is set
 * and the user has ignored this version name.
 */
package com.evtanix.sports.update;

import android.content.Context;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 自定义的更新提示器
 */
public class CustomUpdatePrompter extends DefaultUpdatePrompter {

    /**
     * 显示版本更新对话框
     */
    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        Context context = updateProxy.getContext();
        if (context == null) {
            UpdateLog.e("showPrompt failed, context is null!");
            return;
        }

        if (UpdateUtil.mIsUpdate && UpdateUtils.isIgnoreVersion(context, updateEntity.getVersionName())) {
            return;
        }

        // The dialog receives the proxy returned by getPrompterProxy rather than the update proxy
        // itself.
        UpdateDialog.newInstance(context, updateEntity, getPrompterProxy(updateProxy), promptEntity).show();
    }

}
