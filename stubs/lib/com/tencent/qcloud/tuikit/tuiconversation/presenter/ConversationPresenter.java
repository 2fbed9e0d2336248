// Stand-in for TUIKit's conversation list presenter
// com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter, written for this project
// from its call sites (setConversationListener, setShowType, destroy). There is no IM server here: the
// conversations are the chats that TUIChatService keeps messages for in this run, the one with the
// latest message first. Each chat's conversation is made once and kept for the run (so a mark stays):
// its id, its conversationId, the title and picture the chat was opened with, its type, the last
// message, unread 0. Once setConversationListener is called, the ConversationLayout given with
// setConversationLayout (ConversationLayout.setPresenter) is filled again on each change, until destroy.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationPresenter {

    /** The run's conversations by chat id. */
    private static final Map<String, ConversationInfo> CONVERSATIONS = new HashMap<>();

    private ConversationLayout layout;
    private final TUIChatService.MessageListener listener = chatId -> {
        if (layout != null) {
            layout.initDefault();
        }
    };
    private int showType;
    private boolean listening;

    /** Subscribes to the kept chats' changes. */
    public void setConversationListener() {
        listening = true;
        TUIChatService.getInstance().addMessageListener(listener);
    }

    public void setConversationLayout(ConversationLayout layout) {
        this.layout = layout;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<ConversationInfo> getConversationList() {
        TUIChatService chatService = TUIChatService.getInstance();
        List<ConversationInfo> list = new ArrayList<>();
        for (String chatId : chatService.getChatIds()) {
            ConversationInfo info = CONVERSATIONS.get(chatId);
            ChatInfo chatInfo = chatService.getChatInfo(chatId);
            if (info == null) {
                info = new ConversationInfo();
                info.setId(chatId);
                info.setType(chatInfo.getType());
                info.setGroup(chatInfo.getType() == V2TIMConversation.V2TIM_GROUP);
                info.setConversationId((info.isGroup() ? "group_" : "c2c_") + chatId);
                CONVERSATIONS.put(chatId, info);
            }
            info.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatId : chatInfo.getChatName());
            info.setIconPath(chatInfo.getFaceUrl());
            List<TUIMessageBean> messages = chatService.getMessages(chatId);
            info.setLastMessage(messages.get(messages.size() - 1));
            list.add(info);
        }
        return list;
    }

    /** Deletes the conversation and its chat's messages from what the run keeps. */
    public void deleteConversation(ConversationInfo conversationInfo) {
        if (conversationInfo != null) {
            CONVERSATIONS.remove(conversationInfo.getId());
            TUIChatService.getInstance().deleteMessages(conversationInfo.getId());
        }
    }

    public void destroy() {
        listening = false;
        TUIChatService.getInstance().removeMessageListener(listener);
        layout = null;
    }
}
