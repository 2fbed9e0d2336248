// Stand-in for TUIKit's one-to-one chat page
// com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment, written for this project from
// its call sites (setChatInfo, getPresenter, getChatView): a plain fragment with the stand-in ChatView.
// The chat it is given is kept by TUIChatService (its name and picture name its conversation).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatFragment extends Fragment {

    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;
    private ChatView chatView;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        TUIChatService.getInstance().setChatInfo(chatInfo);
        if (presenter == null) {
            presenter = new C2CChatPresenter();
        }
        presenter.setChatInfo(chatInfo);
        if (chatView != null) {
            chatView.setChatInfo(chatInfo);
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    /** Null until the fragment's view exists. */
    public ChatView getChatView() {
        return chatView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        chatView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        chatView.setChatInfo(chatInfo);
        return chatView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatView = null;
    }
}
