/*
 * Wraps a chat custom message whose payload is plan JSON. onProcessMessage decodes the custom
 * element bytes into a MessagePlanBean with Gson and stores a preview text in the extra field.
 * getText and onGetDisplayString return the bean title when parsing succeeded, and that extra text
 * otherwise.
 */
package com.evtanix.sports.ui.message.custom;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

//方案消息卡片
public class CustomPlanMessage extends TUIMessageBean {

    /**
     * Stays null when the payload is empty or fails to parse; MessagePlanHolder then clears the
     * card's text and drops its tap action.
     */
    private MessagePlanBean bean;

    public String getText() {
        if (bean != null) {
            return bean.title;
        }
        return getExtra();
    }

    public MessagePlanBean getBean() {
        return bean;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String cusData = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(cusData)) {
            try {
                bean = new Gson().fromJson(cusData, MessagePlanBean.class);
            } catch (Exception e) {
                // A parse failure is only logged, so bean keeps its previous value and the
                // fallback text below is used.
                TUIChatLog.e("CustomPlanMessage", "exception e = " + e);
            }
        }

        if (bean != null) {
            setExtra(bean.title);
        } else {
            setExtra(TUIChatService.getAppContext().getString(2131887002));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
