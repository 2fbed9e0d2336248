// Stand-in for TUIKit's
// com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener,
// written for this project from its call sites (the project's MessagesFragment implements it).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {

    void onItemClick(View view, int viewType, ConversationInfo conversationInfo);

    void onItemLongClick(View view, ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> dataSource);
}
