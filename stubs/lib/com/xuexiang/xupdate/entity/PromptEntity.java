// Stand-in for the XUpdate library's prompt settings com.xuexiang.xupdate.entity.PromptEntity, written
// for this project from its call sites (handed to the prompter; the update builder sets
// supportBackgroundUpdate).
package com.xuexiang.xupdate.entity;

public class PromptEntity {

    private boolean supportBackgroundUpdate;

    public boolean isSupportBackgroundUpdate() {
        return supportBackgroundUpdate;
    }

    public PromptEntity setSupportBackgroundUpdate(boolean supportBackgroundUpdate) {
        this.supportBackgroundUpdate = supportBackgroundUpdate;
        return this;
    }
}
