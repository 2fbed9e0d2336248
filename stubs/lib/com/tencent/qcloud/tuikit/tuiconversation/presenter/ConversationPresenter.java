// Stand-in for TUIKit's conversation list presenter
// com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter, written for this project
// from its call sites (setConversationListener, setShowType, destroy). There is no IM service here,
// so it holds no conversation: the list it gives is empty and never changes.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private int showType;
    private boolean listening;

    /** Would subscribe to conversation changes; the stand-in IM sends none. */
    public void setConversationListener() {
        listening = true;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<ConversationInfo> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void deleteConversation(ConversationInfo conversationInfo) {
        conversations.remove(conversationInfo);
    }

    public void destroy() {
        listening = false;
        conversations.clear();
    }
}
