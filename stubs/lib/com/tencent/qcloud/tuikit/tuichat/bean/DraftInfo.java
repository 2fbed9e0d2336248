// Stand-in for TUIKit's chat draft com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo, written for this
// project from its call sites (draftText, draftTime).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class DraftInfo {

    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
