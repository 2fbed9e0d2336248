// Stand-in for TUIKit's chat screen view com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView,
// written for this project from its call sites (getInputLayout). It shows who the chat is with, the
// messages TUIChatService keeps for the chat (newest last, each one as it is sent; 暂无消息 while
// there are none) and the input bar with its text field, 发送 and the more panel. A custom message
// whose businessID was registered through TUIChatConfigs is drawn by the registered holder: its
// layout inflated into a light card, then layoutViews; any other message shows its
// onGetDisplayString() in a bubble.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

public class ChatView extends LinearLayout {

    private static final String TAG = "ChatView";

    private final TextView titleView;
    private final TextView messageListView;
    private final RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private final InputView inputView;
    private final TUIChatService.MessageListener listener = chatId -> {
        if (chatId.equals(currentChatId())) {
            showMessages();
        }
    };
    private ChatInfo chatInfo;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Drawable background = TUIChatConfigClassic.getBackground();
        if (background != null && background.getConstantState() != null) {
            setBackground(background.getConstantState().newDrawable());
        }
        int padding = dp(16);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextColor(0xFF222222);
        titleView.setBackgroundColor(0xFFF2F2F2);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        messageListView = new TextView(context);
        messageListView.setGravity(Gravity.CENTER);
        messageListView.setText("暂无消息");
        messageListView.setTextColor(0xFF888888); // readable on the app's dark chat background and on a light one
        addView(messageListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        messageList.setVisibility(GONE);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        inputView = new InputView(context);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the chat's name, or its id when it has no name, and its messages; the input bar sends to this chat. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        inputView.setChatInfo(chatInfo);
        if (chatInfo == null) {
            titleView.setText(null);
        } else {
            titleView.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        }
        showMessages();
    }

    public InputView getInputLayout() {
        return inputView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TUIChatService.getInstance().addMessageListener(listener);
        showMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        TUIChatService.getInstance().removeMessageListener(listener);
        super.onDetachedFromWindow();
    }

    private String currentChatId() {
        return chatInfo == null ? "" : chatInfo.getId();
    }

    private void showMessages() {
        adapter.messages = TUIChatService.getInstance().getMessages(currentChatId());
        adapter.notifyDataSetChanged();
        boolean empty = adapter.messages.isEmpty();
        messageListView.setVisibility(empty ? VISIBLE : GONE);
        messageList.setVisibility(empty ? GONE : VISIBLE);
        if (!empty) {
            messageList.scrollToPosition(adapter.messages.size() - 1);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The registered holder of a custom message's businessID, or null. */
    private static Class<? extends MessageBaseHolder> holderOf(TUIMessageBean message) {
        V2TIMMessage v2TIMMessage = message.getV2TIMMessage();
        if (v2TIMMessage == null || v2TIMMessage.getCustomElem() == null) {
            return null;
        }
        TUIChatConfigs.CustomMessage registered = TUIChatConfigs.getCustomMessage(
                ChatMessageBuilder.businessIdOf(v2TIMMessage.getCustomElem().getData()));
        return registered == null ? null : registered.messageViewHolderClass;
    }

    /** One row per message, sent by this user: at the end of the row. View type 0 is a text bubble. */
    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<TUIMessageBean> messages = new ArrayList<>();
        private final List<Class<? extends MessageBaseHolder>> holders = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageBaseHolder> holder = holderOf(messages.get(position));
            if (holder == null) {
                return 0;
            }
            if (!holders.contains(holder)) {
                holders.add(holder);
            }
            return holders.indexOf(holder) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType > 0) {
                FrameLayout card = new FrameLayout(parent.getContext());
                card.setBackgroundColor(0xFFFFFFFF);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(dp(64), dp(6), dp(12), dp(6));
                card.setLayoutParams(params);
                try {
                    return holders.get(viewType - 1).getConstructor(View.class).newInstance(card);
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e(TAG, "cannot create " + holders.get(viewType - 1) + ": " + e);
                }
            }
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every message gets this same blue bubble at the row's end, with no avatar. TUIKit's
            // chat shows each sender's avatar and puts messages from other people at the start of
            // the row.
            TextView bubble = new TextView(parent.getContext());
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            Integer color = TUIChatConfigClassic.getSendTextMessageColor();
            bubble.setTextColor(color != null ? color : 0xFFFFFFFF);
            bubble.setBackgroundColor(0xFF3A7BD5);
            bubble.setPadding(dp(12), dp(8), dp(12), dp(8));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END);
            params.setMargins(dp(64), dp(6), dp(12), dp(6));
            row.addView(bubble, params);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean message = messages.get(position);
            if (holder instanceof MessageBaseHolder) {
                ((MessageBaseHolder<TUIMessageBean>) holder).layoutViews(message, position);
            } else {
                ((TextView) ((FrameLayout) holder.itemView).getChildAt(0)).setText(message.onGetDisplayString());
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
