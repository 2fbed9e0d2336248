// Stand-in for TUIKit's chat input bar com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView,
// written for this project from its call sites (onEmptyClick, which folds the input's panels) and from
// the items the project adds through TUIChatConfigClassic.setChatInputMoreDataSource. The bar has a
// "更多" button that opens the more panel: the data source's items for this chat, each with its icon
// and name; a tap on one calls its onAction with the chat's id and type. There is no IM service, so
// the bar has no text input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.List;

public class InputView extends LinearLayout {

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

        moreButton = new TextView(context);
        moreButton.setText("更多");
        moreButton.setTextColor(0xFF222222);
        moreButton.setGravity(Gravity.CENTER);
        moreButton.setPadding(dp(16), padding, dp(16), padding);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF9CC3F5));
        background.addState(new int[0], new ColorDrawable(0xFFD6D6D6));
        moreButton.setBackground(background);
        moreButton.setOnClickListener(v -> onMoreClick());
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        buttonParams.setMargins(padding, padding, padding, padding);
        addView(moreButton, buttonParams);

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
