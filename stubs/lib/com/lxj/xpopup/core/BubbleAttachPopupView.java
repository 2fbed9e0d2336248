// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core), written for this project from
// the way its code calls the library; not the library's source.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup in a speech bubble next to the builder's atView: below it when there is room, else
 * above it, the bubble's arrow pointing at the view's centre. The bubble starts at the view's
 * left edge plus offsetX, or is centred on the view with isCenterHorizontal.
 */
public class BubbleAttachPopupView extends BasePopupView {
    private int mBubbleBgColor = Color.WHITE;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    FrameLayout createContainer(Context context) {
        return new Bubble(context);
    }

    @Override
    FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    public int getBubbleBgColor() {
        return mBubbleBgColor;
    }

    public void setBubbleBgColor(int color) {
        mBubbleBgColor = color;
        getPopupContentView().invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = getPopupInfo().atView;
        FrameLayout container = getPopupContentView();
        if (anchor == null || container.getParent() != this) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(selfAt);
        int ax = anchorAt[0] - selfAt[0];
        int ay = anchorAt[1] - selfAt[1];
        int width = container.getMeasuredWidth();
        int height = container.getMeasuredHeight();
        int x = getPopupInfo().isCenterHorizontal
                ? ax + (anchor.getWidth() - width) / 2 + getPopupInfo().offsetX
                : ax + getPopupInfo().offsetX;
        x = Math.max(0, Math.min(getWidth() - width, x));
        boolean below = ay + anchor.getHeight() + height <= getHeight() || ay < height;
        int y = below ? ay + anchor.getHeight() : ay - height;
        ((Bubble) container).point(below, ax + anchor.getWidth() / 2f - x);
        container.layout(x, y, x + width, y + height);
    }

    /** The bubble: a rounded body with an arrow on top (popup below the view) or at the bottom. */
    private final class Bubble extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final RectF mBody = new RectF();
        private final float mArrow;
        private final float mRadius;
        private boolean mArrowUp = true;
        private float mArrowX = -1f;

        Bubble(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            mArrow = 6 * density;
            mRadius = 6 * density;
            int pad = Math.round(mArrow);
            setPadding(0, pad, 0, pad);
            setWillNotDraw(false);
        }

        void point(boolean arrowUp, float arrowX) {
            if (mArrowUp != arrowUp || mArrowX != arrowX) {
                mArrowUp = arrowUp;
                mArrowX = arrowX;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            mBody.set(0, mArrow, w, h - mArrow);
            mPath.reset();
            mPath.addRoundRect(mBody, mRadius, mRadius, Path.Direction.CW);
            float cx = mArrowX < 0 ? w / 2f : mArrowX;
            cx = Math.max(mRadius + mArrow, Math.min(w - mRadius - mArrow, cx));
            if (mArrowUp) {
                mPath.moveTo(cx - mArrow, mArrow);
                mPath.lineTo(cx, 0);
                mPath.lineTo(cx + mArrow, mArrow);
            } else {
                mPath.moveTo(cx - mArrow, h - mArrow);
                mPath.lineTo(cx, h);
                mPath.lineTo(cx + mArrow, h - mArrow);
            }
            mPath.close();
            mPaint.setColor(mBubbleBgColor);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
