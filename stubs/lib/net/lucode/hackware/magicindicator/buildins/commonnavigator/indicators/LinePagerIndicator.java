// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), written for
// this project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.TitlePosition;

/**
 * A rounded line at the bottom of the title row that slides (and changes colour) from title to
 * title as the pager scrolls. Its width is the title's (MODE_MATCH_EDGE), the title text's
 * (MODE_WRAP_CONTENT) or lineWidth (MODE_EXACTLY), centred on the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>(Arrays.asList(Color.WHITE));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<TitlePosition> mPositions = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty()) {
            return;
        }
        TitlePosition current = mPositions.get(clamp(mPosition));
        TitlePosition next = mPositions.get(clamp(mPosition + 1));
        float fraction = mPositionOffset;
        float left = lerp(lineLeft(current), lineLeft(next), fraction);
        float right = lerp(lineRight(current), lineRight(next), fraction);
        float bottom = getHeight();
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        int size = mColors.size();
        int from = mColors.get(Math.floorMod(mPosition, size));
        int to = mColors.get(Math.floorMod(mPosition + 1, size));
        mPaint.setColor(ArgbEvaluatorHolder.eval(fraction, from, to));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(TitlePosition p) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return p.contentLeft;
            case MODE_EXACTLY:
                return p.left + (p.width() - mLineWidth) / 2f;
            default:
                return p.left;
        }
    }

    private float lineRight(TitlePosition p) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return p.contentRight;
            case MODE_EXACTLY:
                return p.left + (p.width() + mLineWidth) / 2f;
            default:
                return p.right;
        }
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(mPositions.size() - 1, index));
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTitlePositions(List<TitlePosition> positions) {
        mPositions.clear();
        mPositions.addAll(positions);
        invalidate();
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** The first line colour. Kotlin callers assign one colour through this property. */
    public int getColors() {
        // Returns only the first colour as one int, where MagicIndicator's
        // LinePagerIndicator.getColors returns the whole list of colours.
        return mColors.get(0);
    }

    public void setColors(int color) {
        setColors(new Integer[]{color});
    }

    /** Line colours, taken title by title (title i uses colours[i % n]). */
    public void setColors(Integer... colors) {
        // This stub throws on a null or empty array, while MagicIndicator's setColors does not
        // check its argument and just keeps the colours it is given.
        if (colors == null || colors.length == 0) {
            throw new IllegalArgumentException("at least one colour is needed");
        }
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }
}
