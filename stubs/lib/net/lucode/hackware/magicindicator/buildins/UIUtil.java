// Stand-in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator.buildins), written for this
// project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** dp to whole pixels, rounded half away from zero. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        double px = dpValue * density;
        return (int) (px >= 0 ? px + 0.5 : px - 0.5);
    }
}
