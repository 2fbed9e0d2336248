// Stand-in for TUIKit's chat message model com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean,
// written for this project from its call sites (the project's CustomPlanMessage subclasses it:
// getExtra/setExtra, onGetDisplayString, onProcessMessage, getReplyQuoteBeanClass).
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {

    private V2TIMMessage v2TIMMessage;
    private String extra;

    /** Keeps the IM message and lets the subclass read it. */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
