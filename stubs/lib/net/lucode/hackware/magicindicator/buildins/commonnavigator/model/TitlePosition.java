// Part of the MagicIndicator stand-in (net.lucode.hackware.magicindicator) written for this project;
// not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Where one title sits in the navigator's title row: its view bounds and the bounds of what it
 * shows (the text of a text title; the whole view otherwise), both in the row's pixels.
 */
public final class TitlePosition {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int contentLeft;
    public final int contentTop;
    public final int contentRight;
    public final int contentBottom;

    public TitlePosition(int left, int top, int right, int bottom,
                         int contentLeft, int contentTop, int contentRight, int contentBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.contentLeft = contentLeft;
        this.contentTop = contentTop;
        this.contentRight = contentRight;
        this.contentBottom = contentBottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int centerX() {
        return left + width() / 2;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    /** Bounds of view (laid out in a parent at offsetX, offsetY of the row). */
    public static TitlePosition of(View view, int offsetX, int offsetY) {
        int left = offsetX + view.getLeft();
        int top = offsetY + view.getTop();
        Rect content = new Rect();
        contentBounds(view, content);
        return new TitlePosition(left, top, left + view.getWidth(), top + view.getHeight(),
                left + content.left, top + content.top, left + content.right, top + content.bottom);
    }

    /** What the view shows, in its own coordinates. */
    public static void contentBounds(View view, Rect out) {
        if (view instanceof BadgePagerTitleView) {
            Object inner = ((BadgePagerTitleView) view).getInnerPagerTitleView();
            if (inner instanceof View && ((View) inner).getParent() == view) {
                View innerView = (View) inner;
                contentBounds(innerView, out);
                out.offset(innerView.getLeft(), innerView.getTop());
                return;
            }
        }
        if (view instanceof TextView) {
            textBounds((TextView) view, out);
            return;
        }
        out.set(0, 0, view.getWidth(), view.getHeight());
    }

    private static void textBounds(TextView view, Rect out) {
        CharSequence text = view.getText();
        Paint paint = view.getPaint();
        int innerLeft = view.getPaddingLeft();
        int innerRight = view.getWidth() - view.getPaddingRight();
        int innerTop = view.getPaddingTop();
        int innerBottom = view.getHeight() - view.getPaddingBottom();
        int textWidth = TextUtils.isEmpty(text) ? 0 : Math.round(paint.measureText(text, 0, text.length()));
        textWidth = Math.min(textWidth, Math.max(0, innerRight - innerLeft));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = Math.min(Math.round(fm.descent - fm.ascent), Math.max(0, innerBottom - innerTop));
        int gravity = view.getGravity();
        int horizontal = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int l;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            l = innerLeft + (innerRight - innerLeft - textWidth) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            l = innerRight - textWidth;
        } else {
            l = innerLeft;
        }
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int t;
        if (vertical == Gravity.CENTER_VERTICAL) {
            t = innerTop + (innerBottom - innerTop - textHeight) / 2;
        } else if (vertical == Gravity.BOTTOM) {
            t = innerBottom - textHeight;
        } else {
            t = innerTop;
        }
        out.set(l, t, l + textWidth, t + textHeight);
    }
}
