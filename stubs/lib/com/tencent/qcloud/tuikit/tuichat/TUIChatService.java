// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.TUIChatService, written for this project
// from its call sites (getInstance, getAppContext, sendMessage). There is no IM server here: a message
// handed to sendMessage is kept for this run of the app, in memory, under its chat id (nothing is sent
// and nothing is received). The stand-in chat (classicui.widget.ChatView) shows a chat's kept messages
// and the stand-in conversation list (tuiconversation) lists the chats that have some; both are told
// of each change through a MessageListener.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIChatService {

    /** Told, on the main thread, when a chat's kept messages change. */
    public interface MessageListener {
        void onMessagesChanged(String chatId);
    }

    private static final String TAG = "TUIChatService";
    private static final TUIChatService INSTANCE = new TUIChatService();

    /** Each chat's messages, oldest first; the chats in the order of their last message, the latest last. */
    private final Map<String, List<TUIMessageBean>> messages = new LinkedHashMap<>();
    private final Map<String, ChatInfo> chats = new HashMap<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    private TUIChatService() {
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** Keeps the message as the latest of its chat and tells the listeners. */
    public void sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly) {
        if (message == null || TextUtils.isEmpty(chatId)) {
            TUIChatLog.e(TAG, "no message or no chat id: not kept");
            return;
        }
        if (!chats.containsKey(chatId)) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(chatId);
            chatInfo.setType(chatType);
            chats.put(chatId, chatInfo);
        }
        List<TUIMessageBean> list = messages.remove(chatId);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(message);
        messages.put(chatId, list);
        tell(chatId);
    }

    /** The chat as it was last opened (its name and picture name its conversation), kept by its id. */
    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getId())) {
            chats.put(chatInfo.getId(), chatInfo);
        }
    }

    public ChatInfo getChatInfo(String chatId) {
        return chats.get(chatId);
    }

    /** The chat's kept messages, oldest first. */
    public List<TUIMessageBean> getMessages(String chatId) {
        List<TUIMessageBean> list = messages.get(chatId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The ids of the chats with messages, the one with the latest message first. */
    public List<String> getChatIds() {
        List<String> ids = new ArrayList<>(messages.keySet());
        Collections.reverse(ids);
        return ids;
    }

    /** Forgets the chat's messages (its conversation is deleted). */
    public void deleteMessages(String chatId) {
        if (messages.remove(chatId) != null) {
            tell(chatId);
        }
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    private void tell(String chatId) {
        for (MessageListener listener : listeners) {
            listener.onMessagesChanged(chatId);
        }
    }
}
