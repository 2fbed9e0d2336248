// Stand-in for TUIKit's chat input bar com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView,
// written for this project from its call sites (onEmptyClick, which folds the input's panels) and from
// the items the project adds through TUIChatConfigClassic.setChatInputMoreDataSource. The bar has a
// text field, "发送", which hands the typed text as a text message to TUIChatService.sendMessage for
// this chat, and a "更多" button that opens the more panel: the data source's items for this chat,
// each with its icon and name; a tap on one calls its onAction with the chat's id and type.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.List;

public class InputView extends LinearLayout {

    private final EditText textInput;
    private final TextView moreButton;
    private final LinearLayout morePanel;
    private ChatInfo chatInfo;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F2F2);
        int padding = dp(8);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        textInput = new EditText(context);
        textInput.setTextColor(0xFF222222);
        textInput.setBackgroundColor(0xFFFFFFFF);
        textInput.setPadding(padding, padding, padding, padding);
        LayoutParams inputParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        inputParams.setMargins(padding, padding, 0, padding);
        bar.addView(textInput, inputParams);

        TextView sendButton = button("发送", new ColorDrawable(0xFF9CC3F5));
        sendButton.setOnClickListener(v -> sendText());
        bar.addView(sendButton, buttonParams());

        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF9CC3F5));
        background.addState(new int[0], new ColorDrawable(0xFFD6D6D6));
        moreButton = button("更多", background);
        moreButton.setOnClickListener(v -> onMoreClick());
        bar.addView(moreButton, buttonParams());
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        morePanel = new LinearLayout(context);
        morePanel.setOrientation(HORIZONTAL);
        morePanel.setBackgroundColor(0xFFFFFFFF);
        morePanel.setPadding(padding, padding, padding, padding);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The chat whose more items the panel lists and whose id and type their onAction gets. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    private TextView button(String text, Drawable background) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(0xFF222222);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        button.setBackground(background);
        return button;
    }

    private LayoutParams buttonParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(8), dp(8), dp(8), dp(8));
        return params;
    }

    /** Sends the typed text to this chat as a text message and empties the field. */
    private void sendText() {
        String text = textInput.getText().toString().trim();
        if (text.isEmpty() || chatInfo == null) {
            return;
        }
        TUIChatService.getInstance().sendMessage(new TextMessage(text), chatInfo.getId(), chatInfo.getType(), false);
        textInput.setText(null);
    }

    /** A typed message: shows its text. */
    private static final class TextMessage extends TUIMessageBean {

        TextMessage(String text) {
            setExtra(text);
        }

        @Override
        public String onGetDisplayString() {
            return getExtra();
        }

        @Override
        public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        }
    }

    private void onMoreClick() {
        if (morePanel.getVisibility() == VISIBLE) {
            onEmptyClick();
        } else {
            showMorePanel();
        }
    }

    /** Lists the data source's items for this chat, as the data source gives them now. */
    private void showMorePanel() {
        morePanel.removeAllViews();
        TUIChatConfigClassic.ChatInputMoreDataSource dataSource = TUIChatConfigClassic.getChatInputMoreDataSource();
        List<InputMoreItem> items = dataSource == null || chatInfo == null ? null
                : dataSource.inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo);
        if (items != null) {
            for (InputMoreItem item : items) {
                morePanel.addView(itemView(item), new LayoutParams(dp(72), LayoutParams.WRAP_CONTENT));
            }
        }
        morePanel.setVisibility(VISIBLE);
        moreButton.setSelected(true);
    }

    private LinearLayout itemView(InputMoreItem item) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(0, dp(4), 0, dp(4));
        ImageView icon = new ImageView(getContext());
        if (item.getIconResId() != 0) {
            icon.setImageResource(item.getIconResId());
        }
        view.addView(icon, new LayoutParams(dp(40), dp(40)));
        TextView name = new TextView(getContext());
        name.setText(item.getName());
        name.setTextColor(0xFF222222);
        name.setGravity(Gravity.CENTER);
        view.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> item.onAction(chatInfo.getId(), chatInfo.getType()));
        return view;
    }

    /** Folds the more panel. */
    public void onEmptyClick() {
        morePanel.setVisibility(GONE);
        moreButton.setSelected(false);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
