// Stand-in for TUIKit's conversation list screen view
// com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout, written for this
// project from its call sites (used in a layout; setPresenter, initDefault, getConversationList,
// hideFoldedItem, markConversationHidden/Unread, deleteConversation, clearUnreadStatusOfFoldItem).
// It lists the presenter's conversations (the chats of this run with messages), or an empty-list
// message when there are none, and is filled again when the presenter's conversations change. A mark
// is kept on the conversation; delete removes it through the presenter; hide acts on this list only.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The empty-list text sits over the list in the same frame and shows while there is no adapter or
 * no row, checked after initDefault and after removeIf drops rows. initDefault makes the adapter
 * once and reloads it from the presenter on each call; before it, removals and redraws do nothing.
 * Removals filter a copy of the shown rows and reload only if a row matched; unread marks change
 * the ConversationInfo and redraw its row, and clearing a mark also zeroes its count.
 */
public class ConversationLayout extends FrameLayout {

    private ConversationPresenter presenter;
    private final ConversationListLayout conversationList;
    private final TextView emptyView;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无会话");
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.setConversationLayout(this);
        }
    }

    /** Fills the list from the presenter. */
    public void initDefault() {
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (adapter == null) {
            adapter = new ConversationListAdapter();
            conversationList.setAdapter(adapter);
        }
        adapter.setDataSource(presenter != null ? presenter.getConversationList() : null);
        updateEmptyView();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Hides the folded-conversations row. */
    public void hideFoldedItem(boolean hide) {
        if (hide) {
            removeIf(ConversationInfo::isMarkFold);
        }
    }

    public void markConversationHidden(ConversationInfo conversationInfo) {
        removeIf(info -> info == conversationInfo);
    }

    public void markConversationUnread(ConversationInfo conversationInfo, boolean markUnread) {
        if (conversationInfo == null) {
            return;
        }
        conversationInfo.setMarkUnread(markUnread);
        if (!markUnread) {
            conversationInfo.setUnRead(0);
        }
        notifyChanged(conversationInfo);
    }

    public void deleteConversation(ConversationInfo conversationInfo) {
        if (presenter != null) {
            presenter.deleteConversation(conversationInfo);
        }
        markConversationHidden(conversationInfo);
    }

    public void clearUnreadStatusOfFoldItem() {
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (adapter == null) {
            return;
        }
        for (ConversationInfo info : adapter.getDataSource()) {
            if (info.isMarkFold()) {
                info.setUnRead(0);
                info.setMarkUnread(false);
                notifyChanged(info);
            }
        }
    }

    private interface Filter {
        boolean matches(ConversationInfo info);
    }

    private void removeIf(Filter filter) {
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (adapter == null) {
            return;
        }
        List<ConversationInfo> list = new ArrayList<>(adapter.getDataSource());
        boolean changed = false;
        for (Iterator<ConversationInfo> it = list.iterator(); it.hasNext(); ) {
            if (filter.matches(it.next())) {
                it.remove();
                changed = true;
            }
        }
        if (changed) {
            adapter.setDataSource(list);
            updateEmptyView();
        }
    }

    private void notifyChanged(ConversationInfo conversationInfo) {
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (adapter != null) {
            int position = adapter.getDataSource().indexOf(conversationInfo);
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    private void updateEmptyView() {
        ConversationListAdapter adapter = conversationList.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }
}
