// Stand-in for TUIKit's conversation list view (what ConversationLayout.getConversationList()
// returns), written for this project from its call sites (setOnConversationAdapterListener,
// getAdapter).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

public class ConversationListLayout extends RecyclerView {

    private OnConversationAdapterListener listener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(ConversationListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.setOnConversationAdapterListener(listener);
        }
    }

    /** The conversation adapter, or null before ConversationLayout.initDefault(). */
    @Nullable
    @Override
    public ConversationListAdapter getAdapter() {
        Adapter<?> adapter = super.getAdapter();
        return adapter instanceof ConversationListAdapter ? (ConversationListAdapter) adapter : null;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
        ConversationListAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.setOnConversationAdapterListener(listener);
        }
    }
}
