// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), written for this
// project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.TitlePosition;

/**
 * The usual navigator: the adapter's title views in a row (scrolling sideways when they don't
 * fit; in adjust mode sharing the width equally instead) with the adapter's indicator laid over
 * the row. It follows the pager: titles get onEnter / onLeave while it scrolls and onSelected /
 * onDeselected when the page changes; the indicator gets the title positions and the pager
 * events; the row scrolls to keep the selected title in view. Taps on titles are left to the
 * listeners the app sets on the title views.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mEnablePivotScroll;
    private int mLeftPadding;
    private int mRightPadding;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<TitlePosition> mPositions = new ArrayList<>();
    private float[] mFractions = new float[0];
    private boolean[] mSelected = new boolean[0];
    private int mSelectedIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastScrollPosition = -1f;
    private int mGeneration;
    private boolean mAttached;
    private boolean mBuilt;
    private boolean mScrollOnLayout;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            // This stub rebuilds here just as onChanged does; CommonNavigator does nothing on
            // onInvalidated.
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            rebuild();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public boolean getAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        if (mAdjustMode == adjustMode) {
            return;
        }
        mAdjustMode = adjustMode;
        // This stub rebuilds at once after the first build; CommonNavigator only stores the flag,
        // which takes effect at its next build.
        if (mBuilt) {
            rebuild();
        }
    }

    public boolean isEnablePivotScroll() {
        return mEnablePivotScroll;
    }

    /** When on, the row scrolls along with the pager so the moving selection stays centred. */
    public void setEnablePivotScroll(boolean enablePivotScroll) {
        mEnablePivotScroll = enablePivotScroll;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        if (mLeftPadding == leftPadding) {
            return;
        }
        mLeftPadding = leftPadding;
        applyRowPadding();
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        if (mRightPadding == rightPadding) {
            return;
        }
        mRightPadding = rightPadding;
        applyRowPadding();
    }

    /** The row holding the title views (null before the navigator is built). */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < mTitles.size() ? mTitles.get(index) : null;
    }

    /**
     * Both paddings reach the current row at once here; CommonNavigator only stores them and
     * applies them when it builds the row.
     */
    private void applyRowPadding() {
        if (mTitleContainer != null) {
            mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        mGeneration++;
        removeAllViews();
        mTitles.clear();
        mPositions.clear();
        mIndicator = null;
        mScrollView = null;
        Context context = getContext();

        FrameLayout row = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setClipChildren(false);
        applyRowPadding();
        if (mAdjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            row.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            row.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            row.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            row.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mBuilt = true;

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int generation = mGeneration;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (generation != mGeneration) {
                return;
            }
            mTitles.add(title);
            if (title instanceof View) {
                View view = (View) title;
                // Title views that have a parent are detached first; CommonNavigator adds them as
                // they are, and addView throws for a view that already has a parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Adjust mode gives every title weight 1 here; CommonNavigator takes each weight
                // from the adapter's getTitleWeight, which defaults to 1.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView(view, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (generation != mGeneration) {
                return;
            }
            if (mIndicator instanceof View) {
                View view = (View) mIndicator;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mIndicatorContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

        mFractions = new float[count];
        mSelected = new boolean[count];
        if (count > 0) {
            mSelectedIndex = Math.max(0, Math.min(count - 1, mSelectedIndex));
        } else {
            mSelectedIndex = 0;
        }
        mLastScrollPosition = -1f;
        mScrollOnLayout = true;
        // Start every title in its settled state: the selected one fully entered, the rest left.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mTitles.get(i);
            if (title == null) {
                continue;
            }
            if (i == mSelectedIndex) {
                mFractions[i] = 1f;
                title.onEnter(i, count, 1f, false);
            } else {
                title.onLeave(i, count, 1f, false);
            }
            if (generation != mGeneration) {
                return;
            }
        }
        dispatchSelection(generation, true);
        requestLayout();
        invalidate();
    }

    /**
     * Calls onSelected / onDeselected on the titles whose state differs from mSelectedIndex (on
     * every title when all is set).
     */
    private void dispatchSelection(int generation, boolean all) {
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mTitles.get(i);
            boolean selected = i == mSelectedIndex;
            if (title == null || (!all && mSelected[i] == selected)) {
                continue;
            }
            mSelected[i] = selected;
            if (selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
            if (generation != mGeneration) {
                return;
            }
        }
    }

    private void setFraction(int index, float fraction, boolean leftToRight) {
        if (index < 0 || index >= mTitles.size() || mFractions[index] == fraction) {
            return;
        }
        float previous = mFractions[index];
        mFractions[index] = fraction;
        IPagerTitleView title = mTitles.get(index);
        if (title == null) {
            return;
        }
        if (fraction > previous) {
            title.onEnter(index, mTitles.size(), fraction, leftToRight);
        } else {
            title.onLeave(index, mTitles.size(), 1f - fraction, leftToRight);
        }
    }

    /** Moves every title straight to its settled state for the selected index. */
    private void settleFractions(boolean leftToRight) {
        int generation = mGeneration;
        for (int i = 0; i < mTitles.size(); i++) {
            setFraction(i, i == mSelectedIndex ? 1f : 0f, leftToRight);
            if (generation != mGeneration) {
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (count == 0) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        float current = position + positionOffset;
        boolean leftToRight = mLastScrollPosition < 0 || current >= mLastScrollPosition;
        mLastScrollPosition = current;
        int generation = mGeneration;
        for (int i = 0; i < count; i++) {
            float fraction;
            if (i == position) {
                fraction = 1f - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            } else {
                fraction = 0f;
            }
            setFraction(i, fraction, leftToRight);
            if (generation != mGeneration) {
                return;
            }
        }
        if (mScrollView != null && mEnablePivotScroll && !mPositions.isEmpty()) {
            TitlePosition from = mPositions.get(clampPosition(position));
            TitlePosition to = mPositions.get(clampPosition(position + 1));
            float center = from.centerX() + (to.centerX() - from.centerX()) * positionOffset;
            // The pivot is fixed at half the width here; CommonNavigator scrolls by its scroll
            // pivot, set with setScrollPivotX and 0.5 by default.
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitles.size();
        if (count == 0) {
            mSelectedIndex = Math.max(0, position);
            return;
        }
        int previous = mSelectedIndex;
        mSelectedIndex = clampPosition(position);
        int generation = mGeneration;
        if (mScrollState == SCROLL_STATE_IDLE) {
            // Selected without a scroll (set from code): jump there.
            settleFractions(mSelectedIndex >= previous);
            if (generation != mGeneration) {
                return;
            }
            if (mIndicator != null) {
                mIndicator.onPageScrolled(mSelectedIndex, 0f, 0);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(mSelectedIndex);
        }
        dispatchSelection(generation, false);
        if (generation != mGeneration) {
            return;
        }
        if (mScrollView != null && (!mEnablePivotScroll || mScrollState == SCROLL_STATE_IDLE)) {
            scrollToSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE && !mTitles.isEmpty()) {
            mLastScrollPosition = -1f;
            settleFractions(true);
        }
    }

    private int clampPosition(int position) {
        int size = Math.max(mTitles.size(), mPositions.size());
        return Math.max(0, Math.min(size - 1, position));
    }

    private void scrollToSelected(boolean smooth) {
        if (mScrollView == null || mPositions.isEmpty() || mSelectedIndex >= mPositions.size()) {
            return;
        }
        TitlePosition p = mPositions.get(mSelectedIndex);
        int x = (int) (p.centerX() - mScrollView.getWidth() / 2f);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositions.clear();
        int offsetX = mTitleContainer.getLeft();
        int offsetY = mTitleContainer.getTop();
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = mTitles.get(i);
            if (title instanceof View && ((View) title).getParent() == mTitleContainer) {
                mPositions.add(TitlePosition.of((View) title, offsetX, offsetY));
            } else {
                mPositions.add(new TitlePosition(offsetX, offsetY, offsetX, offsetY, offsetX, offsetY, offsetX, offsetY));
            }
        }
        if (mIndicator != null) {
            mIndicator.onTitlePositions(mPositions);
            if (mScrollState == SCROLL_STATE_IDLE) {
                mIndicator.onPageScrolled(mSelectedIndex, 0f, 0);
            }
        }
        if (mScrollOnLayout) {
            mScrollOnLayout = false;
            scrollToSelected(false);
        }
    }
}
