// Stand-in for TUIKit's
// com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic, written
// for this project from its call sites (setCellBackground, setAvatarCornerRadius). The stand-in list
// uses the cell background for its rows; it shows no avatars.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

import android.graphics.drawable.Drawable;

public class TUIConversationConfigClassic {

    private static Drawable cellBackground;
    private static int avatarCornerRadius;

    public static void setCellBackground(Drawable drawable) {
        cellBackground = drawable;
    }

    public static Drawable getCellBackground() {
        return cellBackground;
    }

    public static void setAvatarCornerRadius(int radius) {
        avatarCornerRadius = radius;
    }
}
