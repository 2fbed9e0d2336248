// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), written for this project from the way
// its code calls the library; not the library's source.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup whose layout sits in the middle of the screen, on a panel at most PANEL_WIDTH of the screen's width (a
 * margin on either side): a layout as wide as its parent (match_parent) takes that whole width, any other is as
 * wide as it asks, up to it.
 */
public class CenterPopupView extends BasePopupView {
    /** The panel's widest, as a share of the screen's width. */
    private static final float PANEL_WIDTH = 0.8f;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        FrameLayout container = getPopupContentView();
        View impl = getPopupImplView();
        if (container.getParent() == this && impl != null && impl.getLayoutParams() != null) {
            int screen = MeasureSpec.getSize(widthMeasureSpec);
            int panel = Math.round(screen * PANEL_WIDTH);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.width = impl.getLayoutParams().width == LayoutParams.MATCH_PARENT ? panel : LayoutParams.WRAP_CONTENT;
            params.leftMargin = params.rightMargin = (screen - panel) / 2;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
