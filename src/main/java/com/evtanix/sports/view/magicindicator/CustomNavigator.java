package com.evtanix.sports.view.magicindicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * CommonNavigator whose titles are spaced apart: each title gets horizontalMargin on its left and
 * right.
 */
public class CustomNavigator extends CommonNavigator {
    private int mHorizontalMargin;

    public CustomNavigator(Context context) {
        super(context);
    }

    public int getHorizontalMargin() {
        return mHorizontalMargin;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        if (mHorizontalMargin == horizontalMargin) {
            return;
        }
        mHorizontalMargin = horizontalMargin;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The title row is rebuilt whenever the adapter changes; the margins are (re)applied before
        // each measure so they hold for every rebuilt row.
        LinearLayout titles = getTitleContainer();
        if (titles != null) {
            for (int i = 0; i < titles.getChildCount(); i++) {
                View child = titles.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).leftMargin = mHorizontalMargin;
                    ((ViewGroup.MarginLayoutParams) lp).rightMargin = mHorizontalMargin;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
