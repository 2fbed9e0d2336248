// Stand-in for TUIKit's link-message quoted-reply model
// com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean, written for this
// project from its call sites (named as a reply quote class).
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomLinkReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        super.onProcessReplyQuoteBean(messageBean);
        if (messageBean != null) {
            setText(messageBean.onGetDisplayString());
        }
    }
}
