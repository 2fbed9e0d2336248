// Stand-in for TUIKit's chat screen view com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView,
// written for this project from its call sites (getInputLayout). It shows who the chat is with,
// since there is no IM service that there are no messages, and the input bar with its more panel.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

public class ChatView extends LinearLayout {

    private final TextView titleView;
    private final TextView messageListView;
    private final InputView inputView;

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
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());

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

        inputView = new InputView(context);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the chat's name, or its id when it has no name; the input bar's more items are for this chat. */
    public void setChatInfo(ChatInfo chatInfo) {
        inputView.setChatInfo(chatInfo);
        if (chatInfo == null) {
            titleView.setText(null);
        } else {
            titleView.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        }
    }

    public InputView getInputLayout() {
        return inputView;
    }
}
