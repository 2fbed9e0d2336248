// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder, written for this
// project from its call sites (buildMessage(V2TIMMessage), buildCustomMessage(data, description,
// extension)). A custom message whose JSON data carries a "businessID" registered through
// config.TUIChatConfigs becomes an instance of the registered class; any other becomes a plain
// custom message.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {

    private static final String TAG = "ChatMessageBuilder";

    /** Null for a null message. */
    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean = null;
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        if (elem != null) {
            TUIChatConfigs.CustomMessage registered = TUIChatConfigs.getCustomMessage(businessIdOf(elem.getData()));
            if (registered != null) {
                try {
                    bean = registered.messageBeanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e(TAG, "cannot create " + registered.messageBeanClass + ": " + e);
                }
            }
        }
        if (bean == null) {
            bean = new CustomMessageBean();
        }
        bean.setCommonAttribute(v2TIMMessage);
        return bean;
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data != null ? data.getBytes(StandardCharsets.UTF_8) : null);
        elem.setDescription(description);
        elem.setExtension(extension);
        V2TIMMessage message = new V2TIMMessage();
        message.setCustomElem(elem);
        return buildMessage(message);
    }

    /** The "businessID" of a custom message's JSON data, or null. */
    public static String businessIdOf(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("businessID", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** A custom message of no registered type: shows its description. */
    private static final class CustomMessageBean extends TUIMessageBean {

        @Override
        public String onGetDisplayString() {
            return getExtra();
        }

        @Override
        public void onProcessMessage(V2TIMMessage v2TIMMessage) {
            V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
            setExtra(elem != null ? elem.getDescription() : null);
        }
    }
}
