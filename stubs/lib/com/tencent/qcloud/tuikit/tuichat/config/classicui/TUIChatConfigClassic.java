// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic,
// written for this project from its call sites (setChatInputMoreDataSource, setBackground,
// setSendTextMessageColor, hideItemsWhenLongPressMessage, hideItemsInMoreMenu). Keeps the settings;
// the stand-in chat screen uses the background and the sent text's colour, and its input bar's more
// panel lists the data source's items.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TUIChatConfigClassic {

    public interface ChatInputMoreDataSource {
        List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo);
    }

    private static ChatInputMoreDataSource chatInputMoreDataSource;
    private static Drawable background;
    private static Integer sendTextMessageColor;
    private static final Set<Integer> hiddenLongPressItems = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final Set<Integer> hiddenMoreMenuItems = Collections.synchronizedSet(new LinkedHashSet<>());

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    public static void setBackground(Drawable drawable) {
        background = drawable;
    }

    public static Drawable getBackground() {
        return background;
    }

    public static void setSendTextMessageColor(int color) {
        sendTextMessageColor = color;
    }

    /** Null when none was set. */
    public static Integer getSendTextMessageColor() {
        return sendTextMessageColor;
    }

    public static void hideItemsWhenLongPressMessage(int... items) {
        for (int item : items) {
            hiddenLongPressItems.add(item);
        }
    }

    public static void hideItemsInMoreMenu(int... items) {
        for (int item : items) {
            hiddenMoreMenuItems.add(item);
        }
    }
}
