// Stand-in for TUIKit's com.tencent.qcloud.tuicore.util.ScreenUtil, written for this project from its
// call sites (dip2px).
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
