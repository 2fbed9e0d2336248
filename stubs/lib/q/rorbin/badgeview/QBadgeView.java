// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), written for this project from the way its
// code calls the library; not the library's source.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * A red number badge drawn over a target view (in the target's overlay, so the target's layout
 * is not touched): a positive number shows the number, 0 shows nothing and a negative number a
 * plain dot. The badge sits in the corner that badgeGravity names.
 */
public class QBadgeView extends View {
    private View mTarget;
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final View.OnLayoutChangeListener mLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> mDrawable.setBounds(0, 0, right - left, bottom - top);

    public QBadgeView(Context context) {
        super(context);
    }

    /** Puts the badge on target (taking it off the previous one). */
    public QBadgeView bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = target;
        // Here a null target only takes the badge off the old one, and a target needs no parent.
        // The library's bindTarget throws IllegalStateException for a null target or for one
        // without a parent.
        if (target != null) {
            mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            // The library instead moves the target into a new container in its parent, and that
            // container also holds the badge view.
            target.getOverlay().add(mDrawable);
            target.addOnLayoutChangeListener(mLayoutListener);
            target.invalidate();
        }
        return this;
    }

    public View getTargetView() {
        return mTarget;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        mDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        mDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
        return this;
    }

    public int getBadgeGravity() {
        return mBadgeGravity;
    }

    private final class BadgeDrawable extends Drawable {
        private final Paint mBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mBadge = new RectF();
        private final Rect mGravityOut = new Rect();

        BadgeDrawable() {
            mBackground.setColor(0xFFE84E40);
            mText.setColor(Color.WHITE);
            mText.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            if (mBadgeNumber == 0 || mTarget == null) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            // Any positive number is drawn in full, so 150 shows as 150. The library by default
            // shows numbers above 99 as 99+.
            String text = mBadgeNumber > 0 ? String.valueOf(mBadgeNumber) : null;
            mText.setTextSize(11 * density);
            float height = text == null ? 8 * density : 16 * density;
            float width = text == null ? height : Math.max(height, mText.measureText(text) + 8 * density);
            Rect bounds = getBounds();
            Gravity.apply(mBadgeGravity, Math.round(width), Math.round(height), bounds, mGravityOut, getLayoutDirection());
            mBadge.set(mGravityOut);
            float radius = height / 2f;
            canvas.drawRoundRect(mBadge, radius, radius, mBackground);
            if (text != null) {
                Paint.FontMetrics fm = mText.getFontMetrics();
                float baseline = mBadge.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(text, mBadge.centerX(), baseline, mText);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mBackground.setAlpha(alpha);
            mText.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBackground.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
