// Stand-in for TUIKit's quoted-reply model com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean,
// written for this project from its call sites (subclassed via TextReplyQuoteBean).
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIReplyQuoteBean {

    private TUIMessageBean messageBean;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }
}
