// Stand-in for TUIKit's text quoted-reply model
// com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean, written for this project
// from its call sites (subclassed; setText).
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class TextReplyQuoteBean extends TUIReplyQuoteBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
