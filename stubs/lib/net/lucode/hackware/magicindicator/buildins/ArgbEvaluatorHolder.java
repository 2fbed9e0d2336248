// Stand-in for MagicIndicator's ArgbEvaluatorHolder (net.lucode.hackware.magicindicator.buildins),
// written for this project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    /** Blends two ARGB colours channel by channel: fraction 0 gives startValue, 1 gives endValue. */
    public static int eval(float fraction, int startValue, int endValue) {
        int a = blend(fraction, startValue >>> 24, endValue >>> 24);
        int r = blend(fraction, (startValue >> 16) & 0xff, (endValue >> 16) & 0xff);
        int g = blend(fraction, (startValue >> 8) & 0xff, (endValue >> 8) & 0xff);
        int b = blend(fraction, startValue & 0xff, endValue & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(float fraction, int start, int end) {
        int value = Math.round(start + (end - start) * fraction);
        return Math.max(0, Math.min(255, value));
    }
}
