// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs, written for this
// project from its call sites (registerCustomMessage). Keeps the registered custom message types;
// the stand-in util.ChatMessageBuilder builds a registered type from a custom message's
// "businessID".
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatConfigs {

    /** One registered custom message type. */
    public static final class CustomMessage {
        public final String businessID;
        public final Class<? extends TUIMessageBean> messageBeanClass;
        public final Class<? extends MessageBaseHolder> messageViewHolderClass;
        public final int styleType;
        public final boolean emptyViewGroup;

        CustomMessage(String businessID, Class<? extends TUIMessageBean> messageBeanClass,
                      Class<? extends MessageBaseHolder> messageViewHolderClass, int styleType, boolean emptyViewGroup) {
            this.businessID = businessID;
            this.messageBeanClass = messageBeanClass;
            this.messageViewHolderClass = messageViewHolderClass;
            this.styleType = styleType;
            this.emptyViewGroup = emptyViewGroup;
        }
    }

    private static final Map<String, CustomMessage> CUSTOM_MESSAGES = new ConcurrentHashMap<>();

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> messageBeanClass,
                                             Class<? extends MessageBaseHolder> messageViewHolderClass,
                                             int styleType, boolean emptyViewGroup) {
        CUSTOM_MESSAGES.put(businessID, new CustomMessage(businessID, messageBeanClass, messageViewHolderClass,
                styleType, emptyViewGroup));
    }

    /** The type registered for this businessID, or null. */
    public static CustomMessage getCustomMessage(String businessID) {
        return businessID == null ? null : CUSTOM_MESSAGES.get(businessID);
    }
}
