// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.util.LayoutUtil, written for this project
// from its call sites (isRTL).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LayoutUtil {

    public static boolean isRTL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
