/*
 * Supplies the quoted text shown when a plan message is replied to, taking it from
 * CustomPlanMessage.getText, so the quote shows the plan title or the fallback preview.
 */
package com.evtanix.sports.ui.message.custom;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class CustomPlanReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean originMessageBean) {
        // Any other message type leaves the text unset.
        if (originMessageBean instanceof CustomPlanMessage) {
            CustomPlanMessage originLinkMessage = (CustomPlanMessage) originMessageBean;
            setText(originLinkMessage.getText());
        }
    }
}
