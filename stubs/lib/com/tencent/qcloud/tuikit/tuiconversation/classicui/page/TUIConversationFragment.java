// Stand-in for TUIKit's conversation list page
// com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment, written for this
// project from its call sites (created with its no-argument constructor as a tab page): a plain
// fragment with a ConversationLayout that lists this run's conversations (see ConversationPresenter);
// a tap on a row opens its chat in TUIC2CChatActivity.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/**
 * Each onCreateView makes a new presenter and sets it before initDefault, which fills the list
 * from it; a tap sends the row's id, type and title as chatId, chatType and chatName extras, and
 * onDestroyView destroys and drops the presenter.
 */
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
        layout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int viewType, ConversationInfo info) {
                startActivity(new Intent(requireContext(), TUIC2CChatActivity.class).putExtra("chatId", info.getId())
                        .putExtra("chatType", info.getType()).putExtra("chatName", info.getTitle()));
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo info) {
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
            }
        });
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
