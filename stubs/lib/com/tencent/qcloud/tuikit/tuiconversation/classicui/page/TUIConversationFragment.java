// Stand-in for TUIKit's conversation list page
// com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment, written for this
// project from its call sites (created with its no-argument constructor as a tab page): a plain
// fragment with a ConversationLayout, which shows an empty-list message since there is no IM
// service.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class TUIConversationFragment extends Fragment {

    private ConversationPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ConversationLayout layout = new ConversationLayout(inflater.getContext());
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        layout.setPresenter(presenter);
        layout.initDefault();
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
