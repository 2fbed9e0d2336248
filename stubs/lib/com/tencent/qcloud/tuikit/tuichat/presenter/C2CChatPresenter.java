// Stand-in for TUIKit's one-to-one chat presenter com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter,
// written for this project from its call sites (removeC2CChatEventListener). The stand-in IM sends
// no chat events, so no listener is ever added.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter {

    private ChatInfo chatInfo;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void removeC2CChatEventListener() {
    }
}
